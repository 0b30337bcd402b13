/*
 * Pays ended express trips through PaymentDialog and checks what the server records and what the
 * screen shows. endedTrip creates an order, drives it to the end of the trip, loads the pay
 * channels into appViewModel and opens the travel screen. pay opens the dialog unless told
 * otherwise, clicks the row whose key matches and confirms. In these tests, confirming a channel
 * records a payment request on Backend while the order stays unpaid. The screen shows the finished
 * state after Outside.paid.
 */
package com.teltedor.ui.express

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.R
import com.teltedor.app.appViewModel
import com.teltedor.backend.Backend
import com.teltedor.backend.Outside
import com.teltedor.service.SocketService
import com.teltedor.idle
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
        pay(travel, "aliPay")
        // A recorded payment shows the confirm reached the server. The order must still be unpaid,
        // because no channel reported payment.
        assertTrue(waitUntil { Backend.state.payments.isNotEmpty() })
        assertTrue(waitUntil { travel.supportFragmentManager.fragments.none { it is PaymentDialog } })
        assertFalse(Backend.state.order(orderId).paid)
        assertTrue("待支付" in travel.texts())
        assertTrue(travel.findViewById<View>(R.id.btn_pay).isShown)
    }

    @Test
    fun whenUnionPayAnswersPaidAndTheServerMarksItPaidTheRatingIsShown() {
        val (travel, orderId) = endedTrip()
        // Creates and starts SocketService before paying; the rest of this test runs with it
        // started.
        Robolectric.buildService(SocketService::class.java).create().startCommand(0, 1)
        // Makes the UnionPay call report success. The finally block resets it so later tests start
        // from the default.
        UPPayAssistEx.setPaid(true)
        try {
            pay(travel, "unionPayYSF")
            // The tn last handed to UnionPay must equal the payId of the server's latest payment
            // record.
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
        // The dialog opens before the order is marked paid, so the confirm meets an order the
        // server already holds as paid. That is why pay is told not to tap pay again.
        travel.findViewById<View>(R.id.btn_pay).performClick()
        Outside.paid(orderId, "aliPay")
        pay(travel, "aliPay", open = false)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "已支付" })
        // A refused order must leave no payment record.
        assertTrue(Backend.state.payments.isEmpty())
    }

    @Test
    fun eachAggregateChannelIsOfferedAndLeavesTheOrderUnpaid() {
        val (travel, orderId) = endedTrip()
        for (channel in listOf("wxUnionPay", "aliUnionPay", "unionPay")) {
            pay(travel, channel)
            assertTrue(waitUntil { Backend.state.payments.lastOrNull()?.get("channel") == channel })
            assertTrue(waitUntil { travel.supportFragmentManager.fragments.none { it is PaymentDialog } })
            assertFalse(Backend.state.order(orderId).paid)
            idle(800) // the pay button takes no second tap within 0.8 s
        }
        assertTrue("待支付" in travel.texts())
    }

    /** A trip ended by the driver, on its travel screen, with the server's pay channels loaded. */
    private fun endedTrip(): Pair<ExpressTravelActivity, String> {
        val orderId = order()
        Outside.accept(orderId); Outside.depart(orderId); Outside.startTrip(orderId); Outside.endTrip(orderId)
        MainViewModel().payChannel()
        // The channels must be loaded before the dialog opens, or its list has no row for the key.
        assertTrue(waitUntil { appViewModel.getPayChannelInfo().isNotEmpty() })
        val travel = travelScreen(orderId)
        assertTrue(waitUntil { "待支付" in travel.texts() })
        return travel to orderId
    }

    /** Opens the payment dialog (unless open), picks the channel [key] and confirms. */
    private fun pay(travel: ExpressTravelActivity, key: String, open: Boolean = true) {
        if (open) travel.findViewById<View>(R.id.btn_pay).performClick()
        assertTrue(waitUntil { fragments(travel).any { it is PaymentDialog && it.view != null } })
        val channels = findDialogView<RecyclerView>(travel, R.id.rv_pay_channel)
        val adapter = channels.adapter as com.teltedor.ui.adapter.PayChannelAdapter
        // If the key is missing, indexOfFirst gives -1, no view holder exists for it, and the
        // non-null assertion inside click fails.
        click(channels, adapter.data.indexOfFirst { it.payChannelKey == key })
        findDialogView<View>(travel, R.id.btn_confirm).performClick()
    }
}
