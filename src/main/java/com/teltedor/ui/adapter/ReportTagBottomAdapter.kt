/*
 * Shows problem types as a single-selection tag list: pos holds the selected layout position,
 * select stores it and redraws every row, and convert paints the row at pos with the blue outline
 * and text color and every other row with the black outline and dark text.
 */
package com.teltedor.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.ProblemType

class ReportTagBottomAdapter(
    list: MutableList<ProblemType>?,
) :
    BaseQuickAdapter<ProblemType, BaseViewHolder>(
        R.layout.item_report_style, list) {

    /**
     * -1 matches no position, so no row is highlighted until select is called.
     */
    var pos = -1

    override fun convert(holder: BaseViewHolder, item: ProblemType) {
        holder.setText(R.id.tv_content, item.typeText)

        if (holder.layoutPosition == pos) {
            holder.getView<View>(R.id.rl_item)
                .setBackgroundResource(R.drawable.shape_round_5dp_1dp_blue)
            holder.setTextColor(R.id.tv_content, Color.parseColor("#7798FF"))
        } else {
            holder.getView<View>(R.id.rl_item)
                .setBackgroundResource(R.drawable.shape_round_5dp_1dp_black)
            holder.setTextColor(R.id.tv_content, Color.parseColor("#333333"))
        }
    }

    fun select(pos: Int): Int {
        this.pos = pos
        notifyDataSetChanged()
        return this.pos
    }
}
