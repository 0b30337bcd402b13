/*
 * Drives LoginViewModel calls against Backend over HTTP and checks which ResultState each call
 * ends in. Before each test, NetworkApi.baseUrl is pointed at the started server and the server
 * state is reset. After each test, Caches is cleared so a token from one test cannot reach the
 * next. The last test chains four steps: sending the code, validating it, registering and logging
 * in. It then sends the token on the next call and checks that the token was written to the
 * mmkv_caches preferences.
 */
package com.teltedor.network

import com.teltedor.awaitData
import com.teltedor.await
import com.teltedor.backend.Backend
import com.teltedor.backend.Outside
import com.teltedor.common.network.state.ResultState
import com.teltedor.model.params.LoginParams
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Requests as the view models make them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {
    private val phone = "13800138000"

    @Before
    fun startServer() {
        // The base URL must be set before any view model builds a request, so it comes from the
        // server start and is set first.
        NetworkApi.baseUrl = Backend.start().baseUrl
        Backend.reset()
    }

    @After
    fun forget() {
        Caches.clear()
    }

    @Test
    fun anAnswerWithCode200EndsInSuccessHoldingTheData() {
        val viewModel = LoginViewModel()
        viewModel.authUser(phone)
        assertEquals(1, viewModel.authUserState.awaitData())  // not registered yet
    }

    @Test
    fun anAnswerWithAnotherCodeEndsInErrorWithTheServersMessage() {
        val viewModel = LoginViewModel()
        viewModel.userInfo()  // not logged in
        val state = viewModel.userInfo.await() as ResultState.Error
        assertEquals("请先登录", state.error.errorMsg)
    }

    @Test
    fun aRequestWhoseServerIsGoneEndsInError() {
        // The URL still points at the stopped server, so the request fails at the connection and
        // must still settle into Error rather than leave the state empty.
        Backend.stop()
        val viewModel = LoginViewModel()
        viewModel.authUser(phone)
        assertTrue(viewModel.authUserState.await() is ResultState.Error)
    }

    @Test
    fun theTokenFromLoginGoesOutOnTheNextCallAndIsKeptForTheNextStart() {
        val viewModel = LoginViewModel()
        viewModel.sendVerifyCode(1, phone).await()
        // The code is read back for the same phone and type 1 used in the send just before. The
        // non-null assertion fails the test if the send recorded no code.
        viewModel.validateCode(1, phone, Outside.smsCode(phone, 1)!!).await()
        viewModel.userRegister(LoginParams(password = "abc12345", phone = phone))
        viewModel.userRegisterInfo.awaitData()
        viewModel.userLogin(LoginParams(password = "abc12345", phone = phone))
        val login = viewModel.userLoginInfo.awaitData()
        // The test stores the token itself. The call after it must carry the token, and the
        // preferences check below shows it was persisted beyond memory.
        Caches.accessToken = login.accessToken

        viewModel.userInfo()
        assertTrue(viewModel.userInfo.await() is ResultState.Success)
        // Mode 0 is MODE_PRIVATE. Reading the preferences file directly shows the token reached
        // storage, not just an in-memory field.
        val kept = RuntimeEnvironment.getApplication().getSharedPreferences("mmkv_caches", 0)
        assertEquals(login.accessToken, kept.getString("accessToken", null))
    }
}
