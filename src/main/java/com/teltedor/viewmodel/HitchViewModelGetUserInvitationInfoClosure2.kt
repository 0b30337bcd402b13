/*
 * A stateless singleton supplies the live-data holder for a ResultState that carries a list of
 * InviteFriendsInfo, the type that getUserInvitation returns.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.InviteFriendsInfo

/**
 * description : 获取邀请好友 以及邀请券信息
 */
internal object HitchViewModelGetUserInvitationInfoClosure2 :
    () -> MutableLiveData<ResultState<List<InviteFriendsInfo>>> {
    /**
     * Delegates to resultData() each time; the element type is fixed here and is not inferred from
     * any caller.
     */
    override fun invoke(): MutableLiveData<ResultState<List<InviteFriendsInfo>>> = resultData()
}
