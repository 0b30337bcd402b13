/*
 * Bridges the charter web page to native Android. The page calls these methods through the
 * JavaScript interface that CharteredActivity registers, and they act on whatever activity is on
 * top of ActivityStack. A payment call first stores a success URL on CharteredActivity and shows
 * the shared loading dialog. One of three channel helpers then fetches payment parameters from
 * APP_SERVICE in the background and hands them to the WeChat, Alipay or UnionPay SDK. Alipay
 * success calls paymentSuccess directly, while the other channels rely on CharteredActivity's own
 * result handling. Feedback calls fetch order details in a coroutine and open FeedbackActivity.
 */
package com.teltedor.ui.chartered

import android.webkit.JavascriptInterface
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.teltedor.R
import com.teltedor.app.PassengerApp
import com.teltedor.common.ext.intentOf
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.utils.ActivityStack
import com.teltedor.network.APP_SERVICE
import com.teltedor.ui.dialog.LoadingDialog
import com.teltedor.ui.help.FeedbackActivity
import com.teltedor.utils.Caches
import com.tencent.mm.opensdk.modelpay.PayReq
import com.unionpay.UPPayAssistEx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import org.jetbrains.anko.startActivity

class AppJS {

    // 包车选择城市结果
    @JavascriptInterface
    fun forCityResult(cityCode: String, cityName: String) {
        // The top activity returns result code 105 with the chosen city code and name to its
        // caller, then closes with a right slide; if the stack has no top activity, nothing
        // happens.
        ActivityStack.instance.findTopActivity()?.apply {
            setResult(105, intentOf("cityCode" to cityCode, "cityName" to cityName))
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        }
    }

    /**
     * 唤起第三方支付
     * @param zhifuChannel 支付渠道
     * 1: 微信
     * 2: 支付宝
     * 3: 银联
     *@param driverId 司机id
     *
     */
    @JavascriptInterface
    fun paymentWeb(orderId: String, zhifuChannel: Int, driverId: String, productId: String) {

        // Only runs when the top activity is CharteredActivity; any other activity, or none, makes
        // the call a no-op. The success URL is built before payment starts so that paymentSuccess
        // can load it later, with the format string receiving orderId, driverId, productId and the
        // access token in that order.
        when (val activity = ActivityStack.instance.findTopActivity()) {
            is CharteredActivity -> {
                activity.paymentSuccessUrl = String.format(
                    CharteredH5.charteredPayment,
                    orderId,
                    driverId,
                    productId,
                    Caches.accessToken
                )
                loadingDialog.show(activity.supportFragmentManager)
                // A channel other than 1, 2 or 3 starts no payment.
                when (zhifuChannel) {
                    1 -> { // 微信
                        wechatPay(orderId)
                    }
                    2 -> { // 支付宝
                        aliPay(orderId)
                    }
                    3 -> { // 银联
                        unionPayYSF(orderId)
                    }
                }
            }
        }
    }

    // 微信支付
    private fun wechatPay(orderId: String) {
        // The request runs synchronously inside the background task, and the filled PayReq is sent
        // through the app's shared WeChat API; no payment result comes back to this method.
        doAsync {
            val payWechat = APP_SERVICE.paymentWechat(orderId).execute().body()

            val wxBean = payWechat?.data
            val req = PayReq()
            req.appId = wxBean!!.appid      //appId
            req.partnerId = wxBean.partnerid   //商户号
            req.prepayId = wxBean.prepayid         //预支付交易会话id
            req.nonceStr = wxBean.noncestr        // 随机字符串
            req.timeStamp = wxBean.timestamp        //时间戳
            req.packageValue = wxBean.packageX  // 扩展字段
            req.sign = wxBean.sign       //签名
            PassengerApp.wxApi.sendReq(req)
        }
        // Runs as soon as the task is queued, so the dialog closes before the WeChat request has
        // finished.
        loadingDialog.dismiss()
    }

    // 支付宝支付
    private fun aliPay(orderId: String) {
        when (val activity = ActivityStack.instance.findTopActivity()) {
            is CharteredActivity -> {
                doAsync {
                    val payAlipay = APP_SERVICE.paymentAlipay(orderId).execute().body()
                    val data = payAlipay?.data
                    if (data != null) {
                        // PayTask is built on the activity, and payV2 blocks until the Alipay flow
                        // ends, which is why it stays inside the background task.
                        val alipay = PayTask(activity)
                        val result = alipay.payV2(data, true)
                        // Only status 9000 counts as success; paymentSuccess touches the WebView,
                        // so it is posted to the UI thread. Any other status, or null data, leaves
                        // the page unchanged.
                        if (result["resultStatus"] == "9000") {
                            activity.runOnUiThread { activity.paymentSuccess() }
                        }
                    }
                }
            }
        }
        // Like the WeChat path, this runs right after the task is queued, not after the Alipay
        // flow ends.
        loadingDialog.dismiss()
    }

    // 银联支付
    private fun unionPayYSF(orderId: String) {
        // Read before the request, so the plugin is started from the activity that was on top when
        // payment began.
        val activity = ActivityStack.instance.findTopActivity()
        doAsync {
            val response = APP_SERVICE.payUnionPay(orderId).execute()
            // onComplete runs on the UI thread after the request returns, so here the dialog is
            // dismissed only once the response is back.
            onComplete {
                loadingDialog.dismiss()
                val tn = response.body()?.data
                if (tn.isNotNullAndEmpty()) {
                    // A non-empty tn launches the UnionPay plugin, which reports back through the
                    // activity's onActivityResult, where CharteredActivity reads pay_result.
                    UPPayAssistEx.startPay(activity, null, null, tn, "00")
                } else {
                    // Otherwise the server's msg is shown; a null msg is displayed as the text
                    // null.
                    activity?.let {
                        Toast.makeText(it, response.body()?.msg.toString(), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    // 发送评价
    @JavascriptInterface
    fun feedbackResult(orderId: String) {

        orderDetails(orderId)

    }

    /**
     * Main-dispatcher scope held by this bridge object; nothing here cancels it, so launched work
     * is not tied to an activity lifecycle.
     */
    private var uiScope = CoroutineScope(Dispatchers.Main)
    private fun orderDetails(orderId: String) = uiScope.launch {
        val activity = ActivityStack.instance.findTopActivity()
        // The fetch runs on IO; any exception ends the coroutine silently, with no message shown.
        val result = try {
            withContext(Dispatchers.IO) {
                APP_SERVICE.charterOrderDetail(orderId)
            }
        } catch (e: Exception) {
            return@launch
        }
        // Feedback opens only for code 200 and when an activity was on top before the request;
        // businessId is passed as the string 5.
        if (result.code == 200 && activity != null) { // 跳转至评价页
            activity.startActivity<FeedbackActivity>("order" to result.data, "businessId" to "5")
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }

    /**
     * One lazily created dialog is shared by every payment, so show and dismiss calls from
     * different channels act on the same instance.
     */
    internal val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance("调起支付中...")
    }
}
