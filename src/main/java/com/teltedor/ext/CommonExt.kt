/*
 * Extension helpers shared across screens: launching ViewModel coroutines that print and swallow
 * ordinary errors, posting LiveEventBus events, formatting and trimming strings, checking phone
 * numbers, tinting drawables, blocking touches, spacing RecyclerView items, turning HTML links
 * into callbacks, and click handlers gated on login. The login gate reads Caches.accessToken at
 * click time; a non-empty token counts as logged in, otherwise the login activity is started by
 * class name. onClickWithAuth and notFastWithAuthClick differ in how they attach the listener and
 * in which Context opens the login screen.
 */
package com.teltedor.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.R
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.network.state.ResultState
import com.teltedor.utils.Caches
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** ViewModel 中请求结果的 LiveData */
fun <T> resultData(): MutableLiveData<ResultState<T>> = MutableLiveData()

/** 在 viewModelScope 中执行挂起代码, 异常只打印不外抛 */
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch {
        // CancellationException is rethrown so cancelling viewModelScope still ends the coroutine;
        // every other Throwable is only printed, so the returned Job completes normally instead of
        // failing.
        try {
            block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

/** 发送全局事件 (LiveEventBus) */
fun sendEvent(key: String, value: Any?) {
    // Every observer of key receives value, which may be null.
    LiveEventBus.get<Any>(key).post(value)
}

/** 应用名填入字符串资源中的 %s */
fun Context.appNameFormat(resId: Int): String = String.format(getString(resId), getString(R.string.app_name))

/**
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.appNameFormat(resId: Int): String = requireContext().appNameFormat(resId)

/** 中国大陆手机号 */
fun String.isMobile(): Boolean = Regex("^1[3-9]\\d{9}$").matches(this)

/** 是否为可拨打的电话号码 (数字, 可含 - 与 +, 3~20 位) */
@JvmName("isDialedNumberExt")
fun String?.isDialedNumber(): Boolean = this != null && Regex("^\\+?[0-9][0-9-]{2,19}$").matches(this)

/**
 * The extension carries a different JVM name because both functions would otherwise compile to the
 * same static method taking a String. The pattern allows an optional plus, then a digit, then 2 to
 * 19 digits or hyphens: "110" passes, "12" and "-123" fail.
 */
fun isDialedNumber(phone: String?): Boolean = phone.isDialedNumber()

/** 把 [start, end) 的字符换成 replacement (如车牌打码) */
fun String?.replaceAction(start: Int, end: Int, replacement: String): String {
    // Null or empty gives ""; a start at or past the length, or not before end, returns the text
    // unchanged; end is clamped to the length. Example: "ABC1234" with 2, 5, "***" gives
    // "AB***34".
    if (this.isNullOrEmpty()) return ""
    if (start >= length || start >= end) return this
    return replaceRange(start, minOf(end, length), replacement)
}

/** 去掉首尾各一个字符: "[a, b]" → "a, b" */
fun String.toSubFirstLast(): String = if (length >= 2) substring(1, length - 1) else ""

/** 去掉最后一个字符 */
fun String.toSubLast(): String = if (isNotEmpty()) substring(0, length - 1) else this

/** 手机号后四位 */
fun String?.toSubLast4(): String = when {
    // Null gives "", up to four characters are returned whole, and "13812345678" gives "5678".
    this == null -> ""
    length <= 4 -> this
    else -> substring(length - 4)
}

/** 给 Drawable 着色 */
fun Drawable?.tint(color: Int) {
    // A null drawable is ignored.
    this ?: return
    // mutate gives this drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource.
    DrawableCompat.setTint(DrawableCompat.wrap(this).mutate(), color)
}

/** 拦截触摸, 不传给下面的地图 */
fun View.forbidTouch() {
    // Returning true consumes every touch, so views underneath get none and this view's own click
    // handling does not run either.
    setOnTouchListener { _, _ -> true }
}

/** 列表项间距 */
fun RecyclerView.setSpacing(horizontal: Int, vertical: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item gets half the spacing on each side, so neighbours end up the full amount
            // apart and list edges get half; horizontal 20 gives 10 per side and 20 between items.
            // Integer division drops odd remainders: 15 gives 7 per side.
            outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2)
        }
    })
}

/** 打开系统定位设置 */
fun Activity?.openGPSSettings() {
    // A null activity is ignored.
    this ?: return
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

/**
 * Html 文本中的链接改为可点击, 点击时回调链接地址
 */
fun String.getClickableHtml(onUrlClick: (url: String) -> Unit): CharSequence {
    @Suppress("DEPRECATION")
    val spanned: Spanned = Html.fromHtml(this)
    // The Spanned result is copied into a builder so its spans can be removed and replaced.
    val builder = SpannableStringBuilder(spanned)
    // Each URLSpan is swapped for a ClickableSpan over the same range with the same flags, so the
    // link text stays in place but a tap calls onUrlClick instead of opening the URL. The TextView
    // showing the result needs a movement method such as LinkMovementMethod for taps to reach the
    // span.
    builder.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        val flags = builder.getSpanFlags(span)
        builder.removeSpan(span)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onUrlClick(span.url)
            }
        }, start, end, flags)
    }
    return builder
}

/** 登录页 (按类名打开, 登录界面属于 ui 模块) */
private const val LOGIN_ACTIVITY = "com.teltedor.ui.login.LoginActivity"

/**
 * Logged in means the cached access token is non-null and non-empty.
 */
private fun isLogin(): Boolean = !Caches.accessToken.isNullOrEmpty()

private fun Context.toLogin() {
    val intent = Intent().setClassName(this, LOGIN_ACTIVITY)
    // A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK or
    // Android refuses to start the activity.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** 需要登录的点击: 未登录时打开登录页 */
fun View.onClickWithAuth(activity: Activity, action: (View) -> Unit) {
    setOnClickListener {
        // Login is checked at each click rather than when the listener is set, so a later login is
        // seen.
        if (isLogin()) action(it) else activity.toLogin()
    }
}

/** 防重复且需要登录的点击: 未登录时打开登录页 */
fun View.notFastWithAuthClick(action: (View) -> Unit) {
    notFastClick {
        // The login screen is opened from the clicked view's own context, not from a passed
        // Activity.
        if (isLogin()) action(it) else it.context.toLogin()
    }
}
