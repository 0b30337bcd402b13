/*
 * Runs once a verification code has been sent. It shows a success toast, then navigates to
 * verifyFragment with send_type 2 and the phone number this object was built with.
 */
package com.teltedor.ui.login

import androidx.core.os.bundleOf

import com.teltedor.R
import com.teltedor.common.ext.navi

import org.jetbrains.anko.toast

internal class PasswordFragmentSendVerifyCodeClosure1x1(
    private val passwordFragment: PasswordFragment,
    private val phone: String
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        passwordFragment.requireActivity().toast("验证码发送成功")
        passwordFragment.navi(
            R.id.verifyFragment, bundleOf(
                "send_type" to 2,
                "phone" to phone
            )
        )
    }
}
