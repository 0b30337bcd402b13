/*
 * Holds one invoice request as a data class whose fields are all mutable, with null defaults apart
 * from a fixed content text and rquestSource 1.
 */
package com.teltedor.model.params

import java.util.ArrayList

data class InvoiceParams(
    var header: String? = null,
    var taxpayerNo: String? = null, //纳税人识别号
    var content: String = "客运服务费",  // 发票内容
    var recipient: String? = null, // 收件人
    var applicantPhone: String? = null, //申请人的电话号码
    var remark: String? = null,// 备注信息
    var email: String? = null, // 申请开发票的邮箱地址
    var rquestSource: Int? = 1, // 请求来源，
    var recipientAddr: String? = null,
    var orderIds: ArrayList<Int>? = null
)
