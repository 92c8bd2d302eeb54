// Stand-in for the backend's promotion popups of the booking/subscription success pages: the
// user-targeted popup ads (same ad seed as AdArea), a clinic's two-cancer screening products that can
// be booked or subscribed, and the check-up/two-cancer and HPV vaccine popups of a clinic.
// Seed: seed-promo.json (popups and screening products per clinic depaCode) + seed-ads.json (ads).
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.a
import server.b
import server.i
import server.l
import server.obj
import server.objs
import server.s

object PromoPopArea : Area {
    class Promo(seed: JsonObject?, ads: JsonObject?) {
        val products: List<JsonObject> = seed?.objs("screeningProducts").orEmpty()
        val checkupPops: List<JsonObject> = seed?.objs("checkupPops").orEmpty()
        val hpvPops: List<JsonObject> = seed?.objs("hpvPops").orEmpty()
        val ads: List<JsonObject> = ads?.objs("ads").orEmpty()
    }

    private fun Call.promo() = store.area { Promo(Seed.load("seed-promo.json"), Seed.load("seed-ads.json")) }

    private fun Call.pop(p: JsonObject?) = obj(
        "id" to (p?.l("id") ?: 0L), "catalogId" to (p?.l("catalogId") ?: 0L),
        "checkUpProductId" to (p?.l("checkUpProductId") ?: 0L), "depaCode" to (p?.s("depaCode") ?: ""),
        "vaccineCode" to (p?.s("vaccineCode") ?: ""), "isSingle" to (p?.b("isSingle") ?: false), "isPop" to (p != null),
    )

    override fun register(r: Router) {
        // List<AdVo>: live ads of `adPosition` for `cityCode` (prefix match of the ad's cityCodes, none = every city), by sort.
        r.get("/advertisement/v2/ad/getAdsForUser.do") { c ->
            val position = c.req.int("adPosition", -1); val city = c.req.str("cityCode")
            c.ok(c.promo().ads.filter { ad ->
                ad.i("adPosition") == position && ad.i("status", 1) == 1 &&
                    (c.store.parseTime(ad.s("effectiveStartTime")) ?: Long.MIN_VALUE) <= c.now &&
                    c.now <= (c.store.parseTime(ad.s("effectiveEndTime")) ?: Long.MAX_VALUE) &&
                    ad.a("cityCodes").map { it.asString }.let { codes -> codes.isEmpty() || codes.any { city.startsWith(it) } }
            }.sortedBy { it.i("sort") }.map { ad ->
                c.pick(ad, "id", "name", "adName", "imgUrl", "linkUrl", "appLinkUrl", "type", "sort", "status").toMutableMap()
                    .apply { put("position", ad.i("adPosition")) }
            })
        }
        // List<CanSubscribeRegisterProductVo>: the clinic's screening products; canRegister/canSubscribe as seeded.
        r.get("/inspection/wx/getCanSubscribeRegisterProduct.do") { c ->
            val depa = c.req.str("depaCode")
            c.ok(c.promo().products.filter { it.s("depaCode") == depa }
                .map { c.pick(it, "id", "name", "canRegister", "canSubscribe", "enableRegister") })
        }
        // VaccinCancerSuccessPopVo: isPop when the clinic of the vaccine booking offers a check-up/two-cancer promotion.
        r.get("/checkup/wx/checkupProduct/getVaccinePop.do") { c ->
            val depa = c.req.str("depaCode")
            c.ok(c.pop(c.promo().checkupPops.firstOrNull { it.s("depaCode") == depa }))
        }
        // VaccinCancerSuccessPopVo: isPop when the screening clinic offers HPV vaccine and a booked person is given.
        r.get("/department/department/getIspPop.do") { c ->
            val depa = c.req.str("depaCode"); val linkman = c.req.long("linkmanId")
            c.ok(c.pop(c.promo().hpvPops.firstOrNull { it.s("depaCode") == depa }?.takeIf { linkman > 0 }))
        }
    }
}
