/*
 * Holds an OrderCancel body and sends it through hitchCancelOrder only when the suspend invoke is
 * called, returning the string response.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.OrderCancel
import com.teltedor.network.APP_SERVICE

/**
 * description : 根据id 取消订单
 */
internal class HitchViewModelHitchCancelOrderClosure(
    private val body: OrderCancel?
) : suspend () -> BaseResponse<String> {
    /**
     * A null body is forwarded unchanged, and the closure adds no validation of its own.
     */
    override suspend fun invoke(): BaseResponse<String> = APP_SERVICE.hitchCancelOrder(body)
}
