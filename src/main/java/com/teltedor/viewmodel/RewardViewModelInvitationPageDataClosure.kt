/*
 * Loads RewardInfo in a suspend call: the adCode of LocationManager's current location, or null if
 * none is set, is passed to APP_SERVICE.invitationPageData.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.RewardInfo
import com.teltedor.network.APP_SERVICE
import com.quabenix.map.manager.LocationManager

internal class RewardViewModelInvitationPageDataClosure : suspend () -> BaseResponse<RewardInfo> {
    override suspend fun invoke(): BaseResponse<RewardInfo> {
        val adCode = LocationManager.getInstance().currLocation?.adCode
        return APP_SERVICE.invitationPageData(adCode)
    }
}
