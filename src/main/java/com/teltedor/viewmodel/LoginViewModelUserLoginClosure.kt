/*
 * A suspend function object that sends login parameters to the auth service and returns its
 * wrapped response.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.LoginInfo
import com.teltedor.model.params.LoginParams
import com.teltedor.network.AUTH_SERVICE

/**
 * The body is captured at construction, so every invoke repeats the same request.
 */
internal class LoginViewModelUserLoginClosure(private val body: LoginParams) :
    suspend () -> BaseResponse<LoginInfo> {
    override suspend fun invoke(): BaseResponse<LoginInfo> =
        AUTH_SERVICE.userLogin(body)
}
