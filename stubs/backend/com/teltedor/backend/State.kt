// State of the backend stand-in: accounts, codes, sessions, orders, coupons, invoices, work orders,
// rewards, hitch trips and invites, plus the route geometry the prices come from. Kept in memory.
package com.teltedor.backend

import okhttp3.WebSocket
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

fun now() = System.currentTimeMillis()

fun money(v: Double): String = String.format(Locale.US, "%.2f", max(0.0, v))

/** Business ids: these must equal the app's com.teltedor.app.Business constants. */
object Biz {
    const val HITCH = "1"
    const val INTERCITY = "2"
    const val TAXI = "3"
    const val EXPRESS = "4"
    const val CHARTERED = "5"
    val names = mapOf(HITCH to "顺风车", INTERCITY to "城际", TAXI to "出租车", EXPRESS to "快车", CHARTERED to "包车")
}

class User(val id: Long, val phone: String, var password: String?) {
    var active = true
    var nickName = "用户" + phone.takeLast(4)
    var headUrl: String? = null
    var birthday: Long? = null
    var sex: Int? = null
    var realName: String? = null
    var cardNum: String? = null
    var emergencyContact: String? = null
    var emergencyContactPhone: String? = null
    var jpushId: String? = null
    var alipayNum: String? = null
    var alipayName: String? = null
    var invoice: Map<String, Any?>? = null
    var cash = 0.0
    var freeze = 0.0
    var inviterId: Long? = null
    var inviteTime = 0L
    var startUpGranted = false
    val balance = mutableListOf<Map<String, Any?>>()

    fun info() = linkedMapOf(
        "nickName" to nickName, "headUrl" to headUrl, "birthday" to birthday, "sex" to sex, "realName" to realName,
        "cardNum" to cardNum, "emergencyContact" to emergencyContact, "emergencyContactPhone" to emergencyContactPhone,
        "status" to if (active) 1 else 0
    )
}

class Driver(
    val id: Int, val name: String, val phone: String, val level: Int,
    val plateNo: String, val color: String, val brand: String, val series: String, val sex: Int
) {
    val headUrl get() = Backend.img("driver$id")
}

class Coupon(
    val id: Int, val userId: Long, val businessId: String, val title: String, val type: String,
    val subtract: Double, val discount: Double, val condition: Double, val highest: Double, val start: Long, val end: Long
) {
    var orderId: Long? = null

    /** What it takes off a fee of [fee], 0 when its condition is not met. */
    fun off(fee: Double): Double = when {
        fee < condition -> 0.0
        type == "1" -> minOf(subtract, fee)
        else -> minOf(fee * (1 - discount / 10), if (highest > 0) highest else fee)
    }

    /** The coupon list (pastFormat) reads overTime as milliseconds, the home pop-up as a date it shows as it comes. */
    fun json(pastFormat: Boolean): Map<String, Any?> = linkedMapOf(
        "id" to id, "ticketTitle" to title, "overTime" to (if (pastFormat) end else java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(end)),
        "subtractMoney" to money(subtract), "ticketContent" to (if (type == "1") (if (condition > 0) "满${money(condition)}元" else "无门槛") + "减${money(subtract)}元" else "${discount}折，最高抵扣${money(highest)}元"),
        "start_time" to java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(start),
        "end_time" to java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(end),
        "type" to type, "discount" to discount.toString(), "conditionMoney" to money(condition),
        "businessId" to businessId, "highestMoney" to money(highest)
    )
}

class Order(val id: Long, val userId: Long, val biz: String) {
    /** The OrderInfo fields, under the app's names. */
    val f = linkedMapOf<String, Any?>(
        "id" to id.toString(), "businessId" to biz, "orderStatus" to 100, "tradeStatus" to 0, "payType" to 1,
        "createTime" to now(), "startPretime" to 0L, "scoreFlag" to false, "thankFee" to "0", "deductFee" to 0.0,
        "discountFee" to "0.00", "collectionStatus" to 2, "percentage" to 0, "orderSource" to 1, "airportFlag" to 0
    )
    var status: Int
        get() = f["orderStatus"] as Int
        set(v) { f["orderStatus"] = v }
    var paid: Boolean
        get() = f["tradeStatus"] == 1
        set(v) { f["tradeStatus"] = if (v) 1 else 0 }

