/*
 * Binds each RewardUserListInfo to a fare record row with a description, a creation time and a
 * signed amount.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.ext.stampToDate
import com.teltedor.model.RewardUserListInfo

class TaxiFareAdapter(list: MutableList<RewardUserListInfo>?): BaseQuickAdapter<RewardUserListInfo, BaseViewHolder>(R.layout.item_taxi_fare_list, list) {

    override fun convert(holder: BaseViewHolder, item: RewardUserListInfo) {
        holder.setText(R.id.tv_content,item.describe)
        holder.setText(R.id.tv_time, stampToDate(item.createTime ?: 0))
        // Only type "1" gets a plus sign, and every other type, including null, gets a minus, so
        // money 5 shows as +5 or -5.
        if(item.type == "1"){
            holder.setText(R.id.tv_price,"+"+item.money)
        }else{
            holder.setText(R.id.tv_price,"-"+item.money)
        }
    }

}
