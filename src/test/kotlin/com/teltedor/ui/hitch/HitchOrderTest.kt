/*
 * Drives the carpool screens under Robolectric and checks what they show against the backend's own
 * state in Backend.state. Outside plays the driver's and the payment side's steps. Each test first
 * connects the backend, clears leftover order listeners, signs in and starts the socket service,
 * and tearDown destroys that service. Server answers and pushes arrive asynchronously, so most
 * checks poll with waitUntil for a screen text rather than reading it once. The companion helpers
 * build the route intent, find views that state panels share, lay out list items and make a
 * waiting order the way the order screen does.
 */
package com.teltedor.ui.hitch

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.teltedor.R
import com.teltedor.backend.Backend
import com.teltedor.backend.Geo
import com.teltedor.backend.Outside
import com.teltedor.backend.hitchPrice
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.model.domain.PoiInfo
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.service.SocketService
import com.teltedor.signIn
import com.teltedor.startSocket
import com.teltedor.socket.netty.MessageManager
import com.teltedor.texts
import com.teltedor.ui.dialog.HitchNoOrderCancelDialog
import com.teltedor.ui.dialog.HitchPeopleNumberDialog
import com.teltedor.ui.dialog.HitchTipDialog
import com.teltedor.ui.dialog.TimePickerDialog
import com.teltedor.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The hitch (carpool) order: price, time window, create, invitations, boarding, paying and arrival. */
@RunWith(RobolectricTestRunner::class)
class HitchOrderTest {
    /**
     * Held so that tearDown can destroy the service setUp started; it stays null if setUp fails
     * before startSocket.
     */
    private var socket: ServiceController<SocketService>? = null

    @Before
    fun setUp() {
        connectBackend()
        // MessageManager.instance is shared, so listeners left by an earlier test's screens are
        // dropped before this test's screens register theirs.
        MessageManager.instance.orderListeners.clear()
        signIn()
        socket = startSocket()
    }

    @After
    fun tearDown() { socket?.destroy() }

    @Test
    fun aCarpoolOrderIsCreatedAndOnceADriversInvitationIsAcceptedBoardedAndEnded() {
        val place = open(HitchPlaceOrderActivity::class.java, route())
        // Uses the same hitchPrice the screen is checked against. The arguments 1 and 1 are the
        // ones the whole-car test changes to 6 and 2.
        val price = hitchPrice(Geo.roadKm(SOUTH, SOHO), 1, 1)
        // The price is shown with two decimals, so a computed 37.5 must read "37.50".
        assertTrue(waitUntil { place.text(R.id.tv_price) == "%.2f".format(price) })
        place.findViewById<View>(R.id.tv_time).performClick()
        // Two pickers open in turn, one for each end of the time window, and each one is
        // confirmed.
        pickTime(place); pickTime(place)
        place.findViewById<View>(R.id.btn_next).performClick()
        idle(500)
        val wait = nextScreen() as HitchWaitAnswerActivity
        // The non-null assertion fails the test if the waiting screen opened without an order id.
        val orderId = wait.orderId!!
        // the screen's first load must be in before the invite: a late answer of it would show the count before
        assertTrue(waitUntil { wait.text(R.id.btn_record) == "邀请记录（0）" })

        // The trip runs between points near the order's SOUTH start and SOHO end.
        val trip = Outside.publishTrip(501, "116.380000,39.866000", "116.482000,39.997000", "北京南站", "望京")
        Outside.driverInvite(trip, orderId)
        // The count rises only once the invite reaches the screen, so this wait gets a larger
        // bound than the default.
        assertTrue(waitUntil(10000) { wait.text(R.id.btn_record) == "邀请记录（1）" })
        wait.findViewById<View>(R.id.btn_record).performClick()
        val record = nextScreen()!!
        idle(500)
        // item lays the list out first, so that row 0 has a view holder to click.
        record.item(R.id.rv_received, 0).findViewById<View>(R.id.btn_accept).performClick()
        idle(500)
        val travel = nextScreen()!!
        assertTrue(waitUntil { "等待车主出发" in travel.texts() })

        Outside.arrive(orderId)
        assertTrue(waitUntil { "确认上车" in travel.texts() })
        // shown is needed because several state panels reuse btn_confirm, and only the visible one
        // may be tapped.
        travel.shown(R.id.btn_confirm).performClick()
        assertTrue(waitUntil { "待支付" in travel.texts() })
        Outside.paid(orderId)
        assertTrue(waitUntil { "确认到达目的地" in travel.texts() })
        idle(1000) // a second tap on the same button within a second is ignored
        travel.shown(R.id.btn_confirm).performClick()
        assertTrue(waitUntil { "已完成" in travel.texts() })
        // The backend records the ended order with status 400.
        assertEquals(400, Backend.state.orders[orderId.toLong()]!!.status)
    }

