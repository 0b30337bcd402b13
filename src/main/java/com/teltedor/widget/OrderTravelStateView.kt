/*
 * Shows one of five order-state panels inside a ConstraintLayout. Each panel is inflated on its
 * first show and reused after that. Every show method first hides all panels, then fills the
 * chosen one from the order data and sets its button listeners again, so only the most recently
 * shown panel is visible. All panels use callService for customer-service dialing. The evaluate
 * panel sends rating changes through score on a main-thread coroutine scope. Callers pass the
 * hosting IntercityTravelActivity plus an OrderInfo (create, cancel) or an OrderInfoWrap (travel,
 * pay, evaluate).
 */
package com.teltedor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.teltedor.R
import com.teltedor.app.Business
import com.teltedor.common.ext.callPhone
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.imageloader.load
import com.teltedor.databinding.ViewOrderStateCancelBinding
import com.teltedor.databinding.ViewOrderStateCreateBinding
import com.teltedor.databinding.ViewOrderStateEvaluateBinding
import com.teltedor.databinding.ViewOrderStatePayBinding
import com.teltedor.databinding.ViewOrderStateTravelBinding
import com.teltedor.ext.replaceAction
import com.teltedor.ext.isDialedNumber
import com.teltedor.ext.serviceTelPhone
import com.teltedor.ext.stampToHour
import com.teltedor.ext.stampToMonthDay
import com.teltedor.model.OrderInfo
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.activity.BrowserActivity
import com.teltedor.ui.intercity.IntercityTravelActivity
import com.teltedor.utils.Caches

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Lint's SetTextI18n warning is suppressed because several panels set text built from string
 * templates and literals.
 */
