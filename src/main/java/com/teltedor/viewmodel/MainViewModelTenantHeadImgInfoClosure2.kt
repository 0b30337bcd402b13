/*
 * Returns, for every invoke, the resultData holder typed for a list of HeadImgInfo; the singleton
 * itself carries no state.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.HeadImgInfo

internal object MainViewModelTenantHeadImgInfoClosure2 : () -> MutableLiveData<ResultState<List<HeadImgInfo>>> {
    override fun invoke(): MutableLiveData<ResultState<List<HeadImgInfo>>> {
        return resultData<List<HeadImgInfo>>()
    }
}
