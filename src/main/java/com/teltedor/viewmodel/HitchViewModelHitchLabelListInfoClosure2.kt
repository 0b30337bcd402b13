/*
 * Supplies, through invoke, whatever MutableLiveData of ResultState<List<StarInfo>> resultData
 * returns, so this singleton can stand in for a no-argument holder factory.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.StarInfo

internal object HitchViewModelHitchLabelListInfoClosure2 : () -> MutableLiveData<ResultState<List<StarInfo>>> {

    override fun invoke(): MutableLiveData<ResultState<List<StarInfo>>> {
        return resultData<List<StarInfo>>()
    }
}
