/*
 * No-argument callback that runs the activity's back-press handling, as if Back were pressed.
 */
package com.teltedor.ui.express

class ExpressTravelActivityObserverDataClosure4x1x4(private val activity: ExpressTravelActivity) : (() -> Unit) {
    override fun invoke() {
        activity.onBackPressed()
    }
}
