// Backend stand-in, orders shared by every business (detail, list, pay status, score, track) plus
// express/taxi (service area, nearby cars, prices from distance, create, add car type, cancel) and
// the payment-channel calls, which only open an attempt: an order is paid by Outside.paid alone.
package com.teltedor.backend

/** Statuses from which the passenger may cancel. */
private val cancellable = setOf(100, 150, 200, 210)

fun State.userOrNull(c: Call): User? = sessions[c.token ?: ""]?.let { users[it] }?.takeIf { it.active }

/** The best unused coupon of [u] for [biz] on a fee, with what it takes off. */
fun State.bestCoupon(u: User?, biz: String, fee: Double, except: Collection<Int> = emptyList()): Pair<Coupon, Double>? =
    if (u == null) null else coupons.filter { it.userId == u.id && it.businessId == biz && it.orderId == null && it.end > now() && it.id !in except }
        .map { it to Math.round(it.off(fee) * 100) / 100.0 }.filter { it.second > 0 }.maxByOrNull { it.second }

fun State.releaseCoupons(o: Order, keep: Int? = null) {
    coupons.filter { it.orderId == o.id && it.id != keep }.forEach { it.orderId = null }
    o.couponIds.retainAll { it == keep }
}

fun State.reserveCoupon(o: Order, u: User, fee: Double): Double {
    val best = bestCoupon(u, o.biz, fee) ?: return 0.0
    best.first.orderId = o.id
    o.couponIds.add(best.first.id)
    o.f["ticketId"] = best.first.id
    return best.second
}

/** Moves an order to a status and pushes event 200 to its user. */
fun State.move(o: Order, to: Int, info: String) {
    o.status = to
    push(o, info)
}

/** Hitch pays on board (220), charter when booked (H5) or after the trip, the others after the trip (310). */
fun State.isPayableNow(o: Order) = !o.paid && when (o.biz) {
    Biz.HITCH -> o.status == 220
    Biz.CHARTERED -> !o.finished
    else -> o.status == 310
}

/** A payment channel reports the order paid: trade status 1; an ended trip (310) is then done. */
fun State.markPaid(o: Order, channel: String) {
    if (!isPayableNow(o)) refuse("订单当前不可支付")
    o.paid = true
    o.payChannel = channel
    if (o.status == 310) complete(o, "支付成功，行程已完成") else push(o, "支付成功")
}

/** Order done (400): the inviter of a first-time rider gets the invitation reward. */
fun State.complete(o: Order, info: String) {
    move(o, 400, info)
    val u = users[o.userId] ?: return
    if (orders.values.count { it.userId == u.id && it.status == 400 } != 1) return
    users[u.inviterId ?: return]?.let { a ->
        a.cash += Seed.rewardDirect; balance(a, "1", Seed.rewardDirect, "好友${mask(u.phone)}完成首单奖励")
        users[a.inviterId ?: return]?.let { b -> b.cash += Seed.rewardIndirect; balance(b, "1", Seed.rewardIndirect, "间接好友${mask(u.phone)}完成首单奖励") }
    }
}

fun State.cancel(o: Order, reason: String?, info: String = "订单已取消") {
    if (o.status !in cancellable) refuse("当前订单状态不可取消")
    o.f["cancelReason"] = reason
    o.f["rejectReason"] = reason
    releaseCoupons(o)
    invites.values.filter { it.orderId == o.id && it.status == "0" }.forEach { it.status = "2" }
    move(o, 500, info)
}

/** Common places of a new order. */
fun Order.places(c: Call) {
    for (k in listOf("startCity", "endCity", "startLocation", "endLocation", "startPoint", "endPoint", "startArea", "endArea", "remark")) c.b(k)?.let { f[k] = it }
    if (Geo.pt(f["startPoint"] as String?) == null || Geo.pt(f["endPoint"] as String?) == null) refuse("请选择起点和终点")
    f["userStartPoint"] = f["startPoint"]; f["userEndPoint"] = f["endPoint"]
    f["startCityName"] = (Seed.city(f["startCity"] as String?) ?: Seed.cityAt(f["startPoint"] as String?))?.name
    f["endCityName"] = (Seed.city(f["endCity"] as String?) ?: Seed.cityAt(f["endPoint"] as String?))?.name
    f["startPretime"] = c.b("startPretime")?.toLongOrNull() ?: now()
    c.b("endPretime")?.toLongOrNull()?.let { f["endPretime"] = it }
    f["pretime"] = f["startPretime"]
    km = Geo.roadKm(f["startPoint"] as String?, f["endPoint"] as String?)
    minutes = Geo.minutes(km)
    f["orderPoint"] = Geo.line(f["startPoint"] as String?, f["endPoint"] as String?)
}

