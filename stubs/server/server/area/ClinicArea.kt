// Stand-in for the backend's clinic endpoints: the clinic list (region, keyword, type, public/private,
// vaccine filters; smart or distance sort), a clinic's detail, business tags, vaccine catalogues and
// vaccines, the user's favourite clinics, and the clinic home page (home, notices, topics, outreach, recommendations).
// Clinics come from seed-clinic.json.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.a
import server.d
import server.i
import server.l
import server.o
import server.obj
import server.objs
import server.s

object ClinicArea : Area {
    class ClinicState(seed: JsonObject?) {
        val clinics: List<JsonObject> = seed?.objs("clinics").orEmpty()
        val catalogs: List<JsonObject> = seed?.objs("catalogs").orEmpty()
        /** userId -> clinic codes in the order they were favourited. */
        val favourites = HashMap<Long, MutableList<String>>()
        /** userId -> clinic vaccine ids the user opened, latest first. */
        val viewed = HashMap<Long, MutableList<Long>>()
        fun clinic(code: String) = clinics.firstOrNull { it.s("code") == code }
    }

    private fun Call.st() = store.area { ClinicState(Seed.load("seed-clinic.json")) }

    /** Metres between two points (haversine). */
    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.toRadians(lat2 - lat1) / 2; val g = Math.toRadians(lng2 - lng1) / 2
        val h = Math.sin(r) * Math.sin(r) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(g) * Math.sin(g)
        return 2 * 6_371_000.0 * Math.asin(Math.sqrt(h))
    }

    private fun Call.distance(c: JsonObject): Double? {
        val lat = req.str("latitude").toDoubleOrNull() ?: return null
        val lng = req.str("longitude").toDoubleOrNull() ?: return null
        return metres(lat, lng, c.d("latitude") ?: return null, c.d("longitude") ?: return null)
    }

    /** DepartmentVo fields of a seeded clinic (+ distance from the request's position, isLove for the user). */
    private fun Call.vo(c: JsonObject): Map<String, Any?> = pick(c, "code", "name", "address", "tel", "imgUrl", "imgUrls", "regionCode",
        "latitude", "longitude", "isPublic", "isOpen", "type", "worktimeDesc", "descrition", "orderSort", "cityName").toMutableMap().apply {
        distance(c)?.let { put("distance", Math.round(it).toDouble()) }
        user?.let { put("isLove", if (c.s("code") in st().favourites[it.id].orEmpty()) "Y" else "N") }
    }

    private fun page(all: List<Map<String, Any?>>, offset: Int, limit: Int) = obj(
        "offset" to offset, "limit" to limit, "total" to all.size, "end" to minOf(all.size, offset + limit),
        "pageNumber" to (if (limit > 0) offset / limit + 1 else 1), "rows" to all.drop(offset).take(if (limit > 0) limit else all.size),
        "statisticsGroups" to emptyMap<String, Any>(),
    )

    private fun Call.notices(d: JsonObject) = d.objs("notices").filter { it.i("isSend", 1) == 1 }.sortedByDescending { it.s("sendTime") }
        .map { pick(it, "id", "title", "introduce", "content", "sendTime", "pop") + ("depaCode" to d.s("code")) }

    private fun vaccineIds(c: JsonObject) = c.a("vaccines").map { it.asLong }

    /** The bookable products (department vaccines, VaccineArea's store) of clinic [d]. */
    private fun Call.products(d: JsonObject) = store.area { VaccineArea.VaccineState(Seed.load("seed-vaccine.json")) }.products.filter { it.s("departmentCode") == d.s("code") }
    /** The id a clinic vaccine row opens: the clinic's product of that vaccine (same name), else the row's own. */
    private fun Call.rowId(d: JsonObject, v: JsonObject) = products(d).firstOrNull { it.s("name") == v.s("name") }?.l("depaVaccId") ?: v.l("id")
    /** Places left of a clinic vaccine (product id or row id); null if unknown. */
    private fun Call.placesLeft(id: Long) = store.area { VaccineArea.VaccineState(Seed.load("seed-vaccine.json")) }.product(id)?.i("total")
        ?: st().catalogs.firstOrNull { it.l("id") == id }?.i("total")

    override fun register(r: Router) {
        // Pagination<DepartmentVo>: open clinics of the region, filtered by name, type, isPublic and vaccineCode.
        // sortType 2: nearest first; else smart sort (orderSort, then nearest).
        r.get("/department/department/nearbyDepartment.do") { c ->
            val region = c.req.str("regionCode"); val name = c.req.str("queryName", c.req.str("name"))
            val type = c.req.int("type", -1); val isPublic = c.req.int("isPublic", -1); val vaccine = c.req.str("vaccineCode")
            val list = c.st().clinics.filter { d ->
                d.i("isOpen", 1) == 1 && d.s("regionCode").startsWith(region) && (name.isEmpty() || d.s("name").contains(name)) &&
                    (type < 0 || d.i("type") == type) && (isPublic < 0 || d.i("isPublic") == isPublic) &&
                    (vaccine.isEmpty() || c.st().catalogs.any { it.s("code") == vaccine && it.l("id") in vaccineIds(d) })
            }
            val far = Double.MAX_VALUE
            val sorted = if (c.req.int("sortType", 1) == 2) list.sortedBy { c.distance(it) ?: far }
                else list.sortedWith(compareByDescending<JsonObject> { it.i("orderSort") }.thenBy { c.distance(it) ?: far })
            c.ok(page(sorted.map { c.vo(it) }, c.req.int("offset"), c.req.int("limit", 10)))
        }
        // List<DepartlistGoodCardVo>: the region's open clinics that carry a "preferred" card (their good-at labels), nearest first.
        r.get("/department/department/preferred.do") { c ->
            val region = c.req.str("regionCode")
            c.ok(c.st().clinics.filter { it.i("isOpen", 1) == 1 && it.s("regionCode").startsWith(region) && it.has("preferred") }
                .sortedBy { c.distance(it) ?: Double.MAX_VALUE }
                .map { d -> c.pick(d, "code", "name", "imgUrl", "isPublic") + obj("distance" to c.distance(d)?.let { Math.round(it).toInt() },
                    "preferred" to c.pick(d.o("preferred"), "title", "content", "labels")) })
        }
        // DepartmentVo of one clinic; a closed one (isOpen 0) answers 11001, which the clinic page shows as offline.
        r.get("/base/department/detail.do") { c ->
            val d = c.st().clinic(c.req.str("depaCode")) ?: return@get c.fail("门诊不存在")
            if (d.i("isOpen", 1) == 0) return@get c.fail("该门诊已下线", "11001")
            c.ok(c.vo(d))
        }
        // List<Tag>: the clinic's business tags.
        r.get("/department/client/departmentTag/depaBusinessTags.do") { c ->
            val d = c.st().clinic(c.req.str("depaCode")) ?: return@get c.fail("门诊不存在")
            c.ok(d.objs("tags").map { c.pick(it, "code", "name") })
        }
        // List<CatalogCustom>: the catalogues (vaccine kinds) the clinic offers.
        r.get("/department/department/getDepartmentVaccineCatalogForOnline.do") { c ->
            val d = c.st().clinic(c.req.str("depaCode")) ?: return@get c.fail("门诊不存在")
            val ids = vaccineIds(d)
            c.ok(c.st().catalogs.filter { it.l("catalogId") > 0 && it.l("id") in ids }.map { it.l("catalogId") }.distinct()
                .map { id -> obj("id" to id, "name" to (c.st().catalogs.first { it.l("catalogId") == id }.s("catalogName"))) })
        }
        // List<VaccineVo>: the clinic's vaccines, of one catalogue when catalogId >= 0; isAddChildren=1 keeps children's vaccines only.
        r.get("/base/department/vaccines.do") { c ->
            val d = c.st().clinic(c.req.str("depaCode")) ?: return@get c.fail("门诊不存在")
            val catalog = c.req.long("catalogId", -1); val children = c.req.int("isAddChildren") == 1; val code = c.req.str("vaccineCode")
            c.ok(c.st().catalogs.filter { v ->
                v.l("id") in vaccineIds(d) && (catalog < 0 || v.l("catalogId") == catalog) && (!children || v.i("monthEnd") in 1..216) &&
                    (code.isEmpty() || v.s("code") == code)
            }.map { c.pick(it, "id", "code", "name", "price", "factoryName", "specifications", "monthStart", "monthEnd", "total", "stopSubscribe") + ("id" to c.rowId(d, it)) })
        }
        // HPHomeV2Vo: the clinic's home page: its services, notices (newest first, sent ones) and module groups.
        r.get("/hospital-page/hp/wx/homeV2.do") { c ->
            val d = c.st().clinic(c.req.str("depaCode")) ?: return@get c.fail("门诊不存在")
            val modules = d.o("modules")
            c.ok(obj(
                "depaCatalogServiceList" to d.objs("services").map { c.pick(it, "id", "name", "imageUrl", "linkUrl", "type", "sort") },
                "depaNoticeList" to c.notices(d),
                "moduleMap" to modules.keySet().associateWith { k -> modules.objs(k).map { c.pick(it, "id", "moduleName", "imageUrl", "url", "sort", "miniappAppId", "externalType") } },
            ))
        }
        // List<Notice>: all sent notices of the clinic; Notice: one of them; noticePop: the newest one marked pop (none: an empty notice).
        r.get("/hospital-page/notice/listAll.do") { c ->
            val d = c.st().clinic(c.req.str("depaCode")) ?: return@get c.fail("门诊不存在")
            c.ok(c.notices(d))
        }
        r.get("/hospital-page/notice/detail.do") { c ->
            val id = c.req.long("id")
            val n = c.st().clinics.flatMap { it.objs("notices") }.firstOrNull { it.l("id") == id && it.i("isSend", 1) == 1 } ?: return@get c.fail("公告不存在")
            c.ok(c.pick(n, "id", "title", "introduce", "content", "sendTime", "pop") + ("depaCode" to c.st().clinics.first { n in it.objs("notices") }.s("code")))
        }
        r.get("/hospital-page/hp/wx/noticePop.do") { c ->
            val d = c.st().clinic(c.req.str("depaCode")) ?: return@get c.fail("门诊不存在")
            c.ok(c.notices(d).firstOrNull { it["pop"].toString() == "1" } ?: obj())
        }
        // DepartmentVo whose label is the booking state of one clinic vaccine (id = product or row id): 1 open while places are left, else 0 (none left).
        r.get("/department/department/findDepartmentVaccineSort.do") { c ->
            val left = c.placesLeft(c.req.long("id")) ?: return@get c.fail("疫苗不存在")
            c.ok(obj("id" to c.req.long("id"), "label" to if (left > 0) 1 else 0))
        }
        // Remembers that the user opened a clinic vaccine (the order of "recently viewed").
        r.get("/department/department/syncDepartmentVaccineSort.do") { c ->
            c.placesLeft(c.req.long("id")) ?: return@get c.fail("疫苗不存在")
            c.user?.let { u -> c.st().viewed.getOrPut(u.id) { mutableListOf() }.apply { remove(c.req.long("id")); add(0, c.req.long("id")) } }
            c.ok(true)
        }
        // List<TopicInfo> / List<ScienceOutreachVo>: the clinic's community topics and its doctors' science-outreach talks.
        r.get("/hospital-page/hp/wx/getTopics.do") { c ->
            val d = c.st().clinic(c.req.str("depaCode")) ?: return@get c.fail("门诊不存在")
            c.ok(d.objs("topics").map { c.pick(it, "topicId", "topicName", "postNum", "viewNum", "postInfoList") })
        }
        r.get("/hospital-page/hp/wx/depa-home-page.do") { c ->
            val d = c.st().clinic(c.req.str("depaCode")) ?: return@get c.fail("门诊不存在")
            c.ok(d.objs("outreach").map { c.pick(it, "id", "title", "themeTitle", "cover", "doctorId", "doctorName", "headerImg", "participantCount") })
        }
        // List<RecommendArea>: VACCINE = the clinic's first vaccine (its own order) with places left (VaccineInfo JSON in data; id: the
        // clinic's product of it) with the user's "want" mark on it (VaccineArea's marks, subject dv:<id>); WAIT_PLAN (logged in) = no pending plan.
        r.get("/hospital-page/hp/wx/getRecommendArea.do") { c ->
            val d = c.st().clinic(c.req.str("depaCode")) ?: return@get c.fail("门诊不存在")
            val areas = mutableListOf<Map<String, Any?>>()
            vaccineIds(d).mapNotNull { id -> c.st().catalogs.firstOrNull { it.l("id") == id } }.firstOrNull { it.i("total") > 0 }?.let { v ->
                val wants = c.store.area { VaccineArea.VaccineState(Seed.load("seed-vaccine.json")) }.wants
                val id = c.rowId(d, v)
                val mine = c.user?.let { u -> wants.firstOrNull { it.subject == "dv:$id" && it.userId == u.id } }
                val info = obj("depaVaccineTagAndIsSubVO" to obj("id" to id, "departmentVaccineName" to v.s("name"),
                    "catalogId" to v.l("catalogId"), "depaCode" to d.s("code"), "price" to v.l("price"), "isCanSubscribe" to true,
                    "vaccineCode" to v.s("code")))
                areas += obj("tabName" to "VACCINE", "sort" to 1, "data" to com.google.gson.Gson().toJson(info),
                    "userIsWantVaccine" to obj("id" to (mine?.id ?: 0L), "state" to (if (mine != null) 1 else 0), "objectId" to id))
            }
            if (c.user != null) areas += obj("tabName" to "WAIT_PLAN", "sort" to 3, "data" to "")
            c.ok(areas)
        }
        // Favourites (Boolean answers); item = clinic code.
        r.get("/recommend/userCollect/isDepartmentCollected.do", login = true) { c ->
            c.ok(c.req.str("item") in c.st().favourites[c.me.id].orEmpty())
        }
        r.post("/recommend/userCollect/addDepartmentCollect.do", login = true) { c ->
            val code = c.req.str("item")
            c.st().clinic(code) ?: return@post c.fail("门诊不存在")
            val mine = c.st().favourites.getOrPut(c.me.id) { mutableListOf() }
            if (code in mine) return@post c.fail("已收藏该门诊")
            mine += code
            c.ok(true, "收藏成功")
        }
        r.post("/recommend/userCollect/cancelDepartmentCollect.do", login = true) { c ->
            if (c.st().favourites[c.me.id]?.remove(c.req.str("item")) != true) return@post c.fail("未收藏该门诊")
            c.ok(true, "取消收藏成功")
        }
        // Pagination<DepartmentVo>: the user's favourite clinics, latest first.
        r.get("/recommend/userCollect/getDepartmentCollects.do", login = true) { c ->
            val rows = c.st().favourites[c.me.id].orEmpty().asReversed().mapNotNull { c.st().clinic(it) }.map { c.vo(it) }
            c.ok(page(rows, c.req.int("offset"), c.req.int("limit", 10)))
        }
    }
}
