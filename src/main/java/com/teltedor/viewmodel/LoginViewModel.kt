/*
 * Runs the login screen's network calls and a shared 60-second countdown. Most actions pass a
 * service call to request together with a LiveData, which receives that call's ResultState. The
 * LiveData is either a lazily created field that the screen observes or a new one returned to the
 * caller. The countdown keeps a single CountDownTimer, and each start replaces the callbacks that
 * it invokes. onCleared cancels the timer.
 */
package com.teltedor.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.base.viewmodel.request
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.LoginInfo
import com.teltedor.model.UpdateCheckVersion
import com.teltedor.model.UserInfo
import com.teltedor.model.params.LoginParams
import com.teltedor.model.params.SendBodyParams
import com.teltedor.network.APP_SERVICE
import com.teltedor.network.AUTH_SERVICE
import com.teltedor.network.UPDATE_SERVICE

class LoginViewModel : BaseViewModel() {


    /**
     * 用户认证请求响应
     */
    val authUserState: MutableLiveData<ResultState<Int>> by lazy { resultData() }

    /**
     * 登录请求响应
     */
    val userLoginInfo: MutableLiveData<ResultState<LoginInfo>> by lazy(LoginViewModelUserLoginInfoClosure2)

    /**
     * 注册请求响应
     */
    val userRegisterInfo: MutableLiveData<ResultState<LoginInfo>> by lazy(LoginViewModelUserRegisterInfoClosure2)

    /**
     * 忘记密码请求响应
     */
    val userForgetPasswordInfo: MutableLiveData<ResultState<Boolean>> by lazy { resultData() }

    /**
     * 登出请求响应
     */
    val logoutUserInfo: MutableLiveData<ResultState<Any?>> by lazy { resultData() }


    /**
     * 获取用户信息请求响应
     */
    val userInfo: MutableLiveData<ResultState<UserInfo>> by lazy { resultData() }


    /**
     * 更新请求响应
     */
    val updateCheckVersionInfo: MutableLiveData<ResultState<UpdateCheckVersion>> by lazy { resultData() }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(sendType: Int?, phone: String?): LiveData<ResultState<Any?>> {
        // A new LiveData is made on every call, so each send reports its own result and the caller
        // must observe the returned value.
        val data = resultData<Any?>()
        val params = SendBodyParams().apply {
            this.type = sendType
            this.phone = phone
        }
        request({ APP_SERVICE.sendVerifyCode(params) }, data)
        return data
    }

    fun authUser(phone: String) {
        request({ AUTH_SERVICE.authUser(phone) }, authUserState)
    }


    /**
     * Like sendVerifyCode, this returns a new LiveData for each call rather than updating a shared
     * field.
     */
    fun validateCode(sendType: Int?, phone: String?, code: String): LiveData<ResultState<Boolean>> {
        val data = resultData<Boolean>()
        request(LoginViewModelValidateCodeClosure(phone, sendType, code), data)
        return data
    }


    fun userRegister(body: LoginParams) {
        request(LoginViewModelUserRegisterClosure(body), userRegisterInfo)
    }

    fun logoutUser() {
        request({ APP_SERVICE.logoutUser() }, logoutUserInfo)
    }


    fun userLogin(body: LoginParams) {
        request(LoginViewModelUserLoginClosure(body), userLoginInfo)
    }

    fun userForgetPassword(body: LoginParams) {
        request({ APP_SERVICE.userForgetPassword(body) }, userForgetPasswordInfo)
    }


    fun userInfo() {
        request(LoginViewModelUserInfoClosure4(), userInfo)
    }

    /**
     * APP 版本检测更新
     */
    fun updateCheckVersion(appKey: String, versionCode: Int) {
        request({ UPDATE_SERVICE.updateCheckVersion(appKey, versionCode) }, updateCheckVersionInfo)
    }

    /**
     * The timer is created once and reused by later startCountDown calls until onCleared sets it
     * back to null.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * This becomes true on a tick and false when the countdown finishes, so the code below can
     * tell whether the timer is already running.
     */
    private var isTimerStarting = false


    /**
     * The callbacks are kept in fields so a later startCountDown can replace them, and the
     * existing timer then fires into the new ones.
     */
    private var onFinish: () -> Unit = {}
    private var onTick: (Long) -> Unit = {}


    /**
     * 开始倒计时
     */
    fun startCountDown(onFinish: () -> Unit, onTick: (Long) -> Unit): Unit {
        this.onFinish = onFinish
        this.onTick = onTick
        if (countDownTimer == null) {
            System.out.println("LoginViewModel.startCountDown")
            val millis = 60000L
            // With 60000 ms and a 1000 ms interval, onTick receives the remaining milliseconds,
            // which fall by about 1000 each second toward zero.
            countDownTimer = object : CountDownTimer(millis, 1000) {
                override fun onFinish() {
                    isTimerStarting = false
                    this@LoginViewModel.onFinish.invoke()
                }

                override fun onTick(millisUntilFinished: Long) {
                    isTimerStarting = true
                    this@LoginViewModel.onTick.invoke(millisUntilFinished)
                }
            }
        }

        // If a countdown is running, this call only swaps the callbacks. Once it has finished, the
        // same timer restarts from 60 seconds.
        if (!isTimerStarting)
            countDownTimer?.start()

    }

    override fun onCleared() {
        super.onCleared()
        System.out.println("LoginViewModel.onCleared")
        // Cancelling stops further callbacks after the ViewModel is cleared. Clearing the field
        // makes the next start build a new timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
