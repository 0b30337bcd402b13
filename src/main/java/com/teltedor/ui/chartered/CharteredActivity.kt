/*
 * Hosts the charter web pages in an AgentWeb view and completes payments started from them. The
 * page URL comes from the url intent extra, and an AppJS object is exposed to the page as android,
 * so page scripts can call its payment, city and feedback methods. AppJS stores paymentSuccessUrl
 * before paying. A 200 on the web_pay_result event, a success pay_result in onActivityResult, or
 * an Alipay success all lead to paymentSuccess, which loads that URL in the same WebView. Back
 * presses walk the web history before closing the activity.
 */
package com.teltedor.ui.chartered

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.WebChromeClient
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.databinding.ActivityCharteredBinding
import com.teltedor.ext.initToolbar
import org.jetbrains.anko.matchParent

class CharteredActivity : AppActivity<ActivityCharteredBinding, BaseViewModel>() {

    /**
     * Null until initBrowser runs from initialize; onBackPressed dereferences it with !!, so it
     * must be set before the first back press.
     */
    private var agentWeb: com.just.agentweb.AgentWeb? = null

    override fun initialize(savedInstanceState: Bundle?) {

        binding.run {

            // Starts with an empty title; onReceivedTitle replaces it once the page reports one.
            layoutToolbar.toolbar.initToolbar(this@CharteredActivity, "")

            initBrowser()

        }

    }

    /**
     * Set by AppJS.paymentWeb before any payment SDK is launched, and null until then.
     */
    var paymentSuccessUrl: String? = null

    private fun initBrowser() {
        agentWeb = com.just.agentweb.AgentWeb.with(this)
            .setAgentWebParent(
                binding.constraintLayout, ViewGroup.LayoutParams(
                    matchParent, matchParent
                )
            ).useDefaultIndicator(android.R.color.transparent)
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)

                    println("CharteredActivity.onReceivedTitle$title")

                    // A title containing choose-location keeps the previous toolbar title, and a
                    // null title becomes an empty one.
                    if (title?.contains("choose-location") != true) {
                        binding.layoutToolbar.toolbar.initToolbar(
                            this@CharteredActivity,
                            title ?: ""
                        )
                    }
                }
            })
            .setSecurityType(com.just.agentweb.AgentWeb.SecurityType.DEFAULT_CHECK)
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))

        // Page scripts reach AppJS under the name android.
        agentWeb!!.jsInterfaceHolder.addJavaObject("android", AppJS())

        // Bound to this activity's lifecycle; only the value 200 loads the success page, and other
        // values are ignored.
        LiveEventBus.get("web_pay_result", Int::class.javaObjectType).observe(this, {
            when (it) {
                200 -> {
                    paymentSuccess()
                }
            }
        })

    }

    fun paymentSuccess() {
        Log.e("TAG", "initBrowser: $paymentSuccessUrl")
        // Loads into the existing WebView, so the success page joins its back history.
        agentWeb?.urlLoader?.loadUrl(paymentSuccessUrl)
    }

    override fun onResume() {
        // Forwards resume to AgentWeb so the WebView resumes along with the activity.
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()

    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // back() is true when the WebView could step back in its history; only otherwise does the
        // activity close.
        if (!agentWeb!!.back()) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No data, no extras, or any pay_result other than success is ignored.
        data ?: return
        data.extras?.getString("pay_result")?.apply {
            when(this){
                "success" -> paymentSuccess() // 加载支付成功页面
            }
        }

    }


}
