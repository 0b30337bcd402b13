/*
 * Sets up a Toolbar's title, colours and back icon, with a back action that defaults to the
 * activity's onBackPressed. initMenuToolbar builds on initToolbar's defaults and adds one
 * always-visible text menu item that calls onMenuClick.
 */
package com.teltedor.ext

import android.graphics.Color
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.teltedor.R

/**
 * 设置页面标题栏: 标题, 背景色, 返回图标与标题颜色; 返回键默认 onBackPressed
 * @param back / onBackClick 自定义返回动作
 */
fun Toolbar.initToolbar(
    baseActivity: AppCompatActivity,
    title: CharSequence = "",
    bgColorRes: Int = android.R.color.white,
    backIcon: Int = R.mipmap.ic_back,
    titleColor: Int = Color.BLACK,
    back: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null
) {
    this.title = title
    setTitleTextColor(titleColor)
    setBackgroundResource(bgColorRes)
    setNavigationIcon(backIcon)
    navigationContentDescription = "返回"
    setNavigationOnClickListener {
        // back takes priority over onBackClick when both are set; with neither, the activity's
        // onBackPressed runs.
        val action = back ?: onBackClick
        if (action != null) action() else baseActivity.onBackPressed()
    }
}

/**
 * 标题栏右侧带文字菜单
 */
fun Toolbar.initMenuToolbar(
    activity: AppCompatActivity,
    title: CharSequence,
    menuText: CharSequence,
    onMenuClick: () -> Unit
) {
    initToolbar(activity, title)
    // Clearing first keeps repeated calls from adding a second menu item.
    menu.clear()
    menu.add(menuText).apply {
        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        setOnMenuItemClickListener {
            onMenuClick()
            // Returning true marks the click as handled.
            true
        }
    }
}
