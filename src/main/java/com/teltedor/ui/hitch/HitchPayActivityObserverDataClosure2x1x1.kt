/*
 * A click handler that opens the order's expense detail page in BrowserActivity, filling the URL's
 * three %s slots with the order id, Business.HITCH and the cached access token, in that order.
 */
package com.teltedor.ui.hitch

import android.view.View
import com.teltedor.app.Business
import com.teltedor.ui.activity.BrowserActivity
import com.teltedor.utils.Caches

class HitchPayActivityObserverDataClosure2x1x1 constructor(
    private val activity: HitchPayActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        val url = String.format(
            "https://web.taxi.example/#/pages/expensedetails/expense?orderId=%s&userType=2&businessId=%s&accessToken=%s",
            activity.orderId,
            Business.HITCH,
            Caches.accessToken
        )
        BrowserActivity.open(activity, url, "费用明细")
    }
}
