/*
 * Click handler that shows the cancel dialog for this order under the express business type,
 * handing it a callback that requests the order details again by id.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.app.Business
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.express.ExpressTravelActivity
import unnamed.showCancelDialog

internal class ExpressOrderTravelStateViewShowOrderTravelClosure3(
    private val aty: ExpressTravelActivity,
    private val info: OrderInfoWrap
) : (View) -> Unit {
    override fun invoke(it: View) {
        // After cancelling, reload the order details
        showCancelDialog(aty, info.order.id, Business.EXPRESS) {
            aty.viewModel.expressOrderDetail(info.order.id)
        }
    }
}
