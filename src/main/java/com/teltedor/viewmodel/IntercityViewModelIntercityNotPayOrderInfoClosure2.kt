/*
 * Singleton, non-suspending function object whose invoke returns whatever resultData() gives,
 * typed as LiveData of Boolean result states.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData

internal object IntercityViewModelIntercityNotPayOrderInfoClosure2 : () -> MutableLiveData<ResultState<Boolean>> {
    override fun invoke(): MutableLiveData<ResultState<Boolean>> = resultData()
}
