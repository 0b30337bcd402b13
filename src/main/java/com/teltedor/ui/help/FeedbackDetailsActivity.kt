/*
 * Shows one feedback record passed in the intent. It covers the linked trip when there is an
 * order, then the submitter, content, categories, pictures, handling time, result and status. All
 * views are filled once in initialize, and absent fields leave their views blank or hidden.
 */
package com.teltedor.ui.help

import android.os.Bundle
import android.view.View
import com.teltedor.base.AppActivity
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.databinding.ActivityFeedbackDetailsBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.stampToDate
import com.teltedor.ext.stampToYYYYDate
import com.teltedor.model.FeedbackInfo
import com.teltedor.model.OrderInfo
import com.teltedor.ui.adapter.FeedbackAdapter
import com.teltedor.viewmodel.MainViewModel

class FeedbackDetailsActivity : AppActivity<ActivityFeedbackDetailsBinding, MainViewModel>() {
    private val orderInfo by lazy {
        intent?.getParcelableExtra<OrderInfo>("info")
    }
    /**
     * Read on first access; if the extra is missing, every view below stays blank and the optional
     * sections stay hidden.
     */
    private val feedbackInfo by lazy {
        intent?.getParcelableExtra<FeedbackInfo>("feedbackInfo")
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The title reads "complaint feedback details".
        binding.layoutToolbar.toolbar.initToolbar(this, "投诉反馈详情")

        // The trip section is shown, and its fields are filled, only when the feedback carries an
        // order.
        binding.layoutTravel.visibility =
            if (feedbackInfo?.order != null) View.VISIBLE else View.GONE
        if (feedbackInfo?.order != null) {
            // A missing start time is formatted as 0L.
            binding.tvTime.text = stampToYYYYDate(feedbackInfo?.order?.startPretime ?: 0L)
            binding.tvStart.text = feedbackInfo?.order?.startLocation
            binding.tvEnd.text = feedbackInfo?.order?.endLocation
        }

        // With no create time the text is set to null, so the view shows nothing.
        binding.tvSubmitTime.text = feedbackInfo?.createTime?.let { stampToDate(it.toLong()) }
        binding.tvPhone.text = feedbackInfo?.createUserPhone
        binding.tvFeedback.text = feedbackInfo?.workContent
        // Missing category names become empty strings.
        binding.tvSort.text = feedbackInfo?.orderTypeName ?: ""
        binding.tvSituation.text = feedbackInfo?.nextOrderTypeName ?: ""

        // The picture list is copied into a mutable list for the adapter; with no list, no adapter
        // is set.
        feedbackInfo?.pictureUrlList?.let {
            binding.rvFeedback.adapter = FeedbackAdapter(it.toMutableList())
        }

        // The handling-time view and its label tvTip8 are both shown only when solveTime passes
        // isNotNullAndEmpty.
        binding.tvComplaintTime.visibility =
            if (feedbackInfo?.solveTime.isNotNullAndEmpty()) View.VISIBLE else View.GONE
        binding.tvTip8.visibility =
            if (feedbackInfo?.solveTime.isNotNullAndEmpty()) View.VISIBLE else View.GONE
        // Filled even while hidden.
        binding.tvComplaintTime.text = feedbackInfo?.solveTime?.let { stampToDate(it.toLong()) }
        // The result view and its label tvTip9 follow the same rule for solveResult.
        binding.tvSystemFeedback.visibility =
            if (feedbackInfo?.solveResult.isNotNullAndEmpty()) View.VISIBLE else View.GONE
        binding.tvTip9.visibility =
            if (feedbackInfo?.solveResult.isNotNullAndEmpty()) View.VISIBLE else View.GONE
        binding.tvSystemFeedback.text = feedbackInfo?.solveResult
        // workStatus 1 to 4 map to pending, accepted, appealed and handled; any other or missing
        // status shows an empty string.
        binding.tvComplaintType.text = when (feedbackInfo?.workStatus) {
            1 -> "待处理"
            2 -> "已接受"
            3 -> "已申诉"
            4 -> "已处理"
            else -> ""
        }
    }
}
