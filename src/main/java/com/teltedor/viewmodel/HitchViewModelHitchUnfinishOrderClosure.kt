/*
 * Wraps the request for the unfinished hitch order as a stateless suspend function object.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.OrderInfo
import com.teltedor.network.APP_SERVICE

/**
 * 约车获取未完成订单
 */
internal class HitchViewModelHitchUnfinishOrderClosure : suspend () -> BaseResponse<OrderInfo> {
    override suspend fun invoke(): BaseResponse<OrderInfo> {
        // Each invocation issues a new service call.
        return APP_SERVICE.hitchUnfinishOrder()
    }
}
