package com.teltedor.model

/**
 * Description: 邀请朋友列表信息
 */
data class InviteFriendsInfo(
    var phone: String?,
    var id: String?,
) {
}
