/*
 * Binds OrderListInfo records into the item_hitch_wait_answer layout, one convert call per visible
 * row. Each row shows the route, the driver, remaining seats, the fare, a route-overlap percentage
 * coloured by threshold, the car, an optional discount and a time. Only ll_item is registered for
 * child clicks, so taps on it reach the host through the adapter's child-click listener.
 */
package com.teltedor.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.imageloader.load
import com.teltedor.ext.convert2PopularDate
import com.teltedor.model.OrderListInfo
import java.util.Date

/**
 * A non-null list is copied into a new mutable list, so the caller's list and the adapter's data
 * are separate objects.
 */
class HitchInvitationRecordAdapter(list: List<OrderListInfo>?) :
    BaseQuickAdapter<OrderListInfo, BaseViewHolder>(R.layout.item_hitch_wait_answer, list?.toMutableList()) {

    init {
        addChildClickViewIds(R.id.ll_item)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListInfo) {
        holder.setText(R.id.tv_start, item.startCityName + "·" + item.startLocation)
        holder.setText(R.id.tv_end, item.endCityName + "·" + item.endLocation)
        holder.getView<ImageView>(R.id.iv_img).load(item.headUrl, true)
        holder.setText(R.id.tv_name, item.driverName)
        holder.setText(R.id.tv_level, item.driverLevel)
        holder.setText(R.id.tv_num, "剩余${item.remainingSeats}座")
        holder.setText(R.id.tv_price, "￥" + String.format("%.2f", item.orderFee?.toDouble()))
        holder.setText(R.id.tv_percentage, "顺路${item.percentage}%")
        // Only values above 50 get the orange highlight: 51 is orange, and exactly 50 falls
        // through to grey.
        if (item.percentage > 50) {
            holder.setTextColor(R.id.tv_percentage, Color.parseColor("#FF9E39"))
        }
        else {
            holder.setTextColor(R.id.tv_percentage, Color.parseColor("#999999"))
        }
        holder.setText(R.id.tv_car, item.vehicleColor + "·" + item.brand + item.series)
        // The discount label is shown whenever discountFee is non-null, including a zero value,
        // which reads "已优惠0.00元".
        if (item.discountFee != null) {
            holder.setVisible(R.id.tv_discountFee, true)
            holder.setText(R.id.tv_discountFee, "已优惠" + String.format("%.2f", item.discountFee!!.toDouble()) + "元")
        }
        else {
            holder.setVisible(R.id.tv_discountFee, false)
        }

        // A null endPretime becomes 0, the epoch. The value is read as milliseconds.
        val d = Date(item.endPretime?.toLong() ?: 0)
        // The convert2PopularDate text is prepended to a %tR pattern, which is then formatted with
        // the same Date, so a 24-hour HH:MM time such as 14:05 is appended after it.
        val dateString = "${d.convert2PopularDate()}%tR".format(d)
        holder.setText(R.id.tv_time, dateString)

    }
}
