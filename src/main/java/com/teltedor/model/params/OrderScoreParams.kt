/*
 * Gathers one rating of a driver for an order, together with identifiers for the order, business,
 * vehicle, user and driver.
 */
package com.teltedor.model.params

/**
 * Every field is mutable and defaults to null, so an empty instance can be filled in step by step.
 */
data class OrderScoreParams(
        // 评价备注
        var comment: String? = null,
        var orderId: String? = null,
        // 对司机评价 1-失望，2-不错，3-惊喜
        var score: Int? = null,
        //业务id
        var businessId: String? = null,
        //车牌号
        var plateNo: String? = null,
        var userId: String? = null,
        //司机ID
        var driverId: String? = null
)
