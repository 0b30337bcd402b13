/*
 * Wraps hitchAddOrderThankFee in a suspend function object that holds the OrderThankFee body until
 * a coroutine invokes it.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.OrderThankFee
import com.teltedor.network.APP_SERVICE

/**
 * description : 加价接口
 */
internal class HitchViewModelHitchAddOrderThankFeeClosure(
    private val body: OrderThankFee?
) : suspend () -> BaseResponse<String> {
    /**
     * Passes the nullable body straight to the service and returns its BaseResponse<String> as it
     * is.
     */
    override suspend fun invoke(): BaseResponse<String> = APP_SERVICE.hitchAddOrderThankFee(body)
}
