/*
 * Ignores the emitted value and asks the view model to check bargaining for the activity's
 * orderId.
 */
package com.teltedor.ui.hitch

internal class HitchWaitAnswerActivityObserverDataClosure3x1(private val activity: HitchWaitAnswerActivity) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        activity.viewModel.getIfBargain(activity.orderId)
    }
}
