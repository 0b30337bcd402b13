/*
 * Fetches the service phone number for the current city code and the receiver as route id,
 * asynchronously through Retrofit's enqueue. The callback is always delivered through a
 * main-looper Handler, with true and the phone on success, otherwise false and the server message
 * or null.
 */
package com.teltedor.ext

import android.os.Handler
import android.os.Looper
import com.teltedor.app.appViewModel
import com.teltedor.network.APP_SERVICE
import com.teltedor.network.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 获取客服电话 (当前城市, 可按线路), 结果在主线程回调: (是否成功, 电话或失败信息)
 */
fun String?.serviceTelPhone(callback: (isSuccess: Boolean, phone: String?) -> Unit) {
    val main = Handler(Looper.getMainLooper())
    APP_SERVICE.serviceTelPhone(appViewModel.myCityCode, this).enqueue(object : Callback<ApiResponse<String>> {
        override fun onResponse(call: Call<ApiResponse<String>>, response: Response<ApiResponse<String>>) {
            // Retrofit returns a null body for non-2xx responses, so an HTTP error gives false and
            // null, while a server-level failure gives false and its msg.
            val body = response.body()
            main.post {
                if (body != null && body.isSuccess()) callback(true, body.data)
                else callback(false, body?.msg)
            }
        }

        override fun onFailure(call: Call<ApiResponse<String>>, t: Throwable) {
            // A transport failure gives false and null; the Throwable is not passed on.
            main.post { callback(false, null) }
        }
    })
}

/**
 * Renamed on the JVM because this function and the extension would both compile to a static method
 * taking a String and a callback.
 */
@JvmName("serviceTelPhoneOf")
fun serviceTelPhone(routeId: String? = null, callback: (isSuccess: Boolean, phone: String?) -> Unit) {
    routeId.serviceTelPhone(callback)
}
