/*
 * Packages the bargainShare request as a suspend function object that holds the order id until it
 * is invoked.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.network.APP_SERVICE

/**
 * description : 获取分享链接接口
 */
internal class HitchViewModelBargainShareClosure(
    private val orderId: String?
) : suspend () -> BaseResponse<Any> {
    /**
     * orderId is passed through unchanged, even when it is null.
     */
    override suspend fun invoke(): BaseResponse<Any> = APP_SERVICE.bargainShare(orderId)
}
