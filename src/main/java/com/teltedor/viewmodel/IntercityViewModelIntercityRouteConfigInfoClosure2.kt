/*
 * Each invoke creates an empty LiveData holding the route config as a plain value, not a result
 * state.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.model.IntercityConfigInfo

internal object IntercityViewModelIntercityRouteConfigInfoClosure2 : () -> MutableLiveData<IntercityConfigInfo> {
    override fun invoke(): MutableLiveData<IntercityConfigInfo> = MutableLiveData<IntercityConfigInfo>()
}
