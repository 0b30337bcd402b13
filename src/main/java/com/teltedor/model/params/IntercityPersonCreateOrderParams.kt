package com.teltedor.model.params

/**
 * 创建包车订单
 */
data class IntercityPersonCreateOrderParams(
    var airportFlag: Int = 0, //	机场接送标签
    var orderSource: Int = 1, //来源
    var orderType: Int = 1,
    var passengerNum: Int = 1,
    var remark: String? = null,
    var routeId: Int? = null,
    var carTypes: MutableList<CarType>? = null,
    var startCity: String? = null,
    var endCity: String? = null,
    var startLocation: String? = null,
    var endLocation: String? = null,
    var startPoint: String? = null,
    var endPoint: String? = null,
    var startPretime: Long? = null,
    var endPretime: Long? = null,
    var interCityPriceId: Int? = null
)
