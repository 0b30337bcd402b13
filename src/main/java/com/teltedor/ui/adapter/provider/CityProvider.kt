/*
 * Binds city rows in a node-tree list, showing the city name and an arrow that is hidden when the
 * node has no children. A tap expands the row through the owning adapter and collapses the row
 * opened before it, keeping the open row's position in lastExpandedPosition. Expand and collapse
 * both pass payload 99, which reaches the payload convert and animates the arrow, while a full
 * bind sets it at once. clickAction then gets the node and position.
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

/**
 * 城市
 */
class CityProvider  : BaseNodeProvider(){

    /**
     * Position of the row this provider last expanded, or -1 when none is open.
     */
    private var lastExpandedPosition = -1

    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_city_info

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as CityNode
        helper.setText(R.id.tv_region_name,entity.cityName)
        helper.setGone(R.id.iv_arrow,entity.childNode==null||entity.childNode!!.isEmpty())
        setArrowSpin(helper, item, false)
    }

    /**
     * 99 is the payload onClick hands to expand and collapse; any other payload leaves the row
     * unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                (99) -> {
                    setArrowSpin(helper, item, true)
                }
            }
        }
    }

    /**
     * 90 degrees marks an expanded node and 0 a collapsed one; payload updates animate over 350
     * ms.
     */
    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val entity = data as CityNode
        val imageView = helper.getView<ImageView>(R.id.iv_arrow)
        if (entity.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(350).setInterpolator(DecelerateInterpolator()).rotation(90f).start()
            }else
                imageView.rotation = 90f
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(350).setInterpolator(DecelerateInterpolator()).rotation(0f).start()
            }else
                imageView.rotation = 0f
        }
    }

    var clickAction: (((CityNode, Int) -> Unit)?)= null

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        expandAndCollapseOther(position, true,true,99, 99)
        clickAction?.let {
            clickAction!!(data as CityNode,position)
        }
    }

    // 使用了adapter扩展的方法 expand(position);
    private fun expandAndCollapseOther(
        position: Int, animate: Boolean = true,
        notify: Boolean = true, expandPayload: Any? = null, collapsePayload: Any? = null
    ) {
        getAdapter()?.let {
            val expandPosition = it.expand(position, animate, notify, expandPayload)
            // A zero return is handled as a toggle: the tapped row is collapsed and no row is
            // recorded as open.
            if (expandPosition == 0){
                // 返回值是0，说明没有可以打开的item，任务完成
                it.collapse(position, animate, notify, collapsePayload)
                lastExpandedPosition = -1
                return
            }

            // 收缩上一个打开的item
            // 需要在打开一个item之后，才能开始收缩上一个打开的item
            // 收缩一个item需要使用返回值修正一次position
            var newPosition = position
            lastExpandedPosition.let { last ->
                if (last != -1) {
                    // Each branch corrects for the rows the expand inserted. Example: with last =
                    // 2 holding 3 children, tapping row 7 runs collapse(2), which returns 3, so
                    // the tapped row is recorded at 7 - 3 = 4.
                    if (position < last) {
                        it.collapse(expandPosition + last, animate, notify, collapsePayload)
                    } else if (position > last) {
                        newPosition -= it.collapse(last, animate, notify, collapsePayload)
                    } else {
                        newPosition = -1
                    }
                }
            }

            lastExpandedPosition = newPosition
        }
    }


}
