/*
 * Captures a start city code and a point string, and only when invoked requests the matching fence
 * list from the app service.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.FenceInfo
import com.teltedor.network.APP_SERVICE

internal class IntercityViewModelIntercityPointInFencesClosure(
    private val startCityCode: String,
    private val point: String
) : suspend () -> BaseResponse<List<FenceInfo>> {
    override suspend fun invoke(): BaseResponse<List<FenceInfo>> =
        APP_SERVICE.intercityPointInFences(startCityCode, point)
}
