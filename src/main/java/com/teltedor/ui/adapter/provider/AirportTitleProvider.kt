/*
 * Binds title nodes to the letter header layout: it sets the title text and forwards taps to
 * clickAction, and a tap does nothing when no action is set. Its itemViewType equals
 * WelfareAdapter.TYPE_AIRPORT_TITLE, so it receives the AirportTitleNode rows.
 */
package com.teltedor.ui.adapter.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.ui.adapter.WelfareAdapter

class AirportTitleProvider :BaseNodeProvider(){

    var clickAction: ((AirportTitleNode, Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
       helper.setText(R.id.tv_letter,(item as AirportTitleNode).title)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        clickAction?.invoke(data as AirportTitleNode,position)
    }

    override val itemViewType: Int
        get() = WelfareAdapter.TYPE_AIRPORT_TITLE
    override val layoutId: Int
        get() = R.layout.item_letter_head
}
