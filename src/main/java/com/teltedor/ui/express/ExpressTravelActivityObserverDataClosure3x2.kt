/*
 * Handles a failed lookup by ignoring the AppException and dialing the activity's stored
 * driverPhone instead.
 */
package com.teltedor.ui.express

import com.teltedor.common.ext.callPhone
import com.teltedor.common.network.AppException

class ExpressTravelActivityObserverDataClosure3x2(private val activity: ExpressTravelActivity) :
        (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.callPhone(activity.driverPhone)
    }
}
