/*
 * Singleton that supplies the LiveData holder for the boarding result.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData

/**
 * 约车上车
 */
internal object HitchViewModelHitchUpCarInfoClosure2 : () -> MutableLiveData<ResultState<String>> {
    /**
     * resultData takes its type argument from this declared return type.
     */
    override fun invoke(): MutableLiveData<ResultState<String>> = resultData()
}
