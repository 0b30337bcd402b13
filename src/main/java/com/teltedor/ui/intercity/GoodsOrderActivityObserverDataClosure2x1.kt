/*
 * Handles a loaded list of car-type price entries for the goods order screen, using only the first
 * entry. It picks the fee and deduction by goodsSize, writes the car type, price id, coupon amount
 * and ticket id into activity.params, then updates the price label and coupon row. It also sets a
 * click handler on the price that opens a browser page with the fee breakdown.
 */
package com.teltedor.ui.intercity

import android.view.View
import com.teltedor.app.Business
import com.teltedor.common.ext.notFastClick
import com.teltedor.model.CarTypeInfo
import com.teltedor.model.params.CarType
import com.teltedor.ui.activity.BrowserActivity
import com.teltedor.utils.Caches

internal class GoodsOrderActivityObserverDataClosure2x1(private val activity: GoodsOrderActivity) : (List<CarTypeInfo>?) -> Unit {
    override fun invoke(it: List<CarTypeInfo>?) {
        // A null or empty list leaves params and views untouched.
        if (it != null && it.isNotEmpty()) {
            // A goodsSize of 1 picks the small-goods fee and deduction; any other value picks the
            // big-goods ones.
            var price = if (activity.goodsSize == 1) it[0].smallGoodsFee else it[0].bigGoodsFee
            val deduct = if (activity.goodsSize == 1) {
            it[0].deductSmallGoodsFee
            } else {
            it[0].deductBigGoodsFee
            }
            activity.params.run {
                // Replaces any earlier selection with a set holding this single car type.
                carTypes = mutableSetOf(CarType(it[0].carTypeId, deduct, it[0].maxTicketMoney, it[0].ticketId))
                interCityPriceId = it[0].id
            }
            activity.binding.tvFuturePrices.text = "一口价" + price + "元"
            // The coupon row shows only when maxTicketMoney is non-null.
            activity.binding.llCoupon.visibility =
                if (it[0].maxTicketMoney != null) View.VISIBLE
                else View.GONE
            activity.binding.tvCoupon.text = "已减" + it[0].maxTicketMoney + "元"
            activity.params.maxTicketMoney = it[0].maxTicketMoney
            activity.params.ticketId = it[0].ticketId
            activity.binding.tvFuturePrices.notFastClick { _ ->
                BrowserActivity.open(activity,
                String.format(
                "https://web.fleet-portal.example/#/pages/expensedetails/estimate?fee=%s&route=%s&tenantId=56&businessId=%s&deductFee=%s&oldPrice=%s&couponFee=%s",
                price,
                activity.startFence?.fenceName + " - " + activity.endFence?.fenceName,
                Business.INTERCITY,
                deduct,
                price,
                it[0].maxTicketMoney,
                Caches.getAccessToken()
                ),
                "费用明细"
                )
            }
        }
    }
}
