package com.teltedor.model

/**
 * 包车城市筛选项
 */
data class CharterCityInfo(
    val cityCode: String?,
    val cityName: String?
)
