/*
 * A suspend function object that asks the app service to check a verification code for a phone and
 * send type.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.network.APP_SERVICE

/**
 * Phone and sendType may be null and are passed on unchanged; only code must be non-null.
 */
internal class LoginViewModelValidateCodeClosure(
    private val phone: String?,
    private val sendType: Int?,
    private val code: String
) : suspend () -> BaseResponse<Boolean?> {
    override suspend fun invoke(): BaseResponse<Boolean?> =
        APP_SERVICE.validateCode(phone, sendType,code)
}
