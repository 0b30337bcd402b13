/*
 * Binds cities, each with a nested two-column grid of its fences. A tap on a fence is forwarded
 * upward as that FenceInfo through one callback shared by all rows.
 */
package com.teltedor.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.FenceInfo
import com.teltedor.model.InterCityCityInfo

class FenceParentAdapter(list: MutableList<InterCityCityInfo>?) :
    BaseQuickAdapter<InterCityCityInfo, BaseViewHolder>(R.layout.item_intercity_city_parent, list) {

    /**
     * Defaults to a no-op, so taps made before setOnChildAdapterClick do nothing.
     */
    private var onChildAdapterClick: (FenceInfo) -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: InterCityCityInfo) {
        holder.setText(R.id.tv_city_name, item.cityName)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_child_fence)
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // drops its previous fence list.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        val childAdapter = FenceChildAdapter(item.fenceList)
        recyclerView.adapter = childAdapter
        // The listener reads the field at tap time, so a callback set after binding still receives
        // taps from rows already shown.
        childAdapter.setOnItemClickListener { _, _, position ->
            onChildAdapterClick(childAdapter.data[position])
        }
    }

    fun setOnChildAdapterClick(action: (FenceInfo) -> Unit) {
        onChildAdapterClick = action
    }
}
