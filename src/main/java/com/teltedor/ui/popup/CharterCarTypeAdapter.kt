package com.teltedor.ui.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.CharterCarTypeInfo

/**
 * 包车车型筛选列表
 */
class CharterCarTypeAdapter : BaseQuickAdapter<CharterCarTypeInfo, BaseViewHolder>(R.layout.item_charter_popup) {
    override fun convert(holder: BaseViewHolder, item: CharterCarTypeInfo) {
        holder.setText(R.id.tv_name, item.carTypeName)
    }
}
