/*
 * Switches one ConstraintLayout between four order-state panels for a trip: payment, in-trip,
 * rating and cancelled. Each show method first hides every panel. On first use it inflates its own
 * layout, binds it, adds it with the shared layout params, and keeps both the view and the
 * binding, so later calls only refill data and attach click handlers again. Data comes from the
 * order passed in. Actions go to the HitchTravelActivity's view model or to closure classes that
 * receive the activity and order. Because panels are reused, any visibility or text a call changes
 * persists until a later call sets it again.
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
import com.teltedor.app.appViewModel
import com.teltedor.common.ext.callPhone
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.imageloader.load
import com.teltedor.databinding.ViewOrderStateHitchCancelBinding
import com.teltedor.databinding.ViewOrderStateHitchEvaluateBinding
import com.teltedor.databinding.ViewOrderStateHitchPayBinding
import com.teltedor.databinding.ViewOrderStateHitchTravelBinding
import com.teltedor.ext.convert2PopularDate
import com.teltedor.ext.forbidTouch
import com.teltedor.ext.isDialedNumber
import com.teltedor.ext.serviceTelPhone
import com.teltedor.ext.stampToMonthDay
import com.teltedor.ext.toSubFirstLast
import com.teltedor.model.OrderInfo
import com.teltedor.model.OrderInfoWrap
import com.teltedor.model.OrderState
import com.teltedor.model.params.OrderScoreParams
import com.teltedor.ui.activity.BrowserActivity
import com.teltedor.ui.hitch.HitchTravelActivity
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.HitchViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.Date

/**
 * 拼车行程状态视图
 */
