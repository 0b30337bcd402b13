/*
 * Carries a driver's current position for an order, with an optional reason.
 */
package com.teltedor.model.params

/**
 * orderId, address and point must be passed, even as null; only reason may be left out.
 */
data class OrderTravelParams(
        var orderId: String?,
        // 司机当前定位地址
        var address: String?,
        // 司机当前坐标(经纬度,号分隔(经度在前,纬度在后))
        var point: String?,

        var reason: String? = null
)
