/*
 * Shows a list of UserRule entries, one item_welfare_rule row each, binding only agreementTitle
 * into tv_title; other fields are not displayed.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.UserRule

/**
 * 规则说明列表, 每条显示协议标题
 */
class WelfareRuleAdapter(list: MutableList<UserRule>?) :
    BaseQuickAdapter<UserRule, BaseViewHolder>(R.layout.item_welfare_rule, list) {

    override fun convert(holder: BaseViewHolder, item: UserRule) {
        holder.setText(R.id.tv_title, item.agreementTitle)
    }
}
