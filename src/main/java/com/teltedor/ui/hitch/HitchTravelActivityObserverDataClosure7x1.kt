/*
 * Accepts Any?, so it fits the Any-typed Observer adapter, and then reloads the order detail.
 */
package com.teltedor.ui.hitch


// Reloads the order detail.
internal class HitchTravelActivityObserverDataClosure7x1(val activity: HitchTravelActivity) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        activity.viewModel.hitchOrderDetail(activity.orderId)
    }
}
