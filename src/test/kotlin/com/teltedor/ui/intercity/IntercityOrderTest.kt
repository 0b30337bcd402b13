/*
 * Robolectric tests for intercity passenger and goods orders. Each test starts from a hot route's
 * fence screens and works against the backend state. hotRoute opens the start-fence screen with
 * both fences as extras, and confirm waits until a fence screen accepts its pin, taps it and
 * returns the screen that follows, or null. Passenger orders are followed through socket pushes
 * that Outside sends, from dispatch to rating. A cancel uses a reason picked from a list, and
 * goods orders check type, size, price and receiver, including a refused phone number. Lists are
 * laid out by hand before their rows are clicked.
 */
package com.teltedor.ui.intercity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.teltedor.R
import com.teltedor.backend.Backend
import com.teltedor.backend.Outside
import com.teltedor.backend.Seed
import com.teltedor.backend.money
import com.teltedor.common.network.state.ResultState
import com.teltedor.model.CarTypeInfo
import com.teltedor.awaitData
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.model.FenceInfo
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.signIn
import com.teltedor.startSocket
import com.teltedor.texts
import com.teltedor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Intercity orders: from a hot route's fences to the order screen, the order and its trip. */
@RunWith(RobolectricTestRunner::class)
class IntercityOrderTest {

    /** The fence screen for a hot route from Beijing city (11) to Tianjin (21), as the home tab's route item opens it. */
    private fun hotRoute(orderType: Int): IntercityFenceActivity {
        // The non-null assertions fail the test if the seed lacks either fence.
        val s = Seed.fence("11")!!; val e = Seed.fence("21")!!
        // The start fence carries its startSitePoint and the end fence its endSitePoint. orderType
        // 1 leads on to PersonOrderActivity and 2 to GoodsOrderActivity, as the casts in the tests
        // show.
        val intent = Intent(RuntimeEnvironment.getApplication(), IntercityFenceActivity::class.java)
            .putExtra("startFence", FenceInfo(fenceName = s.name, shape = s.shape, id = s.id, startSitePoint = s.site))
            .putExtra("fenceInfo", FenceInfo(fenceName = e.name, shape = e.shape, id = e.id, endSitePoint = e.site))
            .putExtra("isHotRoute", true).putExtra("orderType", orderType)
        return open(IntercityFenceActivity::class.java, intent)
    }

    /** Confirms a fence screen once its pin is placed inside the fence; answers the next screen. */
    private fun confirm(screen: Activity): Activity? {
        val button = screen.findViewById<TextView>(R.id.btn_confirm)
        // The button becomes enabled and reads 确定 only once the pin lies inside the fence, so the
        // click waits for that.
        assertTrue(waitUntil { button.isEnabled && button.text == "确定" })
        button.performClick()
        idle(500)
        // This is null when the screen refused to move on, which the malformed-phone test relies
        // on.
        return nextScreen()
    }

    /** A signed-in user's goods order on a hot route, at its end station with the receiver 张三 and this phone. */
    private fun goodsReceiver(phone: String): IntercityFenceActivity {
        connectBackend()
        signIn()
        // Confirming the start fence screen opens the end fence screen, where the receiver is
        // entered.
        val end = confirm(hotRoute(2)) as IntercityFenceActivity
        end.findViewById<TextView>(R.id.et_contacts).text = "张三"
        end.findViewById<TextView>(R.id.et_phone).text = phone
        return end
    }

    /**
     * Returns the most recently added dialog that is still attached, or null if there is none.
     */
    private fun AppCompatActivity.dialog(): DialogFragment? = supportFragmentManager.fragments.lastOrNull { it is DialogFragment && it.isAdded } as DialogFragment?

    private fun AppCompatActivity.confirmDialog() {
        // The non-null assertion fails the test if no dialog is open.
        val d = dialog()!!
        d.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        idle(500)
    }

