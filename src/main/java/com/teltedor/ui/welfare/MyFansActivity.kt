/*
 * Shows the user's friend list. initialize sets the toolbar title and asks RewardViewModel to load
 * the friends. observerData then turns each result state into a fresh TaxiFareMyFriendAdapter on
 * the recycler view and keeps that adapter in taxiFareAdapter.
 */
package com.teltedor.ui.welfare

import android.os.Bundle
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.databinding.ActivityMyFansBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ui.adapter.TaxiFareMyFriendAdapter
import com.teltedor.viewmodel.RewardViewModel

class MyFansActivity : AppActivity<ActivityMyFansBinding, RewardViewModel>() {

    var taxiFareAdapter: TaxiFareMyFriendAdapter? = null

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "我的好友")
        viewModel.invitationMyFriend()
    }

    override fun observerData() {
        viewModel.invitationMyFriendInfo.observe(this, {
            // it!! throws if the LiveData emits null. Each success result builds a new adapter
            // from a mutable copy of the data and replaces the old one, so earlier lists are not
            // merged in.
            parseState(it!!, { data ->
                val adapter = TaxiFareMyFriendAdapter(data.toMutableList())
                binding.rvRewardList.adapter = adapter
                adapter.setEmptyView(R.layout.item_empty_all)
                adapter.setOnItemClickListener { _, _, _ ->

                }
                taxiFareAdapter = adapter
            })
        })
    }
}
