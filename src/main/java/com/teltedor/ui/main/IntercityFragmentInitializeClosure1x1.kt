/*
 * Stores the picked start point on the fragment and, when it has a title, shows it as city, a
 * middle dot, then title.
 */
package com.teltedor.ui.main

import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.model.domain.PoiInfo

internal class IntercityFragmentInitializeClosure1x1(private val fragment: IntercityFragment) : (PoiInfo) -> Unit {
    override fun invoke(poi: PoiInfo){
        fragment.startPoiInfo = poi
        if (poi.title.isNotNullAndEmpty()) {
            fragment.binding.tvStart.text = "${poi.city}·${poi.title}"
        }
    }
}
