/*
 * Pay click handler that picks a path based on the order's totalFee.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.intercity.IntercityTravelActivity
import unnamed.showPaymentDialog

class OrderTravelStateViewShowOrderPayClosure(
    private val info: OrderInfoWrap,
    private val aty: IntercityTravelActivity
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // totalFee must be non-null or !! throws; for example 0 becomes 0.0 <= 0 and calls
        // intercityNotPayOrder, while 12.5 opens showPaymentDialog with the order.
        if (info.order.totalFee!!.toDouble() <= 0) { // not pay order
            aty.viewModel.intercityNotPayOrder(info.order.id)
        } else {
            aty.showPaymentDialog(info.order)
        }
    }
}
