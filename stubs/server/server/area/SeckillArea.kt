// Stand-in for the backend's seckill (flash sale) of vaccines, seed-seckill.json: the seckills of a city,
// a seckill's detail and live stock, grabbing one for a family member (MineArea) once it has started
// (one place of stock each; none left: refused), the membership popup check, the "unfinished grab" flag
// and the vaccine articles of a booking. After winning a seckill (sid), the booking (id) picks a day and a
// slot. Days run from the server's today; each slot has maxSub places a day, and a booking that submits a
// time takes one (moving frees the old one). Start times are seeded as minutes from the server's now.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.serverZone
import server.i
import server.l
import server.obj
import server.objs
import server.s
import java.text.SimpleDateFormat
import java.util.Date

object SeckillArea : Area {
    class Slot(val wid: Long, val start: String, val end: String, val max: Int)
    class Seckill(val id: Long, val days: Int, val slots: List<Slot>, val o: JsonObject, val startAt: Long) {
        var stock = o.i("stock")
    }
    /** A won seckill: booking id, seckill, user, family member, dose. */
    class Win(val id: Long, val sid: Long, val userId: Long, val linkmanId: Long, val dose: Int?)

    class SeckillState(seed: JsonObject?, now: Long) {
        val seckills = seed?.objs("seckills").orEmpty().map { s ->
            Seckill(s.l("id"), s.i("days", 7), s.objs("slots").map { Slot(it.l("wid"), it.s("startTime"), it.s("endTime"), it.i("maxSub")) },
                s, now + s.l("startInMinutes") * 60_000L)
        }
        val articles = seed?.objs("articles").orEmpty()
        val wins = mutableListOf<Win>()
        var nextWinId = 5001L
        /** seckill id -> times its detail was logged (log.do). */
        val logs = HashMap<Long, Long>()
        /** booking id -> (sid, day, wid) it holds. */
        val chosen = HashMap<Long, Triple<Long, String, Long>>()
        /** One booking slot per seckill slot (wid), shared by the orders that hold it. */
        val slotOf = HashMap<Long, BookingArea.Slot>()
        fun taken(sid: Long, day: String, wid: Long) = chosen.values.count { it == Triple(sid, day, wid) }
    }

