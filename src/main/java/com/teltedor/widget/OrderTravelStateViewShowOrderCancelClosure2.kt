/*
 * Click handler that opens FeedbackActivity with the raw order under the "order" extra key, then
 * applies slide-left animations.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.R
import com.teltedor.model.OrderInfo
import com.teltedor.ui.help.FeedbackActivity
import com.teltedor.ui.intercity.IntercityTravelActivity
import org.jetbrains.anko.startActivity

class OrderTravelStateViewShowOrderCancelClosure2(
    private val aty: IntercityTravelActivity,
    private val info: OrderInfo) : (View) -> Unit {

    override fun invoke(p1: View) {
        aty.startActivity<FeedbackActivity>("order" to info)
        // Placed right after startActivity so the animation override applies to that launch.
        aty.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_left
        )
    }
}
