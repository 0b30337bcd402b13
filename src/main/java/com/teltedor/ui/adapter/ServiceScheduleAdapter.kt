/*
 * Binds each FeedbackInfo to a service record row with creation time, work content and a status
 * label chosen from workStatus, and registers the info button for child clicks.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.ext.stampToDate
import com.teltedor.model.FeedbackInfo

class ServiceScheduleAdapter(list: MutableList<FeedbackInfo>) :
    BaseQuickAdapter<FeedbackInfo, BaseViewHolder>(R.layout.item_service_schedule, list) {

    init {
        addChildClickViewIds(R.id.btn_info)
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackInfo) {
        holder.setText(R.id.tv_time, stampToDate(item.createTime.toLong()))
        holder.setText(R.id.tv_content, item.workContent)
        // Statuses 1 to 4 map to fixed labels, with 2 and 4 sharing one label, and any other value
        // leaves the label empty.
        val status = when (item.workStatus) {
            1 -> {
                "待处理"
            }
            2 -> {
                "已处理"
            }
            3 -> {
                "已申诉"
            }
            4 -> {
                "已处理"
            }
            else -> {
                ""
            }
        }
        holder.setText(R.id.tv_appeal_type, status)
    }

}
