/*
 * Singleton function object with no state of its own; each invoke hands back whatever resultData()
 * returns, typed for UserRule results.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.UserRule

internal object RewardViewModelGetUserRuleInfoClosure2 : () -> MutableLiveData<ResultState<UserRule>> {
    override fun invoke(): MutableLiveData<ResultState<UserRule>> {
        return resultData()
    }
}
