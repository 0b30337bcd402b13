/*
 * Stateless singleton that produces, through resultData(), a mutable live-data holder for
 * ResultState<AppletShare> values.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.AppletShare

/**
 * description : 唤起小程序
 */
internal object HitchViewModelGetUserSharingInfoClosure2 : () -> MutableLiveData<ResultState<AppletShare>> {
    /**
     * No field is kept, so repeated invokes share nothing beyond what resultData() itself returns.
     */
    override fun invoke(): MutableLiveData<ResultState<AppletShare>> = resultData()
}
