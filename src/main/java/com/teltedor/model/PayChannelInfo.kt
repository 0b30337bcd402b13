package com.teltedor.model

import com.google.gson.annotations.Expose

/**
 * 支付渠道信息
 * @property payChannelKey String
 * @property payChannelName String
 * @property isChecked Boolean 支付渠道是否选中
 * @constructor
 */
data class PayChannelInfo(
    @Expose
    val payChannelKey: String,
    @Expose
    val payChannelName: String,
    var isChecked: Boolean = false
)
