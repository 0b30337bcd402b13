/*
 * Captures a nullable OrderState body and sends it through APP_SERVICE.hitchEndTravel when invoked
 * as a suspend function, yielding a String response.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.OrderState
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchEndTravelClosure(
    private val body: OrderState?
) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> = APP_SERVICE.hitchEndTravel(body)
}
