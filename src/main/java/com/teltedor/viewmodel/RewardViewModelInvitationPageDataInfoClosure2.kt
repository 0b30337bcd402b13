/*
 * Singleton with no fields; invoke simply forwards to resultData() and returns its
 * MutableLiveData, typed to carry a ResultState of RewardInfo.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.RewardInfo

internal object RewardViewModelInvitationPageDataInfoClosure2 : () -> MutableLiveData<ResultState<RewardInfo>> {
    override fun invoke(): MutableLiveData<ResultState<RewardInfo>> {
        return resultData()
    }
}
