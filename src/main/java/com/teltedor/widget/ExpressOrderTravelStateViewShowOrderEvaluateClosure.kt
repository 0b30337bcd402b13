/*
 * Click handler that asks the activity's view model to call the order's driver, passing the order
 * id and the driver's phone number.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.express.ExpressTravelActivity

internal class ExpressOrderTravelStateViewShowOrderEvaluateClosure(private val activity: ExpressTravelActivity, private val info: OrderInfoWrap) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.viewModel.orderCall(info.order.id, info.order.driverPhone)
    }
}
