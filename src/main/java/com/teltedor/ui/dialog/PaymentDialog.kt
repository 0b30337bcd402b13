/*
 * Shows a bottom dialog that lists payment channels for one order, shows the amount due on its
 * confirm button, and starts the payment on the channel the user checked. On confirm, the order's
 * pay status is fetched on a background thread, and only an unpaid order is sent on to a channel.
 * Some channels call the Alipay, WeChat or UnionPay SDKs directly. The aggregate ones ask the
 * server for an appPayRequest and pass it to UnifyPayPlugin or UnionPay. The order arrives only
 * through the "params" argument set by newInstance, and a shared loading dialog is shown before
 * the channel starts and dismissed by the channel paths.
 */
package com.teltedor.ui.dialog

import android.content.res.ColorStateList
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.teltedor.R
import com.teltedor.app.Business
import com.teltedor.app.PassengerApp
import com.teltedor.app.appViewModel
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.ext.sendEvent
import com.teltedor.model.AliPayMini
import com.teltedor.model.OrderInfo
import com.teltedor.network.ApiResponse
import com.teltedor.network.APP_SERVICE
import com.teltedor.ui.adapter.PayChannelAdapter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.unionpay.UPPayAssistEx
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentDialog : BaseBottomDialog() {

    /**
     * Built on first access through getTitle and then cached for the dialog's life.
     */
    private val titleText: CharSequence by lazy(PaymentDialogTitleClosure2)

    override fun getTitle() = titleText

    override fun isShowConfirmButton() = true

    override fun bindContentView() = R.layout.dialog_payment

    /**
     * Lazy, so arguments are read after newInstance has set them; yields null if "params" is
     * missing.
     */
    private val orderInfo by lazy {
        requireArguments().getParcelable<OrderInfo>("params")
    }

    override fun initContentView(view: View) {
        // The tint list has a single state entry, so only the enabled state gets this colour.
        btnConfirm.backgroundTintList =
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(0xccff6633.toInt())
            )
        // The thank fee, when present, is added to the total. For example, totalFee "20" with
        // thankFee "5" gives the string "25.0"; without a thank fee the raw totalFee string is
        // used.
        val totalFee =
            if (orderInfo?.thankFee.isNotNullAndEmpty())
                orderInfo?.totalFee?.toFloat()?.plus(orderInfo?.thankFee?.toFloat() ?: 0f)
                    .toString() else orderInfo?.totalFee
        // Hitch orders subtract deductFee, defaulting to 0.0, before display. For example, 25.0
        // minus 3.0 shows 22.00; other businesses would show 25.00.
        if (orderInfo?.businessId == Business.HITCH) {
            val money = totalFee?.toDouble()
            val deductFee = orderInfo?.deductFee ?: 0.0
            btnConfirm.text =
                String.format("确认支付%.2f元", money?.minus(deductFee))
        } else
            btnConfirm.text = String.format("确认支付%.2f元", totalFee?.toDouble())
        val rv = view.findViewById<RecyclerView>(R.id.rv_pay_channel)
        rv.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is a field built at construction, so it can be filled here before being
        // attached.
        adapter.setList(appViewModel.getPayChannelInfo())
        rv.adapter = adapter
    }

    private val adapter = PayChannelAdapter()

    /**
     * The status check uses a blocking execute inside doAsync, so the network call stays off the
     * main thread. Toasts are posted back through the captured activity.
     */
    override fun onConfirmButtonClick() {
        val activity = requireActivity()
        doAsync {
            val res =
                APP_SERVICE.orderPayStatus(orderInfo?.id.toString()).execute()
            if (res.body()?.code == 200) {
                // Data "0" starts a payment, "1" shows an already-paid toast, and any other value
                // shows an in-progress toast.
                if (res.body()?.data == "0") {
                    loadingDialog.show(childFragmentManager)
                    // Each item whose isChecked is true starts its channel. The wxUnionPay and
                    // aliUnionPay keys pass isXcx 1, while unionPay passes none.
                    for (i in adapter.data) {
                        if (i.isChecked)
                            when (i.payChannelKey) {
                                "aliPay" -> aliPay()
                                "wechatPay" -> wechatPay()
                                "unionPayYSF" -> unionPayYSF()
                                "wxUnionPay" -> aggregatePay(4, 1)
                                "aliUnionPay" -> aggregatePay(5, 1)
                                "unionPay" -> aggregatePay(3)
                            }
                    }
                } else if (res.body()?.data == "1") {
                    activity.runOnUiThread {
                        Toast.makeText(requireActivity(), "已支付", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    activity.runOnUiThread {
                        Toast.makeText(requireActivity(), "支付中", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                activity.runOnUiThread {
                    Toast.makeText(
                        requireActivity(),
                        res.body()?.msg.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Gets a UnionPay transaction number (tn) from the server and, if it is non-empty, opens the
     * UnionPay control on the UI thread.
     */
    private fun unionPayYSF() {
        val activity = requireActivity()
        doAsync {
            val res = APP_SERVICE.payUnionPay(orderInfo?.id.toString()).execute()
            val tn = res.body()?.data
            if (tn.isNotNullAndEmpty())
                activity.runOnUiThread {
                    UPPayAssistEx.startPay(activity, null, null, tn, "00")
                }
            else
                activity.runOnUiThread {
                    Toast.makeText(activity, res.body()?.msg.toString(), Toast.LENGTH_SHORT).show()
                }
        }
        // These calls run right after the background task is scheduled, not after it finishes.
        loadingDialog.dismiss()
        dismiss()
    }

    private fun wechatPay() {
        doAsync {
            var res = APP_SERVICE.paymentWechat(orderInfo?.id.toString()).execute()
            val result = res.body()
            if (result?.code == 200)
                // The server's fields are copied one by one into a WeChat PayReq, which is sent
                // through the app-wide wxApi from the background thread.
                result.data!!.let { data ->
                    PayReq().apply {
                        appId = data.appid
                        partnerId = data.partnerid
                        prepayId = data.prepayid
                        nonceStr = data.noncestr
                        timeStamp = data.timestamp
                        packageValue = data.packageX
                        sign = data.sign
                        val api = PassengerApp.wxApi
                        api.sendReq(this)
                    }
                }
            else
                PassengerApp.instance.runOnUiThread {
                    // Inside the application's runOnUiThread, this is the application context,
                    // which is used since no activity was captured here.
                    Toast.makeText(this, res.body()?.msg.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
        }
        loadingDialog.dismiss()
        dismiss()
    }

    private fun aliPay() {
        val activity = requireActivity()
        doAsync {
            var res = APP_SERVICE.paymentAlipay(orderInfo?.id.toString()).execute()
            // This local shadows the orderInfo property and holds the signed order string returned
            // by the server; a null value ends the task silently.
            val orderInfo = res.body()?.data
            if (orderInfo != null) {
                val alipay = PayTask(activity)
                // payV2 runs on the doAsync background thread and returns a map of result fields.
                // Only the resultStatus entry is checked, which decides between posting pay_result
                // 200 or 400.
                val result = alipay.payV2(orderInfo, true)
                when {
                    result["resultStatus"] == "9000" -> activity.runOnUiThread {
                        sendEvent("pay_result", 200)
                    }
                    else -> activity.runOnUiThread {
                        sendEvent("pay_result", 400)
                    }
                }
            }
        }
        loadingDialog.dismiss()
        dismiss()
    }

    /**
     * 统一支付
     */
    private fun aggregatePay(patType: Int, isXcx: Int? = null) {
        // Retrofit's enqueue delivers these callbacks on the Android main thread, so the toasts
        // and dismiss calls here need no thread switch.
        APP_SERVICE.aggregatePay(patType, isXcx, orderInfo?.id.toString())
            .enqueue(object : Callback<ApiResponse<Any>> {
                override fun onResponse(
                    call: Call<ApiResponse<Any>>,
                    response: Response<ApiResponse<Any>>
                ) {
                    val result = response.body()
                    if (result?.code == 200) {
                        // The untyped data is serialized back to JSON so that its fields can be
                        // read with JSONObject.
                        val js = JSONObject(Gson().toJson(result.data))
                        // isNull is true both when the key is absent and when it holds JSON null.
                        if (js.isNull("appPayRequest")) {
                            Toast.makeText(
                                requireActivity(),
                                "缺少“appPayRequest”字段",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            loadingDialog.dismiss()
                            dismiss()
                            return
                        }
                        // Type 3 goes to cloudQuickPay, 4 to the UnifyPay wechatPay overload, and
                        // 5 to onAliMiniPay. Any other type only reaches the dismiss below.
                        when (patType) {
                            3 -> {
                                cloudQuickPay(js.get("appPayRequest").toString())
                            }
                            4 -> {
                                wechatPay(js.get("appPayRequest").toString())
                            }
                            5 -> {
                                onAliMiniPay(js.get("appPayRequest").toString())
                            }
                        }
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            result?.msg ?: "未知错误",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    dismiss()
                }

                override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                    Toast.makeText(requireActivity(), t.message ?: "未知异常", Toast.LENGTH_SHORT)
                        .show()
                    loadingDialog.dismiss()
                    dismiss()
                }
            })
    }

    /**
     * This overload, unlike the no-argument wechatPay, passes the server's appPayRequest unchanged
     * to UnifyPayPlugin.
     */
    private fun wechatPay(appPayRequest: String) {
        val request = UnifyPayRequest().apply {
            payChannel = "01"
            payData = appPayRequest
        }
        UnifyPayPlugin.getInstance(requireActivity()).sendPayRequest(request)
        loadingDialog.dismiss()
    }

    /**
     * 银联小程序调起支付宝
     */
    fun onAliMiniPay(appPayRequest: String) {
        val aliPayMini = Gson().fromJson(appPayRequest, AliPayMini::class.java)
        aliPayMini.appScheme = "fxcx"
        val json = GsonBuilder().disableHtmlEscaping().create().toJson(aliPayMini)

        val request = UnifyPayRequest().apply {
            payChannel = "04"
            payData = json
        }
        UnifyPayPlugin.getInstance(requireActivity()).sendPayRequest(request)
        loadingDialog.dismiss()
    }

    private fun cloudQuickPay(appPayRequest: String) {
        // appPayRequest must be a JSON object with a "tn" string; getString throws JSONException
        // when it is missing.
        val json = JSONObject(appPayRequest)
        UPPayAssistEx.startPay(requireActivity(), null, null, json.getString("tn"), "00")
        loadingDialog.dismiss()
    }

    /**
     * Shared by the confirm handler and every channel path, so it is the same instance that each
     * one dismisses.
     */
    private val loadingDialog: LoadingDialog by lazy(PaymentDialogLoadingDialogClosure2)

    companion object {
        fun newInstance(info: OrderInfo?) = PaymentDialog().apply {
            // The "params" key must match the one read by orderInfo, or the dialog will see a null
            // order.
            arguments = bundleOf("params" to info)
        }
    }
}
