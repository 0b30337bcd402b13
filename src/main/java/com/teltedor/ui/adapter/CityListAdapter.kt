/*
 * Groups cities under title rows in a two-level node list, choosing each row's type from its node
 * class. Both providers are added as full-span providers. The two setters forward click actions to
 * the matching provider, and each call replaces the action set before.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.teltedor.ui.adapter.provider.CityNode
import com.teltedor.ui.adapter.provider.CityProvider
import com.teltedor.ui.adapter.provider.TitleNode
import com.teltedor.ui.adapter.provider.TitleProvider

class CityListAdapter(list: MutableList<BaseNode>) : BaseNodeAdapter(list) {
    private val titleProvider = TitleProvider()
    private val cityProvider = CityProvider()

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_CITY = 1

        const val EXPAND_COLLAPSE_PAYLOAD = 99
    }

    init {
        // The lookup gives a span of 1 to any row type that was not added as full-span.
        setGridSpanSizeLookup { _,_,_-> 1 }
        addFullSpanNodeProvider(titleProvider)
        addFullSpanNodeProvider(cityProvider)
    }

    /**
     * A node that is neither a TitleNode nor a CityNode gets type -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int) = when (data[position]) {
        is TitleNode -> TYPE_TITLE
        is CityNode -> TYPE_CITY
        else -> -1
    }

    fun setOnTitleClickListener(action: (TitleNode, Int) -> Unit) {
        titleProvider.clickAction = action
    }

    fun setOnCityClickListener(action: (CityNode, Int) -> Unit) {
        cityProvider.clickAction = action
    }
}
