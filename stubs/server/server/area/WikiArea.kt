// Stand-in for the backend's vaccine encyclopaedia and choose-vaccine articles (seed-wiki.json): the
// encyclopaedia index (categories and their entries, the banners of the city), the entry matching a
// search's keywords, the modules and tags of a module type, and the special and health articles of a
// module/tag/city, filtered by keywords, ten at a time, and a clinic's own articles; each listing counts as a read.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.gson
import server.i
import server.l
import server.o
import server.obj
import server.objs
import server.s

object WikiArea : Area {
    class WikiState(val seed: JsonObject?) {
        val categories = seed?.objs("categories").orEmpty()
        val entries = categories.flatMap { c -> c.objs("entries").map { it to c.l("id") } }
        val reads = HashMap<Long, Int>()
    }

    private fun Call.st() = store.area { WikiState(Seed.load("seed-wiki.json")?.let { gson.fromJson(expand(it.toString()), JsonObject::class.java) }) }
    private fun Call.list(k: String) = st().seed?.objs(k).orEmpty()
    /** The health articles, which SearchArea's article detail answers too. */
    fun articles(c: Call) = c.list("articles")
    private fun Call.inCity(o: JsonObject) = o.s("regionCode").let { it.isEmpty() || req.str("regionCode").startsWith(it) }

    /** A copy of a seed object with [p] set (numbers stay as written in the seed). */
    private fun JsonObject.with(vararg p: Pair<String, Any?>, drop: List<String> = emptyList()): JsonObject =
        deepCopy().apply { drop.forEach { remove(it) }; p.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

    private fun entry(e: JsonObject, catalog: Long) = obj("id" to e.l("id"), "name" to e.s("name"), "catalogId" to catalog, "encyclopaediaType" to e.i("encyclopaediaType"),
        "isRecommend" to e.i("isRecommend"), "sort" to e.i("sort"), "status" to 1, "yn" to 1)

    /** The articles of a list matching the request's module, tag, module type, city and keywords, one page. */
    private fun Call.articles(k: String): Map<String, Any?> {
        val words = req.str("keywords").split(' ').filter { it.isNotBlank() }
        val all = list(k).filter { a ->
            listOf("moduleId", "tagId", "moduleType").all { f -> req.param(f) == null || req.long(f) == a.l(f) } && inCity(a) &&
                words.all { w -> a.s("title").contains(w) || a.s("digest").contains(w) || a.s("keywords").contains(w) }
        }.sortedByDescending { it.s("createTime") }
        val offset = req.int("offset").coerceAtLeast(0); val limit = req.int("limit", 10).coerceAtLeast(1)
        val rows = all.drop(offset).take(limit).map { a ->
            val id = a.l("id"); val read = a.i("readNum") + (st().reads.merge(id, 1, Int::plus) ?: 1)
            a.with("readNum" to read, "readNumApp" to read, "allNumPersonApp" to read, "status" to 1, "yn" to 1)
        }
        return obj("offset" to offset, "limit" to limit, "total" to all.size, "end" to if (offset + rows.size >= all.size) 1 else 0, "rows" to rows,
            "statisticsGroups" to emptyMap<String, Int>())
    }

    private fun Call.modules() = list("modules").filter { it.i("type") == req.int("type") }.sortedBy { it.i("orderSort") }
        .map { obj("id" to it.l("id"), "name" to it.s("name"), "type" to it.i("type"), "sort" to it.i("sort"), "orderSort" to it.i("orderSort"), "status" to 1, "yn" to 1) }

    override fun register(r: Router) {
        // EncyclopaediaIndexVo: banners of the city and the categories with their entries (type echoed).
        r.get("/content/encyclopaedia/index.do") { c ->
            c.ok(obj("type" to c.req.int("type", 1), "adVoList" to c.list("ads").filter { c.inCity(it) }.map { it.with(drop = listOf("regionCode")) },
                "categoryVoList" to c.st().categories.sortedBy { it.i("sort") }.map { cat ->
                    obj("id" to cat.i("id"), "name" to cat.s("name"), "sort" to cat.i("sort"), "status" to 1, "yn" to 1,
                        "encyclopaediaList" to cat.objs("entries").sortedBy { it.i("sort") }.map { entry(it, cat.l("id")) })
                }))
        }
        // EncyclopaediaVo: the entry named by the keywords (exact name first, then name or keywords containing them).
        r.get("/content/encyclopaedia/keywordsSearch.do") { c ->
            val q = c.req.str("keywords").trim()
            if (q.isEmpty()) return@get c.fail("请输入关键词")
            val all = c.st().entries
            val (e, cat) = all.firstOrNull { it.first.s("name") == q } ?: all.firstOrNull { it.first.s("name").contains(q) || q.contains(it.first.s("name")) || it.first.s("keywords").split(' ').contains(q) }
                ?: return@get c.fail("暂无相关词条")
            val modules = e.objs("modules").sortedBy { it.i("sort") }.map { it.with("encyclopaediaEntryId" to e.l("id")) }
            c.ok(entry(e, cat) + obj("summaryInfo" to e.o("summaryInfo"), "modules" to modules,
                "moduleTitleList" to modules.map { it.s("title") }, "associatedInfo" to obj("encyclopaediaEntryId" to e.l("id"))))
        }
        // List<ChooseVaccineModule> of a module type (both the base and the app path).
        r.get("/base/chooseVaccine/findModuleList.do") { c -> c.ok(c.modules()) }
        r.get("/base/app/chooseVaccine/findModuleList.do") { c -> c.ok(c.modules()) }
        // List<ChooseVaccineTag> of a module.
        r.get("/base/chooseVaccine/findTagByModuleId.do") { c ->
            c.ok(c.list("tags").filter { it.l("moduleId") == c.req.long("moduleId") && (c.req.param("type") == null || it.i("moduleType") == c.req.int("type")) }
                .sortedBy { it.i("orderSort") })
        }
        // Pagination<Special> and Pagination<ChooseVaccineContentVo>.
        r.get("/base/app/chooseVaccine/findSpecialArticles.do") { c -> c.ok(c.articles("specials")) }
        r.get("/base/app/chooseVaccine/findHealthArticlePage.do") { c -> c.ok(c.articles("articles")) }
        // Pagination<DepartmentArticleVo>: a clinic's articles (depaCode; typeId when given), recommended first.
        r.get("/hospital-page/departmentArticle/listToHospitalPage.do") { c ->
            val depa = c.req.str("depaCode")
            val all = c.list("clinicArticles").filter { it.s("depaCode") == depa && (c.req.param("typeId") == null || it.l("typeId") == c.req.long("typeId")) }
                .sortedWith(compareByDescending<JsonObject> { it.i("isRecommend") }.thenBy { it.i("sort") })
            val offset = c.req.int("offset").coerceAtLeast(0); val limit = c.req.int("limit", 10).coerceAtLeast(1)
            c.ok(obj("offset" to offset, "limit" to limit, "total" to all.size, "statisticsGroups" to emptyMap<String, Int>(), "rows" to all.drop(offset).take(limit).map { a ->
                a.with("readNum" to (c.st().reads.merge(a.l("id"), 1, Int::plus) ?: 1).toLong(), "status" to 1, "yn" to 1)
            }))
        }
    }
}
