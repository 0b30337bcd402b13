/*
 * Opens a web page in an AgentWeb view that fills the constraint layout. The `open` method passes
 * the URL and an optional title as intent extras. `initialize` reads those extras to set up the
 * toolbar, then `initBrowser` loads the URL. With no title, the toolbar is hidden and the root
 * view is padded by the status bar height instead. The fee-detail title is a special case: its
 * toolbar text comes from the page's own title in `onReceivedTitle`. Pause, resume and destroy are
 * forwarded to the web view, and the back key walks the web history before leaving the activity.
 */
package com.teltedor.ui.activity

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.view.isVisible

import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.utils.StatusBarUtils
import com.teltedor.databinding.ActivityBrowserBinding
import com.teltedor.ext.initToolbar

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.topPadding

/**
 *     desc   :通用H5浏览器页面
 */
class BrowserActivity : AppActivity<ActivityBrowserBinding, BaseViewModel>() {
    /**
     * Null when the caller passed no title, which hides the toolbar.
     */
    private val title by lazy {
        intent.getStringExtra("title")
    }

    companion object {
        /**
         * Since `title` defaults to null, calling this with only a URL opens the page without a
         * toolbar; the transition call comes after `startActivity` so it applies to this launch.
         */
        fun open(context: Activity, url: String, title: String? = null) {
            Log.e("TAG", "open: $url")
            context.startActivity<BrowserActivity>("url" to url, "title" to title)
            context.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_left
            )
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.run {
            // The if-expression's final value (true or false) becomes the toolbar's visibility.
            isVisible = if (this@BrowserActivity.title != null) {
                // the fee detail page takes its toolbar title from the loaded web page
                if (this@BrowserActivity.title != "费用明细") {
                    initToolbar(this@BrowserActivity, this@BrowserActivity.title ?: "")
                }
                true
            } else {
                // With the toolbar hidden, this padding keeps the page below the status bar.
                binding.root.topPadding = StatusBarUtils.getStatusBarHeight(this@BrowserActivity)
                false
            }
        }
        initBrowser()
    }

    /**
     * Stays null until `initBrowser` runs, so the lifecycle overrides use safe calls.
     */
    private var mAgentWeb: AgentWeb?=null

    /**
     * 初始化浏览器控件
     */
    private fun initBrowser() {
        // Passing -1 for both sizes equals MATCH_PARENT, so the web view fills `constraintLayout`.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.constraintLayout, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator()   // 使用默认进度条
            .setWebChromeClient(object : WebChromeClient() {
                // Runs each time the page reports a title, so the fee-detail toolbar follows the
                // currently loaded page.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    if (this@BrowserActivity.title == "费用明细") {
                        println("BrowserActivity.onReceivedTitle:" + title)
                        binding.layoutToolbar.toolbar.initToolbar(
                            this@BrowserActivity,
                            title.toString()
                        )
                    }
                }
            })
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // `back()` returns false when the web view has no history to go back to, and only then
        // does the activity handle the key itself.
        if(!mAgentWeb!!.back()){
            super.onBackPressed()
        }
    }
}
