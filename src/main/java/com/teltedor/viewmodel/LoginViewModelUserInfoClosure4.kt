/*
 * A no-argument suspend function object that fetches user info from the app service.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.UserInfo
import com.teltedor.network.APP_SERVICE
import com.teltedor.utils.Caches

/** Requests the profile of the cached user. */
internal class LoginViewModelUserInfoClosure4 : suspend () -> BaseResponse<UserInfo> {
    /**
     * The user id is read from Caches on each invoke, not when the object is built.
     */
    override suspend fun invoke(): BaseResponse<UserInfo> =
        APP_SERVICE.userInfo(Caches.getUserId())
}
