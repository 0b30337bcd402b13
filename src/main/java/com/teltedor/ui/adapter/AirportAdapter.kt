/*
 * Groups airports under title rows in a two-level node list, picking a row layout from each node's
 * class. Both providers are registered as full-span providers, and click actions passed in through
 * the setters are stored on them. Any click listener should be set before rows are tapped, because
 * each setter only assigns the action to a provider field.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.teltedor.ui.adapter.provider.AirportNode
import com.teltedor.ui.adapter.provider.AirportProvider
import com.teltedor.ui.adapter.provider.AirportTitleNode
import com.teltedor.ui.adapter.provider.AirportTitleProvider

class AirportAdapter(list: MutableList<BaseNode>) : BaseNodeAdapter(list) {
    private val titleProvider = AirportTitleProvider()
    private val airportProvider = AirportProvider()

    companion object {
        const val TYPE_AIRPORT_TITLE = 0
        const val TYPE_AIRPORT_CITY = 1

        const val EXPAND_COLLAPSE_PAYLOAD = 99
    }

    init {
        // The lookup gives a span of 1 to any row type not registered as full-span.
        setGridSpanSizeLookup { _,_,_-> 1 }
        addFullSpanNodeProvider(titleProvider)
        addFullSpanNodeProvider(airportProvider)
    }

    /**
     * Maps each node class to its type number; a node of any other class gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int) = when (data[position]) {
        is AirportTitleNode -> TYPE_AIRPORT_TITLE
        is AirportNode -> TYPE_AIRPORT_CITY
        else -> -1
    }

    /**
     * Replaces any earlier title click action.
     */
    fun setOnTitleClickListener(action: (AirportTitleNode, Int) -> Unit) {
        titleProvider.clickAction = action
    }

    fun setOnAirportClickListener(action: (AirportNode, Int) -> Unit) {
        airportProvider.clickAction = action
    }
}
