// Stand-in for the backend's COVID-19 booking information: a clinic listed in seed-ncov.json asks for
// the form fields it names (numbers as Covid_19Fragment maps them; 7 = ID card) before a booking,
// until the user saved them for that family member; saveFillFields stores the form.
package server.area

import server.Area
import server.Call
import server.Router
import server.Seed
import server.o

object NcovArea : Area {
    class NcovState(seed: com.google.gson.JsonObject?) {
        /** depaCode -> field numbers that clinic needs. */
        val required: Map<String, List<Int>> = seed?.o("fieldsByClinic")?.entrySet()?.associate { (k, v) -> k to v.asJsonArray.map { it.asInt } }.orEmpty()
        /** (userId, depaCode, linkmanId) -> the saved form. */
        val saved = HashMap<Triple<Long, String, String>, Map<String, String>>()
    }

    private fun Call.ncov() = store.area { NcovState(Seed.load("seed-ncov.json")) }

    override fun register(r: Router) {
        // List<Int>: the fields still to fill for this clinic and family member (empty: none).
        r.get("/ncov/h5/subscribe/needFillFields.do", login = true) { c ->
            val depa = c.req.str("depaCode")
            val key = Triple(c.me.id, depa, c.req.str("linkmanId"))
            c.ok(if (key in c.ncov().saved) emptyList() else c.ncov().required[depa].orEmpty())
        }
        r.post("/ncov/h5/subscribe/saveFillFields.do", login = true) { c ->
            val p = c.req.params()
            val depa = p["depaCode"].orEmpty()
            val linkman = p["linkmanId"].orEmpty()
            if (depa.isEmpty() || linkman.isEmpty()) return@post c.fail("请选择接种门诊和接种人")
            if (7 in c.ncov().required[depa].orEmpty() && p["idCardNo"].isNullOrEmpty()) return@post c.fail("请填写证件号码")
            c.ncov().saved[Triple(c.me.id, depa, linkman)] = p
            c.ok(true, "提交成功")
        }
    }
}
