/*
 * Click handler that passes the order id to showCancelDialog along with a callback; the dialog and
 * the callback both use info.id, so they always refer to the same order.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderInfo
import com.teltedor.ui.intercity.IntercityTravelActivity
import unnamed.showCancelDialog

class OrderTravelStateViewShowOrderCreateClosure3(
    private val aty: IntercityTravelActivity,
    private val info: OrderInfo
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // reload the order detail once the cancel dialog completes
        aty.showCancelDialog(info.id) { aty.viewModel.intercityOrderDetail(info.id) }
    }
}
