/*
 * Singleton that supplies the LiveData holder for the star list result.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.StarInfo

/**
 * 约单加星列表
 */
internal object HitchViewModelHitchStarListInfoClosure2 : () -> MutableLiveData<ResultState<List<StarInfo>>> {
    /**
     * The type argument of resultData is inferred from the declared return type, so no explicit
     * generic is needed.
     */
    override fun invoke(): MutableLiveData<ResultState<List<StarInfo>>> = resultData()
}
