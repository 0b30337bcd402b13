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

class CarType constructor(
    var carType: Int = 1,//1中级现代名图 2高级现代优雅 3奔驰 4宝马（大） 5奥迪（大）
    var days: Int = 1,  //用车天数  固定1
    var adultNum: Int = 1,
    var number: Int = 1,//	用车数量  这里固定1
) {
    constructor(_carType: Int) : this() {
        carType = _carType
    }
}
