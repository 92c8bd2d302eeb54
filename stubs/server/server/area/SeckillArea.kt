// Stand-in for the backend's seckill time choice: after winning a seckill (sid), the booking (id)
// picks a day and a slot of seed-seckill.json. Days run from the server's today; each slot has
// maxSub places a day, and a booking that submits a time takes one (moving frees the old one).
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.i
import server.l
import server.obj
import server.objs
import server.s
import java.text.SimpleDateFormat
import java.util.Date

object SeckillArea : Area {
    class Slot(val wid: Long, val start: String, val end: String, val max: Int)
    class Seckill(val id: Long, val days: Int, val slots: List<Slot>)

    class SeckillState(seed: JsonObject?) {
        val seckills = seed?.objs("seckills").orEmpty().map { s ->
            Seckill(s.l("id"), s.i("days", 7), s.objs("slots").map { Slot(it.l("wid"), it.s("startTime"), it.s("endTime"), it.i("maxSub")) })
        }
        /** booking id -> (sid, day, wid) it holds. */
        val chosen = HashMap<Long, Triple<Long, String, Long>>()
        fun taken(sid: Long, day: String, wid: Long) = chosen.values.count { it == Triple(sid, day, wid) }
    }

    private fun Call.sk() = store.area { SeckillState(Seed.load("seed-seckill.json")) }
    private fun Call.days(s: Seckill): List<String> = SimpleDateFormat("yyyy-MM-dd").let { f -> (0 until s.days).map { f.format(Date(now + it * 86_400_000L)) } }
    private fun Call.left(s: Seckill, day: String, slot: Slot) = slot.max - sk().taken(s.id, day, slot.wid)

    override fun register(r: Router) {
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
            c.ok(id, "预约成功")
        }
    }
}
