/*
 * Given a possibly null order id, this sends a "clear" event and opens the travel screen with the
 * id, multi-select flag and pricing. It then closes this screen.
 */
package com.teltedor.ui.express

import com.teltedor.R
import com.teltedor.ext.sendEvent
import org.jetbrains.anko.startActivity

internal class ExpressPlaceOrderActivityObserverDataClosure2x1 (private val activity: ExpressPlaceOrderActivity) : (String?) -> Unit {
    override fun invoke(orderId: String?) {
        sendEvent("clear", true)
        activity.startActivity<ExpressTravelActivity>(
            "orderId" to orderId,
            "isMuchSelect" to activity.isMuchSelect,
            "futurePrices" to activity.futurePrices
        )
        // This must follow startActivity so the slide animation applies to that transition.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        activity.finish()
    }
}
