/*
 * Lets the user request a verification code for the phone number held in Caches and enter it in a
 * centered dialog. Tapping the get-code label sends the request on the IO dispatcher. On success,
 * a 60-second countdown locks the label; on failure, a toast shows the reason. Typing into the
 * code field enables the confirm button, which passes the entered text to the callback set through
 * onPositive or setOnPositive.
 */
package com.teltedor.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogWithdrawalPhoneCodeBinding
import com.teltedor.model.params.SendBodyParams
import com.teltedor.network.APP_SERVICE
import com.teltedor.utils.Caches
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

class WithdrawalPhoneCodeDialog : BaseDialogFragment<DialogWithdrawalPhoneCodeBinding>() {
    private var countDownTimer: CountDownTimer? = null

    private var onPositive: ((String) -> Unit)? = null

    companion object {
        /**
         * The type string is put in the arguments bundle and read back in initialize; it is later
         * parsed with toInt, so it should hold a number.
         */
        fun newInstance(type: String): WithdrawalPhoneCodeDialog {
            val dialog = WithdrawalPhoneCodeDialog()
            dialog.arguments = bundleOf("type" to type)
            return dialog
        }
    }

    override fun initialize() {
        dialog?.setCanceledOnTouchOutside(false)
        val type = arguments?.getString("type", "")

        binding.ivNo.onClick {
            dismiss()
        }

        binding.btnOk.notFastClick {
            when {
                // This guards the confirm tap even though the text watcher already disables the
                // button on empty input.
                binding.etCode.length() <= 0 -> {
                    Toast.makeText(requireActivity(), "请输入验证码", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // The dialog stays open after confirm, so closing it is up to the callback.
                    onPositive?.invoke(binding.etCode.text.toString())
                }
            }
        }
        binding.tvGetcode.onClick {
            sendVerifyCode(Caches.userPhone.toString(), type.toString())
        }

        // The confirm button's color and enabled state follow the field: any text enables it, and
        // empty text disables it.
        binding.etCode.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                when {
                    binding.etCode.text.isNotEmpty() -> {
                        binding.btnOk.setBackgroundColor(Color.parseColor("#3493FA"));
                        binding.btnOk.isEnabled = true
                    }
                    else -> {
                        binding.btnOk.setBackgroundColor(Color.parseColor("#7FC7FF"));
                        binding.btnOk.isEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * The request runs off the main thread, then returns to the caller's context for the toasts
     * and the countdown. Only IOException is caught here, so any other failure propagates to the
     * click coroutine.
     */
    private suspend fun sendVerifyCode(phone: String, type: String) {
        val apiResponse = try {
            withContext(Dispatchers.IO) {
                APP_SERVICE.sendVerifyCode(
                    SendBodyParams().apply {
                        this.type = type.toInt()
                        this.phone = phone
                    }
                )
            }
        } catch (e: IOException) {
            Toast.makeText(requireActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
            return
        }
        when {
            apiResponse.isSuccess() -> {
                startCountDown()
            }
            else -> apiResponse.msg?.let {
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun dialogWidth(): Int {
        return requireActivity().dip(350)
    }

    /**
     * This is the fluent form, returning this so it can be chained after newInstance;
     * setOnPositive also accepts null to clear the callback.
     */
    fun onPositive(action: (code: String) -> Unit): WithdrawalPhoneCodeDialog {
        onPositive = action
        return this
    }

    fun setOnPositive(action: ((code: String) -> Unit)? = null) {
        this.onPositive = action
    }

    fun getBtnOkExposed() = binding.btnOk

    // 获取验证码倒计时
    private fun startCountDown() {
        // The timer is built once and reused, so each later successful send restarts the same
        // instance.
        countDownTimer =
            countDownTimer ?: object : CountDownTimer(60 * 1000, 1 * 1000) {
                override fun onFinish() {
                    binding.tvGetcode.isEnabled = true
                    binding.tvGetcode.setBackgroundColor(Color.parseColor("#3493FA"))
                    binding.tvGetcode.text = "重新获取验证码"
                }

                @SuppressLint("StringFormatMatches")
                override fun onTick(millisUntilFinished: Long) {
                    // Disabling the label on every tick blocks new send requests until onFinish
                    // enables it again.
                    binding.tvGetcode.isEnabled = false
                    binding.tvGetcode.setBackgroundColor(Color.parseColor("#7FC7FF"))
                    // Shows the whole seconds left; for example, 42700 ms remaining becomes "42s".
                    binding.tvGetcode.text = "%ss".format(millisUntilFinished / 1000)
                }
            }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops later ticks from writing to the binding after the fragment is
        // destroyed.
        countDownTimer?.cancel()
    }
}