    @Test
    fun moreThanFivePeopleSwitchToTheWholeCarAtItsPrice() {
        // The agreement flag is set before delayInit, which runs the start-up that the agreement
        // allows.
        com.teltedor.utils.Caches.isAgreementGranted = true
        com.teltedor.app.PassengerApp.instance.delayInit() // the start-up that the agreement lets run, which the place search needs
        val place = open(HitchPlaceOrderActivity::class.java, route())
        assertTrue(waitUntil { place.text(R.id.tv_price) == "%.2f".format(hitchPrice(Geo.roadKm(SOUTH, SOHO), 1, 1)) })
        place.findViewById<View>(R.id.btn_people).performClick()
        idle(200)
        // single() also asserts that exactly one people dialog is open.
        val people = place.supportFragmentManager.fragments.filterIsInstance<HitchPeopleNumberDialog>().single().requireView()
        // The short idle after each tap lets the dialog handle that tap before the next one.
        repeat(6) { people.findViewById<View>(R.id.btn_add).performClick(); idle(50) }
        people.findViewById<View>(R.id.btn_pay).performClick()
        idle(200)
        assertEquals("6人", place.text(R.id.btn_num))
        // Once the count passes five, the car type label switches to 包车.
        assertEquals("包车", place.text(R.id.tv_car))
        // The price is recomputed asynchronously with the whole-car arguments 6 and 2.
        assertTrue(waitUntil { place.text(R.id.tv_price) == "%.2f".format(hitchPrice(Geo.roadKm(SOUTH, SOHO), 6, 2)) })

        // a new end point recomputes the route, still priced as the whole car
        place.findViewById<View>(R.id.btn_end).performClick()
        // Tapping the end point started an activity for a result. The test answers it with
        // RESULT_OK and a PKU poiInfo, standing in for the place search.
        shadowOf(place).receiveResult(shadowOf(place).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("poiInfo", poi("北京大学", PKU, "110108")))
        // The new road distance SOUTH to PKU is still priced with 6 and 2, so the whole-car choice
        // survives the route change.
        assertTrue(waitUntil { place.text(R.id.tv_price) == "%.2f".format(hitchPrice(Geo.roadKm(SOUTH, PKU), 6, 2)) })
    }

