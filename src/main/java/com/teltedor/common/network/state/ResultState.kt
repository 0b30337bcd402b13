/*
 * Models a request's state as Loading, Success or Error. Loading and Error are typed as Nothing so
 * they fit any ResultState<T>. The two MutableLiveData extensions write a Success or an Error,
 * built from a server response or from a thrown exception.
 */
package com.teltedor.common.network.state

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.AppException
import com.teltedor.common.network.BaseResponse
import com.teltedor.common.network.ExceptionHandle

/**
 * Description: 请求结果状态: 加载中, 成功, 失败
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

/**
 * 处理服务器返回: 成功时放入数据, 否则放入带服务器消息的错误
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // This must run on the main thread. A non-success response becomes an AppException with the
    // server's code and message.
    value = if (result.isSucces()) ResultState.onAppSuccess(result.getResponseData())
    else ResultState.onAppError(AppException(result.getResponseCode(), result.getResponseMsg()))
}

/**
 * 请求失败(异常)
 */
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
