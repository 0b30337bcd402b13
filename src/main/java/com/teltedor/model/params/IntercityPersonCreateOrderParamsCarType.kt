package com.teltedor.model.params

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
