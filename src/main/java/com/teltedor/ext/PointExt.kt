/*
 * Converts between "lng,lat" coordinate strings and AMap LatLng and LatLonPoint, whose
 * constructors take latitude first, so each conversion swaps the order. All parsing goes through
 * splitPair, so null input, fewer than two parts or non-numeric parts give null.
 */
package com.teltedor.ext

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/** "a,b" 拆成两个数, 不合法时为 null */
private fun String.splitPair(): Pair<Double, Double>? {
    val parts = split(",")
    // Parts after the second are ignored: "116.4,39.9,5" gives 116.4 and 39.9.
    if (parts.size < 2) return null
    val first = parts[0].trim().toDoubleOrNull() ?: return null
    val second = parts[1].trim().toDoubleOrNull() ?: return null
    return first to second
}

/** 服务器的 "lng,lat" → LatLng */
fun String?.swapToLatLng(): LatLng? = this?.splitPair()?.let { (lng, lat) -> LatLng(lat, lng) }

/** 服务器的 "lng,lat" → LatLonPoint */
fun String?.swapToPoint(): LatLonPoint? = this?.splitPair()?.let { (lng, lat) -> LatLonPoint(lat, lng) }

/** 本地的 "lat,lng" → 服务器的 "lng,lat" */
fun String?.toSwapLatLng(): String? = this?.splitPair()?.let { (lat, lng) -> "$lng,$lat" }

/** LatLonPoint → 服务器的 "lng,lat" */
fun LatLonPoint?.toSwapLatLonPoint(): String? = this?.let { "${it.longitude},${it.latitude}" }
