/*
 * Click handler that asks the activity's view model to place an order call, using the order's id
 * and driver phone.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.hitch.HitchTravelActivity

internal class HitchOrderTravelStateViewShowOrderTravelClosure(
    private val aty: HitchTravelActivity,
    private val orderInfo: OrderInfoWrap
) : (View) -> Unit {
    override fun invoke(it: View) {
        aty.viewModel.orderCall(
            orderInfo.order.id,
            orderInfo.order.driverPhone
        )
    }
}