@SuppressLint("SetTextI18n")
class OrderTravelStateView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * This one object is passed to addView for every panel: full width, and height wrapping the
     * panel's content. Panels are inflated with a null root, so these params take the place of the
     * root layout params in each layout file.
     */
    private val params = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * Only score launches on this scope, so its coroutine body starts on the main thread.
     */
    private var uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * A panel root stays null until its first show; hideView and the show methods treat null as
     * not yet inflated.
     */
    private var mCreateView: View? = null
    private var mPayView: View? = null
    private var mTravelView: View? = null
    private var mEvaluateView: View? = null
    private var mCancelView: View? = null
    /**
     * Each binding is assigned in the same branch that creates its panel, so it is initialized by
     * the time the show method reads it after the null check.
     */
    private lateinit var mCreateViewBinding: ViewOrderStateCreateBinding
    private lateinit var mTravelViewBinding: ViewOrderStateTravelBinding
    private lateinit var mPayViewBinding: ViewOrderStatePayBinding
    /**
     * Internal rather than private, so code in the same module can reach the evaluate panel's
     * views.
     */
    internal lateinit var mEvaluateViewBinding: ViewOrderStateEvaluateBinding
    private lateinit var mCancelViewBinding: ViewOrderStateCancelBinding


    //呼叫中
    fun showOrderCreate(aty: IntercityTravelActivity, info: OrderInfo) {
        // Hiding everything first keeps exactly one panel visible; this panel is made visible
        // again after the null check.
        hideView()
        if (mCreateView == null) {
            mCreateView = LayoutInflater.from(context).inflate(
                R.layout.view_order_state_create,
                null
            )
            mCreateViewBinding = ViewOrderStateCreateBinding.bind(mCreateView!!)
            addView(mCreateView, params)
        }
        mCreateView?.visibility = View.VISIBLE
        // Shows the size of the carTypes list; for example, a list of 3 puts the number 3 in the
        // text.
        mCreateViewBinding.tvCarTypes.text = "正在呼叫${info.carTypes?.size}种车型"
        mCreateViewBinding.tvDetails.notFastClick(OrderTravelStateViewShowOrderCreateClosure(info, aty))
        mCreateViewBinding.tvSeeCars.notFastClick(OrderTravelStateViewShowOrderCreateClosure2(info, aty))
        mCreateViewBinding.btnCancel.notFastClick(OrderTravelStateViewShowOrderCreateClosure3(aty, info))
        mCreateViewBinding.btnService.notFastClick {
            // A missing routeId is passed as an empty string, so callService always gets a
            // non-null id.
            callService(info.routeId ?: "")
        }
    }

    //进行中
    fun showOrderTravel(aty: IntercityTravelActivity, info: OrderInfoWrap) {
        hideView()
        if (mTravelView == null) {
            mTravelView = LayoutInflater.from(context).inflate(
                R.layout.view_order_state_travel,
                null
            )
            mTravelViewBinding = ViewOrderStateTravelBinding.bind(mTravelView!!)
            addView(mTravelView, params)
        }
        mTravelView?.visibility = View.VISIBLE
        mTravelViewBinding.driverPlate.text = info.car?.plateNo
        mTravelViewBinding.driverCar.text = "${info.car?.vehicleColor} ${info.car?.brand}·${info.car?.series}"
        mTravelViewBinding.driverName.text = info.order.driverName
        mTravelViewBinding.btnPhone.notFastClick(OrderTravelStateViewShowOrderTravelClosure(aty, info))
        mTravelViewBinding.btnPolice.onClick(handler = OrderTravelStateViewShowOrderTravelClosure2(info, this))
        mTravelViewBinding.driverSex.load(info.order.headUrl, true, R.mipmap.ic_avatar_male)
        mTravelViewBinding.driverLevel.text = info.order.driverLevel.toString()
        // Order status decides whether the cancel or the police button is shown
        when (info.order.orderStatus) {
            // Statuses 200 and 210 give the same result: the cancel button and its divider line2
            // are shown, and the police button and line3 are hidden. Status 300 does the reverse.
            200 -> {
                mTravelViewBinding.btnPolice.visibility = View.GONE
                mTravelViewBinding.line3.visibility = View.GONE
                mTravelViewBinding.btnCancel.visibility = View.VISIBLE
                mTravelViewBinding.line2.visibility = View.VISIBLE
            }
            210 -> {
                mTravelViewBinding.btnCancel.visibility = View.VISIBLE
                mTravelViewBinding.line2.visibility = View.VISIBLE
                mTravelViewBinding.btnPolice.visibility = View.GONE
                mTravelViewBinding.line3.visibility = View.GONE
            }
            300 -> {
                mTravelViewBinding.btnCancel.visibility = View.GONE
                mTravelViewBinding.line2.visibility = View.GONE
                mTravelViewBinding.btnPolice.visibility = View.VISIBLE
                mTravelViewBinding.line3.visibility = View.VISIBLE
            }
            else -> {
            }
        }
        // The cancel listener is set for every status, even when the button is hidden.
        mTravelViewBinding.btnCancel.notFastClick(OrderTravelStateViewShowOrderTravelClosure3(aty, info))
        mTravelViewBinding.btnService.notFastClick {
            callService(info.order.routeId ?: "")
        }
    }

    //支付
    fun showOrderPay(aty: IntercityTravelActivity, info: OrderInfoWrap) {
        hideView()
        if (mPayView == null) {
            mPayView = LayoutInflater.from(context).inflate(
                R.layout.view_order_state_pay_intercity,
                null
            )
            mPayViewBinding = ViewOrderStatePayBinding.bind(mPayView!!)
            addView(mPayView, params)
        }
        mPayView?.visibility = View.VISIBLE
        // payType 1 picks the first label and every other value picks the second. Only payType 2
        // hides the pay button, so a payType of 3 shows the second label with the pay button
        // visible.
        mPayViewBinding.tvPayState.text =
            if (info.order.payType == (0x1)) "待支付"
            else "等待司机支付"
        mPayViewBinding.orderPrice.text = info.order.totalFee
        mPayViewBinding.driverName.text = "${info.order.driverName}  ${info.car?.plateNo}"
        mPayViewBinding.btnPay.visibility = if (info.order.payType == 2) View.GONE else View.VISIBLE
        mPayViewBinding.driverSex.load(info.order.headUrl, true, R.mipmap.ic_avatar_male)
        mPayViewBinding.btnPay.notFastClick(OrderTravelStateViewShowOrderPayClosure(info, aty))
        mPayViewBinding.btnPhone.notFastClick(OrderTravelStateViewShowOrderPayClosure2(aty, info))
        mPayViewBinding.btnPolice.onClick(handler = OrderTravelStateViewShowOrderPayClosure3(info, this))
        mPayViewBinding.btnService.notFastClick {
            callService(info.order.routeId ?: "")
        }
        mPayViewBinding.btnComplaint.notFastClick(OrderTravelStateViewShowOrderPayClosure5(aty, info))
        // Tapping the price opens the fee-detail page in BrowserActivity with the order id,
        // Business.INTERCITY and the cached access token. The cast requires this view's context to
        // be an AppCompatActivity; otherwise it throws ClassCastException.
        mPayViewBinding.orderPrice.notFastClick {
            BrowserActivity.open(
                context as AppCompatActivity,
                String.format(
                    "https://h5.service.example/#/pages/expensedetails/expense?orderId=%s&userType=2&businessId=%s&accessToken=%s",
                    info.order.id,
                    Business.INTERCITY,
                    Caches.accessToken
                ),
                "费用明细"
            )
        }
    }

    //评价
    fun showOrderEvaluate(aty: IntercityTravelActivity, info: OrderInfoWrap) {
        hideView()
        if (mEvaluateView == null) {
            mEvaluateView = LayoutInflater.from(context).inflate(
                R.layout.view_order_state_evaluate,
                null
            ).apply {
                // Inside apply, this is the inflated view, and it is passed to this layout's
                // addView. Unlike the create, travel and pay panels, it is added before it is
                // bound.
                addView(this, params)
            }
            mEvaluateViewBinding = ViewOrderStateEvaluateBinding.bind(mEvaluateView!!)
        }
        mEvaluateView?.visibility = View.VISIBLE
        mEvaluateViewBinding.orderPrice.text = info.order.totalFee
        mEvaluateViewBinding.driverSex.load(info.order.headUrl, true, R.mipmap.ic_avatar_male)
        mEvaluateViewBinding.btnPhone.notFastClick(OrderTravelStateViewShowOrderEvaluateClosure(aty, info))
        mEvaluateViewBinding.ratingBar.setScrollbarFadingEnabled(false)
        mEvaluateViewBinding.ratingBar.setScrollable(false)
        // Status 400 shows the rating block and hides the phone button. The driver line then
        // passes the plate through replaceAction, while other statuses show the plate unchanged.
        mEvaluateViewBinding.layoutEvaluate.visibility =
            if (info.order.orderStatus == 400) View.VISIBLE else View.GONE
        if (info.order.orderStatus == 400) {
            mEvaluateViewBinding.btnPhone.visibility = View.GONE
            val plateNo = info.order.driverName + " " + info.car?.plateNo?.replaceAction(1, 2, "*")
            mEvaluateViewBinding.driverName.text = plateNo
        } else {
            mEvaluateViewBinding.driverName.text = "${info.order.driverName} ${info.car?.plateNo}"
        }
        // A missing score shows as 0 stars.
        mEvaluateViewBinding.ratingBar.rating = (info.orderScore?.score?.toFloat() ?: 0F)
        // Rating stays editable while scoreFlag is not true; a null flag counts as false, so the
        // bar stays clickable.
        mEvaluateViewBinding.ratingBar.isClickable = !(info.order.scoreFlag ?: false)
        // Each rating change sends one score call. rating.toInt() drops the fraction, so 3.5 is
        // sent as 3.
        mEvaluateViewBinding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            score(
                id = info.order.id,
                score = rating.toInt(),
                businessId = "${info.order.businessId}",
                plate = "${info.car?.plateNo}",
                driverId = "${info.order.driverId}"
            )
        }
        mEvaluateViewBinding.btnPolice.onClick(handler = OrderTravelStateViewShowOrderEvaluateClosure3(info, this))
        mEvaluateViewBinding.btnService.notFastClick {
            callService(info.order.routeId ?: "")
        }
        mEvaluateViewBinding.btnComplaint.notFastClick(OrderTravelStateViewShowOrderEvaluateClosure5(aty, info))
        mEvaluateViewBinding.orderPrice.notFastClick {
            BrowserActivity.open(
                context as AppCompatActivity,
                String.format(
                    "https://h5.service.example/#/pages/expensedetails/expense?orderId=%s&userType=2&businessId=%s&accessToken=%s",
                    info.order.id,
                    Business.INTERCITY,
                    Caches.accessToken
                ),
                "费用明细"
            )
        }
        // Opens the same fee-detail page as the price tap, built from the same three values.
        mEvaluateViewBinding.tvTip2.notFastClick {
            BrowserActivity.open(
                context as AppCompatActivity,
                String.format(
                    "https://h5.service.example/#/pages/expensedetails/expense?orderId=%s&userType=2&businessId=%s&accessToken=%s",
                    info.order.id,
                    Business.INTERCITY,
                    Caches.accessToken
                ),
                "费用明细"
            )
        }

    }

    //取消
    fun showOrderCancel(aty: IntercityTravelActivity, info: OrderInfo) {
        hideView()
        if (mCancelView == null) {
            mCancelView = LayoutInflater.from(context).inflate(
                R.layout.view_order_state_cancel,
                null
            ).apply {
                // As in the evaluate panel, the view is added to this layout before its binding is
                // created.
                addView(this, params)
            }
            mCancelViewBinding = ViewOrderStateCancelBinding.bind(mCancelView!!)
        }
        mCancelView?.visibility = View.VISIBLE
        mCancelViewBinding.orderStart.text = info.startLocation
        mCancelViewBinding.orderEnd.text = info.endLocation
        // A missing endPretime falls back to a stamp of 0 before it is formatted as an hour.
        mCancelViewBinding.orderTime.text =
            "${info.startPretime.stampToMonthDay()} - ${(info.endPretime ?: 0L).stampToHour()}"
        mCancelViewBinding.tvCancel.notFastClick(OrderTravelStateViewShowOrderCancelClosure)
        mCancelViewBinding.btnComplaint.notFastClick(OrderTravelStateViewShowOrderCancelClosure2(aty, info))
        mCancelViewBinding.btnService.notFastClick {
            callService(info.routeId ?: "")
        }
    }

    /**
     * Returns the launched Job. The work is in the closure, which starts on the main dispatcher
     * and gets this view as its last argument.
     */
    private fun score(
        id: String?, score: Int, businessId: String,
        plate: String, driverId: String
    ) = uiScope.launch(block = OrderTravelStateViewScoreClosure(id, score, businessId, plate, driverId, this@OrderTravelStateView))

    /**
     * Dials only when the lookup succeeds and data passes isDialedNumber. In every other case it
     * shows a short toast with data, or the fallback text when data is null; for example, success
     * with null data shows the fallback text.
     */
    private fun callService(routeId: String) {
        routeId.serviceTelPhone { result, data ->
            if (result) {
                if (data != null && data.isDialedNumber())
                    context.callPhone(data)
                else
                    Toast.makeText(context, data ?: "获取客服电话失败", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, data ?: "获取客服电话失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Panels that were never inflated are skipped. Shown panels become GONE, so they take no space
     * in the layout.
     */
    private fun hideView() {
        mCreateView?.visibility = View.GONE
        mTravelView?.visibility = View.GONE
        mPayView?.visibility = View.GONE
        mEvaluateView?.visibility = View.GONE
        mCancelView?.visibility = View.GONE
    }
}
