/*
 * No-argument callback that runs overviewMarker on the activity's map manager.
 */
package com.teltedor.ui.express

class ExpressTravelActivityObserverDataClosure4x1x2(private val activity: ExpressTravelActivity) : (() -> Unit) {
    override fun invoke() {
        activity.mapManager.overviewMarker()
    }
}
