/*
 * Builds and caches Retrofit service instances for the configurable baseUrl. getApi rebuilds
 * Retrofit when the normalised base URL differs from the one it was built with and drops the
 * service cache, so a changed baseUrl takes effect on the next call. Every Retrofit shares one
 * lazily built OkHttpClient whose interceptor adds the cached token to each request. The
 * APP_SERVICE, AUTH_SERVICE and UPDATE_SERVICE getters call getApi on every read.
 */
package com.teltedor.network

import com.google.gson.GsonBuilder
import com.teltedor.utils.Caches
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Description: 网络配置与 Retrofit 实例.
 * baseUrl / socketUrl 是设置项: 启动时(或测试)把它们指向服务器, 改动后下次取服务时生效.
 */
object NetworkApi {

    /** REST 接口地址(以 / 结尾); 可由系统属性 teltedor.baseUrl 设定 */
    @JvmStatic
    var baseUrl: String = System.getProperty("teltedor.baseUrl") ?: "http://localhost:8080/"

    /** 订单 WebSocket 地址; 可由系统属性 teltedor.socketUrl 设定 */
    @JvmStatic
    var socketUrl: String = System.getProperty("teltedor.socketUrl") ?: "ws://localhost:8080/socket"

    /**
     * The URL the current retrofit was built with, compared on each getApi call to decide whether
     * to rebuild.
     */
    private var retrofitUrl: String? = null
    private var retrofit: Retrofit? = null
    private val services = HashMap<Class<*>, Any>()

    /** 每个请求带上登录 token */
    private val tokenInterceptor = Interceptor { chain ->
        val token = Caches.accessToken
        // With a null or empty token the request goes out without an Authorization header;
        // otherwise the token is sent as is, with no prefix.
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("Authorization", token).build()
        chain.proceed(request)
    }

    /**
     * One client serves every Retrofit build, so the timeouts and token interceptor outlive URL
     * changes.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(tokenInterceptor)
            .build()
    }

    /**
     * Synchronized because retrofit, retrofitUrl and services are shared state that calls from
     * several threads would otherwise race on.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> getApi(serviceClass: Class<T>): T {
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        if (retrofit == null || retrofitUrl != url) {
            retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
            retrofitUrl = url
            // Cached services belong to the old Retrofit, so they are dropped and recreated
            // against the new URL.
            services.clear()
        }
        // One service instance is created per interface and reused until the URL changes.
        return services.getOrPut(serviceClass) { retrofit!!.create(serviceClass) as Any } as T
    }
}

/** 业务接口 */
val APP_SERVICE: AppService
    get() = NetworkApi.getApi(AppService::class.java)

/** 认证接口 */
val AUTH_SERVICE: AuthService
    get() = NetworkApi.getApi(AuthService::class.java)

/** 版本检测接口 */
val UPDATE_SERVICE: UpdateService
    get() = NetworkApi.getApi(UpdateService::class.java)
