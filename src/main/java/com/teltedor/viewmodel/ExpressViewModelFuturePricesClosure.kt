/*
 * Captures six nullable request values at construction and hands them to APP_SERVICE.futurePrices,
 * in the same order, when invoked as a suspend function.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.ExpressCarInfo
import com.teltedor.network.APP_SERVICE

internal class ExpressViewModelFuturePricesClosure(
    private val channel: Int?,
    private val cityCode: String?,
    private val startPoint: String?,
    private val endPoint: String?,
    private val realTime: Int?,
    private val timeMillis: Long?
) : suspend () -> BaseResponse<List<ExpressCarInfo>> {
    override suspend fun invoke(): BaseResponse<List<ExpressCarInfo>> {
        // Nothing is checked or defaulted here, so null values pass straight through to
        // futurePrices.
        return APP_SERVICE.futurePrices(channel, cityCode, startPoint, endPoint, realTime, timeMillis)
    }
}
