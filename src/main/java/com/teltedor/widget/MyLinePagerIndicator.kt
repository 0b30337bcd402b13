/*
 * Stores horizontalPadding and turns it into a negative xOffset of the library indicator, so a
 * padding of 8 gives an xOffset of -8.
 */
package com.teltedor.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 标签下划线指示器: 包住文字时两侧再各伸出 horizontalPadding 像素
 **/
class MyLinePagerIndicator(context: Context) : LinePagerIndicator(context) {

    var horizontalPadding: Int = 0
        set(value) {
            field = value
            xOffset = -value.toFloat()
        }
}
