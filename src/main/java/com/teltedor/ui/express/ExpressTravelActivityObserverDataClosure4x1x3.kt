/*
 * No-argument callback that delegates to the map manager's overviewMarker when invoked.
 */
package com.teltedor.ui.express

class ExpressTravelActivityObserverDataClosure4x1x3(private val activity: ExpressTravelActivity) : (() -> Unit) {
    override fun invoke() {
        activity.mapManager.overviewMarker()
    }
}
