/*
 * Wraps the carpool estimated-price request as a suspend function object that captures the route,
 * passenger count and order type.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.EstimatedPrice
import com.teltedor.network.APP_SERVICE

/**
 * 获取拼车预估价格
 */
internal class HitchViewModelSelectHitchedPriceClosure(
    private val endCity: String?,
    private val endPoint: String?,
    private val passengerNum:Int?,
    private val startCity: String?,
    private val startPoint: String?,
    private val orderType: String?
) : suspend () -> BaseResponse<EstimatedPrice> {
    /**
     * Every captured value may be null and is passed on without checks or defaults.
     */
    override suspend fun invoke(): BaseResponse<EstimatedPrice> {
        // The arguments follow the constructor order, with end city and point before start city
        // and point, so a reorder on either side must be matched.
        return APP_SERVICE.hitchedSelectHitchedPrice(
            endCity, endPoint,passengerNum, startCity, startPoint, orderType
        )
    }
}
