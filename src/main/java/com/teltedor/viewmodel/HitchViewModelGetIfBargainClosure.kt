/*
 * Wraps APP_SERVICE.getIfBargain as a suspend function object, so the lookup by order id runs only
 * when a coroutine invokes it.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.BargainDetails
import com.teltedor.network.APP_SERVICE

/**
 * description : 查询砍价状态 根据订单ID
 */
internal class HitchViewModelGetIfBargainClosure(
    private val orderId: String?
) : suspend () -> BaseResponse<BargainDetails> {
    /**
     * Returns the service's BaseResponse<BargainDetails> directly, with no unwrapping or error
     * handling here.
     */
    override suspend fun invoke(): BaseResponse<BargainDetails> = APP_SERVICE.getIfBargain(orderId)
}
