/*
 * Shows picked photos from a list of image strings. Each tile has a remove button whose taps reach
 * child-click listeners, and the button can be hidden for every tile.
 */
package com.teltedor.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.imageloader.load

class CharteredAddPhotoAdapter(list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chartered_add_photo, list) {

    /**
     * Nothing in this class sets this back to true once hideBtnRemove has run.
     */
    private var isShowRemove = true
    init {
        addChildClickViewIds(R.id.btn_remove)
    }
    fun hideBtnRemove(){
        isShowRemove = false
        // Redraws every row so that tiles already on screen hide their remove button too.
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_photo).load(item)
        holder.setGone(R.id.btn_remove, !isShowRemove)
    }
}
