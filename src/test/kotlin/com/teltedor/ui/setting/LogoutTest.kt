/*
 * Reaches SettingsActivity as a signed-in user through the last row of UserActivity's module list,
 * then drives its confirmation dialogs, which shown finds among the activity's DialogFragments.
 * Logging out must clear the token and the profile and start LoginActivity. Closing the account
 * goes through a confirmation and an SMS code dialog; a wrong code keeps the token and the right
 * code clears it. After that, a fresh LoginViewModel login for the same phone is refused by the
 * server.
 */
package com.teltedor.ui.setting

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.R
import com.teltedor.backend.Outside
import com.teltedor.common.network.state.ResultState
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.model.params.LoginParams
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.await
import com.teltedor.signIn
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.dialog.BottomAlertDialog
import com.teltedor.ui.dialog.UnSubscribeDialog
import com.teltedor.ui.dialog.WithdrawalPhoneCodeDialog
import com.teltedor.ui.login.LoginActivity
import com.teltedor.ui.user.UserActivity
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.LoginViewModel
import com.teltedor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log out and closing the account from the user centre's settings. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    /** Settings as a signed-in user reaches it: the user centre's "设置". */
    private fun settings(): Activity {
        // settings signs in by itself, so each test only connects the backend before calling it.
        signIn()
        val user = open(UserActivity::class.java)
        val list = user.findViewById<RecyclerView>(R.id.rv_module)
        // measure(0, 0) leaves both sizes unspecified; the 1000 by 3000 layout binds the rows so
        // the last one gets a view holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // The test takes settings to be the last row of the module list.
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        return nextScreen() as SettingsActivity
    }

    private inline fun <reified D : DialogFragment> Activity.shown(): D? {
        // 300 ms lets the dialog's fragment transaction run before the fragments are read; the
        // result is null when no dialog of type D is present.
        idle(300)
        return (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull()
    }

    @Test
    fun loggingOutLeavesNoTokenAndOpensTheLogin() {
        connectBackend()
        val screen = settings()
        screen.findViewById<View>(R.id.btn_logout).performClick()
        screen.shown<BottomAlertDialog>()!!.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        idle(300)
        assertNull(Caches.accessToken)
        assertNull(Caches.userInfo)
        // Logging out finishes the settings screen, and LoginActivity is the next activity it
        // starts.
        assertTrue(screen.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun closingTheAccountTakesItsSmsCodeAndThenTheServerRefusesItsLogin() {
        connectBackend()
        val screen = settings()
        val phone = Caches.userPhone!!
        screen.findViewById<View>(R.id.rl_unsubscribe).performClick()
        screen.shown<UnSubscribeDialog>()!!.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        val codeDialog = screen.shown<WithdrawalPhoneCodeDialog>()!!.requireView()
        codeDialog.findViewById<View>(R.id.tv_getcode).performClick()
        // The code is sent asynchronously; this flow reads the code with 7 as the second argument,
        // whereas login reads it with 1.
        assertTrue(waitUntil { Outside.smsCode(phone, 7) != null })

        val code = codeDialog.findViewById<EditText>(R.id.et_code)
        // The code is always wrong: 111111 is used only when the right code is 000000, and 000000
        // is used otherwise.
        code.setText(if (Outside.smsCode(phone, 7) == "000000") "111111" else "000000")
        codeDialog.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "验证码有误" })
        // After the wrong code the user is still signed in.
        assertTrue(Caches.accessToken!!.isNotEmpty())

        // The 900 ms wait keeps the second tap on btn_ok from being ignored as a repeat of the
        // first.
        idle(900)
        code.setText(Outside.smsCode(phone, 7))
        codeDialog.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(waitUntil { Caches.accessToken == null })
        // Once the account is closed, the app starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // A direct login through a new LoginViewModel, awaiting its userLoginInfo, checks the
        // server side; the cast fails the test unless the result is an Error.
        val login = LoginViewModel().apply { userLogin(LoginParams(password = "abc12345", phone = phone)) }.userLoginInfo.await()
        assertEquals("该手机号未注册", (login as ResultState.Error).error.errorMsg)
    }
}
