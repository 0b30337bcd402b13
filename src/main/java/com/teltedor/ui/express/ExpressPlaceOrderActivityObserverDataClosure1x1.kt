/*
 * Renders the car-type result: it parses the first entry's route into map points and records its
 * distance and duration. It then places start and end markers, draws the route, and refreshes the
 * adapter while keeping earlier checked states.
 */
package com.teltedor.ui.express

import androidx.core.view.isVisible
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.teltedor.model.ExpressCarInfo
import com.quabenix.map.toLatLng

internal class ExpressPlaceOrderActivityObserverDataClosure1x1(private val activity: ExpressPlaceOrderActivity) : (List<ExpressCarInfo>?) -> Unit {
    override fun invoke(list: List<ExpressCarInfo>?) {
        // orderPoint is "lng,lat;lng,lat;..." with optional trailing separators
        val pointList = list?.firstOrNull()?.orderPoint?.trimEnd(';')?.split(";")?.map {
            // A segment such as "116.4,39.9" becomes LatLng(39.9, 116.4), because latitude is the
            // second field and longitude the first.
            val point = it.split(",")
            return@map LatLng(point[1].toDouble(), point[0].toDouble())
        }

        activity.distance = list?.firstOrNull()?.ddistance
        activity.duration = list?.firstOrNull()?.dduration

        activity.mapManager.map.addMarker(
            MarkerOptions()
                .position(activity.futurePrices?.startPoint?.latLonPoint?.toLatLng())
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(activity.startPointView()))
        ).let { activity.mapManager.addMarkerView(it) }

        activity.mapManager.map.addMarker(
            MarkerOptions()
                .position(activity.futurePrices?.endPoint?.latLonPoint?.toLatLng())
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(activity.endPointView()))
        ).let { activity.mapManager.addMarkerView(it) }

        pointList?.let { activity.mapManager.drawPolyline(it) }
        // The tip is shown only when two or more car types come back.
        activity.binding.tvTip.isVisible = list!!.size > 1
        list.forEach {
            // Restores each type's checked state from the adapter's map by carTypeId, and types
            // not in the map default to unchecked.
            it.isChecked = activity.carTypeAdapter.checkCarInfoMap[it.carTypeId] ?: false
        }

        activity.carTypeAdapter.setList(list)
    }
}
