/*
 * Drives the verification-code step of login. On start it begins a countdown that keeps the resend
 * control disabled and shows the seconds left. Resend asks the view model to send a code for the
 * type and phone taken from arguments, and restarts the countdown on success. A completed code is
 * validated: a true result moves on to the password screen, and any other result shows a toast.
 */
package com.teltedor.ui.login

import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.teltedor.R
import com.teltedor.common.base.fragment.BaseVBFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.navi
import com.teltedor.common.ext.navigateUp
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.FragmentVerifyBinding
import com.teltedor.viewmodel.LoginViewModel

/**
 * 验证码页面
 */
class VerifyFragment : BaseVBFragment<FragmentVerifyBinding>() {

    /**
     * Scoped to the hosting activity, so this model instance is shared with other fragments of
     * that activity.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    /**
     * getInt returns 0 when the key is missing, so sendType is null only without arguments; either
     * way it is not 1 and leads to the forgot-password mode.
     */
    private val sendType by lazy { arguments?.getInt("send_type") }
    private val phone by lazy { arguments?.getString("phone") }

    override fun initialize(savedInstanceState: Bundle?) {
        startCountDown()
        binding.tvSendTo.text = String.format(getString(R.string.send_to), phone)
        binding.btnUp.notFastClick {
            navigateUp()
        }

        binding.tvRequestCode.notFastClick {
            viewModel.sendVerifyCode(sendType, phone)
                .observe(viewLifecycleOwner) {
                    parseState(it, {
                        Toast.makeText(requireActivity(), "验证码发送成功", Toast.LENGTH_SHORT).show()
                        startCountDown()
                    }, { error ->
                        Toast.makeText(requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
                    })
                }
        }
        binding.verifyCode.setOnCodeCompletedListener { code ->
            viewModel.validateCode(sendType, phone, code)
                .observe(viewLifecycleOwner) {
                    // Only an exact true passes; false or null both fall to the error toast.
                    parseState(it, { isTure: Boolean? ->
                        if (isTure == true) {
                            binding.verifyCode.clearCode()
                            navi(R.id.passwordFragment, bundleOf(
                                "pwd_type" to if (sendType == 1) "register" else "forgetPassword",//1获取注册验证码,其他获取忘记密码验证码
                                "phone" to phone
                            ))
                        } else {
                            Toast.makeText(requireActivity(), "验证码有误", Toast.LENGTH_SHORT).show()
                        }
                    },{ error ->
                        Toast.makeText(requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
                    })
                }

        }
    }

    private fun startCountDown(){
        viewModel.startCountDown(onFinish = {
            if (binding.root.isAttachedToWindow)
            {
                binding.tvRequestCode.isEnabled = true
                binding.tvRequestCode.text = getString(R.string.retrieve_code)
            }
        },
        onTick = {
            if (binding.root.isAttachedToWindow){
                binding.tvRequestCode.isEnabled = false
                // Tick values are divided by 1000 to show seconds.
                binding.tvRequestCode.text = String.format("%ss", it / 1000)
            }

        })
    }
}
