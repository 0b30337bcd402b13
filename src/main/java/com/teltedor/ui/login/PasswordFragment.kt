/*
 * Shows one password screen for three flows chosen by the pwd_type argument, which defaults to
 * login. The login button checks the length, shows progress and calls the matching view-model
 * method. Login and register results both go to loginSuccess, which caches tokens and requests
 * user info, while the user-info and reset results end the progress and go to their handlers. The
 * view model is scoped to the host activity, so its LiveData is shared with other users of that
 * activity's instance.
 */
package com.teltedor.ui.login

import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.teltedor.common.base.fragment.BaseVBFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.navigateUp
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.network.state.ResultState
import com.teltedor.common.widget.progress.bindProgressButton
import com.teltedor.databinding.FragmentPasswordBinding
import com.teltedor.model.LoginInfo
import com.teltedor.model.UserInfo
import com.teltedor.model.params.LoginParams
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.LoginViewModel
import com.tencent.mmkv.MMKV
import org.jetbrains.anko.toast

/**
 * 密码页面: pwd_type 为 login 时输入密码登录, register 时设置密码注册, forgetPassword 时重置密码
 */
class PasswordFragment : BaseVBFragment<FragmentPasswordBinding>() {

    private val viewModel: LoginViewModel by activityViewModels()
    /**
     * Missing arguments fall back to login mode and an empty phone.
     */
    private val pwdType by lazy { arguments?.getString("pwd_type") ?: "login" }
    private val phone by lazy { arguments?.getString("phone") ?: "" }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.apply {
            tvTitle.text = when (pwdType) {
                "register" -> "设置登录密码"
                "forgetPassword" -> "重置登录密码"
                else -> "输入登录密码"
            }
            tvSendTo.text = phone
            // Only login mode offers the forgot-password link; the other modes relabel the button.
            tvForgetPassword.isVisible = pwdType == "login"
            btnLogin.text = if (pwdType == "login") "登录" else "确定"
            btnUp.notFastClick { navigateUp() }
            tvForgetPassword.notFastClick { sendVerifyCode(phone) }

            bindProgressButton(btnLogin)
            btnLogin.notFastClick {
                val password = etPassword.text.toString()
                // Only length is checked: fewer than 6 characters toasts and sends nothing, so
                // 12345 is rejected and 123456 passes.
                if (password.length < 6) {
                    requireActivity().toast("请输入至少6位密码")
                    return@notFastClick
                }
                btnLogin.textShowProgress()
                val params = LoginParams(
                    password = password,
                    phone = phone,
                    phoneModel = Build.MODEL,
                    cityCode = MMKV.defaultMMKV().decodeString("lastAdCode", null)
                )
                when (pwdType) {
                    "register" -> viewModel.userRegister(params)
                    "forgetPassword" -> viewModel.userForgetPassword(params)
                    else -> viewModel.userLogin(params)
                }
            }
        }
    }

    override fun observerData() {
        viewModel.userLoginInfo.observe(viewLifecycleOwner, PasswordFragmentSamAndroidxLifecycleObserverClosure0 { state: ResultState<LoginInfo> ->
            parseState(state, { loginSuccess(it) }, {
                // On failure the button's progress is removed before the error toast; on success
                // it stays until the user-info result arrives.
                binding.btnLogin.textHideProgress()
                requireActivity().toast(it.errorMsg)
            })
        })
        viewModel.userRegisterInfo.observe(viewLifecycleOwner, PasswordFragmentSamAndroidxLifecycleObserverClosure0 { state: ResultState<LoginInfo> ->
            parseState(state, { loginSuccess(it) }, {
                binding.btnLogin.textHideProgress()
                requireActivity().toast(it.errorMsg)
            })
        })
        viewModel.userInfo.observe(viewLifecycleOwner, PasswordFragmentSamAndroidxLifecycleObserverClosure0 { state: ResultState<UserInfo> ->
            binding.btnLogin.textHideProgress()
            parseState(state, PasswordFragmentObserverDataClosure3x1(this), PasswordFragmentObserverDataClosure4x2(this))
        })
        viewModel.userForgetPasswordInfo.observe(viewLifecycleOwner, PasswordFragmentSamAndroidxLifecycleObserverClosure0 { state: ResultState<Boolean> ->
            binding.btnLogin.textHideProgress()
            parseState(state, PasswordFragmentObserverDataClosure4x1(this), PasswordFragmentObserverDataClosure4x2(this))
        })
    }

    /** 保存登录信息, 再取用户资料 */
    private fun loginSuccess(info: LoginInfo?) {
        // A null login result stops here, so tokens stay unchanged and no user info is requested.
        if (info == null) return
        Caches.accessToken = info.accessToken
        Caches.refreshToken = info.refreshToken
        Caches.userId = info.userId
        Caches.userPhone = phone
        // The user-info request is made only after the cache holds the new tokens and user id.
        viewModel.userInfo()
    }

    /** 忘记密码: 发送验证码后进入验证码页面 */
    fun sendVerifyCode(phone: String) {
        // Each call observes a newly returned LiveData, and its result goes to handlers built with
        // this fragment and the phone.
        viewModel.sendVerifyCode(2, phone).observe(viewLifecycleOwner) {
            parseState(it, PasswordFragmentSendVerifyCodeClosure1x1(this, phone), PasswordFragmentSendVerifyCodeClosure1x2(this))
        }
    }
}
