/*
 * A singleton factory that hands out resultData() typed as MutableLiveData of
 * ResultState<OrderInfo>, for a single-order detail result.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.OrderInfo

internal object HitchViewModelHitchInviteDriverDetailInfoClosure2 : () -> MutableLiveData<ResultState<OrderInfo>> {
    override fun invoke(): MutableLiveData<ResultState<OrderInfo>> = resultData()
}
