package com.teltedor.ui.express

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.R
import com.teltedor.app.appViewModel
import com.teltedor.backend.Backend
import com.teltedor.backend.Outside
import com.teltedor.service.SocketService
import com.teltedor.texts
import com.teltedor.ui.dialog.PaymentDialog
import com.teltedor.ui.express.ExpressRideTest.Companion.click
import com.teltedor.ui.express.ExpressRideTest.Companion.findDialogView
import com.teltedor.ui.express.ExpressRideTest.Companion.fragments
import com.teltedor.ui.express.ExpressRideTest.Companion.order
import com.teltedor.ui.express.ExpressRideTest.Companion.travelScreen
import com.teltedor.viewmodel.MainViewModel
import com.teltedor.waitUntil
import com.unionpay.UPPayAssistEx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Paying an ended express trip through the payment dialog and the pay channels' stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    @Test
    fun choosingAChannelLeavesTheOrderUnpaidWithPaymentStillOffered() {
        val (travel, orderId) = endedTrip()
        pay(travel, "支付宝")
        assertTrue(waitUntil { Backend.state.payments.isNotEmpty() })
        assertTrue(waitUntil { travel.supportFragmentManager.fragments.none { it is PaymentDialog } })
        assertFalse(Backend.state.order(orderId).paid)
        assertTrue("待支付" in travel.texts())
        assertTrue(travel.findViewById<View>(R.id.btn_pay).isShown)
    }

    @Test
    fun whenUnionPayAnswersPaidAndTheServerMarksItPaidTheRatingIsShown() {
        val (travel, orderId) = endedTrip()
        Robolectric.buildService(SocketService::class.java).create().startCommand(0, 1)
        UPPayAssistEx.setPaid(true)
        try {
            pay(travel, "云闪付")
            assertTrue(waitUntil { Backend.state.payments.isNotEmpty() && UPPayAssistEx.getLastTn() == Backend.state.payments.last()["payId"] })
            Outside.paid(orderId)
            assertTrue(waitUntil { "已完成" in travel.texts() })
            assertTrue(travel.findViewById<View>(R.id.rating_bar).isShown)
            assertEquals("unionPayYSF", Backend.state.order(orderId).payChannel)
        } finally {
            UPPayAssistEx.setPaid(false)
        }
    }

    @Test
    fun anOrderAlreadyPaidIsRefused() {
        val (travel, orderId) = endedTrip()
        travel.findViewById<View>(R.id.btn_pay).performClick()
        Outside.paid(orderId, "aliPay")
        pay(travel, "支付宝", open = false)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "已支付" })
        assertTrue(Backend.state.payments.isEmpty())
    }

    /** A trip ended by the driver, on its travel screen, with the server's pay channels loaded. */
    private fun endedTrip(): Pair<ExpressTravelActivity, String> {
        val orderId = order()
        Outside.accept(orderId); Outside.depart(orderId); Outside.startTrip(orderId); Outside.endTrip(orderId)
        MainViewModel().payChannel()
        assertTrue(waitUntil { appViewModel.getPayChannelInfo().isNotEmpty() })
        val travel = travelScreen(orderId)
        assertTrue(waitUntil { "待支付" in travel.texts() })
        return travel to orderId
    }

    /** Opens the payment dialog (unless open), picks the channel shown as [name] and confirms. */
    private fun pay(travel: ExpressTravelActivity, name: String, open: Boolean = true) {
        if (open) travel.findViewById<View>(R.id.btn_pay).performClick()
        assertTrue(waitUntil { fragments(travel).any { it is PaymentDialog && it.view != null } })
        val channels = findDialogView<RecyclerView>(travel, R.id.rv_pay_channel)
        val adapter = channels.adapter as com.teltedor.ui.adapter.PayChannelAdapter
        click(channels, adapter.data.indexOfFirst { ch -> ch.payChannelKey in keys(name) })
        findDialogView<View>(travel, R.id.btn_confirm).performClick()
    }

    private fun keys(name: String) = when (name) {
        "支付宝" -> setOf("aliPay", "aliUnionPay")
        "微信" -> setOf("wechatPay", "wxUnionPay")
        else -> setOf("unionPay", "unionPayYSF")
    }
}
