/*
 * Shows the bargaining page for one ride order. The order id comes from the launching intent, and
 * the refresh button or needRefreshData asks HitchViewModel for bargain details. The
 * bargainDetailsInfo observer then fills the progress bar, history list, rule text and share
 * button, and starts a countdown if time remains. When the countdown ends it calls
 * updateOrderTime, whose success reloads the details, so the page cycles through fetch, countdown
 * and refetch. The single timer is shared state, cleared when it finishes and cancelled in
 * onDestroy.
 */
package com.teltedor.ui.hitch

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.teltedor.app.PassengerApp
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityHitchBargainBinding
import com.teltedor.ui.adapter.BargainListAdapter
import com.teltedor.utils.ShareUtils
import com.teltedor.viewmodel.HitchViewModel
import java.util.Date

/**
 * 顺风车砍价
 */
class HitchBargainActivity : AppActivity<ActivityHitchBargainBinding, HitchViewModel>() {

    /**
     * At most one timer exists at a time; null means none is running, which is what lets countDown
     * start a new one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read once from the intent extra; it may be null and is passed on unchanged to every view
     * model call.
     */
    private val orderId: String? by lazy { intent?.getStringExtra("orderId") }

    /**
     * Starts with an empty list and is attached to the RecyclerView only when a non-empty history
     * arrives; its child click listener does nothing.
     */
    private val bargainListAdapter: BargainListAdapter by lazy {
        BargainListAdapter(ArrayList()).also {
            it.setOnItemChildClickListener { _, view, _ -> }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.ivBack.notFastClick { onBackPressed() }
        binding.btnRefresh.notFastClick { viewModel.bargainDetails(orderId) }

    }

    override fun needRefreshData() {
        viewModel.bargainDetails(orderId)
    }

    fun countDown(time: Int?) {
        // While a timer runs, later detail responses do not restart the countdown.
        if (countDownTimer == null) {
            // Adds one second to the remaining seconds, e.g. 90 gives 91000 ms, ticking every 1000
            // ms; a null time gives a 1000 ms timer.
            val time = (time?.times(1000) ?: 0) + 1000
            countDownTimer = object : CountDownTimer(time.toLong(), 1000) {
                override fun onFinish() {
                    // Clearing the field first lets the detail reload triggered by updateOrderTime
                    // start a fresh countdown.
                    countDownTimer = null
                    viewModel.updateOrderTime(orderId)
                }

                override fun onTick(l: Long) {
                    //更新剩余时长
                    val s = String.format("%tM:%<tS", Date(l))

                    binding.tvTime.text = "距离砍价结束还有$s"
                }
            }.also {
                it.start()
            }
        }
    }


    override fun observerData() {
        viewModel.bargainDetailsInfo.observe(this, Observer {
            parseState(
                it,
                { data ->
                    // 计时器
                    if (data?.secondTime != null && data.secondTime!! > 0) {
                        countDown(data.secondTime ?: 0)
                    }
                    // 进度条
                    binding.pgProgress.max = (data?.maxMoney?.times(100))?.toInt() ?: 0
                    binding.pgProgress.progress = (data?.sumBargainMoney?.times(100))?.toInt() ?: 0
                    // 已砍和本单最高可砍
                    binding.tvBargainmoney.text = "已砍${data?.sumBargainMoney ?: 0}元"
                    binding.tvMaxmoney.text = "本单最高可砍${data?.maxMoney}元"
                    // 砍价记录列表
                    val list = data?.bargainHistoryList
                    if (!list.isNullOrEmpty()) {
                        bargainListAdapter.setList(list)
                        binding.rvList.adapter = bargainListAdapter
                        binding.llList.visibility = View.VISIBLE
                    } else {
                        binding.llList.visibility = View.GONE
                    }
                    // 规则
                    binding.tvRule.text = data?.activeRule

                    // 按钮状态
                    when (data?.bargainStatus) {
                        3 -> {
                            binding.tvTime.visibility = View.INVISIBLE
                            binding.btnShare.text = "已砍成"
                            binding.btnShare.isEnabled = false
                        }
                        4 -> {
                            binding.tvTime.visibility = View.INVISIBLE
                            binding.btnShare.text = "活动已结束"
                            binding.btnShare.isEnabled = false
                        }
                        else -> {
                            binding.btnShare.text = "分享好友"
                            binding.btnShare.isEnabled = true
                        }
                    }

                    // 分享
                    binding.btnShare.notFastClick {

                        val url = data?.shareUrl.toString()
                        val shareTitle = data?.mapShare?.share_title
                        val shareImg = data?.mapShare?.share_img
                        ShareUtils.getInstance(PassengerApp.getInstance()).appletShare(
                            url,
                            shareTitle,
                            shareImg
                        )
                        viewModel.bargainShare(orderId)
                    }
                },
                { error ->
                    Toast.makeText(this@HitchBargainActivity, error.errorMsg, Toast.LENGTH_SHORT)
                        .show()
                })
        })

        // Only success is handled: it reloads the details, which may start the next countdown.
        viewModel.updateOrderTimeInfo.observe(this, Observer { state ->
            parseState(
                state,
                {
                    viewModel.bargainDetails(orderId)
                })
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
