// Stand-in for the backend's health check-up endpoints: the check-up centre (shown catalogues, the filter
// options, the package list filtered by region, name, catalogue, type, age, sex and price, sorted and paged),
// a clinic's packages, a package's detail, its bookable days and time slots (per-slot quota less the live bookings), and the
// bookings: add, list, detail, change time (a limited number of times), cancel, confirm done, delete, recall,
// and the price of an order. A priced package's booking waits for payment (-1) until it is paid; the pay
// stand-ins never pay, so only a test sets it booked (0). Packages come from seed-checkup.json.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Reply
import server.Router
import server.Seed
import server.a
import server.d
import server.i
import server.l
import server.obj
import server.objs
import server.s
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

object CheckupArea : Area {
    class Booking(
        val id: Long, val userId: Long, val linkmanId: Long, val product: JsonObject, var date: String, var timeId: Long,
        val realName: String, val idCard: String, val mobile: String, val createTime: Long, var status: Int = RESERVED,
        var cancelReason: String = "", var modifyTimes: Int = 0, var deleted: Boolean = false,
    )

    class CheckupState(val seed: JsonObject?) {
        val products: List<JsonObject> = seed?.objs("products").orEmpty()
        val bookings = mutableListOf<Booking>()
        var nextBooking = 7_001L
        fun product(id: Long) = products.firstOrNull { it.l("id") == id }
    }

    /** constant.OrderStatus codes; a live booking (waiting for payment or booked) holds its place. */
    private const val WAIT_PAY = -1
    private const val RESERVED = 0
    private val LIVE = setOf(WAIT_PAY, RESERVED)
    private const val FINISHED = 9
    private const val CANCELED = 10
    private val zone = ZoneId.of("Asia/Shanghai")

    private fun Call.state() = store.area { CheckupState(Seed.load("seed-checkup.json")) }
    private fun Call.today() = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
    private fun Call.stamp(ms: Long) = Instant.ofEpochMilli(ms).atZone(zone).toLocalDateTime().toString().replace('T', ' ').take(19)

    /** "2026-3-01" or "2026-03-01" (the app does not pad) → a date; null when unreadable. */
    private fun day(s: String): LocalDate? = s.trim().take(10).split('-').takeIf { it.size == 3 }?.let { p ->
        runCatching { LocalDate.of(p[0].toInt(), p[1].toInt(), p[2].trim().toInt()) }.getOrNull()
    }

    /** Ids of a JSON-array or comma-separated parameter (empty when absent). */
    private fun Call.ids(k: String): List<Long> = req.obj?.get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { runCatching { it.asLong }.getOrNull() }
        ?: req.str(k).trim('[', ']').split(',').mapNotNull { it.trim().toLongOrNull() }

    /** Price in cents: the activity price when there is one. */
    private fun JsonObject.cost() = i("activityPrice", -1).takeIf { it >= 0 } ?: i("price")

    /** A package's time slots: id = productId * 10 + index. */
    private fun JsonObject.slots() = a("times").mapIndexed { n, t ->
        val p = t.asString.split('-')
        Triple(l("id") * 10 + n + 1, p[0], p[1])
    }

    private fun CheckupState.live(p: JsonObject, date: String, slot: Long, except: Long) =
        bookings.count { it.product === p && it.date == date && it.timeId == slot && it.status in LIVE && !it.deleted && it.id != except }

    /** Bookable: from tomorrow up to advanceDay ahead, on one of the package's weekdays. */
    private fun Call.bookable(p: JsonObject, d: LocalDate) = d.isAfter(today()) &&
        !d.isAfter(today().plusDays(p.i("advanceDay", 30).toLong())) && p.a("workdays").any { it.asInt == d.dayOfWeek.value }

    private fun left(st: CheckupState, p: JsonObject, d: LocalDate, except: Long) =
        p.slots().sumOf { (id, _, _) -> (p.i("quota") - st.live(p, d.toString(), id, except)).coerceAtLeast(0) }

