/*
 * Lists express car types with price, image and discount, in one of two selection modes fixed at
 * construction. In multi-select mode each item's own isChecked drives its check icon, background
 * and estimate button. In single mode the row at mposition is checked and every other bound row is
 * cleared, and setPosition moves that choice. checkCarInfoMap records carTypeId to checked state
 * as rows bind.
 */
package com.teltedor.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.imageloader.load
import com.teltedor.model.ExpressCarInfo

class ExpressCarTypeAdapter(
    list: MutableList<ExpressCarInfo>, private var isCheckFirst: Boolean = false,
    private var isMuchSelect: Boolean = false,
) :
    BaseQuickAdapter<ExpressCarInfo, BaseViewHolder>(R.layout.item_express_car_info, list) {
    init {
        addChildClickViewIds(R.id.btn_estimate)
        addChildClickViewIds(R.id.item_root)
    }

    /**
     * Selected row in single mode. It starts at 0, so the first row is checked until setPosition
     * is called.
     */
    private var mposition: Int = 0
    val checkCarInfoMap: MutableMap<Int, Boolean> = mutableMapOf()
    fun setPosition(position: Int) {
        this.mposition = position
        // A full refresh is needed because both the old and the new selected rows must rebind.
        notifyDataSetChanged()
    }



    override fun convert(holder: BaseViewHolder, item: ExpressCarInfo) {
        if (isMuchSelect){
            // Only the first row bound after construction is force-checked. The flag is then
            // cleared, so later binds keep each item's own state.
            if (isCheckFirst){
                item.isChecked=true
                isCheckFirst=false
            }
            checkCarInfoMap.put(item.carTypeId,item.isChecked)
            holder.setText(R.id.tv_name, item.carTypeName)
            holder.getView<ImageView>(R.id.iv_car_type).load(item.carImg)
            holder.setText(R.id.tv_describe, item.carDescribe)
            holder.setText(R.id.tv_fee, item.price)
            holder.setText(R.id.tv_discount_coupon, "已优惠${item.preferentialAmount}元")
            // A null preferentialAmount counts as 0.0, which hides the discount label.
            if ((item.preferentialAmount?:0.0)>0.0){
                holder.setGone(R.id.tv_discount_coupon, false)
            }else{
                holder.setGone(R.id.tv_discount_coupon, true)
            }



            holder.setGone(R.id.btn_estimate,!item.isChecked)
            holder.setGone(R.id.iv_bg,!item.isChecked)
            holder.setImageResource(R.id.iv_check,if (item.isChecked) R.mipmap.ic_round_checked else R.mipmap.ic_round_unchecked )
        }else{
            // This is cleared on every bind in single mode, so the map holds only the last bound
            // row's entry.
            checkCarInfoMap.clear()
            checkCarInfoMap.put(item.carTypeId,item.isChecked)
            holder.setText(R.id.tv_name, item.carTypeName)
            holder.getView<ImageView>(R.id.iv_car_type).load(item.carImg)
            holder.setText(R.id.tv_describe, item.carDescribe)
            holder.setText(R.id.tv_fee, item.price)
            holder.setText(R.id.tv_discount_coupon, "已优惠${item.preferentialAmount}元")
            if ((item.preferentialAmount?:0.0)>0.0){
                holder.setGone(R.id.tv_discount_coupon, false)
            }else{
                holder.setGone(R.id.tv_discount_coupon, true)
            }

            // Writes isChecked back to the item, so the data list mirrors the single selection for
            // rows that have been bound.
            if (mposition == holder.bindingAdapterPosition) {
                item.isChecked = true
                holder.setGone(R.id.btn_estimate, false)
                holder.setGone(R.id.iv_bg, false)
                holder.setImageResource(R.id.iv_check, R.mipmap.ic_round_checked)

            } else {
                item.isChecked = false
                holder.setGone(R.id.btn_estimate, true)
                holder.setGone(R.id.iv_bg, true)
                holder.setImageResource(R.id.iv_check, R.mipmap.ic_round_unchecked)
            }
        }


    }
}
