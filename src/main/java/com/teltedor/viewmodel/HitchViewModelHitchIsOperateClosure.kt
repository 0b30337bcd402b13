/*
 * Captures a nullable adCode and, when invoked, calls APP_SERVICE.hitchIsOperate with it and the
 * constant Business.HITCH, yielding a UserRule response.
 */
package com.teltedor.viewmodel

import com.teltedor.app.Business
import com.teltedor.common.network.BaseResponse
import com.teltedor.model.UserRule
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchIsOperateClosure(
    private val adCode: String?
) : suspend () -> BaseResponse<UserRule> {
    override suspend fun invoke(): BaseResponse<UserRule> =
        APP_SERVICE.hitchIsOperate(adCode, Business.HITCH)
}
