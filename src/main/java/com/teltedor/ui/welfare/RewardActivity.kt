/*
 * Shows the reward record list. initialize sets the toolbar title and asks RewardViewModel to load
 * the records. observerData then binds each result state to a fresh TaxiFareAdapter on the
 * recycler view and keeps that adapter in taxiFareAdapter.
 */
package com.teltedor.ui.welfare

import android.os.Bundle
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.databinding.ActivityRewardRecordBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ui.adapter.TaxiFareAdapter
import com.teltedor.viewmodel.RewardViewModel

class RewardActivity : AppActivity<ActivityRewardRecordBinding, RewardViewModel>() {

    var taxiFareAdapter: TaxiFareAdapter? = null
    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "奖励记录")
        viewModel.invitationSelectRecord()
    }

    override fun observerData() {
        viewModel.invitationSelectRecordInfo.observe(this, {
            // it!! throws if the LiveData emits null. Each success result builds a new adapter
            // from a mutable copy of the data and replaces the previous adapter instead of adding
            // to it.
            parseState(it!!, { data ->
                val adapter = TaxiFareAdapter(data.toMutableList())
                binding.rvRewardList.adapter = adapter
                adapter.setEmptyView(R.layout.item_empty_all)
                adapter.setOnItemClickListener { _, _, _ ->

                }
                taxiFareAdapter = adapter
            })
        })
    }
}
