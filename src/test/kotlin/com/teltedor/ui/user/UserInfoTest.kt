/*
 * Drives the user centre and profile screens under Robolectric, each test first connecting to the
 * backend, granting the agreement and signing in through agreedAndSignedIn. userCentre opens the
 * home screen, waits for its menu button to get a click listener and taps it; profile goes on from
 * the centre by tapping the avatar. The tests then act through dialogs found in the fragment
 * manager, or through list rows that item lays out by hand. Results are checked in
 * Caches.userInfo, in a freshly opened screen or in the next activity started.
 */
package com.teltedor.ui.user

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.R
import com.teltedor.backend.Backend
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.signIn
import com.teltedor.texts
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.dialog.GenderDialog
import com.teltedor.ui.dialog.HeadImgDialog
import com.teltedor.ui.welfare.TaxiFareActivity
import com.teltedor.utils.Caches
import com.teltedor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** User centre and profile: from the home screen's menu button to the centre, its items and the profile. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    /**
     * Outside a real window a RecyclerView has no size and binds no rows, so it is measured 1080
     * px wide with unbounded height and laid out at that height; then row i has a view holder, and
     * the !! fails the test if it still has none.
     */
    private fun RecyclerView.item(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun userCentre(): UserActivity {
        val home = open(MainActivity::class.java)
        val menu = home.findViewById<View>(R.id.btn_menu)
        // The listener is attached some time after the home screen opens, so a click before
        // waitUntil sees it would do nothing.
        assertTrue(waitUntil { menu.hasOnClickListeners() })
        menu.performClick()
        // The cast fails the test if the menu started any other activity.
        return nextScreen() as UserActivity
    }

    private fun profile(): FragmentActivity {
        userCentre().findViewById<View>(R.id.iv_avatar).performClick()
        return nextScreen() as UserInfoActivity
    }

    @Test
    fun aChangedSexIsSavedAndShownAfterTheProfileReloads() {
        agreedAndSignedIn()
        val info = profile()
        assertEquals("女", info.findViewById<TextView>(R.id.tv_sex).text) // not set yet
        info.findViewById<View>(R.id.layout_sex).performClick()
        // idle lets the dialog's fragment transaction run, so single() finds exactly one
        // GenderDialog; none or two would throw.
        idle()
        val dialog = info.supportFragmentManager.fragments.filterIsInstance<GenderDialog>().single()
        dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick() // the first choice, 男
        // The choice reaches the cache asynchronously, so the test polls until the cached sex is
        // 1, the value this test pairs with the label 男.
        assertTrue(waitUntil { Caches.userInfo?.sex == 1 })

        // A new UserInfoActivity shows that the label is read from the saved value, not left over
        // from the dialog on the old screen.
        val again = open(UserInfoActivity::class.java)
        assertEquals("男", again.findViewById<TextView>(R.id.tv_sex).text)
    }

    @Test
    fun theHeadImageIsChosenFromTheServersImages() {
        agreedAndSignedIn()
        val info = profile()
        idle()
        info.findViewById<View>(R.id.layout_tip).performClick()
        idle()
        val dialog = info.supportFragmentManager.fragments.filterIsInstance<HeadImgDialog>().single()
        // Row 1 is the second image offered; the expected head URL is the one Backend.img gives
        // for head2, so the row order must follow the server's list.
        dialog.requireView().findViewById<RecyclerView>(R.id.rl_img).item(1).performClick()
        assertTrue(waitUntil { Caches.userInfo?.headUrl == Backend.img("head2") })
    }

    @Test
    fun theWelfareItemComesWithTheCitysServicesAndOpensTheWelfareArea() {
        agreedAndSignedIn()
        val centre = userCentre()
        // Filtering the screen's texts down to the six labels checks that each is shown and in
        // this order, while any other text on the screen is ignored.
        assertEquals(listOf("订单", "优惠券", "福利专区", "帮助中心", "安全中心", "设置"), centre.texts().filter { it in listOf("订单", "优惠券", "福利专区", "帮助中心", "安全中心", "设置") })
        val list = centre.findViewById<RecyclerView>(R.id.rv_module)
        // Position 2 is 福利专区, third of the labels checked above.
        list.item(2).performClick()
        assertTrue(nextScreen() is TaxiFareActivity)
    }

    /** The agreement given on an earlier start (the app's delayed start-up done) and a signed-in user. */
    private fun agreedAndSignedIn() {
        // The backend is connected before start-up and sign-in, which both come after it here.
        connectBackend()
        com.teltedor.utils.Caches.isAgreementGranted = true
        com.teltedor.app.PassengerApp.instance.delayInit()
        signIn()
    }
}
