/*
 * Shows each FenceInfo's fenceName in an item_fence row; the read-only input list is copied with
 * toMutableList because the base adapter takes a mutable list.
 */
package com.teltedor.ui.adapter.provider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.FenceInfo

/**
 * 城市节点下的站点(围栏)列表
 */
class FenceChildsAdapter(list: List<FenceInfo>?) :
    BaseQuickAdapter<FenceInfo, BaseViewHolder>(R.layout.item_fence, list?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: FenceInfo) {
        holder.setText(R.id.tv_fence, item.fenceName)
    }
}
