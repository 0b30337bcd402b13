/*
 * Stores a city code and a point, then passes both unchanged to APP_SERVICE.isOperateScope when
 * invoked, returning its untyped response.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.network.APP_SERVICE

internal class ExpressViewModelIsOperateScopeClosure(
    private val cityCode: String?,
    private val point: String?
) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return APP_SERVICE.isOperateScope(cityCode, point)
    }
}
