/*
 * Opens the page for an unfinished order when its banner is clicked. Status 100 goes to the
 * wait-answer screen and any other status to the travel screen. Both pass the order id under
 * "orderId" and use the same slide animation.
 */
package com.teltedor.ui.main

import android.view.View
import com.teltedor.R
import com.teltedor.model.OrderInfo
import com.teltedor.ui.hitch.HitchTravelActivity
import com.teltedor.ui.hitch.HitchWaitAnswerActivity
import org.jetbrains.anko.internals.AnkoInternals

/**
 *  未完成订单点击事件处理
 */
internal class UnOrderClickHandler(
    private val info: OrderInfo?,
    private val fragment: HitchFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 根据订单状态跳转不同页面
        if (info != null && info.orderStatus == 100) {
            AnkoInternals.internalStartActivity(fragment.requireActivity(), HitchWaitAnswerActivity::class.java, arrayOf("orderId" to info.id))  // 状态为100时跳转等待应答页
            // Applied right after starting the activity so the slide transition takes effect for
            // that launch.
            fragment.requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        } else {
            // A null info also lands here, and info!! then throws; UnOrderStateHandler hides the
            // banner when there is no order.
            AnkoInternals.internalStartActivity(fragment.requireActivity(), HitchTravelActivity::class.java, arrayOf("orderId" to info!!.id))  // 其他状态跳转行程页
            fragment.requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }
}