    @Test
    fun aThankFeeRaisesThePriceShownToDriversAndARefusedInviteSaysSo() {
        val orderId = waitingOrder()
        val trip = Outside.publishTrip(502, "116.380000,39.866000", "116.482000,39.997000", "北京南站", "望京")
        val wait = open(HitchWaitAnswerActivity::class.java, Intent().putExtra("orderId", orderId))
        // The single row is the trip published above.
        assertTrue(waitUntil { wait.findViewById<RecyclerView>(R.id.rv_wait).adapter!!.itemCount == 1 })
        val fee = Backend.state.orders[orderId.toLong()]!!.fee
        // Rows show the fee with a ￥ prefix and two decimals.
        assertEquals("￥%.2f".format(fee), wait.item(R.id.rv_wait, 0).findViewById<TextView>(R.id.tv_price).text.toString())

        // The add button's text appears only once the order has loaded, and its click handler
        // depends on that order.
        assertTrue(waitUntil { wait.text(R.id.btn_add_money) == "添加" })
        wait.findViewById<View>(R.id.btn_add_money).performClick()
        idle(200)
        val tip = wait.supportFragmentManager.fragments.filterIsInstance<HitchTipDialog>().single().requireView()
        tip.findViewById<View>(R.id.rb_three).performClick()
        tip.findViewById<View>(R.id.btn_confirm).performClick()
        // The assertion expects the third tip option to add 10 to the fee shown to drivers.
        assertTrue(waitUntil { wait.item(R.id.rv_wait, 0).findViewById<TextView>(R.id.tv_price).text.toString() == "￥%.2f".format(fee + 10) })
        assertTrue(waitUntil { wait.text(R.id.tv_thank_fee).contains("已添加10元") })

        wait.item(R.id.rv_wait, 0).performClick()
        val invite = nextScreen()!!
        // Waits for the invite screen to load the trip's driver before confirming.
        assertTrue(waitUntil { invite.text(R.id.tv_name) == "李师傅" })
        invite.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(waitUntil { invite.text(R.id.btn_confirm) == "已发送通知，等待车主接单" })
        // Exactly one invite exists at this point. Answering it with false is the driver's
        // refusal, after which the button reads 返回.
        Outside.answerInvite(Backend.state.invites.values.single().id, false)
        assertTrue(waitUntil { invite.text(R.id.btn_confirm) == "返回" })
    }

    @Test
    fun theWaitingScreenShowsTheBargainWhichEndsOnceFriendsCutTheMost() {
        val orderId = waitingOrder()
        val fee = Backend.state.orders[orderId.toLong()]!!.fee
        val wait = open(HitchWaitAnswerActivity::class.java, Intent().putExtra("orderId", orderId))
        // Before any help, the bargain line shows the full fee and 0.00 cut.
        assertTrue(waitUntil { wait.text(R.id.tv_bargain_info) == "当前车费%.2f元，已砍0.00元".format(fee) })
        assertTrue(waitUntil { wait.text(R.id.btn_add_money) == "添加" }) // the order has come: its buttons work
        wait.findViewById<View>(R.id.btn_bargain).performClick()
        val bargain = nextScreen()!!
        assertTrue(waitUntil { bargain.text(R.id.btn_share) == "分享好友" })
        assertTrue(bargain.text(R.id.tv_rule).startsWith("分享给好友助力砍价"))
        bargain.findViewById<View>(R.id.btn_share).performClick()
        idle(500)
        // Reopening the waiting screen after sharing makes it load the bargain that has now
        // started.
        val running = open(HitchWaitAnswerActivity::class.java, Intent().putExtra("orderId", orderId))
        assertTrue(waitUntil { running.text(R.id.tv_bargain) == "砍价中" && running.text(R.id.tv_time).startsWith("还剩") })

        val b = Backend.state.orders[orderId.toLong()]!!.bargain!!
        // Friends keep helping while the backend keeps the bargain's status at 2. The loop ends as
        // soon as the backend changes that status.
        while (b.status == 2) Outside.bargainHelp(orderId, "好友")
        // Refresh makes the bargain screen fetch the new state, and the assertions then wait for
        // it.
        bargain.findViewById<View>(R.id.btn_refresh).performClick()
        assertTrue(waitUntil { bargain.text(R.id.btn_share) == "已砍成" })
        assertFalse(bargain.findViewById<View>(R.id.btn_share).isEnabled)
        val done = open(HitchWaitAnswerActivity::class.java, Intent().putExtra("orderId", orderId))
        // The fee is reduced by the total cut. For example, a 50.00 fee with an 8.00 sum reads
        // 当前车费42.00元，已砍8.00元.
        assertTrue(waitUntil { done.text(R.id.tv_bargain) == "砍价完成" && done.text(R.id.tv_bargain_info) == "当前车费%.2f元，已砍%.2f元".format(fee - b.sum, b.sum) })
    }

