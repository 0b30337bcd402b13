/*
 * Shows the user's coupons in a list. initialize titles the toolbar, installs an empty adapter
 * with an empty-state layout, then asks the view model for the user's coupons. observerData passes
 * each result to parseState, which hands the data to the adapter.
 */
package com.teltedor.ui.wallet

import android.os.Bundle
import androidx.lifecycle.Observer
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.databinding.ActivityCouponBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ui.adapter.CouponAdapter
import com.teltedor.viewmodel.MainViewModel

class CouponActivity : AppActivity<ActivityCouponBinding, MainViewModel>() {


    override fun initialize(savedInstanceState: Bundle?) {

        binding.layoutToolbar.toolbar.initToolbar(
            this,
            "优惠券"
        )
        // The adapter is created before the request is made, so it exists by the time a result
        // reaches observerData.
        couponAdapter()

        viewModel.getUserCoupons()
    }

     var couponAdapter: CouponAdapter? = null

    private fun couponAdapter() {
        couponAdapter = CouponAdapter(ArrayList())
        binding.rvCoupons.adapter =couponAdapter
        // This layout is used when the adapter holds no items, including before the first result
        // arrives.
        couponAdapter?.setEmptyView(R.layout.item_empty_all)
        couponAdapter?.setOnItemChildClickListener { adapter, view, position ->

        }
    }

    override fun observerData() {
        viewModel.getUserCouponsInfo.observe(this, Observer {

            parseState(it, { data ->
                  couponAdapter?.setList(data)
            })
        })
    }



}
