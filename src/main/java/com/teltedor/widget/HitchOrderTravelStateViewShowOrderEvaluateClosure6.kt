/*
 * Handles the star-level lookup result by installing a rating-change listener on the evaluation
 * layout. Each change stores the rating as an integer score, so 3.5 is stored as 3, and shows that
 * level's text. The first change also reveals the comment list and issue section.
 */
package com.teltedor.widget

import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.network.state.ResultState
import com.teltedor.model.StarInfo
import com.teltedor.ui.hitch.HitchTravelActivity

//评论评级返回
internal class HitchOrderTravelStateViewShowOrderEvaluateClosure6(
    private val aty: HitchTravelActivity,
    private val view: HitchOrderTravelStateView
) : (ResultState<List<StarInfo>>?) -> Unit {
    override fun invoke(state: ResultState<List<StarInfo>>?) {
        // A null state throws. The parsed list is captured by the listener and reused on every
        // later rating change.
        aty.parseState(state!!, { info: List<StarInfo>? ->
            var isFirst = true
            // 评分变化时更新分数和评价文字，首次评分时展开评论列表
            view.mEvaluateViewBinding.layoutEvaluate.onRatingChange { rating: Float ->
                view.scoreParams.score = rating.toInt()
                // A rating with no exactly equal level keeps the previous comment text.
                info?.forEach {
                    if (it.evaluateLevel?.toFloat() == rating) {
                        view.mEvaluateViewBinding.layoutEvaluate.setComment(it.evaluateText)
                    }
                }
                // isFirst belongs to this listener only. Running this handler again installs a new
                // listener whose flag starts true.
                if (isFirst) {
                    view.mEvaluateViewBinding.layoutEvaluate.showCommentList(true)
                    view.mEvaluateViewBinding.layoutEvaluate.showIssue()
                    isFirst = false
                }
            }
        })
    }
}
