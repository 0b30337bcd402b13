/*
 * Reports a failure by toasting the AppException's errorMsg briefly on the activity, and the error
 * is otherwise dropped.
 */
package com.teltedor.ui.express

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class ExpressPlaceOrderActivityObserverDataClosure2x2 (private val activity: ExpressPlaceOrderActivity) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        Toast.makeText(activity, error.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
