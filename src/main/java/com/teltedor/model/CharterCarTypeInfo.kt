package com.teltedor.model

/**
 * 包车车型筛选项
 */
data class CharterCarTypeInfo(
    val carTypeId: String?,
    val carTypeName: String?
)
