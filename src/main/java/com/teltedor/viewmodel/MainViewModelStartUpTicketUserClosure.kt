/*
 * Holds an optional city code and, on suspend invoke, forwards it to
 * APP_SERVICE.startUpTicketUser, returning that coupon-list response without inspecting it.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.CouponListInfo
import com.teltedor.network.APP_SERVICE

internal class MainViewModelStartUpTicketUserClosure(
    private val cityCode: String?
) : suspend () -> BaseResponse<List<CouponListInfo>?> {
    override suspend fun invoke(): BaseResponse<List<CouponListInfo>?> {
        return APP_SERVICE.startUpTicketUser(cityCode)
    }
}
