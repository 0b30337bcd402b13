/*
 * Click handler that requests the advert list for the activity's current adCode, feeding the
 * advert-dialog observer.
 */
package com.teltedor.ui.activity

import com.teltedor.ui.dialog.ActiveCouponsDialog

internal class MainActivityObserverDataClosure4x1x2(private val activity: MainActivity):(ActiveCouponsDialog)->Unit{
    override fun invoke(dialog: ActiveCouponsDialog) {
        activity.viewModel.getadvertList(activity.adCode)
    }
}
