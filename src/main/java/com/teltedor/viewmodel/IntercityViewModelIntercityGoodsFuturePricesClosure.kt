/*
 * Captures goods pricing inputs and forwards them to APP_SERVICE's goods future-prices call
 * whenever invoked.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.CarTypeInfo
import com.teltedor.network.APP_SERVICE

internal class IntercityViewModelIntercityGoodsFuturePricesClosure(
    private val startPoint: String,
    private val endPoint: String,
    private val routeId: Int?,
    private val goodsNum: Int?,
    private val useCarDateTime: String
) : suspend () -> BaseResponse<List<CarTypeInfo>> {
    /**
     * The trailing literal "3" is constant, so only the five captured fields vary between calls.
     */
    override suspend fun invoke(): BaseResponse<List<CarTypeInfo>> = APP_SERVICE.intercityGoodsFuturePrices(startPoint, endPoint, routeId, goodsNum, useCarDateTime, "3")
}
