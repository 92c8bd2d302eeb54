// Stand-in for the backend's vaccine booking: the open days and time slots of a vaccine at a clinic
// (seed-booking.json), the booking check, placing a booking (a slot's places go down), the submit
// result, the pre-booking questionnaire, and stock subscriptions (registers) of a vaccine without stock.
// Orders are kept per user for the appointment pages.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.serverZone
import server.b
import server.i
import server.l
import server.o
import server.objs
import server.s
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object BookingArea : Area {
    class Slot(val id: Long, val start: String, val end: String, val max: Int)
    class Vaccine(val o: JsonObject) {
        val id = o.l("id"); val depaCode = o.s("depaCode"); val vaccineCode = o.s("vaccineCode")
        val doses = o.i("doses", 1); val days = o.i("days", 7); val weekdays = o.b("weekdays")
        val slots = o.objs("slots").map { Slot(it.l("id"), it.s("startTime"), it.s("endTime"), it.i("maxSub")) }
        val survey: JsonObject? = o.get("survey")?.takeIf { it.isJsonObject }?.asJsonObject
    }
    /** A placed booking: who, for whom, which vaccine, dose, day and slot; status 0 awaiting payment, 1 booked, 4 cancelled,
     *  5 refund applied, 9 vaccinated. [paid]: fen paid online (the pay stand-ins never pay; tests may set it). [changes]: time
     *  changes left. [partner]: the other booking of a handy order (two products paid as one). */
    class Order(val id: Long, val subNo: Long, val userId: Long, val linkmanId: Long, val vaccine: Vaccine,
                val dose: Int, var day: String, var slot: Slot, var status: Int = 1) {
        var paid = 0L; var changes = 1; var partner: Order? = null; var refundAt: Long? = null; var refundDesc = ""; var credential = ""
        /** The 6-digit code the clinic checks at vaccination (QR / bar code content). */
        val verifyCode get() = (subNo % 1_000_000).toString().padStart(6, '0')
    }

    class BookingState(seed: JsonObject?) {
        val vaccines = seed?.objs("vaccines").orEmpty().map { Vaccine(it) }
        val orders = mutableListOf<Order>()
        /** Saved questionnaires: order id -> answers (question key -> value). */
        val surveys = HashMap<Long, Map<Int, String>>()
        var nextId = 9001L
        /** Stock subscriptions (registers): id -> fields of RegisterDetailVo the detail screen shows. */
        val registers = seed?.objs("registers").orEmpty().associateTo(LinkedHashMap()) { r -> r.l("id") to r }
        var nextRegisterId = 7101L
        fun taken(v: Vaccine, day: String, slot: Slot) = orders.count { it.vaccine === v && it.day == day && it.slot === slot && it.status in setOf(0, 1, 5) }
    }

    private fun Call.bk() = store.area { BookingState(Seed.load("seed-booking.json")) }
    private val dayFormat get() = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = serverZone }

    /** The open days of [v] from the server's today (weekends skipped for weekday-only vaccines). */
    private fun Call.openDays(v: Vaccine): List<String> = (0 until v.days).mapNotNull { n ->
        val c = Calendar.getInstance(serverZone).apply { timeInMillis = now; add(Calendar.DAY_OF_MONTH, n) }
        val dow = c.get(Calendar.DAY_OF_WEEK)
        if (v.weekdays && (dow == Calendar.SATURDAY || dow == Calendar.SUNDAY)) null else dayFormat.format(c.time)
    }
    private fun Call.left(v: Vaccine, day: String, s: Slot) = s.max - bk().taken(v, day, s)
    /** Whether [v] has stock: an open day with a place left in one of its slots. */
    private fun Call.inStock(v: Vaccine) = openDays(v).any { d -> v.slots.any { left(v, d, it) > 0 } }
    private fun Call.vaccine(): Vaccine? {
        val id = req.long("departmentVaccineId", req.long("id"))
        return bk().vaccines.firstOrNull { it.id == id }
    }
    /** Whether [linkmanId] is one of the user's family members (MineArea). */
    private fun Call.ownsLinkman(linkmanId: Long) = with(MineArea) { mine() }.members.any { it.userId == me.id && it.id == linkmanId }
    /** "2026-3-01", "2026-03-01 00:00:00" or "2026-03-01" -> "2026-03-01" (null when unreadable). */
    private fun day(s: String): String? = runCatching { dayFormat.format(SimpleDateFormat("yyyy-M-d").apply { timeZone = serverZone }.parse(s.trim().substringBefore(' '))) }.getOrNull()

    override fun register(r: Router) {
        // Map<day, places left> of the open days in the month asked ("yyyy-M-01") that still have a place.
        // The same for changing the day of a booked order (the order page's time change).
        for (p in listOf("/subscribe/vacc/calendar/v2/findSubscribeAmountByDaysV3.do", "/subscribe/vacc/calendar/v2/findSubscribeAmountByDays4UpDateV3.do"))
        r.get(p, login = true) { c ->
            val v = c.vaccine() ?: return@get c.fail("该疫苗暂不可预约")
            val month = day(c.req.str("month"))?.substring(0, 7) ?: return@get c.fail("月份有误")
            c.ok(c.openDays(v).filter { it.startsWith(month) }
                .associateWith { d -> v.slots.sumOf { c.left(v, d, it) } }.filterValues { it > 0 }.mapValues { it.value.toString() })
        }
        // Subscribe: moves the user's booked order to another open day and slot with a place (its old place frees up).
        r.post("/order/subscribe/update.do", login = true) { c ->
            val o = c.bk().orders.firstOrNull { it.userId == c.me.id && it.id == c.req.long("id") } ?: return@post c.fail("预约单不存在")
            if (o.status != 1) return@post c.fail("该预约单不可修改")
            if (o.changes <= 0) return@post c.fail("该预约单可修改次数已经用完")
            val d = day(c.req.str("subscribeDate"))
            if (d == null || d !in c.openDays(o.vaccine)) return@post c.fail("请选择可预约日期")
            val slot = o.vaccine.slots.firstOrNull { it.id == c.req.long("subscirbeTime") } ?: return@post c.fail("请选择接种时间")
            if ((d != o.day || slot !== o.slot) && c.left(o.vaccine, d, slot) <= 0) return@post c.fail("该时段已约满，请选择其他时段")
            o.day = d; o.slot = slot; o.changes--
            c.ok(obj("id" to o.id, "subNo" to o.subNo, "linkmanId" to o.linkmanId, "subscribeDate" to "$d 00:00:00", "status" to 0), "修改成功")
        }
        // WorkTime: the slots of one open day with the places left in maxSub.
        r.get("/subscribe/subscribe/departmentWorkTimes2.do", login = true) { c ->
            val v = c.vaccine() ?: return@get c.fail("该疫苗暂不可预约")
            val d = day(c.req.str("subsribeDate", c.req.str("subscribeDate", c.req.str("day"))))
            val slots = if (d != null && d in c.openDays(v)) v.slots else emptyList()
            c.ok(obj("now" to c.now, "times" to obj("code" to "0000", "ok" to true, "notOk" to false, "msg" to "",
                "data" to slots.map { s -> obj("id" to s.id, "startTime" to s.start, "endTime" to s.end, "maxSub" to c.left(v, d!!, s), "depaCode" to v.depaCode) })))
        }
        // IsCanSubscribeResp: a family member may not hold two live bookings of one vaccine; a vaccine without
        // stock may only be subscribed to (typeCode 2), once per member (typeCode 1 while a subscription waits).
        r.get("/subscribe/subscribe/isCanSubscribe.do", login = true) { c ->
            val v = c.vaccine() ?: return@get c.fail("该疫苗暂不可预约")
            val linkman = c.req.long("linkmanId")
            if (linkman <= 0) return@get c.fail("请选择接种人")
            if (!c.ownsLinkman(linkman)) return@get c.fail("接种人不存在")
            val busy = c.bk().orders.any { it.userId == c.me.id && it.linkmanId == linkman && it.vaccine === v && it.status == 1 }
            val waiting = c.bk().registers.values.any { it.l("userId") == c.me.id && it.l("linkmanId") == linkman && it.l("departmentVaccineId") == v.id && it.s("applyStatus") in setOf("1001", "1002") }
            if (!c.inStock(v)) c.ok(obj("canSubscribe" to false, "ticket" to "", "typeCode" to if (waiting) 1 else 2), if (waiting) "该接种人已订阅此疫苗" else "该疫苗暂无库存")
            else if (busy) c.ok(obj("canSubscribe" to false, "ticket" to "", "typeCode" to 1), "该接种人已有此疫苗的预约")
            else c.ok(obj("canSubscribe" to true, "ticket" to "${v.id}-$linkman", "typeCode" to 0))
        }
        // AddOrderResp: books the slot of the day for the family member; the slot loses one place.
        r.post("/subscribe/subscribe/addV2.do", login = true) { c ->
            val st = c.bk()
            val v = c.vaccine() ?: return@post c.fail("该疫苗暂不可预约")
            val linkman = c.req.long("linkmanId")
            if (linkman <= 0) return@post c.fail("请选择接种人")
            if (!c.ownsLinkman(linkman)) return@post c.fail("接种人不存在")
            val d = day(c.req.str("subscribeDate", c.req.str("subsribeDate")))
            if (d == null || d !in c.openDays(v)) return@post c.fail("请选择可预约日期")
            val slotId = c.req.long("subscirbeTime", c.req.long("subscribeTime"))
            val slot = v.slots.firstOrNull { it.id == slotId } ?: return@post c.fail("请选择接种时间")
            val dose = c.req.int("vaccineIndex", 1).coerceAtLeast(1)
            if (dose > v.doses) return@post c.fail("针次有误")
            if (st.orders.any { it.userId == c.me.id && it.linkmanId == linkman && it.vaccine === v && it.status == 1 }) return@post c.fail("该接种人已有此疫苗的预约")
            if (c.left(v, d, slot) <= 0) return@post c.fail("该时段已约满，请选择其他时段")
            val id = st.nextId++
            val order = Order(id, 202600000000L + id, c.me.id, linkman, v, dose, d, slot)
            st.orders += order
            c.ok(obj("subscribeId" to id, "subNo" to order.subNo, "subNoStr" to order.subNo.toString(), "multipleSubNo" to 0), "预约成功")
        }
        // Order page (OrderFragment). String: the server's clock in epoch millis (lottery countdowns use server time).
        r.get("/base/time/now.do") { c -> c.ok(c.now.toString()) }
        // VaccineVo of the booking parameters: the clinic vaccine (seed: price, onlinePaymentPrice and serviceFee in fen).
        r.get("/base/department/vaccine.do", login = true) { c ->
            val v = c.vaccine() ?: return@get c.fail("该疫苗暂不可预约")
            val online = v.o.l("onlinePaymentPrice")
            c.ok(obj("id" to v.id, "code" to v.vaccineCode, "name" to v.o.s("name"), "vaccineName" to v.o.s("name"),
                "price" to v.o.l("price"), "onlinePaymentPrice" to online, "pay" to (online > 0), "serviceFee" to v.o.l("serviceFee"),
                "isSubscribeAll" to (if (v.doses == 1) 1 else 0), "vaccineProgram" to (if (v.doses > 1) (1..v.doses).joinToString(",") else "")))
        }
        // CalCouponsSubscribePriceVo: online price x persons (linkmanCount, default 1) + the service package when
        // buyService=1, less a claimed vaccine coupon (userCopId, PayArea) whose condition the amount meets; the
        // rest of the list price is paid at the clinic.
        r.post("/subscribe/subscribe/getPrice.do", login = true) { c ->
            val v = c.vaccine() ?: return@post c.fail("该疫苗暂不可预约")
            val count = c.req.long("linkmanCount", 1).coerceAtLeast(1)
            val online = v.o.l("onlinePaymentPrice"); val price = v.o.l("price")
            val service = if (c.req.int("buyService") == 1) v.o.l("serviceFee") else 0L
            val amount = online * count + service
            val pay = c.store.area { PayArea.PayState(Seed.load("seed-pay.json")) }
            val copId = c.req.long("userCopId", -1)
            val coupon = pay.coupons.firstOrNull { it.id == copId && it.businessType == 1001 && copId in pay.claimed[c.me.id].orEmpty() && amount >= it.condition }
            val couponAmount = minOf(coupon?.amount ?: 0L, amount)
            c.ok(obj("amount" to amount, "couponAmount" to couponAmount, "onlinePaymentPrice" to online, "serviceFee" to service,
                "realAmount" to amount - couponAmount, "linkmanCount" to count,
                "payAtHospital" to (price > online), "payAtHospitalPrice" to (price - online).coerceAtLeast(0)))
        }
        // SubmitDetailResp of a placed booking (by subNo), as the submit page reads it: -1 booked, online price unpaid;
        // 0 booked; 4 cancelled (a final failure).
        r.get("/subscribe/subscribe/submitDetail.do", login = true) { c ->
            val o = c.bk().orders.firstOrNull { it.userId == c.me.id && it.subNo.toString() == c.req.str("subNo") } ?: return@get c.fail("预约单不存在")
            val status = if (o.status == 4) 4 else if (o.paid == 0L && o.vaccine.o.l("onlinePaymentPrice") > 0) -1 else 0
            c.ok(obj("subscribeId" to o.id, "status" to status, "msg" to if (status == 4) "预约已取消" else "预约成功"))
        }
        // Boolean: whether the vaccine asks its questionnaire before booking.
        r.get("/survey/v1/isHasSurvey.do", login = true) { c ->
            val v = c.bk().vaccines.firstOrNull { it.id == c.req.long("departmentVaccineId") } ?: return@get c.fail("该疫苗暂不可预约")
            c.ok(v.survey != null)
        }
        // SurveyDetail of the vaccine's questionnaire (no data: none is asked).
        r.get("/survey/v1/detail.do", login = true) { c ->
            val v = c.bk().vaccines.firstOrNull { it.id == c.req.long("departmentVaccineId") } ?: return@get c.fail("该疫苗暂不可预约")
            c.ok(v.survey)
        }
        // Boolean: stores the answers of the user's booking subId; every question needs an answer.
        r.post("/survey/v1/save.do", login = true) { c ->
            val body = c.req.obj ?: return@post c.fail("参数有误")
            val o = c.bk().orders.firstOrNull { it.userId == c.me.id && it.id == body.l("subId") } ?: return@post c.fail("预约单不存在")
            val survey = o.vaccine.survey ?: return@post c.fail("该疫苗无需填写问卷")
            if (survey.l("id") != body.l("surveyId")) return@post c.fail("问卷有误")
            val answers = body.objs("answers").associate { it.i("key") to it.s("value") }
            val keys = survey.objs("questions").map { it.i("key") }
            if (keys.any { answers[it].isNullOrEmpty() }) return@post c.fail("所有题目都是必填")
            c.bk().surveys[o.id] = answers
            c.ok(true, "提交成功")
        }
        // Any: ok while the vaccine still has an open day with a place, else a refusal.
        r.get("/subscribe/subscribe/isAppointmentTime.do", login = true) { c ->
            val v = c.vaccine() ?: return@get c.fail("该疫苗暂不可预约")
            if (!c.inStock(v)) return@get c.fail("暂无可预约时间")
            c.ok(true)
        }
        // Boolean: whether the vaccine may be booked for several family members at once (seed "multiSubscribe").
        r.get("/subscribe/subscribe/linkman/isShowMultiSubButton.do", login = true) { c ->
            c.ok(c.vaccine()?.o?.b("multiSubscribe") ?: false)
        }
        // List<Linkman>: the user's family members (MineArea) for this vaccine; one that already holds a live
        // booking of it can't be picked (showButton false, errorInfo says why).
        r.get("/subscribe/subscribe/linkman/getLinkmanWithError.do", login = true) { c ->
            val v = c.vaccine() ?: return@get c.fail("该疫苗暂不可预约")
            val members = with(MineArea) { c.mine() }.members.filter { it.userId == c.me.id }
            c.ok(members.map { m ->
                val busy = c.bk().orders.any { it.userId == c.me.id && it.linkmanId == m.id && it.vaccine === v && it.status == 1 }
                obj("id" to m.id, "name" to m.name, "sex" to m.sex, "birthday" to m.birthday, "idCardType" to m.idCardType,
                    "idCardNo" to m.idCardNo, "mobile" to m.mobile, "relationType" to m.relationType, "isDefault" to m.isDefault,
                    "showButton" to !busy, "errorInfo" to if (busy) "已有此疫苗的预约" else "")
            })
        }
        // RegisterDetailVo: one of the user's stock subscriptions.
        r.get("/register/register/myRegisterItem.do", login = true) { c ->
            val reg = c.bk().registers[c.req.long("registerDetailId")]?.takeIf { it.l("userId") == c.me.id } ?: return@get c.fail("订阅不存在")
            c.ok(c.registerVo(reg))
        }
        // Long: how many people wait for a clinic vaccine's stock notice (live subscriptions of depaVaccId).
        r.get("/register/register/countSubscribe.do") { c ->
            c.ok(c.bk().registers.values.count { it.l("departmentVaccineId") == c.req.long("depaVaccId") && it.s("applyStatus") in setOf("1001", "1002") }.toLong())
        }
        // Long: subscribes a family member to a clinic vaccine's stock notice (one live subscription each).
        r.post("/register/register/subscibeV2.do", login = true) { c ->
            val st = c.bk()
            val v = st.vaccines.firstOrNull { it.id == c.req.long("departmentVaccineId", c.req.long("depaVaccId")) } ?: return@post c.fail("该疫苗暂不可订阅")
            val linkman = c.req.long("linkmanId")
            if (linkman <= 0) return@post c.fail("请选择接种人")
            if (!c.ownsLinkman(linkman)) return@post c.fail("接种人不存在")
            if (st.registers.values.any { it.l("userId") == c.me.id && it.l("linkmanId") == linkman && it.l("departmentVaccineId") == v.id && it.s("applyStatus") in setOf("1001", "1002") })
                return@post c.fail("该接种人已订阅此疫苗")
            val id = st.nextRegisterId++
            st.registers[id] = com.google.gson.JsonObject().apply {
                addProperty("id", id); addProperty("userId", c.me.id); addProperty("linkmanId", linkman); addProperty("departmentVaccineId", v.id)
                addProperty("linkmanName", c.req.str("linkmanName")); addProperty("linkmanPhone", c.req.str("linkmanPhone")); addProperty("address", c.req.str("address"))
                addProperty("applyStatus", "1001"); addProperty("registerTime", c.store.formatTime(c.now))
            }
            c.ok(id, "订阅成功")
        }
        // Long: subscribes again (a register in state 5001, or a waiting one after signing the consent).
        r.post("/register/register/reSubscibe.do", login = true) { c ->
            val reg = c.bk().registers[c.req.long("id")]?.takeIf { it.l("userId") == c.me.id } ?: return@post c.fail("订阅不存在")
            if (reg.s("applyStatus") !in setOf("1001", "1002", "5001")) return@post c.fail("当前状态不可重新订阅")
            reg.addProperty("applyStatus", "1002"); reg.addProperty("registerTime", c.store.formatTime(c.now))
            c.ok(reg.l("id"), "续订成功")
        }
        // Double: metres from the position to the clinic (ClinicArea's seed), by the haversine formula.
        r.get("/department/department/getDistance.do") { c ->
            val d = c.store.area { ClinicArea.ClinicState(Seed.load("seed-clinic.json")) }.clinic(c.req.str("depaCode")) ?: return@get c.fail("门诊不存在")
            val lat = c.req.str("latitude").toDoubleOrNull(); val lng = c.req.str("longitude").toDoubleOrNull()
            if (lat == null || lng == null) return@get c.fail("位置信息有误")
            val p = Math.toRadians(d.get("latitude").asDouble - lat) / 2; val q = Math.toRadians(d.get("longitude").asDouble - lng) / 2
            val h = Math.sin(p) * Math.sin(p) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(d.get("latitude").asDouble)) * Math.sin(q) * Math.sin(q)
            c.ok(2 * 6_371_000.0 * Math.asin(Math.sqrt(h)))
        }
        // Boolean: cancels (removes) one of the user's stock subscriptions; "5007" ones can't be cancelled.
        r.post("/register/register/delete.do", login = true) { c ->
            val st = c.bk()
            val reg = st.registers[c.req.long("registerDetailId")]?.takeIf { it.l("userId") == c.me.id } ?: return@post c.fail("订阅不存在")
            if (reg.s("applyStatus") == "5007") return@post c.fail("该订阅不可取消")
            st.registers.remove(reg.l("id"))
            c.ok(true, "取消成功")
        }
    }

    /** A register as RegisterDetailVo: its clinic vaccine's clinic, name and price as text. */
    private fun Call.registerVo(r: JsonObject): Map<String, Any?> {
        val v = bk().vaccines.firstOrNull { it.id == r.l("departmentVaccineId") }
        return obj("id" to r.l("id"), "linkmanId" to r.l("linkmanId"), "linkmanName" to r.s("linkmanName"), "linkmanPhone" to r.s("linkmanPhone"),
            "depaVaccId" to (v?.id ?: 0), "depaVaccineId" to (v?.id ?: 0), "depaCode" to v?.depaCode, "vaccineCode" to v?.vaccineCode,
            "name" to v?.o?.s("name"), "vaccineName" to v?.o?.s("name"), "orgName" to v?.o?.s("depaName"), "depaName" to v?.o?.s("depaName"),
            "address" to r.s("address"), "applyNo" to "R${r.l("id")}", "registerTime" to r.s("registerTime"), "subscribeDate" to r.s("registerTime").substringBefore(' '),
            "subscribedTime" to r.s("registerTime").substringAfter(' ', ""), "productPrice" to v?.let { "¥" + (it.o.l("price") / 100.0) },
            "departmentVaccinePrice" to (v?.o?.l("price") ?: 0), "applyStatus" to r.s("applyStatus"), "status" to r.s("applyStatus").toIntOrNull())
    }

    private fun obj(vararg pairs: Pair<String, Any?>) = server.obj(*pairs)
}
