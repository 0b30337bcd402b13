/*
 * Runs the welfare screens under Robolectric, setting up server data through Outside calls or
 * directly in Backend.state under its lock. Every WelfareTest test begins with start, which signs
 * a user in, credits any cash reward, grants the location permission, feeds one GPS fix near
 * Tiananmen and waits until the app's location manager has an area code. Screens are driven by
 * clicks and typed text. Results are read from toasts captured by ShadowToast, from the screens'
 * texts or from the backend's stored user. WelfareRuleTest signs in on its own and initialises the
 * location manager without a fix.
 */
package com.teltedor.ui.welfare

import android.Manifest
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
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
import com.teltedor.ui.express.ExpressRideTest
import com.teltedor.utils.Caches
import com.teltedor.waitUntil
import com.quabenix.map.manager.LocationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.location.LocationManager as AndroidLocationManager

/** Welfare from the user centre's "福利专区": withdrawal to a bound Alipay account, share-to-earn, face-to-face invitation. */
@RunWith(RobolectricTestRunner::class)
class WelfareTest {

    /** Signed in, with [cash] yuan of rewards, standing in Beijing (Tiananmen). */
    private fun start(cash: Double) {
        connectBackend()
        signIn()
        // Only a positive amount is credited, so start(0.0) posts no reward at all.
        if (cash > 0) Outside.reward(Caches.userId!!, cash, "好友完成首单奖励")
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before startLocation; the fix is then simulated on
        // Robolectric's shadow of the system location service, with the current time and 10 m
        // accuracy, and the wait ends once the app's manager has resolved it to a position with an
        // area code.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        LocationManager.init(app).startLocation()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager).simulateLocation(
            Location(AndroidLocationManager.GPS_PROVIDER).apply { latitude = 39.908823; longitude = 116.397470; accuracy = 10f; time = System.currentTimeMillis() })
        assertTrue(waitUntil { LocationManager.instance.currLocation?.adCode != null })
    }

    /**
     * Enters the amount, taps withdraw and, after 800 ms of idling, answers the latest toast,
     * which is how the screen reports both success and each refusal.
     */
    private fun withdraw(screen: android.app.Activity, amount: String): String? {
        screen.findViewById<EditText>(R.id.et_amount).setText(amount)
        screen.findViewById<View>(R.id.btn_withdrawal).performClick()
        idle(800)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun bindingAlipayAndWithdrawingAValidAmountLowersTheCashShown() {
        start(20.0)
        val fare = open(TaxiFareActivity::class.java)
        val cash = fare.findViewById<TextView>(R.id.tv_cashFee)
        // The balance label has two decimals, so the 20.0 reward reads 20.00.
        assertTrue(waitUntil { cash.text == "20.00" })
        fare.findViewById<View>(R.id.btn_withdrawal).performClick()
        val withdrawal = nextScreen()!!
        idle(800)
        // With no Alipay account bound, even an 8 yuan request is refused with the prompt to bind
        // one.
        assertEquals("请绑定支付宝帐号", withdraw(withdrawal, "8"))

        withdrawal.findViewById<View>(R.id.btn_alipay).performClick()
        val alipay = nextScreen()!!
        alipay.findViewById<EditText>(R.id.et_alipay).setText("user@alipay.com")
        alipay.findViewById<EditText>(R.id.et_name).setText("张三")
        alipay.findViewById<View>(R.id.btn_add).performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "绑定成功" })
        // A successful bind finishes the Alipay screen.
        assertTrue(alipay.isFinishing)

        // A new WithdrawalActivity is opened so it loads the newly bound account; a maxAmount
        // above zero shows it has also loaded the balance.
        val again = open(WithdrawalActivity::class.java)
        assertTrue(waitUntil { again.texts().contains("user@alipay.com") && again.maxAmount > 0 })
        assertEquals("提现成功", withdraw(again, "8"))
        val after = open(TaxiFareActivity::class.java)
        // 20.00 less the 8 withdrawn: a fresh welfare screen reads the server's balance as 12.00.
        assertTrue(waitUntil { after.findViewById<TextView>(R.id.tv_cashFee).text == "12.00" })
    }

    @Test
    fun anAmountOverTheCashOrOutsideTheLimitsIsRefused() {
        // 300 yuan is more than the 200.0 maximum reported below, so both the balance check and
        // the limit checks can be reached.
        start(300.0)
        val alipay = open(AliPayActivity::class.java)
        alipay.findViewById<EditText>(R.id.et_alipay).setText("user@alipay.com")
        alipay.findViewById<EditText>(R.id.et_name).setText("张三")
        alipay.findViewById<View>(R.id.btn_add).performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "绑定成功" })

        val screen = open(WithdrawalActivity::class.java)
        assertTrue(waitUntil { screen.texts().contains("user@alipay.com") && screen.maxAmount > 0 })
        // 300.01 is also over the 200.0 maximum, yet the answer is the balance message, so the
        // balance is checked before the limits; 0.5 then falls under the 1.0 minimum and 250 over
        // the 200.0 maximum.
        assertEquals("账户余额不足", withdraw(screen, "300.01"))
        assertEquals("最小提现金额1.0", withdraw(screen, "0.5"))
        assertEquals("最大提现金额200.0", withdraw(screen, "250"))
        // Reading the stored user under the state's lock shows that no refused attempt moved
        // money: the balance is still 300.00.
        assertEquals("300.00", synchronized(Backend.state) { "%.2f".format(Backend.state.userByPhone("13900000001")!!.cash) })
    }

    @Test
    fun theShareToEarnListShowsTheOrdersOfTheLocatedCityAndThenOfThePickedOne() {
        start(0.0)
        val st = Backend.state
        // Two orders are written straight into the backend's state under its lock, one in Beijing
        // (110000) and one in Tianjin (120000), each with fee 30.0 and status 310.
        synchronized(st) {
            val u = st.userByPhone("13900000001")!!
            listOf(Triple("110000", "北京", "天安门"), Triple("120000", "天津", "天津站")).forEach { (code, city, place) ->
                Order(st.nextId(), u.id, Biz.EXPRESS).apply {
                    f += mapOf("startCity" to code, "endCity" to code, "startCityName" to city, "endCityName" to city, "startLocation" to place, "endLocation" to "机场")
                    fee = 30.0; status = 310; st.orders[id] = this
                }
            }
        }
        // Every order then in the state is marked paid through Outside, its id passed as text.
        st.orders.keys.toList().forEach { Outside.paid(it.toString()) }
        val fare = open(TaxiFareActivity::class.java)
        fare.findViewById<View>(R.id.btn_share).performClick()
        // The share screen is built from the intent the welfare screen started, giving the test a
        // controller it can pause and resume later.
        val screen = Robolectric.buildActivity(AllPeopleShareActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val share = screen.get()
        val list = share.findViewById<RecyclerView>(R.id.rv_received)
        // The fix is in Beijing, so only the Beijing order is listed: no Tianjin text and a single
        // row.
        assertTrue(waitUntil { share.texts().contains("北京·天安门") })
        assertTrue(share.texts().none { it.contains("天津站") })
        assertEquals(1, list.adapter!!.itemCount)

        share.findViewById<View>(R.id.tv_address).performClick()
        // The city picker is started for a result; the test opens it itself with that intent and
        // pauses the share screen as leaving it would.
        val asked = shadowOf(share).nextStartedActivityForResult
        screen.pause()
        val cities = open(WelfareAddressActivity::class.java, asked.intent)
        val cityList = cities.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(waitUntil { (cityList.adapter?.itemCount ?: 0) > 0 })
        // Typing 天津 filters the city list, and row 1 of the filtered list is tapped through
        // ExpressRideTest's helper.
        cities.findViewById<EditText>(R.id.et_express_search_city).setText("天津")
        ExpressRideTest.click(cityList, 1)
        // The picker's result code and intent are handed back to the share screen before it
        // resumes, as Android does on return.
        shadowOf(share).receiveResult(asked.intent, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        screen.resume()
        // The picked city replaces the located one: the label names 天津市 and only the Tianjin order
        // is listed.
        assertTrue(waitUntil { share.texts().containsAll(listOf("定位城市：天津市", "天津·天津站")) })
        assertTrue(share.texts().none { it.contains("天安门") })
    }

    @Test
    fun myFriendsListsARegisteredInviteeWithTheDayHeCame() {
        start(0.0)
        // The invitee registers with the signed-in user's id as inviter.
        Outside.registerByInvite(Caches.userId!!, "13900000002")
        open(TaxiFareActivity::class.java).findViewById<View>(R.id.btn_fans).performClick()
        val fans = nextScreen()!!
        val list = fans.findViewById<RecyclerView>(R.id.rv_reward_list)
        assertTrue(waitUntil { list.adapter?.itemCount == 1 })
        // measure(0, 0) is an unspecified width and height; laying out at 1080x1920 then creates
        // the row views whose texts texts() reads.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The row shows the invitee's phone by its last four digits, 0002, and today's date as
        // yyyy-MM-dd, formatted from the same clock.
        assertTrue(fans.texts().containsAll(listOf("尾号0002", java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()))))
    }

    @Test
    fun theFaceToFaceScreenShowsAQrCodeOfTheServersUrl() {
        start(0.0)
        val invite = open(WelfareInviteActivity::class.java)
        invite.findViewById<View>(R.id.btn_code).performClick()
        val face = nextScreen()!!
        val code = face.findViewById<ImageView>(R.id.iv_code)
        // The image holds a bitmap only once the code has been drawn.
        assertTrue(waitUntil { code.drawable is BitmapDrawable })
        val bitmap = (code.drawable as BitmapDrawable).bitmap
        // getPixels writes one int per pixel, row by row with the width as stride, which is the
        // layout RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // PURE_BARCODE tells ZXing that the image holds nothing but the code, so it reads it
        // without searching a photo for it.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        // The code must carry the backend's base URL, the invite path and the signed-in user's id
        // as inviter.
        assertEquals(Backend.baseUrl() + "invite?inviterId=" + Caches.userId, text)

        // 保存: the invitation card goes into the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With storage granted, saving inserts exactly one row, into the external images
        // collection, and confirms with a toast after 300 ms of idling.
        face.findViewById<View>(R.id.btn_confirm).performClick()
        idle(300)
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), shadowOf(face.contentResolver).insertStatements.map { it.uri })
    }
}

