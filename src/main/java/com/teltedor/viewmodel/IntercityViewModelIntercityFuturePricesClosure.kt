/*
 * Captures pricing inputs and forwards them in declaration order to APP_SERVICE's future-prices
 * call whenever invoked.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.CarTypeInfo
import com.teltedor.network.APP_SERVICE

/**
 * Nullable routeId and seatNum are passed through unchanged, with no defaults applied here.
 */
internal class IntercityViewModelIntercityFuturePricesClosure(
    private val startPoint: String,
    private val endPoint: String,
    private val routeId: Int?,
    private val seatNum: Int?
) : suspend () -> BaseResponse<List<CarTypeInfo>> {
    override suspend fun invoke(): BaseResponse<List<CarTypeInfo>> = APP_SERVICE.intercityFuturePrices(startPoint, endPoint, routeId, seatNum)
}
