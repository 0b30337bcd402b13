/*
 * Captures a nullable order id and, when invoked, asks APP_SERVICE.hitchInviteDriverList for the
 * matching OrderInfo list, passing the id unchanged.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.OrderInfo
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchDriverOrderListClosure(
    private val orderid: String?
) : suspend () -> BaseResponse<List<OrderInfo>> {
    override suspend fun invoke(): BaseResponse<List<OrderInfo>> = APP_SERVICE.hitchInviteDriverList(orderid)
}
