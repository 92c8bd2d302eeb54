// Stand-in for the backend's health beans: each user's bean ledger (getHealthBeansPersonal: total,
// usable, expiring within 30 days, goods the usable beans can buy), the browse tasks of
// seed-beans.json (doTask credits a task once a day), the booking benefit of a vaccine (benefitPop /
// benefitTips: the activeTaskType 5 task for the product while the user has not earned it) and the
// newbie-guidance bonus (once per user). getAward stays in MineArea; award() answers other task types.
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

object BeansArea : Area {
    class Task(val o: JsonObject) {
        val id = o.l("id"); val type = o.s("activeTaskType"); val beans = o.i("beansCount")
    }
    class Entry(val taskId: Long, val beans: Int, val time: Long)

    class BeansState(seed: JsonObject?) {
        val tasks = seed?.objs("tasks").orEmpty().map(::Task)
        val expireDays = seed?.i("expireDays", 365) ?: 365
        val guidanceBeans = seed?.i("guidanceBeans") ?: 0
        val goodsPrices = seed?.get("goodsPrices")?.asJsonArray?.map { it.asInt }.orEmpty()
        val ledger = HashMap<Long, MutableList<Entry>>()
    }

    private fun Call.st() = store.area { BeansState(Seed.load("seed-beans.json")) }
    private fun Call.mine() = st().ledger.getOrPut(me.id) { mutableListOf() }
    private fun day(ms: Long) = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = serverZone }.format(Date(ms))
    private fun Call.doneToday(t: Task) = mine().any { it.taskId == t.id && day(it.time) == day(now) }
    private fun Call.expiry(e: Entry) = e.time + st().expireDays * 86_400_000L

    /** The task of the request's activeTaskType (and pageType / productId where the seed names one; the topic page
     *  names its pageType taskType). */
    private fun Call.task(): Task? {
        val type = req.str("activeTaskType").ifEmpty { req.str("type") }.ifEmpty { req.str("businessType") }
        return st().tasks.firstOrNull { t ->
            t.type == type && (!t.o.has("pageType") || t.o.i("pageType") == req.int("pageType", req.int("taskType", t.o.i("pageType")))) &&
                (t.o.i("productId") == 0 || t.o.i("productId") == req.int("productId"))
        }
    }

    /** GetAwardRes of the request's task while the user can still earn it (else an empty task, taskEntrance -1). */
    fun award(c: Call): Map<String, Any?> {
        val t = c.task()?.takeIf { c.user == null || !c.doneToday(it) } ?: return obj("taskId" to 0L, "beansCount" to 0, "taskEntrance" to -1)
        return obj("taskId" to t.id, "beansCount" to t.beans, "browseTimeSec" to t.o.i("browseTimeSec"), "taskEntrance" to t.o.i("taskEntrance"),
            "jumpPageType" to t.o.i("jumpPageType"), "joinId" to c.req.int("joinId"), "catalogCustomName" to t.o.s("catalogCustomName"),
            "catalogName" to t.o.s("catalogName"), "deadline" to t.o.l("deadlineHours"))
    }

    override fun register(r: Router) {
        // HealthBeanVo of the user's ledger.
        r.get("/health-beans/healthBeansAccount/getHealthBeansPersonal.do", login = true) { c ->
            val live = c.mine().filter { c.expiry(it) > c.now }
            val soon = live.filter { c.expiry(it) <= c.now + 30 * 86_400_000L }
            val usable = live.sumOf { it.beans }
            c.ok(obj("healthBeansCount" to c.mine().sumOf { it.beans }.toLong(), "usableCount" to usable, "overdueCount" to soon.sumOf { it.beans },
                "overdueDays" to (soon.minOfOrNull { c.expiry(it) }?.let(::day) ?: ""), "exchangeableGoodsCount" to c.st().goodsPrices.count { it <= usable },
                "isSign" to c.mine().any { day(it.time) == day(c.now) }))
        }
        // Boolean: the task's beans credited (false: already done today).
        r.get("/health-beans/activeTask/doTask.do", login = true) { c ->
            val t = c.st().tasks.firstOrNull { it.id == c.req.long("taskId") } ?: return@get c.fail("任务不存在")
            if (c.doneToday(t)) return@get c.ok(false, "今日任务已完成")
            c.mine() += Entry(t.id, t.beans, c.now)
            c.ok(true, "获得${t.beans}健康豆")
        }
        // BenefitPopResp: the booking benefit of the product (retainPop while it can still be earned).
        r.post("/health-beans/activeTask/benefitPop.do", login = true) { c ->
            val a = award(c)
            c.ok(obj("retainPop" to ((a["taskId"] as Long) != 0L), "retain" to a, "subVacc" to a))
        }
        r.post("/health-beans/activeTask/benefitTips.do", login = true) { c -> c.ok(award(c)) }
        // Int: the beans of finishing the newbie guidance, credited once per user (0 after).
        r.get("/health-beans/healthBeansAccount/addAfterCompleteGuidance.do", login = true) { c ->
            if (c.mine().any { it.taskId == GUIDANCE } || c.st().guidanceBeans <= 0) return@get c.ok(0)
            c.mine() += Entry(GUIDANCE, c.st().guidanceBeans, c.now)
            c.ok(c.st().guidanceBeans)
        }
    }

    private const val GUIDANCE = -1L
}
