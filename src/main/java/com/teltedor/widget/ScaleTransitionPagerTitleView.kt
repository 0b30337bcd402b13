/*
 * A pager tab title that, on top of the library's colour change, scales between minScale and full
 * size as the pager moves.
 */
package com.teltedor.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 标签标题: 选中时原大, 未选中时缩到 minScale, 切换时随翻页渐变
 **/
class ScaleTransitionPagerTitleView(context: Context, private val minScale: Float) : ColorTransitionPagerTitleView(context) {

    init {
        scaleX = minScale
        scaleY = minScale
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // enterPercent 0 gives minScale and 1 gives 1; with minScale 0.8, half way gives 0.9.
        val scale = minScale + (1f - minScale) * enterPercent
        scaleX = scale
        scaleY = scale
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // The reverse of onEnter: leavePercent 0 keeps 1 and 1 reaches minScale, so 0.8 at half
        // way is again 0.9.
        val scale = 1f + (minScale - 1f) * leavePercent
        scaleX = scale
        scaleY = scale
    }
}
