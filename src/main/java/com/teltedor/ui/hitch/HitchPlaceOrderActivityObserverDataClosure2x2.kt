/*
 * Error callback that shows the exception's errorMsg in a short Toast, then leaves the screen
 * through onBackPressed.
 */
package com.teltedor.ui.hitch

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class HitchPlaceOrderActivityObserverDataClosure2x2(private val activity: HitchPlaceOrderActivity) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        Toast.makeText(activity, it.errorMsg, Toast.LENGTH_SHORT).show()
        activity.onBackPressed()
    }

}
