/*
 * Holds the cityId given at construction and, when the suspend invoke runs, passes it to
 * APP_SERVICE.shareUserOrderList and returns the response unchanged.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.RewardOrderList
import com.teltedor.network.APP_SERVICE

internal class RewardViewModelShareUserOrderListClosure(
    private val cityId: String
) : suspend () -> BaseResponse<List<RewardOrderList>> {
    override suspend fun invoke(): BaseResponse<List<RewardOrderList>> {
        return APP_SERVICE.shareUserOrderList(cityId)
    }
}
