/*
 * Configures the status bar step by step. with() creates the builder, statusBarLightMode and
 * setColor store choices, and init applies them to the window. Because init lays content out
 * behind the status bar, layouts may need getStatusBarHeight, which reads the system dimen and
 * returns 0 when it is missing.
 */
package com.teltedor.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Description: 沉浸式状态栏 StatusBarUtils.with(activity).statusBarLightMode().init()
 */
class StatusBarUtils private constructor(private val activity: Activity) {

    private var lightMode = false
    private var color = Color.TRANSPARENT

    companion object {
        @JvmStatic
        fun with(activity: Activity): StatusBarUtils = StatusBarUtils(activity)

        /** 状态栏高度(px) */
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }
    }

    /** 状态栏深色图标(浅色背景) */
    fun statusBarLightMode(): StatusBarUtils {
        lightMode = true
        return this
    }

    fun setColor(color: Int): StatusBarUtils {
        this.color = color
        return this
    }

    @Suppress("DEPRECATION")
    fun init() {
        val window = activity.window
        // The translucent flag must be cleared and bar-background drawing enabled, or
        // statusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Dark status bar icons exist only from API 23, so light mode is ignored on older
        // versions.
        if (lightMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = color
    }
}
