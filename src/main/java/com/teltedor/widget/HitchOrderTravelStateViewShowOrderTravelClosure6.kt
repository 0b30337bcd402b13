/*
 * Suspend click handler that stores an alarm record under the captured order's id and then dials
 * through the state view's context.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.common.ext.callPhone
import com.teltedor.model.OrderInfoWrap
import kotlinx.coroutines.CoroutineScope
import unnamed.insertAlarmRecord

/**
 * Ignores the coroutine scope and clicked view and works only from the captured order and state
 * view.
 */
internal class HitchOrderTravelStateViewShowOrderTravelClosure6 constructor(
    private val orderInfo: OrderInfoWrap,
    private val stateView: HitchOrderTravelStateView
) : suspend (CoroutineScope, View) -> Unit {
    // Records the alarm for this order before dialing the police.
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        insertAlarmRecord(orderInfo.order.id)
        stateView.context.callPhone("110")
    }
}
