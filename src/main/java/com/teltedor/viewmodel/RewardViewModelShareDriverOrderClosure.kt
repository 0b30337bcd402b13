/*
 * Suspend function bound to one driverOrderId at construction; each invoke passes that id to
 * APP_SERVICE.shareDriverOrder and returns its AppletShare response.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.AppletShare
import com.teltedor.network.APP_SERVICE

/**
 * 分享司机订单
 */
internal class RewardViewModelShareDriverOrderClosure(
    private val driverOrderId: String
) : suspend () -> BaseResponse<AppletShare> {
    override suspend fun invoke(): BaseResponse<AppletShare> {
        return APP_SERVICE.shareDriverOrder(driverOrderId)
    }
}
