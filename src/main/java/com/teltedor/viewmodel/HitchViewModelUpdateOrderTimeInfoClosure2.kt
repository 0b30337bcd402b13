/*
 * Singleton that supplies the LiveData holder for the order call count update.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData

/**
 * 更新连续叫单次数
 */
internal object HitchViewModelUpdateOrderTimeInfoClosure2 : () -> MutableLiveData<ResultState<Any>> {
    /**
     * resultData takes its type argument from this declared return type.
     */
    override fun invoke(): MutableLiveData<ResultState<Any>> = resultData()
}
