/*
 * Click handler that opens the travel activity's payment dialog for the captured order; the
 * clicked view is not used.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.hitch.HitchTravelActivity
import unnamed.showPaymentDialog

internal class HitchOrderTravelStateViewShowPayTravelClosure2 constructor(
    private val aty: HitchTravelActivity,
    private val orderInfo: OrderInfoWrap
) : kotlin.Function1<View, Unit> {
    override fun invoke(it: View) {
        aty.showPaymentDialog(orderInfo.order)
    }

}
