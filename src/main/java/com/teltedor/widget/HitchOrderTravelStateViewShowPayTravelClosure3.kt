/*
 * Click handler that shows a no-order cancel dialog and, on confirmation, asks the activity's view
 * model to cancel its current order.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderCancel
import com.teltedor.ui.dialog.HitchNoOrderCancelDialog
import com.teltedor.ui.hitch.HitchTravelActivity

 internal class HitchOrderTravelStateViewShowPayTravelClosure3 constructor(private val aty: HitchTravelActivity):
kotlin.Function1<View, Unit>{
    override fun invoke(it: View) {
        HitchNoOrderCancelDialog.newInstance(true)
            .onPositive { _: String ->
                aty.viewModel.hitchCancelOrder(OrderCancel(aty.orderId))
            }
            .show(aty.supportFragmentManager)
    }
}
