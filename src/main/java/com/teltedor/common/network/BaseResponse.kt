package com.teltedor.common.network

/**
 * Description: 服务器返回数据的基类, 请求 request() 据此判断成功与否
 */
abstract class BaseResponse<out T> {

    /** 请求是否成功 */
    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
