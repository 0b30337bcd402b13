/*
 * Click handler that opens FeedbackActivity for the captured order, passing it under the "order"
 * extra, and then plays a left slide transition.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.R
import com.teltedor.model.OrderInfo
import com.teltedor.ui.help.FeedbackActivity
import com.teltedor.ui.hitch.HitchTravelActivity
import org.jetbrains.anko.startActivity

internal class HitchOrderTravelStateViewShowOrderCancelClosure2(
    private val aty: HitchTravelActivity,
    private val orderInfo: OrderInfo
) : (View) -> Unit {
    override fun invoke(it: View) {
        aty.startActivity<FeedbackActivity>("order" to orderInfo)
        // The transition is applied right after startActivity so it takes effect for this launch.
        aty.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }
}
