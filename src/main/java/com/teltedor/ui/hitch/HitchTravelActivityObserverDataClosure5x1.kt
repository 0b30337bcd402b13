/*
 * Reloads the hitch order detail for the activity's orderId, whatever value is emitted.
 */
package com.teltedor.ui.hitch


// Reloads the order detail.
internal class HitchTravelActivityObserverDataClosure5x1(val activity: HitchTravelActivity) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        activity.viewModel.hitchOrderDetail(activity.orderId)
    }
}
