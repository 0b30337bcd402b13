/*
 * Any emitted value, whatever it holds, makes the view model reload this order's details.
 */
package com.teltedor.ui.express

internal class ExpressTravelActivityObserverDataClosure6x1(private val activity: ExpressTravelActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        activity.viewModel.expressOrderDetail(activity.orderId)
    }
}
