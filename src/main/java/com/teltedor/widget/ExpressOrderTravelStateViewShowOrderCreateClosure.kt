/*
 * Click handler that shows the cancel dialog for the order; the dialog's callback reloads the
 * order detail through the activity's view model.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.app.Business
import com.teltedor.model.OrderInfo
import com.teltedor.ui.express.ExpressTravelActivity
import unnamed.showCancelDialog

internal class ExpressOrderTravelStateViewShowOrderCreateClosure(private val activity: ExpressTravelActivity, private val info: OrderInfo?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // A null info passes a null id to both the dialog and the reload.
        activity.showCancelDialog(info?.id, Business.EXPRESS) {
            activity.viewModel.expressOrderDetail(info?.id)
        }
    }
}
