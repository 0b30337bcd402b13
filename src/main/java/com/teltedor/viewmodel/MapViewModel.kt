/*
 * Keeps a start point and an airport start point as shared LiveData, and turns map coordinates or
 * city keywords into place data. The two coordinate lookups each return a fresh LiveData, run the
 * repository call on the IO dispatcher and then set the result once back in the launched
 * coroutine. City keyword search instead publishes to the shared cityPoiData. The start-point
 * getters read the current LiveData value, so they return null until an update has been delivered.
 */
package com.teltedor.viewmodel

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.teltedor.app.PassengerApp
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.ext.launch
import com.teltedor.model.domain.PoiInfo
import com.teltedor.viewmodel.repository.MapRepository
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapViewModel : BaseViewModel() {
    private val mapRepository = MapRepository()

    //起点位置
    val startPoi: MutableLiveData<PoiInfo> by lazy { MutableLiveData<PoiInfo>() }

    //航站楼机场位置
    val startAirPoi: MutableLiveData<PoiInfo> by lazy { MutableLiveData<PoiInfo>() }

    val cityPoiData: MutableLiveData<PoiResult> by lazy { MutableLiveData<PoiResult>() }

    //查询定位点详细信息
    fun queryLocationInfo(target: LatLonPoint): LiveData<PoiInfo> {
        // Each call makes its own LiveData, so a caller sees only its own lookup; on a socket
        // error only a toast is shown and no value is set.
        val data: MutableLiveData<PoiInfo> = MutableLiveData<PoiInfo>()
        launch {
            try {
                val regeocodeAddress = withContext(Dispatchers.IO) {
                    mapRepository.queryLocationInfo(PassengerApp.instance, target)
                }
                // When the geocode lists nearby POIs, the first one supplies the title and area
                // name; otherwise the formatted address fills both, with an empty title if it is
                // null.
                data.value = if (regeocodeAddress.pois.isNotEmpty()) {
                    PoiInfo(
                        regeocodeAddress.province, regeocodeAddress.city,
                        regeocodeAddress.district, regeocodeAddress.pois[0].title,
                        regeocodeAddress.pois[0].adName, target,
                        regeocodeAddress.cityCode,
                        regeocodeAddress.adCode
                    )
                } else {
                    PoiInfo(
                        regeocodeAddress.province, regeocodeAddress.city,
                        regeocodeAddress.district,
                        regeocodeAddress.formatAddress ?: "",
                        regeocodeAddress.formatAddress,
                        target,
                        regeocodeAddress.cityCode,
                        regeocodeAddress.adCode
                    )
                }
            } catch (e: SocketTimeoutException) {
                // This catch must come before SocketException, which is the superclass of
                // SocketTimeoutException; both show the same message.
                Toast.makeText(
                    PassengerApp.instance,
                    "连接超时，请检测网络。",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: SocketException) {
                Toast.makeText(
                    PassengerApp.instance,
                    "连接超时，请检测网络。",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {

            }
        }
        return data
    }

    /**
     * 修改起点位置
     */
    fun updateStartPoi(poiInfo: PoiInfo?) {
        // postValue delivers later on the main thread, so getStartPoint called right after may
        // still return the previous point.
        startPoi.postValue(poiInfo)
    }

    /**
     * 获取起点位置
     */
    fun getStartPoint(): PoiInfo? {
        return startPoi.value
    }

    /**
     * 修改机场起点位置
     */
    fun updateStartAirPoi(poiInfo: PoiInfo?) {
        startAirPoi.postValue(poiInfo)
    }

    /**
     * 获取机场航站楼起点位置
     */
    fun getStartAirPoint(): PoiInfo? {
        return startAirPoi.value
    }

    /**
     * The JvmName keeps this getter from clashing with getStartPoint(), whose JVM name it would
     * otherwise share; the same holds for the next line.
     */
    @get:JvmName("startPointValue") val startPoint: PoiInfo? get() = getStartPoint()
    @get:JvmName("startAirPointValue") val startAirPoint: PoiInfo? get() = getStartAirPoint()

    //获取起始城市信息
    fun getStartCity(): String? {
        // Returns null when no start point has been set.
        return getStartPoint()?.city
    }

    //获取起始城市编码
    fun getStartCityCode(): String? {
        return getStartPoint()?.cityCode
    }

    //获取起始城市adcode
    fun getStartAdCode(): String? {
        return getStartPoint()?.adCode
    }

    //获取起点名称
    fun getStartName(): String? {
        return getStartPoint()?.title
    }

    /**
     * 搜索周边
     */
    fun queryPoiSearch(target: LatLonPoint): LiveData<PoiInfo> {
        val data: MutableLiveData<PoiInfo> = MutableLiveData<PoiInfo>()
        launch {
            val poiItemResult = withContext(Dispatchers.IO) {
                mapRepository.queryPoiSearch(PassengerApp.instance, target)
            }
            // Only the first POI is used, with an empty district; when the search finds nothing,
            // null is set.
            data.value = if (poiItemResult.pois.size > 0)
                PoiInfo(
                    poiItemResult.pois[0].provinceName,
                    poiItemResult.pois[0].cityName,
                    "",
                    poiItemResult.pois[0].title,
                    poiItemResult.pois[0].snippet,
                    target,
                    poiItemResult.pois[0].cityCode,
                    poiItemResult.pois[0].adCode,
                    poiItemResult.pois[0].businessArea
                )
            else null
        }

        return data
    }

    /**
     * 按城市和关键字搜索POI，结果发布到cityPoiData
     */
    fun queryCityPoiInfo(
        cityCode: String,
        keyword: String,
        category: String,
        cityLimit: Boolean,
        point: LatLonPoint?
    ) {
        // The third argument is the city code, which scopes the keyword and category search.
        val citypoiQuery: PoiSearch.Query = PoiSearch.Query(keyword, category, cityCode)
        // Only one page of at most 20 results is requested.
        citypoiQuery.pageSize = 20
        citypoiQuery.cityLimit = cityLimit
        citypoiQuery.requireSubPois(true)
        citypoiQuery.extensions = "all"
        val cityPoiSearch = PoiSearch(PassengerApp.instance, citypoiQuery)
        if (point != null)
            // Without a point the search covers the city; with one it is limited to a 200-metre
            // radius.
            cityPoiSearch.bound = PoiSearch.SearchBound(point, 200)
        cityPoiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                // The result is published as is, including null, whatever the code in p1; each
                // search replaces the previous value.
                cityPoiData.setValue(p0)
            }

            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

            }
        })
        // The search runs asynchronously, so this method returns before cityPoiData changes.
        cityPoiSearch.searchPOIAsyn()
    }

}
