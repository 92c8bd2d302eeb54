// Stand-in for the backend's home feed endpoints (the home tab as it starts): the header of a city
// (banners, notices, services, window ads, catalog, recommend zones, health services), local services
// of its clinics (paged, nearest first when the position is known), the post stream, the health-truth
// question (answer, then see the shares of each answer), hot labels, nearby clinics, home popups
// (each shown once per device) and the new-user prize bag (popup once, list by status).
// Seed: seed-home.json; clinics from ClinicArea, posts from CommunityArea, hot words from SearchArea.
package server.area

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import server.Area
import server.Call
import server.Router
import server.Seed
import server.a
import server.d
import server.i
import server.l
import server.obj
import server.o
import server.objs
import server.s

object HomeArea : Area {
    class HomeState(seed: JsonObject?) {
        val header: JsonObject = seed?.getAsJsonObject("header") ?: JsonObject()
        val localServices: List<JsonObject> = seed?.objs("localServices").orEmpty()
        val nearbyAds: List<JsonObject> = seed?.objs("nearbyAds").orEmpty()
        val popUps: List<JsonObject> = seed?.objs("popUps").orEmpty()
        val healthTruths: List<JsonObject> = seed?.objs("healthTruths").orEmpty()
        val prizes: List<JsonObject> = seed?.objs("prizes").orEmpty()
        /** deviceId (or user id) -> ids of popups already shown to it. */
        val shownPopUps = HashMap<String, MutableSet<Long>>()
        /** question id -> (user id -> chosen answer ids). */
        val answers = HashMap<Long, MutableMap<Long, List<Int>>>()
        /** user id -> the user's prize bag (made from the seeded prizes on first ask). */
        val bags = HashMap<Long, MutableList<MutableMap<String, Any?>>>()
        var nextBagId = 1L
    }

    private const val PAGE = 10
    private fun Call.st() = store.area { HomeState(Seed.load("seed-home.json")) }
    private fun Call.clinics() = store.area { ClinicArea.ClinicState(Seed.load("seed-clinic.json")) }.clinics
    private fun Call.time(t: Long) = store.formatTime(t)

