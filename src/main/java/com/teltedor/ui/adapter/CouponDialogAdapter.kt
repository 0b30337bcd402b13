/*
 * Binds the coupons offered in a selection dialog and reports cl_item clicks as child clicks.
 * Unlike the past-coupon list, the rule line is built from the coupon type instead of a stored
 * text.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.app.Business
import com.teltedor.model.CouponListInfo

class CouponDialogAdapter(list: MutableList<CouponListInfo>) :
    BaseQuickAdapter<CouponListInfo, BaseViewHolder>(R.layout.item_express_coupon, list) {
    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: CouponListInfo) {
        holder.setText(R.id.tv_name,when(item.businessId){
            Business.INTERCITY ->{
                "${item.ticketTitle}"
            }
            Business.EXPRESS ->{
                "快车 ${item.ticketTitle}"
            }
            else ->{
                item.ticketTitle
            }
        })
        println("CouponDialogAdapter.convert${item.ticketTitle}")
        holder.setText(R.id.tv_expiration, "有效期至${item.overTime}")
        holder.setText(
            R.id.tv_money,
            if (item.type == "1") "${item.subtractMoney}元" else "${item.discount}折"
        )
        // Type "1" shows the conditionMoney threshold the order must reach, and other types show
        // the highestMoney cap.
        holder.setText(
            R.id.tv_rule,
            if (item.type == "1") "满" + item.conditionMoney + "元可用" else "最高抵扣${item.highestMoney}元"
        )
        holder.setText(
            R.id.tv_time,
            "使用时间${item.start_time}" + "~" + item.end_time

        )

        // The time line is hidden only when both ends are null, and a single missing end still
        // leaves it visible.
        holder.setGone(
            R.id.tv_time,
            item.start_time == null && item.end_time == null
        )
    }
}
