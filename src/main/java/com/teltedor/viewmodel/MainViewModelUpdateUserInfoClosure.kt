/*
 * Wraps UpdateUserParams for a later suspend call: invoke forwards them to
 * APP_SERVICE.updateUserInfo, not updateUser, and returns its untyped response.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.params.UpdateUserParams
import com.teltedor.network.APP_SERVICE

internal class MainViewModelUpdateUserInfoClosure(
    private val params: UpdateUserParams
) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return APP_SERVICE.updateUserInfo(params)
    }
}