    /** Fee before discounts, the discount, and the hitch thank fee (yuan). */
    var fee = 0.0
    var discount = 0.0
    var thank = 0.0
    var km = 0.0
    var minutes = 0.0
    var carTypeId: Int? = null
    val carTypes = mutableListOf<MutableMap<String, Any?>>()
    val couponIds = mutableListOf<Int>()
    var driver: Driver? = null
    var score: Map<String, Any?>? = null
    var invoiceId: Long? = null
    var payChannel: String? = null
    val track = mutableListOf<DoubleArray>()
    var bargain: Bargain? = null

    val payable get() = fee + thank - discount
    val finished get() = status == 400 || status == 500

    fun json(): Map<String, Any?> {
        val m = LinkedHashMap(f)
        m["orderFee"] = money(fee)
        m["discountFee"] = money(discount)
        m["deductFee"] = discount
        m["thankFee"] = money(thank).removeSuffix(".00")
        // hitch shows totalFee + thankFee - deductFee; the other businesses pay totalFee
        m["totalFee"] = money(if (biz == Biz.HITCH) fee else fee - discount)
        m["payFee"] = if (paid) money(payable) else "0.00"
        m["carTypes"] = carTypes.toList()
        driver?.let { d ->
            m += mapOf("driverId" to d.id, "driverName" to d.name, "driverPhone" to d.phone, "driverLevel" to d.level,
                "driverSex" to d.sex, "headUrl" to d.headUrl, "plateNo" to d.plateNo, "plateNoFirst" to d.plateNo.take(2),
                "vehicleColor" to d.color, "brand" to d.brand, "series" to d.series)
        }
        m["scoreFlag"] = score != null
        return m
    }

    fun wrap(): Map<String, Any?> = linkedMapOf(
        "car" to driver?.let { mapOf("plateNo" to it.plateNo, "plateNoFirst" to it.plateNo.take(2), "vehicleColor" to it.color, "brand" to it.brand, "series" to it.series) },
        "order" to json(), "orderScore" to score
    )
}

/** A hitch driver's published trip ("driver order"). */
class Trip(val id: Long, val driver: Driver, val startPoint: String, val endPoint: String, val startName: String, val endName: String,
           val startCityName: String, val endCityName: String, val startTime: Long, val seats: Int, val price: Double)

/** A hitch invite: passenger → driver trip (toDriver) or driver trip → passenger order. */
class Invite(val id: Long, val orderId: Long, val trip: Trip, val toDriver: Boolean) {
    var status = "0" // 0 sent, 1 accepted, 2 refused
    var rejectReason: String? = null
    val time = now()
}

class Bargain(val startFee: Double) {
    var status = 1 // 1 not started, 2 running, 3 done (maximum reached), 4 ended (time over)
    var endTime = 0L
    val helps = mutableListOf<Triple<String, String, Double>>() // headUrl, nickName, amount
    val sum get() = Math.round(helps.sumOf { it.third } * 100) / 100.0
}

class State {
    private var seq = 1000L
    fun nextId() = ++seq

    val users = LinkedHashMap<Long, User>()
    val sessions = HashMap<String, Long>()
    val refresh = HashMap<String, Long>()
    /** (phone, type) → code and the time it was sent; verified pairs wait for the step they unlock. */
    val codes = HashMap<Pair<String, Int>, Pair<String, Long>>()
    val verified = HashMap<Pair<String, Int>, Long>()
    val orders = LinkedHashMap<Long, Order>()
    val coupons = mutableListOf<Coupon>()
    val trips = LinkedHashMap<Long, Trip>()
    val invites = LinkedHashMap<Long, Invite>()
    val invoices = LinkedHashMap<Long, MutableMap<String, Any?>>()
    val invoiceOrders = HashMap<Long, List<Long>>()
    val workOrders = LinkedHashMap<Long, MutableMap<String, Any?>>()
    /** The object store (OBS stand-in): "bucket/key" → the bytes put there. */
    val objects = HashMap<String, ByteArray>()
    val alarms = mutableListOf<Map<String, Any?>>()
    val payments = mutableListOf<Map<String, Any?>>()
    val withdrawals = mutableListOf<Map<String, Any?>>()
    val shares = mutableListOf<Pair<Long, Map<String, Any?>>>()
    val sockets = HashMap<Long, MutableList<WebSocket>>()
    var latestVersion = mapOf<String, Any?>("versionCode" to 11, "versionName" to "1.1.0", "updateStatus" to 0, "modifyContent" to "", "downloadUrl" to "", "apkSize" to 0L, "apkMd5" to "", "uploadTime" to "")

