// Stand-in for the backend's vaccine catalogue endpoints: the catalogue categories and the child-zone
// catalogue, a custom group's manufacturers and their products in a city, the clinic product list
// (region, catalogue, maker, name, filter chips; smart or distance sort), a clinic vaccine's detail,
// the clinics holding an HPV vaccine (nearest first), the user's "want this vaccine" marks with their
// counts, the registration check of a linkman, the VIP purchase popup rule, the product list's ad
// strip, the article read log, the vaccine service package's price and a vaccine article. Data from
// seed-vaccine.json; clinic details from seed-clinic.json (ClinicArea's state).
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.a
import server.b
import server.d
import server.i
import server.l
import server.o
import server.obj
import server.objs
import server.s

object VaccineArea : Area {
    /** One "want" mark: the subject is a catalogue, a custom group or a clinic's vaccine ("c:1", "cc:2", "dv:3"). */
    class Want(val id: Long, val userId: Long, val subject: String)

    class VaccineState(seed: JsonObject?) {
        val catalogs: List<JsonObject> = seed?.objs("catalogs").orEmpty()
        val manufacturerProducts: List<JsonObject> = seed?.objs("manufacturerProducts").orEmpty()
        val products: List<JsonObject> = seed?.objs("products").orEmpty()
        val filters: List<JsonObject> = seed?.objs("filters").orEmpty()
        val childCatalogs: List<JsonObject> = seed?.objs("childCatalogs").orEmpty()
        val productListAds: List<JsonObject> = seed?.objs("productListAds").orEmpty()
        /** The vaccine service package's price (fen) and the vaccine articles (guides). */
        var servicePackagePrice: Long = seed?.l("servicePackagePrice") ?: 0L
        val articles: List<JsonObject> = seed?.objs("articles").orEmpty()
        /** Content reads logged by the strategy article page: item (article id) -> reads. */
        val reads = LinkedHashMap<String, Int>()
        val wants = mutableListOf<Want>()
        fun product(id: Long) = products.firstOrNull { it.l("depaVaccId") == id }
        var nextWantId = 1L
    }

    private fun Call.st() = store.area { VaccineState(Seed.load("seed-vaccine.json")) }
    private fun Call.clinics() = store.area { ClinicArea.ClinicState(Seed.load("seed-clinic.json")) }

