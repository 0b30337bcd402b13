/*
 * Binds each RewardUserListInfo to a friend row showing a phone label built with toSubLast4 and a
 * date taken from superiorIdUpdateTime.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.ext.stampToYear
import com.teltedor.ext.toSubLast4
import com.teltedor.model.RewardUserListInfo

class TaxiFareMyFriendAdapter(list: MutableList<RewardUserListInfo>?):BaseQuickAdapter<RewardUserListInfo,BaseViewHolder>(R.layout.item_taxi_fare_friend_list,list) {
    override fun convert(holder: BaseViewHolder, item: RewardUserListInfo) {
        holder.setText(R.id.tv_phone,"尾号" + item.phone?.toSubLast4())
        // The elvis fallback turns a null time string into 0 before it is formatted.
        val timemillis = item.superiorIdUpdateTime?.toLong()?: 0
        holder.setText(R.id.tv_time, stampToYear(timemillis))
    }

}
