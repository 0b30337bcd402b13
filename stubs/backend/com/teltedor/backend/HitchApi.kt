// Backend stand-in, hitch (顺风车): price from distance and seats, passenger orders, thank fee,
// saved routes, drivers' trips and invites both ways, boarding and arrival, bargain, trip shares.
package com.teltedor.backend

fun hitchPrice(km: Double, passengers: Int, orderType: Int): Double =
    Math.round((if (orderType == 2) maxOf(20.0, 1.2 * km) else maxOf(10.0, 0.6 * km) * (1 + 0.5 * (passengers - 1))) * 10) / 10.0

/** How much of a driver's trip the passenger's route follows (0-100). */
fun percentage(t: Trip, o: Order): Int {
    val ts = Geo.pt(t.startPoint)!!; val te = Geo.pt(t.endPoint)!!
    val os = Geo.pt(o.f["startPoint"] as String?)!!; val oe = Geo.pt(o.f["endPoint"] as String?)!!
    val via = Geo.km(ts, os) + Geo.km(os, oe) + Geo.km(oe, te)
    return if (via <= 0) 100 else Math.round(100 * Geo.km(ts, te) / via).toInt().coerceIn(0, 100)
}

/** A driver's trip seen from a passenger order (OrderInfo / OrderListInfo fields). */
fun State.tripInfo(t: Trip, o: Order, invite: Invite?): MutableMap<String, Any?> {
    val os = Geo.pt(o.f["startPoint"] as String?)!!; val oe = Geo.pt(o.f["endPoint"] as String?)!!
    val d = t.driver
    val taken = orders.values.filter { it.biz == Biz.HITCH && it.driver?.id == d.id && !it.finished }.sumOf { (it.f["passengerNum"] as String?)?.toIntOrNull() ?: 1 }
    return linkedMapOf("id" to t.id.toString(), "driverOrderId" to t.id.toString(), "orderId" to o.id.toString(), "businessId" to Biz.HITCH,
        "inviteId" to invite?.id?.toString(), "inviteStatus" to invite?.status, "rejectReason" to invite?.rejectReason,
        "driverId" to d.id, "driverName" to d.name, "driverPhone" to d.phone, "driverLevel" to d.level.toString(), "headUrl" to d.headUrl,
        "vehicleColor" to d.color, "brand" to d.brand, "series" to d.series, "plateNo" to d.plateNo,
        "startPretime" to t.startTime, "endPretime" to t.startTime + 30 * 60 * 1000L,
        "startCityName" to t.startCityName, "startLocation" to t.startName, "endCityName" to t.endCityName, "endLocation" to t.endName,
        "startPoint" to t.startPoint, "endPoint" to t.endPoint, "userStartPoint" to o.f["startPoint"], "userEndPoint" to o.f["endPoint"],
        "startLocationMileage" to Math.round(Geo.km(Geo.pt(t.startPoint)!!, os) * 1000).toString(),
        "endLocationMileage" to Math.round(Geo.km(oe, Geo.pt(t.endPoint)!!) * 1000).toString(),
        "percentage" to percentage(t, o), "orderFee" to money(o.fee + o.thank), "discountFee" to money(o.discount),
        "passengerNum" to o.f["passengerNum"], "remainingSeats" to (t.seats - taken).coerceAtLeast(0).toString())
}

/** A driver takes a hitch order (accepting an invite or grabbing it). */
fun State.hitchAccept(o: Order, d: Driver, info: String) {
    if (o.biz != Biz.HITCH || o.status != 100) refuse("订单当前不可接单")
    o.driver = d
    invites.values.filter { it.orderId == o.id && it.status == "0" && it.trip.driver.id != d.id }.forEach { it.status = "2" }
    move(o, 200, info)
}

private fun State.hitchOrder(c: Call, id: String?): Order = order(id, c.user).also { if (it.biz != Biz.HITCH) refuse("订单不存在") }

private fun Bargain.max(o: Order) = Math.round(minOf(10.0, startFee * 0.3) * 100) / 100.0

/** The running bargain ends (countdown over: 4, or the maximum reached: 3): the amount comes off the fare. */
fun State.finishBargain(o: Order, status: Int = 4) {
    val b = o.bargain ?: return
    if (b.status != 2) return
    b.status = status
    o.discount += b.sum
    push(o, "助力砍价已结束")
}

