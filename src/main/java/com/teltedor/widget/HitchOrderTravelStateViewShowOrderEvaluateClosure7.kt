/*
 * Turns the parsed star-level list into plain comment strings, kept in list order, and hands them
 * to the evaluation layout.
 */
package com.teltedor.widget

import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.network.state.ResultState
import com.teltedor.model.StarInfo
import com.teltedor.ui.hitch.HitchTravelActivity

//获取评论列表
internal class HitchOrderTravelStateViewShowOrderEvaluateClosure7(
    private val aty: HitchTravelActivity,
    private val view: HitchOrderTravelStateView
) : (ResultState<List<StarInfo>>?) -> Unit {
    override fun invoke(state: ResultState<List<StarInfo>>?) {
        //获取评论列表 结果回调
        aty.parseState(state!!, { list: List<StarInfo>? ->
            val result = ArrayList<String>()
            // A null list yields an empty result, which is still passed on.
            list?.forEach {
                result.add(it.evaluateText.toString())
            }
            // Called on every successful parse, so the layout's list is replaced rather than
            // appended to.
            view.mEvaluateViewBinding.layoutEvaluate.setCommentList(result)
        })
    }
}
