/*
 * Makes a callback that asks the activity's view model to cancel the current order.
 */
package com.teltedor.ui.hitch

import com.teltedor.model.OrderCancel

class HitchWaitAnswerActivityInitializeClosure6x1(val activity: HitchWaitAnswerActivity):(String) -> Unit{
    override fun invoke(it: String) {
        activity.viewModel.hitchCancelOrder(OrderCancel(activity.orderId))
    }
}
