/*
 * Captures a TbOrderInvite body and sends it through hitchAcceptInvite when the suspend invoke
 * runs, returning the service's string response.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.TbOrderInvite
import com.teltedor.network.APP_SERVICE

/**
 * description : 被邀请人 点击领取邀请码
 */
internal class HitchViewModelHitchAcceptInviteClosure(
    private val body: TbOrderInvite?
) : suspend () -> BaseResponse<String> {
    /**
     * The body may be null and is forwarded without any check.
     */
    override suspend fun invoke(): BaseResponse<String> = APP_SERVICE.hitchAcceptInvite(body)
}
