package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.network.APP_SERVICE

/**
 * Asks the server whether the user has an unfinished order.
 */
internal class MainViewModelUserUnfinishOrderClosure : suspend () -> BaseResponse<Boolean> {

    /**
     * Unlike the profile fetch, this request passes no user id.
     */
    override suspend fun invoke(): BaseResponse<Boolean> {
        return APP_SERVICE.userUnfinishOrder()
    }
}
