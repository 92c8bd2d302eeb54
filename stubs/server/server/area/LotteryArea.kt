// Stand-in for the backend's vaccine lotteries (摇号): the lotteries of a city (seed-lottery.json; times are
// hours from the first use), registering one of the user's family members (MineArea) while registration
// is open, withdrawing it, the user's own registrations, and the draw at the open time: lotteryNum of the
// registered entrants picked by a fixed hash of lottery and family member, listed masked as winners.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.gson
import server.i
import server.l
import server.obj
import server.objs
import server.s

object LotteryArea : Area {
    class Entrant(val linkmanId: Long, val userId: Long, val name: String, val mobile: String, val idCardNo: String, val time: Long)
    class Lottery(val o: JsonObject, t0: Long) {
        val id = o.l("id")
        val start = t0 + o.l("startHours") * 3_600_000L
        val end = t0 + o.l("endHours") * 3_600_000L
        val open = t0 + o.l("openHours") * 3_600_000L
        val entrants = o.objs("entrants").map { Entrant(it.l("linkmanId"), 0, it.s("userName"), it.s("userMobile"), it.s("idCardNo"), start) }.toMutableList()
        /** The draw: lotteryNum entrants by a fixed hash of (lottery, member). */
        fun winners() = entrants.sortedBy { (it.linkmanId * 31 + id).hashCode() }.take(o.i("lotteryNum"))
    }

    class LotteryState(seed: JsonObject?, t0: Long) {
        val lotteries = seed?.objs("lotteries").orEmpty().map { Lottery(it, t0) }
    }

    private fun Call.st() = store.area { LotteryState(Seed.load("seed-lottery.json")?.let { gson.fromJson(expand(it.toString()), JsonObject::class.java) }, now) }
    private fun Call.mineIn(l: Lottery) = user?.let { u -> l.entrants.firstOrNull { it.userId == u.id } }
    private fun Call.drawn(l: Lottery) = now >= l.open

    /** buttonType: 0 not started, 1 register, 2 registered (cancel), 3 closed, 4 won (book), 5 not won, 6 awaiting the draw. */
    private fun Call.button(l: Lottery): Pair<Int, String> {
        val me = mineIn(l)
        return when {
            now < l.start -> 0 to "${store.formatTime(l.start).take(16)} 开始登记"
            now < l.end -> if (me != null) 2 to "取消登记" else 1 to "立即登记"
            !drawn(l) -> if (me != null) 6 to "等待公布结果" else 3 to "登记已结束"
            me == null -> 3 to "已结束"
            l.winners().any { it.linkmanId == me.linkmanId } -> 4 to "已中签，去预约"
            else -> 5 to "未中签"
        }
    }

    private fun Call.item(l: Lottery): Map<String, Any?> {
        val me = mineIn(l); val (type, title) = button(l)
        return obj("id" to l.id, "depaName" to l.o.s("depaName"), "vaccineName" to l.o.s("vaccineName"), "description" to l.o.s("description"),
            "departmentVaccineLotteryId" to l.o.l("departmentVaccineLotteryId"), "startTime" to store.formatTime(l.start), "endTime" to store.formatTime(l.end),
            "openTime" to store.formatTime(l.open), "vaccineCode" to l.o.s("vaccineCode"), "isRegister" to (me != null),
            "isLottery" to (me != null && drawn(l) && l.winners().any { it.linkmanId == me.linkmanId }), "buttonType" to type, "buttonTitle" to title)
    }

    private fun Call.detail(l: Lottery): Map<String, Any?> {
        val me = mineIn(l)
        return item(l) - "departmentVaccineLotteryId" + obj("departmentVaccineId" to l.o.l("departmentVaccineId"), "imgUrl" to l.o.s("imgUrl"),
            "depaCode" to l.o.s("depaCode"), "address" to l.o.s("address"), "birthdayStart" to l.o.s("birthdayStart"), "birthdayEnd" to l.o.s("birthdayEnd"),
            "sexRequired" to l.o.i("sexRequired"), "registerNum" to l.entrants.size.toLong(), "lotteryNum" to l.o.l("lotteryNum"), "price" to l.o.l("price"),
            "subscribeEndTime" to store.formatTime(l.open + l.o.l("subscribeDays") * 86_400_000L), "register" to (me != null), "linkmanId" to (me?.linkmanId ?: 0L))
    }

    private fun Call.find() = st().lotteries.firstOrNull { it.id == req.long("id") }

