/*
 * Wraps the boarding request as a suspend function object that captures its OrderState body.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.OrderState
import com.teltedor.network.APP_SERVICE

/**
 * 约车上车
 */
internal class HitchViewModelHitchUpCarClosure(
    private val body: OrderState?
) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> {
        // The body is forwarded unchanged, including when it is null.
        return APP_SERVICE.hitchUpCar(body)
    }
}
