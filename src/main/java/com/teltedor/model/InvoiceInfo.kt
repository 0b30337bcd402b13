package com.teltedor.model

/**
 * isChecked is mutable and part of the generated equals and hashCode, so toggling it changes
 * equality.
 */
data class InvoiceInfo(
    val endCityName: String?, //结束城市
    val orderType: String?, //订单类型
    val payFee: Float, // 实际支付金额
    val startLocation: String?, //起始地点
    val startPretime: Long?, //乘车时间
    val id: Int?, //订单Id
    val endLocation: String?,  //结束地点
    val startCityName: String?, //起始城市
    val header: String?, //抬头
    val taxpayerNo: String?, //纳税人识别号
    val recipient: String?, //收件人
    val userPhone: String?, //购买方联系电话
    val remark: String?, //备注
    val email: String?, //邮件
    var isChecked: Boolean = false,
)
