/*
 * A RecyclerView whose height can be capped. The cap comes from android:maxHeight in XML or from
 * the maxHeight property.
 */
package com.teltedor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 限制最大高度的列表(车型列表), 高度取自 android:maxHeight, 0 为不限
 **/
class MaxHeightRecyclerView : RecyclerView {

    var maxHeight: Int = 0
        set(value) {
            field = value
            // Asks for a new layout so that a cap changed at run time takes effect.
            requestLayout()
        }

    /**
     * Built from code there are no attributes, so maxHeight stays 0 (no cap) until it is set.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight))
        maxHeight = array.getDimensionPixelSize(0, 0)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // With a 600px cap, the parent's spec is replaced by AT_MOST 600, so items needing 900px
        // are measured at 600 and scroll. Items needing 300px stay at 300.
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