    @Test
    fun aPassengerOrderBetweenTwoFencesIsCreatedWithTheChosenSeatsAndFollowedToTheEnd() {
        connectBackend()
        signIn()
        startSocket()
        val end = confirm(hotRoute(1))
        assertTrue(end is IntercityFenceActivity)
        val order = confirm(end!!) as PersonOrderActivity
        idle(1000)
        // earliest, latest departure, then the passenger count: 2 seats
        order.confirmDialog()
        order.confirmDialog()
        // One tap on plus before confirming gives the 2人 checked below.
        order.dialog()!!.requireView().findViewById<View>(R.id.btn_plus).performClick()
        order.confirmDialog()
        assertEquals("2人", order.findViewById<TextView>(R.id.tv_passengers_num).text.toString())
        val cars = order.findViewById<RecyclerView>(R.id.rv_car)
        assertTrue(waitUntil { cars.adapter!!.itemCount == 2 })
        // With measure(0, 0) and layout at 1000×2000, the list binds its rows so a holder exists
        // for position 1.
        cars.measure(0, 0); cars.layout(0, 0, 1000, 2000)
        // Picks the second car type, which the backend later records as carTypeId 2.
        cars.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_root).performClick()
        cars.measure(0, 0); cars.layout(0, 0, 1000, 2000)
        order.findViewById<View>(R.id.btn_next).performClick()
        idle(1000)
        val travel = nextScreen() as IntercityTravelActivity
        val id = travel.orderId!!
        // The backend keeps passengerNum as the string "2".
        assertEquals("2", Backend.state.order(id).f["passengerNum"])
        assertEquals(2, Backend.state.order(id).carTypeId)
        // the car list shows the 拼车 price of the seats taken, the price charged
        assertTrue(waitUntil {
            // The list is laid out again on every poll, because the row rebinds when the new price
            // arrives.
            cars.measure(0, 0); cars.layout(0, 0, 1000, 2000)
            cars.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_fee).text == money(Backend.state.order(id).fee)
        })
        assertTrue(waitUntil { "预约成功" in travel.texts() })

        // the driver's steps reach the screen as socket pushes
        Outside.accept(id)
        assertTrue(waitUntil { "已派单" in travel.texts() })
        Outside.depart(id); Outside.startTrip(id)
        assertTrue(waitUntil { "行程中" in travel.texts() })
        // The lambda reads the marker afresh on each call. It gives null until a position has
        // arrived.
        val car = { travel.mapManager.smoothMarkers?.position }
        Outside.position(id, 117.200000, 39.130000)
        // LatLng takes latitude first, the reverse of the argument order in Outside.position.
        assertTrue(waitUntil { car() == LatLng(39.130000, 117.200000) })
        Outside.position(id, 117.100000, 39.200000)
        // The second point is checked only for direction, latitude up and longitude down, because
        // the smoothly moving marker need not have reached it yet.
        assertTrue(waitUntil { car()!!.latitude > 39.130000 && car()!!.longitude < 117.200000 })
        Outside.endTrip(id)
        assertTrue(waitUntil { "待支付" in travel.texts() })
        Outside.paid(id)
        assertTrue(waitUntil { "已完成" in travel.texts() })
        // Setting the rating is what sends the score. The backend then stores it under "score".
        travel.findViewById<com.willy.ratingbar.BaseRatingBar>(R.id.rating_bar).rating = 5f
        assertTrue(waitUntil { Backend.state.order(id).score?.get("score") == 5 })
    }

    @Test
    fun aWaitingOrderIsCancelledWithTheChosenReason() {
        connectBackend()
        signIn()
        val s = Seed.fence("11")!!; val e = Seed.fence("21")!!
        // The order is created through the view model rather than the screens, with a window that
        // opens in one hour and closes in two, in milliseconds.
        val vm = com.teltedor.viewmodel.IntercityViewModel()
        vm.intercityPersonCreateOrder(com.teltedor.model.params.IntercityPersonCreateOrderParams(routeId = 1,
            carTypes = mutableListOf(com.teltedor.model.params.CarType(1)), startPoint = s.site, endPoint = e.site,
            startPretime = System.currentTimeMillis() + 3600_000, endPretime = System.currentTimeMillis() + 7200_000))
        // awaitData yields the new order's id once the create call has answered.
        val id = vm.intercityCreateOrderInfo.awaitData()!!
        val travel = open(IntercityTravelActivity::class.java, Intent().putExtra("orderId", id))
        assertTrue(waitUntil { "预约成功" in travel.texts() })
        travel.findViewById<View>(R.id.btn_cancel).performClick()
        idle(1000)
        val reasons = travel.dialog()!!.requireView().findViewById<RecyclerView>(R.id.rv_reasons)
        reasons.measure(0, 0); reasons.layout(0, 0, 1000, 2000)
        // Picks the second reason. The backend is then expected to hold Seed.reasons[1], so the
        // list follows the seed's order.
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        travel.dialog()!!.requireView().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(waitUntil { "已取消" in travel.texts() })
        assertEquals(Seed.reasons[1], Backend.state.order(id).f["cancelReason"])
    }

    @Test
    fun aGoodsOrderIsCreatedWithItsTypeAndReceiverAtThePriceOfTheChosenSize() {
        val end = goodsReceiver("13800001234")
        val goods = confirm(end) as GoodsOrderActivity
        idle(1000)
        goods.findViewById<View>(R.id.tv_goods_time).performClick()
        idle()
        // Two confirms cover the earliest and the latest time of the window.
        goods.confirmDialog()
        goods.confirmDialog()
        goods.findViewById<View>(R.id.tv_goods_type).performClick()
        val types = nextScreen() as GoodsTypeActivity
        val list = types.findViewById<RecyclerView>(R.id.rv_goods)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The first goods type is later expected to match the first entry of the seeded
        // sys_goods_type dictionary.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sizes = types.findViewById<RecyclerView>(R.id.rv_size)
        sizes.measure(0, 0); sizes.layout(0, 0, 1000, 2000)
        // The second size is the one whose label ends in /大件.
        sizes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        types.findViewById<View>(R.id.btn_next).performClick()
        val result = org.robolectric.Shadows.shadowOf(types)
        // Robolectric does not hand a finished activity's result to its caller. The test passes
        // GoodsTypeActivity's result code and intent to the goods screen itself, with a request
        // intent naming GoodsTypeActivity so it matches the start.
        org.robolectric.Shadows.shadowOf(goods).receiveResult(Intent(goods, GoodsTypeActivity::class.java), result.resultCode, result.resultIntent)
        idle(500)
        assertTrue(goods.findViewById<TextView>(R.id.tv_goods_type).text.endsWith("/大件"))
        // the price shown is the big goods' price of the list the server answered, the price charged
        var big: String? = null
        assertTrue(waitUntil {
            // Reads bigGoodsFee of the first car type in the server's answer. big stays null until
            // that answer is a Success.
            big = (goods.viewModel.intercityCarListInfo.value as? ResultState.Success<*>)?.let { (it.data as List<*>)[0] as CarTypeInfo }?.bigGoodsFee
            big != null && goods.findViewById<TextView>(R.id.tv_future_prices).text == "一口价${big}元"
        })
        goods.findViewById<View>(R.id.btn_next).performClick()
        idle(1000)
        val travel = nextScreen() as IntercityTravelActivity
        val o = Backend.state.order(travel.orderId!!)
        assertEquals(Seed.dict["sys_goods_type"]!!.first(), o.f["goodsType"])
        // The fee charged, formatted by money, must equal the price that was shown.
        assertEquals(big, money(o.fee))
        // The receiver goes to the backend as a map inside orderContacts.
        assertTrue((o.f["orderContacts"] as List<*>).any { (it as Map<*, *>)["contactsPhone"] == "13800001234" && it["contactsName"] == "张三" })
    }

    @Test
    fun aMalformedReceiverPhoneIsRefused() {
        // A seven-digit number, which the end screen refuses.
        val end = goodsReceiver("1380000")
        // confirm returns null because no next screen opened.
        assertEquals(null, confirm(end))
        idle(500)
        assertEquals("请输入合法手机号", ShadowToast.getTextOfLatestToast())
        // Checks that nothing was queued to start either.
        assertFalse(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)
    }
}
