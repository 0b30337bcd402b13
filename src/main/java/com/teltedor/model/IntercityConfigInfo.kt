/*
 * Holds the carpool settings: the operating window, the seat and goods limits, and the minimum
 * advance booking time in minutes.
 */
package com.teltedor.model

data class IntercityConfigInfo(
    //拼车运营时段最开始时间
    var carpoolOperationStartTime: String,
    //拼车运营时段结束时间
    var carpoolOperationEndTime: String,
    //最多座位数
    var maxSeatNum: Int,
    //最多货物件数
    var maxGoodsNum: Int,
    //最小提前预约时间(分钟)
    var sendAfterMin: Int,
    var id: Int,
)
