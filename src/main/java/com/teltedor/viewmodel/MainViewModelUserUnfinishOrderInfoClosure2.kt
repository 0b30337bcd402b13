package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData

/**
 * Creates the live data holding the unfinished-order result.
 */
internal object MainViewModelUserUnfinishOrderInfoClosure2 : () -> MutableLiveData<ResultState<Boolean>> {

    /**
     * A single shared object; each call invokes resultData() again rather than caching its result.
     */
    override fun invoke(): MutableLiveData<ResultState<Boolean>> {
        return resultData()
    }
}
