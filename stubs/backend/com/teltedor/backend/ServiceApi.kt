// Backend stand-in, configuration and services: business menu per city, dictionaries, pay channels,
// adverts, service phone, reasons and labels, help, airports, update check, invoices, work orders.
package com.teltedor.backend

private fun invoiceLine(o: Order, header: Map<String, Any?>?) = linkedMapOf(
    "id" to o.id.toInt(), "orderType" to (Biz.names[o.biz] ?: ""), "payFee" to Math.round(o.payable * 100) / 100.0,
    "startLocation" to o.f["startLocation"], "endLocation" to o.f["endLocation"], "startPretime" to o.f["startPretime"],
    "startCityName" to o.f["startCityName"], "endCityName" to o.f["endCityName"], "header" to header?.get("header"),
    "taxpayerNo" to header?.get("taxpayerNo"), "recipient" to header?.get("recipient"), "userPhone" to header?.get("userPhone"),
    "remark" to header?.get("remark"), "email" to header?.get("email"), "isChecked" to false
)

fun serviceRoutes(r: Routes) {
    r.get("tenant/getBusiness") { c ->
        val code = c.q("cityCode")
        val ids = if (code.isNullOrEmpty()) Seed.cities.flatMap { it.menu }.distinct().sorted() else Seed.city(code)?.menu ?: emptyList()
        ids.map { mapOf("businessId" to it, "businessName" to Biz.names[it]) }
    }
    r.get("common/sysDicData/{}") { c ->
        if (c.tail == "tenant_head_img") Seed.headImages()
        else (Seed.dict[c.tail] ?: refuse("字典不存在")).map { mapOf("name" to it) }
    }
    r.get("payChannel/getPayChannel") { _ -> Seed.payChannels.map { mapOf("payChannelKey" to it.first, "payChannelName" to it.second) } }
    r.get("advert/getadvertList") { c ->
        Seed.city(c.q("cityCode"))?.let { city ->
            listOf(mapOf("advertType" to "1", "id" to city.code, "linkAddress" to Backend.baseUrl() + "static/advert_${city.code}.png",
                "pictureAddress" to Backend.img("advert_${city.code}"), "showNum" to "1"))
        } ?: emptyList<Any>()
    }
    r.get("app/phone/getServicePhone") { c -> Seed.servicePhone(c.q("cityCode")) }
    r.get("app/reason/list") { c ->
        if (Biz.names[c.q("businessId")] == null) refuse("业务不存在")
        Seed.reasons.map { mapOf("cancelReason" to it) }
    }
    r.get("app/label/list") { _ -> Seed.labels.map { mapOf("evaluateText" to it) } }
    r.get("app/label/starList") { _ -> Seed.stars.mapIndexed { i, t -> mapOf("evaluateLevel" to i + 1, "evaluateText" to t) } }
    r.get("driver/center/questionList") { _ ->
        var n = 0
        Seed.help.map { (menu, qs) ->
            mapOf("questionTitle" to menu, "menuName" to menu, "questionList" to qs.map { mapOf("menuName" to menu, "id" to ++n, "questionTitle" to it) })
        }
    }
    r.post("airPort/portList") { _ ->
        Seed.airports.map { a ->
            val fence = Seed.fences.firstOrNull { f -> Geo.pt(a[5])?.let { Geo.inside(it, f.shape) } == true }
            linkedMapOf("id" to a[0], "airportCode" to a[1], "airportName" to a[2], "cityCode" to a[3], "cityName" to a[4], "cityId" to a[3],
                "locations" to a[5], "fenceList" to listOfNotNull(fence?.json()))
        }
    }
    r.get("city/isOperate") { c ->
        val city = Seed.city(c.q("cityCode")) ?: refuse("当前城市暂未开通服务")
        if (c.q("businessId") !in city.menu) refuse("当前城市暂未开通该业务")
        mapOf("ruleText" to "${city.name}${Biz.names[c.q("businessId")]}已开通", "agreementTitle" to null, "agreementText" to null)
    }

    // ---- update check (UPDATE_SERVICE and XUpdate's check)
    r.get("update/checkVersion") { c ->
        val v = c.state.latestVersion
        val client = c.q("versionCode")?.toIntOrNull() ?: 0
        val status = if ((v["versionCode"] as Int) > client) v["updateStatus"] as Int else 0
        LinkedHashMap(v).apply { put("updateStatus", status); put("appKey", c.q("appKey")); put("versionId", v["versionCode"]); put("versionStatus", "1") }
    }

    // ---- invoices: made from paid orders
    r.get("invoice/invoiceOrderlist") { c ->
        val u = c.user
        c.state.orders.values.filter { it.userId == u.id && it.paid && it.invoiceId == null && it.payable > 0 }.reversed().map { invoiceLine(it, null) }
    }
    r.post("invoice/add") { c ->
        val u = c.user
        val header = c.b("header")?.takeIf { it.isNotBlank() } ?: refuse("请填写发票抬头")
        val ids = c.bArray("orderIds").map { it.asLong }
        if (ids.isEmpty()) refuse("请选择开票行程")
        val orders = ids.map { id ->
            c.state.order(id.toString(), u).also { if (!it.paid || it.invoiceId != null || it.payable <= 0) refuse("订单${it.id}不可开票") }
        }
        val id = c.state.nextId()
        val applicant = c.b("applicantPhone") ?: u.phone
        c.state.invoices[id] = linkedMapOf("id" to id.toInt(), "userId" to u.id, "content" to (c.b("content") ?: "客运服务费"), "taxpayerNo" to c.b("taxpayerNo"),
            "invoiceOrdernum" to orders.size.toString(), "invoiceFee" to money(orders.sumOf { it.payable }), "recipientAddr" to c.b("recipientAddr"),
            "email" to c.b("email"), "recipient" to c.b("recipient"), "createTime" to now().toString(), "header" to header, "remark" to (c.b("remark") ?: ""),
            "paperNum" to null, "userPhone" to applicant, "applicantPhone" to applicant, "status" to 1)
        c.state.invoiceOrders[id] = orders.map { it.id }
        orders.forEach { it.invoiceId = id }
        u.invoice = mapOf("header" to header, "taxpayerNo" to c.b("taxpayerNo"), "userPhone" to applicant, "email" to c.b("email"), "recipient" to c.b("recipient"), "remark" to c.b("remark"))
        null
    }
    r.get("invoice/getUserInvoice") { c ->
        val u = c.user
        linkedMapOf("id" to null, "payFee" to 0.0, "header" to u.invoice?.get("header"), "taxpayerNo" to u.invoice?.get("taxpayerNo"),
            "userPhone" to (u.invoice?.get("userPhone") ?: u.phone), "email" to u.invoice?.get("email"), "recipient" to u.invoice?.get("recipient"))
    }
    r.get("invoice/list") { c ->
        val u = c.user
        c.state.invoices.values.filter { it["userId"] == u.id }.reversed().map { it - "userId" }
    }
    r.get("invoice/invoiceOrder/{}") { c ->
        val u = c.user
        val inv = c.tail?.toLongOrNull()?.let { c.state.invoices[it] }?.takeIf { it["userId"] == u.id } ?: refuse("发票不存在")
        (c.state.invoiceOrders[(inv["id"] as Int).toLong()] ?: emptyList()).mapNotNull { c.state.orders[it] }.map { invoiceLine(it, inv) }
    }

    // ---- work orders (feedback)
    r.get("workOrder/workOrderTypeList") { c ->
        (Seed.problems[c.q("modelType")] ?: refuse("类型有误")).map { (top, subs) ->
            mapOf("id" to top.first, "typeText" to top.second, "nextList" to subs.map { mapOf("id" to it.first, "typeText" to it.second, "nextList" to emptyList<Any>()) })
        }
    }
    r.post("workOrder/addWorkOrder") { c ->
        val u = c.user
        val typeId = c.b("orderTypeId")
        val (top, sub) = Seed.problems.values.flatten().firstNotNullOfOrNull { (t, subs) -> subs.firstOrNull { it.first == typeId }?.let { t to it } }
            ?: refuse("请选择问题类型")
        val content = c.b("workContent")?.takeIf { it.isNotBlank() } ?: refuse("请填写问题描述")
        val order = c.b("orderId")?.let { c.state.order(it, u) }
        val id = c.state.nextId()
        c.state.workOrders[id] = linkedMapOf("id" to id.toInt(), "userId" to u.id, "orderContent" to content, "workContent" to content,
            "orderStatus" to (order?.status ?: 0), "createTime" to now().toString(), "userType" to (c.b("userType")?.toIntOrNull() ?: 2),
            "createUserPhone" to (c.b("createUserPhone") ?: u.phone), "orderTypeName" to top.second, "nextOrderTypeName" to sub.second,
            "workStatus" to 1, "solveTime" to null, "solveResult" to null, "pictureUrlList" to c.bArray("pictureUrls").map { it.asString },
            "orderId" to order?.id, "cityCode" to c.b("cityCode"))
        null
    }
    val workOrder = { st: State, w: Map<String, Any?> ->
        LinkedHashMap(w).apply { remove("userId"); put("order", (remove("orderId") as Long?)?.let { st.orders[it]?.json() }) }
    }
    r.get("workOrder/workOrderList") { c ->
        val u = c.user
        val type = c.q("userType")?.toIntOrNull() ?: 2
        c.state.workOrders.values.filter { it["userId"] == u.id && it["userType"] == type }.reversed().map { workOrder(c.state, it) }
    }
    r.get("workOrder/getworkOrderInfo") { c ->
        val u = c.user
        val w = c.q("id")?.toLongOrNull()?.let { c.state.workOrders[it] }?.takeIf { it["userId"] == u.id } ?: refuse("工单不存在")
        workOrder(c.state, w)
    }
}
