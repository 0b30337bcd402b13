/*
 * Singleton that supplies the LiveData holder for the carpool estimated price result.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.EstimatedPrice

/**
 * 获取拼车预估价格
 */
internal object HitchViewModelSelectHitchedPriceInfoClosure2 : () -> MutableLiveData<ResultState<EstimatedPrice>> {
    /**
     * The type argument of resultData is inferred from the declared return type here.
     */
    override fun invoke(): MutableLiveData<ResultState<EstimatedPrice>> = resultData()
}
