/*
 * Keeps a nullable TbOrderInvite body and passes it to APP_SERVICE.hitchInviteDriver when the
 * suspend function is invoked, returning a BaseResponse<String>.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.TbOrderInvite
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchInviteDriverClosure(
    private val body: TbOrderInvite?
) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> = APP_SERVICE.hitchInviteDriver(body)
}
