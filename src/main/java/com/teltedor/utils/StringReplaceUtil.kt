/*
 * Masks phone and ID card numbers for display, returning an empty string for null or empty input.
 */
package com.teltedor.utils

/**
 * Description: 敏感信息打码
 */
object StringReplaceUtil {

    /** 手机号中间四位打码: 138****1234 */
    fun changPhoneNumber(phone: String?): String {
        if (phone.isNullOrEmpty()) return ""
        if (phone.length < 11) return phone
        // Keeps characters 0 to 2 and everything from index 7, so "13812345678" becomes
        // "138****5678".
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /** 身份证号保留首尾各一位 */
    fun idCardReplaceWithStar(idCard: String?): String {
        if (idCard.isNullOrEmpty()) return ""
        if (idCard.length <= 2) return idCard
        return idCard.first() + "*".repeat(idCard.length - 2) + idCard.last()
    }
}
