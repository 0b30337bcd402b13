/*
 * Captures an optional order id at construction and, when the suspend invoke runs, passes it
 * unchanged to APP_SERVICE.hitchOrderDetail.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.OrderInfoWrap
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchOrderDetailClosure(
    private val orderId: String?
) : suspend () -> BaseResponse<OrderInfoWrap> {

    override suspend fun invoke(): BaseResponse<OrderInfoWrap> =
        APP_SERVICE.hitchOrderDetail(orderId)
}
