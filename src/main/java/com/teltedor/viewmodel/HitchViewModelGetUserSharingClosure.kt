/*
 * Wraps the parameterless getUserSharing request as a suspend function object that returns
 * BaseResponse<AppletShare>.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.AppletShare
import com.teltedor.network.APP_SERVICE

/**
 * description : 唤起小程序
 */
internal class HitchViewModelGetUserSharingClosure : suspend () -> BaseResponse<AppletShare> {
    /**
     * It captures no arguments, so one instance can be invoked repeatedly, and each invoke calls
     * getUserSharing again.
     */
    override suspend fun invoke(): BaseResponse<AppletShare> = APP_SERVICE.getUserSharing()
}
