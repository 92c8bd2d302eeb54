// Stand-in for the backend's two-cancer screening list (the "RaldeFen" product list): products of
// seed-screening.json filtered by region, type and name, sorted and paged as the app asks; and the
// "notify me when screening opens here" registration of a region, which the government-subsidy
// list reports back in extCode/extParam.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.d
import server.i
import server.l
import server.obj
import server.objs
import server.s
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object ScreeningArea : Area {
    class Registration(val id: Int, val userId: Long, val linkmanId: Long, val regionCode: String, val channelCode: String)

    class ScreeningState(seed: JsonObject?) {
        val products: List<JsonObject> = seed?.objs("products").orEmpty()
        val registrations = mutableListOf<Registration>()
        var nextId = 1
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
                c.pick(p, "id", "checkupProductId", "name", "price", "activityPrice", "depaImgUrl", "depaName", "depaCode", "introduction", "ageStart", "ageEnd") +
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
        r.post("/inspection/wx/region/register/cancel.do", login = true) { c ->
            val id = c.req.int("registerId")
            val removed = c.state().registrations.removeIf { it.id == id && it.userId == c.me.id }
            if (!removed) c.fail("订阅不存在") else c.ok(true, "取消成功")
        }
    }
}
