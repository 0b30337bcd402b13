/*
 * Wraps the hitch star list request as a suspend function object with no captured state.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.StarInfo
import com.teltedor.network.APP_SERVICE

/**
 * 约单加星列表
 */
internal class HitchViewModelHitchStarListClosure : suspend () -> BaseResponse<List<StarInfo>> {
    override suspend fun invoke(): BaseResponse<List<StarInfo>> {
        // Each invocation issues a new service call.
        return APP_SERVICE.hitchStarList()
    }
}
