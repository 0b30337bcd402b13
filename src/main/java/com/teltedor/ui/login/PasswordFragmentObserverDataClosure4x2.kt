/*
 * Reports a failed request by showing the AppException's errorMsg as a toast on the fragment's
 * host activity.
 */
package com.teltedor.ui.login

import com.teltedor.common.network.AppException

import org.jetbrains.anko.toast

internal class PasswordFragmentObserverDataClosure4x2(private val passwordFragment: PasswordFragment) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        passwordFragment.requireActivity().toast(error.errorMsg)
    }

}
