package com.teltedor.ui.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R

/**
 * 包车排序方式列表
 */
class CharterSortAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_charter_popup) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
