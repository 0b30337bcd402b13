/*
 * Holds an UpdateUserParams body and sends it through APP_SERVICE.updateUser when invoked,
 * returning the BaseResponse without looking at its contents.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.params.UpdateUserParams
import com.teltedor.network.APP_SERVICE

internal class RewardViewModelUpdateUserClosure(
    private val body: UpdateUserParams
) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return APP_SERVICE.updateUser(body)
    }
}
