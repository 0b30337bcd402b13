/*
 * Groups an access token, refresh token and user id as mutable strings.
 */
package com.teltedor.model

data class LoginInfo(
    var accessToken: String,
    var refreshToken: String,
    var userId: String
)
