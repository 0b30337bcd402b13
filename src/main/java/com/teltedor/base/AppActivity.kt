/*
 * Adds a slide-out exit animation to back presses and lets a screen replace back-key handling with
 * a callback. It also gives lazyLoadData an empty body, so subclasses need not implement it.
 */
package com.teltedor.base

import android.view.KeyEvent
import androidx.viewbinding.ViewBinding
import com.teltedor.R
import com.teltedor.common.base.activity.BaseVMActivity
import com.teltedor.common.base.viewmodel.BaseViewModel

/**
 * Description: AppActivity模板 VB + VM
 */
abstract class AppActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    override fun onBackPressed() {
        super.onBackPressed()
        finishAnim()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When a callback has been set, it runs instead of onBackPressed. In that case neither
            // the default finish nor the exit animation happens.
            if (onBackEvent == null) onBackPressed() else onBackEvent?.invoke()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    fun finishAnim() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    private var onBackEvent: (() -> Unit)? = null
    fun setOnBackEvent(action: () -> Unit) {
        this.onBackEvent = action
    }

    override fun lazyLoadData() {

    }

}
