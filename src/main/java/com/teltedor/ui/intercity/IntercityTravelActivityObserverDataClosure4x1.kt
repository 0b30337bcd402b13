/*
 * Dials the received number if it passes isNotNullAndEmpty; otherwise it falls back to the
 * driverPhone cached from the latest order update.
 */
package com.teltedor.ui.intercity

import com.teltedor.common.ext.callPhone
import com.teltedor.common.ext.isNotNullAndEmpty

internal class IntercityTravelActivityObserverDataClosure4x1(
    private val activity: IntercityTravelActivity
) : (String?) -> Unit {
    override fun invoke(phone: String?) {
        if (phone.isNotNullAndEmpty()) {
            activity.callPhone(phone)
        } else {
            activity.callPhone(activity.driverPhone)
        }
    }
}
