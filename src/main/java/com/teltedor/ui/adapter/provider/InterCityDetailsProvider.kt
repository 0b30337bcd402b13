/*
 * Binds airport rows in a node-tree list: each bind shows the city name and fills a nested
 * three-column grid with a FenceChildsAdapter built from the node's fenceList. A tap on a grid
 * cell hands that cell's FenceInfo to onChildAdapterClickcao, which setOnChildAdapterClick
 * replaces. A tap on the row itself runs the expand-and-collapse-previous routine, keeping the
 * open row's position in lastExpandedPosition. Expand and collapse both pass payload 99 to the
 * adapter.
 */
package com.teltedor.ui.adapter.provider

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.FenceInfo

/**
 * 机场
 */
class InterCityDetailsProvider  : BaseNodeProvider(){

    /**
     * Position of the row this provider last expanded, or -1 when none is open.
     */
    private var lastExpandedPosition = -1

    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_inter_city_details

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as AirportNode
        helper.setText(R.id.tv_region_name,entity.cityName)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_child_fence)
        // Each bind builds a new layout manager and a new adapter, so a recycled view shows only
        // the current node's fences.
        recyclerView.layoutManager = GridLayoutManager(context,3)
        val adapter = FenceChildsAdapter(item.fenceList)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                quickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The property is read at click time, so a handler set through
                // setOnChildAdapterClick after binding is the one called.
                onChildAdapterClickcao(adapter.data[position])
            }
        })
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                (99) -> {
                }
            }
        }
    }

    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val entity = data as AirportNode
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

    var clickAction: (((AirportNode, Int) -> Unit)?)= null
    /**
     * Defaults to a no-op, so a grid tap before any handler is set does nothing.
     */
    var onChildAdapterClickcao: ((FenceInfo) -> Unit) = {
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        expandAndCollapseOther(position, true,true,99, 99)
    }

    // 使用了adapter扩展的方法 expand(position);
    private fun expandAndCollapseOther(
        position: Int, animate: Boolean = true,
        notify: Boolean = true, expandPayload: Any? = null, collapsePayload: Any? = null
    ) {
        getAdapter()?.let {
            // A zero return is handled as a toggle: the tapped row is collapsed and no row is
            // recorded as open.
            val expandPosition = it.expand(position, animate, notify, expandPayload)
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
                    // Positions are corrected for rows the expand inserted or the collapse
                    // removed. With last = 6, tapping row 2 that gains 4 children moves the old
                    // row to 10, which is expandPosition + last. With last = 2 holding 3 children,
                    // tapping row 7 and then collapsing row 2 leaves the tapped row at 7 - 3 = 4.
                    if (position < last) {
                        it.collapse(expandPosition + last, animate, notify, collapsePayload)
                    } else if (position > last) {
                        newPosition -= it.collapse(last, animate, notify, collapsePayload)
                    } else {
                        // A tap on the row already recorded as open leaves nothing recorded
                        // afterwards.
                        newPosition = -1
                    }
                }
            }

            lastExpandedPosition = newPosition
        }
    }

    fun setOnChildAdapterClick( action:((FenceInfo) -> Unit)){
        onChildAdapterClickcao = action
    }
}
