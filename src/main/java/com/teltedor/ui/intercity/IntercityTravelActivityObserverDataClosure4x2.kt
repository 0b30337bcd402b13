/*
 * When the number request fails, it still calls the driver, using the driverPhone cached from the
 * latest order update.
 */
package com.teltedor.ui.intercity

import com.teltedor.common.ext.callPhone
import com.teltedor.common.network.AppException

internal class IntercityTravelActivityObserverDataClosure4x2(
    private val activity: IntercityTravelActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.callPhone(activity.driverPhone)
    }
}
