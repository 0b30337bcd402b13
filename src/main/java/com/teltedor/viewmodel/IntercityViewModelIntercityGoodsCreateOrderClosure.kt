/*
 * Holds one goods order body and submits that same instance to APP_SERVICE's goods create-order
 * call each time it is invoked.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.params.IntercityGoodsCreateOrderParams
import com.teltedor.network.APP_SERVICE

internal class IntercityViewModelIntercityGoodsCreateOrderClosure(
    private val body: IntercityGoodsCreateOrderParams
) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> = APP_SERVICE.intercityGoodsCreateOrder(body)
}
