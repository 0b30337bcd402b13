/*
 * A click handler that passes the activity and the held order, or null when the wrapper is null,
 * to showPaymentDialog.
 */
package com.teltedor.ui.hitch

import android.view.View
import com.teltedor.model.OrderInfoWrap
import unnamed.showPaymentDialog

class HitchPayActivityObserverDataClosure2x1x3 constructor(
    private val activity: HitchPayActivity,
    private val info: OrderInfoWrap?
) : (View) -> Unit {
    override fun invoke(it: View) {
        showPaymentDialog(activity, info?.order)
    }
}
