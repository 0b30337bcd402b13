package com.teltedor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * 城市列表右侧的字母索引条: 按住或滑过字母时回调该字母, 并在提示框中显示它
 **/
class IndexBar : View {

    private var indexs: Array<String> = arrayOf()
    private var selectedIndex = -1
    private var onIndexChanged: ((letter: String) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.density
    }

    /**按下时显示当前字母的提示框**/
    @set:JvmName("setSelectedIndexTextViewValue")
    var selectedIndexTextView: TextView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setIndexs(indexs: Array<String>) {
        this.indexs = indexs
        selectedIndex = -1
        requestLayout()
        invalidate()
    }

    fun setSelectedIndexTextView(textView: TextView) {
        selectedIndexTextView = textView
    }

    fun setOnIndexChangedListener(listener: (letter: String) -> Unit) {
        onIndexChanged = listener
    }

    private fun itemHeight(): Float =
        if (indexs.isEmpty()) 0f else (height - paddingTop - paddingBottom).toFloat() / indexs.size

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((24 * density).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((indexs.size * 18 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val itemHeight = itemHeight()
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        indexs.forEachIndexed { i, letter ->
            paint.color = if (i == selectedIndex) 0xFF009DFF.toInt() else 0xFF666666.toInt()
            val y = paddingTop + itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexs.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val index = ((event.y - paddingTop) / itemHeight()).toInt().coerceIn(0, indexs.size - 1)
                if (index != selectedIndex) {
                    selectedIndex = index
                    selectedIndexTextView?.apply {
                        text = indexs[index]
                        visibility = VISIBLE
                    }
                    onIndexChanged?.invoke(indexs[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectedIndex = -1
                selectedIndexTextView?.visibility = GONE
                invalidate()
            }
        }
        return true
    }
}
