/*
 * Shows or hides the pending order layout for each order list and attaches the order click
 * handler.
 */
package com.teltedor.ui.main

import android.view.View
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.model.OrderInfo

/**
 * 功能:订单监听
 **/
class ExpressFragmentOrdersObserver(private val fragment: ExpressFragment):(List<OrderInfo>?)->Unit{
    override fun invoke(p1: List<OrderInfo>?) {
        // Only a non-null empty list hides it; null or any orders keep it visible.
        fragment.binding.layoutUnOrder.visibility = if (p1?.isEmpty() == true) View.GONE else View.VISIBLE
        fragment.binding.layoutUnOrder.notFastWithAuthClick(ExpressFragmentOrderClickHandler(fragment))
    }
}
