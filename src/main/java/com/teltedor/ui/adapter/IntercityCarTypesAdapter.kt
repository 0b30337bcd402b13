/*
 * Lists express car types, each with an estimate button and a root view that both report child
 * clicks. The fee shown is the type fee minus any coupon, and the coupon row appears only when a
 * positive coupon is present.
 */
package com.teltedor.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.imageloader.load
import com.teltedor.model.ExpressCarInfo

class IntercityCarTypesAdapter(list: MutableList<ExpressCarInfo>) : BaseQuickAdapter<ExpressCarInfo, BaseViewHolder>(R.layout.item_intercity_cars, list) {

    init {
        addChildClickViewIds(R.id.btn_estimate)
        addChildClickViewIds(R.id.item_root)
    }

    //true：包车，false：多人包车
    var isCharteredCar = false

    fun updateType(isAll: Boolean) {
        isCharteredCar = isAll
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ExpressCarInfo) {
        val coupon = item.couponFee ?: 0.0
        // For example, a carTypeFee of 30 with a coupon of 5.5 shows "24.50", and a coupon larger
        // than the fee is clamped so the text reads "0.00". A null carTypeFee shows an empty
        // string.
        holder.setText(R.id.tv_fee, item.carTypeFee?.toDouble()?.let { "%.2f".format((it - coupon).coerceAtLeast(0.0)) } ?: "")
        // A null coupon counts as 0.0, which hides the coupon row.
        holder.setGone(R.id.ll_coupon, coupon <= 0)
        holder.setText(R.id.tv_coupon, "已减${coupon}元")
        holder.getView<ImageView>(R.id.iv_car_type)
            .load(item.carImg)
        holder.setText(R.id.tv_name, item.carTypeName)


    }
}
