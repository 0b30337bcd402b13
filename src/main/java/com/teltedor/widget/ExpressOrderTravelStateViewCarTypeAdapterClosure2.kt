/*
 * Builds a car-type list adapter that starts with an empty list and reacts to two kinds of child
 * clicks. A click on the row toggles that item's checked state. A click on the estimate button
 * opens a fare-estimate page in the in-app browser. That page's URL combines the clicked item's
 * pricing fields, trip details from the view's futurePrices, and the cached access token.
 */
package com.teltedor.widget

import android.app.Activity
import com.teltedor.R
import com.teltedor.model.ExpressCarInfo
import com.teltedor.ui.activity.BrowserActivity
import com.teltedor.ui.adapter.ExpressCarTypeAdapter
import com.teltedor.utils.Caches

internal class ExpressOrderTravelStateViewCarTypeAdapterClosure2(private val view: ExpressOrderTravelStateView) : Function0<ExpressCarTypeAdapter> {
    override fun invoke(): ExpressCarTypeAdapter {
        val adapter = ExpressCarTypeAdapter(arrayListOf(), true, true)
        adapter.setOnItemChildClickListener { _, child, position ->
            if (child.id == R.id.item_root) {
                // Flips isChecked and redraws only this position; other items are not cleared, so
                // several can be checked at once.
                val data = adapter.data[position] as ExpressCarInfo
                data.isChecked = !data.isChecked
                adapter.notifyItemChanged(position)
            } else if (child.id == R.id.btn_estimate) {
                val price = adapter.data[position].price
                val maxTicketMoney = adapter.data[position].maxTicketMoney
                val carTypeName = adapter.data[position].carTypeName
                val deductPrice = adapter.data[position].deductPrice
                val carTypeId = adapter.data[position].carTypeId
                val preferentialAmount = adapter.data[position].preferentialAmount
                val oldPrice = adapter.data[position].oldPrice
                val adCode = view.futurePrices?.startPoint?.adCode
                // Uses the start point's adCode when present and falls back to
                // futurePrices.cityCode only when it is null. If futurePrices is null, cityCode is
                // null, and String.format writes it into the query as the text "null".
                val cityCode = if (adCode == null) view.futurePrices?.cityCode else view.futurePrices?.startPoint?.adCode
                // Opens the fare breakdown page for the selected car type
                val url = String.format("https://web.taxi.example/#/pages/expensedetails/estimate?fee=%s&route=%s&tenantId=56&businessId=%s&couponFee=%s&carTypeName=%s&deductFee=%s&preferentialAmount=%s&oldPrice=%s&cityCode=%s&channelType=%s&realTimeType=%s&carTypeId=%s&useCarTime=%s&accessToken=%s&userType=2",
                        price, "", adapter.data[position].businessId, maxTicketMoney, carTypeName, deductPrice, preferentialAmount, oldPrice, cityCode, "1",
                        view.futurePrices?.realTime, carTypeId, view.futurePrices?.timeMillis, Caches.accessToken)
                // The cast requires the view to have an Activity context; any other Context throws
                // ClassCastException here.
                BrowserActivity.open(view.context as Activity, url, "费用明细")
            }
        }
        return adapter
    }
}
