/*
 * Binds past coupons into rows. The title gets a business-type prefix, and the value shows either
 * an amount or a discount depending on type. The rule and usage-time rows appear only when their
 * data exists, and clicks on cl_item go to the adapter's child-click listener.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.app.Business
import com.teltedor.ext.stampToYear
import com.teltedor.model.CouponListInfoPast

class CouponAdapter(list: MutableList<CouponListInfoPast>) :
    BaseQuickAdapter<CouponListInfoPast, BaseViewHolder>(R.layout.item_coupon, list) {
    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: CouponListInfoPast) {
        // Businesses other than the three known ones show the bare ticket title.
        holder.setText(R.id.tv_name,when(item.businessId){
            Business.INTERCITY ->{
                Business.INTERCITY_TEXT + " " + item.ticketTitle
            }
            Business.EXPRESS ->{
                Business.EXPRESS_TEXT + " " + item.ticketTitle
            }
            Business.HITCH ->{
                Business.HITCH_TEXT + "  " + item.ticketTitle
            }
            else ->{
                item.ticketTitle
            }
        })
        // A null overTime is formatted as stamp 0.
        holder.setText(R.id.tv_expiration, "有效期至" + (item.overTime ?: 0).stampToYear())
        // Type "1" shows subtractMoney with a yuan sign, and any other type shows the discount
        // field followed by the discount suffix.
        holder.setText(
            R.id.tv_money,
            if (item.type == "1") item.subtractMoney?.toString() + '元' else item.discount + "折"
        )
        if (item.ticketContent != null) {
            holder.setText(
                R.id.tv_rule,
                item.ticketContent
            )
            holder.setVisible(R.id.tv_rule, true)
        } else {
            holder.setVisible(R.id.tv_rule, false)
        }
        // A null start_time blanks the time text rather than hiding the view, so the row keeps its
        // space.
        if (item.start_time !=null){
            holder.setText(
                R.id.tv_time,
                "使用时间${item.start_time}" + "~" + item.end_time

            )
        } else {
            holder.setText(R.id.tv_time, "")
        }

    }
}
