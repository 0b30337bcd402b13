/*
 * A suspend click handler for the order travel view. It starts an alarm report for the wrapped
 * order, then opens the dialer for 110 from the state view's context.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.common.ext.callPhone
import com.teltedor.model.OrderInfoWrap
import kotlinx.coroutines.CoroutineScope
import unnamed.insertAlarmRecord

class OrderTravelStateViewShowOrderTravelClosure2(private val info: OrderInfoWrap,
                    private val stateView: OrderTravelStateView) : suspend (CoroutineScope, View) -> Unit {

    // records the alarm for this order before dialing the police
    override suspend fun invoke(p1: CoroutineScope, p2: View) {
        insertAlarmRecord(info.order.id)
        stateView.context.callPhone("110")
    }
}
