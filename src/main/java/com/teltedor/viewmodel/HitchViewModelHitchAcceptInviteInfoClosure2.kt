/*
 * Singleton factory whose invoke returns the live-data holder for ResultState<String>, which
 * matches the accept-invite response type.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData

/**
 * description : 被邀请人 点击领取邀请码
 */
internal object HitchViewModelHitchAcceptInviteInfoClosure2 : () -> MutableLiveData<ResultState<String>> {
    /**
     * It has the same element type as the other String-result holders and keeps no state of its
     * own.
     */
    override fun invoke(): MutableLiveData<ResultState<String>> = resultData()
}
