/*
 * Handles the star-level lookup result for a fixed rating. It writes the matching level's text
 * into the evaluation layout, and leaves it unchanged when nothing matches.
 */
package com.teltedor.widget

import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.network.state.ResultState
import com.teltedor.model.StarInfo
import com.teltedor.ui.hitch.HitchTravelActivity

/**
 * //显示综合评价评级
 */
internal class HitchOrderTravelStateViewShowOrderEvaluateClosure5(
    private val aty: HitchTravelActivity,
    private val rating: Float,
    private val view: HitchOrderTravelStateView
) : (ResultState<List<StarInfo>>?) -> Unit {

    override fun invoke(state: ResultState<List<StarInfo>>?) {
        // A null state throws here. A null list, or a level with no match, leaves the comment as
        // it was.
        aty.parseState(state!!, { list: List<StarInfo>? ->
            list?.forEach {
                // Comparison is exact on floats, so a level of 4 matches a rating of 4.0 but not
                // 4.5. If several entries match, the last one wins.
                if (it.evaluateLevel?.toFloat() == rating) {
                    view.mEvaluateViewBinding.layoutEvaluate.setComment(it.evaluateText)
                }
            }
        })
    }
}
