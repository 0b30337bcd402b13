/*
 * Suspend function that requests the cached user's info from the app service.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.UserInfo
import com.teltedor.network.APP_SERVICE
import com.teltedor.utils.Caches

/**
 * Fetches the profile of the cached user.
 */
internal class MainViewModelUserInfoClosure : suspend () -> BaseResponse<UserInfo> {

    override suspend fun invoke(): BaseResponse<UserInfo> {
        // The id is read at call time, not at construction, so the currently cached id is used.
        val userId = Caches.userId
        return APP_SERVICE.userInfo(userId)
    }
}