    /** Days of the asked month → "1.0" bookable with places left, "0.0" full. */
    private fun Call.days(): Reply {
        val st = state()
        val p = st.product(req.long("productId")) ?: return fail("套餐不存在")
        val m = day(req.str("month"))?.withDayOfMonth(1) ?: return fail("月份有误")
        val out = LinkedHashMap<String, String>()
        var d = m
        while (d.month == m.month) {
            if (bookable(p, d)) out[d.toString()] = if (left(st, p, d, 0) > 0) "1.0" else "0.0"
            d = d.plusDays(1)
        }
        return ok(out)
    }

    /** CheckUpWorkTime of a day: every slot with its places left as maxSub; [except] is the booking being moved. */
    private fun Call.times(except: Long): Reply {
        val st = state()
        val p = st.product(req.long("productId")) ?: return fail("套餐不存在")
        val d = day(req.str("subsribeDate").ifEmpty { req.str("subscribeDate") }) ?: return fail("请选择日期")
        if (!bookable(p, d)) return fail("当天不可预约，请选择其他日期")
        return ok(obj("now" to now, "times" to p.slots().map { (id, a, b) ->
            obj("id" to id, "startTime" to a, "endTime" to b, "depaCode" to p.s("depaCode"), "workdayId" to d.dayOfWeek.value,
                "maxSub" to (p.i("quota") - st.live(p, d.toString(), id, except)).coerceAtLeast(0), "yn" to 1)
        }))
    }

    /** The package as DepartmentProductListRow / PhysicaldetailsVo. */
    private fun Call.row(p: JsonObject, lat: Double?, lng: Double?) = pick(
        p, "id", "name", "price", "activityPrice", "depaCode", "depaName", "regionCode", "address", "depaImgUrl", "introduction",
        "people", "subscribedPrompt", "beforeKnow", "projectName", "ageStart", "ageEnd", "sex", "advanceDay",
    ) + obj(
        "catalogIdValues" to p.a("catalogIds").map { it.asLong }, "catalogId" to p.a("catalogIds").firstOrNull()?.asLong,
        "latitude" to p.d("lat"), "longitude" to p.d("lng"), "distance" to metres(lat, lng, p), "isActivity" to if (p.i("activityPrice", -1) >= 0) 1 else 0,
        "workdayValues" to p.a("workdays").map { it.asInt }, "status" to 1, "yn" to 1, "canSubscribe" to true, "isOnline" to 1,
        "regionName" to store.region(p.s("regionCode"))?.name, "onlinePaymentPrice" to p.cost(),
        "total" to stock(p), "subscribed" to state().bookings.count { it.product === p && it.status in LIVE && !it.deleted },
    )

    /** Places of the bookable days ahead (quota per slot), booked ones included: "total" of a row (out of stock when all are taken). */
    private fun Call.stock(p: JsonObject) = (1..p.i("advanceDay", 30)).map { today().plusDays(it.toLong()) }
        .filter { bookable(p, it) }.sumOf { p.slots().size * p.i("quota") }

    /** Metres between the user and the clinic (flat approximation); 0 without the user's position. */
    private fun metres(lat: Double?, lng: Double?, p: JsonObject): Long {
        val plat = p.d("lat") ?: return 0
        val plng = p.d("lng") ?: return 0
        if (lat == null || lng == null) return 0
        val dy = (plat - lat) * 111_000
        val dx = (plng - lng) * 111_000 * Math.cos(Math.toRadians(lat))
        return Math.sqrt(dx * dx + dy * dy).toLong()
    }

