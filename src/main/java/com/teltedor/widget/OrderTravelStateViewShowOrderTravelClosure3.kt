/*
 * A click handler that opens the cancel dialog for the wrapped order with the default intercity
 * business id. The reload runs only when that dialog reports a successful cancel.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.intercity.IntercityTravelActivity
import unnamed.showCancelDialog

class OrderTravelStateViewShowOrderTravelClosure3(
    private val aty: IntercityTravelActivity,
    private val info: OrderInfoWrap
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // reload the order detail once the cancel dialog completes
        aty.showCancelDialog(info.order.id) { aty.viewModel.intercityOrderDetail(info.order.id) }
    }
}
