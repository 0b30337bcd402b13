/*
 * Converts a nullable LatLonPoint to a LatLng, and null input gives null.
 */
package com.quabenix.map.util

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

object AMapUtil {
    /**
     * 搜索用的坐标点转为地图坐标
     */
    fun convertToLatLng(point: LatLonPoint?): LatLng? = point?.let { LatLng(it.latitude, it.longitude) }
}
