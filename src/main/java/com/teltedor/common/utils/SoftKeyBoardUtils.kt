/*
 * Keyboard helpers: a height-based check for whether the keyboard is showing, hiding it from the
 * focused view's window, and focusing an EditText before asking to show it.
 */
package com.teltedor.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Description: 软键盘工具
 */
object SoftKeyBoardUtils {

    /** 软键盘是否显示: 可见区域比窗口矮出 1/4 以上 */
    fun isSoftShowing(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        val screenHeight = decorView.height
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        // For example, a decor height of 2000 and a visible bottom of 1200 gives 800 > 500, so the
        // keyboard counts as showing. A zero height before layout gives false.
        return screenHeight > 0 && screenHeight - rect.bottom > screenHeight / 4
    }

    fun hideSoftKeyboard(activity: Activity) {
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun openKeyBoard(context: Context, editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
