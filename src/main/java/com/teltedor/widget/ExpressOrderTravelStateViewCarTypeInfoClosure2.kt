/*
 * Creates a fresh, empty MutableLiveData for a list of car-type infos, with no initial value, on
 * each call.
 */
package com.teltedor.widget

import androidx.lifecycle.MutableLiveData
import com.teltedor.model.ExpressCarInfo

internal object ExpressOrderTravelStateViewCarTypeInfoClosure2 : Function0<MutableLiveData<List<ExpressCarInfo>>> {
    override fun invoke() = MutableLiveData<List<ExpressCarInfo>>()
}
