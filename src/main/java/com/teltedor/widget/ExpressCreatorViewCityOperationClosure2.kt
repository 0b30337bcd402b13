/*
 * A zero-argument function object that returns a new, empty MutableLiveData<Boolean> on each call,
 * so callers never share one holder.
 */
package com.teltedor.widget

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

internal object ExpressCreatorViewCityOperationClosure2 : Lambda<MutableLiveData<Boolean>>(0),
    () -> MutableLiveData<Boolean> {
    // 城市可运营
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
