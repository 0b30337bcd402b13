package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.express.ExpressTravelActivity
import unnamed.showPaymentDialog

internal class ExpressOrderTravelStateViewShowOrderPayClosure(
    private val info: OrderInfoWrap,
    private val aty: ExpressTravelActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Orders with nothing to pay are settled directly, others go through the payment dialog
        if (info.order.totalFee?.toDouble()!! <= 0.0) {
            aty.viewModel.expressNotPayOrder(info.order.id)
        } else {
            showPaymentDialog(aty, info.order)
        }
    }
}
