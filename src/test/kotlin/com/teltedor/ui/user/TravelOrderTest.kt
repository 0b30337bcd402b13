package com.teltedor.ui.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.teltedor.R
import com.teltedor.backend.Backend
import com.teltedor.backend.Outside
import com.teltedor.common.network.state.ResultState
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.model.params.ExpressCarType
import com.teltedor.model.params.ExpressCreateOrderParams
import com.teltedor.network.APP_SERVICE
import com.teltedor.network.NetworkApi
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.signIn
import com.teltedor.ui.express.ExpressTravelActivity
import com.teltedor.ui.main.OrderExpressFragment
import com.teltedor.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Trip history: the user's orders of each business, their status labels, paging and the way back to a trip. */
@RunWith(RobolectricTestRunner::class)
class TravelOrderTest {

    /** An express order the user placed earlier (as the express screens do); answers its id. */
    private fun expressOrder(to: String = "116.310003,39.991957"): String = runBlocking {
        APP_SERVICE.expressCreateOrder(ExpressCreateOrderParams(carTypes = listOf(ExpressCarType(carTypeId = 1)), startCity = "110000", endCity = "110000",
            startLocation = "天安门", startPoint = "116.397428,39.90923", endLocation = "北京大学", endPoint = to, orderType = 6, pretype = 1,
            startPretime = System.currentTimeMillis())).data!!
    }

    private fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
    }

    /** The trip history from the user centre, on its 打车 tab; answers the screen and the tab's list. */
    private fun expressHistory(): Pair<ActivityController<TravelOrderActivity>, OrderExpressFragment> {
        val centre = open(UserActivity::class.java)
        centre.findViewById<RecyclerView>(R.id.rv_module).laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick() // 订单
        val history = Robolectric.buildActivity(TravelOrderActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        history.get().window.decorView.withText("打车")!!.performClick()
        idle(500)
        return history to history.get().supportFragmentManager.fragments.filterIsInstance<OrderExpressFragment>().single()
    }

    private fun OrderExpressFragment.list() = requireView().findViewById<RecyclerView>(R.id.rv_finished_orders)

    /** The user pulls the list up: the refresh layout asks its load-more listener for the next page. */
    private fun OrderExpressFragment.pullUp() {
        val refresh = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
    }

    @Test
    fun aFinishedExpressOrderIsListedWithItsLabelAndOpensItsTravelScreen() {
        agreedAndSignedIn()
        val id = expressOrder()
        Outside.accept(id); Outside.depart(id); Outside.startTrip(id); Outside.endTrip(id); Outside.paid(id, "aliPay")

        val (_, tab) = expressHistory()
        val list = tab.list()
        assertTrue(waitUntil { list.adapter!!.itemCount == 1 })
        val item = list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("已完成", item.findViewById<TextView>(R.id.tv_status).text)
        assertEquals("北京大学", item.findViewById<TextView>(R.id.tv_end).text)
        item.performClick()
        val trip = nextScreen()
        assertTrue(trip is ExpressTravelActivity)
        assertEquals(id, trip!!.intent.getStringExtra("orderId"))
    }

    @Test
    fun ordersComeSevenAPageAndLoadMoreBringsTheNext() {
        agreedAndSignedIn()
        val ids = (1..8).map { expressOrder().also { Outside.accept(it); Outside.driverCancel(it) } }
        val (history, tab) = expressHistory()
        val list = tab.list()
        assertTrue(waitUntil { list.adapter!!.itemCount == 7 })
        assertEquals("已取消", list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_status).text)

        tab.pullUp()
        assertTrue(waitUntil { list.adapter!!.itemCount == 8 })
        assertEquals(8, ids.distinct().size)

        // the user leaves the list for a trip and comes back: it starts again from its first page
        history.pause().resume()
        assertTrue(waitUntil { list.adapter!!.itemCount == 7 })
    }

    @Test
    fun aLoadMoreThatFailsLeavesItsPageForTheNextPull() {
        agreedAndSignedIn()
        repeat(8) { expressOrder().also { Outside.accept(it); Outside.driverCancel(it) } }
        val (_, tab) = expressHistory()
        val list = tab.list()
        assertTrue(waitUntil { list.adapter!!.itemCount == 7 })

        // the network is gone when the user pulls the list up; back on line, the next pull brings the page that failed
        Backend.stop()
        tab.pullUp()
        assertTrue(waitUntil { tab.viewModel.orderListInfo.value is ResultState.Error })
        NetworkApi.baseUrl = Backend.start().baseUrl
        tab.pullUp()
        assertTrue(waitUntil { list.adapter!!.itemCount == 8 })
    }

    /** The agreement given on an earlier start (the app's delayed start-up done) and a signed-in user. */
    private fun agreedAndSignedIn() {
        connectBackend()
        com.teltedor.utils.Caches.isAgreementGranted = true
        com.teltedor.app.PassengerApp.instance.delayInit()
        signIn()
    }
}
