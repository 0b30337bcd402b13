/*
 * Drives the login screen end to end against the backend that connectBackend sets up. A guest
 * reaches LoginActivity from the home screen's safety button, or the test opens it directly. The
 * guest enters the phone, then a code or a password, and the tests read the current step from the
 * NavHostFragment's navController. The helpers depend on order: enterPhone runs on the first step,
 * enterCode only once reaches(verifyFragment) holds, and enterPassword only once
 * reaches(passwordFragment) holds. Codes come from Outside.smsCode, and success is judged by the
 * activity finishing and by what Caches holds afterwards.
 */
package com.teltedor.ui.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.quabenix.map.manager.LocationManager
import com.teltedor.R
import com.teltedor.backend.Backend
import com.teltedor.backend.Outside
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.ui.activity.MainActivity
import com.teltedor.utils.Caches
import com.teltedor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Log in, register and forgotten password through LoginActivity's phone, code and password steps. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * One number serves both passes of the first test, so on the second pass the server already
     * knows it and the phone step leads straight to the password step.
     */
    private val phone = "13912345678"

    /** The login screen as a guest reaches it: the home screen's safety button. */
    private fun loginFromHome(): Activity {
        LocationManager.init(RuntimeEnvironment.getApplication())
        open(MainActivity::class.java).findViewById<View>(R.id.btn_safety).performClick()
        // The click starts LoginActivity; the cast fails the test if the safety button led to any
        // other screen.
        return nextScreen() as LoginActivity
    }

    /**
     * Answers the id of the NavHostFragment's current destination, or null while the graph has
     * none; the cast means it works only on LoginActivity.
     */
    private fun Activity.step() =
        ((this as LoginActivity).supportFragmentManager.findFragmentById(R.id.login_container) as NavHostFragment).navController.currentDestination?.id

    /** Waits for the step, then a moment as a user would before typing (a step starts its lazy load after 300 ms). */
    private fun Activity.reaches(step: Int) = waitUntil { step() == step }.also { idle(400) }

    /**
     * The 400 ms idle lets the first step finish loading before typing. With agree false the
     * checkbox is left unticked, so the code request runs without the agreement; a CheckBox click
     * toggles, so clicking it twice would untick it again.
     */
    private fun Activity.enterPhone(agree: Boolean = true) {
        idle(400)
        findViewById<EditText>(R.id.et_phone).setText(phone)
        if (agree) findViewById<CheckBox>(R.id.tv_protocol).performClick()
        findViewById<View>(R.id.btn_code).performClick()
    }

    private fun Activity.enterCode(code: String) {
        // single() fails the test unless the code box holds exactly one EditText among its direct
        // children.
        val box = findViewById<ViewGroup>(R.id.verify_code)
        (0 until box.childCount).map { box.getChildAt(it) }.filterIsInstance<EditText>().single().setText(code)
    }

    private fun Activity.enterPassword(password: String) {
        findViewById<EditText>(R.id.et_password).setText(password)
        findViewById<View>(R.id.btn_login).performClick()
    }

    @Test
    fun aNewNumberRegistersWithItsCodeAndPasswordThenLogsInWithIt() {
        connectBackend()
        val login = loginFromHome()
        login.enterPhone()
        assertTrue(login.reaches(R.id.verifyFragment))
        // Passing 1 as the second argument is the same call the wrong-code test makes; !! fails
        // here if no code was sent to the number.
        login.enterCode(Outside.smsCode(phone, 1)!!)
        assertTrue(login.reaches(R.id.passwordFragment))
        login.enterPassword("abc12345")
        // The activity finishing is the sign of success, after which the cached user id must match
        // the one the server holds for the number.
        assertTrue(waitUntil { login.isFinishing })
        assertEquals(Outside.userId(phone), Caches.userId)

        // Clearing Caches signs the user out on the device only, so the second pass starts as a
        // guest while the account stays on the server.
        Caches.clear()
        val again = open(LoginActivity::class.java)
        again.enterPhone()
        assertTrue(again.reaches(R.id.passwordFragment))
        again.enterPassword("abc12345")
        assertTrue(waitUntil { again.isFinishing })
        assertTrue(Caches.accessToken!!.isNotEmpty())
        assertEquals(phone, Caches.userPhone)
        // The nickname is read under synchronized(Backend.state), as the other Backend.state reads
        // in this file and in CharteredTest are.
        assertEquals(synchronized(Backend.state) { Backend.state.userByPhone(phone)!!.nickName }, Caches.userInfo!!.nickName)
    }

    @Test
    fun withoutTheAgreementOrWithAWrongCodeTheUserStaysWhereHeIs() {
        connectBackend()
        val login = open(LoginActivity::class.java)
        login.enterPhone(agree = false)
        // 900 ms lets the toast appear; the user must still be on the phone step.
        idle(900)
        assertEquals("请阅读并勾选隐私政策", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, login.step())

        // This click ticks the box, so the repeated code request goes through.
        login.findViewById<CheckBox>(R.id.tv_protocol).performClick()
        login.findViewById<View>(R.id.btn_code).performClick()
        assertTrue(login.reaches(R.id.verifyFragment))
        val right = Outside.smsCode(phone, 1)!!
        // The code is always wrong: 111111 is used only when the right code is 000000, and 000000
        // is used otherwise.
        login.enterCode(if (right == "000000") "111111" else "000000")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "验证码有误" })
        assertEquals(R.id.verifyFragment, login.step())
        assertFalse(login.isFinishing)
    }
}
