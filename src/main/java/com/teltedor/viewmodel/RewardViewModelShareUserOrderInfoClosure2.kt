/*
 * A singleton no-argument function that returns the MutableLiveData of ResultState<AppletShare>
 * from resultData(); each invoke calls resultData() again.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.AppletShare

internal object RewardViewModelShareUserOrderInfoClosure2 : () -> MutableLiveData<ResultState<AppletShare>> {
    override fun invoke(): MutableLiveData<ResultState<AppletShare>> {
        return resultData()
    }
}
