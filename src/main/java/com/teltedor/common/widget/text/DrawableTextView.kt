/*
 * When horizontal gravity is center and a left drawable is set, the drawable is shifted right for
 * one draw so that icon and text sit together in the middle, then its bounds are restored.
 */
package com.teltedor.common.widget.text

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 带图标的文字: 居中时左侧图标与文字一起居中显示
 **/
class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        if (left != null && gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) {
            // 文字已在余下宽度中居中, 把左侧图标移到紧挨文字的位置, 两者整体居中
            val content = left.bounds.width() + compoundDrawablePadding + paint.measureText(text.toString())
            // Example: width 300, no padding, icon 24, drawable padding 8 and text 68 make a
            // content width of 100, so the icon moves 100 px to the right.
            val offset = ((width - paddingLeft - paddingRight - content) / 2f).toInt()
            // The offset is zero or negative when the content fills the width, and then the normal
            // draw runs.
            if (offset > 0) {
                val bounds = left.copyBounds()
                left.setBounds(bounds.left + offset, bounds.top, bounds.right + offset, bounds.bottom)
                super.onDraw(canvas)
                // Restoring the bounds keeps the shift from adding up on the next draw.
                left.bounds = bounds
                return
            }
        }
        super.onDraw(canvas)
    }
}
