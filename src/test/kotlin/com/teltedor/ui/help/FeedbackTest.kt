/*
 * Files complaints in the feedback flow and checks them in the help centre. The first test puts a
 * finished order straight into Backend state and files a complaint about it with one picked photo.
 * It checks that the uploaded bytes come back from the picture URL. It then follows the work order
 * through its pending, solved and detail screens. HelpCenterTest checks a menu from Seed and the
 * dialled service number, then files a complaint whose result screen closes back to the help
 * centre. Backend state is touched inside synchronized(st) blocks here.
 */
package com.teltedor.ui.help

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.teltedor.R
import com.teltedor.backend.Backend
import com.teltedor.backend.Biz
import com.teltedor.backend.Order
import com.teltedor.backend.Outside
import com.teltedor.connectBackend
import com.teltedor.ext.stampToDate
import com.teltedor.idle
import com.teltedor.model.OrderInfo
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.signIn
import com.teltedor.texts
import com.teltedor.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The zero specs are UNSPECIFIED; the layout at 1080 by 1920 then lets the list create the holder
 * that is clicked.
 */
private fun RecyclerView.click(position: Int) {
    measure(0, 0); layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** Complaints with photos (uploaded to the OBS setting's object store) and their progress in the help centre. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun aComplaintAboutAnOrderWithAPhotoCreatesAWorkOrderServingThePicture() {
        connectBackend()
        signIn()
        val st = Backend.state
        // The order is built for the user of 13900000001, given status 310 and put in orders under
        // the lock. Its JSON form is returned.
        val order = synchronized(st) {
            Order(st.nextId(), st.userByPhone("13900000001")!!.id, Biz.EXPRESS).apply {
                f += mapOf("startLocation" to "天安门", "endLocation" to "北京西站"); status = 310; st.orders[id] = this
            }.json()
        }
        // Serialising with Backend.gson and reading back with the app's Gson gives the OrderInfo
        // the screen would get from the server.
        val info = Gson().fromJson(Backend.gson.toJson(order), OrderInfo::class.java)
        val app = RuntimeEnvironment.getApplication()
        com.quabenix.map.manager.LocationManager.init(app)
        // Granting both permissions up front lets the picker start without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)

        val screen = open(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java).putExtra("order", info))
        val top = screen.findViewById<RecyclerView>(R.id.rv_top)
        assertTrue(waitUntil { (top.adapter?.itemCount ?: 0) > 0 })
        top.click(0)
        screen.findViewById<RecyclerView>(R.id.rv_bottom).click(0)
        screen.findViewById<EditText>(R.id.et_feedback).setText("司机绕路")

        // one photo from the picker
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Lays out the picture list so its add button exists and can be clicked.
        screen.findViewById<RecyclerView>(R.id.btn_select_picture).let { it.measure(0, 0); it.layout(0, 0, 1080, 400) }
        screen.findViewById<View>(R.id.btn_add).performClick()
        idle(300)
        val picker = shadowOf(screen).nextStartedActivityForResult
        // The add tap starts a GET_CONTENT picker. Its result is delivered by hand with the file
        // URI below.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(app).nextStartedActivity.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // A stored object appears after the photo is picked, before confirming. The pause that
        // follows lets the screen finish handling it.
        assertTrue(waitUntil { synchronized(st) { st.objects.isNotEmpty() } })
        idle(500)

        screen.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(waitUntil { nextScreen() is FeedbackResultActivity })
        val urls = synchronized(st) { st.workOrders.values.single()["pictureUrlList"] as List<*> }
        assertEquals(1, urls.size)
        // Fetches the stored picture with a plain OkHttpClient, outside the app, so the URL itself
        // must serve the bytes.
        val served = OkHttpClient().newCall(Request.Builder().url(urls[0] as String).build()).execute().body!!.bytes()
        assertArrayEquals(photo.readBytes(), served)

        val help = open(HelpCenterActivity::class.java)
        help.findViewById<View>(R.id.btn_progress).performClick()
        val progress = nextScreen()!!
        // The progress list must show the complaint text together with its pending status.
        assertTrue(waitUntil { progress.texts().containsAll(listOf("司机绕路", "待处理")) })

        // the back office answers: the list shows it handled, its detail the answer and when
        Outside.solveWorkOrder(synchronized(st) { st.workOrders.keys.single() }, "已联系司机核实")
        // A new help centre and progress screen are opened so the list is loaded again after the
        // solve.
        open(HelpCenterActivity::class.java).findViewById<View>(R.id.btn_progress).performClick()
        val answered = nextScreen()!!
        assertTrue(waitUntil { "已处理" in answered.texts() })
        val list = answered.findViewById<RecyclerView>(R.id.rv_appeal).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_info).performClick()
        var details: Activity? = null
        assertTrue(waitUntil { nextScreen()?.also { details = it } is FeedbackDetailsActivity })
        // solveTime is held as a string of milliseconds. stampToDate formats it the way the detail
        // screen is expected to show it.
        val solved = stampToDate(synchronized(st) { st.workOrders.values.single()["solveTime"] as String }.toLong())
        assertTrue(details!!.texts().containsAll(listOf("已联系司机核实", solved, "已处理")))
    }
}

/** The help centre: the questions by menu and the customer-service number from the server, dialled. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {

    /** A signed-in user in the help centre. */
    private fun helpCentre(): HelpCenterActivity {
        connectBackend()
        signIn()
        com.quabenix.map.manager.LocationManager.init(RuntimeEnvironment.getApplication())
        return open(HelpCenterActivity::class.java)
    }

    @Test
    fun theHelpCentreShowsTheQuestionsByMenuAndDialsTheServiceNumber() {
        val help = helpCentre()
        val list = help.findViewById<android.widget.ExpandableListView>(R.id.elv_help)
        assertTrue(waitUntil { (list.expandableListAdapter?.groupCount ?: 0) > 0 })
        // The expected menu title is the first entry of Seed.help.
        val menu = com.teltedor.backend.Seed.help.first().first
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(help.texts().contains(menu))
        help.findViewById<View>(R.id.btn_help).performClick()
        // The pause lets the help button's work finish before the started dial intent is read.
        idle(1000)
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The dial intent's data must be tel: followed by Seed.servicePhone(null).
        assertEquals("tel:" + com.teltedor.backend.Seed.servicePhone(null), dial?.data.toString())
    }

    @Test
    fun aComplaintFromTheHelpCentreGoesBackToTheHelpCentre() {
        val help = helpCentre()
        help.findViewById<View>(R.id.btn_report).performClick()
        val feedback = nextScreen()!!
        val top = feedback.findViewById<RecyclerView>(R.id.rv_top)
        assertTrue(waitUntil { (top.adapter?.itemCount ?: 0) > 0 })
        top.click(0)
        feedback.findViewById<RecyclerView>(R.id.rv_bottom).click(0)
        feedback.findViewById<EditText>(R.id.et_feedback).setText("找不到发票入口")
        feedback.findViewById<View>(R.id.btn_confirm).performClick()
        var result: android.app.Activity? = null
        assertTrue(waitUntil { nextScreen()?.also { result = it } is FeedbackResultActivity })

        result!!.findViewById<View>(R.id.btn_back).performClick()
        // Back on the result screen must finish both the result and the feedback screen, while the
        // help centre stays open.
        assertTrue(result!!.isFinishing && feedback.isFinishing)
        assertTrue(!help.isFinishing)
    }
}
