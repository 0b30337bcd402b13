/*
 * Dials a driver phone number. It prefers the number passed in and falls back to the activity's
 * stored driverPhone.
 */
package com.teltedor.ui.express

import com.teltedor.common.ext.callPhone
import com.teltedor.common.ext.isNotNullAndEmpty

class ExpressTravelActivityObserverDataClosure3x1(private val activity: ExpressTravelActivity) : (String?) -> Unit {
    override fun invoke(driverPhone: String?) {
        // A null or empty input takes the fallback.
        if (driverPhone.isNotNullAndEmpty()) {
            activity.callPhone(driverPhone)
        } else {
            activity.callPhone(activity.driverPhone)
        }
    }
}
