/*
 * A singleton function object that supplies an observable holder for login results, built by
 * resultData.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.LoginInfo

/** Creates a fresh result holder on every call. */
internal object LoginViewModelUserLoginInfoClosure2 : () -> MutableLiveData<ResultState<LoginInfo>> {
    /**
     * The object keeps no state of its own; whatever resultData returns goes straight to the
     * caller.
     */
    override fun invoke(): MutableLiveData<ResultState<LoginInfo>> =
        resultData<LoginInfo>()
}
