/*
 * Holds the passenger create-order parameters and sends them through the app service only when
 * invoked, yielding its string-typed response.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.params.IntercityPersonCreateOrderParams
import com.teltedor.network.APP_SERVICE

internal class IntercityViewModelIntercityPersonCreateOrderClosure(
    private val body: IntercityPersonCreateOrderParams
) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> =
        APP_SERVICE.intercityPersonCreateOrder(body)
}
