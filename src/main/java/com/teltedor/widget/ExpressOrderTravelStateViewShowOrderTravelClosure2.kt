/*
 * Suspending click handler that opens the safety details screen with the order id and a one-line
 * car description, then slides the new screen in from the left.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.R
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.express.ExpressTravelActivity
import com.teltedor.ui.safety.SafetyDetailsActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.startActivity

internal class ExpressOrderTravelStateViewShowOrderTravelClosure2(
    private val aty: ExpressTravelActivity,
    private val info: OrderInfoWrap
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        // Each part comes from a nullable car, so a null car renders as "null | null nullnull"
        // instead of failing.
        val carContent: String = "${info.car?.plateNo} | ${info.car?.plateNoFirst} ${info.car?.brand}${info.car?.series}"
        aty.startActivity<SafetyDetailsActivity>(
            "orderId" to info.order.id,
            "carContent" to carContent
        )
        // Placed right after the start call so that the slide animations apply to that transition.
        aty.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }
}
