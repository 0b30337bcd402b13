/*
 * Holds a push registration id and, each time it is invoked as a suspend function, uploads it
 * through the app service.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.network.APP_SERVICE

/**
 * Sends the JPush registration id to the server.
 */
internal class MainViewModelUploadJpushIdClosure(
    private val pushId: String
) : suspend () -> BaseResponse<Any> {

    override suspend fun invoke(): BaseResponse<Any> {
        val map = mapOf("jpushId" to pushId)
        return APP_SERVICE.uploadJpushId(map)
    }
}
