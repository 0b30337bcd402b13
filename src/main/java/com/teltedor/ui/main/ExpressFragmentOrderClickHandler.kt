/*
 * Opens TravelOrderActivity from the fragment's host activity and sets its slide animations.
 */
package com.teltedor.ui.main

import android.view.View
import com.teltedor.R
import com.teltedor.ui.user.TravelOrderActivity
import org.jetbrains.anko.startActivity

/**
 * 功能:订单点击事件
 **/
class ExpressFragmentOrderClickHandler(private val fragment: ExpressFragment):(View)->Unit{
    override fun invoke(p1: View) {
        fragment.requireActivity().startActivity<TravelOrderActivity>()
        // overridePendingTransition must come after startActivity to apply to that transition.
        fragment.requireActivity().overridePendingTransition(R.anim.slide_in_left,
            R.anim.slide_out_left)
    }
}
