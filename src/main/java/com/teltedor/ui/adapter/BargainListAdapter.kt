/*
 * Binds each bargain helper's avatar, nickname and the amount they cut, one row per list entry.
 */
package com.teltedor.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.imageloader.load
import com.teltedor.model.HitchBargain

class BargainListAdapter(list: MutableList<HitchBargain.BargainList>?) :
    BaseQuickAdapter<HitchBargain.BargainList, BaseViewHolder>(R.layout.item_bargain_list, list) {
    override fun convert(holder: BaseViewHolder, item: HitchBargain.BargainList) {
        holder.getView<ImageView>(R.id.iv_head).load(item.headUrl, true)
        holder.setText(R.id.tv_content, item.nickName)
        // Adds a fixed Chinese label in front of the amount, so the amount must already be
        // formatted for display.
        holder.setText(R.id.tv_price, "已帮你砍了" + item.bargainMoney)
    }
}
