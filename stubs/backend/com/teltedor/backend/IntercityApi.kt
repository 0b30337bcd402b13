// Backend stand-in, intercity (fences, routes, seat/charter/goods prices from distance, passenger and
// goods orders) and chartered cars (car types, driver products; orders are booked on the H5 side,
// which Outside.charterBook stands for).
package com.teltedor.backend

/** Intercity car types: seat price factor and whole-car (包车) factor. */
private val interTypes = listOf(Triple(1, "舒适型", 1.0 to 3.5), Triple(2, "商务型", 1.2 to 4.5))

private fun seatPrice(km: Double) = Math.round(maxOf(30.0, 0.45 * km)).toDouble()
private fun goodsPrice(km: Double) = Math.round(maxOf(20.0, 0.25 * km)).toDouble()

private fun config(route: Route) = linkedMapOf("carpoolOperationStartTime" to "06:00", "carpoolOperationEndTime" to "22:00",
    "maxSeatNum" to 4, "maxGoodsNum" to 10, "sendAfterMin" to 30, "id" to route.id)

private fun Fence.withInfo() = json().apply {
    // lt = passengers (拼车/包车), cw = goods: both open, bookable online
    put("intercityInfo", mapOf("ltOpenStatus" to 1, "ltOpenOnline" to 1, "ltGoodTypeInfo" to name,
        "cwOpenStatus" to 1, "cwOpenOnline" to 1, "cwGoodTypeInfo" to Seed.dict["sys_goods_type"]!!.joinToString(",")))
}

private fun hot(route: Route): Map<String, Any?> {
    val s = Seed.fence(route.from)!!; val e = Seed.fence(route.to)!!
    return linkedMapOf("startShape" to s.shape, "endShape" to e.shape, "startFenceId" to s.id, "endFenceId" to e.id,
        "startFenceName" to s.name, "endFenceName" to e.name, "startSitePoint" to s.site, "endSitePoint" to e.site)
}

private fun cityWithFences(city: City, fences: List<Fence>) = linkedMapOf("id" to city.code, "airportCode" to null, "airportName" to null,
    "cityCode" to city.code, "cityName" to city.name, "cityId" to city.code, "city" to city.code, "locations" to Geo.str(doubleArrayOf(city.lng, city.lat)),
    "fenceList" to fences.map { it.withInfo() })

/** Route of a start and end point: the fences that contain them. */
private fun routeOf(start: String?, end: String?): Route? {
    val p = Geo.pt(start) ?: return null; val q = Geo.pt(end) ?: return null
    return Seed.routes.firstOrNull { r -> Geo.inside(p, Seed.fence(r.from)!!.shape) && Geo.inside(q, Seed.fence(r.to)!!.shape) }
}

private fun interPrices(st: State, u: User?, route: Route, start: String?, end: String?, seats: Int, goods: Int): List<Map<String, Any?>> {
    val km = if (Geo.pt(start) != null && Geo.pt(end) != null) Geo.roadKm(start, end) else Geo.roadKm(Seed.fence(route.from)!!.site, Seed.fence(route.to)!!.site)
    return interTypes.map { (id, name, factor) ->
        val seat = seatPrice(km) * factor.first
        val carpool = seat * seats
        val fee = Math.round(seatPrice(km) * factor.second).toDouble()
        val small = goodsPrice(km) * goods; val big = small * 2
        val coupon = st.bestCoupon(u, Biz.INTERCITY, maxOf(carpool, fee))
        val off = coupon?.second ?: 0.0
        linkedMapOf("id" to route.id * 10 + id, "carTypeId" to id, "carTypeName" to name, "carImg" to Backend.img("car$id"),
            "fee" to money(fee), "carpoolFee" to money(carpool), "smallGoodsFee" to money(small), "bigGoodsFee" to money(big),
            "deductSmallGoodsFee" to money(small - (st.bestCoupon(u, Biz.INTERCITY, small)?.second ?: 0.0)),
            "deductBigGoodsFee" to money(big - (st.bestCoupon(u, Biz.INTERCITY, big)?.second ?: 0.0)),
            "maxTicketMoney" to money(off), "ticketId" to coupon?.first?.id, "isChecked" to false)
    }
}

