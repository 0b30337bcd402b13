/*
 * Singleton factory whose invoke returns the MutableLiveData of ResultState<List<Remarks>> built
 * by resultData, matching the remark closure's response type.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.domain.Remarks

internal object HitchViewModelHitchOrderRemarkInfoClosure2 : () -> MutableLiveData<ResultState<List<Remarks>>> {

    override fun invoke(): MutableLiveData<ResultState<List<Remarks>>> {
        return resultData<List<Remarks>>()
    }
}
