/*
 * Each invoke returns a fresh MutableLiveData<Boolean> with no value set yet.
 */
package com.teltedor.widget

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

internal object ExpressCreatorViewClearTimeClosure2 : Lambda<MutableLiveData<Boolean>>(0),
    () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

}
