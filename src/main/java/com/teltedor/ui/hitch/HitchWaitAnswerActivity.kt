/*
 * Shows a hitch order while it waits for drivers to answer, with a driver list, an expandable
 * order panel, a countdown, and share, cancel and invitation-record actions. initialize wires up
 * the views and registers the activity with MessageManager as an order listener; onDestroy removes
 * it and cancels the timer. needRefreshData and socket event 200 request order data from
 * HitchViewModel. observerData hands each resulting ResultState to parseState along with a handler
 * object. The countdown is created at most once per activity, and when it finishes it asks the
 * view model to update the order time.
 */
package com.teltedor.ui.hitch

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.base.finishToActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.network.state.ResultState
import com.teltedor.common.utils.ActivityStack
import com.teltedor.databinding.ActivityHitchWaitAnswerBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.AppletShare
import com.teltedor.model.BargainDetails
import com.teltedor.model.CollectionOrder
import com.teltedor.model.OrderInfo
import com.teltedor.model.OrderInfoWrap
import com.teltedor.socket.Message
import com.teltedor.socket.netty.MessageManager
import com.teltedor.socket.netty.OrderMessageListener
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.adapter.HitchWaitDriverAdapter
import com.teltedor.ui.dialog.HitchNoOrderCancelDialog
import com.teltedor.ui.dialog.HitchTipDialog
import com.teltedor.ui.user.TravelOrderActivity
import com.teltedor.viewmodel.HitchViewModel
import java.util.ArrayList
import java.util.Date
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class HitchWaitAnswerActivity : AppActivity<ActivityHitchWaitAnswerBinding, HitchViewModel>(),
    OrderMessageListener {

    /**
     * Read lazily from the launching intent on first use. It is null if the extra is missing, and
     * is then passed as null to every view model call and started screen.
     */
    internal val orderId: String? by lazy { intent?.getStringExtra("orderId") }
    internal val params: CollectionOrder = CollectionOrder()
    /**
     * Null until countDown first runs and again after onDestroy. Being non-null is the guard that
     * keeps a second timer from starting.
     */
    private var countDownTimer: CountDownTimer? = null

    var startCity: String = ""
    var endCity: String = ""
    var bargainStatus: String = ""
    var hitchTipDialog: HitchTipDialog? = null
    var hitchWaitDriverAdapter: HitchWaitDriverAdapter? = null

    override fun initialize(savedInstanceState: Bundle?) {
        // Registering here lets socket messages reach onMessageReceived; the matching removal is
        // in onDestroy.
        MessageManager.getInstance().addOrderListener(this)
        // Toolbar back and system back (setOnBackEvent) follow one rule. When no
        // TravelOrderActivity is in the stack, they return to MainActivity via finishToActivity;
        // otherwise they go back normally.
        binding.layoutToolbar.toolbar.initToolbar(this, "", android.R.color.transparent, back = {
            if (ActivityStack.getInstance().findActivity(TravelOrderActivity::class.java) == null) {
                finishToActivity(MainActivity::class.java)
            } else {
                onBackPressed()
            }
        })
        setOnBackEvent {
            if (ActivityStack.getInstance().findActivity(TravelOrderActivity::class.java) == null) {
                finishToActivity(MainActivity::class.java)
            } else {
                onBackPressed()
            }
        }
        // The arrow is chosen after the panel is toggled, so it reflects the new visibility:
        // visible shows ic_elv_top and gone shows ic_elv_down.
        binding.tvOrder.onClick {
            binding.layoutOrderInfo.visibility =
                if (binding.layoutOrderInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.ivMore.setImageResource(
                if (binding.layoutOrderInfo.visibility == View.VISIBLE)
                    R.mipmap.ic_elv_top
                else R.mipmap.ic_elv_down
            )
        }
        // Attaches an adapter with an empty driver list to rvWait.
        hitchWaitDriverAdapter()
        // Only pull-to-refresh is enabled, and it reloads just the driver list, not the order
        // detail, invite list or bargain state.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.hitchDriverOrderList(orderId)
        }
        binding.btnShare.notFastClick {
            // Only requests the share data; the reply is handled by the shareOrderSeekDriverInfo
            // observer.
            viewModel.shareOrderSeekDriver(orderId)
        }
        binding.btnCancel.notFastClick {
            // The dialog is created with false, and its positive action is
            // HitchWaitAnswerActivityInitializeClosure6x1 bound to this activity.
            HitchNoOrderCancelDialog.newInstance(false)
                .onPositive(HitchWaitAnswerActivityInitializeClosure6x1(this@HitchWaitAnswerActivity))
                .show(supportFragmentManager)
        }
        binding.btnRecord.notFastClick {
            // Passes the same orderId extra key this screen reads, then plays the slide-left
            // transition.
            startActivity<HitchInvitationRecordActivity>("orderId" to orderId)
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_left
            )
        }
    }

    private fun hitchWaitDriverAdapter() {
        hitchWaitDriverAdapter = HitchWaitDriverAdapter(ArrayList()).apply {
            binding.rvWait.adapter = this
            // Reads the clicked row from the adapter's current data by position, so the extras
            // match the row that was tapped.
            setOnItemClickListener { _, _, position ->
                startActivity<HitchInviteActivity>(
                    "orderId" to orderId,
                    "driverOrderId" to data[position].driverOrderId,
                    "inviteStatus" to data[position].inviteStatus
                )
                overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left
                )
            }
        }
    }

    /**
     * Issues four independent requests; each result arrives through its own observer registered in
     * observerData.
     */
    override fun needRefreshData() {
        viewModel.hitchOrderDetail(orderId)
        viewModel.hitchDriverOrderList(orderId)
        viewModel.hitchSelectInviteList(orderId)
        viewModel.getIfBargain(orderId)
    }

    // Starts the countdown only once; when it runs out the order time is updated.
    internal fun countDown(time: Int?) {
        // Calls after the first are ignored even when they pass a different time, because the
        // existing timer is kept.
        if (countDownTimer == null) {
            // The duration is the given seconds plus one extra second, in milliseconds, ticking
            // every second. A time of 300 gives 301000 ms; a null time gives 1000 ms, so the timer
            // ends after about one second.
            countDownTimer = object : CountDownTimer(((time ?: 0) * 1000 + 1000).toLong(), 1000L) {
                override fun onFinish() {
                    // Runs once when the countdown ends; the reply is handled by the
                    // updateOrderTimeInfo observer.
                    viewModel.updateOrderTime(orderId)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Formats the remaining milliseconds as minutes and seconds, so 65000 ms shows
                    // 01:05.
                    val s = String.format("%tM:%<tS", Date(millisUntilFinished))
                    binding.tvTime.text = "还剩" + s + "分钟"
                }
            }
            countDownTimer!!.start()
        }
    }

    override fun observerData() {
        // Every observer force-unwraps the state, so a null posted value throws. The handling
        // itself happens in the handler objects, each of which is built with this activity except
        // the cancel one.
        with(viewModel) {
            hitchOrderDetailInfo.observe(
                this@HitchWaitAnswerActivity,
                HitchWaitAnswerActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<OrderInfoWrap>? ->
                    this@HitchWaitAnswerActivity.parseState(
                        state!!,
                        HitchWaitAnswerActivityObserverDataClosure1x1(this@HitchWaitAnswerActivity)
                    )
                }
            )
            getIfBargainInfo.observe(
                this@HitchWaitAnswerActivity,
                HitchWaitAnswerActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<BargainDetails>? ->
                    this@HitchWaitAnswerActivity.parseState(
                        state!!,
                        HitchWaitAnswerActivityObserverDataClosure2x1(this@HitchWaitAnswerActivity)
                    )
                }
            )
            updateOrderTimeInfo.observe(
                this@HitchWaitAnswerActivity,
                HitchWaitAnswerActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<Any>? ->
                    this@HitchWaitAnswerActivity.parseState(
                        state!!,
                        HitchWaitAnswerActivityObserverDataClosure3x1(this@HitchWaitAnswerActivity)
                    )
                }
            )
            // This is the only observer that passes a second handler to parseState, after the
            // first one.
            hitchDriverOrderListInfo.observe(
                this@HitchWaitAnswerActivity,
                HitchWaitAnswerActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<List<OrderInfo>>? ->
                    this@HitchWaitAnswerActivity.parseState(
                        state!!,
                        HitchWaitAnswerActivityObserverDataClosure4x1(this@HitchWaitAnswerActivity),
                        HitchWaitAnswerActivityObserverDataClosure4x2(this@HitchWaitAnswerActivity)
                    )
                }
            )
            hitchedCollectionOrderInfo.observe(
                this@HitchWaitAnswerActivity,
                HitchWaitAnswerActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<String>? ->
                    this@HitchWaitAnswerActivity.parseState(
                        state!!,
                        HitchWaitAnswerActivityObserverDataClosure5x1(this@HitchWaitAnswerActivity)
                    )
                }
            )
            // Here the handler is passed as a single instance rather than built around this
            // activity.
            hitchCancelOrderInfo.observe(
                this@HitchWaitAnswerActivity,
                HitchWaitAnswerActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<String>? ->
                    this@HitchWaitAnswerActivity.parseState(
                        state!!,
                        HitchWaitAnswerActivityObserverDataClosure6x1
                    )
                }
            )
            shareOrderSeekDriverInfo.observe(
                this@HitchWaitAnswerActivity,
                HitchWaitAnswerActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<AppletShare>? ->
                    this@HitchWaitAnswerActivity.parseState(
                        state!!,
                        HitchWaitAnswerActivityObserverDataClosure7x1(this@HitchWaitAnswerActivity)
                    )
                }
            )
            hitchAddOrderThankFeeInfo.observe(
                this@HitchWaitAnswerActivity,
                HitchWaitAnswerActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<String>? ->
                    this@HitchWaitAnswerActivity.parseState(
                        state!!,
                        HitchWaitAnswerActivityObserverDataClosure8x1(this@HitchWaitAnswerActivity)
                    )
                }
            )
            hitchSelectInviteListInfo.observe(
                this@HitchWaitAnswerActivity,
                HitchWaitAnswerActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<OrderInfo>? ->
                    this@HitchWaitAnswerActivity.parseState(
                        state!!,
                        HitchWaitAnswerActivityObserverDataClosure9x1(this@HitchWaitAnswerActivity)
                    )
                }
            )
        }
    }

    /**
     * Sets the resource as the top compound drawable of tvCollect. The zeros leave left, right and
     * bottom without a drawable.
     */
    internal fun collectionDrawable(drawable: Int) {
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
    }

    override fun onMessageReceived(msg: Message?) {
        // A null message or any other event is ignored. Event 200 reloads the detail, driver list
        // and invite list, but not the bargain state that needRefreshData also loads.
        if (msg?.event == 200) {
            viewModel.hitchOrderDetail(orderId)
            viewModel.hitchDriverOrderList(orderId)
            viewModel.hitchSelectInviteList(orderId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops socket callbacks to this activity once it is destroyed.
        MessageManager.getInstance().removeOrderListener(this)
        countDownTimer?.cancel()
        // Nulling the timer after cancelling it means a later countDown call would build a fresh
        // one.
        countDownTimer = null
    }
}
