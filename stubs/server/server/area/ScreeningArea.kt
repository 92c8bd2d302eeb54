// Stand-in for the backend's two-cancer screening list (the "RaldeFen" product list): products of
// seed-screening.json filtered by region, type and name, sorted and paged as the app asks; and the
// "notify me when screening opens here" registration of a region, which the government-subsidy
// list reports back in extCode/extParam; a product's detail, "notify me" registration for a product
// not yet open, its bookable days and time slots (per-slot quota less the live bookings), and the
// bookings themselves: add, detail, change time, cancel with reason, confirm done, delete, list, share; a clinic's screening products.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Reply
import server.Router
import server.Seed
import server.d
import server.i
import server.l
import server.obj
import server.objs
import server.a
import server.b
import server.o
import server.s
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object ScreeningArea : Area {
    class Registration(val id: Int, val userId: Long, val linkmanId: Long, val regionCode: String, val channelCode: String)

    class ProductRegistration(val id: Int, val userId: Long, val linkmanId: Long, val productId: Long, val channelCode: String, val time: Long)
    class Booking(
        val id: Long, val userId: Long, val linkmanId: Long, val product: JsonObject, var date: String, var timeId: Long,
        val realName: String, val idCard: String, val createTime: Long, var status: Int = 0, var cancelReason: String = "",
        var modifyTimes: Int = 0, var deleted: Boolean = false,
    )

    class ScreeningState(seed: JsonObject?) {
        val products: List<JsonObject> = seed?.objs("products").orEmpty()
        val registrations = mutableListOf<Registration>()
        val productRegistrations = mutableListOf<ProductRegistration>()
        val bookings = mutableListOf<Booking>()
        var nextId = 1
        var nextBooking = 9_001L
        fun product(id: Long) = products.firstOrNull { it.l("medicalProductId") == id }
    }

    /** Booking states (constant.OrderStatus): 0 booked, 9 done, 10 cancelled. */
    private const val BOOKED = 0
    private const val DONE = 9
    private const val CANCELED = 10
    private val zone = ZoneId.of("Asia/Shanghai")
    private fun Call.today() = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
    private fun Call.stamp(ms: Long = now) = Instant.ofEpochMilli(ms).atZone(zone).toLocalDateTime().toString().replace('T', ' ').take(19)

    /** "2024-3-01" or "2024-03-01" (the app does not pad) → a date; null when unreadable. */
    private fun day(s: String): LocalDate? = s.trim().take(10).split('-').takeIf { it.size == 3 }?.let { p ->
        runCatching { LocalDate.of(p[0].toInt(), p[1].toInt(), p[2].trim().toInt()) }.getOrNull()
    }

    /** A product's time slots: id = productId * 10 + index, each taking [quota] bookings a day. */
    private fun JsonObject.slots() = a("times").mapIndexed { i, t ->
        val p = t.asString.split('-')
        Triple(l("medicalProductId") * 10 + i + 1, p[0], p[1])
    }

    private fun ScreeningState.live(p: JsonObject, date: String, slot: Long, except: Long = 0) =
        bookings.count { it.product === p && it.date == date && it.timeId == slot && it.status == BOOKED && !it.deleted && it.id != except }

    /** Bookable: within the product's window, on one of its weekdays, from tomorrow up to advanceDay ahead. */
    private fun Call.bookable(p: JsonObject, d: LocalDate): Boolean {
        val t = today()
        val start = day(p.s("subStart")) ?: t
        val end = day(p.s("subEnd")) ?: t.plusYears(1)
        return p.b("open", true) && !d.isBefore(start) && !d.isAfter(end) && d.isAfter(t) &&
            !d.isAfter(t.plusDays(p.i("advanceDay", 30).toLong())) && p.a("workdays").any { it.asInt == d.dayOfWeek.value }
    }

    private fun Call.left(st: ScreeningState, p: JsonObject, d: LocalDate, except: Long = 0) =
        p.slots().sumOf { (id, _, _) -> (p.i("quota") - st.live(p, d.toString(), id, except)).coerceAtLeast(0) }

    /** Days of the asked month (and the booked product) → "1.0" bookable with places left, "0.0" full. */
    private fun Call.days(except: Long): Reply {
        val st = state()
        val p = st.product(req.long("productId")) ?: return fail("产品不存在")
        val first = day(req.str("month")) ?: return fail("月份有误")
        val m = first.withDayOfMonth(1)
        val out = LinkedHashMap<String, String>()
        var d = m
        while (d.month == m.month) {
            if (bookable(p, d)) out[d.toString()] = if (left(st, p, d, except) > 0) "1.0" else "0.0"
            d = d.plusDays(1)
        }
        return ok(out)
    }

    /** CheckUpWorkTime of a day: every slot with its places left as maxSub. */
    private fun Call.times(except: Long): Reply {
        val st = state()
        val p = st.product(req.long("productId")) ?: return fail("产品不存在")
        val d = day(req.str("subsribeDate").ifEmpty { req.str("subscribeDate") }) ?: return fail("请选择日期")
        val linkman = req.long("linkmanId")
        if (except == 0L && st.bookings.any { it.linkmanId == linkman && linkman != 0L && it.status == BOOKED && !it.deleted })
            return fail("您已经预约过两癌筛查，请勿重复预约")
        if (!bookable(p, d)) return fail("当天不可预约，请选择其他日期")
        return ok(obj("now" to now, "times" to p.slots().map { (id, a, b) ->
            obj("id" to id, "startTime" to a, "endTime" to b, "depaCode" to p.s("depaCode"), "workdayId" to d.dayOfWeek.value,
                "maxSub" to (p.i("quota") - st.live(p, d.toString(), id, except)).coerceAtLeast(0), "yn" to 1)
        }))
    }

    private fun Call.booking(id: Long) = state().bookings.firstOrNull { it.id == id && it.userId == me.id && !it.deleted }

    /** The booking as CheckUpSubscribeVo / InspectionSubscribeDetail. */
    private fun Call.vo(b: Booking): Map<String, Any?> {
        val p = b.product
        val slot = p.slots().firstOrNull { it.first == b.timeId }
        val price = p.cost().toLong()
        return obj(
            "id" to b.id, "subNo" to b.id, "userId" to b.userId, "linkmanId" to b.linkmanId, "userRealName" to b.realName,
            "idCard" to b.idCard, "productId" to p.l("medicalProductId"), "medicalProductId" to p.l("medicalProductId"),
            "productName" to p.s("name"), "depaCode" to p.s("depaCode"), "depaName" to p.s("depaName"),
            "depaAddress" to p.s("address"), "depaTel" to p.s("tel"), "latitude" to p.d("lat"), "longitude" to p.d("lng"),
            "subscribeDate" to "${b.date} 00:00:00", "subscribeDateStr" to b.date, "subscirbeTime" to b.timeId,
            "subscirbeTimeStart" to slot?.second, "subscirbeTimeEnd" to slot?.third,
            "subscirbeTimeRangeStr" to slot?.let { "${it.second}-${it.third}" }, "status" to b.status,
            "cancelReason" to b.cancelReason, "modifyTimes" to b.modifyTimes, "isUpdate" to (b.status == BOOKED),
            "createTime" to stamp(b.createTime), "nowTime" to now, "endTime" to now, "inoclateVerifyCode" to "%06d".format(b.id % 1_000_000),
            "isOnline" to if (price > 0) 1 else 0, "isPay" to 0, "payMoney" to 0, "productPrice" to price, "totalPrice" to price,
            // 1: booked for another family member (not the user's own, relationType 1), who may be told (通知Ta)
            "subscribePersonType" to if (with(MineArea) { isOwnMember(b.linkmanId) }) 0 else 1,
        )
    }

    private fun Call.state() = store.area { ScreeningState(Seed.load("seed-screening.json")) }

    /** Effective price in cents: the activity price when there is one. */
    private fun JsonObject.cost() = i("activityPrice", -1).takeIf { it >= 0 } ?: i("price")

    /** Metres between two points (haversine); 0 without the user's position. */
    private fun metres(lat: Double?, lng: Double?, p: JsonObject): Long {
        val plat = p.d("lat") ?: return 0
        val plng = p.d("lng") ?: return 0
        if (lat == null || lng == null) return 0
        val r = Math.toRadians(1.0)
        val a = sin((plat - lat) * r / 2).let { it * it } + cos(lat * r) * cos(plat * r) * sin((plng - lng) * r / 2).let { it * it }
        return (2 * 6_371_000 * asin(sqrt(a))).toLong()
    }

    /** DepartmentProductListRow of a product; btnDisplay 1 book, 2 ended, 3 not open yet (subscribe), 5 places used up. */
    private fun Call.row(st: ScreeningState, p: JsonObject): Map<String, Any?> {
        val end = day(p.s("subEnd"))
        val t = today()
        val places = (1..p.i("advanceDay", 30)).map { t.plusDays(it.toLong()) }.filter { bookable(p, it) }.sumOf { left(st, p, it) }
        val btn = when {
            end != null && end.isBefore(t) -> 2
            !p.b("open", true) -> 3
            places == 0 -> 5
            else -> 1
        }
        return pick(p, "depaCode", "depaName", "depaImgUrl", "price", "activityPrice", "ageStart", "ageEnd", "introduction",
            "appointmentNotice", "subscribedPrompt", "address") + obj(
            "id" to p.l("medicalProductId"), "name" to p.s("name"), "btnDisplay" to btn, "systemTimeMills" to now, "total" to places,
            "registerNum" to st.productRegistrations.count { it.productId == p.l("medicalProductId") },
            "medicalDetail" to p.o("medicalDetail").toString(), "publicityPicture" to "",
            "subDateStartStr" to p.s("subStart"), "subDateEndStr" to p.s("subEnd"), "subDateEnd" to p.s("subEnd").let { if (it.isEmpty()) "" else "$it 23:59:59" },
            "regionCode" to p.s("regionCode"), "regionName" to store.region(p.s("regionCode"))?.name,
        )
    }

    override fun register(r: Router) {
        // Pagination<ProductHomePageResp>: type 0 government-subsidy / 1 outpatient offers; regionCode is a city
        // (4 digits) or district (6); sortType 0 as seeded, 1 nearest, 2 price high to low, 3 low to high.
        r.get("/inspection/wx/productHomePage.do") { c ->
            val q = c.req
            val region = q.str("regionCode")
            val type = q.int("type")
            val name = q.str("queryName")
            val lat = q.str("latitude").toDoubleOrNull()
            val lng = q.str("longitude").toDoubleOrNull()
            var list = c.state().products.filter { p ->
                p.i("type") == type && p.s("regionCode").startsWith(region) && (name.isEmpty() || p.s("name").contains(name) || p.s("depaName").contains(name))
            }
            list = when (q.int("sortType")) {
                1 -> list.sortedBy { metres(lat, lng, it) }
                2 -> list.sortedByDescending { it.cost() }
                3 -> list.sortedBy { it.cost() }
                else -> list
            }
            val offset = q.int("offset").coerceAtLeast(0)
            val limit = q.int("limit", 10).coerceIn(1, 100)
            val rows = list.drop(offset).take(limit).map { p ->
                c.pick(p, "id", "checkupProductId", "medicalProductId", "checkupMedicalProductType", "label", "name", "price", "activityPrice", "depaImgUrl", "depaName", "depaCode", "introduction", "ageStart", "ageEnd") +
                    obj("distance" to metres(lat, lng, p), "regionName" to c.store.region(p.s("regionCode"))?.name)
            }
            // extCode (government list): 1 the user has registered for this region (extParam.registerId), 0 they may,
            // 2 the region is not served at all.
            val mine = c.user?.let { u -> c.state().registrations.firstOrNull { it.userId == u.id && it.regionCode == region } }
            val extCode = when {
                type != 0 -> 0
                region.isNotEmpty() && c.store.region(region) == null -> 2
                mine != null -> 1
                else -> 0
            }
            c.ok(obj(
                "offset" to offset, "limit" to limit, "total" to list.size, "end" to minOf(offset + limit, list.size),
                "pageNumber" to offset / limit + 1, "rows" to rows, "statisticsGroups" to emptyMap<String, Int>(),
                "extCode" to extCode, "extParam" to obj("registerId" to (mine?.id ?: 0)),
            ))
        }
        // Register a family member for "screening opens in this region" (Boolean).
        r.post("/inspection/wx/region/register/add.do", login = true) { c ->
            val region = c.req.str("regionCode")
            if (c.store.region(region) == null) return@post c.fail("请选择地区")
            val st = c.state()
            if (st.registrations.any { it.userId == c.me.id && it.regionCode == region }) return@post c.fail("您已订阅该地区")
            st.registrations += Registration(st.nextId++, c.me.id, c.req.long("linkmanId"), region, c.req.str("channelCode"))
            c.ok(true, "订阅成功")
        }
        // DepartmentProductListRow of a product; btnDisplay 1 book, 2 ended, 3 not open yet (subscribe), 5 places used up.
        r.get("/inspection/wx/getDepartmentProductDetail.do") { c ->
            val st = c.state()
            val p = st.product(c.req.long("productId")) ?: return@get c.fail("产品不存在")
            c.ok(c.row(st, p))
        }
        // A clinic's screening products (its page lists them and opens their detail).
        r.get("/inspection/wx/getDepartmentProductList.do") { c ->
            val st = c.state()
            c.ok(st.products.filter { it.s("depaCode") == c.req.str("depaCode") }.map { c.row(st, it) })
        }
        // "Notify me when this product opens" for a family member: the registration id as text.
        r.post("/inspection/wx/product/register/add.do", login = true) { c ->
            val st = c.state()
            val pid = c.req.long("productId")
            val p = st.product(pid) ?: return@post c.fail("产品不存在")
            if (p.b("open", true)) return@post c.fail("该产品已开放预约")
            val lm = c.req.long("linkmanId")
            if (lm == 0L) return@post c.fail("请选择体检人")
            if (st.productRegistrations.any { it.userId == c.me.id && it.linkmanId == lm && it.productId == pid }) return@post c.fail("您已订阅该产品")
            val reg = ProductRegistration(st.nextId++, c.me.id, lm, pid, c.req.str("channelCode"), c.now)
            st.productRegistrations += reg
            c.ok(reg.id.toString(), "订阅成功")
        }
        r.post("/inspection/wx/product/register/cancel.do", login = true) { c ->
            val id = c.req.int("pk")
            if (!c.state().productRegistrations.removeIf { it.id == id && it.userId == c.me.id }) c.fail("订阅不存在") else c.ok(true, "取消成功")
        }
        // InspectionRegisterDetail: registerType 1 a region registration, otherwise a product one.
        r.get("/inspection/wx/register/detail.do", login = true) { c ->
            val st = c.state()
            val id = c.req.int("registerId")
            if (c.req.int("registerType") == 1) {
                val reg = st.registrations.firstOrNull { it.id == id && it.userId == c.me.id } ?: return@get c.fail("订阅不存在")
                val name = c.store.region(reg.regionCode)?.name
                c.ok(obj("id" to reg.id, "rid" to reg.id, "registerType" to 1, "linkmanId" to reg.linkmanId, "channelCode" to reg.channelCode,
                    "registerRegionCode" to reg.regionCode, "registerRegionName" to name, "regionCode" to reg.regionCode, "regionName" to name))
            } else {
                val reg = st.productRegistrations.firstOrNull { it.id == id && it.userId == c.me.id } ?: return@get c.fail("订阅不存在")
                val p = st.product(reg.productId)!!
                c.ok(obj("id" to reg.id, "rid" to reg.productId, "ridStr" to reg.id.toString(), "registerType" to 2,
                    "linkmanId" to reg.linkmanId, "channelCode" to reg.channelCode, "createTime" to c.stamp(reg.time),
                    "registerTimeStart" to c.stamp(reg.time), "registerTimeEnd" to p.s("subEnd").let { if (it.isEmpty()) "" else "$it 23:59:59" },
                    "productName" to p.s("name"), "depaName" to p.s("depaName"), "depaCode" to p.s("depaCode"), "depaAddress" to p.s("address"),
                    "depaTel" to p.s("tel"), "depaLatitude" to p.d("lat"), "depaLongitude" to p.d("lng"), "ageStart" to p.i("ageStart"),
                    "ageEnd" to p.i("ageEnd"), "regionCode" to p.s("regionCode"), "regionName" to c.store.region(p.s("regionCode"))?.name))
            }
        }
        r.get("/inspection/insp/calendar/v2/findSubscribeAmountByDaysV3.do") { c -> c.days(0) }
        r.get("/inspection/insp/calendar/v2/findSubscribeAmountByDays4UpDateV3.do", login = true) { c -> c.days(c.req.long("subscribeId")) }
        r.get("/inspection/wx/departmentProductWorkTimes.do", login = true) { c -> c.times(0) }
        r.get("/inspection/wx/departmentProductWorkTimes4UpDate.do", login = true) { c -> c.times(c.req.long("subscribeId").coerceAtLeast(1)) }
        // Book a slot (AddOrderResp). depaCode may carry a "_<digest>" suffix the app adds.
        r.post("/inspection/wx/subscribe/add.do", login = true) { c ->
            val st = c.state()
            val p = st.product(c.req.long("productId")) ?: return@post c.fail("产品不存在")
            val lm = c.req.long("linkmanId")
            if (lm == 0L) return@post c.fail("请选择体检人")
            val d = day(c.req.str("subscribeDate").ifEmpty { c.req.str("subsribeDate") }) ?: return@post c.fail("请选择日期")
            val slot = c.req.long("subscirbeTimeId")
            if (p.slots().none { it.first == slot }) return@post c.fail("请选择时间段")
            if (!c.bookable(p, d)) return@post c.fail("当天不可预约，请选择其他日期")
            if (st.bookings.any { it.linkmanId == lm && it.status == BOOKED && !it.deleted }) return@post c.fail("您已经预约过两癌筛查，请勿重复预约")
            if (st.live(p, d.toString(), slot) >= p.i("quota")) return@post c.fail("该时间段已约满，请选择其他时间")
            val b = Booking(st.nextBooking++, c.me.id, lm, p, d.toString(), slot, with(MineArea) { c.mine() }.members.firstOrNull { it.id == lm }?.name.orEmpty(),
                c.req.str("idCardNo"), c.now)
            st.bookings += b
            c.ok(obj("subscribeId" to b.id, "subNo" to b.id, "subNoStr" to b.id.toString(), "multipleSubNo" to 0), "预约成功")
        }
        r.get("/inspection/wx/subscribe/detail.do", login = true) { c ->
            val b = c.booking(c.req.long("subscribeId")) ?: return@get c.fail("预约不存在")
            c.ok(c.vo(b))
        }
        r.get("/inspection/wx/subscribe/pageList.do", login = true) { c ->
            val all = c.state().bookings.filter { it.userId == c.me.id && !it.deleted }.sortedByDescending { it.id }
            val status = c.req.param("status")?.toIntOrNull()?.takeIf { it != -2 }
            val rows = all.filter { status == null || it.status == status }
            val offset = c.req.int("offset").coerceAtLeast(0)
            val limit = c.req.int("limit", 10).coerceIn(1, 100)
            c.ok(obj("offset" to offset, "limit" to limit, "total" to rows.size, "end" to minOf(offset + limit, rows.size),
                "pageNumber" to offset / limit + 1, "rows" to rows.drop(offset).take(limit).map { c.vo(it) },
                "statisticsGroups" to listOf(BOOKED, DONE, CANCELED).associate { s -> s.toString() to all.count { it.status == s } }))
        }
        // Change the day/slot of a live booking (at most 3 times).
        r.post("/inspection/wx/subscribe/update.do", login = true) { c ->
            val st = c.state()
            val b = c.booking(c.req.long("subscribeId")) ?: return@post c.fail("预约不存在")
            if (b.status != BOOKED) return@post c.fail("该预约不可修改")
            if (b.modifyTimes >= 3) return@post c.fail("修改次数已用完")
            val d = day(c.req.str("subscribeDate")) ?: return@post c.fail("请选择日期")
            val slot = c.req.long("subscirbeTimeId")
            if (b.product.slots().none { it.first == slot }) return@post c.fail("请选择时间段")
            if (!c.bookable(b.product, d)) return@post c.fail("当天不可预约，请选择其他日期")
            if (st.live(b.product, d.toString(), slot, b.id) >= b.product.i("quota")) return@post c.fail("该时间段已约满，请选择其他时间")
            b.date = d.toString(); b.timeId = slot; b.modifyTimes++
            c.ok(c.vo(b), "修改成功")
        }
        r.post("/inspection/wx/subscribe/cancel.do", login = true) { c ->
            val b = c.booking(c.req.long("subscribeId").takeIf { it != 0L } ?: c.req.long("id")) ?: return@post c.fail("预约不存在")
            if (b.status != BOOKED) return@post c.fail("该预约不可取消")
            b.status = CANCELED
            b.cancelReason = c.req.str("cancelReason").ifEmpty { c.req.str("subscribeReason") }.ifEmpty { c.req.str("reason") }
            c.ok(c.vo(b), "取消成功")
        }
        // Confirm the screening was done: 1.0 (bookings confirmed), which the app takes as success.
        r.post("/inspection/wx/subscribe/confirm.do", login = true) { c ->
            val b = c.booking(c.req.long("subscribeId")) ?: return@post c.fail("预约不存在")
            if (b.status != BOOKED) return@post c.fail("该预约不可确认")
            b.status = DONE
            c.ok(1.0, "确认成功")
        }
        // Remove a finished or cancelled booking from the list.
        r.post("/inspection/wx/subscribe/delete.do", login = true) { c ->
            val b = c.booking(c.req.long("subscribeId")) ?: return@post c.fail("预约不存在")
            if (b.status == BOOKED) return@post c.fail("请先取消预约")
            b.deleted = true
            c.ok(b.id, "删除成功")
        }
        // Share a booking with the family member it is for (LinkmanShardData): a link to the booking on this server.
        r.get("/inspection/wx/getLinkmanShardDetailById.do", login = true) { c ->
            val b = c.booking(c.req.long("id")) ?: return@get c.fail("预约不存在")
            val url = c.expand("{base}share/inspection?subscribeId=${b.id}&linkmanId=${b.linkmanId}")
            c.ok(obj("sharedUrl" to url, "sharedQRCodeUrl" to url, "sharedQRCodeEncoding" to "", "minaJumpEncryptId" to "%08x".format(b.id * 31 + b.linkmanId)))
        }
        r.get("/inspection/wx/subscribe/updateResidueTimes.do", login = true) { c ->
            val b = c.booking(c.req.long("subscribeId")) ?: return@get c.fail("预约不存在")
            c.ok((3 - b.modifyTimes).toLong())
        }
        r.post("/inspection/wx/region/register/cancel.do", login = true) { c ->
            val id = c.req.int("registerId")
            val removed = c.state().registrations.removeIf { it.id == id && it.userId == c.me.id }
            if (!removed) c.fail("订阅不存在") else c.ok(true, "取消成功")
        }
    }
}
