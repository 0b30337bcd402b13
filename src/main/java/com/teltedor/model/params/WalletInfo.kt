package com.teltedor.model.params

/**
 * 提现金额限制
 */
data class WalletInfo(
    val minAmount: Double?,
    val maxAmount: Double?
)
