/*
 * Runs the express ride screens end to end under Robolectric against Backend. It covers picking
 * start and end on the home tab, placing the order and following the driver's moves, then
 * cancelling, rating, settling a free trip and picking airports. Robolectric only records the
 * activities that the app starts. The helpers therefore open each started intent by hand and pass
 * results back with receiveResult. expressTab readies a signed-in home screen with the socket and
 * a chosen tab, and pick runs the address search, with a city search first if asked. Tests about
 * an existing order create it through order(), drive it with Outside, then open it with
 * travelScreen.
 */
package com.teltedor.ui.express

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.teltedor.R
import com.teltedor.awaitData
import com.teltedor.backend.Backend
import com.teltedor.backend.Outside
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.model.domain.PoiInfo
import com.teltedor.model.params.ExpressCarType
import com.teltedor.model.params.ExpressCreateOrderParams
import com.teltedor.open
import com.teltedor.signIn
import com.teltedor.startSocket
import com.teltedor.texts
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.activity.SearchAddressActivity
import com.teltedor.ui.activity.SearchCityActivity
import com.teltedor.ui.main.MainExpressFragment
import com.teltedor.ui.main.MainTransferFragment
import com.teltedor.viewmodel.ExpressViewModel
import com.teltedor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The express ride: from the home screen's express tab to an ended trip, cancelling and rating. */
@RunWith(RobolectricTestRunner::class)
class ExpressRideTest {

