package com.teltedor.network

/**
 * Description: 刷新登录 token 的结果
 */
data class Token(
    var accessToken: String?,
    var refreshToken: String?
)
