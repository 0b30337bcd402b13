/*
 * Renders airport rows with an arrow that shows whether the row is expanded. A tap expands the row
 * through the owning node adapter and collapses the row that was expanded before it, then calls
 * clickAction. A full bind sets the arrow rotation directly, while a partial bind animates it only
 * for EXPAND_COLLAPSE_PAYLOAD.
 */
package com.teltedor.ui.adapter.provider

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.ui.adapter.WelfareAdapter

class AirportProvider : BaseNodeProvider() {

    /**
     * Adapter position of the expanded airport, or -1 when none is recorded.
     */
    private var lastExpandedPosition = -1
    var clickAction: ((AirportNode, Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as AirportNode
        helper.setText(R.id.tv_region_name, item.airportName)
        // The arrow is hidden for airports without children.
        helper.setGone(R.id.iv_arrow, item.childNode.isNullOrEmpty())
        setArrowSpin(helper, item, false)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        // Any other payload is ignored, so a partial bind only updates the arrow.
        payloads.forEach { payload ->
            if (payload is Int && payload == WelfareAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(helper, item, true)
            }
        }
    }

    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        data as AirportNode
        val imageView = helper.getView<ImageView>(R.id.iv_arrow)
        // Expanded rows turn the arrow to 90 degrees and collapsed rows to 0, animated over 350 ms
        // only when isAnimate is set.
        if (data.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(350)
                    .setInterpolator(DecelerateInterpolator()).rotation(90f).start()
            } else {
                imageView.rotation = 90f
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(350)
                    .setInterpolator(DecelerateInterpolator()).rotation(0f).start()
            } else {
                imageView.rotation = 0f
            }
        }
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {


        expandAndCollapseOther(
            position, true, true,
                WelfareAdapter.EXPAND_COLLAPSE_PAYLOAD, WelfareAdapter.EXPAND_COLLAPSE_PAYLOAD
        )

       // The callback receives the position as it was tapped, before any rows above it were
       // removed.
       clickAction?.invoke(data as AirportNode,position)
    }

    private fun expandAndCollapseOther(
            position: Int,
            animate: Boolean = true,
            notify: Boolean = true,
            expandPayload: Any? = null,
            collapsePayload: Any? = null
    ) {
        val adapter = getAdapter() ?: return
        val newPosition = adapter.expand(position, animate, notify, expandPayload)
        // A zero result is taken to mean the node was already open, so the tap collapses it and
        // clears the record.
        if (newPosition == 0) {
            // collapse if it has expanded, clear the lastExpandedPosition record
            adapter.collapse(position, animate, notify, collapsePayload)
            lastExpandedPosition = -1
            return
        }

        // The old row is collapsed at an index adjusted for shifted rows. Example: open at 2 with
        // 3 children, tap at 7: collapsing 2 removes 3 rows, so the record becomes 4. Tap at 1,
        // which adds 2 children while 4 is open: the old row is now at 6, and the record becomes
        // 1.
        if (lastExpandedPosition != -1) {
            val newLastPosition = if (position < lastExpandedPosition) {
                adapter.collapse(lastExpandedPosition + newPosition, animate, notify, collapsePayload)
                position
            } else if (position > lastExpandedPosition) {
                val count = adapter.collapse(lastExpandedPosition, animate, notify, collapsePayload)
                position - count
            } else {
                -1
            }
            lastExpandedPosition = newLastPosition
        } else {
            lastExpandedPosition = position
        }
    }

    override val itemViewType: Int
        get() = WelfareAdapter.TYPE_AIRPORT_CITY
    override val layoutId: Int
        get() = R.layout.item_city_info
}
