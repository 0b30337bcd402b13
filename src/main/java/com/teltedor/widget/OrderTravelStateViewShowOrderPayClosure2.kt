/*
 * Click handler that forwards the wrapped order's id and driverPhone to the activity view model's
 * orderCall; the clicked view is unused.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.intercity.IntercityTravelActivity

class OrderTravelStateViewShowOrderPayClosure2(
    private val aty: IntercityTravelActivity,
    private val info: OrderInfoWrap) : (View) -> Unit {

    override fun invoke(p1: View) {
        aty.viewModel.orderCall(info.order.id, info.order.driverPhone)
    }
}