    private fun Call.list(): Reply {
        val st = state()
        val q = req
        val seed = st.seed ?: JsonObject()
        val region = q.str("regionCode")
        val name = q.str("name")
        val catalogs = ids("catalogList") + listOfNotNull(q.long("catalogId").takeIf { it > 0 })
        val types = ids("checkupTypeList")
        val ages = ids("ageList").mapNotNull { k -> seed.objs("ages").firstOrNull { it.l("key") == k } }
        val sexes = ids("sexList")
        val from = q.str("priceStart").toIntOrNull()
        val to = q.str("priceEnd").toIntOrNull()
        val lat = q.str("latitude").toDoubleOrNull()
        val lng = q.str("longitude").toDoubleOrNull()
        var list = st.products.filter { p ->
            p.s("regionCode").startsWith(region) && (name.isEmpty() || p.s("name").contains(name) || p.s("depaName").contains(name)) &&
                (catalogs.isEmpty() || p.a("catalogIds").any { it.asLong in catalogs }) &&
                (types.isEmpty() || p.l("checkupType") in types) &&
                (ages.isEmpty() || ages.any { a -> p.i("ageStart") <= a.i("to") && p.i("ageEnd") >= a.i("from") }) &&
                (sexes.isEmpty() || p.i("sex") == 0 || p.l("sex") in sexes) &&
                (from == null || p.cost() >= from * 100) && (to == null || p.cost() <= to * 100)
        }
        list = when (q.int("sortType")) {
            1 -> list.sortedBy { metres(lat, lng, it) }
            2 -> list.sortedByDescending { it.cost() }
            3 -> list.sortedBy { it.cost() }
            else -> list
        }
        val offset = q.int("offset").coerceAtLeast(0)
        val limit = q.int("limit", 10).coerceIn(1, 100)
        val filtered = name.isNotEmpty() || catalogs.isNotEmpty() || types.isNotEmpty() || ages.isNotEmpty() || sexes.isNotEmpty() || from != null || to != null
        return ok(obj("hasSelectProduct" to filtered, "page" to obj(
            "offset" to offset, "limit" to limit, "total" to list.size, "end" to minOf(offset + limit, list.size),
            "pageNumber" to offset / limit + 1, "rows" to list.drop(offset).take(limit).map { row(it, lat, lng) },
        )))
    }

    private fun Call.booking(id: Long) = state().bookings.firstOrNull { it.id == id && it.userId == me.id && !it.deleted }

    /** The booking as CheckUpSubscribeVo (and the update/cancel beans, which share its fields). */
    private fun Call.vo(b: Booking): Map<String, Any?> {
        val p = b.product
        val slot = p.slots().firstOrNull { it.first == b.timeId }
        val price = p.cost().toLong()
        val left = (state().seed?.i("maxModifyTimes", 2) ?: 2) - b.modifyTimes
        return obj(
            "id" to b.id, "subNo" to b.id, "userId" to b.userId, "linkmanId" to b.linkmanId, "userRealName" to b.realName,
            "idCard" to b.idCard, "mobile" to b.mobile, "productId" to p.l("id"), "productName" to p.s("name"),
            "depaCode" to p.s("depaCode"), "depaName" to p.s("depaName"), "depaAddress" to p.s("address"), "depaTel" to p.s("tel"),
            "latitude" to p.d("lat"), "longitude" to p.d("lng"), "subscribeDate" to "${b.date} 00:00:00", "subscribeDateStr" to b.date,
            "subscirbeTime" to b.timeId, "subscirbeTimeStart" to slot?.second, "subscirbeTimeEnd" to slot?.third,
            "subscirbeTimeRangeStr" to slot?.let { "${it.second}-${it.third}" }, "status" to b.status, "cancelReason" to b.cancelReason,
            "modifyTimes" to b.modifyTimes, "isUpdate" to (b.status == RESERVED && left > 0), "createTime" to stamp(b.createTime),
            "nowTime" to now, "endTime" to now, "inoclateVerifyCode" to if (b.status == RESERVED) "%06d".format(b.id % 1_000_000) else "",
            "isOnline" to if (price > 0) 1 else 0, "isPay" to 0, "payMoney" to 0, "productPrice" to price, "totalPrice" to price,
            "originalPrice" to p.l("price"), "checkupPrice" to price, "onlinePaymentPrice" to price, "ageStart" to p.i("ageStart"),
            "ageEnd" to p.i("ageEnd"), "beforeKnow" to p.s("beforeKnow"), "address" to p.s("address"), "multipleStatus" to 1, "linkmanCount" to 1,
            "commentId" to if (b.status == FINISHED) ReviewArea.commentId(b.id) else null,   // its review (ReviewArea)
            // 1: booked for another family member (not the user's own, relationType 1), who may be told (通知Ta)
            "subscribePersonType" to if (with(MineArea) { isOwnMember(b.linkmanId) }) 0 else 1,
        )
    }

