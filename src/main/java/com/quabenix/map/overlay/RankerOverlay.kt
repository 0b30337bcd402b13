/*
 * Shows pick-up points once the camera stops. onCameraChangeFinish starts an asynchronous,
 * distance-sorted POI search within RANGE metres of the camera target, with this overlay as the
 * listener. onPoiSearched replaces all previous markers with one per result, stores the PoiItem as
 * each marker's object and hands the first result to the registered callback. onDestroy clears the
 * markers and drops the callback.
 */
package com.quabenix.map.overlay

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.quabenix.map.R
import com.quabenix.map.toLatLng
import com.quabenix.map.toPoint

/**
 * 推荐上车点图层：镜头停下后搜索附近的上车点并标在地图上，
 * 标记的 object 为 PoiItem，最近的一个交给 onDiscoverNearlyRanker 的回调
 */
class RankerOverlay(private val context: Context, private val aMap: AMap) : PoiSearch.OnPoiSearchListener {
    private val markers = mutableListOf<Marker>()
    private var discover: ((PoiItem) -> Unit)? = null

    fun onDiscoverNearlyRanker(callback: (PoiItem) -> Unit) {
        discover = callback
    }

    fun onCameraChangeFinish(position: CameraPosition) {
        val target = position.target ?: return
        PoiSearch(context, PoiSearch.Query("", "", "").apply { isDistanceSort = true }).apply {
            bound = PoiSearch.SearchBound(target.toPoint(), RANGE)
            setOnPoiSearchListener(this@RankerOverlay)
            searchPOIAsyn()
        }
    }

    override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
        clearMarkers()
        // Only code 1000 counts as success. Old markers are removed first, so any other code or a
        // null result leaves the map with no pick-up markers and the callback uncalled.
        val pois = if (errorCode == 1000) result?.pois.orEmpty() else emptyList()
        pois.forEach { poi ->
            aMap.addMarker(
                MarkerOptions().position(poi.latLonPoint.toLatLng()).title(poi.title)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_get_on_point))
            ).also {
                it.`object` = poi
                markers.add(it)
            }
        }
        // Results are sorted by distance, so the first one is the closest to the camera target.
        // Nothing is passed when the list is empty.
        pois.firstOrNull()?.let { discover?.invoke(it) }
    }

    override fun onPoiItemSearched(item: PoiItem?, errorCode: Int) {
    }

    fun onDestroy() {
        clearMarkers()
        discover = null
    }

    private fun clearMarkers() {
        markers.forEach { it.remove() }
        markers.clear()
    }

    companion object {
        /** 搜索上车点的半径（米） */
        const val RANGE = 300
    }
}