fun hitchRoutes(r: Routes) {
    r.get("hitched/user/selectHitchedPrice") { c ->
        val city = Seed.city(c.q("startCity")) ?: Seed.cityAt(c.q("startPoint"))
        if (city == null || Biz.HITCH !in city.menu) refuse("当前城市暂未开通顺风车")
        val n = c.q("passengerNum")?.toIntOrNull() ?: 1
        if (n < 1) refuse("乘车人数有误")
        val fee = hitchPrice(Geo.roadKm(c.q("startPoint"), c.q("endPoint")), n, c.q("orderType")?.toIntOrNull() ?: 1)
        mapOf("orderFee" to fee, "deductFee" to (c.state.bestCoupon(c.state.userOrNull(c), Biz.HITCH, fee)?.second ?: 0.0))
    }
    r.post("hitchedOrder/createPassengerOrder") { c ->
        val u = c.user
        if (c.state.orders.values.any { it.userId == u.id && it.biz == Biz.HITCH && !it.finished }) refuse("您有未完成的顺风车订单")
        val o = Order(c.state.nextId(), u.id, Biz.HITCH)
        o.places(c)
        if (Seed.cityAt(o.f["startPoint"] as String?)?.menu?.contains(Biz.HITCH) != true) refuse("当前城市暂未开通顺风车")
        val n = c.b("passengerNum")?.toIntOrNull() ?: 1
        val type = c.b("orderType")?.toIntOrNull() ?: 1
        o.fee = hitchPrice(o.km, n, type)
        o.discount = c.state.reserveCoupon(o, u, o.fee)
        o.f += mapOf("orderType" to type, "passengerNum" to n.toString(), "sysName" to Biz.names[Biz.HITCH], "userName" to u.nickName,
            "userPhone" to u.phone, "estimateDistance" to o.km)
        o.bargain = Bargain(o.fee)
        c.state.orders[o.id] = o
        o.id.toString()
    }
    r.get("hitchedOrder/unfinishOrder") { c ->
        val u = c.user
        c.state.orders.values.lastOrNull { it.userId == u.id && it.biz == Biz.HITCH && !it.finished }?.json()
    }
    r.post("hitchedOrder/cancelOrder") { c -> c.state.cancel(c.state.hitchOrder(c, c.b("orderId")), c.b("reason")); null }
    r.post("hitchedOrder/upCar") { c ->
        val o = c.state.hitchOrder(c, c.b("orderId"))
        if (o.status != 210) refuse("车主尚未到达上车点")
        c.state.move(o, 220, "乘客已上车")
        null
    }
    r.post("hitchedOrder/endTravel") { c ->
        val o = c.state.hitchOrder(c, c.b("orderId"))
        if (o.status != 220) refuse("行程未开始")
        if (!o.paid) refuse("请先完成支付")
        c.state.complete(o, "行程已完成")
        null
    }
    r.post("hitchedOrder/addOrderThankFee") { c ->
        val o = c.state.hitchOrder(c, c.b("orderId"))
        if (o.status != 100) refuse("已有车主接单，不能修改感谢费")
        val fee = c.b("thankFee")?.toDoubleOrNull()?.takeIf { it in 0.0..200.0 } ?: refuse("感谢费有误")
        o.thank = fee
        null
    }
    r.post("hitched/user/collectionOrder") { c ->
        val o = c.state.hitchOrder(c, c.b("orderId"))
        o.f["collectionStatus"] = c.b("collectionStatus")?.toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: refuse("收藏状态有误")
        if (o.f["collectionStatus"] == 1) "收藏成功" else "取消收藏成功"
    }
    r.get("hitched/user/collectionOrderList") { c ->
        val u = c.user
        c.state.orders.values.filter { it.userId == u.id && it.biz == Biz.HITCH && it.f["collectionStatus"] == 1 }.reversed()
            .distinctBy { it.f["startPoint"] to it.f["endPoint"] }.map { it.json() }
    }
    r.get("hitched/user/inviteDriverList") { c ->
        val o = c.state.hitchOrder(c, c.q("orderId"))
        if (o.status != 100) return@get emptyList<Any>()
        val os = Geo.pt(o.f["startPoint"] as String?)!!; val oe = Geo.pt(o.f["endPoint"] as String?)!!
        c.state.trips.values.filter { t -> Geo.km(Geo.pt(t.startPoint)!!, os) <= 30 && Geo.km(Geo.pt(t.endPoint)!!, oe) <= 30 }
            .map { t -> c.state.tripInfo(t, o, c.state.invites.values.lastOrNull { it.orderId == o.id && it.trip == t && it.toDriver }) }
            .filter { (it["remainingSeats"] as String).toInt() >= ((o.f["passengerNum"] as String?)?.toIntOrNull() ?: 1) }
            .sortedByDescending { it["percentage"] as Int }
    }
    r.get("hitched/user/inviteDriverDetail") { c ->
        val o = c.state.hitchOrder(c, c.q("orderId"))
        val t = c.q("driverOrderId")?.toLongOrNull()?.let { c.state.trips[it] } ?: refuse("车主行程不存在")
        c.state.tripInfo(t, o, c.state.invites.values.lastOrNull { it.orderId == o.id && it.trip == t && it.toDriver })
    }
    r.post("hitched/user/inviteDriver") { c ->
        val o = c.state.hitchOrder(c, c.b("orderId"))
        if (o.status != 100) refuse("订单当前不可邀请")
        val t = c.b("driverOrderId")?.toLongOrNull()?.let { c.state.trips[it] } ?: refuse("车主行程不存在")
        if (c.state.invites.values.any { it.orderId == o.id && it.trip == t && it.toDriver && it.status == "0" }) refuse("已邀请该车主，请等待回复")
        val inv = Invite(c.state.nextId(), o.id, t, true)
        c.state.invites[inv.id] = inv
        inv.id.toString()
    }
    r.get("hitched/user/selectInviteRecordList/{}") { c ->
        val o = c.state.hitchOrder(c, c.tail)
        val mine = c.state.invites.values.filter { it.orderId == o.id }
        o.json() + mapOf("inviteList" to mine.filter { it.toDriver }.reversed().map { c.state.tripInfo(it.trip, o, it) },
            "beInviteList" to mine.filter { !it.toDriver }.reversed().map { c.state.tripInfo(it.trip, o, it) })
    }
    r.post("hitched/user/acceptInvite") { c ->
        val u = c.user
        val inv = c.b("id")?.toLongOrNull()?.let { c.state.invites[it] }?.takeIf { !it.toDriver } ?: refuse("邀请不存在")
        val o = c.state.order(inv.orderId.toString(), u)
        if (inv.status != "0") refuse("邀请已失效")
        inv.status = "1"
        c.state.hitchAccept(o, inv.trip.driver, "已接受车主邀请")
        o.id.toString()
    }
    r.post("hitched/user/rejectInvite") { c ->
        val u = c.user
        val inv = c.b("id")?.toLongOrNull()?.let { c.state.invites[it] }?.takeIf { !it.toDriver } ?: refuse("邀请不存在")
        c.state.order(inv.orderId.toString(), u)
        if (inv.status != "0") refuse("邀请已失效")
        inv.status = "2"; inv.rejectReason = c.b("rejectReason")
        inv.id.toString()
    }
    r.get("hitchedOrder/shareOrderSeekDriver") { c ->
        val o = c.state.hitchOrder(c, c.q("orderId"))
        share("帮我找个顺路车主", "${o.f["startLocation"]} → ${o.f["endLocation"]}", Backend.baseUrl() + "share/seek?orderId=${o.id}")
    }
    r.get("hitchedOrder/shareOrder") { c ->
        val o = c.state.hitchOrder(c, c.q("orderId"))
        share("邀请好友同行", "${o.f["startLocation"]} → ${o.f["endLocation"]}", Backend.baseUrl() + "share/order?orderId=${o.id}")
    }
    r.get("orderShare/secureShareOrder") { c ->
        val o = c.state.order(c.q("orderId"), c.user)
        val d = o.driver
        share("我的行程", "${d?.plateNo ?: ""} ${d?.name ?: ""}：${o.f["startLocation"]} → ${o.f["endLocation"]}", Backend.baseUrl() + "share/secure?orderId=${o.id}")
    }

    // ---- bargain (friends' help lowers the fare while the order waits)
    r.get("bargain/configure/bargainDetails") { c ->
        val o = c.state.hitchOrder(c, c.q("orderId"))
        val b = o.bargain ?: refuse("该订单不支持砍价")
        linkedMapOf("activeRule" to "分享给好友助力砍价，最多可减${money(b.max(o))}元，活动时长30分钟。",
            "bargainHistoryList" to b.helps.map { mapOf("headUrl" to it.first, "nickName" to it.second, "bargainMoney" to money(it.third)) },
            "bargainMoney" to (b.helps.lastOrNull()?.third ?: 0.0), "sumBargainMoney" to b.sum, "bargainStatus" to b.status,
            "secondTime" to if (b.status == 2) ((b.endTime - now()) / 1000).toInt().coerceAtLeast(0) else 0,
            "mapShare" to mapOf("id" to o.id.toString(), "share_img" to Backend.img("share"), "share_title" to "帮我砍一刀", "share_type" to 1, "tenant_id" to 56),
            "maxMoney" to b.max(o), "orderId" to o.id.toString(), "shareUrl" to Backend.baseUrl() + "share/bargain?orderId=${o.id}")
    }
    r.get("bargain/configure/getIfBargain") { c ->
        val o = c.state.hitchOrder(c, c.q("orderId"))
        val b = o.bargain ?: refuse("该订单不支持砍价")
        linkedMapOf("bargainStatus" to b.status, "secondTime" to if (b.status == 2) ((b.endTime - now()) / 1000).toInt().coerceAtLeast(0) else 0,
            "sumBargainMoney" to money(b.sum), "surplusEstimate" to money(o.fee - b.sum), "ifShow" to if (o.status == 100 && b.status < 3) "1" else "0",
            "maxMoney" to money(b.max(o)))
    }
    r.get("bargain/configure/updateOrderTime") { c ->
        val o = c.state.hitchOrder(c, c.q("orderId"))
        val b = o.bargain ?: refuse("该订单不支持砍价")
        if (b.status == 2 && now() >= b.endTime) c.state.finishBargain(o)
        null
    }
    r.get("bargain/configure/bargainShare") { c ->
        val o = c.state.hitchOrder(c, c.q("orderId"))
        val b = o.bargain ?: refuse("该订单不支持砍价")
        if (o.status != 100) refuse("订单当前不可砍价")
        if (b.status == 1) { b.status = 2; b.endTime = now() + 30 * 60 * 1000L }
        Backend.baseUrl() + "share/bargain?orderId=${o.id}"
    }
}
