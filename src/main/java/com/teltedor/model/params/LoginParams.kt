/*
 * Holds the fields of a login request as mutable properties, with defaults so callers set only
 * what differs.
 */
package com.teltedor.model.params

/**
 * loginType defaults to 1, userType to 2 and tenantId to "56", and all other fields start as null.
 */
data class LoginParams(
        var loginType: Int = 1,
        var password: String? = null,
        var phone: String? = null,
        var userType: Int = 2,
        var actualCity: String? = null,
        var appVersion: String? = null,
        var phoneModel: String? = null,
        var cityCode: String? = null,
        var tenantId: String? = "56"
)
