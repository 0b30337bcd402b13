/*
 * Shows a dialog that loads cancellation reasons for one business type, lets the user pick one and
 * submits an order cancellation. newInstance stores the order and business ids as arguments.
 * initContentView reads the business id and fetches reasons on the IO dispatcher. It fills the
 * adapter, and only then enables the confirm button and gives it a handler. cancelOrder builds
 * params from appViewModel's address and location and picks the endpoint by business id. It
 * reports the outcome through the callback set by setOnCancelOrder and dismisses only on success.
 */
package com.teltedor.ui.dialog

import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.R
import com.teltedor.app.Business
import com.teltedor.app.appViewModel
import com.teltedor.model.params.OrderTravelParams
import com.teltedor.network.APP_SERVICE
import com.teltedor.network.ApiResponse
import com.teltedor.ui.adapter.CancelReasonsAdapter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.sdk27.coroutines.onClick

class CancelOrderDialog : BaseBottomDialog() {
    private lateinit var rvReasons: RecyclerView

    /**
     * Receives true after a successful cancellation and false after a server-reported failure. The
     * empty default lets the dialog run without setOnCancelOrder. A network error invokes nothing.
     */
    private var onCancelOrder: (Boolean) -> Unit = {}

    override fun isShowConfirmButton() = false

    override fun getTitle() = "取消订单"

    override fun initContentView(view: View) {
        // This reads through this.view, not the view parameter, so the fragment's view must
        // already exist when this runs, or the cast throws.
        rvReasons = this.view?.findViewById<View>(R.id.rv_reasons) as RecyclerView
        val businessId = requireArguments().getString("businessId")
        // The confirm button is enabled and handled only after a successful fetch. When the fetch
        // fails, nothing is shown.
        lifecycleScope.launchWhenCreated {
            val reasons = withContext(Dispatchers.IO) {
                APP_SERVICE.reasonList(businessId)
            }
            if (reasons.isSuccess) {
                val adapter = CancelReasonsAdapter()
                rvReasons.adapter = adapter
                adapter.setList(reasons.data)
                (this@CancelOrderDialog.view?.findViewById<View>(R.id.btn_yes) as Button).isEnabled = true
                (this@CancelOrderDialog.view?.findViewById<View>(R.id.btn_yes) as Button).onClick {
                    // Anko's coroutine onClick runs the handler in a coroutine, so the suspending
                    // cancelOrder can be called directly. The reason is null when no reason is
                    // checked.
                    cancelOrder(
                        requireArguments().getString("orderId"),
                        businessId,
                        adapter.checkedReason?.cancelReason
                    )
                }
            }
        }
        (this.view?.findViewById<View>(R.id.btn_no) as Button).onClick {
            dismiss()
        }
    }

    override fun bindContentView(): Int {
        return R.layout.dialog_cancel_order
    }

    override fun onConfirmButtonClick() {

    }

    fun setOnCancelOrder(action: (Boolean) -> Unit): CancelOrderDialog {
        onCancelOrder = action
        return this
    }

    suspend fun cancelOrder(id: String?, businessId: String?, reason: String?) {
        val params = OrderTravelParams(
            id,
            appViewModel.paramsAddress,
            appViewModel.paramsLocation,
            reason
        )
        val cancelOrder = try {
            withContext(Dispatchers.IO) {
                // For example, a businessId equal to Business.EXPRESS goes to expressCancelOrder.
                // Any other value, null included, yields a local response with code 400 and sends
                // no request.
                when (businessId) {
                    Business.INTERCITY -> {
                        APP_SERVICE.intercityCancelOrder(params)
                    }
                    Business.EXPRESS -> {
                        APP_SERVICE.expressCancelOrder(params)
                    }
                    else -> {
                        // Unknown business type: report a generic failure
                        ApiResponse<Any>(400, "未知异常", null)
                    }
                }
            }
        } catch (e: IOException) {
            // Only an IOException from the request lands here. The callback is not invoked and the
            // dialog stays open for another try.
            Toast.makeText(requireActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
            return
        }
        if (cancelOrder.isSuccess) {
            onCancelOrder.invoke(true)
            dismiss()
        } else {
            // The toast appears only when msg is non-null. The callback still gets false and the
            // dialog stays open.
            cancelOrder.msg?.run {
                Toast.makeText(requireActivity(), this, Toast.LENGTH_SHORT).show()
            }
            onCancelOrder.invoke(false)
        }

    }

    companion object {
        /**
         * A null id is passed unchanged through the arguments to cancelOrder and
         * OrderTravelParams.
         */
        fun newInstance(id: String?, businessId: String): CancelOrderDialog {
            return CancelOrderDialog().apply {
                arguments = bundleOf(
                    "orderId" to id,
                    "businessId" to businessId
                )
            }
        }

    }


}
