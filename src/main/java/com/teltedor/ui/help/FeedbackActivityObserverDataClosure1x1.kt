/*
 * Hands each received list of problem types to the feedback activity's topAdapterFun.
 */
package com.teltedor.ui.help

import com.teltedor.model.ProblemType

internal class FeedbackActivityObserverDataClosure1x1(private val activity: FeedbackActivity) : (List<ProblemType>) -> Unit {
    override fun invoke(list: List<ProblemType>) = activity.topAdapterFun(list)
}
