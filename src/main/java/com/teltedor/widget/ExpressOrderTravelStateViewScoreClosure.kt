/*
 * Sends an order rating through the app service and, on a successful response, stops the
 * evaluation rating bar from accepting clicks.
 */
package com.teltedor.widget

import com.teltedor.model.params.OrderScoreParams
import com.teltedor.network.APP_SERVICE
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal class ExpressOrderTravelStateViewScoreClosure(
    private val id: String?,
    private val score: Int,
    private val businessId: String,
    private val plateNo: String,
    private val driverId: String,
    private val view: ExpressOrderTravelStateView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An IOException ends the call silently and leaves the rating bar clickable; other
        // exceptions reach the calling coroutine.
        val response = try {
            APP_SERVICE.intercityOrderScore(OrderScoreParams(orderId = id, score = score, businessId = businessId, plateNo = plateNo, driverId = driverId))
        } catch (e: IOException) {
            return
        }
        // A response that is not a success is ignored and gives no feedback.
        if (response.isSuccess()) {
            view.mEvaluateViewBinding.ratingBar.isClickable = false
        }
    }
}
