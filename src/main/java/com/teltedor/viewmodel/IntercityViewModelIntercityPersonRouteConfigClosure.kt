/*
 * Captures the start and end fence ids and, when invoked, asks the app service for the route
 * config between them, in that order.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.IntercityConfigInfo
import com.teltedor.network.APP_SERVICE

internal class IntercityViewModelIntercityPersonRouteConfigClosure(
    private val startFenceId: String,
    private val endFenceId: String
) : suspend () -> BaseResponse<IntercityConfigInfo> {
    override suspend fun invoke(): BaseResponse<IntercityConfigInfo> =
        APP_SERVICE.intercityRouteConfig(startFenceId, endFenceId)
}
