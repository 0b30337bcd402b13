/*
 * Each invoke yields the resultData holder for an untyped result state; the object takes no
 * arguments and keeps nothing between calls.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData

internal object MainViewModelUpdateUserStateClosure2 : () -> MutableLiveData<ResultState<Any>> {
    override fun invoke(): MutableLiveData<ResultState<Any>> {
        return resultData<Any>()
    }
}
