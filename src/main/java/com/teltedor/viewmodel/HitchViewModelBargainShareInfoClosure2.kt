/*
 * Stateless singleton of type () -> MutableLiveData that supplies the holder for ResultState<Any>,
 * whose Any type matches the bargainShare response.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData

/**
 * description : 获取分享链接接口
 */
internal object HitchViewModelBargainShareInfoClosure2 : () -> MutableLiveData<ResultState<Any>> {
    /**
     * Calls resultData() on every invoke; nothing is cached here.
     */
    override fun invoke(): MutableLiveData<ResultState<Any>> = resultData()
}
