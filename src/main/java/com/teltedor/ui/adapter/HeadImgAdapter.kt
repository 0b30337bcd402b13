/*
 * Shows head images, passing each item's code to the image loader as the source with the isCircle
 * option turned off.
 */
package com.teltedor.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.imageloader.load
import com.teltedor.model.HeadImgInfo

class HeadImgAdapter(list: MutableList<HeadImgInfo>?) :
    BaseQuickAdapter<HeadImgInfo, BaseViewHolder>(R.layout.item_head_img, list) {

    override fun convert(holder: BaseViewHolder, item: HeadImgInfo) {
        holder.getView<ImageView>(R.id.iv_head).load(item.code, isCircle = false)

    }
}
