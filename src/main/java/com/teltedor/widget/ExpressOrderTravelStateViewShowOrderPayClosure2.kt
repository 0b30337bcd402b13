/*
 * Click handler that asks the activity's view model to place a call for this order, passing the
 * order id and the driver's phone number.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.express.ExpressTravelActivity

internal class ExpressOrderTravelStateViewShowOrderPayClosure2(
    private val aty: ExpressTravelActivity,
    private val info: OrderInfoWrap
) : (View) -> Unit {

    override fun invoke(it: View) {
        aty.viewModel.orderCall(info.order.id, info.order.driverPhone)
    }
}
