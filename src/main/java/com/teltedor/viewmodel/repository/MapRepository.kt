/*
 * Wraps the AMap search services in blocking calls that each build a query from the given points,
 * run it with the caller's Context and return the service's result directly. Route planning,
 * driving distance, reverse geocoding and nearby POI lookup are independent of one another. No
 * state is kept between calls, because every method creates its own search object. The route and
 * distance methods declare AMapException for the SDK's failures.
 */
package com.teltedor.viewmodel.repository

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RouteSearch

class MapRepository {

    /**
     * Asks for a driving route from start to end using strategy 0 with no waypoints or avoid
     * areas, and returns the SDK result unchanged.
     */
    @Throws(AMapException::class)
    fun queryRoutePlan(context: Context, start: LatLonPoint, end: LatLonPoint): DriveRouteResult {
        var search = RouteSearch(context)
        var fromAndTo = RouteSearch.FromAndTo(start, end)
        // 驾车
        var query = RouteSearch.DriveRouteQuery(
            fromAndTo, // 起点终点
            0, // 策略 默认
            null,
            null,
            "" // 避让道路
        )

        var result = search.calculateDriveRoute(
            query
        )
        return result
    }

    /**
     * Returns the driving distance in kilometres as a one-decimal string, so 12345 metres gives
     * "12.3". It stays "0.0" when the result has no entry.
     */
    @Throws(AMapException::class)
    fun queryDriveDistance(context: Context, start: LatLonPoint, end: LatLonPoint): String {
        var distance = "0.0"
        var query = DistanceSearch.DistanceQuery()
        var search = DistanceSearch(context)
        // End is the only origin and start is the destination, so the distance is measured from
        // end to start.
        var arrayList = ArrayList<LatLonPoint>()
        arrayList.add(end)
        query.origins = arrayList
        query.destination = start
        query.type = DistanceSearch.TYPE_DRIVING_DISTANCE
        // Takes only the first result item and writes it into distance in kilometres. Any other
        // code, or an empty result, leaves the default in place.
        val listener = object : DistanceSearch.OnDistanceSearchListener {

            override fun onDistanceSearched(p0: DistanceResult?, p1: Int) {
                val item = p0?.distanceResults?.firstOrNull()
                if (p1 != AMapException.CODE_AMAP_SUCCESS || item == null) return
                println("MapRepository.queryDriveDistance:::" + item.distance.toDouble())
                distance =
                    String.format("%.1f", item.distance.toDouble().div(1000))
            }
        }
        search.setDistanceSearchListener(listener)
        // The synchronous result goes straight to the listener with a success code, so distance is
        // already set when the next line returns it.
        listener.onDistanceSearched(search.calculateRouteDistance(query), AMapException.CODE_AMAP_SUCCESS)
        return distance
    }

    /**
     * Reverse-geocodes target within a radius of 100, treating it as an AMap coordinate and asking
     * for all extended fields.
     */
    fun queryLocationInfo(context: Context, target: LatLonPoint): RegeocodeAddress {
        var search = GeocodeSearch(context)
        var query = RegeocodeQuery(target, 100f, GeocodeSearch.AMAP)
        query.extensions = GeocodeSearch.EXTENSIONS_ALL
        var regeocodeQuery = search.getFromLocation(query)
        return regeocodeQuery
    }

    /**
     * Fetches page 1 of at most three POIs matching the listed type codes inside a 2000 metre
     * circle around target. Results are nearest first and include extended details.
     */
    fun queryPoiSearch(context: Context, target: LatLonPoint): PoiResult {
        var query = PoiSearch.Query(
            "",           // 必填项，关键字查询
            "99|1903|1803|1802|17|16|15|14|13|12|11|10|09|08|07|06|05|03|02|01",
            ""            // 城市
        );
        query.pageSize = 3   //每个结果分页的数目
        query.pageNum = 1    //查询页码
        query.isDistanceSort = true
        query.extensions = "all"
        var poiSearch = PoiSearch(context, query)
        // The bound centre is a new LatLonPoint built from target's latitude and longitude.
        poiSearch.setBound(
            PoiSearch.SearchBound(
                LatLonPoint(
                    target.getLatitude(),
                    target.getLongitude()
                ), 2000
            )
        )
        var poiResult = poiSearch.searchPOI();
        return poiResult
    }

}
