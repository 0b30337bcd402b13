/*
 * On each location fix while the shared flag is still set, queries the POI there and moves the map
 * to it. FirstPoiMoveCallback clears the flag only once a result arrives, so fixes before then
 * each start a query.
 */
package com.teltedor.ui.main

import android.location.Location
import com.amap.api.services.core.LatLonPoint
import kotlin.jvm.internal.Ref

/**
 *  首次定位处理
 */
internal class FirstLocationHandler(
    private val isFirst: Ref.BooleanRef,
    private val fragment: HitchFragment
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        if (isFirst.element) {
            fragment.mapViewModel.queryPoiSearch(LatLonPoint(location.latitude, location.longitude))
                .observe(fragment, ObserverFunctionAdapter(FirstPoiMoveCallback(fragment, isFirst)))
        }
    }
}
