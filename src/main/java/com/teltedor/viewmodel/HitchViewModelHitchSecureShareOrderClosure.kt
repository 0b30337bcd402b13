/*
 * Captures an optional order id and, on suspend invoke, forwards it to
 * APP_SERVICE.hitchSecureShareOrder, returning the AppletShare response untouched.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.AppletShare
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchSecureShareOrderClosure(
    private val orderId: String?
) : suspend () -> BaseResponse<AppletShare> {

    override suspend fun invoke(): BaseResponse<AppletShare> =
        APP_SERVICE.hitchSecureShareOrder(orderId)
}
