/*
 * On ON_DESTROY of the owner, calls textHideProgress on the button only if it is disabled, then
 * the observer removes itself so it runs once.
 */
package com.teltedor.common.widget.progress

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.teltedor.common.ext.textHideProgress

/**
 * 把按钮交给页面生命周期管理: 页面销毁时结束按钮上的进度状态, 释放它记下的文字
 **/
fun LifecycleOwner.bindProgressButton(button: TextView) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (!button.isEnabled) button.textHideProgress()
                // Removing the observer drops the lifecycle's reference to the button.
                source.lifecycle.removeObserver(this)
            }
        }
    })
}
