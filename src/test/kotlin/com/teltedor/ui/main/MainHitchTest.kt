/*
 * Covers the home screen's hitch tab. hitchTab builds MainActivity with location granted and a
 * Beijing area code stored in MMKV, feeds a GPS fix, clicks the 顺风车 tab and answers the view of
 * the MainHitchFragment nested in TravelFragment. The saved-route test first saves a waiting
 * order's route through HitchWaitAnswerActivity. It then finds the route on the tab, orders again
 * from RouteCollectActivity with HitchOrderTest's helpers and removes the route, checking
 * Backend.state.orders at each step. The other test answers the start search with a Shanghai point
 * and expects the not-served notice and toast.
 */
package com.teltedor.ui.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.quabenix.map.manager.LocationManager
import com.teltedor.R
import com.teltedor.backend.Backend
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.model.domain.PoiInfo
import com.teltedor.nextScreen
import com.teltedor.signIn
import com.teltedor.texts
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.hitch.HitchOrderTest
import com.teltedor.ui.hitch.HitchOrderTest.Companion.item
import com.teltedor.ui.hitch.RouteCollectActivity
import com.teltedor.ui.hitch.HitchPlaceOrderActivity
import com.teltedor.ui.hitch.HitchWaitAnswerActivity
import com.teltedor.open
import com.teltedor.ui.adapter.CommonRouteAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.waitUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.location.LocationManager as AndroidLocationManager

/** The hitch tab on the home screen: saved routes and whether the start's city is served. */
@RunWith(RobolectricTestRunner::class)
class MainHitchTest {
    /**
     * This is a getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Only hitchTab sets it; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var home: MainActivity

    /** Home in Beijing, signed in, on the hitch tab; answers the tab's view. */
    private fun hitchTab(): View {
        // The permissions are granted before setup, so the screen finds them already given.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LocationManager.init(app)
        // a later start in Beijing: the menu is the city's from the start (a located city's menu replaces the tabs)
        MMKV.defaultMMKV().encode("lastAdCode", "110101")
        MMKV.defaultMMKV().encode("isFirstLoc", false)
        // The activity is kept in home so the second test can read, through its shadow, which
        // activities it starts for a result.
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.homeClick).performClick()
        // A fix inside Beijing, consistent with the Beijing code stored above.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager).simulateLocation(
            Location(AndroidLocationManager.GPS_PROVIDER).apply { latitude = 39.865195; longitude = 116.378510; accuracy = 10f; time = System.currentTimeMillis() })
        // The test waits until the 顺风车 text shows anywhere on screen before searching the tree for
        // it.
        assertTrue(waitUntil { "顺风车" in home.texts() })
        // Depth-first search for a TextView with exactly that text; the !! below fails if there is
        // none.
        fun tab(v: View): View? = if (v is TextView && v.text == "顺风车") v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tab(g.getChildAt(it)) } }
        tab(home.window.decorView)!!.performClick()
        idle(500)
        // MainHitchFragment is a child of TravelFragment, so it is looked up in that fragment's
        // child manager; first throws if either fragment is missing.
        val travel = home.supportFragmentManager.fragments.first { it is TravelFragment }
        return travel.childFragmentManager.fragments.first { it is MainHitchFragment }.requireView()
    }

    @Test
    fun aSavedRouteAppearsOnTheHitchTabAndCanBeRemoved() {
        connectBackend()
        signIn()
        // A waiting order gives the test a route to save.
        val orderId = HitchOrderTest.waitingOrder()
        val wait = open(HitchWaitAnswerActivity::class.java, Intent().putExtra("orderId", orderId))
        idle(1000)
        wait.findViewById<View>(R.id.btn_collect).performClick()
        // collectionStatus 1 marks the route as saved; removing it later must change the value to
        // 2.
        assertTrue(waitUntil { Backend.state.orders[orderId.toLong()]!!.f["collectionStatus"] == 1 })
        val tab = hitchTab()
        val route = "北京市·北京南站 → 北京市·望京SOHO"
        val routes = tab.findViewById<RecyclerView>(R.id.rv_route)
        assertTrue(waitUntil { (routes.adapter as CommonRouteAdapter).data.size == 1 })
        // Laying out at 1080 by 1920 gives row 0 a view holder.
        routes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        routes.layout(0, 0, 1080, 1920)
        assertEquals(route, routes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_start).text.toString())

        tab.findViewById<View>(R.id.tv_manage).performClick()
        val manage = nextScreen() as RouteCollectActivity
        assertTrue(waitUntil { "北京市·北京南站" in manage.texts() })
        Backend.state.orders[orderId.toLong()]!!.status = 500 // the saved order is over, its route stays
        manage.item(R.id.rv_route, 0).findViewById<View>(R.id.cl_item).performClick()
        val place = nextScreen() as HitchPlaceOrderActivity
        assertTrue(place.texts().containsAll(listOf("北京市·北京南站", "北京市·望京SOHO")))
        place.findViewById<View>(R.id.tv_time).performClick()
        HitchOrderTest.pickTime(place); HitchOrderTest.pickTime(place)
        place.findViewById<View>(R.id.btn_next).performClick()
        // A second order in Backend.state shows that ordering again from the saved route worked;
        // its start and end are checked next.
        assertTrue(waitUntil { Backend.state.orders.size == 2 })
        assertEquals(listOf("北京南站", "望京SOHO"), Backend.state.orders.values.last().f.let { listOf(it["startLocation"], it["endLocation"]) })
        manage.item(R.id.rv_route, 0).findViewById<View>(R.id.iv_del).performClick()
        assertTrue(waitUntil { "北京市·北京南站" !in manage.texts() })
        // Deleting the route changes the first order's collectionStatus to 2, and the order itself
        // stays in Backend.state.
        assertEquals(2, Backend.state.orders[orderId.toLong()]!!.f["collectionStatus"])
    }

    @Test
    fun aStartInACityWithoutHitchSaysItIsNotServed() {
        connectBackend()
        signIn()
        val tab = hitchTab()
        // The Beijing start is served, so the notice must be hidden before the start is changed.
        assertTrue(waitUntil { tab.findViewById<View>(R.id.tv_operation).visibility == View.GONE })
        tab.findViewById<View>(R.id.btn_start).performClick()
        // The start button starts a search screen for a result; that request is then answered as
        // if the user had picked a point in Shanghai.
        val search = shadowOf(home).nextStartedActivityForResult
        val shanghai = PoiInfo(city = "上海市", title = "外滩", latLonPoint = LatLonPoint(31.2400, 121.4900), cityCode = "021", adCode = "310101")
        shadowOf(home).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("poiInfo", shanghai))
        assertTrue(waitUntil { tab.findViewById<View>(R.id.tv_operation).visibility == View.VISIBLE })
        // After the notice shows, the end button must only toast, and a null
        // nextStartedActivityForResult means no search screen was started.
        idle(1000)
        tab.findViewById<View>(R.id.btn_end).performClick()
        assertEquals("当前城市暂未开通服务", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(home).nextStartedActivityForResult != null)
    }
}
