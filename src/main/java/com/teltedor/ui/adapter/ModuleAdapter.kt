/*
 * Binds each ModuleInfo to a module tile: its title goes into the text view and its pic resource
 * id becomes the image view's background, not its source.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.domain.ModuleInfo

class ModuleAdapter(list: MutableList<ModuleInfo>) :
    BaseQuickAdapter<ModuleInfo, BaseViewHolder>(R.layout.item_module, list) {
    override fun convert(holder: BaseViewHolder, item: ModuleInfo) {
        holder.setText(R.id.tv_module, item.title)
        holder.setBackgroundResource(R.id.iv_pic, item.pic)
    }
}
