/*
 * Holds an optional OrderScoreParams body and, when the suspend invoke runs, sends it as given to
 * APP_SERVICE.hitchOrderScore, whose payload is untyped.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.params.OrderScoreParams
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchOrderScoreClosure(
    private val body: OrderScoreParams?
) : suspend () -> BaseResponse<Any> {

    override suspend fun invoke(): BaseResponse<Any> =
        APP_SERVICE.hitchOrderScore(body)
}
