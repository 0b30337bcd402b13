/*
 * Suspend function that fetches WalletInfo through APP_SERVICE.getpublicSetting with no arguments,
 * so it must run inside a coroutine or another suspend function.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.params.WalletInfo
import com.teltedor.network.APP_SERVICE

internal class RewardViewModelGetpublicSettingClosure : suspend () -> BaseResponse<WalletInfo> {
    override suspend fun invoke(): BaseResponse<WalletInfo> {
        return APP_SERVICE.getpublicSetting()
    }
}
