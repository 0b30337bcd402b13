/*
 * Shows a list of Remarks as toggleable chips. A tap flips the item's isChecked flag, and convert
 * turns that flag into a check icon, background colour and shadow, so the data list itself holds
 * the selection.
 */
package com.teltedor.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.widget.shadow.ShadowLayout
import com.teltedor.model.domain.Remarks

class ConditionalSelectorAdapter(list: MutableList<Remarks>?) :
    BaseQuickAdapter<Remarks, BaseViewHolder>(R.layout.item_conditional_selector, list) {
    init {
        // Toggles the tapped item in place and rebinds only that row.
        setOnItemClickListener { _, _, position ->
            data[position].isChecked = !data[position].isChecked
            notifyItemChanged(position)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Remarks
    ) {
        holder.setText(R.id.tv_name, item.name)
        val view = holder.getView<ShadowLayout>(R.id.item_root)
        if (item.isChecked) {
            holder.setGone(R.id.iv_check, false)
            view.setLayoutBackground(Color.WHITE)
            view.setShadowHidden(false)
        } else {
            holder.setGone(R.id.iv_check, true)
            // The hex literal is a Long because it is above Int.MAX_VALUE, and toInt keeps its 32
            // ARGB bits as the colour.
            view.setLayoutBackground(0xFFEEF2F7.toInt())
            view.setShadowHidden(true)
        }
    }
}
