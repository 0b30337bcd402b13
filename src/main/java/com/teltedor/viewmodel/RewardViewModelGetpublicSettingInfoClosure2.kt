/*
 * Stateless singleton whose invoke returns the result of resultData(), giving a MutableLiveData
 * typed to carry a ResultState of WalletInfo.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.params.WalletInfo

internal object RewardViewModelGetpublicSettingInfoClosure2 : () -> MutableLiveData<ResultState<WalletInfo>> {
    override fun invoke(): MutableLiveData<ResultState<WalletInfo>> {
        return resultData()
    }
}
