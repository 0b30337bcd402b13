/*
 * Shows a two-level node list of title rows and airport rows, routing each node to a provider by
 * its runtime class. Click callbacks are stored on the provider instances, so the setters work
 * whenever they are called after construction.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.teltedor.ui.adapter.provider.AirportNode
import com.teltedor.ui.adapter.provider.AirportTitleNode
import com.teltedor.ui.adapter.provider.AirportTitleProvider
import com.teltedor.ui.adapter.provider.WelfareProvider

class WelfareAdapter(  list: List<BaseNode>) : BaseNodeAdapter(list.toMutableList()) {
    private val titleProvider = AirportTitleProvider()
    private val airportProvider = WelfareProvider()

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Only the class of the node decides the type, and any other class maps to -1.
        return when (data[position]) {
            is AirportTitleNode -> TYPE_AIRPORT_TITLE
            is AirportNode -> TYPE_AIRPORT_CITY
            else -> -1
        }
    }

    init {
        // Every position reports a span of 1, and both providers are then registered as full-span
        // providers.
        setGridSpanSizeLookup { gridLayoutManager, viewType, position -> 1 }
        //一级条目
        addFullSpanNodeProvider(this.titleProvider)
        //二级条目
        addFullSpanNodeProvider(this.airportProvider)
    }

    fun setOnTitleClickListener(action: (AirportTitleNode, Int) -> Unit) {
        titleProvider.clickAction = action
    }

    fun setOnAirportClickListener(action: (AirportNode, Int) -> Unit) {
        airportProvider.clickAction = action
    }

    companion object {
        /**
         * These constants must equal the itemViewType the providers return, as
         * AirportTitleProvider does with TYPE_AIRPORT_TITLE.
         */
        const val TYPE_AIRPORT_TITLE = 0
        const val TYPE_AIRPORT_CITY = 1

        /**
         * Payload which represent expand or collapse operate in this adapter.
         */
        const val EXPAND_COLLAPSE_PAYLOAD = 99
    }
}
