// Backend stand-in, the calls that stand for everything outside the app: the driver (accept, go,
// arrive, start, end, position, hitch trips and invites), the payment channels' reports, the SMS
// that carries a code, friends helping a bargain or registering by invitation, and the back office
// (work-order answers, invoice status, a new app version). Only a test's own calls (Outside.*) act
// through them.
package com.teltedor.backend

object Outside {
    private fun <T> st(block: State.() -> T): T = Backend.state.let { s -> synchronized(s) { s.block() } }

    private val moves = mapOf(
        Biz.EXPRESS to setOf(100 to 200, 200 to 210, 210 to 220, 210 to 300, 220 to 300, 300 to 310),
        Biz.TAXI to setOf(100 to 200, 200 to 210, 210 to 220, 210 to 300, 220 to 300, 300 to 310),
        Biz.INTERCITY to setOf(100 to 200, 200 to 210, 210 to 300, 300 to 310),
        Biz.HITCH to setOf(100 to 200, 200 to 210),
        Biz.CHARTERED to setOf(100 to 200, 200 to 210, 200 to 300, 210 to 300, 300 to 310)
    )

    private fun State.step(orderId: String, to: Int, info: String): Order {
        val o = order(orderId)
        if ((o.status to to) !in (moves[o.biz] ?: emptySet())) refuse("订单状态${o.status}不能变为$to")
        move(o, to, info)
        return o
    }

    /** The SMS the server sent to a phone for a purpose (1 register, 2 password, 7 unsubscribe). */
    fun smsCode(phone: String, type: Int): String? = st { codes[phone to type]?.first }

    fun userId(phone: String): String? = st { userByPhone(phone)?.id?.toString() }

    /** A driver takes a waiting order (100 → 200); returns the driver's id. */
    fun accept(orderId: String, driverId: Int? = null): Int = st {
        val o = order(orderId)
        if (o.status != 100 && o.status != 150) refuse("订单当前不可接单")
        val busy = orders.values.filter { !it.finished && it.id != o.id }.mapNotNull { it.driver?.id }.toSet()
        val wanted = o.carTypes.mapNotNull { it["carTypeId"] as Int? }
        val d = driverId?.let { id -> Seed.drivers.firstOrNull { it.id == id } ?: refuse("司机不存在") }
            ?: o.driver ?: Seed.drivers.filter { it.id !in busy }.let { free -> free.firstOrNull { Seed.driverCarType(it) in wanted } ?: free.firstOrNull() }
            ?: refuse("暂无空闲司机")
        if (o.biz == Biz.HITCH) { hitchAccept(o, d, "已有司机接受邀请"); return@st d.id }
        if (o.biz == Biz.EXPRESS || o.biz == Biz.TAXI) {
            val chosen = o.carTypes.firstOrNull { it["carTypeId"] == Seed.driverCarType(d) } ?: o.carTypes.first()
            o.carTypeId = chosen["carTypeId"] as Int
            o.fee = (chosen["carTypeFee"] as String).toDouble()
            o.discount = (chosen["couponFee"] as String).toDouble()
            releaseCoupons(o, chosen["ticketId"] as Int?)
            o.f["sysName"] = chosen["carTypeName"]
        }
        o.driver = d
        move(o, 200, "司机已接单")
        d.id
    }

    /** The driver sets off to the pick-up point (200 → 210); for hitch this is "arrived at the pick-up point". */
    fun depart(orderId: String) { st { step(orderId, 210, if (order(orderId).biz == Biz.HITCH) "车主已到达上车点" else "司机正在赶来") } }

    /** The driver is at the pick-up point: express/taxi 210 → 220, hitch 200 → 210. */
    fun arrive(orderId: String) {
        st { if (order(orderId).biz == Biz.HITCH) step(orderId, 210, "车主已到达上车点") else step(orderId, 220, "司机已到达上车点") }
    }

    /** The trip starts (→ 300). */
    fun startTrip(orderId: String) { st { step(orderId, 300, "行程已开始") } }

    /** The trip ends (300 → 310): the fee is the order's price plus [extraFee] (tolls, parking); unpaid. */
    fun endTrip(orderId: String, extraFee: Double = 0.0) {
        st {
            val o = order(orderId)
            if (o.status != 300) refuse("行程未开始")
            if (o.paid && extraFee > 0) refuse("订单已预付，不能追加费用")
            o.fee += extraFee
            o.f["endPretime"] = now()
            step(orderId, 310, "行程已结束，请支付")
            // a charter paid when booked is done when its trip ends
            if (o.paid) complete(o, "行程已完成")
        }
    }

    /** The driver cancels a taken order (→ 500). */
    fun driverCancel(orderId: String, reason: String = "司机取消了订单") { st { cancel(order(orderId), reason, "司机已取消订单") } }

    /** The driver's position (socket event 300); kept as the order's track. */
    fun position(orderId: String, lng: Double, lat: Double, angle: Float = 0f) {
        st {
            val o = order(orderId)
            if (o.driver == null || o.finished) refuse("订单无进行中的司机")
            o.track.add(doubleArrayOf(lng, lat))
            send(o.userId, 300, linkedMapOf("businessId" to o.biz, "info" to null, "status" to o.status, "orderId" to o.id.toString(),
                "lat" to lat, "lng" to lng, "accuracy" to 10f, "angle" to angle, "speed" to 0f, "pushTime" to now()))
        }
    }

    /** A payment channel reports the order paid (its latest payment attempt's channel, or [channel]). */
    fun paid(orderId: String, channel: String? = null) {
        st {
            val o = order(orderId)
            markPaid(o, channel ?: payments.lastOrNull { it["orderId"] == o.id }?.get("channel") as String? ?: "test")
        }
    }

