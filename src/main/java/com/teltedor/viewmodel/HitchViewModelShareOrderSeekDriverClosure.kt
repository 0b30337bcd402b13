/*
 * Wraps the share-order notification request as a suspend function object that captures the order
 * ID.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.AppletShare
import com.teltedor.network.APP_SERVICE

/**
 * 分享订单通知接口
 */
internal class HitchViewModelShareOrderSeekDriverClosure(
    private val orderId: String?
) : suspend () -> BaseResponse<AppletShare> {
    override suspend fun invoke(): BaseResponse<AppletShare> {
        // The order ID is forwarded as given, even when it is null, and the result carries
        // AppletShare data.
        return APP_SERVICE.shareOrderSeekDriver(orderId)
    }
}
