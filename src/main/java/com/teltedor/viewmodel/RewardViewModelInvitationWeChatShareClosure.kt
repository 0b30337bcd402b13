/*
 * Suspend function that fetches AppletShare data: it takes adCode from LocationManager's current
 * location, null when there is none, and passes it to APP_SERVICE.invitationWeChatShare.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.AppletShare
import com.teltedor.network.APP_SERVICE
import com.quabenix.map.manager.LocationManager

internal class RewardViewModelInvitationWeChatShareClosure : suspend () -> BaseResponse<AppletShare> {
    override suspend fun invoke(): BaseResponse<AppletShare> {
        val adCode = LocationManager.getInstance().currLocation?.adCode
        return APP_SERVICE.invitationWeChatShare(adCode)
    }
}
