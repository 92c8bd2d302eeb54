// Stand-in for the backend's search endpoints: hot words (ranked by how often they are searched),
// associated words of typed text, the grouped home search (services, nearby clinics, encyclopaedia,
// articles, community posts; one group paged by modelType) and the vaccine-strategy search (keyword
// chips, article list, one article, also of the wiki's). Seed: seed-search.json; clinics from ClinicArea's seed.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.i
import server.l
import server.obj
import server.objs
import server.s

object SearchArea : Area {
    class SearchState(seed: JsonObject?) {
        val populars: List<JsonObject> = seed?.objs("populars").orEmpty()
        val strategyKeywords: List<JsonObject> = seed?.objs("strategyKeywords").orEmpty()
        val articles: List<JsonObject> = seed?.objs("articles").orEmpty()
        val services: List<JsonObject> = seed?.objs("services").orEmpty()
        val encyclopaedias: List<JsonObject> = seed?.objs("encyclopaedias").orEmpty()
        val posts: List<JsonObject> = seed?.objs("posts").orEmpty()
        /** Searches per keyword since start (adds to a popular word's seeded clickNum). */
        val searches = LinkedHashMap<String, Int>()
    }

    private fun Call.st() = store.area { SearchState(Seed.load("seed-search.json")) }
    private fun Call.clinics() = store.area { ClinicArea.ClinicState(Seed.load("seed-clinic.json")) }.clinics

    private fun String.has(word: String) = word.isNotEmpty() && contains(word, ignoreCase = true)
    private fun JsonObject.matches(word: String, vararg keys: String) =
        keys.any { k -> s(k).has(word) || s(k).split(',').any { it.isNotEmpty() && word.has(it) } }

    private fun page(all: List<Map<String, Any?>>, offset: Int, limit: Int) = obj(
        "offset" to offset, "limit" to limit, "total" to all.size, "end" to minOf(all.size, offset + limit),
        "pageNumber" to (if (limit > 0) offset / limit + 1 else 1), "rows" to all.drop(offset).take(if (limit > 0) limit else all.size),
        "statisticsGroups" to emptyMap<String, Int>(),
    )

    /** ChooseVaccineKeywords of a popular word, its clickNum counting this run's searches. */
    private fun Call.popular(p: JsonObject) = pick(p, "id", "name", "hot", "similarWords").toMutableMap().apply {
        put("clickNum", p.i("clickNum") + (st().searches[p.s("name")] ?: 0)); put("status", 1); put("type", 1)
    }

    private fun Call.article(a: JsonObject) = pick(a, "id", "title", "keywords", "digest", "content", "imgUrl", "linkUrl", "regionCode",
        "readNumApp", "allNumPersonApp", "auditInfo", "auditDoctorName", "auditDoctorInfo", "tagName").toMutableMap().apply {
        put("moduleType", 1); put("status", 1)
    }

    private fun Call.articlesFor(word: String, region: String) = st().articles.filter { a ->
        (word.isEmpty() || a.matches(word, "title", "keywords", "digest")) &&
            (a.s("regionCode").isEmpty() || region.isEmpty() || a.s("regionCode").startsWith(region.take(4)))
    }.sortedByDescending { it.l("readNumApp") }

