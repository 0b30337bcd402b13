/*
 * Supplies, on each call, the holder that resultData yields for an OrderInfoWrap result state; the
 * object takes no inputs and keeps no state of its own.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.OrderInfoWrap

internal object MainViewModelHitchOrderDetailInfoClosure2 : () -> MutableLiveData<ResultState<OrderInfoWrap>> {
    override fun invoke(): MutableLiveData<ResultState<OrderInfoWrap>> {
        return resultData<OrderInfoWrap>()
    }
}
