// Seed data of the backend stand-in: served cities and their business menus, intercity fences and
// routes, car types and rates, drivers, airports, dictionaries, help texts, pay channels, rules.
package com.teltedor.backend

class City(val code: String, val name: String, val prefixes: List<String>, val lng: Double, val lat: Double, val menu: List<String>)

class Fence(val id: String, val name: String, val cityCode: String, val lng: Double, val lat: Double, val d: Double) {
    val shape get() = Geo.box(lng, lat, d)
    val site get() = Geo.str(doubleArrayOf(lng, lat))
    fun json(): MutableMap<String, Any?> = linkedMapOf("id" to id, "fenceName" to name, "shape" to shape, "sitePoint" to site, "startSitePoint" to site, "endSitePoint" to site)
}

class Route(val id: Int, val from: String, val to: String)

/** Express car type: fixed price = base + perKm × km + perMin × minutes. */
class CarType(val id: Int, val name: String, val describe: String, val base: Double, val perKm: Double, val perMin: Double) {
    fun price(km: Double, min: Double) = Math.round((base + perKm * km + perMin * min) * 10) / 10.0
}

object Seed {
    val cities = listOf(
        City("110000", "北京市", listOf("1100", "1101"), 116.397428, 39.90923, listOf(Biz.EXPRESS, Biz.INTERCITY, Biz.HITCH, Biz.CHARTERED)),
        City("120000", "天津市", listOf("1200", "1201"), 117.200983, 39.084158, listOf(Biz.EXPRESS, Biz.INTERCITY, Biz.HITCH)),
        City("131000", "廊坊市", listOf("1310"), 116.683752, 39.538047, listOf(Biz.INTERCITY, Biz.HITCH)),
        City("440300", "深圳市", listOf("4403"), 114.057868, 22.543099, listOf(Biz.EXPRESS, Biz.TAXI))
    )

    fun city(code: String?): City? = code?.takeIf { it.length >= 4 }?.let { c -> cities.firstOrNull { city -> city.prefixes.any { c.startsWith(it) } } }

    /** The served city a point lies in (within 60 km of its centre). */
    fun cityAt(point: String?): City? = Geo.pt(point)?.let { p -> cities.minByOrNull { Geo.km(p, doubleArrayOf(it.lng, it.lat)) }?.takeIf { Geo.km(p, doubleArrayOf(it.lng, it.lat)) < 60 } }

    val fences = listOf(
        Fence("11", "北京城区", "110000", 116.397428, 39.90923, 0.15),
        Fence("12", "首都机场", "110000", 116.603039, 40.080525, 0.03),
        Fence("21", "天津市区", "120000", 117.200983, 39.084158, 0.12),
        Fence("31", "廊坊市区", "131000", 116.683752, 39.538047, 0.08)
    )

    fun fence(id: String?) = fences.firstOrNull { it.id == id?.trim() }

    val routes = listOf(Route(1, "11", "21"), Route(2, "21", "11"), Route(3, "11", "31"), Route(4, "31", "11"), Route(5, "12", "21"), Route(6, "21", "31"), Route(7, "31", "21"))

    fun route(from: String?, to: String?) = routes.firstOrNull { it.from == from?.trim() && it.to == to?.trim() }

    val carTypes = listOf(
        CarType(1, "经济型", "舒适经济 4座", 8.0, 2.0, 0.3),
        CarType(2, "舒适型", "宽敞舒适 4座", 12.0, 2.8, 0.4),
        CarType(3, "商务型", "商务出行 6座", 18.0, 3.5, 0.5)
    )

    fun carType(id: Int?) = carTypes.firstOrNull { it.id == id }

    val drivers = listOf(
        Driver(501, "王师傅", "13900000501", 5, "京AD1501", "白色", "大众", "朗逸", 1),
        Driver(502, "李师傅", "13900000502", 4, "京BD2502", "黑色", "丰田", "凯美瑞", 1),
        Driver(503, "张师傅", "13900000503", 5, "津AD3503", "银色", "别克", "GL8", 2),
        Driver(504, "刘师傅", "13900000504", 3, "冀RD4504", "蓝色", "比亚迪", "秦", 1),
        Driver(505, "陈师傅", "13900000505", 4, "粤BD5505", "白色", "本田", "雅阁", 1)
    )

