/*
 * Shows the help center: a list of questions, entries to give feedback or check progress, and a
 * button that dials customer service. lazyLoadData asks the view model for the questions.
 * observerData receives them through helpExplainInfo and, via parseState, sets a
 * HelpExplainAdapter on the expandable list. The group expand listener reads that adapter, which
 * works because a group can only be expanded once the adapter is in place.
 */
package com.teltedor.ui.help

import android.os.Bundle
import androidx.lifecycle.Observer
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.callPhone
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityHelpCenterBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.isDialedNumber
import com.teltedor.ext.serviceTelPhone
import com.teltedor.ui.adapter.HelpExplainAdapter
import com.teltedor.viewmodel.HelpViewModel
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class HelpCenterActivity : AppActivity<ActivityHelpCenterBinding, HelpViewModel>() {


    override fun initialize(savedInstanceState: Bundle?) {

        //初始化toolbar
        binding.layoutToolbar.toolbar.initToolbar(this, "帮助中心")

        binding.btnReport notFastClick {
            startActivity<FeedbackActivity>()
            // Both screen launches use the same slide-in-left/slide-out-left transition.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.btnProgress notFastClick {
            startActivity<ServiceScheduleActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.btnHelp notFastClick {
            serviceTelPhone { isSuccess, tel ->
                if (isSuccess) {
                    // Dials only when the lookup succeeded and tel passes isDialedNumber.
                    // Otherwise tel itself is toasted, or the fixed fallback text when tel is
                    // null.
                    if (tel != null && tel.isDialedNumber()) callPhone(tel) else toast(tel ?: "获取客服电话失败")
                } else {
                    toast(tel ?: "获取客服电话失败")
                }
            }
        }

        // Keep only one group expanded at a time
        binding.elvHelp.setOnGroupExpandListener {
            // Collapses every other group. For example, expanding group 2 of 4 collapses groups 0,
            // 1 and 3, leaving one open.
            for (groupPosition in 0 until binding.elvHelp.expandableListAdapter.groupCount) {
                if (groupPosition != it) {
                    binding.elvHelp.collapseGroup(groupPosition)
                }
            }
        }
    }

    override fun lazyLoadData() = viewModel.helpCenterQuestion()

    override fun observerData() {
        viewModel.helpExplainInfo.observe(this, Observer {
            // Only a success handler is passed here, and each successful emission replaces the
            // list's adapter.
            parseState(it, { list ->
                binding.elvHelp.setAdapter(HelpExplainAdapter(list))
            })
        })
    }
}
