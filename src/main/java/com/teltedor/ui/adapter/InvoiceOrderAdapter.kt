/*
 * Binds each InvoiceInfo to an invoice order row showing type, start time, locations and fee, with
 * a check icon drawn from isChecked that the constructor flag can hide for every row.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.InvoiceInfo
import java.util.Date

class InvoiceOrderAdapter(list: MutableList<InvoiceInfo>, private val isShowCheckButton: Boolean = true) :
    BaseQuickAdapter<InvoiceInfo, BaseViewHolder>(R.layout.item_invoice_order, list) {
    override fun convert(holder: BaseViewHolder, item: InvoiceInfo) {
        holder.setText(R.id.tv_type, item.orderType)
        // %tF prints yyyy-MM-dd and %<tR formats that same Date again as HH:mm, and a null
        // startPretime falls back to epoch 0.
        holder.setText(R.id.tv_time, String.format("%tF %<tR", Date(item.startPretime ?: 0)))
        holder.setText(R.id.tv_start, item.startLocation)
        holder.setText(R.id.tv_end, item.endLocation)
        holder.setText(R.id.tv_price, "${item.payFee}")

        holder.setImageResource(
            R.id.iv_check,
            if (item.isChecked) R.mipmap.ic_checked_circle else R.mipmap.ic_unchecked_circle
        )

        holder.setGone(R.id.iv_check, !isShowCheckButton)
    }
}
