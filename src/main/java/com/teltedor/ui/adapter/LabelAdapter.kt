/*
 * Shows each service-tag string as the tv_reason text of an item_chartered_tag row, one row per
 * list entry, with no other binding.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R

/**
 * 专车产品的服务标签
 */
class LabelAdapter(list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chartered_tag, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_reason, item)
    }
}
