/*
 * Converts between the map's LatLng and the search service's LatLonPoint, parses "lat,lng" strings
 * into either, turns AMap search error codes into messages, formats metres as kilometres and
 * copies an asset into a directory. Each @JvmName top-level function gives Java callers a plain
 * static entry point that delegates to the extension of the same purpose.
 */
package com.quabenix.map

import android.content.res.AssetManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import java.io.File

/**
 * "lat,lng" 转为搜索用的坐标点
 */
fun String?.toPoint(): LatLonPoint {
    // A missing or non-numeric part becomes 0.0, so null or "abc" gives (0.0, 0.0), and "30.5,
    // 120.1" trims to (30.5, 120.1).
    val parts = this?.split(",")
    return LatLonPoint(
        parts?.getOrNull(0)?.trim()?.toDoubleOrNull() ?: 0.0,
        parts?.getOrNull(1)?.trim()?.toDoubleOrNull() ?: 0.0
    )
}

/**
 * 地图坐标转为搜索用的坐标点
 */
fun LatLng.toPoint(): LatLonPoint = LatLonPoint(latitude, longitude)

@JvmName("parsePoint")
fun toPoint(pos: String?): LatLonPoint = pos.toPoint()

/**
 * 搜索用的坐标点转为地图坐标
 */
fun LatLonPoint.toLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * "lat,lng" 转为地图坐标
 */
fun String?.toLatLng(): LatLng = toPoint().toLatLng()

@JvmName("parseLatLng")
fun toLatLng(pos: String?): LatLng = pos.toLatLng()

/**
 * 高德搜索、路径规划的错误码说明
 */
fun Int.aMapErrorCode(): String = when (this) {
    1000 -> "请求正常"
    1001 -> "开发者签名未通过"
    1002 -> "用户Key不正确或过期"
    1008 -> "MD5安全码未通过验证"
    1012 -> "权限不足，服务请求被拒绝"
    1100 -> "引擎服务响应错误"
    1802 -> "协议解析错误"
    1803 -> "socket 连接超时"
    1804 -> "网络连接异常，请检查网络"
    1806 -> "网络异常，请检查网络"
    1900 -> "未知错误"
    1901 -> "参数无效"
    1902 -> "无效的地址"
    3000 -> "规划点（包括起点、终点、途经点）不在中国陆地范围内"
    3001 -> "规划点附近搜不到路"
    3002 -> "路线计算失败，通常是由于道路连通关系导致"
    3003 -> "起点终点距离过长"
    else -> "查询失败：$this"
}

@JvmName("errorMessage")
fun aMapErrorCode(code: Int): String = code.aMapErrorCode()

/**
 * 顺风车距离：米转为公里
 */
fun Float?.convertHitchToKilometre(): String = String.format("%.1f公里", (this ?: 0f) / 1000)

/**
 * 把 assets 中的文件复制到目录下（自定义地图样式需要文件路径）
 */
fun AssetManager.copyToSDCard(assetName: String, dstDir: File) {
    // mkdirs runs first so the output file can be created. The file keeps the asset's name, and an
    // existing file is truncated. use closes both streams even if copying throws.
    dstDir.mkdirs()
    open(assetName).use { input ->
        File(dstDir, assetName).outputStream().use { input.copyTo(it) }
    }
}
