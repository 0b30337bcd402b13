/*
 * Binds each OrderInfo to a route row showing start and end as city·location, and registers the
 * delete icon and the item container for child clicks so the owning screen receives both taps.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.OrderInfo

class RouteCollectAdapter(list: MutableList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_route_collect, list) {

    var list: List<OrderInfo> = list

    init {
        addChildClickViewIds(R.id.iv_del)
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tv_start, item.startCityName + "·" + item.startLocation)
        holder.setText(R.id.tv_end, item.endCityName + "·" + item.endLocation)
    }
}
