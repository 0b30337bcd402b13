/*
 * Ignores the emitted string and reloads the order detail for the activity's orderId.
 */
package com.teltedor.ui.hitch

internal class HitchWaitAnswerActivityObserverDataClosure5x1(private val activity: HitchWaitAnswerActivity) :
    (String?) -> Unit {
    override fun invoke(value: String?) {
        activity.viewModel.hitchOrderDetail(activity.orderId)
    }
}
