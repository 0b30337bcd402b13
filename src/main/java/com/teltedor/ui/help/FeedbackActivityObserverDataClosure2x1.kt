/*
 * Opens the result screen with the order's business id and ignores the emitted value.
 */
package com.teltedor.ui.help

import com.teltedor.R
import org.jetbrains.anko.startActivity

/**
 * 跳转到提交完成页面
 */
internal class FeedbackActivityObserverDataClosure2x1(private val activity: FeedbackActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The business id is null when the activity has no order info.
        activity.startActivity<FeedbackResultActivity>(
            "businessId" to activity.orderInfo?.businessId
        )
        // Slides the new screen in from the left.
        activity.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_left
        )
    }

}