    @Test
    fun anOrderFromTwoSearchedPlacesFollowsTheDriverThroughTheSocketsPushes() {
        val (home, tab) = expressTab()
        // pick returns the search screen, so its result list can still be inspected after the
        // start place has been taken.
        val search = pick(home, tab.requireView().findViewById(R.id.btn_start), "北京大学")
        assertTrue(waitUntil { tab.requireView().findViewById<TextView>(R.id.tv_start).text == "北京大学" })
        // Position 1 of the result list is expected to be a row of view type 2 with the title
        // given below, not another top-level place.
        val gate = search.findViewById<RecyclerView>(R.id.rv_address).findViewHolderForAdapterPosition(1)!!
        assertEquals(2 to "东门", gate.itemViewType to gate.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
        idle(500)
        // The end pick starts the order screen; nextOpened turns that intent into a live activity.
        pick(home, tab.requireView().findViewById(R.id.btn_end), "首都国际机场")

        val place = nextOpened() as ExpressPlaceOrderActivity
        val cars = place.findViewById<RecyclerView>(R.id.rv_car_type)
        // The order screen fills its car types from the server. Waiting for all three rows keeps
        // the taps below from landing on an empty screen.
        assertTrue(waitUntil { (cars.adapter?.itemCount ?: 0) == 3 })
        place.findViewById<View>(R.id.tv_passenger).performClick()
        idle(300)
        // The passenger tap shows a DialogFragment. The number entered here is what the server
        // order must record as userPhone, with isProxy set to 1.
        findDialogView<EditText>(place, R.id.et_phone).setText("13800000002")
        findDialogView<View>(place, R.id.btn_confirm).performClick()
        place.findViewById<View>(R.id.btn_next).performClick()
        val travel = nextOpened() as ExpressTravelActivity
        assertTrue(waitUntil { "等待应答" in travel.texts() })
        val orderId = travel.orderId!!
        // Reads the server's field map for the new order, so the check covers what was actually
        // sent rather than what the screen shows.
        assertEquals(listOf(1, "13800000002"), Backend.state.order(orderId).f.let { listOf(it["isProxy"], it["userPhone"]) })

        Outside.accept(orderId)
        assertTrue(waitUntil { "已派单" in travel.texts() })
        Outside.depart(orderId)
        assertTrue(waitUntil { "等待接驾" in travel.texts() })
        // the driver's app reports where he is: the car appears there, then moves towards his next position
        val car = { travel.mapManager.smoothMarkers?.position }
        // Outside.position takes longitude first while LatLng takes latitude first, so 116.32,
        // 39.985 must appear as LatLng(39.985, 116.32).
        Outside.position(orderId, 116.320000, 39.985000)
        assertTrue(waitUntil { car() == LatLng(39.985000, 116.320000) })
        Outside.position(orderId, 116.315000, 39.990000)
        // The second position is further north and further west. The marker only has to have
        // started moving that way, not arrived, because its movement is smoothed.
        assertTrue(waitUntil { car()!!.latitude > 39.985000 && car()!!.longitude < 116.320000 })
        Outside.startTrip(orderId)
        assertTrue(waitUntil { "行程中" in travel.texts() })
        idle(1000) // both pushes' reloads are in
        Outside.endTrip(orderId, extraFee = 5.0)
        // If the wait times out, the message lists the screen's texts.
        assertTrue("${travel.texts()}", waitUntil { "行程结束" in travel.texts() })
        // The screen must show the server's totalFee string unchanged, after the extra fee of 5.0
        // given to endTrip.
        val fee = Backend.state.order(orderId).json()["totalFee"]
        assertTrue(waitUntil { travel.findViewById<TextView>(R.id.order_price)?.text == fee })
        assertTrue("待支付" in travel.texts())
        // After the trip ends, the text shown during the running trip must be gone.
        assertFalse("行程已开始，请全程系好安全带" in travel.texts())
    }

    @Test
    fun aStartOutsideTheServedAreaCannotGoOnToTheEnd() {
        val (home, tab) = expressTab()
        // Because a city is given, pick goes through SearchCityActivity first, so the start is
        // searched in that city.
        pick(home, tab.requireView().findViewById(R.id.btn_start), "浦东", city = "上海")
        // The tab shows tv_operation after it has checked the start. The end button is tapped only
        // after that and after a pause.
        assertTrue(waitUntil { tab.requireView().findViewById<View>(R.id.tv_operation).visibility == View.VISIBLE })
        idle(1000)
        tab.requireView().findViewById<View>(R.id.btn_end).performClick()
        assertEquals("当前城市暂未开通服务", ShadowToast.getTextOfLatestToast())
        // No activity was started for a result, so the end search never opened.
        assertNull(shadowOf(home).nextStartedActivityForResult)
    }

    @Test
    fun cancellingWhileWaitingWithAReasonLeavesTheOrderCancelled() {
        val travel = travelScreen(order())
        travel.findViewById<View>(R.id.btn_cancel).performClick()
        idle(500)
        val reasons = findDialogView<RecyclerView>(travel, R.id.rv_reasons)
        assertTrue(waitUntil { (reasons.adapter?.itemCount ?: 0) > 0 })
        // Picking the reason at position 1 is what makes the server keep a non-blank cancelReason,
        // as checked below.
        click(reasons, 1)
        findDialogView<View>(travel, R.id.btn_yes).performClick()
        assertTrue(waitUntil { "已取消" in travel.texts() })
        val order = Backend.state.order(travel.orderId)
        assertEquals(500, order.status)
        assertTrue(order.f["cancelReason"].toString().isNotBlank())
    }

    @Test
    fun aRatingIsSentOnceAndThenLocked() {
        val orderId = order()
        // The order goes through every driver step and is marked paid before the screen opens, so
        // the screen loads straight into its finished state.
        Outside.accept(orderId); Outside.depart(orderId); Outside.startTrip(orderId); Outside.endTrip(orderId)
        Outside.paid(orderId, "test")
        val travel = travelScreen(orderId)
        assertTrue(waitUntil { "已完成" in travel.texts() })
        val bar = travel.findViewById<com.willy.ratingbar.BaseRatingBar>(R.id.rating_bar)
        assertTrue(bar.isClickable)
        // Setting the rating from code must send it. The bar turning unclickable shows the answer
        // arrived, and the server must hold score 4.
        bar.rating = 4f
        assertTrue(waitUntil { !bar.isClickable })
        assertEquals(4, Backend.state.order(orderId).score!!["score"])

        // A fresh screen for the same order has none of the first screen's state, so the locked
        // bar there must come from the server's stored score.
        val again = travelScreen(orderId)
        assertTrue(waitUntil { "已完成" in again.texts() })
        assertFalse(again.findViewById<View>(R.id.rating_bar).isClickable)
    }

    @Test
    fun aTripWithNothingToPayIsSettledWithoutThePaymentDialog() {
        val orderId = order()
        Outside.accept(orderId); Outside.depart(orderId); Outside.startTrip(orderId); Outside.endTrip(orderId)
        // Setting the discount equal to the fee leaves nothing to pay. Tapping pay must then
        // finish the order without a PaymentDialog.
        Backend.state.order(orderId).discount = Backend.state.order(orderId).fee
        val travel = travelScreen(orderId)
        assertTrue("${travel.texts()}", waitUntil { "行程结束" in travel.texts() })
        travel.findViewById<View>(R.id.btn_pay).performClick()
        assertTrue(waitUntil { "已完成" in travel.texts() })
        assertTrue(travel.supportFragmentManager.fragments.none { it is com.teltedor.ui.dialog.PaymentDialog })
    }

    @Test
    fun aPickedAirportComesBackWithItsNameAndPoint() {
        connectBackend()
        signIn()
        com.quabenix.map.manager.LocationManager.init(org.robolectric.RuntimeEnvironment.getApplication())
        val airports = open(AirportActivity::class.java)
        val list = airports.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        // Typing filters the airport list, and the row at position 1 of the filtered list is
        // taken.
        airports.findViewById<EditText>(R.id.et_express_search_city).setText("天津")
        click(list, 1)
        // The chosen airport comes back under the key poiInfo. Its title holds the city, its
        // address the airport name, and its point the coordinates.
        val picked = shadowOf(airports).resultIntent.getParcelableExtra<PoiInfo>("poiInfo")!!
        assertEquals("天津市", picked.title)
        assertEquals("天津滨海国际机场", picked.address)
        assertEquals(LatLonPoint(39.124353, 117.346184), picked.latLonPoint)
    }

    @Test
    fun anAirportPickUpFromTheTransferTabBecomesAnExpressOrderOfType4() {
        // Same setup as the express flow, but on the transfer tab panel.
        val (home, tab) = expressTab("接送机", MainTransferFragment::class.java)
        tab.requireView().findViewById<View>(R.id.btn_start).performClick()
        val asked = shadowOf(home).nextStartedActivityForResult
        // The start button on this tab asks for AirportActivity. It is opened with the asked
        // intent so its result can be routed back to the home screen.
        val airports = open(AirportActivity::class.java, asked.intent)
        val list = airports.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        airports.findViewById<EditText>(R.id.et_express_search_city).setText("首都")
        click(list, 1)
        shadowOf(home).receiveResult(asked.intent, shadowOf(airports).resultCode, shadowOf(airports).resultIntent)
        assertTrue(waitUntil { tab.requireView().findViewById<TextView>(R.id.tv_start).text.isNotEmpty() })
        idle(500)
        pick(home, tab.requireView().findViewById(R.id.btn_end), "北京大学")
        // After an airport start and a picked end, the home screen shows a dialog that must be
        // confirmed before the order screen opens.
        findDialogView<View>(home, R.id.btn_confirm).performClick()

        val place = nextOpened() as ExpressPlaceOrderActivity
        assertTrue(waitUntil { (place.findViewById<RecyclerView>(R.id.rv_car_type).adapter?.itemCount ?: 0) == 3 })
        place.findViewById<View>(R.id.btn_next).performClick()
        val order = Backend.state.order((nextOpened() as ExpressTravelActivity).orderId).f
        // The server order must have type 4 and take its start name and point from the picked
        // airport.
        assertEquals(listOf(4, "北京首都国际机场", "116.603039,40.080525", "北京大学"),
            listOf(order["orderType"], order["startLocation"], order["startPoint"], order["endLocation"]))
    }

    companion object {
        /** A signed-in user on the home screen, a tab of its menu chosen (the express tab unless told); the order socket connected. */
        fun expressTab(): Pair<MainActivity, MainExpressFragment> = expressTab("快车", MainExpressFragment::class.java)

        /**
         * The order of steps matters. Earlier listeners are dropped before signing in, and the
         * agreement flag and delayInit come before MainActivity opens. The socket starts after
         * that. Only when the tab title is on screen is its view clicked, and only then is a
         * visible fragment of the panel class searched in all nested fragment managers.
         */
        fun <F : Fragment> expressTab(title: String, panel: Class<F>): Pair<MainActivity, F> {
            connectBackend()
            forgetEarlierTests()
            signIn()
            com.teltedor.utils.Caches.isAgreementGranted = true
            com.teltedor.app.PassengerApp.instance.delayInit()
            val home = open(MainActivity::class.java)
            startSocket()
            assertTrue(waitUntil { title in home.texts() })
            viewWithText(home.window.decorView, title)!!.performClick()
            var tab: F? = null
            // The lambda stores its find in tab as a side effect. The isVisible filter skips
            // hidden instances of the same class.
            assertTrue(waitUntil { tab = fragments(home).filterIsInstance(panel).firstOrNull { it.isVisible }; tab != null })
            idle(500)
            return home to tab!!
        }

        /** Clicks a place button, searches the keyword (after choosing a city, if given) and takes the first place. */
        fun pick(home: Activity, button: View, keyword: String, city: String? = null): SearchAddressActivity {
            // The click only records a request for a result. The asked intent opens the search
            // screen here and later routes its result back.
            button.performClick()
            val asked = shadowOf(home).nextStartedActivityForResult
            val search = open(SearchAddressActivity::class.java, asked.intent)
            if (city != null) {
                search.findViewById<View>(R.id.tv_city).performClick()
                val cityAsked = shadowOf(search).nextStartedActivityForResult
                val cities = open(SearchCityActivity::class.java, cityAsked.intent)
                cities.findViewById<EditText>(R.id.et_express_search_city).setText(city)
                click(cities.findViewById(R.id.rv_search_result), 0)
                shadowOf(search).receiveResult(cityAsked.intent, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
            }
            // The search screen shows one of two inputs, and the keyword goes into whichever is
            // shown.
            val input = listOf(R.id.et_express_search_address, R.id.et_search_address).map { search.findViewById<EditText>(it) }.first { it.isShown }
            input.setText(keyword)
            val list = search.findViewById<RecyclerView>(R.id.rv_address)
            // The first title must contain the first two characters of the keyword. This keeps
            // rows from before the typing, or from another query, from being clicked.
            assertTrue(waitUntil { (list.adapter?.itemCount ?: 0) > 0 && (list.adapter as com.teltedor.ui.adapter.SearchAddressAdapter).data[0].title!!.contains(keyword.take(2)) })
            click(list, 0)
            // Drains the application's queue of started intents, so a later nextOpened sees only
            // what starts after this pick.
            while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
            // Hands the search screen's result code and intent to the home screen, which is what a
            // real return would deliver.
            shadowOf(home).receiveResult(asked.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
            idle(300)
            return search
        }

        fun click(list: RecyclerView, position: Int) {
            // Measuring and laying out at a fixed 1080 by 1920 makes the list create view holders.
            // Without it, findViewHolderForAdapterPosition gives null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle(200)
        }

        fun nextOpened(): Activity {
            var intent: Intent? = null
            // The wait pulls the next started intent from the queue. On timeout, the failure
            // message carries the latest toast.
            assertTrue("${ShadowToast.getTextOfLatestToast()}", waitUntil { intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null })
            @Suppress("UNCHECKED_CAST")
            return open(Class.forName(intent!!.component!!.className) as Class<Activity>, intent)
        }

        /** An express order from Peking University to the capital airport, created by the app's view model for a new user. */
        fun order(): String {
            connectBackend()
            forgetEarlierTests()
            signIn()
            val viewModel = ExpressViewModel()
            // The parameters are sent as written, with orderType 6 and pretype 1. The created
            // order's id is what this returns.
            viewModel.expressCreateOrder(ExpressCreateOrderParams(
                carTypes = listOf(ExpressCarType(1)), startCity = "110108", startLocation = "北京大学", startPoint = "116.310310,39.992894",
                endCity = "110113", endLocation = "北京首都国际机场", endPoint = "116.603039,40.080111", orderType = 6, pretype = 1))
            return viewModel.expressCreateOrderInfo.awaitData()
        }

        /** Screens and the socket of earlier tests in this process stop hearing the order pushes. */
        fun forgetEarlierTests() {
            // Clears the shared listener list and shuts the socket client down. runCatching keeps
            // a failing shutdown from failing the test.
            com.teltedor.socket.netty.MessageManager.instance.orderListeners.clear()
            runCatching { com.teltedor.socket.netty.SocketClient.instance.shutDown() }
        }

        /**
         * Opens the travel screen with nothing but the orderId extra, so everything shown comes
         * from the server.
         */
        fun travelScreen(orderId: String): ExpressTravelActivity =
            open(ExpressTravelActivity::class.java, Intent().putExtra("orderId", orderId))

        fun fragments(activity: FragmentActivity): List<Fragment> {
            // Depth first: each fragment, then its children, so dialogs hosted by child fragments
            // are found too.
            fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
            return all(activity.supportFragmentManager.fragments)
        }

        /**
         * Looks only in DialogFragments that have a view and takes the first match. It throws if
         * none holds the id, and the cast to V is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> findDialogView(activity: FragmentActivity, id: Int): V =
            fragments(activity).filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.view?.findViewById<View>(id) }.first() as V

        fun viewWithText(view: View, text: String): View? {
            // Needs an exact match on the whole text and returns the first match in child order,
            // depth first.
            if (view is TextView && view.text.toString() == text) return view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) viewWithText(view.getChildAt(i), text)?.let { return it }
            return null
        }
    }
}
