/*
 * Defers the getUserInvitation request, keyed by a non-null city code, until the suspend invoke is
 * called inside a coroutine.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.InviteFriendsInfo
import com.teltedor.network.APP_SERVICE

/**
 * description : 获取邀请好友 以及邀请券信息
 */
internal class HitchViewModelGetUserInvitationClosure(
    private val cityCode: String
) : suspend () -> BaseResponse<List<InviteFriendsInfo>> {
    /**
     * cityCode is non-null here, unlike the nullable ids and bodies that the neighbouring closures
     * pass.
     */
    override suspend fun invoke(): BaseResponse<List<InviteFriendsInfo>> =
        APP_SERVICE.getUserInvitation(cityCode)
}
