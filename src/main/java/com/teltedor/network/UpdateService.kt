package com.teltedor.network

import com.teltedor.model.UpdateCheckVersion
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Description: APP 版本检测接口
 */
interface UpdateService {

    /**
     * 版本检测
     * @Query appKey versionCode
     */
    @GET("update/checkVersion")
    suspend fun updateCheckVersion(
        @Query("appKey") appKey: String?,
        @Query("versionCode") versionCode: Int?
    ): ApiResponse<UpdateCheckVersion>
}
