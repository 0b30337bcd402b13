/*
 * Shows each nearby airport's name in an item_nearby row through BaseQuickAdapter, which handles
 * view holders and binding.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.AirPortInfo

/**
 * 当前城市附近的机场
 */
class AirportNearbyAdapter : BaseQuickAdapter<AirPortInfo, BaseViewHolder>(R.layout.item_nearby) {

    override fun convert(holder: BaseViewHolder, item: AirPortInfo) {
        holder.setText(R.id.tv_name, item.airportName)
    }
}
