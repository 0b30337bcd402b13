/*
 * Packs the eight price-query inputs into one object, so the car-type price request can run later
 * as an argument-free suspend call.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.CarTypeInfo
import com.teltedor.network.APP_SERVICE

internal class IntercityViewModelIntercityPricesClosure(
    private val startPoint: String,
    private val endPoint: String,
    private val routeId: Int?,
    private val startFenceId: String,
    private val endFenceId: String,
    private val seatNum: Int?,
    private val useCarDateTime: String,
    private val serviceType: String
) : suspend () -> BaseResponse<List<CarTypeInfo>> {
    /**
     * Arguments pass positionally in constructor order, so swapping two neighbouring String
     * parameters would still compile but send mismatched values.
     */
    override suspend fun invoke(): BaseResponse<List<CarTypeInfo>> = APP_SERVICE.intercityPrices(
        startPoint,
        endPoint,
        routeId,
        startFenceId,
        endFenceId,
        seatNum,
        useCarDateTime,
        serviceType
    )
}
