// Stand-in for the backend's children's vaccination catalogue (ChildIndexFragment): the age groups of
// a city (seed-child.json; regionCode empty: every city) by showIndex, and the vaccines of one group.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Router
import server.Seed
import server.gson
import server.i
import server.l
import server.obj
import server.objs
import server.s

object ChildCatalogArea : Area {
    class Catalogs(val all: List<JsonObject>)

    private fun sub(catalog: Long, o: JsonObject) = obj("id" to o.l("id"), "childrenCatalogId" to catalog, "name" to o.s("name"),
        "introduce" to o.s("introduce"), "showIndex" to o.i("showIndex"), "status" to 1, "yn" to 1)

    override fun register(r: Router) {
        fun all(c: server.Call) = c.store.area { Catalogs(Seed.load("seed-child.json")?.let { gson.fromJson(c.expand(it.toString()), JsonObject::class.java) }?.objs("catalogs").orEmpty()) }.all
        // List<ChildCatalog> of the city, each with its vaccines.
        r.get("/base/childrenCatalog/listByRegion.do") { c ->
            val city = c.req.str("regionCode")
            c.ok(all(c).filter { it.s("regionCode").let { rc -> rc.isEmpty() || city.startsWith(rc) } }.sortedBy { it.i("showIndex") }.map { o ->
                obj("id" to o.l("id"), "name" to o.s("name"), "showIndex" to o.i("showIndex"), "imgUrl" to o.s("imgUrl"), "imgCheckUrl" to o.s("imgCheckUrl"),
                    "status" to 1, "yn" to 1, "childrenCatalogSubs" to o.objs("subs").sortedBy { it.i("showIndex") }.map { sub(o.l("id"), it) })
            })
        }
        // List<ChildCatalogSub> of one group.
        r.get("/base/childrenCatalog/childrenCatalogSub.do") { c ->
            val o = all(c).firstOrNull { it.l("id") == c.req.long("catalogId") } ?: return@get c.fail("目录不存在")
            c.ok(o.objs("subs").sortedBy { it.i("showIndex") }.map { sub(o.l("id"), it) })
        }
    }
}