    /** A hitch driver publishes a trip; returns its id (the app's driverOrderId). */
    fun publishTrip(driverId: Int, startPoint: String, endPoint: String, startName: String, endName: String,
                    startTime: Long = now() + 3600_000L, seats: Int = 3): Long = st {
        val d = Seed.drivers.firstOrNull { it.id == driverId } ?: refuse("司机不存在")
        val km = Geo.roadKm(startPoint, endPoint)
        val t = Trip(nextId(), d, startPoint, endPoint, startName, endName, Seed.cityAt(startPoint)?.name ?: "", Seed.cityAt(endPoint)?.name ?: "",
            startTime, seats, hitchPrice(km, 1, 1))
        trips[t.id] = t
        t.id
    }

    /** A hitch driver invites a waiting passenger order; returns the invite id. */
    fun driverInvite(tripId: Long, orderId: String): Long = st {
        val t = trips[tripId] ?: refuse("车主行程不存在")
        val o = order(orderId)
        if (o.biz != Biz.HITCH || o.status != 100) refuse("订单当前不可邀请")
        val inv = Invite(nextId(), o.id, t, false)
        invites[inv.id] = inv
        push(o, "收到一条新的邀请")
        inv.id
    }

    /** The driver answers a passenger's invite. */
    fun answerInvite(inviteId: Long, accept: Boolean) {
        st {
            val inv = invites[inviteId]?.takeIf { it.toDriver } ?: refuse("邀请不存在")
            if (inv.status != "0") refuse("邀请已处理")
            val o = order(inv.orderId.toString())
            if (accept) { inv.status = "1"; hitchAccept(o, inv.trip.driver, "已有司机接受邀请") }
            else { inv.status = "2"; push(o, "司机婉拒了您的邀请") }
        }
    }

    /** A friend helps the bargain of a hitch order; returns the amount cut. */
    fun bargainHelp(orderId: String, nickName: String): Double = st {
        val o = order(orderId)
        val b = o.bargain ?: refuse("该订单不支持砍价")
        if (b.status != 2) refuse("砍价未开始或已结束")
        if (now() >= b.endTime) { finishBargain(o); refuse("砍价已结束") }
        val max = Math.round(minOf(10.0, b.startFee * 0.3) * 100) / 100.0
        val cut = maxOf(0.01, Math.round((max - b.sum) * 40) / 100.0).coerceAtMost(max - b.sum)
        b.helps.add(Triple(Backend.img("head2"), nickName, cut))
        if (b.sum >= max - 0.005) finishBargain(o, 3)
        cut
    }

    /** The back office answers a work order (feedback): its status (4 solved), result and time. */
    fun solveWorkOrder(id: Long, result: String, workStatus: Int = 4) {
        st {
            val w = workOrders[id] ?: refuse("工单不存在")
            w["workStatus"] = workStatus; w["solveResult"] = result; w["solveTime"] = now().toString()
        }
    }

    fun invoiceStatus(id: Long, status: Int) {
        st {
            val inv = invoices[id] ?: refuse("发票不存在")
            inv["status"] = status
            // a voided invoice frees its orders
            if (status == 3) invoiceOrders[id]?.forEach { orders[it]?.invoiceId = null }
        }
    }

    /** Someone registers on the invitation page of [inviterId]; the account has no password yet. */
    fun registerByInvite(inviterId: String, phone: String): String = st {
        val a = users[inviterId.toLongOrNull() ?: -1]?.takeIf { it.active } ?: refuse("邀请人不存在")
        if (userByPhone(phone) != null) refuse("该手机号已注册")
        val u = newUser(phone, null)
        u.inviterId = a.id; u.inviteTime = now()
        u.id.toString()
    }

    /** The platform credits a user's reward balance. */
    fun reward(userId: String, amount: Double, describe: String) {
        st {
            val u = users[userId.toLongOrNull() ?: -1] ?: refuse("用户不存在")
            u.cash += amount
            balance(u, "1", amount, describe)
        }
    }

    /** A new app version (updateStatus 1 optional, 2 forced). */
    fun publishVersion(versionCode: Int, versionName: String, updateStatus: Int = 1, modifyContent: String = "", downloadUrl: String = "") {
        st {
            latestVersion = mapOf("versionCode" to versionCode, "versionName" to versionName, "updateStatus" to updateStatus, "modifyContent" to modifyContent,
                "downloadUrl" to downloadUrl, "apkSize" to 0L, "apkMd5" to "", "uploadTime" to day(now()))
        }
    }

    /** A chartered booking made on the H5 pages; returns the order id. */
    fun charterBook(userId: String, productId: String, startTime: Long = now() + 24 * 3600_000L): String = st {
        val u = users[userId.toLongOrNull() ?: -1]?.takeIf { it.active } ?: refuse("用户不存在")
        val (d, p) = charterProduct(productId) ?: refuse("产品不存在")
        val o = Order(nextId(), u.id, Biz.CHARTERED)
        val city = Seed.cities.first { Biz.CHARTERED in it.menu }
        val at = Geo.str(doubleArrayOf(city.lng, city.lat))
        o.f += mapOf("productId" to productId.toInt(), "startPretime" to startTime, "endPretime" to startTime + 8 * 3600_000L, "startCity" to city.code,
            "endCity" to city.code, "startCityName" to city.name, "endCityName" to city.name, "startLocation" to p["productTitle"], "endLocation" to p["productTitle"],
            "startPoint" to at, "endPoint" to at, "sysName" to Biz.names[Biz.CHARTERED], "userName" to u.nickName, "userPhone" to u.phone, "orderType" to 1)
        o.fee = (p["price"] as String).toDouble()
        o.discount = reserveCoupon(o, u, o.fee)
        o.driver = d
        orders[o.id] = o
        o.id.toString()
    }
}
