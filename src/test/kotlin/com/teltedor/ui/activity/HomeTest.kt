/*
 * Robolectric tests that drive MainActivity against the backend set up by connectBackend and check
 * what the home screen shows. Each test reaches the screen through started() or a direct build,
 * after location permissions are granted and LocationManager.init(app) has run. Results arrive
 * asynchronously, so checks poll with waitUntil and assert it returned true. locate feeds a GPS
 * fix through Robolectric's shadow location service. nextScreenIs reads the activities the screen
 * launched.
 */
package com.teltedor.ui.activity

import android.Manifest
import android.content.Context
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quabenix.map.manager.LocationManager
import com.teltedor.R
import com.teltedor.backend.Backend
import com.teltedor.backend.Biz
import com.teltedor.backend.Order
import com.teltedor.common.network.state.ResultState
import com.teltedor.connectBackend
import com.teltedor.signIn
import com.teltedor.socket.netty.MessageManager
import com.teltedor.ui.express.ExpressRideTest
import com.teltedor.ui.main.MainExpressFragment
import com.teltedor.ui.main.TravelFragment
import com.teltedor.ui.dialog.ActiveCouponsDialog
import com.teltedor.ui.dialog.AdvertDialog
import com.teltedor.ui.login.LoginActivity
import com.teltedor.ui.user.TravelOrderActivity
import com.teltedor.ui.user.UserActivity
import com.teltedor.utils.Caches
import com.teltedor.waitUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.location.LocationManager as AndroidLocationManager

