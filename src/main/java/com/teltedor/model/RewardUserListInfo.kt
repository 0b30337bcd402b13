package com.teltedor.model

/**
 * createTime defaults to 0L, while every other field is a String defaulting to null. Both money
 * and rewardAmount arrive as text and must be parsed before any arithmetic.
 */
data class RewardUserListInfo(val userId: String? = null, // 推荐人id
                              val nickName: String? = null, // 昵称
                              val phone: String? = null, // 手机号
                              val superiorIdUpdateTime: String? = null, // 修改推荐人时间
                              val describe: String? = null, // 修改原因_sys_sendmoney_system 派发佣金 _recycle_honour 代奖励回收 _superiorIdUpdate 被修改
                              val rewardAmount: String? = null, // 奖励金额 (单位：分)
                              val sendTime: String? = null, // 发送时间
                              val createTime: Long? = 0L, // 推荐时间
                              val money: String? = null, // 金额
                              val type: String? = null, // 订单类型，1派车订单，2抢单，3拼车，4分润
                              val activerId: String? = null
)
