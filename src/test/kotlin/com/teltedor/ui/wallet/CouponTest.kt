package com.teltedor.ui.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.R
import com.teltedor.connectBackend
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.signIn
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.user.UserActivity
import com.teltedor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coupons: the user's coupons from the server, with their amounts or discounts and dates. */
@RunWith(RobolectricTestRunner::class)
class CouponTest {

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun theCouponListShowsTheServersCoupons() {
        agreedAndSignedIn()
        // the home screen (the city known from an earlier start) hands a new user the start-up coupon pack
        com.tencent.mmkv.MMKV.defaultMMKV().encode("lastAdCode", "110000")
        val home = open(MainActivity::class.java)
        // Wait until the menu has its listener; a click before that does nothing.
        assertTrue(waitUntil { home.findViewById<View>(R.id.btn_menu).hasOnClickListeners() })
        home.findViewById<View>(R.id.btn_menu).performClick()
        val centre = nextScreen() as UserActivity
        centre.findViewById<RecyclerView>(R.id.rv_module).laidOut().findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 优惠券
        val coupons = nextScreen() as CouponActivity
        val list = coupons.findViewById<RecyclerView>(R.id.rv_coupons)
        // The start-up pack holds three coupons: 快车, 城际 and 顺风车.
        assertTrue(waitUntil { list.adapter!!.itemCount == 3 })
        val shown = (0 until 3).map { i ->
            val v = list.laidOut().findViewHolderForAdapterPosition(i)!!.itemView
            listOf(R.id.tv_name, R.id.tv_money, R.id.tv_rule, R.id.tv_expiration).map { v.findViewById<TextView>(it).text.toString() }
        }
        // The expiry is checked apart from the rest because it depends on today's date. The double
        // space in the 顺风车 name is part of the expected text.
        assertEquals(listOf(listOf("快车 快车立减券", "5.00元", "无门槛减5.00元"), listOf("城际 城际满减券", "10.00元", "满50.00元减10.00元"),
            listOf("顺风车  顺风车折扣券", "9.0折", "9.0折，最高抵扣5.00元")), shown.map { it.take(3) })
        // length > 4 requires a date after the four-character prefix.
        assertTrue(shown.all { it[3].startsWith("有效期至") && it[3].length > 4 })
    }

    /** The agreement given on an earlier start (the app's delayed start-up done) and a signed-in user. */
    private fun agreedAndSignedIn() {
        connectBackend()
        com.teltedor.utils.Caches.isAgreementGranted = true
        com.teltedor.app.PassengerApp.instance.delayInit()
        signIn()
    }
}
