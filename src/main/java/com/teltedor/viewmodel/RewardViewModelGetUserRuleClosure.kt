/*
 * Supplies the user rule as a suspend function: it reads the current location's adCode, passing
 * null when no location is known, then queries APP_SERVICE.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.UserRule
import com.teltedor.network.APP_SERVICE
import com.quabenix.map.manager.LocationManager

internal class RewardViewModelGetUserRuleClosure : suspend () -> BaseResponse<UserRule> {
    override suspend fun invoke(): BaseResponse<UserRule> {
        val adCode = LocationManager.getInstance().currLocation?.adCode
        return APP_SERVICE.getUserRule(adCode)
    }
}
