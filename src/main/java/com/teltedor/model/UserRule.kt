package com.teltedor.model

/**
 * 规则、协议文本
 */
data class UserRule(
    val ruleText: String?,
    val agreementTitle: String?,
    val agreementText: String?
)
