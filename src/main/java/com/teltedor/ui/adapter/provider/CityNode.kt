/*
 * Wraps a RouteCity as an expandable node that starts collapsed, copying its fields into non-null
 * strings at construction.
 */
package com.teltedor.ui.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.teltedor.model.domain.RouteCity

class CityNode(override val childNode: MutableList<BaseNode>?, city: RouteCity) : BaseExpandNode() {
    var cityName: String = ""
    var pinyin: String = ""
    var point: String = ""
    var cityCode: String = ""
    var adCode: String = ""
    var keyword: String = ""

    val city = city
    override fun toString(): String {
        return "cityName: $cityName, point: $point, pinyin: $pinyin, cityCode: $cityCode, keyword: $keyword"
    }

    init {
        // cityName comes from the city field and keyword from the name field. Each null value
        // becomes an empty string.
        cityName = city.city ?: ""
        point = city.point ?: ""
        pinyin = city.pinYin ?: ""
        cityCode = city.cityCode ?: ""
        keyword = city.name ?: ""
        adCode = city.adCode ?: ""
        isExpanded = false
    }
}
