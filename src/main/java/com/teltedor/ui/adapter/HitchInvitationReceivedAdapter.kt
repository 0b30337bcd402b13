/*
 * Binds invitations received from drivers: avatar, name, level, fee, car and a time taken from
 * endPretime. Taps on the row and on the refuse and accept buttons are reported as child clicks.
 */
package com.teltedor.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.imageloader.load
import com.teltedor.ext.convert2PopularDate
import com.teltedor.model.OrderListInfo
import java.util.Date

class HitchInvitationReceivedAdapter(list: List<OrderListInfo>?) :
    BaseQuickAdapter<OrderListInfo, BaseViewHolder>(R.layout.item_hitch_received_invite, list?.toMutableList()) {
    init {
        addChildClickViewIds(R.id.ll_item)
        addChildClickViewIds(R.id.btn_refuse)
        addChildClickViewIds(R.id.btn_accept)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListInfo) {
        holder.getView<ImageView>(R.id.iv_img).load(item.headUrl, isCircle = true)
        holder.setText(R.id.tv_name, item.driverName)
        holder.setText(R.id.tv_level, item.driverLevel)
        // The fee is shown with two decimals, so 12.5 becomes ￥12.50.
        holder.setText(R.id.tv_price, "￥${String.format("%.2f", item.orderFee?.toDouble())}")
        holder.setText(R.id.tv_car, "${item.vehicleColor}·${item.brand}${item.series}")

        // The discount label is shown only when discountFee is non-null. Otherwise the elvis
        // branch hides it.
        item.discountFee?.let {
            holder.setVisible(R.id.tv_discountFee, true)
            holder.setText(R.id.tv_discountFee, "已优惠${String.format("%.2f", it.toDouble())}元")
        } ?: holder.setVisible(R.id.tv_discountFee, false)
        // A missing endPretime falls back to epoch millisecond 0.
        val date = Date(item.endPretime?.toLong() ?: 0)
        // The date prefix from convert2PopularDate becomes part of the format string, and %tR
        // appends the 24-hour time, so a 14:05 timestamp ends in "14:05".
        holder.setText(
            R.id.tv_time, String.format(
                "${date.convert2PopularDate()}%tR",
                date
            )
        )
    }
}