    override fun register(r: Router) {
        // Long: the server's clock (the detail counts down against it).
        r.get("/vaccine-lottery/vaccineLottery/now2.do") { c -> c.ok(c.now) }
        // List<LotteryItem> of the city (regionCode prefix).
        r.get("/vaccine-lottery/vaccineLottery/list.do") { c ->
            val region = c.req.str("regionCode")
            c.ok(c.st().lotteries.filter { region.startsWith(it.o.s("regionCode")) || it.o.s("regionCode").startsWith(region) }.map { c.item(it) })
        }
        r.get("/vaccine-lottery/vaccineLottery/detail.do") { c -> c.ok(c.detail(c.find() ?: return@get c.fail("摇号活动不存在"))) }
        // RegisterRequest {id, departmentVaccineId, linkmanId}: one family member per user and lottery, while registration is open.
        r.post("/vaccine-lottery/vaccineLottery/register.do", login = true) { c ->
            val l = c.find() ?: return@post c.fail("摇号活动不存在")
            if (c.now < l.start) return@post c.fail("登记尚未开始")
            if (c.now >= l.end) return@post c.fail("登记已结束")
            if (c.mineIn(l) != null) return@post c.fail("您已登记，请勿重复登记")
            val m = with(MineArea) { c.mine() }.members.firstOrNull { it.id == c.req.long("linkmanId") && it.userId == c.me.id } ?: return@post c.fail("请选择接种人")
            val sex = l.o.i("sexRequired")
            if (sex != 0 && m.sex != sex) return@post c.fail("接种人性别不符合登记要求")
            val (from, to) = l.o.s("birthdayStart") to l.o.s("birthdayEnd")
            if (m.birthday.isNotEmpty() && ((from.isNotEmpty() && m.birthday < from) || (to.isNotEmpty() && m.birthday > to))) return@post c.fail("接种人年龄不符合登记要求")
            l.entrants += Entrant(m.id, c.me.id, m.name, m.mobile, m.idCardNo, c.now)
            c.ok(c.detail(l), "登记成功")
        }
        r.post("/vaccine-lottery/vaccineLottery/register-cancel.do", login = true) { c ->
            val l = c.find() ?: return@post c.fail("摇号活动不存在")
            val me = c.mineIn(l) ?: return@post c.fail("您尚未登记")
            if (c.now >= l.end) return@post c.fail("登记已结束，无法取消")
            l.entrants.remove(me); c.ok(true, "已取消登记")
        }
        // Pagination<MyLotteryItem>: the user's registrations, newest first; status = buttonType.
        r.get("/vaccine-lottery/vaccineLottery/myList.do", login = true) { c ->
            val mine = c.st().lotteries.mapNotNull { l -> c.mineIn(l)?.let { l to it } }.sortedByDescending { it.second.time }
            val offset = c.req.int("offset").coerceAtLeast(0); val limit = c.req.int("limit", 10).coerceAtLeast(1)
            c.ok(obj("offset" to offset, "limit" to limit, "statisticsGroups" to emptyMap<String, Int>(), "total" to mine.size, "rows" to mine.drop(offset).take(limit).map { (l, e) ->
                c.item(l) - "buttonTitle" - "buttonType" - "id" + obj("id" to "${l.id}-${e.linkmanId}", "lotteryId" to l.id, "userName" to e.name, "status" to c.button(l).first)
            }))
        }
        // Pagination<LotteryWinItem>: the winners once drawn, masked.
        r.get("/vaccine-lottery/vaccineLottery/winnerList.do") { c ->
            val l = c.st().lotteries.firstOrNull { it.id == c.req.long("lotteryId") } ?: return@get c.fail("摇号活动不存在")
            val all = if (c.drawn(l)) l.winners() else emptyList()
            val offset = c.req.int("offset").coerceAtLeast(0); val limit = c.req.int("limit", 10).coerceAtLeast(1)
            c.ok(obj("offset" to offset, "limit" to limit, "statisticsGroups" to emptyMap<String, Int>(), "total" to all.size, "rows" to all.drop(offset).take(limit).map { e ->
                obj("linkmanId" to e.linkmanId.toString(), "userName" to e.name.take(1) + "*".repeat((e.name.length - 1).coerceAtLeast(1)),
                    "userMobile" to if (e.mobile.length >= 7) e.mobile.take(3) + "****" + e.mobile.drop(7) else "",
                    "idCardNo" to if (e.idCardNo.length > 8) e.idCardNo.take(4) + "*".repeat(e.idCardNo.length - 8) + e.idCardNo.takeLast(4) else "")
            }))
        }
    }
}