private fun expressPrices(st: State, u: User?, channel: Int, start: String?, end: String?, biz: String = Biz.EXPRESS): List<Map<String, Any?>> {
    val km = Geo.roadKm(start, end); val min = Geo.minutes(km)
    val line = Geo.line(start, end)
    return Seed.carTypes.map { t ->
        // pick-up and drop-off (channel 2/3) add the airport service fee
        val price = t.price(km, min) + if (channel == 2 || channel == 3) 10.0 else 0.0
        val coupon = st.bestCoupon(u, biz, price)
        val off = coupon?.second ?: 0.0
        linkedMapOf("carTypeId" to t.id, "carTypeName" to t.name, "carImg" to Backend.img("car${t.id}"), "carDescribe" to t.describe,
            "price" to money(price - off), "oldPrice" to money(price), "preferentialAmount" to off, "deductPrice" to money(off),
            "maxTicketMoney" to money(off), "ticketId" to coupon?.first?.id, "businessId" to biz, "orderPoint" to line,
            "ddistance" to km, "dduration" to min, "carTypeFee" to money(price), "couponFee" to money(off), "isChecked" to false)
    }
}

fun orderRoutes(r: Routes) {
    // ---- shared
    r.get("order/orderDetail") { c -> c.state.order(c.q("orderId"), c.user).wrap() }
    r.get("order/notPayOrder") { c ->
        val o = c.state.order(c.q("orderId"), c.user)
        if (c.state.isPayableNow(o) && o.payable <= 0.0) { c.state.markPaid(o, "free"); true } else false
    }
    r.get("order/orderPayStatus") { c -> if (c.state.order(c.q("orderId"), c.user).paid) "1" else "0" }
    r.get("order/userUnfinishOrder") { c -> val u = c.user; c.state.orders.values.any { it.userId == u.id && !it.finished } }
    r.get("order/passengerOrderList") { c ->
        val u = c.user
        val biz = c.q("businessId")
        // the 打车 tab lists express and taxi, the 拼车 tab intercity, hitch and charter
        val set = when (biz) { Biz.EXPRESS -> setOf(Biz.EXPRESS, Biz.TAXI); Biz.INTERCITY -> setOf(Biz.INTERCITY, Biz.HITCH, Biz.CHARTERED); else -> setOf(biz) }
        val size = c.q("pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 7
        val page = c.q("pageNum")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        c.state.orders.values.filter { it.userId == u.id && it.biz in set }.reversed().drop((page - 1) * size).take(size).map { it.json() }
    }
    r.get("callPhone/orderCall") { c ->
        val o = c.state.order(c.q("orderId"), c.user)
        val d = o.driver ?: refuse("暂无司机")
        if (c.q("toNumber") != d.phone) refuse("号码与订单不符")
        d.phone
    }
    r.post("orderScore/addOrderScore") { c ->
        val o = c.state.order(c.b("orderId"), c.user)
        if (!(o.status == 400 || (o.status == 310 && o.paid))) refuse("行程未结束，暂不能评价")
        if (o.score != null) refuse("订单已评价")
        val score = c.b("score")?.toIntOrNull()?.takeIf { it in 1..5 } ?: refuse("请选择评分")
        o.score = linkedMapOf("score" to score, "comment" to c.b("comment"))
        null
    }
    r.get("driver/point/list") { c -> c.state.order(c.q("orderId"), c.user).track.map { mapOf("lng" to it[0], "lat" to it[1]) } }

    // ---- express
    r.get("speed/isOperateScope") { c ->
        val city = Seed.city(c.q("cityCode")) ?: Seed.cityAt(c.q("point"))
        if (city == null || Biz.EXPRESS !in city.menu || Seed.cityAt(c.q("point")) != city) refuse("当前城市暂未开通服务")
        null
    }
    r.get("speed/getNearbyDriverList") { c ->
        val p = Geo.pt(c.q("startPoint")) ?: refuse("坐标有误")
        val city = Seed.city(c.q("cityCode")) ?: Seed.cityAt(c.q("startPoint"))
        if (city == null || (c.q("businessId") ?: Biz.EXPRESS) !in city.menu) emptyList() else {
            val busy = c.state.orders.values.filter { !it.finished }.mapNotNull { it.driver?.id }.toSet()
            Seed.drivers.filter { it.id !in busy }.map { d ->
                val a = Math.toRadians((d.id * 73 % 360).toDouble()); val dist = 0.004 + (d.id % 5) * 0.003
                val q = doubleArrayOf(p[0] + dist * Math.cos(a), p[1] + dist * Math.sin(a))
                linkedMapOf("id" to d.id, "lng" to q[0], "lat" to q[1], "angle" to (d.id * 37 % 360).toFloat(),
                    "distance" to money(Geo.km(p, q)), "uploadTime" to now())
            }
        }
    }
    r.get("speed/getFuturePrices") { c ->
        val city = Seed.city(c.q("cityCode")) ?: Seed.cityAt(c.q("startPoint"))
        if (city == null || Biz.EXPRESS !in city.menu) refuse("当前城市暂未开通服务")
        expressPrices(c.state, c.state.userOrNull(c), c.q("channelType")?.toIntOrNull() ?: 1, c.q("startPoint"), c.q("endPoint"))
    }
    r.post("speedOrder/createOrder") { c ->
        val u = c.user
        if (c.state.orders.values.any { it.userId == u.id && it.biz == Biz.EXPRESS && !it.finished }) refuse("您有未完成的订单")
        val o = Order(c.state.nextId(), u.id, Biz.EXPRESS)
        o.places(c)
        if (Seed.cityAt(o.f["startPoint"] as String?)?.menu?.contains(Biz.EXPRESS) != true) refuse("当前城市暂未开通服务")
        val type = c.b("orderType")?.toIntOrNull() ?: 6
        o.f["orderType"] = type
        o.f["airportFlag"] = if (type == 4 || type == 5) 1 else 0
        o.f["pretype"] = c.b("pretype")?.toIntOrNull() ?: 1
        o.f["sysName"] = Biz.names[Biz.EXPRESS]
        o.f["isProxy"] = c.b("isProxy")?.toIntOrNull() ?: 0
        o.f["userPhone"] = c.body.getAsJsonObject("orderContacts")?.get("contactsPhone")?.asString ?: u.phone
        o.f["userName"] = u.nickName
        val channel = when (type) { 4 -> 2; 5 -> 3; else -> 1 }
        val prices = expressPrices(c.state, u, channel, o.f["startPoint"] as String?, o.f["endPoint"] as String?)
        val wanted = c.bArray("carTypes").mapNotNull { it.asJsonObject.get("carTypeId")?.asInt }.distinct()
        if (wanted.isEmpty()) refuse("请选择车型")
        for (id in wanted) o.carTypes.add(HashMap(prices.firstOrNull { it["carTypeId"] == id } ?: refuse("车型不存在")))
        c.state.orders[o.id] = o
        // each car type carries its best coupon; the driver's car type decides which one is used
        o.carTypes.mapNotNull { it["ticketId"] as Int? }.distinct().forEach { id -> c.state.coupons.first { it.id == id }.orderId = o.id; o.couponIds.add(id) }
        o.id.toString()
    }
    r.post("speedOrder/addOrderCarType") { c ->
        val u = c.user
        val items = c.bArray("orderCarTypes").map { it.asJsonObject }
        if (items.isEmpty()) refuse("请选择车型")
        for (it in items) {
            val o = c.state.order(it.get("orderId")?.asString, u)
            if (o.status != 100) refuse("订单已被接单，不能追加车型")
            val id = it.get("carTypeId")?.asInt ?: refuse("车型有误")
            if (o.carTypes.any { t -> t["carTypeId"] == id }) continue
            val t = Seed.carType(id) ?: refuse("车型不存在")
            val price = t.price(o.km, o.minutes) + if (o.f["orderType"] == 4 || o.f["orderType"] == 5) 10.0 else 0.0
            val coupon = c.state.bestCoupon(u, o.biz, price) ?: o.couponIds.mapNotNull { cid -> c.state.coupons.firstOrNull { it.id == cid } }
                .map { it to it.off(price) }.maxByOrNull { it.second }
            coupon?.first?.let { cp -> if (cp.orderId == null) { cp.orderId = o.id; o.couponIds.add(cp.id) } }
            val off = coupon?.second ?: 0.0
            o.carTypes.add(linkedMapOf("carTypeId" to t.id, "carTypeName" to t.name, "carImg" to Backend.img("car${t.id}"), "carDescribe" to t.describe,
                "price" to money(price - off), "carTypeFee" to money(price), "couponFee" to money(off), "ticketId" to coupon?.first?.id, "businessId" to o.biz))
            c.state.push(o, "已追加车型${t.name}")
        }
        null
    }
    r.post("speedOrder/cancelOrder") { c -> c.state.cancel(c.state.order(c.b("orderId"), c.user), c.b("reason")); null }
    r.get("speedOrder/unfinishOrder") { c ->
        val u = c.user
        c.state.orders.values.filter { it.userId == u.id && (it.biz == Biz.EXPRESS || it.biz == Biz.TAXI) && !it.finished }.map { it.json() }
    }

    // ---- payment channels: each call opens an attempt; the channel's report (Outside.paid) pays
    fun attempt(c: Call, channel: String): Pair<Order, String> {
        val o = c.state.order(c.tail ?: c.q("orderId"), c.user)
        if (!c.state.isPayableNow(o)) refuse(if (o.paid) "订单已支付" else "订单当前不可支付")
        if (o.payable <= 0) refuse("订单无需支付")
        val payId = "P" + c.state.nextId()
        c.state.payments.add(linkedMapOf("payId" to payId, "orderId" to o.id, "channel" to channel, "amount" to money(o.payable), "time" to now()))
        return o to payId
    }
    // This order string has out_trade_no and total_amount as plain top-level pairs and no sign.
    // Alipay's app-pay string puts them inside biz_content and is signed.
    r.get("aliPay/appPay/{}") { c ->
        val (o, id) = attempt(c, "aliPay")
        "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=$id&total_amount=${money(o.payable)}&subject=order${o.id}"
    }
    // Here sign is just the reversed prepay id. WeChat Pay expects a signature computed over these
    // fields with the merchant key.
    r.get("wechatPay/appPay/{}") { c ->
        val (_, id) = attempt(c, "wechatPay")
        linkedMapOf("appid" to "stand-in", "partnerid" to "stand-in", "prepayid" to id, "noncestr" to id.hashCode().toString(16),
            "timestamp" to (now() / 1000).toString(), "package" to "Sign=WXPay", "sign" to id.reversed())
    }
    r.get("unionPayYSF/unionPay/{}") { c -> attempt(c, "unionPayYSF").second }
    r.get("unionPay/appPay") { c ->
        val channel = when (c.q("payType")) { "4" -> "wxUnionPay"; "5" -> "aliUnionPay"; else -> "unionPay" }
        val (o, id) = attempt(c, channel)
        mapOf("appPayRequest" to linkedMapOf("tn" to id, "miniuser" to "stand-in", "msgType" to "trade.pay", "package" to "Sign=$id",
            "minipath" to "pages/pay/index", "appScheme" to "fxcx", "sign" to id.reversed(), "prepayid" to id,
            "noncestr" to id.hashCode().toString(16), "timestamp" to (now() / 1000).toString()), "totalAmount" to money(o.payable))
    }
    r.get("yunPay/appPay/{}") { c ->
        val (o, id) = attempt(c, "yunPay")
        linkedMapOf("appPayRequest" to mapOf("tn" to id), "merOrderId" to id, "status" to "WAIT_BUYER_PAY", "errCode" to "SUCCESS",
            "totalAmount" to Math.round(o.payable * 100).toInt(), "msgType" to "trade.pay")
    }
}
