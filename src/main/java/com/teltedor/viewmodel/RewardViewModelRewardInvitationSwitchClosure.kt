/*
 * Suspend function that gets a HeadImgInfo list from APP_SERVICE.invitationSwitch, taking no
 * parameters and keeping no state between calls.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.HeadImgInfo
import com.teltedor.network.APP_SERVICE

internal class RewardViewModelRewardInvitationSwitchClosure : suspend () -> BaseResponse<List<HeadImgInfo>> {
    override suspend fun invoke(): BaseResponse<List<HeadImgInfo>> {
        return APP_SERVICE.invitationSwitch()
    }
}
