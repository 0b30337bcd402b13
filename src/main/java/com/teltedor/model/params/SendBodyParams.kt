/*
 * Asks for an SMS of a given type to be sent to a phone number.
 */
package com.teltedor.model.params

/**
 * Both fields start as null and must be set before sending.
 */
data class SendBodyParams(
        //发送短信类型（0.登陆，1.日常调岗，2.业务调岗，3.司机申请接单，4.乘客取消订单司机确认取消，5.乘客发单司机接单，6.用车人改地址，7.各种变更导致改派，8.乘客催单，9.短信变更地址，10.短信催单, 11.账号分离, 12.佣金变更，13.行程异常，14.短信登录）
        var type: Int? = null,
        //手机号
        var phone: String? = null
)
