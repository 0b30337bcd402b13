/*
 * Robolectric tests for invoicing paid trips. paidTrip writes a finished express order for the
 * signed-in user straight into the backend state, then marks it paid through Outside. openInvoices
 * opens the trip history and triggers its toolbar menu action, which leads to the invoice order
 * list. The tests select trips, fill in the invoice details and submit. They then check the
 * history and how a voided invoice behaves, including the toasts shown when a required step is
 * missing.
 */
package com.teltedor.ui.invoice

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.R
import com.teltedor.backend.Backend
import com.teltedor.backend.Biz
import com.teltedor.backend.Order
import com.teltedor.backend.Outside
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.signIn
import com.teltedor.texts
import com.teltedor.ui.user.TravelOrderActivity
import com.teltedor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Invoices from the trip history's menu: paid trips, the invoice details, the history. */
@RunWith(RobolectricTestRunner::class)
class InvoiceTest {

    /** A finished trip of the signed-in user, marked paid by the payment channel. */
    private fun paidTrip(from: String, to: String, fee: Double): Long {
        // The order is built under the lock on Backend.state, the same lock the invoice read below
        // takes.
        val st = Backend.state
        val id = synchronized(st) {
            // This phone number is the signed-in user, which the invoice form later prefills.
            val u = st.userByPhone("13900000001")!!
            Order(st.nextId(), u.id, Biz.EXPRESS).apply {
                f["startLocation"] = from; f["endLocation"] = to; f["startPretime"] = System.currentTimeMillis()
                // The order starts with status 310 and only becomes paid through Outside.paid
                // below.
                this.fee = fee; status = 310
                // Inside apply, id is the new order's own id.
                st.orders[id] = this
            }.id
        }
        Outside.paid(id.toString())
        return id
    }

    private fun RecyclerView.click(position: Int, view: Int? = null) {
        // Laying the list out first gives the row a view holder. Without view, the whole row is
        // clicked.
        measure(0, 0); layout(0, 0, 1080, 1920)
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (view == null) item else item.findViewById<View>(view)).performClick()
    }

    private fun openInvoices(): Activity {
        val history = open(TravelOrderActivity::class.java)
        // Triggers the history toolbar's menu item 0, which opens the invoice order list read by
        // the next line.
        history.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(0, 0)
        return nextScreen()!!
    }

    @Test
    fun twoPaidTripsAreInvoicedAndTheInvoiceShowsInTheHistory() {
        connectBackend()
        signIn()
        paidTrip("天安门", "北京西站", 30.0)
        paidTrip("北京南站", "国贸", 12.5)
        val orders = openInvoices()
        assertTrue(orders is InvoiceOrderActivity)
        val list = orders.findViewById<RecyclerView>(R.id.rv_orders)
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        list.click(0); list.click(1)
        // Two trips of 30.0 and 12.5 add up to the 42.50 shown in the total line.
        assertTrue(orders.texts().contains("2个行程，共42.50元"))
        orders.findViewById<View>(R.id.btn_next).performClick()

        val info = nextScreen()!!
        // The phone field is prefilled with the signed-in user's number once the screen has
        // loaded.
        assertTrue(waitUntil { info.findViewById<EditText>(R.id.et_phone).text.toString() == "13900000001" })
        info.findViewById<EditText>(R.id.et_header).setText("某某科技有限公司")
        info.findViewById<EditText>(R.id.et_email).setText("a@b.cn")
        info.findViewById<View>(R.id.btn_submit).performClick()
        idle(1000)
        assertTrue(nextScreen() is InvoiceResultActivity)

        val again = open(InvoiceOrderActivity::class.java)
        idle(1000)
        // Trips already invoiced are no longer offered.
        assertTrue(again.texts().none { it == "天安门" || it == "国贸" })
        again.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(0, 0)
        val historyList = nextScreen()!!
        // The new invoice appears in the history with its trip count, total and 待开票 status.
        assertTrue(waitUntil { historyList.texts().containsAll(listOf("2个行程，共42.50元", "待开票")) })
    }

    @Test
    fun aSubmitWithoutEmailIsRefusedAndAVoidedInvoiceShowsNoTrips() {
        connectBackend()
        signIn()
        paidTrip("天安门", "北京西站", 30.0)
        val orders = openInvoices()
        val list = orders.findViewById<RecyclerView>(R.id.rv_orders)
        orders.findViewById<View>(R.id.btn_next).performClick()
        // Going on with nothing selected is refused with a toast.
        assertEquals("请选择发票", ShadowToast.getTextOfLatestToast())
        assertTrue(waitUntil { list.adapter!!.itemCount == 1 })
        list.click(0)
        idle(1000)
        orders.findViewById<View>(R.id.btn_next).performClick()
        val info = nextScreen()!!
        idle(1000)
        info.findViewById<EditText>(R.id.et_header).setText("个人")
        info.findViewById<View>(R.id.btn_submit).performClick()
        idle(500)
        assertEquals("请填写电子邮箱", ShadowToast.getTextOfLatestToast())
        // Without an email no next screen opens.
        assertNull(nextScreen())

        // the back office voids an invoice: its trips can no longer be opened from the history
        info.findViewById<EditText>(R.id.et_email).setText("a@b.cn")
        idle(1000)
        info.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(waitUntil { nextScreen() is InvoiceResultActivity })
        val invoiceId = synchronized(Backend.state) { Backend.state.invoices.keys.first() }
        // Status 3 is shown in the history as 已作废.
        Outside.invoiceStatus(invoiceId, 3)
        val history = open(InvoiceHistoryActivity::class.java)
        val rows = history.findViewById<RecyclerView>(R.id.rv_history)
        assertTrue(waitUntil { history.texts().contains("已作废") })
        // Taps the row's order link, which a voided invoice refuses.
        rows.click(0, R.id.tv_order)
        assertEquals("发票已作废，无法查看行程", ShadowToast.getTextOfLatestToast())
        assertNull(nextScreen())
    }
}
