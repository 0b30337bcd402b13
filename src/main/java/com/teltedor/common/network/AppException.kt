/*
 * Defines the error type carried to the UI and maps thrown exceptions to it. AppExceptions pass
 * through unchanged, HTTP errors keep their status code, and parse, connection and other failures
 * get fixed codes and messages.
 */
package com.teltedor.common.network

/**
 * Description: 网络请求/业务异常, 由 ResultState.Error 携带
 */
class AppException(
    val errCode: Int,
    error: String?,
    throwable: Throwable? = null
) : Exception(error, throwable) {

    /** 展示给用户的错误信息 */
    val errorMsg: String = error ?: "请求失败，请稍后再试"
}

/**
 * 把请求过程中抛出的异常转成 AppException
 */
object ExceptionHandle {

    /**
     * A null input falls through to else and becomes code 1000.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is retrofit2.HttpException -> AppException(e.code(), "网络连接错误，请稍后重试", e)
        is com.google.gson.JsonParseException, is org.json.JSONException ->
            AppException(1001, "解析错误，请稍后再试", e)
        is java.net.ConnectException, is java.net.SocketTimeoutException, is java.net.UnknownHostException ->
            AppException(1002, "网络连接失败，请检查网络", e)
        is java.io.IOException -> AppException(1002, "网络连接失败，请检查网络", e)
        else -> AppException(1000, "未知错误，请稍后再试", e)
    }
}
