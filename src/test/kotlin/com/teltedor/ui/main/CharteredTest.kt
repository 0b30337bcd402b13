/*
 * Exercises the chartered-car products on the home screen's 包车 tab and the pages they open.
 * charterTab brings up the tab once its list holds five products. RecyclerView clicks go through
 * laidOut first so that view holders exist. webView finds the WebView a CharteredActivity hosts,
 * so the tests can check its last loaded URL and call its "android" JavaScript interface (AppJS)
 * directly, as the page's script would. Every test starts with agreedAndSignedIn and then watches
 * the shown lists, Backend.state or the next started activity.
 */
package com.teltedor.ui.main

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.R
import com.teltedor.backend.Backend
import com.teltedor.backend.Outside
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.model.CharterCarTypeInfo
import com.teltedor.model.CharterHomeList
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.signIn
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.chartered.AppJS
import com.teltedor.ui.chartered.CharteredActivity
import com.teltedor.ui.help.FeedbackActivity
import com.teltedor.utils.Caches
import com.teltedor.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Chartered car: the home tab's products, their H5 pages and the pages' calls to the app (AppJS). */
@RunWith(RobolectricTestRunner::class)
class CharteredTest {

    /**
     * Measures the view at exactly 1080 wide and at most 4000 high, then lays it out at least 4000
     * high; a measured 2500 still gets a 4000 layout. This lets a RecyclerView bind holders for
     * its visible rows, since findViewHolderForAdapterPosition answers null for rows that were
     * never laid out.
     */
    private fun <T : View> T.laidOut(): T = apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight.coerceAtLeast(4000)) }

    /**
     * !! fails the test if row i got no view holder after the layout.
     */
    private fun RecyclerView.click(i: Int) = laidOut().findViewHolderForAdapterPosition(i)!!.itemView.performClick()

    /** Home screen on its 包车 tab; answers the product list once the server's products are in. */
    private fun charterTab(): Pair<Activity, RecyclerView> {
        val home = open(MainActivity::class.java)
        // The tab title may not exist yet when open returns, so the test waits for it before the
        // click.
        assertTrue(waitUntil { home.window.decorView.tab("包车") != null })
        home.window.decorView.tab("包车")!!.performClick()
        idle(500)
        val list = home.findViewById<RecyclerView>(R.id.rv_product)
        // Five rows, drivers 501 to 505 in the first test, show that the server's products have
        // arrived; the sort and filter tests compare against that full list.
        assertTrue(waitUntil { list.adapter!!.itemCount == 5 })
        return home to list
    }

    /** The home screen's service tab of that title. */
    private fun View.tab(text: String): View? {
        // Depth-first search over the view tree. It answers the first view that is both a pager
        // title and a TextView with exactly that text, or null if none matches.
        if (this is IPagerTitleView && this is TextView && this.text.toString() == text) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).tab(text)?.let { return it }
        return null
    }

    private fun webView(page: Activity): WebView {
        // Runs the same depth-first search as tab, answering the first WebView found; !! fails if
        // the page has none.
        fun find(v: View): WebView? = v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(page.window.decorView)!!
    }

    @Suppress("UNCHECKED_CAST")
    private val RecyclerView.products get() = (adapter as BaseQuickAdapter<CharterHomeList, *>).data

    /**
     * Answers the list in the most recently shown PopupWindow, which is the sort or car-type popup
     * that the click before it opened.
     */
    private fun popupList(): RecyclerView =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_charter_car_type)

    private fun price(p: CharterHomeList) = p.products!!.first().price!!.toDouble()

    @Test
    fun theCharterTabListsTheProductsAndSortingByPriceReordersThem() {
        agreedAndSignedIn()
        val (home, list) = charterTab()
        assertEquals(listOf("501", "502", "503", "504", "505"), list.products.map { it.driverId })
        assertFalse(home.findViewById<View>(R.id.layout_un_order).isShown) // no unfinished charter

        home.findViewById<View>(R.id.tv_sort).performClick()
        popupList().click(1) // 低价优先
        // The list reorders asynchronously, so the test waits for the first two driver ids before
        // reading the prices.
        assertTrue(waitUntil { list.products.first().driverId == "501" && list.products[1].driverId == "504" })
        val prices = list.products.map { price(it) }
        // Passes only if the prices are ascending: 100, 150, 200 passes, while 150, 100 would
        // fail.
        assertEquals(prices.sorted(), prices)
        assertEquals("低价优先", home.findViewById<TextView>(R.id.tv_sort).text)
    }

    @Test
    fun aProductOpensItsPageAndThePagesPaymentAsksTheServerForThatOrder() {
        agreedAndSignedIn()
        val (_, list) = charterTab()
        // the first product of the first driver: its reserve page
        val reserve = list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_reserve)
        // The first reserve row belongs to driver 501's product 5011; the page's URL must carry it
        // together with the signed-in token and phone.
        reserve.click(0)
        val page = nextScreen() as CharteredActivity
        val web = webView(page)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("charterpassenger/reserve?driverId=501&productId=5011") && url.contains("accessToken=${Caches.accessToken}&phone=13900000001"))

        // the page books the product and pays through the app with Alipay
        val orderId = Outside.charterBook(Caches.userId!!, "5011")
        val js = shadowOf(web).getJavascriptInterface("android") as AppJS
        // The arguments are the order id, pay type 2, the driver and the product; the next check
        // expects pay type 2 to reach the server as channel aliPay.
        js.paymentWeb(orderId, 2, "501", "5011")
        // The payment request is made asynchronously; a record with this order id and channel
        // aliPay shows it reached the server.
        assertTrue(waitUntil { synchronized(Backend.state) { Backend.state.payments.any { it["orderId"].toString() == orderId && it["channel"] == "aliPay" } } })
        assertTrue(page.paymentSuccessUrl!!.contains("orderId=$orderId&driverId=501&productId=5011"))
        // the Alipay stand-in reports nothing paid: the order stays unpaid and no success page is loaded
        idle(500)
        assertFalse(shadowOf(web).lastLoadedUrl.contains("orderId=$orderId"))
    }

    @Test
    fun carTypesStartWithAllAndPickingOneFiltersTheProducts() {
        agreedAndSignedIn()
        val (home, list) = charterTab()
        home.findViewById<View>(R.id.tv_car_type).performClick()
        // 全部 comes first and the server's types follow, so the positions clicked below follow this
        // order.
        val types = popupList()
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("全部", "经济型", "舒适型", "商务型"), (types.adapter as BaseQuickAdapter<CharterCarTypeInfo, *>).data.map { it.carTypeName })
        types.click(2) // 舒适型
        // Only drivers 502 and 505 offer the chosen type.
        assertTrue(waitUntil { list.products.map { it.driverId } == listOf("502", "505") })
        assertEquals("舒适型", home.findViewById<TextView>(R.id.tv_car_type).text)
        home.findViewById<View>(R.id.tv_car_type).performClick()
        popupList().click(0) // 全部
        // Choosing 全部 brings all five rows back.
        assertTrue(waitUntil { list.products.size == 5 })
    }

    @Test
    fun anUnfinishedCharterShowsTheBannerAndTheFeedbackCallOpensTheComplaintForItsOrder() {
        agreedAndSignedIn()
        // Booking product 5032 before the tab opens leaves the user with an unfinished charter,
        // which the banner must report.
        val orderId = Outside.charterBook(Caches.userId!!, "5032")
        val (home, _) = charterTab()
        val banner = home.findViewById<View>(R.id.layout_un_order)
        assertTrue(waitUntil { banner.isShown })
        banner.performClick()
        val page = nextScreen() as CharteredActivity
        val web = webView(page)
        // The banner opens the evaluate page for that order, with product 5032 and its driver 503.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("evaluate?phoneType=2&productId=5032&driverId=503&orderId=$orderId"))

        (shadowOf(web).getJavascriptInterface("android") as AppJS).feedbackResult(orderId)
        // feedbackResult starts the next screen asynchronously, so the test waits for the started
        // activity before nextScreen reads it.
        assertTrue(waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val feedback = nextScreen()
        assertTrue(feedback is FeedbackActivity)
        // The complaint screen receives businessId 5 for this chartered order.
        assertEquals("5", feedback!!.intent.getStringExtra("businessId"))
    }

    /** The agreement given on an earlier start (the app's delayed start-up done) and a signed-in user. */
    private fun agreedAndSignedIn() {
        connectBackend()
        // The agreement flag is set before delayInit runs, so the delayed start-up runs as it
        // would for a user who agreed earlier.
        com.teltedor.utils.Caches.isAgreementGranted = true
        com.teltedor.app.PassengerApp.instance.delayInit()
        signIn()
    }
}
