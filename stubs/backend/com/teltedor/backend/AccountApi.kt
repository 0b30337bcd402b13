// Backend stand-in, accounts: phone check, SMS codes, register/login/tokens, profile, safety centre,
// coupons, and the welfare side (rewards, friends, withdrawals to Alipay, share-to-earn).
package com.teltedor.backend

import java.text.SimpleDateFormat
import java.util.Locale

private const val CODE_TTL = 10 * 60 * 1000L

fun mask(phone: String) = if (phone.length >= 11) phone.take(3) + "****" + phone.takeLast(4) else phone

fun day(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(ms)

private fun isPhone(p: String?) = p != null && Regex("1\\d{10}").matches(p)

/** Uses up a verified (phone, type) code, or refuses. */
private fun State.useVerified(phone: String, type: Int) {
    val at = verified.remove(phone to type)
    if (at == null || now() - at > CODE_TTL) refuse("请先验证手机验证码")
}

fun State.newUser(phone: String, password: String?): User {
    val u = User(nextId(), phone, password)
    u.headUrl = Backend.img("head1")
    users[u.id] = u
    return u
}

fun State.balance(u: User, type: String, amount: Double, describe: String) {
    u.balance.add(0, linkedMapOf("userId" to u.id.toString(), "nickName" to u.nickName, "phone" to mask(u.phone), "describe" to describe,
        "type" to type, "money" to money(amount), "rewardAmount" to money(amount), "createTime" to now(), "sendTime" to day(now())))
}

fun share(title: String, desc: String, url: String) = linkedMapOf(
    "id" to url.hashCode().toString(), "shareTitle" to title, "shareImg" to Backend.img("share"), "shareDesc" to desc,
    "url" to url, "shareUrl" to url, "img" to Backend.img("share"), "title" to title
)

private fun rewardOrder(o: Order, u: User?, shared: Boolean) = linkedMapOf(
    "orderId" to o.id.toString(), "userName" to u?.nickName, "startPretime" to (o.f["startPretime"] as Long? ?: 0L),
    "endPretime" to (o.f["endPretime"] as Long? ?: 0L), "startCityName" to o.f["startCityName"], "endCityName" to o.f["endCityName"],
    "startLocation" to o.f["startLocation"], "endLocation" to o.f["endLocation"], "passengerNum" to (o.f["passengerNum"] ?: "1"),
    "totalFee" to money(o.payable), "shareFee" to Math.round(o.payable * 10) / 100.0, "shareStatus" to if (shared) "0" else "1"
)

private fun tripOrder(t: Trip, shared: Boolean) = linkedMapOf(
    "orderId" to t.id.toString(), "userName" to t.driver.name, "startPretime" to t.startTime, "endPretime" to t.startTime,
    "startCityName" to t.startCityName, "endCityName" to t.endCityName, "startLocation" to t.startName, "endLocation" to t.endName,
    "passengerNum" to t.seats.toString(), "totalFee" to money(t.price), "shareFee" to Math.round(t.price * 10) / 100.0, "shareStatus" to if (shared) "0" else "1"
)

fun accountRoutes(r: Routes) {
    // ---- auth interface (AUTH_SERVICE): 1 new phone, 2 account with password, 3 account without password
    r.get("auth/authUser") { c ->
        val phone = c.q("phone")
        if (!isPhone(phone)) refuse("请输入正确的手机号")
        val u = c.state.userByPhone(phone)
        when {
            u == null -> 1
            u.password.isNullOrEmpty() -> 3
            else -> 2
        }
    }
    r.post("auth/login") { c ->
        val u = c.state.userByPhone(c.b("phone")) ?: refuse("该手机号未注册")
        if (u.password.isNullOrEmpty()) refuse("请先设置密码")
        if (u.password != c.b("password")) refuse("密码错误")
        c.state.login(u)
    }
    r.post("auth/register") { c ->
        val phone = c.b("phone")
        if (!isPhone(phone)) refuse("请输入正确的手机号")
        if (c.state.userByPhone(phone) != null) refuse("该手机号已注册")
        val pwd = c.b("password")
        if (pwd.isNullOrEmpty() || pwd.length < 6) refuse("密码至少6位")
        c.state.useVerified(phone!!, 1)
        c.state.login(c.state.newUser(phone, pwd))
    }
    r.post("auth/refreshAuth") { c ->
        val id = c.state.refresh.remove(c.req.getHeader("refreshToken") ?: "") ?: refuse("登录已过期，请重新登录", 401)
        c.state.login(c.state.users[id]?.takeIf { it.active } ?: refuse("账号不存在", 401))
    }

    // ---- SMS codes: 1 register, 2 forgotten password, 7 unsubscribe; the code is kept, Outside.smsCode reads it
    r.post("verifyCode/sendVerifyCode") { c ->
        val phone = c.b("phone"); val type = c.b("type")?.toIntOrNull() ?: refuse("验证码类型有误")
        if (!isPhone(phone)) refuse("请输入正确的手机号")
        val exists = c.state.userByPhone(phone) != null
        if (type == 1 && exists) refuse("该手机号已注册")
        if (type != 1 && !exists) refuse("该手机号未注册")
        c.state.codes[phone!! to type] = String.format(Locale.US, "%06d", (0..999999).random()) to now()
        null
    }
    r.get("verifyCode/checkCode") { c ->
        val key = (c.q("phone") ?: "") to (c.q("type")?.toIntOrNull() ?: 0)
        val sent = c.state.codes[key] ?: refuse("请先获取验证码")
        if (now() - sent.second > CODE_TTL) refuse("验证码已过期")
        val ok = sent.first == c.q("verifyCode")
        if (ok) { c.state.codes.remove(key); c.state.verified[key] = now() }
        ok
    }
    r.post("user/forgetPassword") { c ->
        val u = c.state.userByPhone(c.b("phone")) ?: refuse("该手机号未注册")
        val pwd = c.b("password")
        if (pwd.isNullOrEmpty() || pwd.length < 6) refuse("密码至少6位")
        c.state.useVerified(u.phone, 2)
        u.password = pwd
        true
    }

    // ---- user centre
    r.get("user/center/getCenterInfo") { c ->
        val u = c.user
        if (c.q("userId").let { it != null && it != u.id.toString() }) refuse("无权查看该用户")
        u.info()
    }
    r.post("user/center/updateJpushId") { c -> c.user.jpushId = c.b("jpushId"); null }
    r.post("user/center/updateUser") { c ->
        val u = c.user
        c.b("headUrl")?.let { u.headUrl = it }
        c.b("nickName")?.let { u.nickName = it }
        c.b("account")?.let { acc ->
            val name = c.b("realName")
            if (acc.isBlank() || name.isNullOrBlank()) refuse("请填写支付宝账号和姓名")
            u.alipayNum = acc; u.alipayName = name
        }
        // the app reads this answer as non-null data (ApiResponse<Any>)
        true
    }
    r.post("user/center/updateUserInfo") { c ->
        val u = c.user
        c.b("sex")?.let { u.sex = it.toIntOrNull() ?: refuse("性别有误") }
        c.b("birthdayMon")?.let { u.birthday = it.toLongOrNull() ?: refuse("生日有误") }
        c.b("cardNum")?.let { card ->
            if (!Regex("\\d{17}[\\dXx]").matches(card)) refuse("身份证号有误")
            u.realName = c.b("realName") ?: refuse("请填写姓名"); u.cardNum = card
        }
        c.b("emergencyContactPhone")?.let { p ->
            if (!isPhone(p)) refuse("请输入正确的手机号")
            u.emergencyContactPhone = p; u.emergencyContact = c.b("emergencyContact")
        }
        // the profile screen reads this answer as non-null data (ApiResponse<Any>)
        true
    }
    r.post("user/center/logoutUser") { c ->
        val u = c.user
        if (c.state.orders.values.any { it.userId == u.id && !it.finished }) refuse("您有未完成的订单，暂不能注销")
        u.active = false
        c.state.sessions.values.removeAll { it == u.id }
        c.state.refresh.values.removeAll { it == u.id }
        c.state.sockets.remove(u.id)?.forEach { it.close(1000, "logout") }
        null
    }
    r.get("user/center/getSafeCenterType") { c ->
        val u = c.user
        val done = c.state.orders.values.count { it.userId == u.id && it.status == 400 }
        mapOf("realAuthType" to if (u.cardNum != null) 1 else 0, "eType" to minOf(4, done / 5))
    }
    r.post("alarm/record/insertAlarmRecord") { c ->
        val u = c.user
        c.state.alarms.add(linkedMapOf("userId" to u.id, "orderId" to c.b("orderId"), "alarmCityCode" to c.b("alarmCityCode"),
            "alarmPoint" to c.b("alarmPoint"), "alarmLocation" to c.b("alarmLocation"), "alarmPhoneNum" to (c.b("alarmPhoneNum") ?: u.phone), "time" to now()))
        null
    }

    // ---- coupons
    r.get("ticketUser/notLoginTicketUser") { _ -> Seed.pack().map { it.json(false) } }
    r.get("ticketUser/startUpTicketUser") { c ->
        val u = c.user
        if (u.startUpGranted) emptyList() else {
            u.startUpGranted = true
            Seed.pack().map { p ->
                Coupon(c.state.nextId().toInt(), u.id, p.businessId, p.title, p.type, p.subtract, p.discount, p.condition, p.highest, p.start, p.end)
                    .also { c.state.coupons.add(it) }.json(false)
            }
        }
    }
    r.get("active/getUserCoupons") { c ->
        val u = c.user
        c.state.coupons.filter { it.userId == u.id && it.orderId == null && it.end > now() }.map { it.json(true) }
    }
    r.get("active/updateShowType") { c -> c.user; null }

    // ---- welfare
    r.get("user/invitation/pageData") { c ->
        val u = c.user
        linkedMapOf("withdrawStatus" to if (u.cash >= Seed.minWithdraw) "1" else "0", "cashFee" to money(u.cash), "freezeFee" to money(u.freeze),
            "aline" to money(Seed.rewardDirect), "shareStatus" to "1", "bline" to money(Seed.rewardIndirect),
            "friendNum" to c.state.users.values.count { it.inviterId == u.id }.toString(), "userId" to u.id.toString(),
            "alipayNum" to u.alipayNum, "alipayName" to u.alipayName)
    }
    r.get("driver/getPublicSetting") { _ -> mapOf("minAmount" to Seed.minWithdraw, "maxAmount" to Seed.maxWithdraw) }
    r.post("aliPay/getAlipayUser") { c ->
        val u = c.user
        if (u.alipayNum == null) refuse("请先绑定支付宝")
        val identity = c.b("aliPayiDentity")
        if (identity != null && identity != u.alipayNum) refuse("支付宝账号与绑定账号不一致")
        val amount = c.b("withdrawAmount")?.toDoubleOrNull() ?: refuse("请输入提现金额")
        if (amount < Seed.minWithdraw) refuse("最小提现金额${money(Seed.minWithdraw)}")
        if (amount > Seed.maxWithdraw) refuse("最大提现金额${money(Seed.maxWithdraw)}")
        if (amount > u.cash + 1e-9) refuse("可提现金额不足")
        u.cash -= amount
        val id = c.state.nextId()
        c.state.withdrawals.add(linkedMapOf("id" to id, "userId" to u.id, "amount" to amount, "account" to u.alipayNum, "name" to u.alipayName, "time" to now()))
        c.state.balance(u, "2", amount, "提现到支付宝")
        id.toString()
    }
    r.get("user/invitation/myFriend") { c ->
        val u = c.user
        c.state.users.values.filter { it.inviterId == u.id }.map {
            linkedMapOf("userId" to it.id.toString(), "nickName" to it.nickName, "phone" to mask(it.phone), "superiorIdUpdateTime" to it.inviteTime.toString(), "createTime" to it.inviteTime)
        }
    }
    r.get("user/invitation/selectUserBalanceDetail") { c -> c.user.balance.toList() }
    r.get("user/invitation/weChatShare") { c ->
        val u = c.user
        share("邀请您注册出行", "注册并完成首单，好友可得${money(Seed.rewardDirect)}元", Backend.baseUrl() + "invite?inviterId=${u.id}")
    }
    r.get("user/invitation/faceToFace") { c ->
        mapOf("qrcodeBgimg" to Backend.img("qrcode_bg"), "qrcodeUrl" to Backend.baseUrl() + "invite?inviterId=${c.user.id}")
    }
    r.get("user/invitation/invitationSwitch") { _ -> listOf(mapOf("code" to "1", "name" to "邀请有礼", "id" to "1")) }
    r.get("active/getUserRule") { c -> mapOf("ruleText" to Seed.ruleText(c.q("cityCode")), "agreementTitle" to "邀请有礼", "agreementText" to Seed.ruleText(c.q("cityCode"))) }
    r.get("active/getRuleDescribe") { _ -> Seed.ruleDescribe() }
    r.get("active/getUserInvitation") { c ->
        val u = c.user
        c.state.users.values.filter { it.inviterId == u.id }.map { mapOf("phone" to mask(it.phone), "id" to it.id.toString()) }
    }
    r.get("active/getUserSharing") { c -> share("出行邀请", "扫码注册领取大礼包", Backend.baseUrl() + "invite?inviterId=${c.user.id}") }

    // ---- share to earn
    r.get("activeShare/cityList") { _ -> Seed.cities.map { mapOf("cityName" to it.name, "cityId" to it.code, "cityCode" to it.code) } }
    r.get("activeShare/shareUserOrderList") { c ->
        val u = c.user
        val city = Seed.city(c.q("cityId"))
        c.state.orders.values.reversed().filter { o ->
            o.userId == u.id && o.paid && (city == null || Seed.city(o.f["startCity"] as String?) == city)
        }.map { o -> rewardOrder(o, u, c.state.shares.any { it.first == u.id && it.second["orderId"] == o.id.toString() }) }
    }
    r.get("activeShare/shareDriverOrderList") { c ->
        val u = c.user
        val city = Seed.city(c.q("cityId"))
        c.state.trips.values.filter { city == null || Seed.cityAt(it.startPoint) == city }
            .map { t -> tripOrder(t, c.state.shares.any { it.first == u.id && it.second["orderId"] == t.id.toString() }) }
    }
    r.get("activeShare/shareUserOrder") { c ->
        val u = c.user
        val o = c.state.order(c.q("orderId"), u)
        c.state.shares.add(u.id to rewardOrder(o, u, true))
        share("我的行程分享", "${o.f["startLocation"]} → ${o.f["endLocation"]}", Backend.baseUrl() + "share/order?orderId=${o.id}")
    }
    r.get("activeShare/shareDriverOrder") { c ->
        val u = c.user
        val t = c.q("driverOrderId")?.toLongOrNull()?.let { c.state.trips[it] } ?: refuse("行程不存在")
        c.state.shares.add(u.id to tripOrder(t, true))
        share("顺风车行程", "${t.startName} → ${t.endName}", Backend.baseUrl() + "share/trip?driverOrderId=${t.id}")
    }
    r.get("activeShare/shareRecord") { c -> val u = c.user; c.state.shares.filter { it.first == u.id }.map { it.second } }
}