/** The home screen: the city's service tabs, the coupon and advert pop-ups, the unfinished-order banner, the head and safety buttons. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Permissions and LocationManager.init must come before the build, because setup() runs the
     * activity through create, start and resume at once.
     */
    private fun started(): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LocationManager.init(app)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Robolectric's nextStartedActivity removes the oldest queued start. Successive calls
     * therefore check launches in the order they happened, and are false when nothing was started.
     */
    private fun nextScreenIs(screen: Class<*>) = shadowOf(app).nextStartedActivity?.component?.className == screen.name

    /**
     * Looks the dialog up by its fragment tag and answers null while no fragment with that tag is
     * added.
     */
    private fun MainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Collects the text of every TextView below this view, depth first in child order, so a tab
     * strip yields its titles left to right. Views that are neither TextView nor ViewGroup add
     * nothing.
     */
    private fun View.titles(): List<String> =
        if (this is TextView) listOf(text.toString()) else (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).titles() } } ?: emptyList()

    /**
     * Builds a fix from the GPS provider with 10 m accuracy, stamped with the current time.
     */
    private fun locate(latitude: Double, longitude: Double) = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager).simulateLocation(
        Location(AndroidLocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; accuracy = 10f; time = System.currentTimeMillis() })

    @Test
    fun theHomeInBeijingShowsTheServersTabsIntercityFirstAndTheGiftPackLeadsAGuestToLogin() {
        connectBackend()
        val home = started()
        home.findViewById<View>(R.id.homeClick).performClick()
        val tabs = listOf("城际", "快车", "接送机", "顺风车", "包车")
        val travel = home.supportFragmentManager.fragments.filterIsInstance<TravelFragment>().single()
        fun panels() = travel.childFragmentManager.fragments.filter { it.isVisible }
        // The fix is sent only after the first panels are visible, so there is already a first
        // menu for the located city's menu to replace.
        assertTrue(waitUntil { panels().isNotEmpty() })
        locate(39.908823, 116.397470)

        assertTrue(waitUntil { home.findViewById<View>(R.id.bottom_sheet).findViewById<View>(R.id.tab_layout).titles() == tabs })
        // the located city's menu replaced the first menu's panels: only the chosen tab's panel shows
        ExpressRideTest.viewWithText(home.window.decorView, "快车")!!.performClick()
        // After the 快车 click, exactly one child fragment is visible, and it is a
        // MainExpressFragment.
        assertTrue(waitUntil { panels().map { it.javaClass } == listOf(MainExpressFragment::class.java) })
        assertTrue(waitUntil { home.dialog("ActiveCouponsDialog") != null })
        val coupons = home.dialog("ActiveCouponsDialog")!!
        // The guest's pop-up shows three texts, in the order tip, content, button.
        assertEquals(listOf("限时大礼包", "登录后领取", "立即领取"), listOf(coupons.text(R.id.tv_tip), coupons.text(R.id.tv_content), coupons.text(R.id.btn_close)))
        coupons.requireView().findViewById<View>(R.id.btn_close).performClick()
        // A guest who presses the button is sent to login instead of receiving the pack.
        assertTrue(nextScreenIs(LoginActivity::class.java))

        home.findViewById<View>(R.id.btn_safety).performClick()
        assertTrue(nextScreenIs(LoginActivity::class.java))
        home.findViewById<View>(R.id.iv_head).performClick()
        assertTrue(nextScreenIs(UserActivity::class.java))
    }

    @Test
    fun aSignedInUserGetsTheGiftPackOnceThenTheAdvertAndSeesTheUnfinishedOrderBanner() {
        connectBackend()
        signIn()
        // The insert holds the lock on Backend.state, which is the object the backend state is
        // shared through. The order belongs to Caches.userId and is an EXPRESS order, which gives
        // the banner checked below something to show.
        synchronized(Backend.state) {
            val order = Order(Backend.state.nextId(), Caches.userId!!.toLong(), Biz.EXPRESS)
            Backend.state.orders[order.id] = order
        }
        // Both values are written before the activity is built, so they are already in storage
        // when it starts.
        MMKV.defaultMMKV().encode("lastAdCode", "110101")
        MMKV.defaultMMKV().encode("isFirstLoc", false)
        // Only fine location is granted here, unlike in started().
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        LocationManager.init(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()

        assertTrue(waitUntil { home.dialog("ActiveCouponsDialog") != null })
        assertEquals("恭喜获得大礼包", home.dialog("ActiveCouponsDialog")!!.text(R.id.tv_tip))
        val pack = home.dialog("ActiveCouponsDialog")!!.requireView().findViewById<RecyclerView>(R.id.rv_coupons)
        // measure(0, 0) passes UNSPECIFIED specs. A RecyclerView that has not been laid out binds
        // no holders, so without the layout call findViewHolderForAdapterPosition(0) would be
        // null.
        pack.measure(0, 0); pack.layout(0, 0, 1080, 1920)
        val expiry = pack.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_expiration).text
        // The message argument prints the actual text if the match fails. The pattern needs a
        // four-digit year, then two-digit month and day.
        assertTrue(expiry.toString(), Regex("有效期至\\d{4}-\\d{2}-\\d{2}").matches(expiry))
        home.dialog("ActiveCouponsDialog")!!.requireView().findViewById<View>(R.id.btn_close).performClick()
        assertTrue(waitUntil { home.dialog("ActiveCouponsDialog") == null })
        assertTrue(waitUntil { home.findViewById<View>(R.id.rl_order).visibility == View.VISIBLE })
        home.findViewById<View>(R.id.btn_order).performClick()
        assertTrue(nextScreenIs(TravelOrderActivity::class.java))

        // Pausing and resuming the same activity shows the advert. The next line checks that the
        // coupon dialog is not shown a second time.
        controller.pause().resume()
        assertTrue(waitUntil { home.supportFragmentManager.fragments.any { it is AdvertDialog } })
        assertTrue(home.dialog("ActiveCouponsDialog") == null)
    }

    @Test
    fun aCityWithoutServiceShowsTheEmptyHomeAlsoAtTheNextStart() {
        connectBackend()
        val home = started()
        home.findViewById<View>(R.id.homeClick).performClick()
        assertTrue(waitUntil { home.findViewById<View>(R.id.rl_empty).visibility == View.GONE })
        locate(23.132108, 113.323860)
        assertTrue(waitUntil { home.findViewById<View>(R.id.rl_empty).visibility == View.VISIBLE })

        // the next start in that city: on a phone an uncaught exception ends the app
        val crashes = mutableListOf<Throwable>()
        // The handler catches exceptions that reach the test thread uncaught while the second
        // start runs.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val next = started()
        // Waits on the stored menu answer rather than on a view.
        val answered = waitUntil { next.viewModel.appMenuInfo.value is ResultState.Success }
        // The handler is removed before the asserts, so it does not outlive this check.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertTrue(answered)
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(View.VISIBLE, next.findViewById<View>(R.id.rl_empty).visibility)
    }

    @Test
    fun aClosedHomeScreenNoLongerListensForOrderMessages() {
        connectBackend()
        // The count is taken before the activity exists. Equal counts after destroy() mean the
        // activity took back any order listener it had added.
        val listening = MessageManager.getInstance().orderListeners.size
        LocationManager.init(app)
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        assertEquals(listening, MessageManager.getInstance().orderListeners.size)
    }
}