    @Test
    fun cancellingTheWaitingOrderEndsIt() {
        val orderId = waitingOrder()
        val wait = open(HitchWaitAnswerActivity::class.java, Intent().putExtra("orderId", orderId))
        // The idle gives the screen time to load the order before cancel is tapped.
        idle(500)
        wait.findViewById<View>(R.id.btn_cancel).performClick()
        idle(200)
        val dialog = wait.supportFragmentManager.fragments.filterIsInstance<HitchNoOrderCancelDialog>().single().requireView()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        // The backend marks the cancelled waiting order with status 500.
        assertTrue(waitUntil { Backend.state.orders[orderId.toLong()]!!.status == 500 })
    }

    companion object {
        /**
         * Coordinates are written as "longitude,latitude".
         */
        const val SOUTH = "116.378510,39.865195"
        const val SOHO = "116.480500,39.996000"
        const val PKU = "116.310003,39.991957"

        /**
         * LatLonPoint takes latitude first, so it[1] and it[0] are swapped from the string's
         * order. The non-null assertion fails on an unparsable point.
         */
        fun poi(title: String, point: String, adCode: String) = Geo.pt(point)!!.let {
            PoiInfo(city = "北京市", title = title, latLonPoint = LatLonPoint(it[1], it[0]), cityCode = "010", adCode = adCode)
        }

        /**
         * Builds the start and end extras that HitchPlaceOrderActivity reads, both as PoiInfo.
         */
        fun route(): Intent = Intent().putExtra("start", poi("北京南站", SOUTH, "110106")).putExtra("end", poi("望京SOHO", SOHO, "110105"))

        fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

        /** The shown view with this id (several state panels reuse ids). */
        fun Activity.shown(id: Int): View {
            // The search runs depth-first and skips whole subtrees that are not shown. It returns
            // the first shown view with this id.
            fun find(v: View): View? = if (!v.isShown) null else if (v.id == id) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            // Throws if no shown view has the id, which fails the test.
            return find(window.decorView)!!
        }

        /** Item [i] of a list, laid out. */
        fun Activity.item(list: Int, i: Int): View {
            val rv = findViewById<RecyclerView>(list)
            // Measures and lays out at an exact 1080×1920, so that the RecyclerView binds rows.
            // findViewHolderForAdapterPosition finds no holder for a row that has not been laid
            // out.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            return rv.findViewHolderForAdapterPosition(i)!!.itemView
        }

        /** A waiting order made the way the order screen makes it. */
        fun waitingOrder(): String {
                val place = open(HitchPlaceOrderActivity::class.java, route())
                // The waitUntil results here are not asserted. The tests that call this helper
                // check the outcome themselves.
                waitUntil { place.text(R.id.tv_price).isNotEmpty() }
                place.findViewById<View>(R.id.tv_time).performClick()
                pickTime(place); pickTime(place)
                place.findViewById<View>(R.id.btn_next).performClick()
                waitUntil { Backend.state.orders.isNotEmpty() }
                // Drains the activities that placing the order started, so that a later nextScreen
                // in the calling test does not return them.
                while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) idle(10)
                // Returns the last key as a string, which is the form the screens take as the
                // orderId extra.
                return Backend.state.orders.keys.last().toString()
        }

        /** Confirms the time picker that is showing. */
        fun pickTime(activity: AppCompatActivity) {
            idle(200)
            // A confirmed picker can stay in the fragment list while it is being removed.
            // Filtering on added and not removing picks the picker that is actually showing, so a
            // second call finds the next picker.
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().last { it.isAdded && !it.isRemoving }
            dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick()
            idle(200)
        }
    }
}
