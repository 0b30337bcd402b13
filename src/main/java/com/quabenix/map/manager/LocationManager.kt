/*
 * Keeps one shared AMap location client that reports every 5 seconds in high-accuracy mode, with
 * address lookup and the location cache turned on. init must run before getInstance, because
 * getInstance dereferences _instance with !! and the client is built from the context that init
 * stores. Each callback publishes the result to locationData. Only successful fixes are also
 * written to MMKV and may become lastAccurateLocation. Nothing is delivered until startLocation is
 * called, and destroy releases the client.
 */
package com.quabenix.map.manager

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.teltedor.common.ext.mmkvEncode
import java.lang.ref.WeakReference

class LocationManager private constructor() : AMapLocationListener {
    companion object {
        private var _instance: LocationManager? = null
        /**
         * Throws a NullPointerException if init has not run yet.
         */
        fun getInstance() = _instance!!
        @get:JvmName("instance") val instance get() = getInstance()

        /**
         * 注意：Context应使用ApplicationContext，否则可能会出现内存泄露
         */
        private var weakContext: WeakReference<Context>? = null
        /**
         * Only the first call stores a context and builds the instance; later calls ignore their
         * context and return the existing instance.
         */
        fun init(context: Context): LocationManager {
            if (_instance == null) {
                // The application context is stored, so the weak reference does not hold an
                // Activity.
                weakContext = WeakReference(context.applicationContext)
                // Must come after weakContext is set, because the init block reads weakContext to
                // build the client.
                _instance = LocationManager()
            }
            return getInstance()
        }
    }

    private var aMapLocationClient: AMapLocationClient
    @get:JvmName("locationData") var locationData = MutableLiveData<AMapLocation>()
    fun getLocationData() = locationData

    var lastAccurateLocation: AMapLocation? = null

    init {
        val aMapLocationClientOption = AMapLocationClientOption()
        // 地图定位 AMapLocationMode：定位模式 Device_Sensors：仅设备 Hight_Accuracy：精准定位
        aMapLocationClientOption.apply {
            // Interval in milliseconds between continuous fixes.
            interval = 5000
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //精准定位
            isNeedAddress = true
            isLocationCacheEnable = true
        }

        // 地图定位 获得一个定位实例
        aMapLocationClient = AMapLocationClient(weakContext?.get()).apply {
            setLocationOption(aMapLocationClientOption)
            setLocationListener(this@LocationManager)
        }
    }

    /**
     * 地图定位 监听系统定位变化
     */
    override fun onLocationChanged(location: AMapLocation?) {
        println("LocationManager.onLocationChanged获取定位 => $location")

        // Set before the error check, so observers also receive null or failed results; setValue
        // must run on the main thread.
        locationData.value = location
        // An errorCode of 0 means the fix succeeded, so only successful fixes reach the MMKV
        // writes below.
        if (location == null || location.errorCode != 0) return

        // Stored as "latitude,longitude", the format that myPoint reads back and splits on the
        // comma.
        location?.apply { mmkvEncode("lastLocation", "${latitude},${longitude}") }
        location?.apply { mmkvEncode("lastAddress", address) }
        location?.apply { mmkvEncode("lastCity", city) }
        // For example, an accuracy of 150 replaces lastAccurateLocation, while 250 keeps the
        // previous value.
        if (location != null && location.accuracy <= 200f) lastAccurateLocation = location
    }

    /**
     * 获取当前定位（不监听）
     */
    fun getCurrLocation(): AMapLocation? = locationData.value
    @get:JvmName("currLocation") val currLocation get() = getCurrLocation()

    /**
     * 启动定位
     */
    fun startLocation() = aMapLocationClient.startLocation()

    /**
     * 销毁定位
     */
    fun destroy() {
        // After this the client is not recreated, because the singleton keeps this instance.
        aMapLocationClient.onDestroy()
    }
}
