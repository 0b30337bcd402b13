/*
 * Singleton that returns, from resultData(), a mutable live-data holder typed for the cancel-order
 * ResultState<String>.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData

/**
 * description : 根据id 取消订单
 */
internal object HitchViewModelHitchCancelOrderInfoClosure2 : () -> MutableLiveData<ResultState<String>> {
    /**
     * It keeps no state, so the shared object instance can serve every caller.
     */
    override fun invoke(): MutableLiveData<ResultState<String>> = resultData()
}
