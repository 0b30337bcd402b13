/*
 * Shows a number between two buttons that step it within bounds read from XML attributes, and
 * greys a button once its bound is reached. init inflates the layout and reads the start value and
 * bounds. onFinishInflate then binds the child views and wires the clicks, so the lateinit views
 * exist only after inflation ends. Each click posts a CounterInfo with a previous and a current
 * value to mutableLiveData for observers. plusClick and minusClick let callers enable or disable
 * either button from outside.
 */
package com.teltedor.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.teltedor.R
import org.jetbrains.anko.textColor

class CounterView : ConstraintLayout {

    /**
     * Current count. It starts from the first styled attribute and the buttons change it in place.
     */
    var defaultCounter : Int = 0
    var maxCount: Int = 0
    var minCount: Int = 0
    private lateinit var view: View
    lateinit var plus: TextView
    lateinit var minus: TextView
    lateinit var count: TextView

    public val mutableLiveData = MutableLiveData<CounterInfo>();


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {

        // 加载布局文件
        view = LayoutInflater.from(context).inflate(R.layout.view_counter, this, true)
        // 获取自定义属性参数
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CounterView, 0, 0);


        try { // 获取自定义属性
            // Attributes are read by positions 0, 1 and 2 of the CounterView styleable, each
            // defaulting to 0, so the declared attribute order decides which value is which.
            defaultCounter = array.getInteger(0, 0)
            maxCount = array.getInteger(1, 0)
            minCount = array.getInteger(2, 0)
        } finally {
            // Recycling in finally frees the TypedArray even if a read throws.
            array.recycle()
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        count = view.findViewById(R.id.tv_count)
        plus = view.findViewById(R.id.btn_plus)
        minus = view.findViewById(R.id.btn_minus)
        count.setText(defaultCounter.toString())
        // With every attribute left at 0, both checks match and both buttons start grey.
        if (defaultCounter == maxCount) {
            plus.textColor = Color.LTGRAY
        }
        if (defaultCounter == minCount) {
            minus.textColor = Color.LTGRAY
        }
        // Example with min 0, max 5 and count 4: a press raises the count to 5 and sets both
        // colours to normal grey. It then greys plus because the max is reached and posts (4, 5).
        plus.setOnClickListener {
            if (this.defaultCounter < maxCount) {
                defaultCounter += 1;
                count.setText(defaultCounter.toString())
                if (defaultCounter in minCount..maxCount) {
                    plus.textColor = 0xFF666666.toInt()
                    minus.textColor = 0xFF666666.toInt()
                }
            }

            // This check sits outside the branch, so plus stays grey when pressed at the maximum.
            if (defaultCounter == maxCount) {
                plus.textColor = Color.LTGRAY
            }
            // (lastCount :Int, currentCount: Int)
            mutableLiveData.value = CounterInfo(defaultCounter - 1, defaultCounter)

        }
        // Mirrors plus: it lowers the count only above minCount and posts the count plus one as
        // the previous value, so going from 3 to 2 posts (3, 2).
        minus.setOnClickListener {
            if (defaultCounter > minCount) {
                defaultCounter -= 1;
                count.setText(defaultCounter.toString())
                if (defaultCounter in minCount..maxCount) {
                    plus.textColor = 0xFF666666.toInt()
                    minus.textColor = 0xFF666666.toInt()
                }
            }
            if (defaultCounter == minCount) {
                minus.textColor = Color.LTGRAY
            }
            mutableLiveData.value = CounterInfo(defaultCounter + 1, defaultCounter)

        }
    }

    /**
     * Sets plus's colour and enabled state together. onFinishInflate must have run first, because
     * plus is lateinit.
     */
    fun plusClick(flag: Boolean) {
        if (flag)
            plus.textColor = 0xFF666666.toInt()
        else
            plus.textColor = Color.LTGRAY
        plus.isEnabled = flag
    }

    /**
     * Same as plusClick but for minus, with the same need for onFinishInflate to have run.
     */
    fun minusClick(flag: Boolean) {
        if (flag)
            minus.textColor = 0xFF666666.toInt()
        else
            minus.textColor = Color.LTGRAY
        minus.isEnabled = flag
    }

    /**
     * Pair posted on each click. Its fields are var, so an observer holding one can change it.
     */
    data class CounterInfo(var lastCount :Int,var currentCount:Int)
}
