/*
 * No-argument callback that calls overviewMarker on the activity's map manager.
 */
package com.teltedor.ui.express

class ExpressTravelActivityObserverDataClosure4x1x1(private val activity: ExpressTravelActivity) : (() -> Unit) {
    override fun invoke() {
        activity.mapManager.overviewMarker()
    }
}
