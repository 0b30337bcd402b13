/*
 * Binds each RewardOrderList to a trip row offering a share reward, showing user name with start
 * date, route, remaining seats and share fee, and registers the price view for child clicks.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.ext.stampToYYYYDate
import com.teltedor.model.RewardOrderList

class ShareDriverAdapter(list: MutableList<RewardOrderList>?) :
    BaseQuickAdapter<RewardOrderList, BaseViewHolder>(R.layout.item_all_people_trip, list) {

    init {
        addChildClickViewIds(R.id.tv_price)
    }

    override fun convert(holder: BaseViewHolder, item: RewardOrderList) {
        holder.setText(
            R.id.tv_time,
            item.userName + " " + stampToYYYYDate(item.startPretime ?: 0)
        )

        // The share icon is hidden only when shareStatus is exactly the string "0", and any other
        // value, including null, shows it.
        holder.setGone(R.id.iv_share, item.shareStatus == "0")

        holder.setText(
            R.id.tv_start,
            item.startCityName + "·" + item.startLocation
        )
        holder.setText(R.id.tv_end, item.endCityName + "·" + item.endLocation)
        holder.setText(R.id.tv_mum, "剩余" + item.passengerNum + "座")
        holder.setText(R.id.tv_price, "分享赚 ￥" + item.shareFee)

    }

}