    /** An item is for every city when it names no regionCode, else for codes sharing its prefix. */
    private fun JsonObject.inRegion(code: String) = s("regionCode").let { r -> r.isEmpty() || code.isEmpty() || code.startsWith(r) || r.startsWith(code) }
    /** A copy of a seeded object with {base} expanded. */
    private fun Call.fields(o: JsonObject): JsonObject = JsonParser.parseString(expand(o.toString())).asJsonObject
    private fun Call.section(name: String, code: String) =
        st().header.objs(name).filter { it.inRegion(code) }.sortedBy { it.l("sort") }.map { fields(it) }

    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.toRadians(lat2 - lat1) / 2; val g = Math.toRadians(lng2 - lng1) / 2
        val h = Math.sin(r) * Math.sin(r) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(g) * Math.sin(g)
        return 2 * 6_371_000.0 * Math.asin(Math.sqrt(h))
    }

    private fun Call.distance(c: JsonObject): Double {
        val lat = req.str("latitude").toDoubleOrNull(); val lng = req.str("longitude").toDoubleOrNull()
        val clat = c.d("latitude"); val clng = c.d("longitude")
        return if (lat == null || lng == null || clat == null || clng == null) 0.0 else metres(lat, lng, clat, clng)
    }

    /** Clinics of the city of [code] (first four digits), nearest first when the position is known. */
    private fun Call.cityClinics(code: String) =
        clinics().filter { code.isEmpty() || it.s("regionCode").startsWith(code.take(4)) }.sortedBy { distance(it) }

    private fun Call.localService(o: JsonObject, clinic: JsonObject) = fields(o).apply {
        addProperty("depaName", clinic.s("name")); addProperty("distance", distance(clinic)); remove("type")
    }

    private fun page(all: List<Any?>, offset: Int, limit: Int) = obj(
        "offset" to offset, "limit" to limit, "total" to all.size, "end" to minOf(all.size, offset + limit),
        "pageNumber" to offset / limit + 1, "rows" to all.drop(offset).take(limit), "statisticsGroups" to emptyMap<String, Int>(),
    )

    /** The question of the day (by date among the seeded ones), with the user's answer and each answer's share. */
    private fun Call.healthTruth(): Map<String, Any?>? {
        val all = st().healthTruths.takeIf { it.isNotEmpty() } ?: return null
        val q = all[((now / 86_400_000L) % all.size).toInt()]
        val given = st().answers[q.l("id")].orEmpty()
        val mine = user?.let { given[it.id] }
        val answerList = q.objs("answerList").map { a ->
            val n = given.values.count { a.i("id") in it }
            obj("id" to a.i("id"), "answer" to a.s("answer"), "correct" to a.i("correct"),
                "percent" to if (given.isEmpty()) 0 else n * 100 / given.size)
        }
        return obj("id" to q.l("id"), "phase" to q.i("phase"), "question" to q.s("question"), "type" to q.i("type"), "url" to expand(q.s("url")),
            "answerList" to answerList, "answerNum" to given.size, "answerStatus" to if (mine == null) 2 else 1,
            "userChooseAnswers" to mine.orEmpty(), "chooseAnswerList" to mine.orEmpty(), "catalogInfo" to q.o("catalogInfo").takeIf { it.size() > 0 }?.let { ci ->
                // the vaccine the question is about; state = the user marked it as wanted (VaccineArea's marks)
                val wants = store.area { VaccineArea.VaccineState(Seed.load("seed-vaccine.json")) }.wants
                obj("productType" to ci.i("productType", 1), "name" to ci.s("name"), "refCatalogId" to ci.i("refCatalogId"), "desc" to ci.s("desc"),
                    "state" to (user != null && wants.any { it.userId == user!!.id && it.subject == "c:${ci.i("refCatalogId")}" }))
            })
    }

    private fun Call.bag(): MutableList<MutableMap<String, Any?>> = st().bags.getOrPut(me.id) {
        st().prizes.map { p ->
            val days = p.i("day", 30)
            obj("id" to st().nextBagId++, "userId" to me.id, "activityId" to p.i("activityId"), "activityName" to p.s("activityName"),
                "prizeId" to p.i("id"), "prize" to fields(p), "type" to p.i("type"), "isUse" to 0, "isPopRemind" to 1, "status" to 0,
                "createTime" to time(now), "effectiveDate" to time(now + days * 86_400_000L), "exchangeUrl" to expand(p.s("exchangeUrl")),
                "content" to p.s("content"), "platform" to 2, "yn" to 1).toMutableMap()
        }.toMutableList()
    }

    override fun register(r: Router) {
        // HomeHeader2 of cityCode.
        r.get("/home/allTerminals/home.do") { c ->
            val code = c.req.str("cityCode")
            c.ok(obj(
                "adVoList" to c.section("adVoList", code), "announcementList" to c.section("announcementList", code),
                "catalogVoList" to c.section("catalogVoList", code), "homeServiceList" to c.section("homeServiceList", code),
                "recommendZoneVoList" to c.section("recommendZoneVoList", code), "windowAdVoList" to c.section("windowAdVoList", code),
                "coreAdVoList" to c.section("coreAdVoList", code), "tabAdVoList" to c.section("tabAdVoList", code),
                "heathServiceVoList" to c.section("heathServiceVoList", code), "healthTruthVo" to c.healthTruth(),
                "trustAdVo" to c.section("trustAd", code).firstOrNull(),
            ))
        }
        // Pagination<LocalServiceData>: services of the city's clinics; productType narrows the kind, locationType 2 = nearby (nearest first).
        r.get("/home/allTerminals/getLocalServiceList.do") { c ->
            val code = c.req.str("regionCode")
            val kind = c.req.param("productType")?.toIntOrNull()
            val clinics = c.cityClinics(code).filter { it.s("regionCode").startsWith(code) }   // a district code narrows the city
            val rows = clinics.flatMap { cl -> c.st().localServices.filter { it.s("depaCode") == cl.s("code") && (kind == null || it.i("type") == kind) }.map { c.localService(it, cl) } }
            val pageNo = c.req.int("pageNumber", 1).coerceAtLeast(1)
            c.ok(page(rows, (pageNo - 1) * PAGE, PAGE))
        }
        // HomeNearby: ads of the city and its five nearest clinics with what they offer.
        r.get("/home/nearby/home.do") { c ->
            val code = c.req.str("regionCode")
            val near = c.cityClinics(code).take(5).map { cl ->
                obj("code" to cl.s("code"), "name" to cl.s("name"), "address" to cl.s("address"), "imgUrl" to c.expand(cl.s("imgUrl")),
                    "distance" to c.distance(cl), "couponLabels" to cl.a("couponLabels").map { it.asString },
                    "productInfos" to c.st().localServices.filter { it.s("depaCode") == cl.s("code") }.map { c.localService(it, cl) })
            }
            c.ok(obj("ads" to c.st().nearbyAds.filter { it.inRegion(code) }.map { c.fields(it) }, "nearbyDepartments" to near, "frequentDepartments" to emptyList<Any>()))
        }
        // List<Post>: the community's posts, newest first.
        r.get("/content/contents/getIndexPinterest.do") { c ->
            val community = c.store.area { CommunityArea.State(Seed.load("seed-community.json")?.let { s -> JsonParser.parseString(c.expand(s.toString())).asJsonObject }, it.clock()) }
            val posts = community.posts.sortedByDescending { it.createTime }.drop(c.req.int("offset")).take(c.req.int("limit", PAGE))
            c.ok(posts.map { p ->
                val t = community.topic(p.topicId)
                obj("id" to p.id, "userId" to p.userId, "nickname" to p.nickname, "headImg" to p.headImg, "title" to p.title, "content" to p.content,
                    "contentType" to p.contentType, "attachments" to p.attachments, "createTime" to p.createTime, "region" to p.region,
                    "likeNum" to p.likeNum, "commentNum" to p.commentNum, "topicId" to (t?.id ?: -1L), "topicName" to (t?.name ?: ""),
                    "like" to (c.user != null && p.id in community.likes[c.user!!.id].orEmpty()), "status" to 20)
            })
        }
        r.get("/content/healthy-truth/homePage.do") { c -> c.ok(c.healthTruth()) }
        // Body {healthyTruthId, answerIdList}: one answer per user and question.
        r.post("/content/healthy-truth/answer/submit.do", login = true) { c ->
            val body = c.req.obj ?: JsonObject()
            val id = body.l("healthyTruthId")
            val q = c.st().healthTruths.firstOrNull { it.l("id") == id } ?: return@post c.fail("题目不存在")
            val valid = q.objs("answerList").map { it.i("id") }.toSet()
            val chosen = body.a("answerIdList").map { it.asInt }
            if (chosen.isEmpty() || !valid.containsAll(chosen)) return@post c.fail("请选择答案")
            val given = c.st().answers.getOrPut(id) { LinkedHashMap() }
            if (c.me.id in given) return@post c.fail("已作答")
            given[c.me.id] = chosen
            c.ok(true, "提交成功")
        }
        // List<ChooseVaccineKeywords>: the six most clicked hot search words.
        r.get("/search/homeSearch/findHotLabels.do") { c ->
            val words = c.store.area { SearchArea.SearchState(Seed.load("seed-search.json")) }
            c.ok(words.populars.sortedByDescending { it.i("clickNum") + (words.searches[it.s("name")] ?: 0) }.take(6).map {
                obj("id" to it.l("id"), "name" to it.s("name"), "clickNum" to it.i("clickNum") + (words.searches[it.s("name")] ?: 0), "status" to 1, "type" to 1)
            })
        }
        // List<HomeAdVo>: popups of the city not yet shown to this device (newOnly ones only when isNew = 1); each shows once.
        r.get("/home/app/v2/home/homePopUpV3.do") { c ->
            val code = c.req.str("cityCode")
            val who = c.req.str("deviceId").ifEmpty { c.user?.id?.toString() ?: "" }
            val seen = c.st().shownPopUps.getOrPut(who) { HashSet() }
            val list = c.st().popUps.filter { it.inRegion(code) && it.l("id") !in seen && (it.i("newOnly") == 0 || c.req.int("isNew") == 1) }
            if (who.isNotEmpty()) list.forEach { seen += it.l("id") }
            c.ok(list.map { c.fields(it) })
        }
        // NewUserListItemVo: the first unused prize of the user's bag not yet reminded of (then reminded); none → no data.
        r.get("/passport/prizeBag/getPopPrize.do") { c ->
            if (c.user == null) return@get c.ok(null)
            val item = c.bag().firstOrNull { it["isPopRemind"] == 1 && it["isUse"] == 0 } ?: return@get c.ok(null)
            item["isPopRemind"] = 0
            c.ok(item + ("now" to c.time(c.now)))
        }
        // Pagination<NewUserListItemVo>: status 1 usable, 2 used, 3 expired (the tabs 未使用/已使用/已过期), other = all.
        r.get("/passport/prizeBag/list.do", login = true) { c ->
            val nowText = c.time(c.now)
            val status = c.req.int("status", -1)
            val rows = c.bag().filter { b ->
                val expired = (b["effectiveDate"] as String) < nowText && b["isUse"] == 0
                when (status) { 1 -> b["isUse"] == 0 && !expired; 2 -> b["isUse"] == 1; 3 -> expired; else -> true }
            }.map { it + ("now" to nowText) }
            c.ok(page(rows, c.req.int("offset"), c.req.int("limit", PAGE).coerceAtLeast(1)))
        }
    }
}
