/*
 * Shows cancel reasons as a single-choice list, keeping the choice by row position rather than on
 * the items.
 */
package com.teltedor.ui.adapter

import androidx.appcompat.widget.AppCompatCheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.ReasonsInfo

class CancelReasonsAdapter : BaseQuickAdapter<ReasonsInfo, BaseViewHolder>(R.layout.item_cancel_reason) {

    /**
     * Starts at 0, so the first row is checked until the user picks another.
     */
    private var checkedPosition = 0
    /**
     * Filled in only while the checked row is being bound, so it stays null until that row has
     * been drawn once.
     */
    var checkedReason: ReasonsInfo? = null

    override fun convert(holder: BaseViewHolder, item: ReasonsInfo) {
        if(checkedPosition == holder.adapterPosition){
            checkedReason = item
        }
        holder.setText(R.id.tv_reason, item.cancelReason)
        holder.getView<AppCompatCheckedTextView>(R.id.tv_reason).isChecked = checkedPosition == holder.adapterPosition
        holder.itemView.setOnClickListener {
            // Redraws the previously checked row before moving the position. Example: with row 0
            // checked, tapping row 2 rebinds rows 0 and 2, and binding row 2 sets checkedReason.
            notifyItemChanged(checkedPosition)
            checkedPosition = holder.adapterPosition
            notifyItemChanged(checkedPosition)
        }
    }
}
