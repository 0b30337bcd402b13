/*
 * Holds a nullable create-order body and, when invoked from a coroutine, forwards it to
 * APP_SERVICE.hitchCreateOrder, returning its String response.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.params.HitchCreateOrderParams
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchCreateOrderClosure(
    private val body: HitchCreateOrderParams?
) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> = APP_SERVICE.hitchCreateOrder(body)
}
