package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.CharteredDriverLabel

/**
 * Renders driver labels as tags whose colour and outline follow each label's isCheck flag. All
 * tags can also be disabled.
 */
class CharteredDriverLabelAdapter(list: MutableList<CharteredDriverLabel>?) : BaseQuickAdapter<CharteredDriverLabel, BaseViewHolder>(R.layout.item_chartered_tag, list) {
    private var isEnabled = true
    override fun convert(holder: BaseViewHolder, item: CharteredDriverLabel) {
        holder.setText(R.id.tv_reason, item.name)
        // Disabling the tags affects only their enabled state. The checked look is still drawn
        // from isCheck.
        holder.setEnabled(R.id.tv_reason, isEnabled)
        holder.setTextColorRes(R.id.tv_reason, if (item.isCheck) R.color.themeColor else R.color.textBlackLight)
        holder.setBackgroundResource(R.id.tv_reason, if (item.isCheck) R.drawable.stroke_round_blue_5dp_1dp else R.drawable.stroke_round_5dp_1dp)
    }

    /**
     * Sets the flag without asking for a redraw, so rows already bound keep their enabled state
     * until they are bound again.
     */
    fun updateIsEnabled() {
        isEnabled = false
    }
}