/** The rules and the balance details reached from the welfare page. */
@RunWith(RobolectricTestRunner::class)
class WelfareRuleTest {

    @Test
    fun aRuleOpensWithItsTextAndTheRewardDetailsListTheCredits() {
        connectBackend()
        signIn()
        Outside.reward(Caches.userId!!, 5.0, "好友完成首单奖励")
        // The location manager is initialised but given no fix here.
        LocationManager.init(RuntimeEnvironment.getApplication())
        val rules = open(WelfareRuleActivity::class.java)
        val list = rules.findViewById<RecyclerView>(R.id.rv_received)
        assertTrue(waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The first rule row opens that rule's own screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val rule = nextScreen()!!
        // The expected title and body come from the backend's seed data; the body is HTML, so it
        // is compared as Html.fromHtml renders it to plain text.
        val first = com.teltedor.backend.Seed.ruleDescribe().first()
        val body = android.text.Html.fromHtml(first["agreementText"] as String).toString()
        assertTrue(waitUntil { rule.texts().containsAll(listOf(first["agreementTitle"] as String, body)) })

        // The 5 yuan credit made above must appear in the reward details under its reason text.
        val reward = open(RewardActivity::class.java)
        val details = reward.findViewById<RecyclerView>(R.id.rv_reward_list)
        assertTrue(waitUntil { (details.adapter?.itemCount ?: 0) > 0 })
        details.measure(0, 0); details.layout(0, 0, 1080, 1920)
        assertTrue(reward.texts().any { it.contains("好友完成首单奖励") })
    }
}
