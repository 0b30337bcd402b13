/*
 * Holds one user's reward account summary; every field is a nullable String defaulting to null, so
 * any subset may be absent.
 */
package com.teltedor.model

/**
 * Amounts are text, so parse them before doing arithmetic: a cashFee of "1250" fen is 12.50.
 */
data class RewardInfo(val withdrawStatus: String? = null,// 提现状态：0初始状态，1审核中，2审核通过，3审核拒绝',
                      val cashFee: String? = null,// 可提现金额(单位：分)"
                      val freezeFee: String? = null,// 冻结金额(单位：分)"
                      val aline: String? = null,// 直接好友A代奖励
                      val shareStatus: String? = null,// 分润状态 0：不显示 1：显示',
                      val bline: String? = null,// 间接好友B代奖励
                      val friendNum: String? = null,// 推荐好友人数
                      val userId: String? = null,// 用户ID ",
                      val alipayNum: String? = null,// 支付宝账号"
                      val alipayName: String? = null// 支付宝用户名"
)
