/*
 * Shows at most the first two orders in the common route adapter; nothing happens while the
 * adapter is null.
 */
package com.teltedor.ui.main

import com.teltedor.model.OrderInfo

/**
 *  路线列表更新回调
 */
internal class RouteListUpdater(
    private val fragment: HitchFragment
) : (List<OrderInfo>?) -> Unit {
    override fun invoke(orders: List<OrderInfo>?) {
        fragment.commonRouteAdapter?.setList(orders?.take(2))
    }
}
