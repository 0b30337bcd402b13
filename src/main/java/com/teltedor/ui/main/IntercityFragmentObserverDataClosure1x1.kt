/*
 * Shows the layoutUnOrder row only when an order is present, and sets a click, through
 * notFastWithAuthClick, that opens IntercityTravelActivity with a left slide animation.
 */
package com.teltedor.ui.main

import android.view.View
import com.teltedor.R
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.model.OrderInfo
import com.teltedor.ui.intercity.IntercityTravelActivity
import org.jetbrains.anko.startActivity

internal class IntercityFragmentObserverDataClosure1x1(private val fragment: IntercityFragment) : (OrderInfo?) -> Unit {
    override fun invoke(info: OrderInfo?) {
        fragment.binding.layoutUnOrder.visibility = if (info == null) View.GONE else View.VISIBLE
        fragment.binding.layoutUnOrder.notFastWithAuthClick {
            // The order id is sent under the key orderId; a null info gives a null id, though the
            // row is then hidden.
            fragment.requireActivity().startActivity<IntercityTravelActivity>("orderId" to info?.id)
            fragment.requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }
}
