/*
 * Observer callback that writes a chosen remark into the activity's order params and shows it in
 * tvRemark in black text. When the value fails isNotNullAndEmpty, the view falls back to grey
 * placeholder text instead.
 */
package com.teltedor.ui.intercity

import android.graphics.Color
import com.teltedor.R
import com.teltedor.common.ext.isNotNullAndEmpty
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource

internal class PersonOrderActivityObserverDataClosure1x1(private val activity: PersonOrderActivity) : (String) -> Unit {

    override fun invoke(p1: String) {
        if (p1.isNotNullAndEmpty()) {
            activity.params.remark = p1
            activity.binding.tvRemark.textColorResource = R.color.textBlack
            activity.binding.tvRemark.text = activity.params.remark
        } else {
            // Reset to an empty string so params never keep an earlier remark once the value is
            // cleared.
            activity.params.remark = ""
            activity.binding.tvRemark.textColor = Color.parseColor("#999999")
            activity.binding.tvRemark.text = "请选择"
        }
    }
    
}
