package com.teltedor.model.params

/**
 * @description (顺风车创建请求参数)
 */
data class HitchCreateOrderParams(
    var startArea:String? = null,
    var endArea:String? = null,
    var startCity: String? = null,
    var startLocation:String? = null,
    var startPoint:String? = null,
    var endCity:String? = null,
    var endLocation:String? = null,
    var endPoint:String? = null,
    var orderSource:Int = 1,
    var orderType:Int = 1,
    var passengerNum: Int = 1,
    var remark:String? = null,
    var estimateFee: String? = null,
    var deductFee: Double? = null,
    var startPretime:Long? = null,
    var endPretime:Long? = null,
    var estimateDistance:Float? = null,
)
