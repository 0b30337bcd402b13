/*
 * Small View and Fragment helpers: a null-safe non-empty check, a click listener that ignores
 * repeats within 800 ms, Navigation shortcuts and a button progress state that remembers and
 * restores its text. It also has getters that forward to fragmentTransaction, screenWidth and
 * screenHeight. Per-view state is kept in WeakHashMaps, so entries disappear once their view is
 * garbage-collected.
 */
package com.teltedor.common.ext

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.NavHostFragment
import java.util.WeakHashMap

/**字符串不为null且不为空**/
fun String?.isNotNullAndEmpty(): Boolean = !this.isNullOrEmpty()

@JvmName("isNotNullAndEmptyOf")
fun isNotNullAndEmpty(s: String?): Boolean = s.isNotNullAndEmpty()

/**防重复点击: 间隔内的再次点击被忽略**/
private const val FAST_CLICK_INTERVAL = 800L
private val lastClickTimes = WeakHashMap<View, Long>()
private val progressTexts = WeakHashMap<TextView, CharSequence>()

infix fun View.notFastClick(action: (View) -> Unit) {
    setOnClickListener {
        // Times are kept per view. For example, clicks at 0, 500 and 900 ms run the action at 0
        // and 900 only.
        val last = lastClickTimes[it] ?: 0L
        val now = System.currentTimeMillis()
        if (now - last >= FAST_CLICK_INTERVAL) {
            lastClickTimes[it] = now
            action(it)
        }
    }
}

@JvmName("notFastClickOf")
fun notFastClick(view: View, action: (View) -> Unit) {
    view.notFastClick(action)
}

/**Navigation 跳转**/
fun Fragment.navi(destId: Int, args: Bundle? = null) {
    NavHostFragment.findNavController(this).navigate(destId, args)
}

fun Fragment.navigateUp(): Boolean = NavHostFragment.findNavController(this).navigateUp()

/**按钮显示进度: 记下原文字并禁用**/
fun TextView.textShowProgress(text: String? = null) {
    // The text is saved only on the first call, so a second call does not overwrite it with the
    // progress text.
    if (!progressTexts.containsKey(this)) progressTexts[this] = this.text
    isEnabled = false
    this.text = text ?: "请稍候..."
}

/**按钮隐藏进度: 恢复文字并启用**/
fun TextView.textHideProgress(text: String? = null) {
    val saved = progressTexts.remove(this)
    // An explicit text takes priority, then the saved text. With neither, the current text stays.
    this.text = text ?: saved ?: this.text
    isEnabled = true
}

fun FragmentActivity.getFragmentTransaction(): FragmentTransaction = fragmentTransaction

fun Fragment.getFragmentTransaction(): FragmentTransaction = fragmentTransaction

fun Context.getScreenWidth(): Int = screenWidth

fun Fragment.getScreenWidth(): Int = screenWidth

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.screenWidth

fun Context.getScreenHeight(): Int = screenHeight

fun Fragment.getScreenHeight(): Int = screenHeight
