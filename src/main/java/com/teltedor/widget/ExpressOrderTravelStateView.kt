/*
 * Shows the current stage of an express ride order inside one ConstraintLayout, with one panel per
 * stage: waiting for a driver, travelling, payment, evaluation and cancellation. Each show method
 * first hides every panel, then inflates and binds its own panel on its first call only. It then
 * fills that panel from the order data and wires its buttons. Panels stay as children once added,
 * so later calls reuse them and only switch their visibility. The waiting panel also observes two
 * LiveData values that the caller feeds through updateCarType and updateCarTypeText, and the
 * service buttons share one helper that looks up and dials a hotline.
 */
package com.teltedor.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teltedor.R
import com.teltedor.app.Business
import com.teltedor.common.ext.callPhone
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.imageloader.load
import com.teltedor.databinding.ViewOrderStateCancelBinding
import com.teltedor.databinding.ViewOrderStateEvaluateBinding
import com.teltedor.databinding.ViewOrderStateExpressCreateBinding
import com.teltedor.databinding.ViewOrderStatePayBinding
import com.teltedor.databinding.ViewOrderStateTravelBinding
import com.teltedor.ext.isDialedNumber
import com.teltedor.ext.replaceAction
import com.teltedor.ext.serviceTelPhone
import com.teltedor.ext.stampToMonthDay
import com.teltedor.model.ExpressCarInfo
import com.teltedor.model.OrderInfo
import com.teltedor.model.OrderInfoWrap
import com.teltedor.model.domain.ExpressFuturePrices
import com.teltedor.model.params.AddOrderCarTypeParams
import com.teltedor.ui.activity.BrowserActivity
import com.teltedor.ui.adapter.ExpressCarTypeAdapter
import com.teltedor.ui.express.ExpressTravelActivity
import com.teltedor.utils.Caches

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.anko.sdk27.coroutines.onClick

