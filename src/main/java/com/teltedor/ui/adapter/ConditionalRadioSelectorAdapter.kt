/*
 * Offers remarks as a single-choice list, keeping the choice in each item's isChecked flag. A tap
 * clears every flag, sets the tapped item's flag and redraws all rows. Each row's check icon,
 * background and shadow follow its flag.
 */
package com.teltedor.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.widget.shadow.ShadowLayout
import com.teltedor.model.domain.Remarks

class ConditionalRadioSelectorAdapter(list: MutableList<Remarks>) :
    BaseQuickAdapter<Remarks, BaseViewHolder>(R.layout.item_conditional_selector, list) {

    init {
        setOnItemClickListener { _, _, i ->
            data.forEach { it.isChecked = false }
            data[i].isChecked = true
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: Remarks) {
        holder.setText(R.id.tv_name, item.name)
        val shadowLayout = holder.getView<ShadowLayout>(R.id.item_root)
        if (item.isChecked) {
            holder.setGone(R.id.iv_check, false)
            shadowLayout.setLayoutBackground(Color.WHITE)
            shadowLayout.isShadowHidden = false
        } else {
            holder.setGone(R.id.iv_check, true)
            // The hex literal is typed as a Long because it is larger than Int.MAX_VALUE. toInt()
            // turns it into the ARGB int the layout needs.
            shadowLayout.setLayoutBackground(0xffeef2f7.toInt())
            shadowLayout.isShadowHidden = true
        }
    }
}