    /** Car type each driver drives (express / charter). */
    fun driverCarType(d: Driver) = when (d.id) { 502, 505 -> 2; 503 -> 3; else -> 1 }

    val airports = listOf(
        listOf("1", "PEK", "北京首都国际机场", "110000", "北京市", "116.603039,40.080525"),
        listOf("2", "PKX", "北京大兴国际机场", "110000", "北京市", "116.410541,39.509945"),
        listOf("3", "TSN", "天津滨海国际机场", "120000", "天津市", "117.346184,39.124353"),
        listOf("4", "SZX", "深圳宝安国际机场", "440300", "深圳市", "113.814829,22.624702")
    )

    /** Every channel the payment dialog handles: the direct ones, then the aggregate (UnionPay) ones. */
    val payChannels = listOf("aliPay" to "支付宝", "wechatPay" to "微信支付", "unionPayYSF" to "云闪付",
        "wxUnionPay" to "微信支付(银联)", "aliUnionPay" to "支付宝(银联)", "unionPay" to "银联云闪付")

    val dict = mapOf(
        "sys_order_remark" to listOf("携带宠物", "有大件行李", "需要儿童座椅", "可以接受拼车"),
        "sys_goods_type" to listOf("文件", "食品", "生鲜", "日用品", "家电", "其他"),
        "sys_goodsOrder_remark" to listOf("易碎品", "需要搬运", "当天送达")
    )

    fun headImages() = (1..4).map { mapOf("code" to Backend.img("head$it"), "name" to "头像$it", "id" to it.toString()) }

    val reasons = listOf("行程有变，不需要用车了", "司机迟迟未到", "司机要求取消", "信息填写有误", "其他原因")
    val labels = listOf("车内整洁", "准时到达", "驾驶平稳", "服务热情", "路线熟悉")
    val stars = listOf("非常差", "差", "一般", "好", "非常好")

    val help = listOf(
        "账户问题" to listOf("如何注册和登录", "忘记密码怎么办", "如何注销账号"),
        "行程问题" to listOf("如何叫车", "如何取消订单", "司机未到怎么办"),
        "费用问题" to listOf("费用如何计算", "如何使用优惠券", "如何开具发票")
    )

    /** Work-order (feedback) categories: modelType 1 = about an order, 2 = general. */
    val problems = mapOf(
        "1" to listOf("1" to "行程问题" to listOf("11" to "司机绕路", "12" to "多收费用", "13" to "司机态度差"),
            "2" to "安全问题" to listOf("21" to "危险驾驶", "22" to "车辆与信息不符")),
        "2" to listOf("3" to "账户问题" to listOf("31" to "无法登录", "32" to "优惠券问题"),
            "4" to "功能建议" to listOf("41" to "产品建议", "42" to "其他"))
    )

    fun servicePhone(cityCode: String?) = "400800" + (city(cityCode)?.code?.take(4) ?: "0000")

    /** The start-up coupon pack, granted once per account. */
    fun pack(): List<Coupon> {
        val start = now(); val end = start + 30L * 24 * 3600 * 1000
        return listOf(
            Coupon(0, 0, Biz.EXPRESS, "快车立减券", "1", 5.0, 0.0, 0.0, 0.0, start, end),
            Coupon(0, 0, Biz.INTERCITY, "城际满减券", "1", 10.0, 0.0, 50.0, 0.0, start, end),
            Coupon(0, 0, Biz.HITCH, "顺风车折扣券", "2", 0.0, 9.0, 0.0, 5.0, start, end)
        )
    }

    const val minWithdraw = 1.0
    const val maxWithdraw = 200.0
    const val rewardDirect = 5.0
    const val rewardIndirect = 2.0

    fun ruleText(cityCode: String?) = "<p>${city(cityCode)?.name ?: ""}邀请好友注册并完成首单，您可获得${money(rewardDirect)}元现金奖励；好友再邀请新用户，您可获得${money(rewardIndirect)}元。</p>"

    fun ruleDescribe() = listOf(
        mapOf("agreementTitle" to "邀请有礼规则", "agreementText" to "<p>邀请好友注册并完成首单即可获得现金奖励。</p>", "ruleText" to null),
        mapOf("agreementTitle" to "提现规则", "agreementText" to "<p>单次提现金额${money(minWithdraw)}元至${money(maxWithdraw)}元，提现至绑定的支付宝账户。</p>", "ruleText" to null)
    )
}