    /** The subject a want request names: catalogue custom group, catalogue, or clinic vaccine; null if none. */
    private fun Call.subject(): String? {
        val cc = req.long("catalogCustomId"); if (cc > 0) return "cc:$cc"
        val cat = req.long("catalogId"); if (cat > 0) return "c:$cat"
        val dv = req.long("departmentVaccineId"); if (dv > 0) return "dv:$dv"
        return null
    }

    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.toRadians(lat2 - lat1) / 2; val g = Math.toRadians(lng2 - lng1) / 2
        val h = Math.sin(r) * Math.sin(r) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(g) * Math.sin(g)
        return 2 * 6_371_000.0 * Math.asin(Math.sqrt(h))
    }

    /** Whether product [p] at [clinic] passes filter chip [code] (public / private clinic, in stock). */
    private fun passes(code: String, p: JsonObject, clinic: JsonObject) = when (code) {
        "public" -> clinic.i("isPublic") == 1
        "private" -> clinic.i("isPublic") == 0
        "stock" -> p.i("total") > 0
        else -> true
    }

    /** A product row (DepartmentVo) of [p] at its clinic, with the distance from the request's point. */
    private fun Call.row(p: JsonObject, clinic: JsonObject): Map<String, Any?> {
        val lat = req.str("latitude").toDoubleOrNull(); val lng = req.str("longitude").toDoubleOrNull()
        val dist = if (lat != null && lng != null && lat != 0.0) metres(lat, lng, clinic.d("latitude") ?: 0.0, clinic.d("longitude") ?: 0.0) else 0.0
        return obj("code" to clinic.s("code"), "name" to clinic.s("name"), "address" to clinic.s("address"), "imgUrl" to expand(clinic.s("imgUrl")),
            "latitude" to clinic.d("latitude"), "longitude" to clinic.d("longitude"), "regionCode" to clinic.s("regionCode"), "cityName" to clinic.s("cityName"),
            "isPublic" to clinic.i("isPublic"), "depaVaccId" to p.l("depaVaccId"), "vaccineCode" to p.s("vaccineCode"), "vaccineName" to p.s("vaccineName"),
            "price" to p.l("price"), "total" to p.i("total"), "label" to p.i("label", 6), "displayPosition" to -1, "distance" to Math.round(dist).toDouble())
    }

    private fun Call.customs(cat: JsonObject) = cat.objs("catalogCustoms").map { cc ->
        obj("id" to cc.l("id"), "name" to cc.s("name"), "label" to cc.s("label"), "isHisSelect" to cc.i("isHisSelect"),
            "defaultLabelList" to cc.a("defaultLabelList").map { it.asString })
    }

    override fun register(r: Router) {
        // List<HomeHeader2.CatalogVo>: the categories (showIndex order) for the all-vaccines grid.
        r.get("/base/catalog/list.do") { c ->
            c.ok(c.st().catalogs.sortedBy { it.i("showIndex") }.map { obj("id" to it.l("id"), "name" to it.s("name"), "iconUrl" to c.expand(it.s("iconUrl"))) })
        }
        // CatalogVo: one category with its custom groups and encyclopaedia entry.
        r.get("/base/catalog/catalogCustoms.do") { c ->
            val cat = c.st().catalogs.firstOrNull { it.l("id") == c.req.long("catalogId") } ?: return@get c.fail("目录不存在")
            c.ok(obj("id" to cat.l("id"), "name" to cat.s("name"), "encyclopaediaId" to cat.l("encyclopaediaId"), "catalogCustoms" to c.customs(cat)))
        }
        // List<CatalogVo>: the categories (showIndex order) with their custom groups.
        r.get("/base/catalog/catalogCustomList.do") { c ->
            c.ok(c.st().catalogs.sortedBy { it.i("showIndex") }.map { cat ->
                obj("id" to cat.l("id"), "name" to cat.s("name"), "iconUrl" to c.expand(cat.s("iconUrl")), "imgUrl" to c.expand(cat.s("imgUrl")),
                    "showIndex" to cat.i("showIndex"), "encyclopaediaId" to cat.l("encyclopaediaId"),
                    "catalogCustoms" to c.customs(cat))
            })
        }
        // List<ManufacturerVaccine>: the group's products sold in the city (regionCode empty = everywhere).
        r.get("/vaccine/app/catalogCustoms/getProducts.do") { c ->
            val customId = c.req.long("customId")
            if (customId <= 0) return@get c.fail("目录不能为空")
            val city = c.req.str("cityCode")
            c.ok(c.st().manufacturerProducts.filter { p ->
                p.l("customId") == customId && (p.s("regionCode").isEmpty() || city.isEmpty() || city.startsWith(p.s("regionCode")) || p.s("regionCode").startsWith(city))
            }.map { p ->
                obj("factoryId" to p.l("factoryId"), "factoryName" to p.s("factoryName"), "price" to p.l("price"),
                    "introduction" to p.s("introduction"), "labels" to p.a("labels").map { it.asString }, "regionCode" to p.s("regionCode"))
            })
        }
        // Pagination<DepartmentVo>: clinics holding the vaccine code, nearest first, by pageNumber (1-based) and limit.
        r.get("/base/department/getHpvDepartments.do") { c ->
            val code = c.req.str("vaccineCode")
            if (code.isEmpty()) return@get c.fail("疫苗编码不能为空")
            val lat = c.req.str("latitude").toDoubleOrNull(); val lng = c.req.str("longitude").toDoubleOrNull()
            val limit = c.req.int("limit", 10).coerceAtLeast(1); val page = c.req.int("pageNumber", 1).coerceAtLeast(1)
            val rows = c.st().products.filter { it.s("vaccineCode") == code }.mapNotNull { p ->
                val clinic = c.clinics().clinic(p.s("departmentCode")) ?: return@mapNotNull null
                val dist = if (lat != null && lng != null) metres(lat, lng, clinic.d("latitude") ?: 0.0, clinic.d("longitude") ?: 0.0) else 0.0
                obj("code" to clinic.s("code"), "name" to clinic.s("name"), "address" to clinic.s("address"), "imgUrl" to c.expand(clinic.s("imgUrl")),
                    "latitude" to clinic.d("latitude"), "longitude" to clinic.d("longitude"), "regionCode" to clinic.s("regionCode"),
                    "depaVaccId" to p.l("depaVaccId"), "vaccineCode" to code, "vaccineName" to p.s("vaccineName"), "price" to p.l("price"),
                    "total" to p.i("total"), "label" to p.i("label", 6), "displayPosition" to -1, "distance" to Math.round(dist).toDouble())
            }.sortedBy { it["distance"] as Double }
            c.ok(obj("pageNumber" to page, "limit" to limit, "offset" to (page - 1) * limit, "total" to rows.size,
                "rows" to rows.drop((page - 1) * limit).take(limit), "statisticsGroups" to emptyMap<String, Int>()))
        }
        // WantoPlayBean: the user's mark on the subject (state 1 and its id, else 0) and how many users want it.
        r.post("/vaccine/userWantVaccine/checkUserIsWantVaccine.do") { c ->
            val subject = c.subject() ?: return@post c.fail("参数错误")
            val all = c.st().wants.filter { it.subject == subject }
            val mine = c.user?.let { u -> all.firstOrNull { it.userId == u.id } }
            c.ok(obj("id" to (mine?.id ?: 0L), "state" to (if (mine != null) 1 else 0), "userNum" to all.size.toLong()))
        }
        // Long: marks the subject for the user (once) and gives the mark's id.
        r.post("/vaccine/userWantVaccine/saveUserIsWantVaccine.do", login = true) { c ->
            val subject = c.subject() ?: return@post c.fail("参数错误")
            val st = c.st()
            if (st.wants.any { it.subject == subject && it.userId == c.me.id }) return@post c.fail("已想打")
            val want = Want(st.nextWantId++, c.me.id, subject); st.wants += want
            c.ok(want.id, "添加成功")
        }
        // Boolean: removes the user's own mark by its id.
        r.post("/vaccine/userWantVaccine/cancelUserIsWantVaccineById.do", login = true) { c ->
            val id = c.req.long("id")
            val removed = c.st().wants.removeIf { it.id == id && it.userId == c.me.id }
            if (removed) c.ok(true, "取消成功") else c.fail("记录不存在")
        }
        // Pagination<DepartmentVo>: the clinic products of the query (customId / child catalogue / vaccineCode, factoryId,
        // regionCode prefix, clinic name, filter chips "a,b" (all must pass)); sortType 2 nearest first, else smart sort
        // (bookable first, then the seeded order, then nearest).
        val products: server.Handler = { c ->
            val st = c.st()
            val customId = c.req.long("customId"); val child = c.req.long("childCataLogId"); val code = c.req.str("vaccineCode")
            val factoryId = c.req.long("factoryId"); val region = c.req.str("regionCode"); val name = c.req.str("name")
            val chips = c.req.str("filters").split(',').filter { it.isNotBlank() }
            val offset = c.req.int("offset").coerceAtLeast(0); val limit = c.req.int("limit", 10).coerceAtLeast(1)
            val rows = st.products.mapNotNull { p ->
                val clinic = c.clinics().clinic(p.s("departmentCode")) ?: return@mapNotNull null
                val ok = (customId <= 0 || p.l("customId") == customId) && (child <= 0 || p.l("childCatalogSubId") == child) &&
                    (code.isEmpty() || customId > 0 || p.s("vaccineCode") == code) && (factoryId <= 0 || p.l("factoryId") == factoryId) &&
                    (region.isEmpty() || clinic.s("regionCode").startsWith(region)) && (name.isEmpty() || clinic.s("name").contains(name)) &&
                    chips.all { passes(it, p, clinic) }
                if (ok) p to c.row(p, clinic) else null
            }.let { list ->
                if (c.req.int("sortType") == 2) list.sortedBy { it.second["distance"] as Double }
                else list.sortedWith(compareBy({ if (it.first.i("label") == 1) 0 else 1 }, { it.first.i("orderSort") }, { it.second["distance"] as Double }))
            }.map { it.second }
            c.ok(obj("offset" to offset, "limit" to limit, "total" to rows.size, "end" to minOf(rows.size, offset + limit),
                "pageNumber" to offset / limit + 1, "rows" to rows.drop(offset).take(limit), "statisticsGroups" to emptyMap<String, Int>()))
        }
        r.get("/department/department/getDepartments.do", h = products)
        // The same list for a child catalogue (childCataLogId): the child zone's product list.
        r.post("/department/department/getChildrenDepartments.do", h = products)
        // List<DepartmentFilterVo>: the filter chips of a catalogue group (customId 0 in the seed: every group).
        r.get("/department/department/filters.do") { c ->
            val customId = c.req.long("customId")
            c.ok(c.st().filters.filter { it.l("customId") == 0L || it.l("customId") == customId }
                .map { obj("code" to it.s("code"), "group" to it.i("group"), "name" to it.s("name"), "selected" to false) })
        }
        // List<ChildCatalogCustomData>: the makers of a catalogue group's products, {key: factoryId, value: name}.
        r.get("/vaccine/app/catalogCustoms/getFactorys.do") { c ->
            val customId = c.req.long("customId")
            c.ok(c.st().manufacturerProducts.filter { it.l("customId") == customId }.distinctBy { it.l("factoryId") }
                .map { obj("key" to it.l("factoryId"), "value" to it.s("factoryName")) })
        }
        // VaccineItem: a clinic vaccine's detail (showOthers: the clinic's other products in items).
        r.get("/base/departmentVaccine/item.do") { c ->
            val st = c.st()
            val p = st.product(c.req.long("id")) ?: return@get c.fail("疫苗不存在")
            val clinic = c.clinics().clinic(p.s("departmentCode")) ?: return@get c.fail("门诊不存在")
            fun item(q: JsonObject) = obj("id" to q.l("depaVaccId"), "departmentVaccineId" to q.l("depaVaccId"), "departmentCode" to clinic.s("code"),
                "departmentName" to clinic.s("name"), "vaccineCode" to q.s("vaccineCode"), "name" to q.s("name"), "price" to q.l("price"),
                "factoryName" to q.s("factoryName"), "specifications" to q.s("specifications"), "total" to q.i("total"), "hasStock" to (if (q.i("total") > 0) 1 else 0),
                "sexRequired" to q.i("sexRequired"), "isNeedUserCard" to q.i("isNeedUserCard"), "catalogName" to q.s("catalogName"),
                "catalogCustomId" to q.l("customId"), "describtion" to q.s("describtion"), "appointmentNotice" to c.expand(q.s("appointmentNotice")),
                "urls" to q.a("urls").map { c.expand(it.asString) }, "instructionsUrls" to q.a("instructionsUrls").map { c.expand(it.asString) },
                "cityName" to clinic.s("cityName"), "imgUrl" to c.expand(clinic.s("imgUrl")))
            val others = if (c.req.str("showOthers") == "false") emptyList() else
                st.products.filter { it.s("departmentCode") == p.s("departmentCode") && it !== p }.map { item(it) }
            c.ok(item(p) + ("items" to listOf(item(p)) + others))   // the app reads items[0] as the item's own product
        }
        // List<ChildCatalog>: the child zone's catalogue with its sub-catalogues.
        r.get("/base/childrenCatalog/list.do") { c ->
            c.ok(c.st().childCatalogs.sortedBy { it.i("showIndex") }.map { cat ->
                obj("id" to cat.l("id"), "name" to cat.s("name"), "imgUrl" to c.expand(cat.s("imgUrl")), "showIndex" to cat.i("showIndex"),
                    "childrenCatalogSubs" to cat.objs("childrenCatalogSubs").map { sub ->
                        obj("id" to sub.l("id"), "childrenCatalogId" to cat.l("id"), "name" to sub.s("name"), "showIndex" to sub.i("showIndex"))
                    })
            })
        }
        // Boolean: whether the linkman may register for the clinic vaccine (it must exist, a linkman must be chosen).
        r.get("/register/register/checkLinkman.do", login = true) { c ->
            if (c.st().product(c.req.long("depaVaccId")) == null) return@get c.fail("疫苗不存在")
            if (c.req.long("linkmanId") <= 0) return@get c.fail("请选择接种人")
            c.ok(true)
        }
        // Boolean: show the VIP purchase popup on a catalogue group's list: marked groups, logged-in non-members only.
        r.get("/member/member-purchase-popup/needPop.do") { c ->
            val customId = c.req.long("customId")
            val marked = c.st().catalogs.flatMap { it.objs("catalogCustoms") }.any { it.l("id") == customId && it.b("vipPop") }
            c.ok(marked && c.user != null && c.user!!.memberStatus == 0)
        }
        // PrivateOutPatientData: the product list's ad strip for the city and catalogue group (catalogCustomId 0 in the
        // seed: any group); none: an empty ad (no image, the strip stays hidden).
        r.get("/advertisement/v2/ad/getVaccineProductListAd.do") { c ->
            val city = c.req.str("cityCode"); val customId = c.req.long("catalogCustomId")
            val ad = c.st().productListAds.firstOrNull { a ->
                (a.l("catalogCustomId") == 0L || a.l("catalogCustomId") == customId) && (a.s("cityCode").isEmpty() || city.startsWith(a.s("cityCode")))
            } ?: return@get c.ok(obj("id" to 0, "imgUrl" to "", "name" to ""))
            c.ok(obj("id" to ad.i("id"), "name" to ad.s("name"), "imgUrl" to c.expand(ad.s("imgUrl")), "linkUrl" to c.expand(ad.s("linkUrl")),
                "appLinkUrl" to ad.s("appLinkUrl"), "miniappLinkUrl" to ad.s("miniappLinkUrl"), "displayPosition" to 0))
        }
        // Long: the vaccine service package's price in fen; none set: not on sale.
        r.get("/subscribe/vaccine/servicePackage/getPrice.do") { c ->
            val price = c.st().servicePackagePrice
            if (price > 0) c.ok(price) else c.fail("服务包暂未开放")
        }
        // VaccineGuide: a vaccine article (guide) by id: title, page url and html content.
        r.get("/vaccine/vaccineArticle/detail.do") { c ->
            val a = c.st().articles.firstOrNull { it.s("id") == c.req.str("id") } ?: return@get c.fail("文章不存在")
            c.ok(obj("title" to a.s("title"), "url" to c.expand(a.s("url")), "content" to a.s("content")))
        }
        // Boolean: logs one read of a content item (LogInfo.item) and counts it.
        r.post("/event-log/content-event/log-read.do") { c ->
            val item = c.req.str("item")
            if (item.isEmpty()) return@post c.fail("缺少内容")
            val st = c.st()
            st.reads[item] = (st.reads[item] ?: 0) + 1
            c.ok(true)
        }
    }
}
