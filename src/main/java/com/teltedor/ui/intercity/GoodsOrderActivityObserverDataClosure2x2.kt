/*
 * Failure callback that shows an AppException's errorMsg to the user as a short toast on the
 * activity.
 */
package com.teltedor.ui.intercity

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class GoodsOrderActivityObserverDataClosure2x2(
    private val activity: GoodsOrderActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Toast.makeText(activity, it.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
