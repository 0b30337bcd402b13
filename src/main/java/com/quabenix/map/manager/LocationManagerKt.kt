/*
 * Top-level helpers read the current point and region code from the MMKV cache or from
 * LocationManager's LiveData, and check the system GPS provider. JvmName gives Java callers stable
 * static names. Any helper that touches LocationManager needs LocationManager.init to have run
 * first.
 */
@file:JvmName("LocationManagerKt")

package com.quabenix.map.manager

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.amap.api.services.core.LatLonPoint
import com.teltedor.common.ext.mmkvDecodeString
import com.quabenix.map.toPoint

/**
 * 获取定位点
 */
fun LifecycleOwner.myPoint(): LatLonPoint {
    // Prefers the cached "lat,lng" string. It falls back to the live fix only when the cached
    // string is empty or has no comma. If no live fix exists either, the original string goes to
    // toPoint unchanged.
    var my = mmkvDecodeString("lastLocation")
    if (my.isEmpty())
        LocationManager.getInstance().getCurrLocation()?.let {
            my = "${it.latitude},${it.longitude}"
        }
    else if (!my.contains(",")) LocationManager.getInstance().getCurrLocation()?.let {
        my = "${it.latitude},${it.longitude}"
    }
    return my.toPoint()
}

/**
 * 获取区域编码
 */
fun LifecycleOwner.adCode(): String? {
    // Null when no fix has arrived yet or the latest result is null.
    var adCode: String? = LocationManager.getInstance().getCurrLocation()?.adCode
    if (adCode.isNullOrEmpty()) LocationManager.getInstance().locationData.observe(this) {
        adCode = it.adCode
    }
    return adCode
}

/**
 * 判断是否开启了定位
 */
fun Context.isOpenedLocationPermissions(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
    // Reports only whether the GPS provider is switched on in system settings.
    return manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
}

/**
 * Java-callable form that takes the context as a parameter.
 */
@JvmName("isOpenedLocationPermissionsOf")
fun isOpenedLocationPermissions(context: Context): Boolean = context.isOpenedLocationPermissions()
