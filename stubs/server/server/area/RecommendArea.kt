// Stand-in for the backend's recommendations after a booking (SubRecommendReq: depaCode, regionCode,
// latitude/longitude): other clinics of the city (ClinicArea seed), check-up packages (CheckupArea seed)
// and screening products (ScreeningArea seed) of the city, the booked clinic left out, nearest first
// (seeded order without a position), three of each; and the clinics of a city holding a vaccine (by its code,
// VaccineArea's products), paged.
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

object RecommendArea : Area {
    private const val MAX = 3

    /** The city (4-digit code) of the request, else of the booked clinic. */
    private fun Call.city(): String = req.str("regionCode").ifEmpty {
        store.area { ClinicArea.ClinicState(Seed.load("seed-clinic.json")) }.clinic(req.str("depaCode"))?.s("regionCode").orEmpty()
    }.take(4)

    /** Metres from the request's position (null without one or without the place's). */
    private fun Call.metres(lat: Double?, lng: Double?): Long? {
        val la = req.str("latitude").toDoubleOrNull() ?: return null
        val ln = req.str("longitude").toDoubleOrNull() ?: return null
        if (lat == null || lng == null) return null
        val dy = (lat - la) * 111_000; val dx = (lng - ln) * 111_000 * Math.cos(Math.toRadians(la))
        return Math.sqrt(dx * dx + dy * dy).toLong()
    }

    /** Places of the city other than the booked clinic, nearest first, with their distance. */
    private fun Call.nearby(all: List<JsonObject>, code: String, lat: String, lng: String): List<Pair<JsonObject, Long?>> {
        val city = city()
        return all.filter { it.s(code) != req.str("depaCode") && (city.isEmpty() || it.s("regionCode").startsWith(city)) }
            .map { it to metres(it.d(lat), it.d(lng)) }.sortedBy { it.second ?: Long.MAX_VALUE }.take(MAX)
    }

    override fun register(r: Router) {
        // Pagination<RecommendProductVo>: the city's clinic products of vaccCode (regionCode empty: every city), bookable
        // first, by pageNumber (1-based) and limit.
        r.get("/register-recommend/product/getRecommend.do") { c ->
            val code = c.req.str("vaccCode")
            if (code.isEmpty()) return@get c.fail("疫苗编码不能为空")
            val city = c.req.str("regionCode").take(4)
            val limit = c.req.int("limit", 10).coerceAtLeast(1); val page = c.req.int("pageNumber", 1).coerceAtLeast(1)
            val clinics = c.store.area { ClinicArea.ClinicState(Seed.load("seed-clinic.json")) }
            val vaccines = c.store.area { VaccineArea.VaccineState(Seed.load("seed-vaccine.json")) }
            val rows = vaccines.products.filter { it.s("vaccineCode") == code }.mapNotNull { p ->
                val clinic = clinics.clinic(p.s("departmentCode"))?.takeIf { it.s("regionCode").startsWith(city) } ?: return@mapNotNull null
                val catalog = vaccines.catalogs.firstOrNull { cat -> cat.objs("catalogCustoms").any { it.l("id") == p.l("customId") } }
                (if (p.i("total") > 0) 0 else 1) to obj("catalogId" to catalog?.l("id"), "depaVaccId" to p.l("depaVaccId"),
                    "depaVaccName" to clinic.s("name"), "imgUrl" to c.expand(clinic.s("imgUrl")), "price" to p.l("price"),
                    "regionCode" to clinic.s("regionCode"), "regionName" to clinic.s("cityName"), "vaccCode" to code,
                    "recommendType" to 1, "city" to clinic.s("cityName"))
            }.sortedBy { it.first }.map { it.second }
            c.ok(obj("pageNumber" to page, "limit" to limit, "offset" to (page - 1) * limit, "total" to rows.size,
                "rows" to rows.drop((page - 1) * limit).take(limit)))
        }
        // List<DepartmentVo>.
        r.post("/recommend/subscribe-recommend/getRecommendDV.do") { c ->
            val clinics = c.store.area { ClinicArea.ClinicState(Seed.load("seed-clinic.json")) }.clinics
            c.ok(c.nearby(clinics, "code", "latitude", "longitude").map { (o, m) ->
                c.pick(o, "code", "name", "address", "tel", "imgUrl", "regionCode", "latitude", "longitude", "worktimeDesc", "cityName") + obj("distance" to m?.toDouble())
            })
        }
        // List<DepartmentProductListRow>: check-up packages.
        r.post("/recommend/subscribe-recommend/getRecommendCU.do") { c ->
            val products = c.store.area { CheckupArea.CheckupState(Seed.load("seed-checkup.json")) }.products
            c.ok(c.nearby(products, "depaCode", "lat", "lng").map { (o, m) ->
                c.pick(o, "id", "name", "price", "activityPrice", "depaCode", "depaName", "depaImgUrl", "regionCode", "address", "introduction", "people") +
                    obj("latitude" to o.d("lat"), "longitude" to o.d("lng"), "distance" to m?.toDouble(), "canSubscribe" to true, "status" to 1, "yn" to 1)
            })
        }
        // List<SubRaldeFenBeanVo>: screening products.
        r.post("/recommend/subscribe-recommend/getRecommendISP.do") { c ->
            val products = c.store.area { ScreeningArea.ScreeningState(Seed.load("seed-screening.json")) }.products
            c.ok(c.nearby(products, "depaCode", "lat", "lng").map { (o, m) ->
                c.pick(o, "depaCode", "depaName", "depaImgUrl", "price", "ageStart", "ageEnd", "address", "regionCode", "subscribedPrompt") +
                    obj("id" to o.l("medicalProductId"), "name" to o.s("name"), "latitude" to o.d("lat"), "longitude" to o.d("lng"), "distance" to m?.toDouble(), "status" to 1, "yn" to 1)
            })
        }
    }
}
