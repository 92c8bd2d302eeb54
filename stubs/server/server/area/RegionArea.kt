// Stand-in for the backend's region endpoints: reverse geocoding to the nearest seeded district
// (or, without coordinates, the default city as an IP lookup would), the province/city/district
// tree and the children of one region.
package server.area

import server.Area
import server.Region
import server.Router
import server.obj

object RegionArea : Area {
    /** Farther than this (in degrees) from every seeded district is "not served". */
    private const val MAX_DEGREES = 1.5

    override fun register(r: Router) {
        // GeoResp. With lat/lng: the nearest district, id = its 6-digit code (the app keeps the first 4 as city code).
        // Without: the default city, id = its 4-digit code.
        r.get("/department/region/geocoder.do") { c ->
            val lat = c.req.str("lat").toDoubleOrNull()
            val lng = c.req.str("lng").toDoubleOrNull()
            if (lat == null || lng == null) {
                val city = c.store.region(c.store.defaultCityCode) ?: return@get c.fail("定位失败")
                return@get c.ok(obj("city" to city.name, "district" to "", "id" to city.code, "nation" to "中国", "province" to (city.parent?.name ?: city.name)))
            }
            val near = c.store.allRegions().filter { it.lat != null && it.lng != null && it.children.isEmpty() }
                .minByOrNull { (it.lat!! - lat) * (it.lat - lat) + (it.lng!! - lng) * (it.lng - lng) }
            if (near == null || Math.hypot(near.lat!! - lat, near.lng!! - lng) > MAX_DEGREES) return@get c.fail("当前位置暂未开通服务")
            val city = near.parent ?: near
            val province = city.parent ?: city
            c.ok(obj(
                "city" to city.name, "district" to near.name, "id" to near.code, "nation" to "中国", "province" to province.name,
                "address" to province.name + (if (city !== province) city.name else "") + near.name,
            ))
        }
        // List<AllRegionDataVo>: {code, name, childList} down to districts.
        r.get("/base/region/allRegionData.do") { c -> c.ok(c.store.regions.map(::tree)) }
        // List<ChildRegionData>: {name, value} of the region's children; an unknown code has none.
        r.get("/base/region/childRegions.do") { c ->
            val parent = c.store.region(c.req.str("parentCode"))
            c.ok(parent?.children.orEmpty().map { obj("name" to it.name, "value" to it.code) })
        }
        // Follow a city (Boolean): known regions only, once per user.
        r.post("/base/region/addMyRegion.do", login = true) { c ->
            val region = c.store.region(c.req.str("regionCode")) ?: return@post c.fail("城市不存在")
            val mine = c.store.area { FollowedCities() }.byUser.getOrPut(c.me.id) { LinkedHashSet() }
            if (!mine.add(region.code)) c.fail("已关注该城市") else c.ok(true, "已添加关注")
        }
    }

    /** The cities each user follows (userId -> region codes). */
    class FollowedCities { val byUser = HashMap<Long, MutableSet<String>>() }

    private fun tree(r: Region): Map<String, Any?> = obj("childList" to r.children.map(::tree), "code" to r.code, "name" to r.name)
}
