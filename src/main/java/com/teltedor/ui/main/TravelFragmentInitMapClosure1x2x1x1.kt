/*
 * Takes a picked POI as the new start point. It clears isScale before handing the POI to the map
 * view model, then keeps its adCode on the fragment.
 */
package com.teltedor.ui.main

import com.teltedor.model.domain.PoiInfo

internal class TravelFragmentInitMapClosure1x2x1x1(private val fragment: TravelFragment) : (PoiInfo) -> Unit {
    // 选中起点：刷新起点并记录所在城市编码
    override fun invoke(loc: PoiInfo) {
        loc.isScale = false
        fragment.mapViewModel.updateStartPoi(loc)
        fragment.adCode == loc.adCode
        fragment.adCode = loc.adCode
    }
}
