/*
 * Installs a CommonNavigator on this MagicIndicator with one colour-changing title per entry in
 * titles and a fixed-width line under the selected one. A FragmentContainerHelper bound to the
 * indicator drives selection: a tapped title tells the helper its index, which moves the
 * indicator, and then onSelect receives the same index so the caller can switch content. No
 * ViewPager is attached here, so taps are what move the indicator.
 */
package com.teltedor.ext

import android.content.Context
import android.graphics.Color
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 文字标签 + 下划线指示器; 点击标签时选中并回调其序号
 */
fun MagicIndicator.createNavigator(titles: List<String>, onSelect: (index: Int) -> Unit) {
    val helper = FragmentContainerHelper(this)
    val density = resources.displayMetrics.density
    navigator = CommonNavigator(context).apply {
        adapter = object : CommonNavigatorAdapter() {
            // The titles list is captured and read on each call, so its size and entries fix the
            // tab count.
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    textSize = 15f
                    normalColor = Color.parseColor("#FF666666")
                    selectedColor = Color.parseColor("#FF0277F1")
                    setOnClickListener {
                        // The helper runs before onSelect, so the indicator is already moving when
                        // the caller reacts.
                        helper.handlePageSelected(index)
                        onSelect(index)
                    }
                }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // Sizes are given in dp and multiplied by density into pixels; at density 3
                    // the line is 48 px wide, 9 px high with a 4.5 px corner radius. MODE_EXACTLY
                    // makes the line use lineWidth rather than the title's width.
                    lineWidth = 16 * density
                    lineHeight = 3 * density
                    roundRadius = 1.5f * density
                    setColors(Color.parseColor("#FF0277F1"))
                }
        }
    }
}
