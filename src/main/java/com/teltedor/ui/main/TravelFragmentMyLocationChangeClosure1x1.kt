/*
 * Handles a POI from a location update. It sets isScale to true, makes the POI the start point,
 * and looks up nearby vehicles. The lookup uses the POI's adCode and a "longitude,latitude" string
 * from the raw Location.
 */
package com.teltedor.ui.main

import android.location.Location
import com.teltedor.model.domain.PoiInfo

internal class TravelFragmentMyLocationChangeClosure1x1(
    private val fragment: TravelFragment,
    private val location: Location
) : (PoiInfo) -> Unit {
    // 当前位置变化：刷新起点并查询周边车辆
    override fun invoke(loc: PoiInfo) {
        loc.isScale = true
        fragment.mapViewModel.updateStartPoi(loc)
        fragment.nearDriverViewModel.queryPeripheralVehicles(
            loc.adCode,
            "${location.longitude},${location.latitude}"
        )
    }
}
