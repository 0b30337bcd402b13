/*
 * Suspending click handler that opens the safety details screen with the order id and a one-line
 * car summary, then slides it in from the left.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.R
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.express.ExpressTravelActivity
import com.teltedor.ui.safety.SafetyDetailsActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.startActivity

internal class ExpressOrderTravelStateViewShowOrderEvaluateClosure3(private val activity: ExpressTravelActivity, private val info: OrderInfoWrap) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // The summary has the form "plateNo | plateNoFirst brandseries", with brand and series
        // joined directly. With a null car every part renders as the text "null", giving "null |
        // null nullnull".
        activity.startActivity<SafetyDetailsActivity>("orderId" to info.order.id, "carContent" to "${info.car?.plateNo} | ${info.car?.plateNoFirst} ${info.car?.brand}${info.car?.series}")
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }
}
