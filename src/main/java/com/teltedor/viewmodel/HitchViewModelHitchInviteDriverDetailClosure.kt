/*
 * Stores an order id and a driver order id, both nullable, and on invocation passes them in that
 * order to APP_SERVICE.hitchInviteDriverDetail for one OrderInfo.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.OrderInfo
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchInviteDriverDetailClosure(
    private val orderId: String?,
    private val driverOrderId: String?
) : suspend () -> BaseResponse<OrderInfo> {
    override suspend fun invoke(): BaseResponse<OrderInfo> =
        APP_SERVICE.hitchInviteDriverDetail(orderId, driverOrderId)
}
