/*
 * Stateless singleton factory: every invoke delegates to resultData(), so the returned LiveData is
 * fixed to hold a ResultState of a RewardUserListInfo list.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.RewardUserListInfo

internal object RewardViewModelInvitationMyFriendInfoClosure2 : () -> MutableLiveData<ResultState<List<RewardUserListInfo>>> {
    override fun invoke(): MutableLiveData<ResultState<List<RewardUserListInfo>>> {
        return resultData()
    }
}
