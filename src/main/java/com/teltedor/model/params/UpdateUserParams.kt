package com.teltedor.model.params

/**
 * 修改用户信息
 */
data class UpdateUserParams(
    var sex: Int? = null,
    var birthdayMon: Long? = null,
    var headUrl: String? = null,
    var account: String? = null,
    var realName: String? = null,
    var cardNum: String? = null,
    var userId: String? = null,
    var emergencyContact: String? = null,
    var emergencyContactPhone: String? = null
)
