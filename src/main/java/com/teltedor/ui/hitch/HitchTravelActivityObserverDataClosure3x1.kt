package com.teltedor.ui.hitch

import com.teltedor.common.ext.callPhone
import com.teltedor.common.ext.isNotNullAndEmpty

// Calls the given number, or the driver's phone when none was returned.
internal class HitchTravelActivityObserverDataClosure3x1(val activity: HitchTravelActivity) :  Function1<String?, Unit> {
    override fun invoke(it: String?) {
        // A null or empty number falls back to driverPhone from the last loaded order.
        if (it.isNotNullAndEmpty()) {
            activity.callPhone(it)
        } else {
            activity.callPhone(activity.driverPhone)
        }
    }
}