    override fun register(r: Router) {
        // List<ChooseVaccineKeywords>: the seeded hot words and the words searched since start, most searched first (10).
        r.get("/search/homeSearch/findPopulars.do") { c ->
            val seeded = c.st().populars.map { c.popular(it) }
            val searched = c.st().searches.filterKeys { w -> seeded.none { it["name"] == w } }
                .map { (w, n) -> obj("id" to 0L, "name" to w, "clickNum" to n, "hot" to 0, "status" to 1, "type" to 1) }
            c.ok((seeded + searched).sortedByDescending { it["clickNum"] as Int }.take(10))
        }
        // List<KeyValue>: the words rolling in the home search bar: the hot (hot = 1) popular words, most searched first.
        r.get("/search/homeSearch/findKeywords.do") { c ->
            c.ok(c.st().populars.filter { it.i("hot") == 1 }.map { c.popular(it) }.sortedByDescending { it["clickNum"] as Int }
                .map { obj("key" to it["id"], "value" to it["name"]) })
        }
        // List<ChooseVaccineKeywords>: hot words, clinic and article titles containing `name` (at most 10); none for empty text.
        r.get("/search/homeSearch/findAssociativeWords.do") { c ->
            val word = c.req.str("name").trim()
            if (word.isEmpty()) return@get c.ok(emptyList<Any>())
            val names = c.st().populars.filter { it.matches(word, "name", "similarWords") }.map { it.s("name") } +
                c.clinics().filter { it.s("name").has(word) }.map { it.s("name") } +
                c.st().articles.filter { it.s("title").has(word) }.map { it.s("title") }
            c.ok(names.distinct().take(10).mapIndexed { i, n -> obj("id" to i + 1L, "name" to n, "type" to 1) })
        }
        // HomeSearchResult for `name` in `cityCode`. modelType 1: every group (three rows each); 2 clinics, 3 articles,
        // 4 community posts, paged by offset/limit. An empty name is refused.
        r.get("/search/homeSearch/searchResult.do") { c ->
            val word = c.req.str("name").trim()
            if (word.isEmpty()) return@get c.fail("请输入搜索内容")
            val type = c.req.int("modelType", 1); val offset = c.req.int("offset"); val limit = c.req.int("limit", 10)
            val city = c.req.str("cityCode").take(4)
            if (type == 1 && offset == 0) c.st().searches.merge(word, 1, Int::plus)
            val (off, lim) = if (type == 1) 0 to 3 else offset to limit
            val clinics = c.clinics().filter { d ->
                d.i("isOpen", 1) == 1 && (city.isEmpty() || d.s("regionCode").startsWith(city)) && d.matches(word, "name", "address", "descrition")
            }.sortedByDescending { it.i("orderSort") }
                .map { c.pick(it, "code", "name", "address", "tel", "imgUrl", "regionCode", "latitude", "longitude", "isPublic", "isOpen", "type", "worktimeDesc", "cityName") }
            val articles = c.articlesFor(word, city).map { c.article(it) }
            val posts = c.st().posts.filter { it.matches(word, "postName", "postContent", "topicName") }
                .map { c.pick(it, "id", "postName", "postContent", "postCreateTime", "postRegion", "postUserNickname", "topicName", "type") }
            val empty = page(emptyList(), off, lim)
            c.ok(obj(
                "services" to (if (type == 1) c.st().services.filter { it.matches(word, "name", "keywords") }.map { c.pick(it, "id", "name", "type") } else emptyList()),
                "departments" to (if (type == 1 || type == 2) page(clinics, off, lim) else empty),
                "articles" to (if (type == 1 || type == 3) page(articles, off, lim) else empty),
                "encyclopaedia" to (if (type == 1) c.st().encyclopaedias.firstOrNull { it.s("name").has(word) || word.has(it.s("name")) }
                    ?.let { c.pick(it, "id", "name", "catalogId", "encyclopaediaType", "moduleTitleList") } else null),
                "ugcSearch" to (if (type == 1 || type == 4) obj("dataList" to posts.drop(off).take(lim), "offset" to off, "limit" to lim) else obj("dataList" to emptyList<Any>())),
                "homeSearchLargeAds" to emptyList<Any>(), "homeSearchSmallAds" to emptyList<Any>(),
            ))
        }
        // ChooseVaccineKeywords for a typed word: type 2 + its appJumpUrl when a hot word of that name links somewhere,
        // else type 1 (search it). An empty word is refused.
        r.get("/search/homeSearch/keywordsSearch.do") { c ->
            val word = c.req.str("name").trim()
            if (word.isEmpty()) return@get c.fail("请输入搜索内容")
            val link = c.st().populars.firstOrNull { it.s("name") == word && it.s("appJumpUrl").isNotEmpty() }
            c.ok(if (link != null) c.popular(link) + mapOf("type" to 2, "appJumpUrl" to c.expand(link.s("appJumpUrl"))) else obj("name" to word, "type" to 1))
        }
        // List<ChooseVaccineKeywords>: the keyword chips of the vaccine-strategy search.
        r.get("/base/chooseVaccine/findKeywordsList.do") { c ->
            c.ok(c.st().strategyKeywords.sortedBy { it.i("orderSort") }.map { c.pick(it, "id", "name", "orderSort") })
        }
        // Pagination<ChooseVaccineContentVo>: strategy articles matching `keywords` for `regionCode`, most read first.
        r.get("/base/app/chooseVaccine/findArticleList.do") { c ->
            val rows = c.articlesFor(c.req.str("keywords").trim(), c.req.str("regionCode")).map { c.article(it) }
            c.ok(page(rows, c.req.int("offset"), c.req.int("limit", 10)))
        }
        // ChooseVaccineContentVo of one article: a strategy article or a wiki health article (WikiArea's seed).
        r.get("/base/chooseVaccine/findArticleById.do") { c ->
            val a = (c.st().articles + WikiArea.articles(c)).firstOrNull { it.l("id") == c.req.long("id", -1) } ?: return@get c.fail("文章不存在")
            c.ok(c.article(a))
        }
    }
}
