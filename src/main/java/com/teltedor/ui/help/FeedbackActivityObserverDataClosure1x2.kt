/*
 * Shows the error message of a failed request as a toast on the feedback activity.
 */
package com.teltedor.ui.help

import com.teltedor.common.network.AppException
import org.jetbrains.anko.toast

internal class FeedbackActivityObserverDataClosure1x2(private val activity: FeedbackActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.toast(it.errorMsg)
    }
}
