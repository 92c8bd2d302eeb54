// Stand-in for the backend's seckill reminder cities ("提醒设置" of the seckill list): each user keeps up
// to five cities (regions of the store) to be told about seckills there; add, list, ask, delete.
package server.area

import server.Area
import server.Call
import server.Router
import server.obj

object SeckillReminderArea : Area {
    class Reminder(val id: Long, val userId: Long, val regionCode: String, val regionName: String, val time: Long)
    class ReminderState {
        val reminders = mutableListOf<Reminder>()
        var nextId = 1L
    }

    private const val MAX_CITIES = 5
    private fun Call.state() = store.area { ReminderState() }
    private fun Call.mine() = state().reminders.filter { it.userId == me.id }

    private fun Call.add(): server.Reply {
        val code = req.str("regionCode")
        val region = store.region(code) ?: return fail("请选择城市")
        if (mine().any { it.regionCode == code }) return fail("该城市已设置提醒")
        if (mine().size >= MAX_CITIES) return fail("最多设置${MAX_CITIES}个城市")
        state().reminders += Reminder(state().nextId++, me.id, code, region.name, now)
        return ok(true, "设置成功")
    }

    override fun register(r: Router) {
        // List<RegisterActivityVo> of the user, oldest first.
        r.get("/seckill/app/registerActivity/get.do", login = true) { c ->
            c.ok(c.mine().map { obj("id" to it.id, "userId" to it.userId, "regionCode" to it.regionCode, "regionName" to it.regionName, "yn" to 1) })
        }
        r.get("/seckill/app/registerActivity/hasRegister.do", login = true) { c ->
            c.ok(c.mine().any { it.regionCode == c.req.str("regionCode") })
        }
        // Boolean: toggles the reminder of regionCode (seckill list button): true = now closed, false = now open.
        r.post("/seckill/app/registerActivity/open.do", login = true) { c ->
            val had = c.mine().firstOrNull { it.regionCode == c.req.str("regionCode") }
            if (had != null) { c.state().reminders.remove(had); return@post c.ok(true, "已关闭") }
            val added = c.add(); if (added.code == "0000") c.ok(false, "已开启") else added
        }
        r.post("/seckill/app/registerActivity/saveOrUpdate.do", login = true) { c -> c.add() }
        // Body RegisterActivityVo with ids "3,7": removes those of the user's cities.
        r.post("/seckill/app/registerActivity/delete.do", login = true) { c ->
            val ids = c.req.str("ids").split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()
            if (ids.isEmpty()) return@post c.fail("请选择要删除的城市")
            val removed = c.state().reminders.removeIf { it.userId == c.me.id && it.id in ids }
            if (!removed) c.fail("提醒不存在") else c.ok(true, "删除成功")
        }
    }
}
