// Stand-in for the backend's recommendations after a booking (SubRecommendReq: depaCode, regionCode,
// latitude/longitude): other clinics of the city (ClinicArea seed), check-up packages (CheckupArea seed)
// and screening products (ScreeningArea seed) of the city, the booked clinic left out, nearest first
// (seeded order without a position), three of each.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.d
import server.l
import server.obj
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
