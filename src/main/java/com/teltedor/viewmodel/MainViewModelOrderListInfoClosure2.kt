/*
 * Produces, whenever invoked, the resultData holder typed for a list of OrderInfo; the singleton
 * keeps no state of its own between calls.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.OrderInfo

internal object MainViewModelOrderListInfoClosure2 : () -> MutableLiveData<ResultState<List<OrderInfo>>> {
    override fun invoke(): MutableLiveData<ResultState<List<OrderInfo>>> {
        return resultData<List<OrderInfo>>()
    }
}
