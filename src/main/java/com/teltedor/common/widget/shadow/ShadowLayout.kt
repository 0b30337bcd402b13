/*
 * Draws a rounded rectangle in the layout background color behind its children. The rectangle is
 * inset on each side by the shadow radius and has a shadow layer unless isShadowHidden is set.
 * Both setters invalidate so the next draw picks up the change.
 */
package com.teltedor.common.widget.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 带阴影的圆角卡片, 选中状态可切换阴影的显示
 **/
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val shadowRadius = 6 * density
    private val cornerRadius = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var layoutBackground = Color.WHITE

    /**
     * The JVM setter is renamed so it does not clash with the setShadowHidden function, which has
     * the same signature.
     */
    @set:JvmName("setShadowHiddenValue")
    var isShadowHidden: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        // A FrameLayout skips onDraw by default; this turns it on.
        setWillNotDraw(false)
        // 阴影需要软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val pad = shadowRadius.toInt()
        // The shadow radius is added to any existing padding so children stay inside the card and
        // off the shadow margin.
        setPadding(paddingLeft + pad, paddingTop + pad, paddingRight + pad, paddingBottom + pad)
    }

    fun setShadowHidden(hidden: Boolean) {
        isShadowHidden = hidden
    }

    fun setLayoutBackground(color: Int) {
        layoutBackground = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(shadowRadius, shadowRadius, width - shadowRadius, height - shadowRadius)
        paint.color = layoutBackground
        if (isShadowHidden) {
            paint.clearShadowLayer()
        } else {
            paint.setShadowLayer(shadowRadius, 0f, density, 0x33000000)
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        // The superclass drawing follows the card, and children are drawn after onDraw, so content
        // lies over the card.
        super.onDraw(canvas)
    }
}
