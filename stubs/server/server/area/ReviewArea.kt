// Stand-in for the backend's message centre and reviews. Messages: the app notifications (type 1
// service, 2 platform, 3 clinic), announcements and community service messages of seed-review.json,
// shown to every user, with each user's read and deleted marks. Reviews: each user's bookings that may
// be reviewed (seed "bookings"), written with saveComment and listed, shown, deleted per user; a
// product's review list (and its first reviews, commentItem) joins the seeded reviews with the users' own;
// the my-centre prompt to review a waiting booking is shown once. A finished check-up booking (CheckupArea) becomes a
// booking to review (businessType 2001) under the id commentId(its id), which the booking's detail carries as commentId.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Reply
import server.Seed
import server.a
import server.b
import server.gson
import server.i
import server.l
import server.obj
import server.o
import server.objs
import server.s

object ReviewArea : Area {
    class Notice(val id: String, val type: Int, val objectType: Int, val objectId: String, val title: String, val content: String,
                 val time: String, val depaCode: String, val depaName: String, val depaImgUrl: String, val jumpUrl: String)
    class ServiceMessage(val id: Long, val kind: Int, val title: String, val content: String, val createTime: Long, val jumpType: Int, val jumpId: String)
    class Booking(val id: Long, val subId: Long, val businessType: Int, val goodsId: Long, val goodsName: String, val depaCode: String, val depaName: String, val depaImgUrl: String) {
        var written: Map<String, Any?>? = null
    }

    class Mine(seed: JsonObject?) {
        val read = HashSet<String>()
        val deleted = HashSet<String>()
        val messagesRead = HashSet<Long>()
        val messagesDeleted = HashSet<Long>()
        var wishAnswered = false
        var alerted = false
        val checkups = HashSet<Long>()
        val bookings = seed?.objs("bookings").orEmpty().map {
            Booking(it.l("id"), it.l("subId"), it.i("businessType"), it.l("goodsId"), it.s("goodsName"), it.s("depaCode"), it.s("depaName"), it.s("depaImgUrl"))
        }.toMutableList()
    }

    class MessageState(val seed: JsonObject?) {
        val notices = seed?.objs("notifications").orEmpty().map {
            Notice(it.s("id"), it.i("type"), it.i("objectType"), it.s("objectId"), it.s("noticeTitle"), it.s("noticeContent"), it.s("noticeTime"),
                it.s("depaCode"), it.s("depaName"), it.s("depaImgUrl"), it.s("jumpUrl"))
        }.sortedByDescending { it.time }
        val announcements = seed?.objs("announcements").orEmpty()
        val messages = seed?.objs("serviceMessages").orEmpty().map {
            ServiceMessage(it.l("id"), it.i("kind"), it.s("title"), it.s("content"), it.l("createTime"), it.i("jumpType"), it.s("jumpId"))
        }.sortedByDescending { it.id }
        val productReviews = seed?.objs("reviews").orEmpty()
        val users = HashMap<Long, Mine>()
    }

    private fun Call.state() = store.area { MessageState(Seed.load("seed-review.json")?.let { gson.fromJson(expand(it.toString()), JsonObject::class.java) }) }
    /** The review id (commentId) of check-up booking [subId]. */
    fun commentId(subId: Long) = 900_000 + subId

    private fun Call.mine() = state().let { st -> st.users.getOrPut(me.id) { Mine(st.seed) } }.also { m ->
        store.area { CheckupArea.CheckupState(Seed.load("seed-checkup.json")) }.bookings.filter { it.userId == me.id && it.status == 9 && m.checkups.add(it.id) }
            .forEach { b -> m.bookings += b.product.let { Booking(commentId(b.id), b.id, 2001, it.l("id"), it.s("name"), it.s("depaCode"), it.s("depaName"), it.s("depaImgUrl")) } }
    }
    private fun Call.notices() = state().notices.filter { it.id !in mine().deleted }
    private fun Call.messages() = state().messages.filter { it.id !in mine().messagesDeleted }
    private fun Call.unread(n: Notice) = n.id !in mine().read

    private fun <T> Call.page(all: List<T>, limit: Int = 10): Map<String, Any?> {
        val offset = req.int("offset").coerceAtLeast(0)
        val rows = all.drop(offset).take(req.int("limit", limit).coerceAtLeast(1))
        return obj("offset" to offset, "limit" to rows.size, "total" to all.size, "end" to (offset + rows.size >= all.size).let { if (it) 1 else 0 }, "rows" to rows,
            "statisticsGroups" to emptyMap<String, Int>())
    }

