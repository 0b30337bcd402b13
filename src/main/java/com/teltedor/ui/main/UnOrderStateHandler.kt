/*
 * Shows the unfinished-order banner only when an order exists. On each update it rebinds the
 * banner's click, behind a fast-click and auth guard, to open that order's page.
 */
package com.teltedor.ui.main

import androidx.core.view.isVisible
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.model.OrderInfo

/**
 *  未完成订单状态变化处理
 */
internal class UnOrderStateHandler(
    private val fragment: HitchFragment
) : (OrderInfo?) -> Unit {
    override fun invoke(info: OrderInfo?) {
        // 有未完成订单时显示提示浮层
        fragment.binding.layoutUnOrder.isVisible = info != null
        // 设置点击事件（跳转详情页）
        fragment.binding.layoutUnOrder.notFastWithAuthClick {
           UnOrderClickHandler(info, fragment).invoke(it)
        }
    }
}
