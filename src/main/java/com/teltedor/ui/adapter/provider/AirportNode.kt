/*
 * Wraps an AirPortInfo as an expandable node that starts collapsed, copying its fields in the init
 * block.
 */
package com.teltedor.ui.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.teltedor.model.AirPortInfo
import com.teltedor.model.FenceInfo

class AirportNode(override val childNode: MutableList<BaseNode>? = null, city: AirPortInfo) : BaseExpandNode() {
    var cityName: String = ""
    var pinyin: String = ""
    var airportName: String = ""
    var locations: String = ""
    var airportCode: String = ""
    var adCode: String = ""
    var fenceList:List<FenceInfo> = arrayListOf()
    val city = city
    /**
     * The string leaves out airportName, pinyin and fenceList.
     */
    override fun toString(): String {
        return "cityName: $cityName, locations: $locations, airportCode: $airportCode, adCode: $adCode"
    }

    init {
        cityName = city.cityName ?: ""
        airportName = city.airportName ?: ""
        locations = city.locations ?: ""
        airportCode = city.airportCode ?: ""
        // adCode is filled from the city's cityCode field. Each null source value becomes an empty
        // string, or an empty list for fenceList.
        adCode = city.cityCode ?: ""
        isExpanded = false
        fenceList = city.fenceList ?: arrayListOf()
    }
}
