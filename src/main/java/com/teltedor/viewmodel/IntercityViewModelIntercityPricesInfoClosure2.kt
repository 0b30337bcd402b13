/*
 * Supplies, on each invoke, the resultData-built LiveData that carries result states for the
 * car-type price list.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.CarTypeInfo

internal object IntercityViewModelIntercityPricesInfoClosure2 :
    () -> MutableLiveData<ResultState<List<CarTypeInfo>>> {
    override fun invoke(): MutableLiveData<ResultState<List<CarTypeInfo>>> = resultData<List<CarTypeInfo>>()
}
