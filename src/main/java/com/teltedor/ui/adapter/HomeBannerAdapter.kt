/*
 * Binds a list of banner strings to item_home_banner rows; convert sets no views, and each row's
 * cl_item is registered for child clicks.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R

/**
 * 首页横幅, 点击条目交给 setOnItemChildClickListener
 */
class HomeBannerAdapter(list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_banner, list) {

    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