private fun charterProducts(d: Driver): List<Map<String, Any?>> {
    val base = when (Seed.driverCarType(d)) { 2 -> 500.0; 3 -> 700.0; else -> 400.0 }
    return listOf(1 to ("市内一日包车（8小时）" to base), 2 to ("半日包车（4小时）" to Math.round(base * 0.6).toDouble())).map { (k, p) ->
        linkedMapOf("carId" to d.plateNo, "crossCityStatus" to "0", "days" to "1", "driverId" to d.id.toString(), "driverPhone" to d.phone,
            "lastScheduledTime" to null, "price" to money(p.second), "productId" to (d.id * 10 + k).toString(), "productTitle" to p.first, "productType" to k.toString())
    }
}

/** Charter product by id: its driver and its product map. */
fun charterProduct(productId: String?): Pair<Driver, Map<String, Any?>>? =
    Seed.drivers.firstNotNullOfOrNull { d -> charterProducts(d).firstOrNull { it["productId"] == productId?.trim() }?.let { d to it } }

fun intercityRoutes(r: Routes) {
    r.get("intercitynew/getFenceByPoint") { c ->
        val p = Geo.pt(c.q("point")) ?: refuse("坐标有误")
        Seed.fences.filter { f -> Geo.inside(p, f.shape) && Seed.routes.any { it.from == f.id } }.map { it.withInfo() }
    }
    r.get("intercitynew/getUserHotRoutesByLoc") { c ->
        val p = doubleArrayOf(c.q("startLon")?.toDoubleOrNull() ?: refuse("坐标有误"), c.q("startLat")?.toDoubleOrNull() ?: refuse("坐标有误"))
        val inside = Seed.fences.filter { Geo.inside(p, it.shape) }
        val from = inside.ifEmpty { Seed.cityAt(Geo.str(p))?.let { city -> Seed.fences.filter { it.cityCode == city.code } } ?: emptyList() }
        Seed.routes.filter { r -> from.any { it.id == r.from } }.map { hot(it) }
    }
    r.get("intercitynew/getUserHotRoutes") { c ->
        val f = Seed.fence(c.q("startFenceId")) ?: refuse("围栏不存在")
        val city = Seed.city(f.cityCode)!!
        linkedMapOf("startFenceId" to f.id, "startCityId" to city.code, "startCityCode" to city.code, "startCityName" to city.name,
            "fenceList" to Seed.routes.filter { it.from == f.id }.map { hot(it) })
    }
    r.get("intercitynew/selectCityListForUser") { _ ->
        Seed.cities.mapNotNull { city -> Seed.fences.filter { f -> f.cityCode == city.code && Seed.routes.any { it.from == f.id } }.takeIf { it.isNotEmpty() }?.let { cityWithFences(city, it) } }
    }
    r.get("intercitynew/selectCitiesForUser") { c ->
        val from = c.q("fenceId")?.split(',')?.map { it.trim() } ?: emptyList()
        val ends = Seed.routes.filter { it.from in from }.mapNotNull { Seed.fence(it.to) }.distinct()
        Seed.cities.mapNotNull { city -> ends.filter { it.cityCode == city.code }.takeIf { it.isNotEmpty() }?.let { cityWithFences(city, it) } }
    }
    r.get("intercitynew/confirmStartFence") { c ->
        val ids = c.q("startFenceIds")?.split(',')?.map { it.trim() } ?: emptyList()
        ids.firstNotNullOfOrNull { id -> Seed.route(id, c.q("endFenceId"))?.let { Seed.fence(id)!!.withInfo() } } ?: refuse("暂未开通该线路")
    }
    r.get("intercitynew/getTbRouteByPoints") { c -> config(Seed.route(c.q("startFenceId"), c.q("endFenceId")) ?: refuse("暂未开通该线路")) }
    r.get("intercity/getTbRouteByPoints") { c -> config(routeOf(c.q("startPoint"), c.q("endPoint")) ?: refuse("暂未开通该线路")) }
    r.get("intercity/getCityListForUser") { _ ->
        Seed.cities.mapNotNull { city -> Seed.fences.filter { f -> f.cityCode == city.code && Seed.routes.any { it.from == f.id } }.takeIf { it.isNotEmpty() }?.let { cityWithFences(city, it) } }
    }
    r.get("intercity/getFenceListForUser") { c ->
        val start = Seed.city(c.q("startCity")); val end = Seed.city(c.q("endCity"))
        val pairs = Seed.routes.filter { Seed.fence(it.from)!!.cityCode == start?.code && Seed.fence(it.to)!!.cityCode == end?.code }
        if (c.q("startPoint") == null) pairs.mapNotNull { Seed.fence(it.from) }.distinct().map { it.withInfo() }
        else { val p = Geo.pt(c.q("startPoint")); pairs.filter { p != null && Geo.inside(p, Seed.fence(it.from)!!.shape) }.mapNotNull { Seed.fence(it.to) }.distinct().map { it.withInfo() } }
    }
    r.get("intercity/getHotCityLineByStartCity") { c ->
        val city = Seed.city(c.q("cityCode")) ?: return@get emptyList<Any>()
        Seed.fences.filter { it.cityCode == city.code }.map { f ->
            linkedMapOf("startFenceId" to f.id, "startCityId" to city.code, "startCityCode" to city.code, "startCityName" to city.name,
                "fenceList" to Seed.routes.filter { it.from == f.id }.map { hot(it) })
        }
    }
    val prices: Handler = { c ->
        val route = Seed.routes.firstOrNull { it.id == c.q("routeId")?.toIntOrNull() } ?: routeOf(c.q("startPoint"), c.q("endPoint")) ?: refuse("暂未开通该线路")
        val seats = c.q("seatNum")?.toIntOrNull() ?: 1
        val goods = c.q("goodsNum")?.toIntOrNull() ?: 1
        if (seats !in 1..4) refuse("乘车人数超出限制")
        if (goods !in 1..10) refuse("货物件数超出限制")
        interPrices(c.state, c.state.userOrNull(c), route, c.q("startPoint"), c.q("endPoint"), seats, goods)
    }
    r.get("intercity/intercityPrices", prices)
    r.get("intercity/futurePrices", prices)
    r.get("intercity/goodsFuturePrices", prices)

    val create = { c: Call, goods: Boolean ->
        val u = c.user
        if (c.state.orders.values.any { it.userId == u.id && it.biz == Biz.INTERCITY && !it.finished }) refuse("您有未完成的城际订单")
        val o = Order(c.state.nextId(), u.id, Biz.INTERCITY)
        o.places(c)
        val route = Seed.routes.firstOrNull { it.id == c.b("routeId")?.toIntOrNull() } ?: refuse("暂未开通该线路")
        if (routeOf(o.f["startPoint"] as String?, o.f["endPoint"] as String?)?.id != route.id) refuse("起终点不在线路服务范围内")
        val type = c.b("orderType")?.toIntOrNull() ?: if (goods) 3 else 1
        val seats = c.b("passengerNum")?.toIntOrNull() ?: 1
        val num = c.b("goodsNum")?.toIntOrNull() ?: 1
        if (!goods && seats !in 1..4) refuse("乘车人数超出限制")
        if (goods && num !in 1..10) refuse("货物件数超出限制")
        val carType = c.bArray("carTypes").firstOrNull()?.asJsonObject
        val carTypeId = carType?.get("carTypeId")?.asInt ?: refuse("请选择车型")
        val price = interPrices(c.state, u, route, o.f["startPoint"] as String?, o.f["endPoint"] as String?, seats, num)
            .firstOrNull { it["carTypeId"] == carTypeId } ?: refuse("车型不存在")
        // the goods' size is the one whose price (after the coupon) the app sends as deductFee
        val big = carType.get("deductFee")?.takeIf { it.isJsonPrimitive }?.asDouble == (price["deductBigGoodsFee"] as String).toDouble()
        o.fee = (when { goods -> price[if (big) "bigGoodsFee" else "smallGoodsFee"]; type == 2 -> price["fee"]; else -> price["carpoolFee"] } as String).toDouble()
        o.discount = c.state.reserveCoupon(o, u, o.fee)
        o.carTypeId = carTypeId
        o.f += mapOf("orderType" to type, "routeId" to route.id.toString(), "passengerNum" to seats.toString(), "sysName" to Biz.names[Biz.INTERCITY],
            "userName" to u.nickName, "userPhone" to u.phone, "interCityPriceId" to price["id"], "airportFlag" to (c.b("airportFlag")?.toIntOrNull() ?: 0))
        if (goods) o.f += mapOf("goodsNum" to num.toString(), "goodsType" to c.b("goodsType"), "orderContacts" to c.bArray("orderContacts").map { Backend.gson.fromJson(it, Map::class.java) })
        o.carTypes.add(linkedMapOf("carTypeId" to carTypeId, "carTypeName" to price["carTypeName"], "carImg" to price["carImg"],
            "carTypeFee" to money(o.fee), "couponFee" to money(o.discount), "businessId" to Biz.INTERCITY))
        c.state.orders[o.id] = o
        o.id.toString()
    }
    r.post("intercityOrder/personCreateOrder") { c -> create(c, false) }
    r.post("intercityOrder/goodsCreateOrder") { c -> create(c, true) }
    r.get("intercityOrder/orderDetail") { c -> c.state.order(c.q("orderId"), c.user).wrap() }
    r.get("intercityOrder/unfinishOrder") { c ->
        val u = c.user
        c.state.orders.values.lastOrNull { it.userId == u.id && it.biz == Biz.INTERCITY && !it.finished }?.json()
    }
    r.post("orderProcess/cancelOrder") { c -> c.state.cancel(c.state.order(c.b("orderId"), c.user), c.b("reason")); null }

    // ---- chartered
    r.get("charter/user/carTypeList") { _ -> Seed.carTypes.map { mapOf("carTypeId" to it.id.toString(), "carTypeName" to it.name) } }
    r.get("charter/user/cityList") { c ->
        Seed.cities.filter { Biz.CHARTERED in it.menu && (c.q("cityCode").isNullOrEmpty() || Seed.city(c.q("cityCode")) == it) }
            .map { mapOf("cityCode" to it.code, "cityName" to it.name, "price" to money(Seed.drivers.flatMap { d -> charterProducts(d) }.minOf { p -> (p["price"] as String).toDouble() })) }
    }
    r.get("charter/user/productList") { c ->
        val city = Seed.city(c.q("cityCode"))
        if (city != null && Biz.CHARTERED !in city.menu) return@get emptyList<Any>()
        val type = c.q("carTypeId")?.toIntOrNull()
        val list = Seed.drivers.filter { type == null || Seed.driverCarType(it) == type }.map { d ->
            val products = charterProducts(d)
            linkedMapOf("authentication" to "1", "brand" to d.brand, "driverId" to d.id.toString(), "driverLables" to listOf("准时", "熟悉路线"),
                "driverLevel" to d.level.toString(), "driverName" to d.name, "driverPhone" to d.phone, "photos" to listOf(Backend.img("charter${d.id}")),
                "plateNo" to d.plateNo, "productPhoto" to Backend.img("charter${d.id}"), "products" to products, "scoreNum" to d.level.toString(),
                "seatNum" to if (Seed.driverCarType(d) == 3) "6" else "4", "series" to d.series, "serviceLables" to listOf("免费等待", "可带宠物"))
        }
        when (c.q("sort")) {
            "1" -> list.sortedBy { ((it["products"] as List<*>).first() as Map<*, *>)["price"].toString().toDouble() }
            "2" -> list.sortedByDescending { it["driverLevel"].toString().toInt() }
            else -> list
        }
    }
    r.get("charter/user/unfinishOrder") { c ->
        val u = c.user
        c.state.orders.values.lastOrNull { it.userId == u.id && it.biz == Biz.CHARTERED && !it.finished }?.let {
            mapOf("orderId" to it.id.toString(), "driverId" to it.driver?.id?.toString(), "productId" to it.f["productId"]?.toString())
        }
    }
    r.get("charter/user/orderDetail") { c -> c.state.order(c.q("orderId"), c.user).json() }
}
