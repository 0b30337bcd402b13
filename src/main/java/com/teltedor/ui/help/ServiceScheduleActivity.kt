/*
 * Lists service progress entries and opens their details. lazyLoadData asks HelpViewModel for the
 * list, and the list observer fills the adapter. Tapping a child view in a row requests that row's
 * details, and the details observer starts FeedbackDetailsActivity with the result. The toolbar
 * action opens FeedbackActivity.
 */
package com.teltedor.ui.help

import android.os.Bundle
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.databinding.ActivityServiceScheduleBinding
import com.teltedor.ext.initMenuToolbar
import com.teltedor.ui.adapter.ServiceScheduleAdapter
import com.teltedor.viewmodel.HelpViewModel
import org.jetbrains.anko.startActivity

/**
 * 描述 服务进度
 */
class ServiceScheduleActivity : AppActivity<ActivityServiceScheduleBinding, HelpViewModel>() {

    private val serviceScheduleAdapter: ServiceScheduleAdapter by lazy {
        ServiceScheduleAdapter(
            arrayListOf()
        ).apply {
            // The position indexes the adapter's current data, so the id sent is the one for the
            // row shown when it was tapped.
            setOnItemChildClickListener { _, _, position ->
                //反馈详情
                viewModel.feedbackInfo(data[position].id)
            }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initMenuToolbar(this, "服务进度", "新增") {
            startActivity<FeedbackActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.rvAppeal.adapter = serviceScheduleAdapter
    }

    override fun lazyLoadData() {
        viewModel.feedbackProgress()
    }

    override fun observerData() {
        viewModel.serviceScheduleListInfo.observe(this) {
            // The empty view is set only after a successful load, so an empty result shows
            // item_empty_all.
            parseState(it, onSuccess = { answer ->
                serviceScheduleAdapter.setList(answer)
                serviceScheduleAdapter.setEmptyView(R.layout.item_empty_all)
            })
        }
        // Skipping registration when an observer already exists stops one details result from
        // launching the screen twice.
        if (viewModel.serviceScheduleInfo.hasObservers()) return
        viewModel.serviceScheduleInfo.observe(this) {
            parseState(
                it,
                onSuccess = { feedbackInfo ->
                    startActivity<FeedbackDetailsActivity>("feedbackInfo" to feedbackInfo)
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            )
        }
    }
}
