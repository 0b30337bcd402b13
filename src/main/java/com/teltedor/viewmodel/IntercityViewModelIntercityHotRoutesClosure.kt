/*
 * Captures an optional start latitude and longitude and passes both, possibly null, to
 * APP_SERVICE's hot-routes call each time it is invoked.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.HotFenceInfo
import com.teltedor.network.APP_SERVICE

internal class IntercityViewModelIntercityHotRoutesClosure(
    private val startLat: Double?,
    private val startLon: Double?
) : suspend () -> BaseResponse<List<HotFenceInfo>> {
    override suspend fun invoke(): BaseResponse<List<HotFenceInfo>> = APP_SERVICE.intercityHotRoutes(startLat, startLon)
}
