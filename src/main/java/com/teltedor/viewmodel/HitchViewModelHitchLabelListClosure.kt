/*
 * Wraps the parameterless hitchLabelList call on APP_SERVICE as a suspend function returning a
 * BaseResponse of StarInfo lists.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.StarInfo
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchLabelListClosure : suspend () -> BaseResponse<List<StarInfo>> {
    override suspend fun invoke(): BaseResponse<List<StarInfo>> = APP_SERVICE.hitchLabelList()
}
