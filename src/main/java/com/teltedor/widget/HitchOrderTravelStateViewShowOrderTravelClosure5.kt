/*
 * Click handler that shows the cancel-order dialog. The cancel request goes to the view model only
 * from the positive callback.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderCancel
import com.teltedor.ui.dialog.HitchNoOrderCancelDialog
import com.teltedor.ui.hitch.HitchTravelActivity

internal class HitchOrderTravelStateViewShowOrderTravelClosure5(private val aty: HitchTravelActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // orderId is read when the positive button fires, not when the dialog is built.
        HitchNoOrderCancelDialog.newInstance(true)
            .onPositive { aty.viewModel.hitchCancelOrder(OrderCancel(aty.orderId)) }
            .show(aty.supportFragmentManager)
    }
}
