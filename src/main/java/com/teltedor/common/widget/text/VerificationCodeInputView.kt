/*
 * Shows a six-digit code as a row of boxes, while a transparent EditText laid over them takes the
 * actual input. Every text change redraws the boxes through showCode, which puts each digit in its
 * box and outlines the next empty box. When the text reaches full length, the completion listener
 * gets the code. clearCode empties the EditText, which runs the same watcher.
 */
package com.teltedor.common.widget.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 短信验证码输入框: 一排方格各显示一位, 输满后回调
 **/
class VerificationCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Sets both the number of boxes and the input length limit.
     */
    private val codeLength = 6
    private val boxes = mutableListOf<TextView>()
    private var onCodeCompleted: ((code: String) -> Unit)? = null

    // 实际接收输入的透明输入框, 盖在方格上
    private val editText = EditText(context).apply {
        setTextColor(Color.TRANSPARENT)
        background = null
        isCursorVisible = false
        inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter stops input at codeLength, so the completion check sees at most six
        // digits.
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
    }

    init {
        val density = resources.displayMetrics.density
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        repeat(codeLength) { i ->
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                setTextColor(0xFF333333.toInt())
            }
            row.addView(box, LinearLayout.LayoutParams((44 * density).toInt(), (48 * density).toInt()).apply {
                if (i > 0) leftMargin = (8 * density).toInt()
            })
            boxes.add(box)
        }
        addView(row)
        // Added after the row so it lies on top and receives touches and keyboard input.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                showCode(code)
                // Fires each time the length reaches full, so deleting and retyping the last digit
                // calls the listener again.
                if (code.length == codeLength) onCodeCompleted?.invoke(code)
            }
        })
        // Draws the empty boxes with the first one outlined as next.
        showCode("")
    }

    private fun showCode(code: String) {
        val density = resources.displayMetrics.density
        boxes.forEachIndexed { i, box ->
            box.text = code.getOrNull(i)?.toString() ?: ""
            // 下一个待输入的方格高亮
            box.background = GradientDrawable().apply {
                cornerRadius = 4 * density
                setColor(0xFFF5F6F8.toInt())
                // The stroke is at least 1 px. Once all six digits are in, code.length is 6, which
                // matches no box index, so no box is highlighted.
                setStroke(density.toInt().coerceAtLeast(1), if (i == code.length) 0xFF009DFF.toInt() else 0xFFE5E5E5.toInt())
            }
        }
    }

    fun setOnCodeCompletedListener(listener: (code: String) -> Unit) {
        onCodeCompleted = listener
    }

    /**清空已输入的验证码**/
    fun clearCode() {
        // Goes through the text watcher, which clears the boxes; the listener does not fire
        // because the length is 0.
        editText.setText("")
    }
}
