/*
 * Shows each picture string in its own cell by handing it to the project's image-loader extension.
 * The list holds image sources directly, not model objects.
 */
package com.teltedor.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.imageloader.load

class FeedbackAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_picture, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_pic).load(item)

    }
}
