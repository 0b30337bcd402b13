/*
 * Drives the safety centre, reached through the user centre after agreedAndSignedIn. The tests
 * fill in the emergency-contact and real-name forms, which finish on success, and press the alarm
 * button. The centre shows newly saved data only after it reloads, so the tests pause and resume
 * it through the instrumentation. Results are checked on the centre's texts, the latest toast,
 * Caches.userInfo and Backend.state.alarms.
 */
package com.teltedor.ui.safety

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.teltedor.R
import com.teltedor.backend.Backend
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.nextScreen
import com.teltedor.signIn
import com.teltedor.userCentreItem
import com.teltedor.utils.Caches
import com.teltedor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Safety centre: emergency contact, real name and the alarm, saved through the server. */
@RunWith(RobolectricTestRunner::class)
class SafetyTest {

    @Test
    fun aSavedEmergencyContactShowsOnTheSafetyCentre() {
        agreedAndSignedIn()
        val centre = safetyCentre()
        val contact = centre.findViewById<TextView>(R.id.btn_contact)
        // Waiting for 去添加 also waits for the profile to load with no contact set.
        assertTrue(waitUntil { contact.text == "去添加" })
        contact.performClick()
        val form = nextScreen() as ContactsActivity
        form.findViewById<EditText>(R.id.et_name).setText("李四")
        form.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        form.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(waitUntil { form.isFinishing })
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())

        // back on the safety centre: it reloads the profile and shows the contact
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(centre); callActivityOnResume(centre) }
        assertTrue(waitUntil { centre.findViewById<TextView>(R.id.btn_contact).text == "13800000002" })
        // The cached profile holds the contact's name, while the centre's button shows the
        // contact's number.
        assertEquals("李四", Caches.userInfo?.emergencyContact)
    }

    @Test
    fun anIdNumberMustHaveEighteenCharacters() {
        agreedAndSignedIn()
        val centre = safetyCentre()
        val auth = centre.findViewById<TextView>(R.id.btn_auth)
        assertTrue(waitUntil { auth.text == "去认证" })
        auth.performClick()
        val form = nextScreen() as AuthActivity
        form.findViewById<EditText>(R.id.et_name).setText("张三")
        // This number has 17 characters, one short, so the form refuses it and stays open.
        form.findViewById<EditText>(R.id.et_no).setText("11010119900307123")
        form.findViewById<View>(R.id.btn_submit).performClick()
        // The idle lets the refusal toast appear before it is read.
        idle()
        assertEquals("请输入正确身份证号", ShadowToast.getTextOfLatestToast())
        assertTrue(!form.isFinishing)

        idle(900) // a second tap right after the first is ignored
        // With the required 18 characters the number is accepted.
        form.findViewById<EditText>(R.id.et_no).setText("110101199003071234")
        form.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(waitUntil { form.isFinishing })
        // Pausing and then resuming makes the centre reload, which turns the button to 已认证.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(centre); callActivityOnResume(centre) }
        assertTrue(waitUntil { auth.text == "已认证" })
    }

    @Test
    fun theAlarmRecordsTheCallAndThenDials110() {
        agreedAndSignedIn()
        val centre = safetyCentre()
        centre.findViewById<View>(R.id.btn_police).performClick()
        // The dial intent starts straight away, while the alarm record reaches the server
        // asynchronously, so the test waits for that record below.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:110", dial.data.toString())
        // The alarms are read under the Backend.state lock.
        assertTrue(waitUntil { synchronized(Backend.state) { Backend.state.alarms.any { it["alarmPhoneNum"] == "110" } } })
    }

    /** The safety centre as the user reaches it: the user centre's 安全中心 item. */
    private fun safetyCentre() = userCentreItem("安全中心") as SafetyActivity

    /** The agreement given on an earlier start (the app's delayed start-up done) and a signed-in user. */
    private fun agreedAndSignedIn() {
        connectBackend()
        com.teltedor.utils.Caches.isAgreementGranted = true
        com.teltedor.app.PassengerApp.instance.delayInit()
        signIn()
    }
}
