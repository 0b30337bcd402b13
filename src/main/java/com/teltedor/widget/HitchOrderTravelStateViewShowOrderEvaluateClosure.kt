/*
 * Suspending handler that records an alarm for the order's id and then dials 110. It ignores both
 * the coroutine scope and the clicked view.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.common.ext.callPhone
import com.teltedor.model.OrderInfoWrap
import kotlinx.coroutines.CoroutineScope
import unnamed.insertAlarmRecord

internal class HitchOrderTravelStateViewShowOrderEvaluateClosure(
    private val orderInfo: OrderInfoWrap,
    private val view: HitchOrderTravelStateView
) : suspend (CoroutineScope, View?) -> Unit {

    // 先记录报警，再拨打报警电话
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        insertAlarmRecord(orderInfo.order.id)
        // The context comes from the captured widget rather than from v, so a null v does not
        // matter here.
        view.context.callPhone("110")
    }
}
