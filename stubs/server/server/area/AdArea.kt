// Stand-in for the backend's in-page ads: the live ads of one ad position (BannerPage.bannerId) for a
// city. Seed: seed-ads.json. (Start-screen ads are StartArea's.)
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.a
import server.i
import server.objs
import server.s

object AdArea : Area {
    private val adFields = arrayOf(
        "detailUrl", "id", "appLinkUrl", "name", "position", "imgUrl", "linkUrl", "adName", "adContent", "type", "extraUrl",
        "targetUrl", "effectiveEndTime", "effectiveStartTime", "sort", "status",
    )

    class Ads(seed: JsonObject?) { val ads: List<JsonObject> = seed?.objs("ads").orEmpty() }

    private fun Call.ads() = store.area { Ads(Seed.load("seed-ads.json")) }.ads

    private fun Call.live(ad: JsonObject): Boolean {
        val start = store.parseTime(ad.s("effectiveStartTime")) ?: Long.MIN_VALUE
        val end = store.parseTime(ad.s("effectiveEndTime")) ?: Long.MAX_VALUE
        return ad.i("status", 1) == 1 && now in start..end
    }

    override fun register(r: Router) {
        // List<AdVo>: live ads of `adPosition` whose cityCodes hold a prefix of `cityCode` (none listed = every city), by sort.
        r.get("/advertisement/v2/ad/getAds.do") { c ->
            val position = c.req.int("adPosition", -1); val city = c.req.str("cityCode")
            c.ok(c.ads().filter { ad ->
                ad.i("adPosition") == position && c.live(ad) &&
                    ad.a("cityCodes").map { it.asString }.let { codes -> codes.isEmpty() || codes.any { city.startsWith(it) } }
            }.sortedBy { it.i("sort") }.map { ad -> c.pick(ad, *adFields).toMutableMap().apply { put("position", ad.i("adPosition")) } })
        }
    }
}
