// Stand-in for the backend's account settings: message-notification switches (the groups of
// seed-settings.json, each user's own on/off), the personalised-ads switch (User.personAd, also read
// by the start ads), withdrawing the privacy consent (drops the device's consent records and ends
// the user's sessions), and the nickname and avatar (multipart; the avatar is kept and served back).
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Router
import server.Seed
import server.l
import server.obj
import server.objs
import server.s

object SettingsArea : Area {
    class SettingsState(seed: JsonObject?) {
        val groups = seed?.objs("msgConfigs").orEmpty()
        /** user id -> ids of the groups switched off. */
        val off = HashMap<Long, MutableSet<Long>>()
        /** Uploaded avatars by file name. */
        val avatars = HashMap<String, ByteArray>()
    }

    /** Form-data parts of a multipart body: name -> (file name or null, bytes). */
    private fun parts(c: server.Call): Map<String, Pair<String?, ByteArray>> {
        val boundary = c.req.contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyMap()
        val body = String(c.req.body, Charsets.ISO_8859_1)
        return body.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "").takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            name to (file to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    override fun register(r: Router) {
        fun st(c: server.Call) = c.store.area { SettingsState(Seed.load("seed-settings.json")) }
        // List<Config>: every group with the user's switch.
        r.get("/passport/msg/config/get.do", login = true) { c ->
            val off = st(c).off[c.me.id].orEmpty()
            c.ok(st(c).groups.map { obj("id" to it.l("id"), "name" to it.s("name"), "desc" to it.s("desc"), "off" to (it.l("id") in off)) })
        }
        // UpdateMsgConfigReq {groupId, off}.
        r.post("/passport/msg/config/update.do", login = true) { c ->
            val id = c.req.long("groupId")
            if (st(c).groups.none { it.l("id") == id }) return@post c.fail("消息类型不存在")
            val off = st(c).off.getOrPut(c.me.id) { HashSet() }
            if (c.req.bool("off")) off += id else off -= id
            c.ok(true)
        }
        // Boolean: personalised ads on (guests: on).
        r.get("/advertisement/v2/adConfig/getPersonAdIsOpen.do") { c -> c.ok(c.user?.personAd ?: true) }
        // Int: the new setting, isOpen 1 or 0.
        r.post("/advertisement/v2/adConfig/updatePersonAdIsOpen.do", login = true) { c ->
            val v = c.req.int("isOpen", -1)
            if (v !in 0..1) return@post c.fail("参数错误")
            c.me.personAd = v == 1
            c.ok(v)
        }
        // RecallConsentParams {userId, deviceId, schema}: true once the consent is withdrawn.
        r.post("/passport/v1/app/login/recallConsent.do") { c ->
            val device = c.req.str("deviceId")
            if (device.isEmpty()) return@post c.fail("参数错误")
            val uid = c.req.long("userId", -1)
            c.store.authRecords.removeAll { it.s("deviceId") == device || (uid > 0 && it.l("userId") == uid) }
            c.user?.takeIf { uid <= 0 || it.id == uid }?.let { u -> c.store.sessions.values.removeAll { it.userId == u.id } }
            c.cookie("_xzkj_", "", 0); c.cookie("_xxhm_", "", 0)
            c.ok(true, "已撤回同意")
        }
        // Multipart nickName + headImg (empty part: avatar unchanged): Boolean.
        r.post("/passport/user/app/updateNickIcon.do", login = true) { c ->
            val p = parts(c)
            val nick = p["nickName"]?.second?.toString(Charsets.UTF_8)?.trim().orEmpty()
            if (nick.isEmpty() || nick.length > 20) return@post c.fail("请输入1-20个字的昵称")
            val img = p["headImg"]?.second?.takeIf { it.isNotEmpty() }
            c.me.nickName = nick
            if (img != null) {
                val name = "${c.me.id}-${c.now}.jpg"
                st(c).avatars[name] = img
                c.me.headerImg = "${c.server.url}static/avatar/$name"
            }
            c.cookie("_xxhm_", c.me.uiCookie())
            c.ok(true, "保存成功")
        }
        r.get("/static/avatar/{name}") { c ->
            val bytes = st(c).avatars[c.req.str("name")] ?: return@get server.Reply(404, ByteArray(0))
            server.Reply(200, bytes, "image/jpeg")
        }
    }
}
