/*
 * Holds the APP_SERVICE.expressUnFinishOrder request as a no-argument suspend function object, so
 * callers can pass it around and run it inside a coroutine.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.OrderInfo
import com.teltedor.network.APP_SERVICE

internal class ExpressViewModelExpressUnFinishOrderClosure4 : suspend () -> BaseResponse<List<OrderInfo>> {
    override suspend fun invoke(): BaseResponse<List<OrderInfo>> {
        return APP_SERVICE.expressUnFinishOrder()
    }
}
