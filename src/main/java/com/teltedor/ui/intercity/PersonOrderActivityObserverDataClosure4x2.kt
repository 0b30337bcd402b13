/*
 * Error callback that shows the exception's errorMsg in a short Toast over the order activity.
 */
package com.teltedor.ui.intercity

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class PersonOrderActivityObserverDataClosure4x2(private val activity: PersonOrderActivity) : (AppException) -> Unit {

    override fun invoke(p1: AppException) {
        Toast.makeText(activity, p1.errorMsg, Toast.LENGTH_SHORT).apply { }.show()
    }

}
