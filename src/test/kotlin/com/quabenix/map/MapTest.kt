package com.quabenix.map

import android.Manifest
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.TextureMapView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DriveRouteResult
import com.quabenix.map.manager.LocationManager
import com.quabenix.map.manager.MapManager
import com.teltedor.await
import com.teltedor.forgetLocationManager
import com.teltedor.viewmodel.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.location.LocationManager as AndroidLocationManager

/** Places, routes and the user's position as the screens get them, on the AMap stand-in's place data. */
@RunWith(RobolectricTestRunner::class)
class MapTest {

    @Test
    fun keywordSearchInACityGivesItsMatchingPlaces() {
        val viewModel = MapViewModel()
        viewModel.queryCityPoiInfo("010", "大学", "", true, null)
        val pois = viewModel.cityPoiData.await()!!.pois
        assertTrue(pois.map { it.title }.containsAll(listOf("北京大学", "清华大学")))
        assertTrue(pois.all { "大学" in it.title && it.cityCode == "010" })
    }

    @Test
    fun thePlaceForAPointIsTheNearestWithItsCityAndDistrict() {
        val poi = MapViewModel().queryLocationInfo(LatLonPoint(39.9960, 116.4805)).await()!!
        assertEquals("望京SOHO", poi.title)
        assertEquals("010", poi.cityCode)
        assertEquals("110105", poi.adCode)
        assertEquals("朝阳区", poi.district)
        assertEquals("河北省廊坊市广阳区", MapViewModel().queryLocationInfo(LatLonPoint(39.545, 116.69)).await()!!.title)
    }

    @Test
    fun aDrivingRouteIsDrawnFromStartToEndWithTheDistanceOfItsPath() {
        val app = RuntimeEnvironment.getApplication()
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        val mapManager = MapManager(TextureMapView(app), null, owner.lifecycle)
        var route: DriveRouteResult? = null
        mapManager.initMap(MapManager.Options().apply { onDrivingRoute { route = it } })
        owner.registry.currentState = Lifecycle.State.RESUMED
        val start = LatLonPoint(39.865195, 116.378510)
        val end = LatLonPoint(39.996237, 116.480838)
        mapManager.drivingRoute(app, start, end)
        shadowOf(Looper.getMainLooper()).idle()

        val path = route!!.paths[0]
        val straight = AMapUtils.calculateLineDistance(start.toLatLng(), end.toLatLng())
        assertEquals(straight, path.distance, straight * 0.01f)
        val line = mapManager.drivingRouteOverlay(app, route!!, path).polyline!!.points
        assertEquals(start.toLatLng(), line.first())
        assertEquals(end.toLatLng(), line.last())
    }

    @Test
    fun aPositionFromAndroidReachesTheLocationObservers() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        forgetLocationManager()
        val manager = LocationManager.init(app)
        val seen = mutableListOf<Location>()
        manager.locationData.observeForever { seen.add(it) }
        manager.startLocation()
        val fix = Location(AndroidLocationManager.GPS_PROVIDER).apply {
            latitude = 23.132108; longitude = 113.323860; accuracy = 10f; time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(seen.isNotEmpty())
        assertEquals(113.323860, seen.last().longitude, 1e-6)
        assertNotNull(manager.currLocation?.adCode)
    }
}
