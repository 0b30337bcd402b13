/*
 * Submits a rating for an intercity order as a suspend block that receives a CoroutineScope, then
 * updates the state view: on success the rating bar stops accepting clicks, otherwise the server's
 * message is toasted.
 */
package com.teltedor.widget

import android.widget.Toast
import com.teltedor.model.params.OrderScoreParams
import com.teltedor.network.APP_SERVICE
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class OrderTravelStateViewScoreClosure(
    private val id: String?,
    private val score: Int,
    private val businessId: String,
    private val plateNo: String,
    private val driverId: String,
    private val stateView: OrderTravelStateView) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Only IOException is caught; it shows a fixed toast and returns early, while any other
        // exception propagates to the enclosing coroutine.
        val rsp = try {
            APP_SERVICE.intercityOrderScore(
                OrderScoreParams(
                    orderId = id,
                    score = score,
                    businessId = businessId,
                    plateNo = plateNo,
                    driverId = driverId
                )
            )
        } catch (e: IOException) {
            stateView.context?.let { Toast.makeText(it, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show() }
            return
        }
        if (rsp.isSuccess()) {
            stateView.mEvaluateViewBinding.ratingBar.isClickable = false
        } else {
            // A null msg still shows a toast, just with empty text.
            stateView.context?.let { Toast.makeText(it, rsp.msg ?: "", Toast.LENGTH_SHORT).show() }
        }
    }
}