    /** A QR code (PNG) of [text]. */
    private fun qr(text: String): Reply {
        val m = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240)
        val img = java.awt.image.BufferedImage(m.width, m.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        return Reply(200, java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray(), "image/png")
    }

    override fun register(r: Router) {
        // The booking's confirmation code as a QR picture (raw PNG, no envelope).
        r.get("/order/subscribe/confirmQrCode.do", login = true) { c ->
            val b = c.booking(c.req.long("id")) ?: return@get c.fail("预约不存在")
            qr(c.vo(b)["inoclateVerifyCode"].toString().ifEmpty { return@get c.fail("当前状态无确认码") })
        }
        // LinkmanShardData: "通知Ta", a link to the booking for the person it is for.
        r.get("/checkup/wx/checkupSubscribe/getLinkmanShardDetailById.do", login = true) { c ->
            val b = c.booking(c.req.long("id")) ?: return@get c.fail("预约不存在")
            val url = c.expand("{base}share/checkup?subscribeId=${b.id}&linkmanId=${b.linkmanId}")
            c.ok(obj("sharedUrl" to url, "sharedQRCodeUrl" to url, "sharedQRCodeEncoding" to "", "minaJumpEncryptId" to "%08x".format(b.id * 31 + b.linkmanId)))
        }
        // List<CheckUpCataLogListVo>: the shown catalogues a clinic (depaCode) has packages in.
        r.get("/checkup/wx/catalog/homeCatalog.do") { c ->
            val st = c.state()
            val ids = st.products.filter { it.s("depaCode") == c.req.str("depaCode") }.flatMap { p -> p.a("catalogIds").map { it.asLong } }.toSet()
            c.ok(st.seed?.objs("catalogs").orEmpty().filter { it.l("id") in ids && it.i("isShow") == 1 }.sortedBy { it.i("showIndex") }
                .map { obj("id" to it.l("id"), "name" to it.s("name")) })
        }
        // List<ShowCatalog>: the catalogues shown in the centre, in showIndex order.
        r.get("/checkup/wx/catalog/getIsShowCatalogList.do") { c ->
            c.ok(c.state().seed?.objs("catalogs").orEmpty().filter { it.i("isShow") == 1 }.sortedBy { it.i("showIndex") }
                .map { c.pick(it, "id", "name", "isShow", "showIndex", "catalogIcon", "templateColour", "templateDraw") })
        }
        // LorlaToOptionVo: the filter sheet's options.
        r.get("/checkup/wx/catalog/getLorlaToOption.do") { c ->
            val seed = c.state().seed ?: JsonObject()
            fun kv(k: String) = seed.objs(k).map { obj("key" to it.l("key"), "value" to it.s("value")) }
            c.ok(obj("checkupTypeList" to kv("checkupTypes"), "ageList" to kv("ages"), "sexList" to kv("sexes"),
                "catalogList" to seed.objs("catalogs").map { c.pick(it, "id", "name", "isShow", "showIndex", "catalogIcon") }))
        }
        // DepartmentProductListPage: V4 is the centre's list, V3 its filtered search.
        r.post("/checkup/wx/checkupProduct/getDepartmentProductListV4.do") { c -> c.list() }
        r.post("/checkup/wx/checkupProduct/getDepartmentProductListV3.do") { c -> c.list() }
        // Pagination<Row>: a clinic's packages (depaCode), optionally of one catalogue, paged by offset.
        r.get("/checkup/wx/checkupProduct/getProductListByDepaCodeV1.do") { c ->
            val depa = c.req.str("depaCode")
            val cat = c.req.long("catalogId")
            val list = c.state().products.filter { p -> p.s("depaCode") == depa && (cat <= 0 || p.a("catalogIds").any { it.asLong == cat }) }
            val offset = c.req.int("offset").coerceAtLeast(0)
            val limit = c.req.int("limit", 10).coerceIn(1, 100)
            c.ok(obj("offset" to offset, "limit" to limit, "total" to list.size, "end" to minOf(offset + limit, list.size),
                "pageNumber" to offset / limit + 1, "rows" to list.drop(offset).take(limit).map { c.row(it, null, null) }))
        }
        // PhysicaldetailsVo of a package.
        r.get("/checkup/wx/checkupProduct/getProductById.do") { c ->
            val p = c.state().product(c.req.long("id")) ?: return@get c.fail("套餐不存在")
            c.ok(c.row(p, null, null) + obj("features" to p.s("projectName").split(',')))
        }
        r.get("/checkup/chkup/calendar/v2/findSubscribeAmountByDaysV3.do") { c -> c.days() }
        r.get("/checkup/chkup/calendar/v2/findSubscribeAmountByDays4UpDateV3.do") { c -> c.days() }
        r.get("/checkup/wx/checkupSubscribe/departmentProductWorkTimes.do") { c -> c.times(0) }
        r.get("/checkup/wx/checkupSubscribe/departmentProductWorkTimes4UpDate.do") { c -> c.times(c.req.long("subscribeId")) }
        // AddOrderResp: books a slot for a family member (one live booking per person and package).
        r.post("/checkup/wx/checkupSubscribe/add.do", login = true) { c ->
            val st = c.state()
            val q = c.req
            val p = st.product(q.long("productId")) ?: return@post c.fail("套餐不存在")
            val linkman = q.long("linkmanId")
            if (linkman <= 0) return@post c.fail("请选择体检人")
            val d = day(q.str("subsribeDate").ifEmpty { q.str("subscribeDate") }) ?: return@post c.fail("请选择日期")
            val slot = q.long("subscirbeTimeId")
            if (p.slots().none { it.first == slot }) return@post c.fail("请选择时间段")
            if (!c.bookable(p, d)) return@post c.fail("当天不可预约，请选择其他日期")
            if (st.live(p, d.toString(), slot, 0) >= p.i("quota")) return@post c.fail("该时间段已约满，请选择其他时间")
            if (st.bookings.any { it.userId == c.me.id && it.linkmanId == linkman && it.product === p && it.status in LIVE && !it.deleted })
                return@post c.fail("该体检人已预约此套餐，请勿重复预约")
            val b = Booking(st.nextBooking++, c.me.id, linkman, p, d.toString(), slot, with(MineArea) { c.mine() }.members.firstOrNull { it.id == linkman }?.name.orEmpty(),
                q.str("idCardNo"), c.me.mobile, c.now, if (p.cost() > 0) WAIT_PAY else RESERVED)
            st.bookings += b
            c.ok(obj("subscribeId" to b.id, "subNo" to b.id, "subNoStr" to b.id.toString()), "预约成功")
        }
        // Pagination<CheckUpSubscribeVo>: the user's bookings, newest first; status (or statuses) filters, -2 = all.
        r.get("/checkup/wx/checkupSubscribe/pageList.do", login = true) { c ->
            val statuses = c.ids("statuses").map { it.toInt() } + listOfNotNull(c.req.param("status")?.toIntOrNull()?.takeIf { it != -2 })
            val mine = c.state().bookings.filter { it.userId == c.me.id && !it.deleted }
            val list = mine.filter { statuses.isEmpty() || it.status in statuses }.reversed()
            val offset = c.req.int("offset").coerceAtLeast(0)
            val limit = c.req.int("limit", 10).coerceIn(1, 100)
            c.ok(obj("offset" to offset, "limit" to limit, "total" to list.size, "end" to minOf(offset + limit, list.size),
                "pageNumber" to offset / limit + 1, "rows" to list.drop(offset).take(limit).map { c.vo(it) },
                "statisticsGroups" to listOf(WAIT_PAY, RESERVED, FINISHED, CANCELED).associate { s -> s.toString() to mine.count { it.status == s } }))
        }
        r.get("/checkup/wx/checkupSubscribe/detail.do", login = true) { c ->
            c.booking(c.req.long("subscribeId"))?.let { c.ok(c.vo(it)) } ?: c.fail("预约不存在")
        }
        // Long: how many more time changes the booking allows.
        r.get("/checkup/wx/checkupSubscribe/updateResidueTimes.do", login = true) { c ->
            val b = c.booking(c.req.long("subscribeId")) ?: return@get c.fail("预约不存在")
            c.ok(((c.state().seed?.i("maxModifyTimes", 2) ?: 2) - b.modifyTimes).coerceAtLeast(0).toLong())
        }
        // UpdateCheckUpSubscribeVo: moves a live booking to another day and slot.
        r.post("/checkup/wx/checkupSubscribe/update.do", login = true) { c ->
            val st = c.state()
            val b = c.booking(c.req.long("subscribeId")) ?: return@post c.fail("预约不存在")
            if (b.status != RESERVED) return@post c.fail("当前状态不可修改")
            if (b.modifyTimes >= (st.seed?.i("maxModifyTimes", 2) ?: 2)) return@post c.fail("修改次数已用完")
            val d = day(c.req.str("subscribeDate")) ?: return@post c.fail("请选择日期")
            val slot = c.req.long("subscirbeTimeId")
            if (b.product.slots().none { it.first == slot }) return@post c.fail("请选择时间段")
            if (!c.bookable(b.product, d)) return@post c.fail("当天不可预约，请选择其他日期")
            if (st.live(b.product, d.toString(), slot, b.id) >= b.product.i("quota")) return@post c.fail("该时间段已约满，请选择其他时间")
            b.date = d.toString()
            b.timeId = slot
            b.modifyTimes++
            c.ok(c.vo(b), "修改成功")
        }
        // CheckUpSubscribeCancelVo: an unpaid live booking is cancelled at once.
        r.post("/checkup/wx/checkupSubscribe/cancel.do", login = true) { c ->
            val b = c.booking(c.req.long("subscribeId").takeIf { it > 0 } ?: c.req.long("id")) ?: return@post c.fail("预约不存在")
            if (b.status !in LIVE) return@post c.fail("当前状态不可取消")
            b.status = CANCELED
            b.cancelReason = c.req.str("subscribeReason").ifEmpty { c.req.str("refundReasonCode") }   // other reason, else the reason's code
            c.ok(c.vo(b), "取消成功")
        }
        // Boolean: the user confirms the check-up took place.
        r.post("/checkup/wx/checkupSubscribe/confirm.do", login = true) { c ->
            val b = c.booking(c.req.long("id")) ?: return@post c.fail("预约不存在")
            if (b.status != RESERVED) return@post c.fail("当前状态不可确认")
            if (LocalDate.parse(b.date).isAfter(c.today())) return@post c.fail("未到体检日期，暂不能确认")
            b.status = FINISHED
            c.ok(true)
        }
        // Boolean: deletes a finished or cancelled booking from the list.
        r.post("/checkup/wx/checkupSubscribe/remove.do", login = true) { c ->
            val b = c.booking(c.req.long("id")) ?: return@post c.fail("预约不存在")
            if (b.status in LIVE) return@post c.fail("进行中的预约不可删除")
            b.deleted = true
            c.ok(true)
        }
        // Long: withdraws a refund application; nothing is ever paid here, so there is none to withdraw.
        r.get("/checkup/wx/checkupSubscribe/recallRefundApply.do", login = true) { c ->
            val b = c.booking(c.req.long("subId")) ?: return@get c.fail("预约不存在")
            c.fail(if (b.status == CANCELED) "订单已取消" else "没有可撤回的退款申请")
        }
        // CalCouponsCheckupSubPriceVo: the order's amounts in cents (a claimed coupon is applied by the pay area's list).
        r.post("/checkup/wx/checkupSubscribe/getPrice.do") { c ->
            val st = c.state()
            val p = st.product(c.req.long("productId")) ?: c.user?.let { u -> st.bookings.firstOrNull { it.id == c.req.long("subId") && it.userId == u.id }?.product }
                ?: return@post c.fail("套餐不存在")
            val price = p.cost().toLong()
            c.ok(obj("subId" to c.req.long("subId"), "userCopId" to c.req.long("userCopId"), "originalAmount" to p.l("price"),
                "realAmount" to price, "onlinePaymentPrice" to price, "couponAmount" to 0, "serviceFee" to 0,
                "originalSettlementAmount" to price, "realSettlementAmount" to price))
        }
    }
}
