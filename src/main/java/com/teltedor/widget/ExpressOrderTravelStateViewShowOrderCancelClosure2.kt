/*
 * Click handler that opens the feedback screen for the given order, passing it under the "order"
 * extra, then applies a left slide transition.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.R
import com.teltedor.model.OrderInfo
import com.teltedor.ui.express.ExpressTravelActivity
import com.teltedor.ui.help.FeedbackActivity
import org.jetbrains.anko.startActivity

internal class ExpressOrderTravelStateViewShowOrderCancelClosure2(private val activity: ExpressTravelActivity, private val info: OrderInfo) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.startActivity<FeedbackActivity>("order" to info)
        // overridePendingTransition must come right after startActivity to apply to that launch.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }
}
