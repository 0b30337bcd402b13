/*
 * Wraps the order phone call request as a suspend function object that captures the order ID and
 * target number.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.network.APP_SERVICE

/**
 * 订单拨打电话
 */
internal class HitchViewModelOrderCallClosure(
    private val orderId: String?,
    private val toNumber: String?
) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> {
        // Both values are forwarded in this order, and nulls are passed through unchanged.
        return APP_SERVICE.orderCall(orderId,toNumber)
    }
}
