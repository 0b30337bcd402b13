/*
 * Click handler that opens the feedback screen from the travel activity with the current order,
 * then swaps in a slide animation.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.R
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.help.FeedbackActivity
import com.teltedor.ui.hitch.HitchTravelActivity
import org.jetbrains.anko.startActivity

internal class HitchOrderTravelStateViewShowOrderTravelClosure7 constructor(
    private val aty: HitchTravelActivity,
    private val orderInfo: OrderInfoWrap
) : kotlin.Function1<View, Unit> {
    override fun invoke(it: View) {
        // The order goes in as the "order" intent extra.
        aty.startActivity<FeedbackActivity>(
            "order" to orderInfo.order
        )
        // Runs right after startActivity so this slide replaces the default transition for that
        // launch.
        aty.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }
}