    private fun dto(n: Notice, read: Boolean) = obj(
        "id" to n.id, "noticeId" to n.id, "type" to n.type, "noticeListType" to n.type, "objectType" to n.objectType, "objectId" to n.objectId,
        "noticeTitle" to n.title, "title" to n.title, "noticeContent" to n.content, "content" to n.content, "noticeTime" to n.time, "createTime" to n.time,
        "depaCode" to n.depaCode, "jumpUrl" to n.jumpUrl, "readStatus" to if (read) 1 else 0,
    )

    /** The notices of one list: a type, and for clinic messages (3) one clinic. */
    private fun Call.ofList(type: Int, depaCode: String) = notices().filter { it.type == type && (type != 3 || depaCode.isEmpty() || it.depaCode == depaCode) }

    private fun review(b: Booking) = obj(
        "id" to b.id, "subId" to b.subId, "businessType" to b.businessType, "goodsName" to b.goodsName, "depaCode" to b.depaCode,
        "depaName" to b.depaName, "depaImgUrl" to b.depaImgUrl,
        "businessTypeName" to when (b.businessType) { 1, 1001 -> "疫苗接种"; 2, 2001 -> "健康体检"; else -> "" },
    ) + b.written.orEmpty()

    private fun Call.productReviews(): List<Map<*, *>> {
        val goods = req.long("goodsId"); val type = req.int("businessType")
        val own = state().users.values.flatMap { it.bookings }.filter { it.written != null && it.goodsId == goods && it.businessType == type }.map { review(it) }
        val seeded = state().productReviews.filter { it.l("goodsId") == goods && it.i("businessType") == type }.map { gson.fromJson(it, Map::class.java) as Map<*, *> }
        return (own + seeded).sortedByDescending { it["commentTime"].toString() }
    }

