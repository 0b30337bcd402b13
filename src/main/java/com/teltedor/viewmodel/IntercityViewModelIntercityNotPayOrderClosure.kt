/*
 * Forwards a captured order id to APP_SERVICE's not-pay-order call on each invoke, returning its
 * Boolean-typed response.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.network.APP_SERVICE

internal class IntercityViewModelIntercityNotPayOrderClosure(
    private val orderId: String
) : suspend () -> BaseResponse<Boolean> {
    override suspend fun invoke(): BaseResponse<Boolean> = APP_SERVICE.notPayOrder(orderId)
}
