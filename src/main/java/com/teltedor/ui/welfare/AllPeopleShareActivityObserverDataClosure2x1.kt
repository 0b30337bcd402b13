/*
 * Passes a list of reward orders to the activity's suserAdapter, turning a null list into an empty
 * mutable list first.
 */
package com.teltedor.ui.welfare

import com.teltedor.model.RewardOrderList

internal class AllPeopleShareActivityObserverDataClosure2x1(
    private val activity: AllPeopleShareActivity) : Function1<List<RewardOrderList>?, Unit> {
    override fun invoke(it: List<RewardOrderList>?) {
        activity.suserAdapter(it.orEmpty().toMutableList())
    }
}
