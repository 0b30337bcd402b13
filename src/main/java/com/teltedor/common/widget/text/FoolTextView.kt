/*
 * A text view whose setEnabled also sets alpha: 1 when enabled and 0.5 when disabled, so its look
 * follows each enable change made through it.
 */
package com.teltedor.common.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 按钮样式的文字: 不可点击时变淡
 **/
class FoolTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
    }
}
