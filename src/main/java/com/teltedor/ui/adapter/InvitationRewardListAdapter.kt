/*
 * Shows one invited friend per row. It binds only tv_phone, passing the friend's phone through
 * StringReplaceUtil.changPhoneNumber before it is displayed.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.InviteFriendsInfo
import com.teltedor.utils.StringReplaceUtil

class InvitationRewardListAdapter(list: MutableList<InviteFriendsInfo>) :
    BaseQuickAdapter<InviteFriendsInfo, BaseViewHolder>(R.layout.item_invite_friends_list, list) {

    override fun convert(holder: BaseViewHolder, item: InviteFriendsInfo) {
        holder.setText(R.id.tv_phone, StringReplaceUtil.changPhoneNumber(item.phone))

    }
}
