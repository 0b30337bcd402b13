/*
 * Fills the invite screen with one order's driver, car, time, places, distances, match percentage,
 * remark and price. It then marks the order's start and end points and the user's own start and
 * end points on the map, and asks the host to plan a driving route through all four. It writes
 * straight into the host's binding views and map manager, so it must run on the main thread after
 * both exist.
 */
package com.teltedor.ui.hitch

import android.graphics.Color
import android.view.View
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.imageloader.load
import com.teltedor.ext.stampToMonthHour
import com.teltedor.ext.swapToLatLng
import com.teltedor.ext.swapToPoint
import com.teltedor.model.OrderInfo
import com.quabenix.map.convertHitchToKilometre

internal class HitchInviteActivityObserverDataClosure2x1(private val host: HitchInviteActivity) : Function1<OrderInfo?, Unit> {
    override fun invoke(info: OrderInfo?) {
        host.binding.ivImg.load(info?.headUrl, true)
        host.binding.tvName.text = info?.driverName
        host.binding.tvLevel.text = info?.driverLevel.toString()
        host.binding.tvCar.text = "${info?.vehicleColor}·${info?.brand}${info?.series}"
        // Throws NullPointerException when info or its endPretime is null, so nothing after this
        // line is shown for such an order.
        host.binding.tvTime.text = info?.endPretime!!.stampToMonthHour()
        host.binding.tvStart.text = "${info?.startCityName}·${info?.startLocation}"
        host.binding.tvEnd.text = "${info?.endCityName}·${info?.endLocation}"
        host.binding.tvSMileage.text = info?.startLocationMileage?.toFloat()?.convertHitchToKilometre()
        host.binding.tvEMileage.text = info?.endLocationMileage?.toFloat()?.convertHitchToKilometre()
        host.binding.tvPercentage.text = "顺路${info?.percentage}%"
        val percentage = info?.percentage
        // The percentage text is orange above 50 and grey otherwise, including null; for example,
        // 51 is orange and 50 is grey.
        if (percentage != null && percentage > 50) {
            host.binding.tvPercentage.setTextColor(Color.parseColor("#FF9E39"))
        } else {
            host.binding.tvPercentage.setTextColor(Color.parseColor("#999999"))
        }
        host.binding.tvRemark.text =
            if (info?.orderRemark != "" && info?.orderRemark != null) {
                "车主备注：${info.orderRemark}"
            } else {
                // An empty or null remark hides the view and sets its text to empty.
                host.binding.tvRemark.visibility = View.GONE
                ""
            }
        // Without a reason, tvWaitTime1 keeps whatever text it already had.
        if (info?.rejectReason.isNotNullAndEmpty()) {
            host.binding.tvWaitTime1.text = "取消原因:${info?.rejectReason}"
        }
        // Formats the fee to two decimals behind a fullwidth yen sign; for example, 12.5 becomes
        // ￥12.50.
        host.binding.tvPrice.text = "\uFFE5${"%.2f".format(info?.orderFee?.toDouble())}"
        host.mapManager.addMarker(
            info?.startPoint?.swapToLatLng(),
            host.mapManager.mStartDotDescriptor
        )
        host.mapManager.addMarker(
            info?.endPoint?.swapToLatLng(), host.mapManager.mEndDotDescriptor
        )
        host.mapManager.addMarker(
            info?.userStartPoint?.swapToLatLng(),
            host.mapManager.mNewStartDescriptor,
            0.5f,
            1f
        )
        host.mapManager.addMarker(
            info?.userEndPoint?.swapToLatLng(),
            host.mapManager.mNewEndDescriptor,
            0.5f,
            1f
        )
        // All four points must be present or this throws, and by then the markers above are
        // already placed.
        host.drivingRoute(
            info?.startPoint?.swapToPoint()!!,
            info?.endPoint?.swapToPoint()!!,
            info?.userStartPoint?.swapToPoint()!!,
            info?.userEndPoint?.swapToPoint()!!
        )
    }
}
