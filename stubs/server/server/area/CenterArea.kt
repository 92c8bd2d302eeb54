// Stand-in for the backend's my-centre content (getPersonalCenterData): the banners, recommendations,
// service grid and member promotion of seed-center.json for the city (regionCode empty: every city),
// ordered by sort; the member promotion is left out for members.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Router
import server.Seed
import server.b
import server.gson
import server.i
import server.objs
import server.s

object CenterArea : Area {
    class Items(val all: List<JsonObject>)

    override fun register(r: Router) {
        r.get("/advertisement/v2/ad/getPersonalCenterData.do") { c ->
            val items = c.store.area { Items(Seed.load("seed-center.json")?.let { gson.fromJson(c.expand(it.toString()), JsonObject::class.java) }?.objs("items").orEmpty()) }.all
            val city = c.req.str("cityCode")
            val member = (c.user?.memberStatus ?: 0) == 1
            val live = items.filter { o -> o.s("regionCode").let { it.isEmpty() || city.startsWith(it) } && !(member && o.b("notForMembers")) }
            c.ok(listOf("adVoList", "personalCenterRecommendationList", "personalCenterServiceList", "memberPromotionAdList").associateWith { k ->
                live.filter { it.s("list") == k }.sortedBy { it.i("sort") }.map { o -> o.deepCopy().apply { remove("list"); remove("regionCode"); remove("notForMembers") } }
            })
        }
    }
}
