package com.teltedor.model

/**
 * 统一下单接口返回数据
 * @property appPayRequest AppPayRequest?
 * @property connectSys String
 * @property delegatedFlag String
 * @property errCode String
 * @property errMsg String?
 * @property merName String
 * @property merOrderId String
 * @property mid String
 * @property msgId String
 * @property msgSrc String
 * @property msgType String
 * @property responseTimestamp String
 * @property seqId String
 * @property settleRefId String
 * @property sign String
 * @property srcReserve String
 * @property status String
 * @property targetMid String
 * @property targetSys String
 * @property tid String
 * @property totalAmount Int
 * @constructor
 */
data class QuickPayResult(
    val appPayRequest: AppPayRequest?,
    val connectSys: String,
    val delegatedFlag: String,
    val errCode: String,
    val errMsg: String?,
    val merName: String,
    val merOrderId: String,
    val mid: String,
    val msgId: String,
    val msgSrc: String,
    val msgType: String,
    val responseTimestamp: String,
    val seqId: String,
    val settleRefId: String,
    val sign: String,
    val srcReserve: String,
    val status: String,
    val targetMid: String,
    val targetSys: String,
    val tid: String,
    val totalAmount: Int
)