class HitchOrderTravelStateView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * One MarginLayoutParams instance, with match-parent width and wrap-content height, is passed
     * to every addView call, so all panels share the same sizing.
     */
    private val params = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    /**
     * Each binding is lateinit and assigned only in the show method that first inflates its panel;
     * the matching nullable view field serves as the "already inflated" check, so a binding is
     * only read once its view is non-null.
     */
    private lateinit var mPayViewBinding: ViewOrderStateHitchPayBinding
    private var mPayView: View? = null
    private lateinit var mTravelViewBinding: ViewOrderStateHitchTravelBinding
    private var mTravelView: View? = null
    private var mCancelView: View? = null
    private lateinit var mCancelViewBinding: ViewOrderStateHitchCancelBinding
    private var mEvaluateView: View? = null
    internal lateinit var mEvaluateViewBinding: ViewOrderStateHitchEvaluateBinding

    /**
     * 显示待支付界面
     * @param orderInfo OrderInfoWrap
     */
    fun showPayTravel(aty: HitchTravelActivity, orderInfo: OrderInfoWrap) {
        // Hiding first ensures only the panel this call shows stays visible, whatever was shown
        // before.
        hideView()
        if (mPayView == null) {
            mPayView = LayoutInflater.from(context).inflate(R.layout.view_order_state_hitch_pay, null)
            mPayViewBinding = ViewOrderStateHitchPayBinding.bind(mPayView!!)
            addView(mPayView, params)
        }
        mPayView?.visibility = View.VISIBLE
        mPayViewBinding.root.forbidTouch()
        //数据赋值
        mPayViewBinding.ivImg.load(orderInfo.order.headUrl, true)
        mPayViewBinding.tvName.text = orderInfo.order.driverName
        mPayViewBinding.tvLevel.text = orderInfo.order.driverLevel.toString()
        // A null deductFee counts as zero, so the discount tip appears only for a strictly
        // positive deduction, formatted to two decimals; for example, 3.5 gives "已优惠3.50元".
        if ((orderInfo.order.deductFee ?: 0.0) > 0) {
            mPayViewBinding.tvTip.visibility = View.VISIBLE
            mPayViewBinding.tvTip.text = "已优惠${String.format("%.2f", orderInfo.order.deductFee!!)}元"
        } else {
            mPayViewBinding.tvTip.visibility = View.GONE
        }
        mPayViewBinding.tvCar.text = "${orderInfo.car?.vehicleColor}·${orderInfo.car?.brand}${orderInfo.car?.series}"
        val date = Date(orderInfo.order.startPretime)
        val orderTypeText = if (orderInfo.order.orderType == 1) "拼车" else "包车"
        // The string returned by convert2PopularDate is used as a format pattern with %tR
        // appended, so format(date) applies its specifiers and the %tR specifier to the same date,
        // the latter giving 24-hour HH:MM; orderType 1 selects the 拼车 label and any other value
        // 包车.
        mPayViewBinding.tvPeople.text = "${(date.convert2PopularDate() + "%tR").format(date)}  ${orderInfo.order.passengerNum}人,${orderTypeText}"
        mPayViewBinding.tvDriverTime.text = "请及时支付车费"
        // When thankFee is non-empty it is added to totalFee as floats and turned back into a
        // string; otherwise totalFee is used as is. For example, totalFee "20" and thankFee "5"
        // give "25.0".
        val orderFee = if (orderInfo.order.thankFee.isNotNullAndEmpty()) {
            (orderInfo.order.totalFee?.toFloat()?.plus(orderInfo.order.thankFee?.toFloat() ?: 0F)).toString()
        } else {
            orderInfo.order.totalFee
        }
        // The deduction is subtracted after converting to double, so with the example above and
        // deductFee 3.0 the price reads "22.00".
        mPayViewBinding.tvPrice.text =
            String.format("%.2f", orderFee?.toDouble()?.minus(orderInfo.order.deductFee ?: 0.0))
        // Tapping the price opens the fee-detail page in BrowserActivity, with order id, business
        // id and the cached access token filled into the URL template; the cast requires the
        // view's context to be an AppCompatActivity.
        mPayViewBinding.tvPrice.notFastClick {
            BrowserActivity.open(
                context as AppCompatActivity,
                "https://web.hitch.example/#/pages/expensedetails/expense?orderId=%s&userType=2&businessId=%s&accessToken=%s".format(
                    orderInfo.order.id, Business.HITCH, Caches.accessToken
                ), "费用明细"
            )
        }
        //去支付
        mPayViewBinding.btnNext.notFastClick(HitchOrderTravelStateViewShowPayTravelClosure2(aty, orderInfo))
        //取消订单
        mPayViewBinding.btnCancel.notFastClick(HitchOrderTravelStateViewShowPayTravelClosure3(aty))
    }

    /**
     * 行程界面
     * @param orderInfo OrderInfoWrap
     */
    @SuppressLint("SetTextI18n")
    fun showOrderTravel(aty: HitchTravelActivity, orderInfo: OrderInfoWrap) {
        hideView()
        if (mTravelView == null) {
            mTravelView =
                LayoutInflater.from(context).inflate(R.layout.view_order_state_hitch_travel, null)
            mTravelViewBinding = ViewOrderStateHitchTravelBinding.bind(mTravelView!!)
            addView(mTravelView, params)
        }
        mTravelView?.visibility = View.VISIBLE
        mTravelViewBinding.root.forbidTouch()
        // The phone handler is attached before the branch below, so it is present whether or not a
        // plate number is known.
        mTravelViewBinding.btnPhone.notFastClick(HitchOrderTravelStateViewShowOrderTravelClosure(aty, orderInfo))
        // A known plate number decides between the full driver card and a placeholder text with
        // the info line shown and the tip layout hidden.
        if (orderInfo.car?.plateNo != null) {
            mTravelViewBinding.ivImg.load(orderInfo.order.headUrl, true)
            mTravelViewBinding.driverPlate.text = orderInfo.car?.plateNo
            mTravelViewBinding.tvName.text = orderInfo.order.driverName
            mTravelViewBinding.tvLevel.text = orderInfo.order.driverLevel.toString()
            mTravelViewBinding.tvCar.text = "${orderInfo.car?.vehicleColor}·${orderInfo.car?.brand}${orderInfo.car?.series}"
            mTravelViewBinding.tvInfo.visibility = View.GONE
            mTravelViewBinding.layoutTip.visibility = View.VISIBLE
        } else {
            mTravelViewBinding.driverPlate.text = "已有司机抢单"
            mTravelViewBinding.tvInfo.visibility = View.VISIBLE
            mTravelViewBinding.layoutTip.visibility = View.GONE
        }
        // thankFee is parsed with toFloatOrNull, so a non-numeric value adds 0; for example,
        // totalFee "30", thankFee "x" and deductFee 2.0 give 30 + 0 - 2, shown as "28.00元".
        val totalFee = orderInfo.order.totalFee?.toFloat() ?: 0F
        val thankFee = orderInfo.order.thankFee?.toFloatOrNull() ?: 0F
        val orderFee = if (orderInfo.order.thankFee.isNotNullAndEmpty()) {
            totalFee + thankFee
        } else {
            orderInfo.order.totalFee?.toFloat()
        }
        // A null orderFee falls back to 0 before the deduction is subtracted.
        mTravelViewBinding.tvMoney.text =
            "${
                String.format("%.2f", (orderFee ?: 0F).toString().toDouble() - (orderInfo.order.deductFee ?: 0.0))
            }元"
        mTravelViewBinding.tvMoney.notFastClick {
            BrowserActivity.open(
                context as AppCompatActivity,
                "https://web.hitch.example/#/pages/expensedetails/expense?orderId=%s&userType=2&businessId=%s&accessToken=%s".format(
                    orderInfo.order.id, Business.HITCH, Caches.accessToken
                ), "费用明细"
            )
        }
        //行程状态
        when (orderInfo.order.orderStatus) {
            // Each branch sets the confirm button's text and enabled state; any other orderStatus
            // changes neither, leaving what the layout or an earlier call set.
            200 -> {
                mTravelViewBinding.btnConfirm.text = "等待司机到达起点"
                mTravelViewBinding.btnConfirm.isEnabled = false
            }
            210 -> {
                mTravelViewBinding.btnConfirm.text = "确认上车"
                mTravelViewBinding.btnConfirm.isEnabled = true
            }
            220 -> {
                //结束行程本次隐藏
                mTravelViewBinding.btnCancel.visibility = View.GONE
                mTravelViewBinding.btnConfirm.text = "确认到达目的地"
                mTravelViewBinding.btnConfirm.isEnabled = true
                mTravelViewBinding.btnWechat.text = "分享行程"
            }
        }
        //微信分享
        mTravelViewBinding.btnWechat.notFastClick {
            // The share call is chosen by the button's current text: while it reads 邀请好友 the plain
            // share is requested, and any other text, such as the 分享行程 set for status 220,
            // requests the secure share.
            if (mTravelViewBinding.btnWechat.text == "邀请好友") {
                aty.viewModel.hitchShareOrder(orderInfo.order.id)
            } else {
                aty.viewModel.hitchSecureShareOrder(orderInfo.order.id)
            }
        }

        //确认上车
        mTravelViewBinding.btnConfirm.notFastClick {
            // The state-change request combines the app-wide address and location from
            // appViewModel with this order's id.
            val orderParams = OrderState()
            orderParams.address = appViewModel.paramsAddress
            orderParams.point = appViewModel.paramsLocation
            orderParams.orderId = orderInfo.order.id
            // The action is chosen by the button text rather than by orderStatus, so the text set
            // for status 200 matches neither branch and a click does nothing; only the arrival
            // branch also calls aty.hideOther().
            if (mTravelViewBinding.btnConfirm.text == "确认上车") {
                aty.viewModel.hitchUpCar(orderParams)
            } else if (mTravelViewBinding.btnConfirm.text == "确认到达目的地") {
                aty.viewModel.hitchEndTravel(orderParams)
                aty.hideOther()
            }
        }
        //取消行程
        mTravelViewBinding.btnCancel.notFastClick(HitchOrderTravelStateViewShowOrderTravelClosure5(aty))
        //110
        mTravelViewBinding.btn110.onClick(handler = HitchOrderTravelStateViewShowOrderTravelClosure6(orderInfo, this))
        //客服
        mTravelViewBinding.btnService.notFastClick(HitchOrderTravelStateViewShowOrderTravelClosure7(aty, orderInfo))
    }

    /**
     * One OrderScoreParams instance is kept on the view and its fields are overwritten on every
     * rating submission.
     */
    internal val scoreParams = OrderScoreParams()

    /**
     * 显示评价界面
     * @param orderInfo OrderInfoWrap
     */
    fun showOrderEvaluate(aty: HitchTravelActivity, orderInfo: OrderInfoWrap) {
        hideView()
        if (mEvaluateView == null) {
            mEvaluateView =
                LayoutInflater.from(context).inflate(R.layout.view_order_state_hitch_evaluate, null)
            addView(mEvaluateView, params)
            mEvaluateViewBinding = ViewOrderStateHitchEvaluateBinding.bind(mEvaluateView!!)
        }
        mEvaluateView?.visibility = View.VISIBLE
        mEvaluateViewBinding.root.forbidTouch()
        mEvaluateViewBinding.driverSex.load(
            orderInfo.order.headUrl,
            true
        )
        mEvaluateViewBinding.driverName.text = "${orderInfo.order.driverName} ${orderInfo.car?.plateNo}"
        //110
        mEvaluateViewBinding.btn110.onClick(handler = HitchOrderTravelStateViewShowOrderEvaluateClosure(orderInfo, this))
        //客服
        mEvaluateViewBinding.btnService.notFastClick(HitchOrderTravelStateViewShowOrderEvaluateClosure2(aty, orderInfo))
        // The fare is computed the same way as in the in-trip panel, with toFloatOrNull for
        // thankFee and 0 for a null orderFee or deductFee.
        val totalFee = orderInfo.order.totalFee?.toFloat() ?: 0F
        val thankFee = orderInfo.order.thankFee?.toFloatOrNull() ?: 0F
        val orderFee = if (orderInfo.order.thankFee.isNotNullAndEmpty()) {
            totalFee + thankFee
        } else {
            orderInfo.order.totalFee?.toFloat()
        }
        mEvaluateViewBinding.tvMoney.text =
            "${
                String.format("%.2f", (orderFee ?: 0F).toString().toDouble() - (orderInfo.order.deductFee ?: 0.0))
            }元"
        mEvaluateViewBinding.tvMoney.notFastClick {
            BrowserActivity.open(
                context as AppCompatActivity,
                "https://web.hitch.example/#/pages/expensedetails/expense?orderId=%s&userType=2&businessId=%s&accessToken=%s".format(
                    orderInfo.order.id, Business.HITCH, Caches.accessToken
                ), "费用明细"
            )
        }
        // When orderScore is present, the rating widget is filled for display only: setRating and
        // the show calls pass false, and only the star list is fetched and observed; otherwise
        // both lists are fetched and onIssue submits a new score.
        if (orderInfo.orderScore != null) {
            // A missing score defaults to 5 stars.
            val orderText = orderInfo.orderScore?.score?.toFloat() ?: 5F
            mEvaluateViewBinding.layoutEvaluate.setRating(orderText, false)
            mEvaluateViewBinding.layoutEvaluate.showIssue(false)
            val sortsIdList = mutableListOf<String>()
            // A comment containing a comma is split into separate entries, for example "a,b" into
            // ["a", "b"]; otherwise the whole comment becomes a single entry.
            if (orderInfo.orderScore?.comment?.contains(",") == true) {
                val sortList = orderInfo.orderScore?.comment?.split(",")
                if (sortList != null) sortsIdList.addAll(sortList)
                mEvaluateViewBinding.layoutEvaluate.setCommentList(sortList)
                mEvaluateViewBinding.layoutEvaluate.showCommentList(false)
            } else {
                sortsIdList.add(orderInfo.orderScore?.comment.toString())
                mEvaluateViewBinding.layoutEvaluate.setCommentList(sortsIdList)
                mEvaluateViewBinding.layoutEvaluate.showCommentList(false)
            }
            // An empty comment still yields one empty entry above, so the tag layout is hidden
            // explicitly in that case.
            if (orderInfo.orderScore?.comment == "") {
                mEvaluateViewBinding.layoutEvaluate.showTagFlowLayout(false)
            }
            //拉取评论列表
            aty.viewModel.hitchStarList()
            (aty.viewModel as HitchViewModel).hitchStarListInfo.observe(
                aty,
                HitchOrderTravelStateViewSamAndroidxLifecycleObserverClosure0(
                    HitchOrderTravelStateViewShowOrderEvaluateClosure5(aty, orderText, this)
                )
            )
        } else {
            //拉取评论列表
            aty.viewModel.hitchStarList()
            // Both lists are requested, and each result is observed with aty as lifecycle owner,
            // so delivery stops once the activity is destroyed.
            aty.viewModel.hitchLabelList()
            (aty.viewModel as HitchViewModel).hitchStarListInfo.observe(
                aty,
                HitchOrderTravelStateViewSamAndroidxLifecycleObserverClosure0(
                    HitchOrderTravelStateViewShowOrderEvaluateClosure6(aty, this)
                )
            )
            (aty.viewModel as HitchViewModel).hitchLabelListInfo.observe(
                aty,
                HitchOrderTravelStateViewSamAndroidxLifecycleObserverClosure0(
                    HitchOrderTravelStateViewShowOrderEvaluateClosure7(aty, this)
                )
            )
            //回调评论
            mEvaluateViewBinding.layoutEvaluate.onIssue {
                // The callback value is turned into a string and passed through toSubFirstLast;
                // the other fields identify the order, business, car and driver before the shared
                // scoreParams is submitted.
                scoreParams.comment = it.toString().toSubFirstLast()
                scoreParams.orderId = orderInfo.order.id
                scoreParams.businessId = Business.HITCH
                scoreParams.plateNo = orderInfo.car?.plateNo
                scoreParams.driverId = orderInfo.order.driverId.toString()
                aty.viewModel.hitchOrderScore(scoreParams)
            }
        }
    }

    /**
     * 拼车取消界面
     * @param orderInfo OrderInfo
     */
    @SuppressLint("SetTextI18n")
    fun showOrderCancel(aty: HitchTravelActivity, orderInfo: OrderInfo) {
        hideView()
        if (mCancelView == null) {
            mCancelView =
                LayoutInflater.from(context).inflate(R.layout.view_order_state_hitch_cancel, null)
            mCancelViewBinding = ViewOrderStateHitchCancelBinding.bind(mCancelView!!)
            addView(mCancelView, params)
        }

        mCancelView?.visibility = View.VISIBLE
        mCancelViewBinding.root.forbidTouch()
        mCancelViewBinding.orderStart.text = orderInfo.startLocation
        mCancelViewBinding.orderEnd.text = orderInfo.endLocation
        // The start time is shown through stampToMonthDay, whereas the payment panel formats
        // startPretime through convert2PopularDate and %tR.
        mCancelViewBinding.orderTime.text = orderInfo.startPretime.stampToMonthDay()
        mCancelViewBinding.tvCancel.notFastClick(HitchOrderTravelStateViewShowOrderCancelClosure)
        mCancelViewBinding.btnComplaint.notFastClick(HitchOrderTravelStateViewShowOrderCancelClosure2(aty, orderInfo))
        // The support button calls callService with its default routeId.
        mCancelViewBinding.btnService.notFastClick {
            callService()
        }
    }

    private fun callService(routeId: String = "") {
        // A successful lookup dials only when msg passes isDialedNumber; a non-number message or a
        // failed lookup shows msg as a short toast, or the fallback text when msg is null.
        serviceTelPhone(routeId) { success, msg ->
            if (success) {
                if (msg != null && msg.isDialedNumber()) {
                    context.callPhone(msg)
                } else {
                    Toast.makeText(
                        context,
                        msg ?: "获取客服电话失败",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                Toast.makeText(
                    context,
                    msg ?: "获取客服电话失败",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * 隐藏所有的界面
     */
    private fun hideView() {
        // Null-safe calls skip panels not yet inflated, so hideView works whatever order the show
        // methods are called in.
        mPayView?.visibility = View.GONE
        mTravelView?.visibility = View.GONE
        mEvaluateView?.visibility = View.GONE
        mCancelView?.visibility = View.GONE
    }

}
