/*
 * Fills the driver adapter with the received list, picks its empty view from the stored
 * bargainStatus, then closes the pull-to-refresh.
 */
package com.teltedor.ui.hitch

import com.teltedor.R
import com.teltedor.model.OrderInfo

internal class HitchWaitAnswerActivityObserverDataClosure4x1(private val activity: HitchWaitAnswerActivity) :
    (List<OrderInfo>?) -> Unit {
    override fun invoke(list: List<OrderInfo>?) {
        activity.hitchWaitDriverAdapter?.setList(list)
        // Only "2" uses item_empty; any other value, including "null", uses item_empty_all.
        if (activity.bargainStatus == "2") {
            activity.hitchWaitDriverAdapter?.setEmptyView(R.layout.item_empty)
        } else {
            activity.hitchWaitDriverAdapter?.setEmptyView(R.layout.item_empty_all)
        }
        activity.binding.refreshLayout.finishRefresh(500)
    }
}
