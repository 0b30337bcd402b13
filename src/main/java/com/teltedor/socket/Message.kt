/*
 * Maps one pushed socket message for Gson. The outer object carries an integer event and an
 * optional msg payload. The nested type holds that payload's business, order, status and position
 * data.
 */
package com.teltedor.socket

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("event")
    val event: Int,
    @SerializedName("msg")
    val body: Msg?
) {
    /**
     * This is the payload read from the JSON key msg. The keys lat and lng fill latitude and
     * longitude, and status and the identifiers are nullable.
     */
    data class Msg(
        @SerializedName("businessId")
        val businessId: String?,
        /**
         * 推送信息
         */
        @SerializedName("info")
        val info: String?,
        /**
         * 响应状态
         */
        @SerializedName("status")
        val status: Int?,
        /**
         *  订单 id
         */
        @SerializedName("orderId")
        val orderId: String?,
        @SerializedName("lat")
        val latitude: Double,
        @SerializedName("lng")
        val longitude: Double,
        @SerializedName("accuracy")
        //精度
        val accuracy: Float,
        @SerializedName("angle")
        //方向
        val angle: Float,
        @SerializedName("speed")
        //速度
        val speed: Float,
        @SerializedName("pushTime")
        val pushTime: Long,
    )
}
