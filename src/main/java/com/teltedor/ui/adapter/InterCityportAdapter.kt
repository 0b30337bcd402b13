/*
 * Adapts a tree of BaseNode items, made of title nodes and airport nodes. getItemType maps each
 * node class to a view type, and both registered providers draw full-span rows. The two listener
 * setters do not handle clicks themselves; they pass the host's callbacks on to the providers.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.teltedor.model.FenceInfo
import com.teltedor.ui.adapter.provider.AirportNode
import com.teltedor.ui.adapter.provider.AirportTitleNode
import com.teltedor.ui.adapter.provider.AirportTitleProvider
import com.teltedor.ui.adapter.provider.InterCityDetailsProvider

class InterCityportAdapter(list: MutableList<BaseNode>) : BaseNodeAdapter(list) {

    companion object {
        const val TYPE_AIRPORT_TITLE = 0
        const val TYPE_AIRPORT_CITY = 1

        const val EXPAND_COLLAPSE_PAYLOAD = 99
    }

    private val titleProvider = AirportTitleProvider()
    private val airportProvider = InterCityDetailsProvider()

    init {
        // Every position is given a span size of 1. The two providers registered as full-span
        // after this line make their rows fill the whole width.
        setGridSpanSizeLookup { _, _, _ -> 1 }
        addFullSpanNodeProvider(titleProvider)
        addFullSpanNodeProvider(airportProvider)
    }

    /**
     * Node classes other than the two known ones return -1, a type that neither constant names.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is AirportTitleNode -> TYPE_AIRPORT_TITLE
            is AirportNode -> TYPE_AIRPORT_CITY
            else -> -1

        }
    }

    /**
     * This replaces any earlier title callback. The callback receives the node and an Int.
     */
    fun setOnTitleClickListener(action: (AirportTitleNode, Int) -> Unit) {
        titleProvider.clickAction = action
    }

    fun setOnAirportClickListener(action: (FenceInfo) -> Unit) {
        airportProvider.setOnChildAdapterClick(action)
    }
}
