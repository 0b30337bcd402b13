/*
 * Applies a chosen passenger phone by showing it, storing it on futurePrices, marking the order as
 * proxy and building its contacts.
 */
package com.teltedor.ui.express

import com.teltedor.model.params.OrderContacts

internal class ExpressPlaceOrderActivityInitializeClosure2x1 (private val activity: ExpressPlaceOrderActivity) : (String) -> Unit {
    override fun invoke(phone: String) {
        activity.binding.tvPassenger.text = phone
        activity.futurePrices?.passengerPhone = phone
        activity.params.isProxy = 1
        // Reads the phone back from futurePrices, so a null futurePrices yields contacts with a
        // null phone.
        activity.params.orderContacts =
            OrderContacts(activity.futurePrices?.passengerPhone)
    }
}
