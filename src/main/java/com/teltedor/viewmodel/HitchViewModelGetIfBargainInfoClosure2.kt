/*
 * Singleton factory for the live-data holder typed to ResultState<BargainDetails>, which matches
 * the response type of getIfBargain.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.BargainDetails

/**
 * description : 查询砍价状态 根据订单ID
 */
internal object HitchViewModelGetIfBargainInfoClosure2 : () -> MutableLiveData<ResultState<BargainDetails>> {
    /**
     * It holds no state, so one shared instance is enough; each call asks resultData() again.
     */
    override fun invoke(): MutableLiveData<ResultState<BargainDetails>> = resultData()
}
