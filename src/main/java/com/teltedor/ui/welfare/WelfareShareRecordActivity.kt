/*
 * Loads the reward order records through RewardViewModel and lists them, with an empty-state
 * layout when there are none. needRefreshData issues the request, and observerData sends a
 * successful list to orderAdapter or a failure's errorMsg to a toast.
 */
package com.teltedor.ui.welfare

import android.os.Bundle
import android.widget.Toast
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.databinding.ActivityWelfareShareRecordBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.RewardOrderList
import com.teltedor.ui.adapter.OrderAwardAdapter
import com.teltedor.viewmodel.RewardViewModel

class WelfareShareRecordActivity : AppActivity<ActivityWelfareShareRecordBinding, RewardViewModel>() {

    private var orderAwardAdapter: OrderAwardAdapter? = null

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "奖励订单记录")
    }

    override fun needRefreshData() {
        // The request is made here rather than in initialize, which only sets the toolbar.
        viewModel.shareRecord()
    }

    override fun observerData() {
        viewModel.shareRecordInfo.observe(this) { resultState ->
            parseState(resultState, {
                orderAdapter(it.toMutableList())
            }, {
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    private fun orderAdapter(userList: MutableList<RewardOrderList>) {
        if (orderAwardAdapter == null) {
            orderAwardAdapter = OrderAwardAdapter(userList).apply {
                setOnItemChildClickListener { adapter, view, position ->

                }
            }
            binding.rvReceived.adapter = orderAwardAdapter
            // Registered once with the adapter, so it shows whenever the list is empty.
            orderAwardAdapter?.setEmptyView(R.layout.item_empty_all)
        } else {
            // Later results swap the data in place, keeping the empty view and listener set above.
            orderAwardAdapter!!.setList(userList)
        }
    }
}
