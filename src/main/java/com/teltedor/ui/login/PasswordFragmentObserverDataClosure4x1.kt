/*
 * Finishes the host activity and starts LoginActivity from it, applying a slide animation pair
 * after each step.
 */
package com.teltedor.ui.login

import com.teltedor.R

import org.jetbrains.anko.startActivity

internal class PasswordFragmentObserverDataClosure4x1(private val passwordFragment: PasswordFragment) : (Boolean?) -> Unit {
    /**
     * The observed value is not read, so true, false and null all take the same path.
     */
    override fun invoke(p1: Boolean?) {
        passwordFragment.mActivity.finish()
        passwordFragment.mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        passwordFragment.requireActivity().startActivity<LoginActivity>()
        passwordFragment.requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }
}
