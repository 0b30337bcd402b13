/*
 * Lists car types, showing the fee, a coupon, an image and a single-choice check mark.
 * selectedPosition picks the one checked row. setSelectedPosition and updateType both change state
 * and then rebind every row. convert writes the check result back into each item's isChecked field
 * as it binds the row.
 */
package com.teltedor.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.imageloader.load
import com.teltedor.model.CarTypeInfo

class IntercityCarTypeAdapter(list: MutableList<CarTypeInfo>) : BaseQuickAdapter<CarTypeInfo, BaseViewHolder>(R.layout.item_car_info, list) {

    /**
     * Starts at 0, so the first row is shown as checked until the host selects another one.
     */
    private var selectedPosition = 0

    /**
     * A position that matches no row leaves every row unchecked after the rebind.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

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

    override fun convert(holder: BaseViewHolder, item: CarTypeInfo) {
        // In chartered mode the row shows fee; otherwise it shows carpoolFee.
        holder.setText(R.id.tv_fee, if (isCharteredCar) item.fee else item.carpoolFee)
        // The coupon row is hidden only when maxTicketMoney is null, so a zero value still shows
        // "已减0元".
        holder.setGone(R.id.ll_coupon, item.maxTicketMoney == null)
        holder.setText(R.id.tv_coupon, "已减${item.maxTicketMoney}元")
        holder.getView<ImageView>(R.id.iv_car_type)
            .load(item.carImg)
        holder.setText(R.id.tv_name, item.carTypeName)

        // The comparison uses the holder's layoutPosition, so the check mark follows a place in
        // the list, not a particular item.
        if (holder.layoutPosition == selectedPosition) {
            holder.setImageResource(R.id.iv_check,R.mipmap.ic_round_checked)
            // isChecked is updated only while a row is being bound, so items that have not been
            // bound keep whatever value they had before.
            item.isChecked = true
            holder.setGone(R.id.iv_bg,false);
        } else {
            holder.setImageResource(R.id.iv_check,R.mipmap.ic_round_unchecked)
            item.isChecked = false
            holder.setGone(R.id.iv_bg,true);

        }
    }
}
