/*
 * Binds view type 0 title rows, showing TitleNode.title in the letter header. A tap on a row
 * passes the node and its position to clickAction when one is set.
 */
package com.teltedor.ui.adapter.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R

class TitleProvider   : BaseNodeProvider(){
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_letter_head

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as TitleNode
        helper.setText(R.id.tv_letter,entity.title)
    }

    /**
     * Stays null unless a caller assigns it, and taps on title rows are ignored until then.
     */
    var clickAction: (((TitleNode, Int) -> Unit)?)= null

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        clickAction?.let {
            clickAction!!(data as TitleNode,position)
        }
    }
}
