/*
 * Lists city names and highlights one row: the row whose index equals isDefaultFirst gets a white
 * background, and every other row gets grey F2F2F2.
 */
package com.teltedor.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.InterCityCityInfo
import org.jetbrains.anko.backgroundColor

class IntercityCityListAdapter(list: MutableList<InterCityCityInfo>?) :
    BaseQuickAdapter<InterCityCityInfo, BaseViewHolder>(R.layout.item_intercity_city, list) {

    //高亮显示的条目位置
    var isDefaultFirst = 0


    override fun convert(holder: BaseViewHolder, item: InterCityCityInfo) {
        holder.setText(R.id.tv_city, item.cityName)

        // getItemPosition looks up this item's index in the adapter data. Because isDefaultFirst
        // is a plain var, changing it repaints rows only after the host notifies the adapter.
        if (isDefaultFirst == getItemPosition(item)){
            holder.itemView.backgroundColor = Color.parseColor("#FFFFFF")
        }else{
            holder.itemView.backgroundColor = Color.parseColor("#F2F2F2")
        }
    }

}
