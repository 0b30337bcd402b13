/*
 * Click handler that opens the feedback screen, passing the whole order as the "order" extra.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.R
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.express.ExpressTravelActivity
import com.teltedor.ui.help.FeedbackActivity
import org.jetbrains.anko.startActivity

internal class ExpressOrderTravelStateViewShowOrderPayClosure5(
    private val aty: ExpressTravelActivity,
    private val info: OrderInfoWrap
) : (View) -> Unit {
    override fun invoke(it: View) {
        aty.startActivity<FeedbackActivity>(
            "order" to info.order
        )
        // The transition override applies to the activity start made just above, so it must follow
        // that call.
        aty.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }
}
