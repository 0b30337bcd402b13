/*
 * Drives the app from the launcher through the guide, the home tabs, the login and the user
 * centre, on a 360 x 740 dp screen with native graphics. Each touch is a down and up pair sent
 * through the window's decor view, so a view that is hidden, has no size, lies off screen or is
 * covered fails the test. Launches are read from the application's queue of started intents. The
 * test touches only the start of the login, then signs in directly and opens the user centre.
 */
package com.teltedor.ui.launcher

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.R
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.signIn
import com.teltedor.texts
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.express.ExpressRideTest.Companion.viewWithText
import com.teltedor.ui.login.LoginActivity
import com.teltedor.ui.user.UserActivity
import com.teltedor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.location.LocationManager as AndroidLocationManager

/** The screens within three touches of the start, on a phone of 360 x 740 dp, reached by touches as a finger would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalkTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Touches the view through the screen, at its middle or [across] its width: it must have a size, lie on the
     * screen, and be the one the touch reaches.
     */
    private fun Activity.touch(view: View, across: Float = 0.5f) {
        // Builds the name used in failure messages. A view without an id that is not a `TextView`
        // is named "null".
        val name = if (view.id > 0) resources.getResourceEntryName(view.id) else (view as? android.widget.TextView)?.text.toString()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Uses window coordinates: a view at (100, 200), 300 px wide and 48 px high, touched at
        // 0.05 across gets x = 115 and y = 224.
        val (x, y) = at[0] + view.width * across to at[1] + view.height / 2f
        assertTrue("$name is 0 px", view.isShown && view.width > 0 && view.height > 0)
        assertTrue("$name is off the screen", x < window.decorView.width && y < window.decorView.height && x >= 0 && y >= 0)
        var reached = false
        // The listener returns false, so the view still handles the touch itself. The flag is set
        // only when the event is actually dispatched to this view.
        view.setOnTouchListener { _, _ -> reached = true; false }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        // This clears any touch listener the view had, not only the one set above.
        view.setOnTouchListener(null)
        assertTrue("$name is covered", reached)
        idle(300)
    }

    /** Touches the shown view with this id (panels that are not shown keep views of the same ids). */
    private fun Activity.touch(id: Int, across: Float = 0.5f) {
        // Searches depth first, skips subtrees that are not shown and returns the first shown view
        // with the id.
        fun shown(view: View): View? = if (!view.isShown) null else if (view.id == id) view
            else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shown(group.getChildAt(it)) } }
        // If no shown view matches, `findViewById` supplies one, and `touch` then fails on
        // `isShown` with that view's name.
        touch(shown(window.decorView) ?: findViewById(id), across)
    }

    private fun nextScreenIs(screen: Class<*>) = shadowOf(app).nextStartedActivity?.component?.className == screen.name

    @Test
    fun theStartTheHomeTabsTheUserCentreAndTheLoginAreReachedByTouch() {
        connectBackend()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        open(LauncherActivity::class.java)
        idle(2500)
        val guide = nextScreen()!!
        guide.touch(R.id.btn_agree)
        val home = nextScreen() as MainActivity
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager).simulateLocation(
            Location(AndroidLocationManager.GPS_PROVIDER).apply { latitude = 39.908823; longitude = 116.397470; accuracy = 10f; time = System.currentTimeMillis() })
        // Only `containsAll` is checked, so the order of this list does not matter.
        val tabs = listOf("城际", "顺风车", "快车", "接送机", "包车")
        assertTrue(waitUntil { home.texts().containsAll(tabs) })
        // The first dialog fragment, if there is one, is dismissed so it cannot cover the touches
        // below.
        home.dialog?.dismiss()
        for (tab in tabs) home.touch(viewWithText(home.findViewById(R.id.bottom_sheet), tab)!!)
        // Touching this tab again leaves its panel as the shown one when `btn_end` is looked up
        // among shown views.
        home.touch(viewWithText(home.findViewById(R.id.bottom_sheet), "快车")!!)
        home.touch(R.id.btn_end)
        assertTrue(nextScreenIs(LoginActivity::class.java))
        home.touch(R.id.btn_safety)
        assertTrue(nextScreenIs(LoginActivity::class.java))
        home.touch(R.id.btn_menu_all)
        home.touch(R.id.iv_head)
        assertTrue(nextScreenIs(UserActivity::class.java))
        home.touch(R.id.btn_menu)
        val user = nextScreen()!!
        user.touch(R.id.btn_login)
        val login = nextScreen()!!
        idle(400)
        // The phone number is entered with `setText`, not typed by touches.
        login.findViewById<EditText>(R.id.et_phone).setText("13900000009")
        // Touches `tv_protocol` at 5 % of its width, near its left edge.
        login.touch(R.id.tv_protocol, 0.05f)
        login.touch(R.id.btn_code)
        assertTrue(waitUntil { login.findViewById<View>(R.id.verify_code)?.isShown == true })
        login.touch(R.id.btn_up)

        signIn()
        val centre = open(UserActivity::class.java)
        val items = centre.findViewById<RecyclerView>(R.id.rv_module)
        // Every row must already have a view holder, which requires all six rows to be laid out on
        // the 740 dp screen.
        val titles = (0 until items.adapter!!.itemCount).map { (items.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_module)).text.toString() }
        assertEquals(listOf("订单", "优惠券", "福利专区", "帮助中心", "安全中心", "设置"), titles)
        for (i in titles.indices) {
            centre.touch(items.findViewHolderForAdapterPosition(i)!!.itemView)
            // Each check takes one intent off the queue, so it sees only the launch caused by that
            // row's touch.
            assertTrue(titles[i], shadowOf(app).nextStartedActivity != null)
        }
        centre.touch(R.id.iv_avatar)
        assertTrue(shadowOf(app).nextStartedActivity != null)
    }

    /**
     * Gives the first `DialogFragment` in the fragment manager, or null when there is none.
     */
    private val MainActivity.dialog get() = supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()
}
