package com.teltedor.model

/**
 * 移动支付请求 model
 */
data class AppPayRequest(
    val tn:String
)
