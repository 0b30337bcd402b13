/*
 * Binds PoiInfo items to one of two row layouts chosen by the item's type: type 1 shows a title
 * and an address line, and type 2 shows only the address in a different layout.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.domain.PoiInfo

class SearchAddressAdapter : BaseMultiItemQuickAdapter<PoiInfo, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        // The view type is the item's type as registered in init, so each branch writes only the
        // ids that exist in its own layout.
        when (holder.itemViewType) {
            1 -> {
                // Prefix the district when one is known
                val info: String? =
                    if (item.district.isNullOrEmpty()) item.address
                    else item.district + " " + item.address
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_address, info)
            }
            2 -> {
                holder.setText(R.id.tvTitle, item.address)
            }
        }
    }

    init {
        // 1: search result, 2: sub address
        addItemType(1, R.layout.item_search_address)
        addItemType(2, R.layout.item_sub_address)
    }
}
