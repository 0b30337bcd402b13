/*
 * Renders BargainDetails on the activity: it may start the countdown, writes the fare line, stores
 * the status as a string for the driver-list observer, and sets the timer and status label by
 * bargainStatus.
 */
package com.teltedor.ui.hitch

import android.view.View
import com.teltedor.R
import com.teltedor.model.BargainDetails

internal class HitchWaitAnswerActivityObserverDataClosure2x1(private val activity: HitchWaitAnswerActivity) :
    (BargainDetails?) -> Unit {
    override fun invoke(data: BargainDetails?) {
        // A null or non-positive secondTime starts no countdown.
        data?.secondTime?.let {
            if (it > 0) activity.countDown(data!!.secondTime ?: 0)
        }
        // If data is null, both template slots print "null".
        activity.binding.tvBargainInfo.text = "当前车费${data?.surplusEstimate}元，已砍${data?.sumBargainMoney}元"
        activity.bargainStatus = data?.bargainStatus.toString()
        // Null data or a status outside 1 to 4 leaves both views as they were.
        when (data?.bargainStatus) {
            1 -> {
                activity.binding.tvTime.visibility = View.GONE
            }
            2 -> {
                activity.binding.tvTime.visibility = View.VISIBLE
                activity.binding.tvBargain.text = "砍价中"
                activity.hitchWaitDriverAdapter?.setEmptyView(R.layout.item_empty)
            }
            3, 4 -> {
                activity.binding.tvTime.visibility = View.GONE
                activity.binding.tvBargain.text = "砍价完成"
            }
        }
    }
}