    fun userByPhone(phone: String?) = users.values.firstOrNull { it.active && it.phone == phone }

    fun order(id: String?, user: User? = null): Order {
        val o = id?.trim()?.toLongOrNull()?.let { orders[it] } ?: refuse("订单不存在")
        if (user != null && o.userId != user.id) refuse("订单不存在")
        return o
    }

    fun login(user: User): Map<String, Any?> {
        val access = java.util.UUID.randomUUID().toString().replace("-", "")
        val refreshToken = java.util.UUID.randomUUID().toString().replace("-", "")
        sessions[access] = user.id
        refresh[refreshToken] = user.id
        return linkedMapOf("accessToken" to access, "refreshToken" to refreshToken, "userId" to user.id.toString())
    }

    /** Sends an order-state notice (socket event 200) to the order's user. */
    fun push(o: Order, info: String) = send(o.userId, 200, linkedMapOf("businessId" to o.biz, "info" to info,
        "status" to o.status, "orderId" to o.id.toString(), "lat" to 0.0, "lng" to 0.0, "accuracy" to 0f, "angle" to 0f, "speed" to 0f, "pushTime" to now()))

    fun send(userId: Long, event: Int, msg: Map<String, Any?>) {
        val text = Backend.gson.toJson(mapOf("event" to event, "msg" to msg))
        sockets[userId]?.toList()?.forEach { it.send(text) }
    }
}

/** Points are "lng,lat"; polygons and polylines "lng,lat;lng,lat;...". */
object Geo {
    fun pt(s: String?): DoubleArray? = s?.split(',')?.takeIf { it.size >= 2 }?.let {
        val a = it[0].trim().toDoubleOrNull(); val b = it[1].trim().toDoubleOrNull()
        if (a == null || b == null) null else doubleArrayOf(a, b)
    }

    fun str(p: DoubleArray) = String.format(Locale.US, "%.6f,%.6f", p[0], p[1])

    /** Great-circle distance in km. */
    fun km(a: DoubleArray, b: DoubleArray): Double {
        val r = 6371.0
        val dLat = Math.toRadians(b[1] - a[1]); val dLng = Math.toRadians(b[0] - a[0])
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(a[1])) * cos(Math.toRadians(b[1])) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * r * atan2(sqrt(h), sqrt(1 - h))
    }

    /** Road distance estimate between two points (km): straight line times a detour factor. */
    fun roadKm(a: String?, b: String?): Double {
        val p = pt(a) ?: refuse("起点坐标有误"); val q = pt(b) ?: refuse("终点坐标有误")
        return Math.round(km(p, q) * 1.3 * 10) / 10.0
    }

    fun minutes(km: Double) = Math.round(km / 35.0 * 60 + 3).toDouble()

    /** A polyline from a to b with n segments. */
    fun line(a: String?, b: String?, n: Int = 8): String {
        val p = pt(a) ?: return ""; val q = pt(b) ?: return ""
        return (0..n).joinToString(";") { i -> str(doubleArrayOf(p[0] + (q[0] - p[0]) * i / n, p[1] + (q[1] - p[1]) * i / n)) }
    }

    fun inside(point: DoubleArray, shape: String): Boolean {
        val poly = shape.split(';').mapNotNull { pt(it) }
        var c = false
        var j = poly.size - 1
        for (i in poly.indices) {
            val a = poly[i]; val b = poly[j]
            if ((a[1] > point[1]) != (b[1] > point[1]) && point[0] < (b[0] - a[0]) * (point[1] - a[1]) / (b[1] - a[1]) + a[0]) c = !c
            j = i
        }
        return c
    }

    /** A rectangle of half-size d degrees around a centre, as a shape. */
    fun box(lng: Double, lat: Double, d: Double) =
        listOf(doubleArrayOf(lng - d, lat - d), doubleArrayOf(lng + d, lat - d), doubleArrayOf(lng + d, lat + d), doubleArrayOf(lng - d, lat + d)).joinToString(";") { str(it) }
}
