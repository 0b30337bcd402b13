/*
 * Binds a page number and business id at construction, then on each suspend invoke passes both, in
 * that order, to APP_SERVICE.orderList and returns its response.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.OrderInfo
import com.teltedor.network.APP_SERVICE

internal class MainViewModelOrderListClosure(
    private val page: Int,
    private val businessId: String
) : suspend () -> BaseResponse<List<OrderInfo>?> {
    override suspend fun invoke(): BaseResponse<List<OrderInfo>?> {
        return APP_SERVICE.orderList(page, businessId)
    }
}
