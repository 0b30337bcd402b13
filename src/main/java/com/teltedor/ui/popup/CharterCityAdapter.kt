package com.teltedor.ui.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.CharterCityInfo

/**
 * 包车城市筛选列表
 */
class CharterCityAdapter : BaseQuickAdapter<CharterCityInfo, BaseViewHolder>(R.layout.item_charter_popup) {
    override fun convert(holder: BaseViewHolder, item: CharterCityInfo) {
        holder.setText(R.id.tv_name, item.cityName)
    }
}
