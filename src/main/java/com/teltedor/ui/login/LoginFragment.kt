/*
 * Collects a phone number, shows an agreement line with tappable links, and asks the shared
 * LoginViewModel what account state that number has. initialize wires the views and click
 * handlers. observerData routes the authUser result. sendVerifyCode requests a code and then moves
 * to the verify screen. The code button shows progress from the tap until a result is parsed. The
 * ViewModel is scoped to the host activity, so its LiveData outlives this fragment's views.
 */
package com.teltedor.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.teltedor.R
import com.teltedor.common.base.fragment.BaseVBFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.navi
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.teltedor.databinding.FragmentLoginBinding
import com.teltedor.ext.appNameFormat
import com.teltedor.ext.isMobile
import com.teltedor.ui.activity.BrowserActivity
import com.teltedor.ui.activity.H5Config
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.LoginViewModel

import org.jetbrains.anko.append

class LoginFragment : BaseVBFragment<FragmentLoginBinding>() {

    /**
     * Which verify-code flow was requested, 1 or 2; it is set from the authUser result and passed
     * on to the verify screen as send_type.
     */
    var sendType = 1

    /**
     * Activity-scoped, so fragments hosted by the same activity share this instance and its
     * authUserState.
     */
    private val viewModel : LoginViewModel by activityViewModels()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.apply {
            tvWelcome.text = appNameFormat(R.string.welcome_app)
            // The text watcher is only attached further down, so setText here does not update the
            // button; its enabled state is computed by hand instead.
            if (Caches.userPhone.isNotNullAndEmpty()) {
                etPhone.setText(Caches.userPhone)
                btnCode.isEnabled = etPhone.text.toString().isMobile()
            }

            // Without LinkMovementMethod, taps on the ClickableSpan pieces below would not reach
            // their onClick.
            tvProtocol.movementMethod = LinkMovementMethod.getInstance()
            val prohibition = getString(R.string.login_hint)
            val userU = String.format(prohibition,
                "https://web.taxi.example/#/pages/agreement/index?userType=2&agreementType=2&tenantId=56")
            tvProtocol.text = SpannableStringBuilder().apply {
                append("勾选即表示同意")

                //隐私协议
                append("《隐私协议》",
                    object : ClickableSpan() {
                        // Removes the default link underline and draws the link in a fixed blue;
                        // the second span repeats this so both links look alike.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.apply {
                                isUnderlineText = false
                                color = Color.parseColor("#0079F2")
                            }
                        }

                        override fun onClick(widget: View) {
                            BrowserActivity.open(requireActivity(),
                                "https://web.taxi.example/#/pages/agreement/index?userType=2&agreementType=2&tenantId=56",
                                "隐私协议")
                        }
                    })

                append("《用户协议》",
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.apply {
                                isUnderlineText = false
                                color = Color.parseColor("#0079F2")
                            }
                        }

                        override fun onClick(widget: View) {
                            BrowserActivity.open(requireActivity(), H5Config.USER_H5, "用户协议")
                        }
                    })
            }
            btnUp.notFastClick { mActivity.finish() }
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int) {
                }

                override fun onTextChanged(s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, so the code button is enabled only while the current
                    // text passes isMobile.
                    btnCode.isEnabled = s.toString().isMobile()
                }
            })

            bindProgressButton(btnCode)

            btnCode.notFastClick {
                // The agreement text view also serves as the consent checkbox: while it is
                // unchecked, a toast is shown and no request is made, and the button never enters
                // its progress state.
                if (!tvProtocol.isChecked) {
                    Toast.makeText(requireActivity(), "请阅读并勾选隐私政策", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
                btnCode.textShowProgress()
                viewModel.authUser(etPhone.text.toString())
            }

        }
    }

    override fun observerData() {
        // authUserState lives in the activity-scoped ViewModel, so a repeated call would otherwise
        // add a second observer and handle each result twice.
        val observe = viewModel.authUserState.hasObservers()
        if (observe) return

        viewModel.authUserState.observe(this) {
            parseState(it, { type ->
                // route by the account state returned for the phone number
                when (type) {
                    1 -> {
                        sendType = 1
                        sendVerifyCode(sendType, binding.etPhone.text.toString())
                    }
                    2 -> {
                        navi(R.id.passwordFragment,
                            bundleOf("pwd_type" to "login",
                                "phone" to binding.etPhone.text.toString()
                            ))
                    }
                    3 -> {
                        sendType = 2
                        sendVerifyCode(sendType, binding.etPhone.text.toString())
                    }
                }
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Runs after either the success or the error callback, so the button leaves its
            // progress state whatever the outcome.
            binding.btnCode.textHideProgress()
        }

    }

    fun sendVerifyCode(type: Int, phone: String) {
        // Observes the LiveData returned for this request, tied to this fragment's lifecycle.
        viewModel.sendVerifyCode(type, phone).observe(this) {
            parseState(it, {
                Toast.makeText(requireActivity(), "验证码发送成功", Toast.LENGTH_SHORT).show()
                // The bundle uses the sendType field rather than the type parameter; observerData
                // passes that same field, so the two match.
                navi(R.id.verifyFragment,
                    bundleOf("send_type" to sendType, "phone" to binding.etPhone.text.toString()))
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            binding.btnCode.textHideProgress()
        }
    }

}
