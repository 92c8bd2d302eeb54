// Stand-in for the backend's start-up endpoints: start ads per city, first-activation check,
// display settings, app version check, consent log and the new-user guide popup.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.User
import server.a
import server.b
import server.i
import server.o
import server.obj
import server.objs
import server.s

object StartArea : Area {
    private val adFields = arrayOf(
        "detailUrl", "id", "appLinkUrl", "name", "position", "imgUrl", "linkUrl", "adName", "adContent", "type", "extraUrl",
        "targetUrl", "createTime", "effectiveEndTime", "effectiveStartTime", "modifyTime", "recommendApp", "recommendWx", "sort", "status", "yn",
    )
    private val releaseFields = arrayOf(
        "androidApkUrl", "content", "createTime", "forceUpdate", "id", "modifyTime", "platform", "releaseTime", "status", "version", "yn",
    )

    override fun register(r: Router) {
        // AppStartADs: the ads live now whose cityCodes hold the city or its province (none listed = every city).
        r.get("/advertisement/v2/ad/appStartAds.do") { c ->
            val city = c.req.str("cityCode")
            val ads = c.store.startAds.filter { live(c, it) && forCity(it, city) }.sortedBy { it.i("sort") }
            val user = c.user
            c.ok(obj("personAd" to (user?.personAd ?: true), "isLogin" to (user != null), "ads" to ads.map { c.pick(it, *adFields) }))
        }
        // ADActivateBeen: the first check of a device is its activation; a redirect set for it is answered once.
        r.post("/external-usual/advertisement/first-activate-check.do") { c ->
            val device = c.req.str("androidId")
            if (device.isEmpty()) return@post c.fail("androidId不能为空")
            val first = c.store.activated.add(device)
            val redirect = if (first) c.store.activationRedirects[device].orEmpty() else ""
            c.ok(obj("channelCode" to c.store.channelCode, "fistActivate" to first, "redirectUrl" to c.expand(redirect)))
        }
        // DisplaySettingVo.
        r.get("/base/config/settings.do") { c ->
            val d = c.store.displaySettings
            c.ok(obj(
                "setting" to c.pick(d.o("setting"), "display", "version"),
                "urls" to d.objs("urls").map { c.pick(it, "name", "url", "type") },
                "appAiIcon" to c.pick(d.o("appAiIcon"), "jumpUrl", "isOpen"),
                "universalLink" to c.expand(d.s("universalLink")),
            ))
        }
        // AppUpdateResp: the latest release; forced when the caller is below the minimum version.
        r.get("/passport/app/version/latest.do") { c ->
            val version = c.req.str("version")
            if (version.isEmpty()) return@get c.fail("版本号不能为空")
            val latest = c.store.appRelease.o("latest")
            val forced = latest.b("forceUpdate") || compareVersions(version, c.store.appRelease.s("minVersion", "0")) < 0
            c.ok(c.pick(latest, *releaseFields) + ("forceUpdate" to forced))
        }
        // Consent log (AuthProtocolLogUserRecordRequest), kept with the user id when logged in.
        r.post("/base/authProtocol/authProtocolLogUserRecord.do") { c ->
            val body = c.req.obj ?: return@post c.fail("参数错误")
            if (body.s("deviceId").isEmpty() || body.s("authProtocolTime").isEmpty()) return@post c.fail("参数错误")
            c.store.authRecords += body.deepCopy().apply { c.user?.let { addProperty("userId", it.id) } }
            c.ok(true)
        }
        // NewUserGuidePopUpResp for a page position: open (isClose 0) for guests and new users while the activity runs.
        r.get("/home/app/v2/home/newUserGuidePopUp.do") { c ->
            val g = c.store.newUserGuide
            val position = c.req.int("position", -1)
            val open = g.b("active") && g.a("guidePositionList").any { it.asInt == position } && isNewcomer(c, c.user, g)
            val p = g.o("positions")
            fun info(k: String) = c.pick(p.o(k), "channelCodeId", "channelCode", "redirectUrl")
            c.ok(obj(
                "activityId" to g.i("activityId"), "isClose" to (if (open) 0 else 1), "url" to c.expand(g.s("url")),
                "indexInfo" to info("indexInfo"), "vaccineProductInfo" to info("vaccineProductInfo"), "articleInfo" to info("articleInfo"),
                "deptInfo" to info("deptInfo"), "ugcIndexInfo" to info("ugcIndexInfo"),
                "bonusType" to g.i("bonusType"), "beansNum" to g.i("beansNum"), "guidePositionList" to g.a("guidePositionList"),
            ))
        }
    }

    private fun isNewcomer(c: Call, user: User?, g: JsonObject) =
        user == null || c.now - user.createdAt < g.i("newUserDays", 7) * 24L * 3600 * 1000

    private fun live(c: Call, ad: JsonObject): Boolean {
        val start = c.store.parseTime(ad.s("effectiveStartTime")) ?: Long.MIN_VALUE
        val end = c.store.parseTime(ad.s("effectiveEndTime")) ?: Long.MAX_VALUE
        return ad.i("status", 1) == 1 && c.now in start..end
    }

    private fun forCity(ad: JsonObject, city: String): Boolean {
        val codes = ad.a("cityCodes").map { it.asString }
        return codes.isEmpty() || codes.any { city.startsWith(it) }
    }

    /** "5.8.1" vs "5.10" by number parts. */
    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (k in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(k) { 0 }.compareTo(y.getOrElse(k) { 0 })
            if (d != 0) return d
        }
        return 0
    }
}
