/*
 * Applies a remark string to the order. When isNotNullAndEmpty accepts it, the string is stored in
 * params.remark and shown in textBlack; otherwise params.remark becomes an empty string and
 * tvRemark shows a grey placeholder.
 */
package com.teltedor.ui.intercity

import android.graphics.Color
import com.teltedor.R
import com.teltedor.common.ext.isNotNullAndEmpty
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource

internal class GoodsOrderActivityObserverDataClosure3x1(private val activity: GoodsOrderActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isNotNullAndEmpty()) {
            activity.params.remark = it
            activity.binding.tvRemark.textColorResource = R.color.textBlack
            activity.binding.tvRemark.text = activity.params.remark
        } else {
            // Stores an empty string rather than null.
            activity.params.remark = ""
            activity.binding.tvRemark.textColor = Color.parseColor("#999999")
            activity.binding.tvRemark.text = "请选择"
        }
    }
}
