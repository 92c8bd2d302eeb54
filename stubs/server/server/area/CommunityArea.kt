// Stand-in for the backend's community (ugc-api): circles, topic categories and topics, the post
// feeds (recommended, latest, following, circle, topic) with cursor paging, writing a post (with the
// ban and topic checks), likes, follows, the user's community init and the COS upload credential.
// State: seed-community.json plus what users post, like and follow.
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.a
import server.gson
import server.i
import server.l
import server.o
import server.obj
import server.objs
import server.s

object CommunityArea : Area {
    class Topic(val id: Long, val name: String, val intro: String, val status: Int, val circles: List<Long>, val img: String, val category: Long, val tag: Int)
    class Post(
        val id: Long, val userId: Long, val nickname: String, val headImg: String, val title: String, val content: String,
        val topicId: Long, val contentType: Int, val attachments: List<String>, val anonymous: Int, val createTime: Long,
        val region: String, var likeNum: Long, val commentNum: Long,
    )

    class State(seed: JsonObject?, now: Long) {
        val circles = seed?.objs("circles").orEmpty().map { Triple(it.l("id"), it.s("name"), it.i("type", 30)) }
        val categories = seed?.objs("categories").orEmpty().map { it.l("id") to it.s("name") }
        val topics = seed?.objs("categories").orEmpty().flatMap { c ->
            c.objs("topics").map { Topic(it.l("id"), it.s("name"), it.s("intro"), it.i("status", 20), it.a("circles").map { x -> x.asLong }, it.s("img"), c.l("id"), it.i("tag")) }
        }
        val authors = seed?.objs("authors").orEmpty().associateBy { it.l("userId") }
        val posts = seed?.objs("posts").orEmpty().map {
            val a = authors[it.l("userId")] ?: JsonObject()
            Post(it.l("id"), it.l("userId"), a.s("nickname"), a.s("headImg"), it.s("title"), it.s("content"), it.l("topicId"), 1,
                emptyList(), 0, now - it.l("createdMinutesAgo") * 60_000, it.s("region"), it.l("likeNum"), it.l("commentNum"))
        }.toMutableList()
        val bannedUntil = HashMap<Long, Long>().apply {
            seed?.o("bannedUntilMinutes")?.entrySet()?.forEach { (k, v) -> put(k.toLong(), now + v.asLong * 60_000) }
        }
        /** user id -> ids of posts they like / users they follow / topics they follow. */
        val likes = HashMap<Long, MutableSet<Long>>()
        val follows = HashMap<Long, MutableSet<Long>>()
        val topicFollows = HashMap<Long, MutableSet<Long>>()
        /** Comments under posts (written on the post's web page); a feed row shows a post's two most liked. */
        val comments = seed?.objs("comments").orEmpty().toMutableList()
        fun topic(id: Long) = topics.firstOrNull { it.id == id }
    }

    private fun Call.st() = store.area { State(Seed.load("seed-community.json")?.let { expandAll(it) }, it.clock()) }
    private fun Call.expandAll(seed: JsonObject): JsonObject = gson.fromJson(expand(seed.toString()), JsonObject::class.java)

    private fun Call.postJson(p: Post): Map<String, Any?> {
        val me = user?.id
        val t = st().topic(p.topicId)
        val anon = p.anonymous == 1
        return obj(
            "id" to p.id, "userId" to if (anon) 0L else p.userId, "nickname" to if (anon) "匿名用户" else p.nickname,
            "headImg" to if (anon) "" else p.headImg, "title" to p.title, "content" to p.content, "anonymous" to p.anonymous,
            "contentType" to p.contentType, "attachments" to p.attachments, "createTime" to p.createTime, "region" to p.region,
            "likeNum" to p.likeNum, "commentNum" to p.commentNum, "topicId" to (t?.id ?: -1L), "topicName" to (t?.name ?: ""),
            "like" to (me != null && p.id in st().likes[me].orEmpty()),
            "follow" to (me != null && p.userId in st().follows[me].orEmpty()),
            "followStatus" to (me != null && p.userId in st().follows[me].orEmpty()),
            "isContainVideo" to if (p.contentType == 3) 1 else 0, "status" to 20, "ok" to true,
            "hotCommentList" to st().comments.filter { it.l("postId") == p.id }.sortedByDescending { it.l("likeNum") }.take(2).map {
                obj("id" to it.l("id"), "nickname" to st().authors[it.l("userId")]?.s("nickname"), "content" to it.s("content"), "userType" to it.i("userType"))
            },
        )
    }

