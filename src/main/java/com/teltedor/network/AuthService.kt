package com.teltedor.network

import com.teltedor.model.LoginInfo
import com.teltedor.model.params.LoginParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Description: 认证接口(登录/注册)
 */
interface AuthService {

    /**
     * 用户认证: 按手机号返回账号状态(1 未注册 2 已注册 ...)
     * @Query phone
     */
    @GET("auth/authUser")
    suspend fun authUser(@Query("phone") phone: String?): ApiResponse<Int>

    /**
     * 登录
     * @Body params
     */
    @POST("auth/login")
    suspend fun userLogin(@Body body: LoginParams): ApiResponse<LoginInfo>

    /**
     * 注册
     * @Body params
     */
    @POST("auth/register")
    suspend fun userRegister(@Body body: LoginParams): ApiResponse<LoginInfo>
}
