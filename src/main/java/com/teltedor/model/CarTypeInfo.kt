package com.teltedor.model

/**
 * 城际车型及价格
 * @property fee String? 包车价
 * @property carpoolFee String? 拼车价
 * @property isChecked Boolean 车型是否选中
 */
data class CarTypeInfo(
    val id: Int?,
    val carTypeId: Int?,
    val carTypeName: String?,
    val carImg: String?,
    val fee: String?,
    val carpoolFee: String?,
    val smallGoodsFee: String?,
    val bigGoodsFee: String?,
    val deductSmallGoodsFee: Double?,
    val deductBigGoodsFee: Double?,
    val maxTicketMoney: String?,
    val ticketId: Int?,
    var isChecked: Boolean = false
)