    /** Cursor paging: the [num] posts after the one with id lastPostId (0 = from the start) in [order]. */
    private fun Call.page(order: List<Post>): Map<String, Any?> {
        val last = req.long("lastPostId")
        val num = req.int("num", 10).coerceIn(1, 50)
        val from = if (last == 0L) 0 else order.indexOfFirst { it.id == last } + 1
        val list = if (from <= 0 && last != 0L) emptyList() else order.drop(from).take(num)
        return obj("lastPostId" to (list.lastOrNull()?.id ?: last), "postList" to list.map { postJson(it) })
    }

    private fun Call.latest() = st().posts.sortedByDescending { it.createTime }
    private fun Call.topicJson(t: Topic) = obj(
        "id" to t.id, "name" to t.name, "intro" to t.intro, "status" to t.status, "img" to t.img, "tag" to t.tag,
        "postNum" to st().posts.count { it.topicId == t.id }, "viewNum" to 0L,
        "attentionNum" to st().topicFollows.values.count { t.id in it }.toLong(),
        "follow" to (user?.let { t.id in st().topicFollows[it.id].orEmpty() } ?: false),
    )

    override fun register(r: Router) {
        r.get("/ugc-api/user/init.do", login = true) { c ->
            val until = c.st().bannedUntil[c.me.id]?.takeIf { it > c.now } ?: 0L
            c.ok(obj("userId" to c.me.id, "uk" to "uk${c.me.id}", "openCommunity" to true, "show" to true, "forbiddenEndTime" to until))
        }
        // The circles shown as community home tabs: id, name and type (20 the square, 30 a circle).
        r.get("/ugc-api/circle/index.do") { c -> c.ok(c.st().circles.map { (id, name, type) -> obj("id" to id, "name" to name, "type" to type) }) }
        r.get("/ugc-api/circle/category-topics.do") { c ->
            c.ok(c.st().categories.map { (id, name) ->
                obj("id" to id, "name" to name, "topics" to c.st().topics.filter { it.category == id && it.status == 20 }.map { c.topicJson(it) })
            })
        }
        r.get("/ugc-api/circle/expose-topics-under-circle.do") { c ->
            val circle = c.req.long("circleId")
            c.ok(c.st().topics.filter { it.status == 20 && (circle == 0L || circle in it.circles) }.map { c.topicJson(it) })
        }
        r.get("/ugc-api/circle/topic-index.do") { c ->
            val circle = c.req.long("circleId")
            val topics = c.st().topics.filter { it.status == 20 && circle in it.circles }
            val posters = c.latest().filter { p -> topics.any { it.id == p.topicId } && p.anonymous == 0 }.map { it.userId to it.headImg }.distinctBy { it.first }
            val people = posters.map { it.first }.toSet() + c.st().topicFollows.filterValues { f -> topics.any { it.id in f } }.keys
            val info = obj("allAttentionNum" to people.size, "latestUsers" to posters.take(4).map { obj("userId" to it.first, "headImg" to it.second) })
            c.ok(topics.map { c.topicJson(it) + obj("circleInfo" to info) })
        }
        r.get("/ugc-api/circle/topic-detail.do") { c ->
            val t = c.st().topic(c.req.long("topicId")) ?: return@get c.fail("话题不存在")
            c.ok(c.topicJson(t))
        }
        r.get("/ugc-api/circle/ids.do") { c -> c.ok(c.st().topic(c.req.long("topicId"))?.circles.orEmpty()) }
        r.post("/ugc-api/topic-follow/follow.do", login = true) { c ->
            val t = c.st().topic(c.req.long("targetId")) ?: return@post c.fail("话题不存在")
            val mine = c.st().topicFollows.getOrPut(c.me.id) { HashSet() }
            if (!mine.add(t.id)) mine.remove(t.id)
            c.ok(null, if (t.id in mine) "关注成功" else "已取消关注")
        }

        r.get("/ugc-api/post/listRecommendPost.do") { c -> c.ok(c.page(c.latest().sortedByDescending { it.likeNum })) }
        r.get("/ugc-api/post/listLatestPost.do") { c -> c.ok(c.page(c.latest())) }
        r.get("/ugc-api/post/listFollowingPost.do", login = true) { c ->
            val followed = c.st().follows[c.me.id].orEmpty()
            c.ok(c.page(c.latest().filter { it.userId in followed && it.anonymous == 0 }))
        }
        r.get("/ugc-api/post/listCirclePost.do") { c ->
            val circle = c.req.long("circleId")
            c.ok(c.page(c.latest().filter { c.st().topic(it.topicId)?.circles?.contains(circle) == true }))
        }
        // tag 1: hottest first, else newest first.
        r.get("/ugc-api/post/listTopicPost.do") { c ->
            val posts = c.latest().filter { it.topicId == c.req.long("topicId") }
            c.ok(c.page(if (c.req.int("tag") == 1) posts.sortedByDescending { it.likeNum } else posts))
        }
        r.get("/ugc-api/post/getPostDetail.do") { c ->
            val p = c.st().posts.firstOrNull { it.id == c.req.long("postId") } ?: return@get c.fail("帖子不存在")
            c.ok(obj("id" to p.id, "title" to p.title, "content" to p.content, "anonymous" to p.anonymous, "topicId" to p.topicId,
                "topicName" to c.st().topic(p.topicId)?.name, "contentType" to p.contentType, "fileType" to p.contentType, "attachment" to p.attachments))
        }

        // PostResponData: the new post's id and region. Refused: banned users, empty content, closed topics.
        r.post("/ugc-api/post/create.do", login = true) { c ->
            val b = c.req.obj ?: JsonObject()
            val until = c.st().bannedUntil[c.me.id] ?: 0L
            if (until > c.now) return@post c.fail("您的发帖、评论权限已被限制，将于${c.store.formatTime(until)}后解封")
            val content = b.s("content").trim()
            if (content.isEmpty()) return@post c.fail("请输入帖子内容")
            val topicId = b.l("topicId", 0)
            if (topicId != 0L && c.st().topic(topicId)?.status != 20) return@post c.fail("话题不存在或已下线")
            val attachments = b.a("attachment").map { it.asString }.filter { it.isNotEmpty() }
            val type = if (attachments.isEmpty()) 1 else b.i("fileType", 2)
            if (type == 3 && attachments.size < 3) return@post c.fail("视频上传未完成")
            val id = (c.st().posts.maxOfOrNull { it.id } ?: 5000L) + 1
            c.st().posts += Post(id, c.me.id, c.me.nickName, c.me.headerImg, b.s("title").trim(), content, topicId, type,
                attachments, b.i("anonymous"), c.now, "四川", 0, 0)
            c.ok(obj("postId" to id, "region" to "四川"), "发布成功")
        }
        // type 1 likes, 0 takes the like back.
        r.get("/ugc-api/post/like.do", login = true) { c ->
            val p = c.st().posts.firstOrNull { it.id == c.req.long("postId") } ?: return@get c.fail("帖子不存在")
            val mine = c.st().likes.getOrPut(c.me.id) { HashSet() }
            if (c.req.int("type") == 1) { if (mine.add(p.id)) p.likeNum++ } else if (mine.remove(p.id)) p.likeNum--
            c.ok(p.likeNum)
        }
        r.post("/ugc-api/follows/follow.do", login = true) { c ->
            val target = c.req.long("targetId")
            if (target == c.me.id) return@post c.fail("不能关注自己")
            if (target !in c.st().authors && c.store.userById(target) == null) return@post c.fail("用户不存在")
            c.st().follows.getOrPut(c.me.id) { HashSet() }.add(target)
            c.ok(null, "关注成功")
        }
        // Temporary COS credential for one upload kind (image / video) under the user's own path.
        r.get("/ugc-api/cos/temp-credential.do", login = true) { c ->
            val kind = c.req.str("fileType", "image")
            if (kind != "image" && kind != "video") return@get c.fail("不支持的文件类型")
            // Unlike a temporary credential from Tencent Cloud's STS, which COS accepts for
            // signing uploads until expiredTime, this one is built locally: tmpSecretKey and
            // sessionToken are fresh store tokens, tmpSecretId is derived from the user id, and
            // the bucket name, path and region are fixed. A client can read the fields and the
            // 1800-second window (startTime and expiredTime are in seconds), but COS would not
            // accept them.
            c.ok(obj("bucketName" to "ugc-$kind", "cosPath" to "ugc/${c.me.id}", "region" to "ap-guangzhou",
                "startTime" to c.now / 1000, "expiredTime" to c.now / 1000 + 1800, "sessionToken" to c.store.newToken(),
                "tmpSecretId" to "tmp-${c.me.id}", "tmpSecretKey" to c.store.newToken()))
        }
    }
}
