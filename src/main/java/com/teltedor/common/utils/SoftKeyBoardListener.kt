/*
 * Detects the soft keyboard from changes in the window's visible height on each global layout. The
 * first layout only records the height. After that, a drop of more than 200 px reports
 * keyBoardShow and a rise of more than 200 px reports keyBoardHide, each with the difference. Only
 * then is the stored height updated.
 */
package com.teltedor.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Description: 监听软键盘弹出/收起 (根布局可见高度的变化)
 */
class SoftKeyBoardListener(activity: Activity) {

    private val rootView: View = activity.window.decorView
    private var rootViewVisibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
            if (rootViewVisibleHeight == visibleHeight) return@addOnGlobalLayoutListener
            // Changes of 200 px or less keep the old baseline. For example, going from 1800 to
            // 1000 reports show(800), and going back to 1800 reports hide(800).
            if (rootViewVisibleHeight - visibleHeight > 200) {
                listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        }
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    companion object {
        @JvmStatic
        fun setListener(activity: Activity, onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
            SoftKeyBoardListener(activity).listener = onSoftKeyBoardChangeListener
        }
    }
}
