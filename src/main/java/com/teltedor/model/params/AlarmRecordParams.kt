/*
 * Carries the fields of one alarm report, each nullable except the two type codes, whose defaults
 * mean an Android source and a driver user, per the codes noted beside them.
 */
package com.teltedor.model.params

data class AlarmRecordParams(
        /*0--IOS;1--Android;2--后台;3--司机*/
        var sourceType: Int = 1,
        /*1乘客;2司机*/
        var userType: Int = 2,
        /*订单编号*/
        var orderId: String? = null,
        /*城市code*/
        var alarmCityCode: String? = null,
        /*预警发生地点*/
        var alarmPoint: String? = null,
        /*所在位置*/
        var alarmLocation: String? = null,
        /*报警电话*/
        var alarmPhoneNum: String? = null)
