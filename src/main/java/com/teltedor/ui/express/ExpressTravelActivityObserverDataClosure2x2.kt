/*
 * Shows the errorMsg of each AppException it receives as a short toast on the activity.
 */
package com.teltedor.ui.express

import android.widget.Toast
import com.teltedor.common.network.AppException

class ExpressTravelActivityObserverDataClosure2x2(private val activity: ExpressTravelActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Toast.makeText(activity, it.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
