/*
 * Draws the driver's travelled path on the activity's map as one polyline, width 25, textured with
 * the activity's arrow texture.
 */
package com.teltedor.ui.intercity

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.teltedor.model.DriverPointInfo

internal class IntercityTravelActivityObserverDataClosure3x1(
    private val activity: IntercityTravelActivity
) : (List<DriverPointInfo>?) -> Unit {
    override fun invoke(driverPathPoints: List<DriverPointInfo>?) {
        val options = PolylineOptions()
        // A null or empty list draws nothing and leaves the map unchanged. Each point becomes a
        // vertex in list order.
        if (!driverPathPoints.isNullOrEmpty()) {
            for (item in driverPathPoints) {
                val latLng = LatLng(item.lat, item.lng)
                options.add(latLng)
            }
            options.width(25f)
                .setCustomTexture(activity.textureArrow)
            activity.mapManager.map.addPolyline(options)
        }
    }
}
