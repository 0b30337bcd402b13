/*
 * A singleton no-argument function that returns resultData(), typed for a ResultState of a
 * RewardOrderList list; each invoke makes a fresh resultData() call.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.RewardOrderList

internal object RewardViewModelShareRecordInfoClosure2 : () -> MutableLiveData<ResultState<List<RewardOrderList>>> {
    override fun invoke(): MutableLiveData<ResultState<List<RewardOrderList>>> {
        return resultData()
    }
}