    override fun register(r: Router) {
        // --- message centre ---
        // Pagination<AppNotificationSurface>: one row per list (service, platform, each clinic; 22 community) with its newest notice.
        r.get("/app-notification/appNotificationSurface/app/page.do", login = true) { c ->
            val lists = c.notices().groupBy { it.type to (if (it.type == 3) it.depaCode else "") }.map { (k, ns) ->
                val n = ns.first()
                obj("id" to n.id, "type" to k.first, "depaCode" to k.second, "depaName" to n.depaName, "depaImgUrl" to n.depaImgUrl,
                    "noticeTitle" to n.title, "noticeTime" to n.time, "unreadNum" to ns.count { c.unread(it) }, "userId" to c.me.id, "yn" to 1)
            }
            val community = c.messages().firstOrNull()?.let { m ->
                listOf(obj("id" to m.id.toString(), "type" to 22, "noticeTitle" to m.title, "noticeTime" to c.store.formatTime(m.createTime),
                    "unreadNum" to c.messages().count { it.id !in c.mine().messagesRead }, "userId" to c.me.id, "yn" to 1))
            }.orEmpty()
            c.ok(c.page((lists + community).sortedByDescending { it["noticeTime"] as String }, 20))
        }
        r.get("/app-notification/appNotificationSurface/app/getUnreadNoticeNum.do", login = true) { c -> c.ok(c.notices().count { c.unread(it) }) }
        r.get("/app-notification/appNotificationSurface/app/readAll.do", login = true) { c ->
            c.mine().read += c.notices().map { it.id }; c.mine().messagesRead += c.messages().map { it.id }; c.ok(true)
        }
        // ReadNoticeRequest: every notice of one list read.
        r.post("/app-notification/appNotificationSurface/app/readNotice.do", login = true) { c ->
            c.mine().read += c.ofList(c.req.int("type"), c.req.str("depaCode")).map { it.id }; c.ok(true)
        }
        r.post("app-notification/appNotificationSurface/app/deleteByType.do", login = true) { c ->
            val list = c.ofList(c.req.int("type"), c.req.str("depaCode"))
            if (list.isEmpty()) return@post c.fail("消息不存在")
            c.mine().deleted += list.map { it.id }; c.ok(true)
        }
        r.post("app-notification/appNotificationSurface/app/deleteAllServiceMessage.do", login = true) { c ->
            c.mine().messagesDeleted += c.messages().map { it.id }; c.ok(true)
        }
        // Pagination<AppNotificationDTO> of one list.
        r.get("/app-notification/appNotification/app/page.do", login = true) { c ->
            c.ok(c.page(c.ofList(c.req.int("type", 1), c.req.str("depaCode")).map { dto(it, !c.unread(it)) }))
        }
        r.get("/app-notification/appNotification/app/detail.do", login = true) { c ->
            val n = c.notices().firstOrNull { it.id == c.req.str("id") } ?: return@get c.fail("消息不存在或已删除")
            c.mine().read += n.id; c.ok(dto(n, true))
        }
        r.post("/app-notification/appNotification/app/readed.do", login = true) { c ->
            val n = c.notices().firstOrNull { it.id == c.req.str("id") } ?: return@post c.fail("消息不存在或已删除")
            c.mine().read += n.id; c.ok(true)
        }
        r.post("app-notification/appNotification/app/delete.do", login = true) { c ->
            val n = c.notices().firstOrNull { it.id == c.req.str("id") } ?: return@post c.fail("消息不存在或已删除")
            c.mine().deleted += n.id; c.ok(true)
        }
        // The reply to the user's feedback (service notice 1048): the notice with that object id.
        r.get("/recommend/feedback/reply-message.do", login = true) { c ->
            val n = c.notices().firstOrNull { it.objectType == 1048 && it.objectId == c.req.str("id") } ?: return@get c.fail("消息不存在或已删除")
            c.mine().read += n.id; c.ok(dto(n, true) + ("depaNoticeTag" to "服务通知"))
        }
        // Announcements of a city (none: every city).
        r.get("/base/app/announcement/page.do") { c ->
            val city = c.req.str("regionCode")
            c.ok(c.page(c.state().announcements.filter { a -> a.s("regionCode").let { it.isEmpty() || city.startsWith(it) } }))
        }
        r.get("/base/app/announcement/detail.do") { c ->
            c.ok(c.state().announcements.firstOrNull { it.s("id") == c.req.str("id") } ?: return@get c.fail("公告不存在"))
        }
        // CommunityServiceNoticeVo: community messages of a kind (num 1..3; else all) older than lastId, ten at a time.
        r.get("/app-notification/appNotification/app/listServiceMessage.do", login = true) { c ->
            val kind = c.req.int("num"); val last = c.req.long("lastId")
            val rows = c.messages().filter { (kind !in 1..3 || it.kind == kind) && (last <= 0 || it.id < last) }.take(10)
            c.ok(obj("lastMessageId" to (rows.lastOrNull()?.id ?: last), "messageList" to rows.map {
                obj("id" to it.id, "title" to it.title, "content" to it.content, "createTime" to it.createTime, "jumpType" to it.jumpType, "jumpId" to it.jumpId, "editable" to true)
            }))
        }
        r.post("app-notification/appNotification/app/deleteServiceMessage.do", login = true) { c ->
            val m = c.messages().firstOrNull { it.id == c.req.long("id") } ?: return@post c.fail("消息不存在或已删除")
            c.mine().messagesDeleted += m.id; c.ok(true)
        }
        // PostUreadNumData: unread community messages by kind (1 likes, 2 comments, 3 follows).
        r.get("/ugc-api/message/getUnRead.do", login = true) { c ->
            val unread = c.messages().filter { it.id !in c.mine().messagesRead }
            c.ok(obj("likeNum" to unread.count { it.kind == 1 }, "commentNum" to unread.count { it.kind == 2 }, "followNum" to unread.count { it.kind == 3 },
                "systemNum" to c.notices().count { c.unread(it) }, "total" to unread.size))
        }
        r.post("/ugc-api/message/clearUnRead.do", login = true) { c ->
            c.mine().messagesRead += c.messages().filter { it.kind == c.req.int("type") }.map { it.id }; c.ok(true)
        }

        // --- reviews ---
        // Pagination<Review>: bookings still to review; totalDesc "1" while the user has not answered the wish survey.
        r.post("/comment/productComment/waitComment.do", login = true) { c ->
            val rows = c.mine().bookings.filter { it.written == null }.map { review(it) }
            c.ok(obj("rows" to rows, "total" to rows.size, "totalDesc" to if (c.mine().wishAnswered) "" else "1", "statisticsGroups" to emptyMap<String, Int>()))
        }
        r.get("/comment/commentWish/saveCommentWish.do", login = true) { c -> c.mine().wishAnswered = true; c.ok(true) }
        r.get("/comment/productComment/commentProof.do", login = true) { c ->
            c.ok(c.mine().bookings.any { it.written == null && it.subId == c.req.long("subId") && it.businessType == c.req.int("businessType") })
        }
        r.post("/comment/productComment/hdComment.do", login = true) { c -> c.ok(c.page(c.mine().bookings.filter { it.written != null }.map { review(it) })) }
        // ReviewDetailVo of a booking (to write) or of the user's review.
        r.get("/comment/productComment/wxAppInfo.do", login = true) { c ->
            val b = c.mine().bookings.firstOrNull { it.id == c.req.long("id") } ?: return@get c.fail("评价不存在或已删除")
            c.ok(review(b) + ("goodsId" to b.goodsId) + ("userId" to c.me.id))
        }
        r.post("/comment/productComment/saveComment.do", login = true) { c ->
            val b = c.mine().bookings.firstOrNull { it.id == c.req.long("id") } ?: return@post c.fail("该预约单暂不可评价")
            if (b.written != null) return@post c.fail("该预约单已评价")
            val scores = listOf("satisfaction", "hospitalEnv", "serviceAttitude", "processExperience").associateWith { c.req.int(it) }
            if (scores.values.any { it !in 1..5 }) return@post c.fail("请完善评价再提交~")
            val text = c.req.str("userComment").trim()
            if (text.isEmpty() || text.length > 200) return@post c.fail("请输入1-200字的评价")
            b.written = scores + obj("userComment" to text, "anonymous" to c.req.int("anonymous"), "commentTime" to c.store.formatTime(c.now),
                "imgUrls" to c.req.obj?.a("imgUrls")?.map { it.asString }.orEmpty(), "reviewerComment" to "",
                "userNickName" to if (c.req.int("anonymous") == 1) "匿名用户" else c.me.nickName, "userHeaderImg" to c.me.headerImg)
            c.ok(true, "评价成功")
        }
        r.post("/comment/productComment/wxAppRemove.do", login = true) { c ->
            val b = c.mine().bookings.firstOrNull { it.id == c.req.long("id") && it.written != null } ?: return@post c.fail("评价不存在或已删除")
            c.mine().bookings.remove(b); c.ok(true, "删除成功")
        }
        // Pagination<Review>: a product's reviews, the seeded ones and the users' own, newest first.
        r.post("/comment/productComment/commentList.do") { c -> c.ok(c.page(c.productReviews())) }
        // ProductCommentReq: the first reviews of a product (check-up package and quick-order details).
        r.post("/comment/productComment/commentItem.do") { c -> c.ok(c.page(c.productReviews(), 3)) }
        // Int: 0 = ask the user (once) to review a booking still waiting for a review; 1 = no.
        r.get("/passport/user/needCommentAlert.do", login = true) { c ->
            c.ok(if (!c.mine().alerted && c.mine().bookings.any { it.written == null }) 0 else 1)
        }
        r.get("/passport/user/commentAlert.do", login = true) { c -> c.ok(!c.mine().alerted.also { c.mine().alerted = true }) }

        // The in-app survey (rating SDK; its host is the "yuemiao.rating.url" setting, else the API's): signed JSON posts with the
        // user's id as userId, answered {"code":"00000","data":..,"errorMsg":..}. EvaluationConfig: the seeded page events.
        r.post("/evaluation/event/config") { c ->
            if (c.req.str("appId").isEmpty() || c.req.str("sign").isEmpty()) return@post c.rating(null, "签名错误")
            c.rating(obj("viewEventList" to c.survey().events.map { c.pick(it, "eventId", "eventCode", "duration") }, "clickEventList" to emptyList<Any>(), "apiEventList" to emptyList<Any>()))
        }
        // EvaluationInfo of the event's scene once the page was used for the event's time, for a user who has not answered it (else none).
        r.post("/evaluation/event/submit") { c ->
            val e = c.survey().events.firstOrNull { it.l("eventId") == c.req.long("eventId") } ?: return@post c.rating(null, "事件不存在")
            val scene = c.survey().scenes.firstOrNull { it.i("sceneId") == e.i("sceneId") }
            if (scene == null || c.req.int("duration") < e.i("duration") || (c.req.long("userId") to scene.i("sceneId")) in c.survey().answers) return@post c.rating(null)
            c.rating(obj("sceneId" to scene.i("sceneId"), "projectId" to scene.i("projectId"), "moduleList" to listOf(
                obj("type" to 1, "data" to gson.toJson(obj("title" to scene.s("title")))), obj("type" to 2, "data" to scene.o("component").toString()))))
        }
        // The user's answer to a scene: a score is needed; kept per user and scene.
        r.post("/evaluation/feedback/submit") { c ->
            val sceneId = c.req.int("sceneId")
            if (c.survey().scenes.none { it.i("sceneId") == sceneId }) return@post c.rating(null, "问卷不存在")
            if (c.req.int("score") <= 0) return@post c.rating(null, "请先评分")
            c.survey().answers[c.req.long("userId") to sceneId] = c.req.params()
            c.rating(null)
        }
    }

    class Survey(seed: JsonObject) {
        val events = seed.objs("events")
        val scenes = seed.objs("scenes")
        val answers = HashMap<Pair<Long, Int>, Map<String, String>>()
    }
    private fun Call.survey() = store.area { Survey(state().seed?.o("survey") ?: JsonObject()) }
    private fun Call.rating(data: Any?, error: String? = null) = (if (error == null) "00000" else "10001").let { code ->
        Reply(200, gson.toJson(obj("code" to code, "data" to data, "errorMsg" to error)).toByteArray()).also { it.code = code }
    }
}
