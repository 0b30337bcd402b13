/*
 * Connects network calls to UI state. The first request overload publishes ResultState values into
 * a LiveData, which an Activity or Fragment turns into loading, success or error callbacks through
 * parseState. The second overload skips the LiveData and calls success or error directly. Both
 * launch in viewModelScope and turn any throwable into an AppException through ExceptionHandle.
 * executeResponse throws an AppException for a non-success server response.
 */
package com.teltedor.common.base.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedor.common.network.AppException
import com.teltedor.common.network.BaseResponse
import com.teltedor.common.network.ExceptionHandle
import com.teltedor.common.network.state.ResultState
import com.teltedor.common.network.state.paresException
import com.teltedor.common.network.state.paresResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 显示页面状态: 加载中 → onLoading, 成功 → onSuccess(数据), 失败 → onError(异常)
 */
fun <T> AppCompatActivity.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    dispatchState(resultState, onSuccess, onError, onLoading)
}

fun <T> Fragment.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    dispatchState(resultState, onSuccess, onError, onLoading)
}

@JvmName("parseStateOf")
fun <T> parseState(
    activity: AppCompatActivity,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    activity.parseState(resultState, onSuccess, onError, onLoading)
}

private fun <T> dispatchState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    // Loading and Error states with no handler are dropped silently, while Success always calls
    // onSuccess.
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}

/**
 * 请求, 结果放入 resultState
 * @param block 请求体
 * @param resultState 请求回调的 ResultState 数据
 * @param isShowDialog 是否先发出加载中状态
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T?>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            // Setting a LiveData value must happen on the main thread, and viewModelScope's
            // default dispatcher provides that.
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            block()
        }.onSuccess {
            // The cast drops the nullable element type, so a success response with null data
            // reaches Success as null.
            @Suppress("UNCHECKED_CAST")
            resultState.paresResult(it as BaseResponse<T>)
        }.onFailure {
            it.printStackTrace()
            // Error simply replaces the Loading value, and no separate end-of-loading state is
            // emitted.
            resultState.paresException(it)
        }
    }
}

/**
 * 请求, 成功时调用 success(数据), 失败时调用 error(异常)
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T?>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = BaseViewModelExtRequestClosure2,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            block()
        }.onSuccess {
            // This second runCatching catches both the AppException thrown by executeResponse and
            // anything thrown inside success, so a crash in the success lambda also reaches error.
            runCatching {
                executeResponse(it, BaseViewModelExtRequestClosure3x2x1x1(success))
            }.onFailure { e ->
                e.printStackTrace()
                error(ExceptionHandle.handleException(e))
            }
        }.onFailure {
            it.printStackTrace()
            error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * 服务器返回成功则交给 success, 否则抛出带服务器消息的 AppException
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> executeResponse(
    response: BaseResponse<T?>,
    success: suspend CoroutineScope.(T) -> Unit
) {
    kotlinx.coroutines.coroutineScope {
        // coroutineScope gives success a CoroutineScope receiver and waits for any children it
        // launches before returning.
        if (response.isSucces()) success(response.getResponseData() as T)
        else throw AppException(response.getResponseCode(), response.getResponseMsg())
    }
}
