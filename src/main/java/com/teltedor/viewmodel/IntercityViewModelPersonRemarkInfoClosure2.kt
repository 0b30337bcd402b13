/*
 * Singleton no-argument factory for LiveData holding a nullable Remarks list.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.model.domain.Remarks

/**
 * 每次调用都返回新的 LiveData
 */
object IntercityViewModelPersonRemarkInfoClosure2 : () -> MutableLiveData<List<Remarks>?> {
    /**
     * No initial value is set, so observers fire only after the first set.
     */
    override fun invoke(): MutableLiveData<List<Remarks>?> = MutableLiveData<List<Remarks>?>()
}