class ExpressOrderTravelStateView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * One layout params object, full width and content height, is passed to addView for every
     * panel, so all panels are sized the same way.
     */
    private val params = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * Coroutines started by score run on the main dispatcher through this scope; nothing in this
     * class cancels it.
     */
    private var uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * Each panel root stays null until its show method inflates it, and hideView and the show
     * methods use null-safe calls, so panels never shown are skipped.
     */
    private var mCreateView: View? = null
    private var mTravelView: View? = null
    private var mPayView: View? = null
    private var mEvaluateView: View? = null
    private var mCancelView: View? = null

    /**
     * Replaced only when showOrderCreate receives a non-null estimate, so an earlier estimate
     * survives a later call that passes null.
     */
    internal var futurePrices: ExpressFuturePrices? = null// 费用预估信息

    /**
     * 等待应答
     */
    internal lateinit var mCreateViewBinding: ViewOrderStateExpressCreateBinding

    /**
     * 行程中
     */
    private lateinit var mTravelViewBinding: ViewOrderStateTravelBinding

    /**
     * 待支付
     */
    private lateinit var mPayViewBinding: ViewOrderStatePayBinding

    /**
     * 待评价
     */
    internal lateinit var mEvaluateViewBinding: ViewOrderStateEvaluateBinding

    /**
     * 已取消
     */
    private lateinit var mCancelViewBinding: ViewOrderStateCancelBinding

    /**
     * 等待应答
     */
    fun showOrderCreate(aty: ExpressTravelActivity, info: OrderInfo?, futurePrices: ExpressFuturePrices?) {
        // Hiding every panel first leaves only the panel for this stage visible.
        hideView()

        // The inflate, bind and add block runs once; because the binding is lateinit, reading
        // mCreateViewBinding before the first showOrderCreate throws.
        if (mCreateView == null) {
            mCreateView =
                LayoutInflater.from(context).inflate(R.layout.view_order_state_express_create, null)
            mCreateViewBinding = ViewOrderStateExpressCreateBinding.bind(mCreateView!!)
            addView(mCreateView, params)
        }
        mCreateView?.visibility = View.VISIBLE
        if (futurePrices != null) this.futurePrices = futurePrices
        // 已等待时长，不小于 0
        var cost = System.currentTimeMillis() - (info?.createTime ?: 0)
        // A creation time in the future would give a negative wait, so it is clamped to zero.
        cost = if (cost >= 0) cost else 0
        // Setting the chronometer base to now minus the elapsed wait makes it count from the
        // order's creation; for example, a createTime 90000 ms ago starts the display at 01:30.
        mCreateViewBinding.tvWaitTime.base = (SystemClock.elapsedRealtime() - cost)
        mCreateViewBinding.tvWaitTime.start()
        mCreateViewBinding.btnCancel.notFastClick(ExpressOrderTravelStateViewShowOrderCreateClosure(aty, info))

        // For these two types no observer is registered on carTypeInfo, so later updateCarType
        // calls leave the hidden tip, list and Next button hidden.
        if (info?.orderType == 4 || info?.orderType == 5) {
            // 订单类型 4、5 不展示追加车型
            mCreateViewBinding.tvTip3.visibility = View.GONE
            mCreateViewBinding.rvCarType.visibility = View.GONE
            mCreateViewBinding.btnNext.visibility = View.GONE
        } else {
            // Each new list toggles the tip and divider, enables Next only when the list is
            // non-empty, reattaches the shared adapter and replaces its data; the observer follows
            // the activity's lifecycle.
            carTypeInfo.observe(aty, ExpressOrderTravelStateViewSamAndroidxLifecycleObserverClosure0 { list: List<ExpressCarInfo> ->
                mCreateViewBinding.tvTip3.visibility = if (list.size != 0) View.VISIBLE else View.GONE
                mCreateViewBinding.viewLine3.visibility = if (list.size != 0) View.VISIBLE else View.GONE
                mCreateViewBinding.btnNext.isEnabled = list.isNotEmpty()
                mCreateViewBinding.rvCarType.adapter = carTypeAdapter
                carTypeAdapter.setList(list)
            })
        }

        // Text pushed through updateCarTypeText is shown after a fixed selected-car-type prefix.
        checkedCarTypeText.observe(aty, ExpressOrderTravelStateViewSamAndroidxLifecycleObserverClosure0 { text: String ->
            mCreateViewBinding.tvCarType.text = "已选车型：$text"
        })

        // Builds one AddOrderCarTypeParams per checked adapter item from the order id, its
        // carTypeId and ticketId; for example, two checked rows out of five give two params. With
        // nothing checked it only shows a prompt toast, otherwise the list goes to the activity's
        // view model.
        mCreateViewBinding.btnNext.notFastClick {
            val addTypes =
                carTypeAdapter.data.filter { it.isChecked }.map { AddOrderCarTypeParams(info?.id, it.carTypeId, it.ticketId) }
            if (addTypes.isEmpty()) {
                Toast.makeText(aty, "请选择追加类型", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            aty.viewModel.expressAddOrderCarType(addTypes)
        }
    }

    /**
     * Lazy delegates create these on first use, so updateCarType or updateCarTypeText may be
     * called before any panel has been shown.
     */
    private val carTypeInfo: MutableLiveData<List<ExpressCarInfo>> by lazy(ExpressOrderTravelStateViewCarTypeInfoClosure2)
    private val checkedCarTypeText: MutableLiveData<String> by lazy(ExpressOrderTravelStateViewCheckedCarTypeTextClosure2)
    /**
     * The adapter is built by a factory closure that receives this view, and the same instance is
     * reused on every list update.
     */
    private val carTypeAdapter: ExpressCarTypeAdapter by lazy(ExpressOrderTravelStateViewCarTypeAdapterClosure2(this))

    /**
     * 行程中
     */
    fun showOrderTravel(aty: ExpressTravelActivity, info: OrderInfoWrap) {
        hideView()

        if (mTravelView == null) {
            mTravelView = LayoutInflater.from(context).inflate(R.layout.view_order_state_travel, null)
            mTravelViewBinding = ViewOrderStateTravelBinding.bind(mTravelView!!)
            addView(mTravelView, params)
        }
        mTravelView?.visibility = View.VISIBLE
        mTravelViewBinding.driverPlate.text = info.car?.plateNo
        // Taxi orders get a fixed taxi label; other businesses show the car's colour, brand and
        // series joined together.
        mTravelViewBinding.driverCar.text = when (info.order.businessId) {
            Business.TAXI -> "出租车"
            else -> "${info.car?.vehicleColor} ${info.car?.brand}·${info.car?.series}"
        }
        mTravelViewBinding.driverName.text = info.order.driverName
        mTravelViewBinding.btnPhone.notFastClick(ExpressOrderTravelStateViewShowOrderTravelClosure(aty, info))
        mTravelViewBinding.btnPolice.onClick(handler = ExpressOrderTravelStateViewShowOrderTravelClosure2(aty, info))
        mTravelViewBinding.driverSex.load(info.order.headUrl, true)
        mTravelViewBinding.driverLevel.text = info.order.driverLevel.toString()
        // Statuses 200 and 210 show the cancel button with its divider and hide the police button;
        // 300 does the reverse. Any other status keeps whatever visibility the panel last had.
        when (info.order.orderStatus) {
            210 -> {
                mTravelViewBinding.btnCancel.visibility = View.VISIBLE
                mTravelViewBinding.line2.visibility = View.VISIBLE
                mTravelViewBinding.btnPolice.visibility = View.GONE
                mTravelViewBinding.line3.visibility = View.GONE
            }
            200 -> {
                mTravelViewBinding.btnPolice.visibility = View.GONE
                mTravelViewBinding.line3.visibility = View.GONE
                mTravelViewBinding.btnCancel.visibility = View.VISIBLE
                mTravelViewBinding.line2.visibility = View.VISIBLE
            }
            300 -> {
                mTravelViewBinding.btnCancel.visibility = View.GONE
                mTravelViewBinding.line2.visibility = View.GONE
                mTravelViewBinding.btnPolice.visibility = View.VISIBLE
                mTravelViewBinding.line3.visibility = View.VISIBLE
            }
        }
        mTravelViewBinding.btnCancel.notFastClick(ExpressOrderTravelStateViewShowOrderTravelClosure3(aty, info))
        // Orders without a routeId pass an empty string to callService.
        mTravelViewBinding.btnService.notFastClick {
            callService(info.order.routeId ?: "")
        }
    }

    /**
     * 待支付
     */
    fun showOrderPay(aty: ExpressTravelActivity, info: OrderInfoWrap) {
        hideView()
        if (mPayView == null) {
            mPayView = LayoutInflater.from(context).inflate(R.layout.view_order_state_pay, null)
            mPayViewBinding = ViewOrderStatePayBinding.bind(mPayView!!)
            addView(mPayView, params)
        }
        mPayView?.visibility = View.VISIBLE
        // The waiting-for-payment label is used only when payType is 1, and the pay button is
        // hidden only when payType is 2.
        mPayViewBinding.tvPayState.text = if (info.order.payType == 1) "待支付" else "等待司机支付"
        mPayViewBinding.orderPrice.text = info.order.totalFee
        mPayViewBinding.driverName.text = info.order.driverName + "  " + info.car?.plateNo
        mPayViewBinding.btnPay.visibility = if (info.order.payType != 2) View.VISIBLE else View.GONE
        mPayViewBinding.driverSex.load(info.order.headUrl, true)
        mPayViewBinding.btnPay.notFastClick(ExpressOrderTravelStateViewShowOrderPayClosure(info, aty))
        mPayViewBinding.btnPhone.notFastClick(ExpressOrderTravelStateViewShowOrderPayClosure2(aty, info))
        mPayViewBinding.btnPolice.onClick(handler = ExpressOrderTravelStateViewShowOrderPayClosure3(aty, info))
        mPayViewBinding.btnService.notFastClick {
            callService(info.order.routeId ?: "")
        }
        mPayViewBinding.btnComplaint.notFastClick(ExpressOrderTravelStateViewShowOrderPayClosure5(aty, info))// 投诉
        // Tapping the price opens a fee-detail page whose query carries the order id, business id
        // and cached access token. The cast requires this view's context to be an
        // AppCompatActivity, otherwise it throws ClassCastException.
        mPayViewBinding.orderPrice.notFastClick {
            val url = String.format(
                "https://web.service.example/#/pages/expensedetails/expense?orderId=%s&userType=2&businessId=%s&accessToken=%s",
                info.order.id,
                info.order.businessId,
                Caches.accessToken
            )
            BrowserActivity.open(context as AppCompatActivity, url, "费用明细")
        }
    }

    /**
     * 待评价
     */
    fun showOrderEvaluate(aty: ExpressTravelActivity, info: OrderInfoWrap) {
        hideView()

        if (mEvaluateView == null) {
            mEvaluateView = LayoutInflater.from(context).inflate(R.layout.view_order_state_evaluate, null)
            addView(mEvaluateView, params)
            mEvaluateViewBinding = ViewOrderStateEvaluateBinding.bind(mEvaluateView!!)
        }
        mEvaluateView?.visibility = View.VISIBLE
        mEvaluateViewBinding.orderPrice.text = info.order.totalFee
        mEvaluateViewBinding.driverSex.load(info.order.headUrl, true)
        mEvaluateViewBinding.btnPhone.notFastClick(ExpressOrderTravelStateViewShowOrderEvaluateClosure(aty, info))
        mEvaluateViewBinding.ratingBar.isScrollbarFadingEnabled = false
        mEvaluateViewBinding.ratingBar.setScrollable(false)
        // Status 400 shows the rating section, hides the phone button and masks the plate through
        // replaceAction(1, 2, "*"); other statuses show the plate in full.
        mEvaluateViewBinding.layoutEvaluate.visibility =
            if (info.order.orderStatus == 400) View.VISIBLE else View.GONE
        if (info.order.orderStatus != 400) {
            mEvaluateViewBinding.driverName.text = info.order.driverName + " " + info.car?.plateNo
        } else {
            mEvaluateViewBinding.btnPhone.visibility = View.GONE
            mEvaluateViewBinding.driverName.text = info.order.driverName + " " + "${
                info.car?.plateNo?.replaceAction(1, 2, "*")
            }"
        }

        // The rating starts from the stored score, or 0 when there is none. It stays clickable
        // unless scoreFlag is true, so a null flag counts as not yet scored.
        mEvaluateViewBinding.ratingBar.rating = info.orderScore?.score?.toFloat() ?: 0f
        mEvaluateViewBinding.ratingBar.isClickable = info.order.scoreFlag != true
        // Each change sends the rating truncated to Int, so 3.5 becomes 3. The ids are rendered as
        // strings, and a null plate or driver id becomes the text "null" through the string
        // template.
        mEvaluateViewBinding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            score(
                info.order.id,
                rating.toInt(),
                "${info.order.businessId}",
                "${info.car?.plateNo}",
                "${info.order.driverId}"
            )
        }
        mEvaluateViewBinding.btnPolice.onClick(handler = ExpressOrderTravelStateViewShowOrderEvaluateClosure3(aty, info))
        mEvaluateViewBinding.btnService.notFastClick {
            callService(info.order.routeId ?: "")
        }
        mEvaluateViewBinding.btnComplaint.notFastClick(ExpressOrderTravelStateViewShowOrderEvaluateClosure5(aty, info))
        mEvaluateViewBinding.orderPrice.notFastClick {
            val url = String.format(
                "https://web.service.example/#/pages/expensedetails/expense?orderId=%s&userType=2&businessId=%s&accessToken=%s",
                info.order.id,
                info.order.businessId,
                Caches.accessToken
            )
            BrowserActivity.open(context as AppCompatActivity, url, "费用明细")
        }
        // The tip text opens the same fee-detail page as the price, built the same way.
        mEvaluateViewBinding.tvTip2.notFastClick {
            val url = String.format(
                "https://web.service.example/#/pages/expensedetails/expense?orderId=%s&userType=2&businessId=%s&accessToken=%s",
                info.order.id,
                info.order.businessId,
                Caches.accessToken
            )
            BrowserActivity.open(context as AppCompatActivity, url, "费用明细")
        }
    }

    /**
     * Launches on uiScope and returns the Job; the work runs in a closure given the order id,
     * score, ids and this view.
     */
    private fun score(id: String?, i: Int, businessId: String, plateNo: String, driverId: String) =
        uiScope.launch(block = ExpressOrderTravelStateViewScoreClosure(id, i, businessId, plateNo, driverId, this))

    /**
     * 已取消
     */
    fun showOrderCancel(aty: ExpressTravelActivity, info: OrderInfo) {
        hideView()

        if (mCancelView == null) {
            mCancelView = LayoutInflater.from(context).inflate(R.layout.view_order_state_cancel, null)
            addView(mCancelView, params)
            mCancelViewBinding = ViewOrderStateCancelBinding.bind(mCancelView!!)
        }
        mCancelView?.visibility = View.VISIBLE
        // Start and end locations are shown as given, and startPretime is formatted by
        // stampToMonthDay.
        mCancelViewBinding.orderStart.text = info.startLocation
        mCancelViewBinding.orderEnd.text = info.endLocation
        mCancelViewBinding.orderTime.text = info.startPretime.stampToMonthDay()
        mCancelViewBinding.tvCancel.notFastClick(ExpressOrderTravelStateViewShowOrderCancelClosure(aty))
        mCancelViewBinding.btnComplaint.notFastClick(ExpressOrderTravelStateViewShowOrderCancelClosure2(aty, info))
        // Cancelled orders call the service line without a routeId, so the default empty string is
        // used.
        mCancelViewBinding.btnService.notFastClick {
            callService()
        }
    }

    /**
     * Dials only when the lookup succeeds and the phone passes isDialedNumber. When the lookup
     * succeeds with an unusable number, or when it fails, it toasts the returned text, or a
     * failure message when phone is null.
     */
    private fun callService(routeId: String = "") {
        serviceTelPhone(routeId) { result, phone ->
            if (result) {
                if (phone != null && isDialedNumber(phone)) {
                    context.callPhone(phone)
                } else {
                    Toast.makeText(
                        context,
                        if (phone == null) "获取客服电话失败" else phone,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                Toast.makeText(context, if (phone == null) "获取客服电话失败" else phone, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Assigning value requires the main thread, since MutableLiveData.setValue asserts it;
     * observers registered by showOrderCreate then refresh the car-type list.
     */
    fun updateCarType(info: List<ExpressCarInfo>?) {
        carTypeInfo.value = info
    }

    /**
     * Also set on the main thread; the observer registered by showOrderCreate shows the new text.
     */
    fun updateCarTypeText(info: String) {
        checkedCarTypeText.value = info
    }

    /**
     * Panels not yet inflated are still null and are skipped.
     */
    private fun hideView() {
        mCreateView?.visibility = View.GONE
        mTravelView?.visibility = View.GONE
        mPayView?.visibility = View.GONE
        mEvaluateView?.visibility = View.GONE
        mCancelView?.visibility = View.GONE
    }

    /**
     * Created on first access by a factory closure that receives this view.
     */
    val behavior: BottomSheetBehavior<ConstraintLayout> by lazy(ExpressOrderTravelStateViewBehaviorClosure2(this))
}
