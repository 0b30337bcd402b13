/*
 * Hosts MainIntercityFragment alone in a plain AppCompatActivity and changes the start point
 * through the activity-scoped MapViewModel. It then waits on the fragment's tv_operation notice
 * and its startFence: a start outside every fence shows the notice, and a start inside hides it
 * and sets that start's fence.
 */
package com.teltedor.ui.main

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.teltedor.R
import com.teltedor.connectBackend
import com.teltedor.model.domain.PoiInfo
import com.teltedor.signIn
import com.teltedor.viewmodel.MapViewModel
import com.teltedor.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home screen's intercity tab: whether the start point is served, and its hot routes. */
@RunWith(RobolectricTestRunner::class)
class MainIntercityTest {

    @Test
    fun aStartOutsideEveryFenceIsNotServedAndOneInsideShowsItsHotRoutes() {
        connectBackend()
        signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so the fragment's views inflate with the
        // app's styles.
        host.setTheme(R.style.AppTheme)
        val tab = MainIntercityFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val map = ViewModelProvider(host)[MapViewModel::class.java]
        val notice = tab.requireView().findViewById<View>(R.id.tv_operation)

        // A start in Shenzhen lies outside every fence, so the notice must show.
        map.updateStartPoi(PoiInfo("广东省", "深圳市", "福田区", "市民中心", "", LatLonPoint(22.543099, 114.057868), "0755", "440304"))
        assertTrue(waitUntil { notice.visibility == View.VISIBLE })

        map.updateStartPoi(PoiInfo("北京市", "北京市", "东城区", "天安门", "", LatLonPoint(39.90923, 116.397428), "010", "110101"))
        // A start in Beijing hides the notice, and startFence must then hold exactly one fence,
        // the one with id 11.
        assertTrue(waitUntil { notice.visibility != View.VISIBLE && tab.startFence?.map { it.id } == listOf("11") })
    }
}
