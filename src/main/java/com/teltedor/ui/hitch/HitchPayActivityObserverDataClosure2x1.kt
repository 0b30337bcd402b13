/*
 * Binds an order to HitchPayActivity's pay screen each time it is invoked with a possibly null
 * OrderInfoWrap. A paid order opens HitchTravelActivity, but the views are still filled
 * afterwards. It shows driver, car, time and fare, attaches click handlers, and passes the route
 * points to the activity's map.
 */
package com.teltedor.ui.hitch

import android.view.View
import com.teltedor.R
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.imageloader.load
import com.teltedor.ext.convert2PopularDate
import com.teltedor.ext.swapToPoint
import com.teltedor.model.OrderInfoWrap
import java.util.Date
import org.jetbrains.anko.startActivity

/**
 * OrderInfoWrap操作抽取类
 */
internal class HitchPayActivityObserverDataClosure2x1(private val activity: HitchPayActivity) : (OrderInfoWrap?) -> Unit {
    override fun invoke(orderInfo: OrderInfoWrap?) {
        orderInfo?.also {
            // Navigation happens only when orderStatus is 200 and tradeStatus is 1. Every other
            // case, including a null orderInfo, skips straight to the view binding.
            if (it.order?.orderStatus == 200) {
                if (it.order.tradeStatus == 1) {
                    activity.startActivity<HitchTravelActivity>("orderId" to it.order.id)
                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }
        }
        activity.binding.ivImg.load(orderInfo?.order?.headUrl, true)
        activity.binding.tvName.text = orderInfo?.order?.driverName
        activity.binding.tvLevel.text = "${orderInfo?.order?.driverLevel}"
        if (orderInfo?.order?.discountFee != null) {
            activity.binding.tvTip.visibility = View.VISIBLE
            activity.binding.tvTip.text = "已优惠${String.format("%.2f", orderInfo.order.discountFee!!.toDouble())}元"
        } else {
            activity.binding.tvTip.visibility = View.GONE
        }

        activity.binding.tvCar.text = "${orderInfo?.car?.vehicleColor}·${orderInfo?.car?.brand}${orderInfo?.car?.series}"
        // A missing start time falls back to 0, which is the epoch.
        val date = Date(orderInfo?.order?.startPretime ?: 0)
        val orderType = if (orderInfo?.order?.orderType == 1) "拼车" else "包车"
        // The convert2PopularDate text is prefixed to a %tR pattern, which adds the 24-hour hour
        // and minute, for example "14:05".
        activity.binding.tvPeople.text = "${
            String.format(
                date.convert2PopularDate() + "%tR",
                date
            )
        }  ${orderInfo?.order?.passengerNum}人,$orderType"
        activity.binding.tvDriverTime.text =
            "车主已接单，请在${String.format(date.convert2PopularDate() + "%tR", date)}前支付车费"

        // With a non-empty thankFee, both amounts are added as floats: "30" and "5" give "35.0".
        // Otherwise totalFee is used unchanged.
        val realTotalFee: String? = if (isNotNullAndEmpty(orderInfo?.order?.thankFee)) {
            orderInfo?.order?.totalFee?.toFloat()?.plus(
                orderInfo.order.thankFee?.toFloat() ?: 0f
            ).toString()
        } else {
            orderInfo?.order?.totalFee
        }
        // The fee is rounded to two decimals, so 35.0 becomes "35.00".
        activity.binding.tvPrice.text = "${String.format("%.2f", realTotalFee?.toDouble())}"
        // The handlers are attached again on every invocation, and btnNext captures the current
        // orderInfo.
        activity.binding.layoutTip2.notFastClick(HitchPayActivityObserverDataClosure2x1x1(activity))
        activity.binding.btnCancel.notFastClick(HitchPayActivityObserverDataClosure2x1x2(activity))
        activity.binding.btnNext.notFastClick(HitchPayActivityObserverDataClosure2x1x3(activity, orderInfo))
        activity.mapInfo(orderInfo?.order?.startPoint?.swapToPoint(), orderInfo?.order?.endPoint?.swapToPoint())
    }
}
