/*
 * Wraps the server's code, msg and data reply, with code 200 as success, and adapts it to
 * BaseResponse's accessors.
 */
package com.teltedor.network

import com.teltedor.common.network.BaseResponse

/**
 * Description: 服务器返回的数据 {code, msg, data}, code 为 200 时成功
 */
data class ApiResponse<T>(val code: Int, val msg: String?, val data: T?) : BaseResponse<T>() {

    /** 属性写法: response.isSuccess */
    @get:JvmName("isSuccessful")
    val isSuccess: Boolean
        get() = code == SUCCESS_CODE

    /**
     * The property and this function share a Kotlin name; the property's getter is renamed on the
     * JVM so both do not compile to isSuccess().
     */
    fun isSuccess(): Boolean = code == SUCCESS_CODE

    override fun isSucces(): Boolean = isSuccess()

    /**
     * When data is null, null is returned typed as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getResponseData(): T = data as T

    override fun getResponseCode(): Int = code

    /**
     * A null msg becomes "".
     */
    override fun getResponseMsg(): String = msg ?: ""

    companion object {
        const val SUCCESS_CODE = 200
    }
}
