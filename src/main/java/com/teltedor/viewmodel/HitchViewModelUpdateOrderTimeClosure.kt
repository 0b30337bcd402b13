/*
 * Wraps the update of the consecutive order call count as a suspend function object.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.network.APP_SERVICE

/**
 * 更新连续叫单次数
 */
internal class HitchViewModelUpdateOrderTimeClosure(
    private val orderId: String?
) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        // The order ID is forwarded unchanged, and the payload is typed Any.
        return APP_SERVICE.updateOrderTime(orderId)
    }
}
