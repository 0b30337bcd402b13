/*
 * Shows the estimated order fee with two decimals. It also sets a throttled click on layoutTip2
 * that opens a price-detail page in BrowserActivity, passing the fee figures as query parameters.
 */
package com.teltedor.ui.hitch

import com.teltedor.app.Business
import com.teltedor.common.ext.notFastClick
import com.teltedor.model.EstimatedPrice
import com.teltedor.ui.activity.BrowserActivity

internal class HitchPlaceOrderActivityObserverDataClosure2x1(private val activity: HitchPlaceOrderActivity) :
    Function1<EstimatedPrice?, Unit> {
    override fun invoke(t: EstimatedPrice?) {
        // If the EstimatedPrice or its orderFee is null, String.format receives null and renders
        // the text "null".
        activity.binding.tvPrice.text =
            String.format("%.2f", t?.orderFee)
        activity.binding.layoutTip2.notFastClick {
            // 预估明细,taxi跳转链接
            val isCrossCity = if(activity.startPoi?.city == activity.endPoi?.city) "1" else "2"
            // Net fee is orderFee minus deductFee, with a missing deductFee counted as 0; for
            // example, 30.0 and 5.5 give "24.50".
            val data = t?.orderFee?.minus(t.deductFee ?: 0.00)
            val stringData = String.format("%.2f",data)
            // fee receives the net amount, oldPrice the raw orderFee and deductFee its toString.
            val url = java.lang.String.format(
                "https://web.taxi-portal.example/#/pages/expensedetails/estimate?fee=%s&businessId=%s&userType=2&orderAreaType=%s&deductFee=%s&tenantId=56&oldPrice=%s",
                stringData,
                Business.HITCH,
                isCrossCity,t?.deductFee.toString(),t?.orderFee
            )
            BrowserActivity.open(activity,
                url,"预估价明细"
            )
        }
    }

}
