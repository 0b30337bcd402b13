/*
 * Lists invoice history rows, each showing the creation time, the trip count with the total
 * amount, and a status label. Taps on tv_order and item_root reach the host through the
 * child-click listener.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.InvoiceHistoryInfo
import java.util.Date

//1, "待开票" 2, "已开票" 3, "已作废" 4, "待作废" 5, "开票失败" 6, "已寄出" 7, "开票中" 8, "作废中" 9, "作废失败"
class InvoiceHistoryAdapter(list:MutableList<InvoiceHistoryInfo>):
    BaseQuickAdapter<InvoiceHistoryInfo, BaseViewHolder>(R.layout.item_invoice_history,list){

    init {
        addChildClickViewIds(R.id.tv_order)
        addChildClickViewIds(R.id.item_root)
    }

    override fun convert(holder: BaseViewHolder, item: InvoiceHistoryInfo) {
        // createTime is converted to a Long and read as epoch milliseconds.
        val date = Date(item.createTime.toLong())
        // %tF prints the date as year-month-day, and %<tR reuses the same Date to add the 24-hour
        // HH:MM time.
        val dateString = "%tF %<tR".format(date)
        holder.setText(R.id.tv_time,dateString)
        holder.setText(R.id.tv_price,String.format("%s个行程，共%s元", item.invoiceOrdernum,item.invoiceFee))

        // Status codes 1 to 9 map to the labels listed above the class, and any other code shows
        // an empty string.
        val state = when(item.status){
            1 -> "待开票"
            2 -> "已开票"
            3 -> "已作废"
            4 -> "待作废"
            5 -> "开票失败"
            6 -> "已寄出"
            7 -> "开票中"
            8 -> "作废中"
            9 -> "作废失败"
            else -> ""
        }
        holder.setText(R.id.tv_state,state)
    }
}
