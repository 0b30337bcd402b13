/*
 * Keeps app-wide state for screens: the current location from LocationManager, the last stored
 * location and address read through mmkvDecodeString, and mutable menu and pay-channel lists. Each
 * location value is a lazy delegate, so it is computed on first read and then stays fixed for the
 * life of this view model, even if the location changes later.
 */
package com.teltedor.viewmodel

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.ext.toSwapLatLng
import com.teltedor.model.AppMenuInfo
import com.teltedor.model.PayChannelInfo
import com.quabenix.map.manager.LocationManager
import com.quabenix.map.toLatLng
import com.quabenix.map.toPoint

class AppViewModel : BaseViewModel() {
    val myLocation: AMapLocation? by lazy {
        LocationManager.getInstance().currLocation
    }
    val myCityCode: String? by lazy {
        LocationManager.getInstance().currLocation?.cityCode
    }
    val myLocationPoint: LatLonPoint? by lazy {
        mmkvDecodeString("lastLocation").toPoint()
    }
    val myLocationLatLng: LatLng? by lazy {
        mmkvDecodeString("lastLocation").toLatLng()
    }
    val paramsAddress: String? by lazy {
        mmkvDecodeString("lastAddress")
    }
    val paramsLocation: String? by lazy {
        // Reads the same stored lastLocation string as myLocationPoint, converted by toSwapLatLng.
        mmkvDecodeString("lastLocation").toSwapLatLng()
    }
    val appMenuInfo: MutableList<AppMenuInfo> = ArrayList()
    var payChannelInfo: MutableList<PayChannelInfo> = ArrayList()

    /**
     * The myLocation property already generates a JVM getter named getMyLocation, so JvmName
     * renames this function to avoid a signature clash; the same holds for the pay-channel getter
     * below.
     */
    @JvmName("myLocationOf")
    fun getMyLocation(): AMapLocation? = myLocation

    @JvmName("payChannelInfoOf")
    fun getPayChannelInfo(): MutableList<PayChannelInfo> = payChannelInfo
}
