/*
 * On a failed request, only closes the pull-to-refresh, with the same 500 argument as the success
 * path, so the indicator does not stay open.
 */
package com.teltedor.ui.hitch

import com.teltedor.common.network.AppException

internal class HitchWaitAnswerActivityObserverDataClosure4x2(private val activity: HitchWaitAnswerActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.binding.refreshLayout.finishRefresh(500)
    }
}