    private fun Call.sk() = store.area { SeckillState(Seed.load("seed-seckill.json"), now) }
    private fun Call.seckill() = sk().seckills.firstOrNull { it.id == req.long("id", req.long("seckillId")) }
    /** City match both ways: a city code lists its districts' seckills, a district its city's. */
    private fun matches(s: Seckill, code: String) = code.isNotEmpty() && (s.o.s("regionCode").startsWith(code) || code.startsWith(s.o.s("regionCode")))
    private fun Call.home(s: Seckill) = obj("id" to s.id, "name" to s.o.s("departmentName"), "address" to s.o.s("address"), "imgUrl" to expand(s.o.s("imgUrl")),
        "startTime" to store.formatTime(s.startAt), "stock" to s.stock, "vaccineCode" to s.o.s("vaccineCode"), "vaccineName" to s.o.s("vaccineName"),
        "vaccineIndex" to s.o.i("vaccineIndex"), "isMarkupDepa" to s.o.i("isMarkupDepa"), "cityName" to (store.region(s.o.s("regionCode"))?.name ?: ""))
    private fun Call.detail(s: Seckill) = home(s) + s.o.entrySet().filter { it.key in DETAIL_KEYS }.associate { it.key to it.value } +
        obj("departmentName" to s.o.s("departmentName"), "depaCode" to s.o.s("depaCode"), "vaccineIndex" to s.o.i("vaccineIndex", -1),
            "regionRequiredName" to (store.region(s.o.s("regionRequired"))?.name ?: ""))
    private val DETAIL_KEYS = setOf("ageStart", "ageEnd", "sexRequired", "regionRequired", "factoryName", "specifications", "seckillDescribtion",
        "vaccineDescribtion", "ageLimitStr", "catalogName", "detailImages", "detailContent", "packingImgUrls", "instructionsUrls")
    /** Age in whole years on [at] of a yyyy-MM-dd birthday (null: unknown). */
    private fun ageOf(birthday: String, at: Long): Int? {
        val b = runCatching { SimpleDateFormat("yyyy-MM-dd").parse(birthday) }.getOrNull() ?: return null
        val cb = java.util.Calendar.getInstance().apply { time = b }; val cn = java.util.Calendar.getInstance().apply { timeInMillis = at }
        var age = cn.get(java.util.Calendar.YEAR) - cb.get(java.util.Calendar.YEAR)
        if (cn.get(java.util.Calendar.DAY_OF_YEAR) < cb.get(java.util.Calendar.DAY_OF_YEAR)) age--
        return age
    }
    private fun Call.days(s: Seckill): List<String> = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = serverZone }.let { f -> (0 until s.days).map { f.format(Date(now + it * 86_400_000L)) } }
    /** A won seckill is also a booking (BookingArea order, read by the appointment pages and clientDetail.do) whose day is chosen later. */
    private fun Call.bookings() = store.area(BookingArea.BookingState::class.java) { BookingArea.BookingState(Seed.load("seed-booking.json")) }
    private fun Call.vaccineOf(s: Seckill) = BookingArea.Vaccine(JsonObject().apply {
        addProperty("id", s.id); addProperty("depaCode", s.o.s("depaCode")); addProperty("vaccineCode", s.o.s("vaccineCode"))
        addProperty("name", s.o.s("vaccineName")); addProperty("depaName", s.o.s("departmentName")); addProperty("price", 0) })
    private fun Call.slotOf(x: Slot) = sk().slotOf.getOrPut(x.wid) { BookingArea.Slot(x.wid, x.start, x.end, x.max) }
    private fun Call.left(s: Seckill, day: String, slot: Slot) = slot.max - sk().taken(s.id, day, slot.wid)

    override fun register(r: Router) {
        // List<SeckillHomeVo>: the seckills of the city, soonest first.
        r.get("/seckill/seckill/list.do") { c ->
            val code = c.req.str("regionCode")
            c.ok(c.sk().seckills.filter { matches(it, code) }.sortedBy { it.startAt }.map { c.home(it) })
        }
        // Long: the server's clock (the list and the detail count down against it).
        r.get("/seckill/seckill/now2.do") { c -> c.ok(c.now) }
        // SeckillDetailVo.
        r.get("/seckill/seckill/detail.do") { c ->
            val s = c.seckill() ?: return@get c.fail("秒杀活动不存在")
            c.ok(c.detail(s))
        }
        // CheckStockVo: the server time (st) and the places left.
        r.get("/seckill/seckill/checkstock2.do") { c ->
            val s = c.seckill() ?: return@get c.fail("秒杀活动不存在")
            c.ok(obj("st" to c.now, "stock" to s.stock))
        }
        // Long: how often the seckill was opened at its start (counted here).
        r.get("/seckill/seckill/log.do") { c ->
            val s = c.seckill() ?: return@get c.fail("秒杀活动不存在")
            c.ok(c.sk().logs.merge(s.id, 1L, Long::plus))
        }
        // Boolean: offer the membership popup to a non-member once the seckill is sold out.
        r.get("/seckill/seckill/need-member-pop.do") { c ->
            val s = c.seckill() ?: return@get c.fail("秒杀活动不存在")
            c.ok(s.stock <= 0 && (c.user?.memberStatus ?: 0) != 1)
        }
        // Boolean: the user won a seckill whose vaccination time is not chosen yet.
        r.get("/seckill/seckill/uncompletedSub.do", login = true) { c ->
            c.ok(c.sk().wins.any { it.userId == c.me.id && it.id !in c.sk().chosen })
        }
        // Long: the booking id of a won seckill. Body SecKillSubBody; header ecc-hs signs the request.
        r.post("/seckill/seckill/app/subscribe.do", login = true) { c ->
            if (c.req.header("ecc-hs").isNullOrBlank()) return@post c.fail("请求签名无效")
            val s = c.seckill() ?: return@post c.fail("秒杀活动不存在")
            if (c.now < s.startAt) return@post c.fail("秒杀尚未开始")
            val linkmanId = c.req.long("linkmanId")
            val m = with(MineArea) { c.mine() }.members.firstOrNull { it.userId == c.me.id && it.id == linkmanId } ?: return@post c.fail("请选择接种人")
            if (c.sk().wins.any { it.sid == s.id && it.linkmanId == linkmanId }) return@post c.fail("该接种人已抢到此疫苗")
            val sex = s.o.i("sexRequired")
            if (sex != 0 && m.sex != sex) return@post c.fail("接种人性别不符合要求")
            val age = ageOf(m.birthday, c.now)
            if (s.o.i("ageEnd") > 0 && (age == null || age < s.o.i("ageStart") || age > s.o.i("ageEnd"))) return@post c.fail("接种人年龄不符合要求")
            if (s.stock <= 0) return@post c.fail("疫苗已被抢光")
            s.stock--
            val w = Win(c.sk().nextWinId++, s.id, c.me.id, linkmanId, c.req.param("vaccineIndex")?.toIntOrNull())
            c.sk().wins += w
            c.bookings().orders += BookingArea.Order(w.id, w.id, c.me.id, linkmanId, c.vaccineOf(s), w.dose ?: s.o.i("vaccineIndex"), "", c.slotOf(s.slots.first()))
            c.ok(w.id, "秒杀成功")
        }
        // VipVaccination: the articles of the vaccine of a booking (a won seckill or a vaccine booking).
        r.get("/vaccine/vaccineArticle/findVaccinations.do", login = true) { c ->
            val id = c.req.long("subscribeId")
            val code = c.sk().wins.firstOrNull { it.id == id && it.userId == c.me.id }?.let { w -> c.sk().seckills.first { it.id == w.sid }.o.s("vaccineCode") }
                ?: c.store.area(BookingArea.BookingState::class.java) { BookingArea.BookingState(Seed.load("seed-booking.json")) }
                    .orders.firstOrNull { it.id == id && it.userId == c.me.id }?.vaccine?.vaccineCode
                ?: return@get c.fail("预约不存在")
            c.ok(obj("publishedContents" to emptyList<Any>(),
                "vaccineArticleVos" to c.sk().articles.filter { it.s("vaccineCode") == code }.map { obj("title" to it.s("title"), "content" to it.s("content"), "url" to c.expand(it.s("url"))) }))
        }
        // List<SubscribeDayVo>: each open day with the places left (total <= 0: full).
        r.get("/seckill/seckill/subscribeDays.do", login = true) { c ->
            val s = c.sk().seckills.firstOrNull { it.id == c.req.long("sid") } ?: return@get c.fail("秒杀活动不存在")
            c.ok(c.days(s).map { d -> obj("day" to d, "total" to s.slots.sumOf { c.left(s, d, it) }) })
        }
        // List<SubscribeDayTimesVo>: the slots of one day with their places left.
        r.get("/seckill/seckill/dayTimes.do", login = true) { c ->
            val s = c.sk().seckills.firstOrNull { it.id == c.req.long("sid") } ?: return@get c.fail("秒杀活动不存在")
            val day = c.req.str("day")
            if (day !in c.days(s)) return@get c.ok(emptyList<Any>())
            c.ok(s.slots.map { obj("day" to day, "startTime" to it.start, "endTime" to it.end, "maxSub" to c.left(s, day, it), "wid" to it.wid) })
        }
        // Long: the booking id, once the chosen slot still has a place.
        r.post("/seckill/seckill/submitDateTime.do", login = true) { c ->
            val s = c.sk().seckills.firstOrNull { it.id == c.req.long("sid") } ?: return@post c.fail("秒杀活动不存在")
            val day = c.req.str("day")
            val slot = s.slots.firstOrNull { it.wid == c.req.long("wid") } ?: return@post c.fail("请选择接种时间")
            val id = c.req.long("id")
            if (day !in c.days(s)) return@post c.fail("请选择可预约日期")
            if (c.sk().chosen[id] != Triple(s.id, day, slot.wid) && c.left(s, day, slot) <= 0) return@post c.fail("该时段已约满，请选择其他时段")
            c.sk().chosen[id] = Triple(s.id, day, slot.wid)
            c.bookings().orders.firstOrNull { it.id == id }?.let { it.day = day; it.slot = c.slotOf(slot) }
            c.ok(id, "预约成功")
        }
    }
}
