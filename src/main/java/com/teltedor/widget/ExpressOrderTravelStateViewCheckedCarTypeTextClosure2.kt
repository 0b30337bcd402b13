/*
 * Returns a new MutableLiveData for a string, unset until a value is posted.
 */
package com.teltedor.widget

import androidx.lifecycle.MutableLiveData

internal object ExpressOrderTravelStateViewCheckedCarTypeTextClosure2 : Function0<MutableLiveData<String>> {
    override fun invoke() = MutableLiveData<String>()
}
