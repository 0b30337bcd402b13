/*
 * Describes one order that earned a referral share, keeping its route, timing, fare and share
 * state together in one value.
 */
package com.teltedor.model

/**
 * The two times default to 0L rather than null, but null can still be passed, so check both;
 * totalFee is text in fen, so "3650" gives 36.50.
 */
data class RewardOrderList(val orderId: String? = null, // 订单ID
                           val userName: String? = null, // 乘车人
                           val startPretime: Long? = 0L, // 预计出发时间
                           val endPretime: Long? = 0L, // 结束时间
                           val startCityName: String? = null, // 出发城市
                           val endCityName: String? = null, // 结束城市
                           val startLocation: String? = null, // 出发地
                           val endLocation: String? = null, // 目的地
                           val passengerNum: String? = null, // 乘车人数
                           val totalFee: String? = null, // 订单费用 单位分 注意转换(默认保留两位小数)
                           val shareFee: Double? = null, // 分润
                           val shareStatus: String? =null // 分润状态
)
