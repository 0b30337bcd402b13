/*
 * Shows hot routes as "start → end" fence names. The isShowAppointment flag reveals the divider
 * and the appointment button, and clicks on that button reach the host through the child-click
 * listener.
 */
package com.teltedor.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.HotFenceInfo
import org.jetbrains.anko.dip

class IntercityHotRouteAdapter(list: MutableList<HotFenceInfo>?, var isShowAppointment:Boolean = false) :

    BaseQuickAdapter<HotFenceInfo, BaseViewHolder>(R.layout.item_intercity_hot_route,list) {

    init {
        addChildClickViewIds(R.id.btn_appointment)
    }

    override fun convert(holder: BaseViewHolder, item: HotFenceInfo) {
        holder.setText(R.id.tv_route,item.startFenceName + " → "+item.endFenceName)

        holder.setGone(R.id.view_line,!isShowAppointment)
        holder.setGone(R.id.btn_appointment,!isShowAppointment)

        if (isShowAppointment){
            // Only in appointment mode are the row's layout params replaced: full width, with a
            // height of 60dp converted to pixels by Anko's dip.
            holder.itemView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                context.dip(60))
        }
    }
}
