/*
 * Loads the rule list through RewardViewModel and shows it, opening RuleActivity with the title
 * and text of a tapped entry. initialize requests the rules, and observerData passes each result
 * through parseState, sending a successful list to suserAdapter and a failure's errorMsg to a
 * toast.
 */
package com.teltedor.ui.welfare

import android.os.Bundle
import android.widget.Toast
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.databinding.ActivityWelfareRuleBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.UserRule
import com.teltedor.ui.adapter.WelfareRuleAdapter
import com.teltedor.viewmodel.RewardViewModel
import org.jetbrains.anko.internals.AnkoInternals

class WelfareRuleActivity : AppActivity<ActivityWelfareRuleBinding, RewardViewModel>() {

    private var userAdapter: WelfareRuleAdapter? = null

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "规则说明")
        viewModel.getRuleDescribe()
    }

    override fun observerData() {
        viewModel.getRuleDescribeInfo.observe(this) { resultState ->
            parseState(resultState, {
                suserAdapter(it.toMutableList())
            }, {
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    /**
     * 规则列表设置，点击条目打开规则详情
     */
    private fun suserAdapter(userList: MutableList<UserRule>) {
        // The first result builds the adapter and its click handler; later results only replace
        // the list with setList, so the handler and the RecyclerView binding are kept.
        if (userAdapter == null) {
            userAdapter = WelfareRuleAdapter(userList).apply {
                // data is the adapter's current list, so a tap after setList reads the refreshed
                // entry at that position.
                setOnItemClickListener { adapter, view, position ->
                    AnkoInternals.internalStartActivity(
                        this@WelfareRuleActivity,
                        RuleActivity::class.java,
                        arrayOf(
                            "title" to data[position].agreementTitle,
                            "content" to data[position].agreementText
                        )
                    )
                    // Applied right after the start call so it sets the transition for that
                    // launch.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }
            binding.rvReceived.adapter = userAdapter
        } else {
            userAdapter!!.setList(userList)
        }
    }
}
