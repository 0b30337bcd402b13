/*
 * Lists bookable products by title and starting price, and exposes the reserve button to
 * child-click listeners.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.CharterHomeList

class BookAdapter(list : MutableList<CharterHomeList.Product>) :
    BaseQuickAdapter<CharterHomeList.Product, BaseViewHolder>(R.layout.item_reserve, list) {

    init {
        // Registers the reserve button so that a child-click listener set by the caller can
        // receive its taps.
        addChildClickViewIds(R.id.btn_reserve)
    }

    override fun convert(holder: BaseViewHolder, item: CharterHomeList.Product) {
        holder.setText(R.id.tv_name, item.productTitle)
        // A price of 120 is shown as "￥120起".
        holder.setText(R.id.tv_price, "￥" + item.price + "起")
    }
}
