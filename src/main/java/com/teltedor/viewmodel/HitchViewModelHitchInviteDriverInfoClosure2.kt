/*
 * A singleton factory that returns resultData() typed for ResultState<String>, the payload type of
 * the invite-driver call.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData

internal object HitchViewModelHitchInviteDriverInfoClosure2 : () -> MutableLiveData<ResultState<String>> {
    override fun invoke(): MutableLiveData<ResultState<String>> = resultData()
}
