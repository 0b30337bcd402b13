/*
 * Binds each RewardOrderList to a reward record row showing order id, trip time span, start and
 * end places, total fee and reward, and registers the reward price view for child clicks so the
 * owning screen can react to taps on it.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.ext.stampToHour
import com.teltedor.ext.stampToYYYYDate
import com.teltedor.model.RewardOrderList

class OrderAwardAdapter(list: MutableList<RewardOrderList>?) :
    BaseQuickAdapter<RewardOrderList, BaseViewHolder>(R.layout.item_welfare_share_record, list) {

    init {
        addChildClickViewIds(R.id.tv_price)
    }

    override fun convert(holder: BaseViewHolder, item: RewardOrderList) {
        holder.setText(R.id.tv_orderid, "订单编号 " + item.orderId)
        // Shows the start stamp's date and the end stamp's hour joined by a dash, with missing
        // stamps taken as 0.
        holder.setText(
            R.id.tv_time,
            stampToYYYYDate(item.startPretime ?: 0) + "-" + stampToHour(item.endPretime ?: 0)
        )

        holder.setText(
            R.id.tv_start,
            item.startCityName + "·" + item.startLocation
        )
        holder.setText(R.id.tv_end, item.endCityName + "·" + item.endLocation)

        holder.setText(R.id.tv_name, "￥" + item.totalFee)
        holder.setText(R.id.tv_price, "奖励 ￥" + item.shareFee)

    }

}
