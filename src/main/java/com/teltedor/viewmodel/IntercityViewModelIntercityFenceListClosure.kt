/*
 * Packages the argument-less APP_SERVICE fence-list call as a suspend function object that callers
 * invoke later.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.AirPortInfo
import com.teltedor.network.APP_SERVICE

internal class IntercityViewModelIntercityFenceListClosure : suspend () -> BaseResponse<ArrayList<AirPortInfo>> {
    override suspend fun invoke(): BaseResponse<ArrayList<AirPortInfo>> = APP_SERVICE.intercityFenceList()
}
