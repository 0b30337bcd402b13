package com.teltedor.model

/**
 * uploadTime is the only mutable field; the others stay fixed after construction.
 */
data class NearDriverInfo(
    //距离
    val distance: String?,
    //经度
    val lng: Double,
    //旋转角度
    val angle: Float,
    //司机id
    val id: Int,
    //纬度
    val lat: Double,
    var uploadTime: Long
)
