/*
 * Takes no inputs; its suspend invoke awaits APP_SERVICE.payChannel and hands back the pay-channel
 * list response as is.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.PayChannelInfo
import com.teltedor.network.APP_SERVICE

internal class MainViewModelPayChannelClosure : suspend () -> BaseResponse<List<PayChannelInfo>?> {
    override suspend fun invoke(): BaseResponse<List<PayChannelInfo>?> {
        return APP_SERVICE.payChannel()
    }
}
