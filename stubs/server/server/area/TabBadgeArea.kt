// Stand-in for the backend's bottom-tab badges and the community bubble (HomeActivity asks both on
// open): the corner marks of the city (seed-badge.json; a city's own entry, else its province's,
// else the default one) and a community setting whose bubble runs `days` days from the server's today.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Router
import server.Seed
import server.i
import server.l
import server.o
import server.obj
import server.objs
import server.s

object TabBadgeArea : Area {
    class BadgeState(seed: JsonObject?) {
        val marks = seed?.objs("cornerMarks").orEmpty()
        val settings = seed?.objs("communitySettings").orEmpty()
    }

    override fun register(r: Router) {
        fun st(c: server.Call) = c.store.area { BadgeState(Seed.load("seed-badge.json")) }
        // WxTabBarCornerMarkVo of the city (longest matching region code prefix).
        r.get("/advertisement/v2/ad/getWxTabBarCornerMark.do") { c ->
            val city = c.req.str("cityCode")
            val m = st(c).marks.filter { city.startsWith(it.s("regionCode")) }.maxByOrNull { it.s("regionCode").length } ?: return@get c.ok(obj())
            c.ok(c.pick(m, "nearDepaCornerMark", "communityCornerMark", "articleCornerMark", "personalCenterCornerMark", "communityBubble"))
        }
        // UcgBubbleBeen of a setting id.
        r.get("/ugc-api/communitySetting/get.do") { c ->
            val s = st(c).settings.firstOrNull { it.l("id") == c.req.long("id") } ?: return@get c.fail("配置不存在")
            val b = s.o("bubble"); val p = s.o("homePagePost")
            val endOfDay = (c.now / 86_400_000L + b.i("days")) * 86_400_000L
            c.ok(obj("id" to s.i("id"), "config" to obj(
                "bubble" to obj("content" to b.s("content"), "endTime" to endOfDay),
                "homePagePost" to obj("displayMore" to (p.get("displayMore")?.asBoolean ?: false), "sort" to p.i("sort"), "title" to p.s("title")))))
        }
    }
}
