/*
 * Captures an optional order id and, on suspend invoke, forwards it to
 * APP_SERVICE.hitchSelectInviteList, which answers with a single OrderInfo, not a list.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.OrderInfo
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchSelectInviteListClosure(
    private val orderId: String?
) : suspend () -> BaseResponse<OrderInfo> {

    override suspend fun invoke(): BaseResponse<OrderInfo> =
        APP_SERVICE.hitchSelectInviteList(orderId)
}
