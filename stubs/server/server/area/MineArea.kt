// Stand-in for the backend's "my centre" services: the user's family members (list, detail, add or
// edit with ID-number checks, the delete check and delete; seed-mine.json), changing the account's
// phone by SMS code, unbinding Weibo/WeChat (never bound here), the personal-information export (identity
// check by SMS code, then the file goes to an email at most once in 7 days), the account's assets and
// cancelling the account (refused while a vaccine or check-up booking is open); and "my appointments" for the
// vaccine bookings of BookingArea: list by status, detail, cancel or apply for a refund, remove, changes left, refund recall,
// confirm the vaccination, the verify code's QR / bar code; "my subscriptions"
// (BookingArea's vaccine stock subscriptions and ScreeningArea's two-cancer registrations, by tab); the health-bean task of
// adding family members (getAward / getReceiveResult).
package server.area

import com.google.gson.JsonObject
import server.Area
import server.Call
import server.Router
import server.Seed
import server.SmsCode
import server.i
import server.l
import server.obj
import server.objs
import server.s

object MineArea : Area {
    class Member(val id: Long, val userId: Long) {
        var name = ""; var sex = 0; var birthday = ""; var idCardType = 1; var idCardNo = ""
        var mobile = ""; var relationType = 5; var regionCode = ""; var address = ""; var isDefault = 0
        var createTime = ""; var modifyTime = ""
    }

    class MineState(seed: JsonObject?) {
        val members = seed?.objs("linkmen").orEmpty().mapTo(mutableListOf()) { o ->
            Member(o.l("id"), o.l("userId")).apply {
                name = o.s("name"); sex = o.i("sex"); birthday = o.s("birthday"); idCardType = o.i("idCardType", 1)
                idCardNo = o.s("idCardNo"); mobile = o.s("mobile"); relationType = o.i("relationType", 5)
                regionCode = o.s("regionCode"); address = o.s("address"); isDefault = o.i("isDefault"); createTime = o.s("createTime")
            }
        }
        var nextId = (members.maxOfOrNull { it.id } ?: 20000L) + 1
        /** user id -> time of the last personal-information export. */
        val exports = HashMap<Long, Long>()
        /** The health-bean task "add a family member" (activeTaskType 1): beans per member added with header addbeans > 0. */
        val familyTaskId = seed?.getAsJsonObject("familyTask")?.l("taskId") ?: 0L
        val familyTaskBeans = seed?.getAsJsonObject("familyTask")?.i("beansCount") ?: 0
        /** user id -> beans earned by that task. */
        val beans = HashMap<Long, Int>()
    }

    const val MAX_MEMBERS = 10
    private const val WEEK = 7L * 24 * 3600 * 1000
    private val idCard = Regex("^\\d{17}[\\dXx]$")
    private val mobileRe = Regex("^1\\d{10}$")
    private val emailRe = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")

    fun Call.mine() = store.area { MineState(Seed.load("seed-mine.json")) }
    /** Whether family member [linkmanId] is the user's own entry (relationType 1), not another member. */
    fun Call.isOwnMember(linkmanId: Long) = mine().members.firstOrNull { it.id == linkmanId }?.relationType == 1
    private fun Call.own(id: Long) = mine().members.firstOrNull { it.id == id && it.userId == me.id }

    /** The mainland ID number's check digit (GB 11643). */
    fun idCardValid(no: String): Boolean {
        if (!idCard.matches(no)) return false
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (no[it] - '0') * w[it] }
        return "10X98765432"[sum % 11] == no[17].uppercaseChar()
    }

    /** Null when the number fits its type, else the message. Types: 1 ID card, 2 HK/Macau/Taiwan residence permit, 3 foreign permanent residence, 4 birth certificate, 5 passport. */
    fun idNumberError(type: Int, no: String): String? = when {
        no.isEmpty() -> null
        type == 1 || type == 2 -> if (idCardValid(no) && (type == 1 || no.startsWith("8"))) null else "请输入正确的证件号码"
        type == 3 -> if (Regex("^[A-Z]{3}\\d{12}$|^9\\d{17}$").matches(no)) null else "请输入正确的证件号码"
        type == 4 -> if (Regex("^[A-Z]\\d{9}$").matches(no)) null else "请输入正确的出生证明编号"
        type == 5 -> if (Regex("^[A-Za-z0-9]{5,17}$").matches(no)) null else "请输入正确的护照号码"
        else -> "请选择证件类型"
    }

    private fun json(m: Member) = obj(
        "id" to m.id, "userId" to m.userId, "name" to m.name, "sex" to m.sex, "birthday" to m.birthday,
        "idCardType" to m.idCardType, "idCardNo" to m.idCardNo, "mobile" to m.mobile, "relationType" to m.relationType,
        "regionCode" to m.regionCode, "address" to m.address, "isDefault" to m.isDefault,
        "createTime" to m.createTime, "modifyTime" to m.modifyTime, "yn" to 1,
    )

    /** A member with a live booking (BookingArea orders, status 1) can't be deleted. */
    private fun Call.hasLiveBooking(id: Long) =
        store.area { BookingArea.BookingState(Seed.load("seed-booking.json")) }.orders.any { it.userId == me.id && it.linkmanId == id && it.status == 1 }

    private val reasons = listOf("其他原因", "不再需要预约疫苗或体检", "担心个人信息安全", "有多个账号，想注销其中一个", "使用体验不好")

    private fun Call.liveVaccineOrders() =
        store.area { BookingArea.BookingState(Seed.load("seed-booking.json")) }.orders.count { it.userId == me.id && it.status == 1 }
    private fun Call.liveCheckups() =
        store.area { CheckupArea.CheckupState(Seed.load("seed-checkup.json")) }.bookings.count { it.userId == me.id && it.status == 0 && !it.deleted }

    /** App status of a BookingArea order (1 booked, 4 cancelled, 5 refund applied, 9 vaccinated): 0 已预约, 10 已取消, 5 退款中, 9 已完成. */
    private fun appStatus(o: BookingArea.Order) = when (o.status) { 0 -> -1; 1 -> 0; 5 -> 5; 9 -> 9; else -> 10 }

    private fun Call.orderVo(o: BookingArea.Order): Map<String, Any?> {
        val v = o.vaccine.o
        return obj(
            "subscribe" to obj("id" to o.id, "subNo" to o.subNo, "status" to appStatus(o), "subscribeDate" to "${o.day} 00:00:00",
                "vaccineIndex" to o.dose, "linkmanId" to o.linkmanId, "isSubscribeAll" to 0, "multipleStatus" to 1,
                "userNickName" to (mine().members.firstOrNull { it.id == o.linkmanId }?.name ?: ""), "isSeckill" to false,
                "subscribeCancelReason" to (orderState().cancelReasons[o.id] ?: ""), "departmentVaccineId" to o.vaccine.id,
                "depaCode" to v.s("depaCode"), "onlinePaymentPrice" to o.paid, "originalPrice" to o.paid,
                "inoclateVerifyCode" to o.verifyCode,
                "refundSubmissionTime" to o.refundAt?.let { store.formatTime(it) }, "refundStatus" to (if (o.status == 5) 2 else 0),
                "supplementalDescription" to o.refundDesc, "credential" to o.credential),
            "vaccine" to obj("name" to v.s("name"), "code" to v.s("vaccineCode"), "inoculateIndex" to o.dose),
            "department" to obj("name" to v.s("depaName"), "code" to v.s("depaCode")),
            "departmentWorktime" to obj("startTime" to o.slot.start, "endTime" to o.slot.end),
            "price" to v.l("price"), "nowTime" to now, "isUpdate" to (o.status == 1 && o.changes > 0),
            "isHandyWaitPay" to (o.partner != null && o.status == 0),
        )
    }
    private fun Call.myOrders() = store.area { BookingArea.BookingState(Seed.load("seed-booking.json")) }.orders
        .filter { it.userId == me.id && it.id !in removed() }
    /** Orders the user removed from the list, and the reasons given when cancelling. */
    class OrderState { val removed = HashSet<Long>(); val cancelReasons = HashMap<Long, String>() }
    private fun Call.orderState() = store.area { OrderState() }
    private fun Call.removed() = orderState().removed

    /** Tab of a stock subscription's applyStatus: 1 待通知 (1001/1002 waiting), 2 待续订 (5001 may subscribe again),
     *  3 已通知 (2002 done, 5007 place offered), 4 已失效 (anything else). */
    private fun queryStatus(applyStatus: String) = when (applyStatus) {
        "1001", "1002" -> 1
        "5001" -> 2
        "2002", "5007" -> 3
        else -> 4
    }

    override fun register(r: Router) {
        // List<Linkman>: the user's members, the default one first.
        r.get("/linkman/linkman/findByUserId.do", login = true) { c ->
            c.ok(c.mine().members.filter { it.userId == c.me.id }.sortedByDescending { it.isDefault }.map(::json))
        }
        r.get("/linkman/linkman/clientDetail.do", login = true) { c ->
            val m = c.own(c.req.long("id")) ?: return@get c.fail("家庭成员不存在")
            c.ok(json(m))
        }
        // Long: the saved member's id. Adds (no id) or edits one of the user's members.
        r.post("/linkman/linkman/saveOrUpdateV2.do", login = true) { c ->
            val q = c.req
            val st = c.mine()
            val id = q.long("id")
            val m = if (id > 0) c.own(id) ?: return@post c.fail("家庭成员不存在") else null
            val name = q.str("name").trim()
            val type = q.int("idCardType", 1)
            val no = q.str("idCardNo").trim()
            val mobile = q.str("mobile").trim()
            val relation = q.int("relationType", -1)
            if (name.isEmpty()) return@post c.fail("请输入姓名")
            if (q.int("sex") !in 1..2) return@post c.fail("请选择性别")
            if (q.str("birthday").isEmpty()) return@post c.fail("请选择出生日期")
            if (relation !in 1..7) return@post c.fail("请选择与本人关系")
            idNumberError(type, no)?.let { return@post c.fail(it) }
            if (mobile.isNotEmpty() && !mobileRe.matches(mobile)) return@post c.fail("请输入正确的手机号")
            val mine = st.members.filter { it.userId == c.me.id }
            if (m == null && mine.size >= MAX_MEMBERS) return@post c.fail("最多添加${MAX_MEMBERS}位家庭成员")
            if (no.isNotEmpty() && mine.any { it !== m && it.idCardType == type && it.idCardNo.equals(no, true) }) return@post c.fail("该证件号码已添加")
            val t = c.store.formatTime(c.now)
            val e = m ?: Member(st.nextId++, c.me.id).also { it.createTime = t; st.members += it }
            if (m == null && (c.req.header("addbeans")?.toIntOrNull() ?: 0) > 0) st.beans.merge(c.me.id, st.familyTaskBeans, Int::plus)
            // One "本人": a new one turns the old one into 亲属 (5). One default member.
            if (relation == 1) mine.filter { it !== e && it.relationType == 1 }.forEach { it.relationType = 5 }
            if (q.int("isDefault") == 1 || mine.isEmpty()) mine.forEach { it.isDefault = 0 }
            e.name = name; e.sex = q.int("sex"); e.birthday = q.str("birthday").take(10); e.idCardType = type; e.idCardNo = no
            e.mobile = mobile; e.relationType = relation; e.regionCode = q.str("regionCode"); e.address = q.str("address")
            e.isDefault = if (q.int("isDefault") == 1 || mine.isEmpty()) 1 else 0
            e.modifyTime = t
            c.ok(e.id, "保存成功")
        }
        // Boolean: true when the member may be deleted (no live booking); false carries the reason.
        r.get("/linkman/linkman/delete/check.do", login = true) { c ->
            val m = c.own(c.req.long("id")) ?: return@get c.fail("家庭成员不存在")
            if (c.hasLiveBooking(m.id)) c.ok(false, "该家庭成员有进行中的预约，暂不能删除") else c.ok(true)
        }
        r.get("/linkman/linkman/delete.do", login = true) { c ->
            val m = c.own(c.req.long("id")) ?: return@get c.fail("家庭成员不存在")
            if (c.hasLiveBooking(m.id)) return@get c.fail("该家庭成员有进行中的预约，暂不能删除")
            c.mine().members.remove(m)
            c.ok(true, "删除成功")
        }
        // Boolean: the account's phone becomes [mobile] once its SMS code (vcodeType 3) checks out.
        r.post("/passport/user/changeUserMobile.do", login = true) { c ->
            val mobile = c.req.str("mobile")
            if (!mobileRe.matches(mobile)) return@post c.fail("请输入正确的手机号")
            if (c.store.userByMobile(mobile)?.let { it !== c.me } == true) return@post c.fail("该手机号已被其他账号绑定")
            LoginArea.checkCode(c, mobile, c.req.str("validateCode"))?.let { return@post c.fail(it) }
            c.me.mobile = mobile
            c.ok(true, "更换成功")
        }
        // String: null when an export may start, else why not (one export in 7 days).
        r.get("/passport/user/checkDownloadUserInfo.do", login = true) { c ->
            val last = c.mine().exports[c.me.id]
            if (last != null && c.now - last < WEEK) c.ok("您已于${c.store.formatTime(last)}申请导出个人信息，7天内不可重复申请")
            else c.ok(null)
        }
        // Boolean: sends the identity-check code (vcodeType 5) to the account's own phone.
        r.post("/passport/user/downloadInfo/vcode.do", login = true) { c ->
            val mobile = c.req.str("mobile").ifEmpty { c.me.mobile }
            if (mobile != c.me.mobile) return@post c.fail("请使用账号绑定的手机号")
            val last = c.store.smsCodes[mobile]
            if (last != null && c.now - last.sentAt < c.store.smsIntervalMs) return@post c.fail("验证码发送过于频繁，请稍后再试")
            val code = "%06d".format(c.store.random.nextInt(1_000_000))
            c.store.smsCodes[mobile] = SmsCode(mobile, code, 5, c.now, c.now + c.store.smsTtlMs)
            c.ok(true, "验证码已发送")
        }
        // Boolean: checks the code, then records the export to [email].
        r.get("/passport/user/sendEmail.do", login = true) { c ->
            val email = c.req.str("email")
            if (!emailRe.matches(email)) return@get c.fail("请输入正确的邮箱地址")
            val last = c.mine().exports[c.me.id]
            if (last != null && c.now - last < WEEK) return@get c.fail("7天内不可重复申请导出")
            LoginArea.checkCode(c, c.me.mobile, c.req.str("validateCode"))?.let { return@get c.fail(it) }
            c.mine().exports[c.me.id] = c.now
            c.ok(true, "提交成功")
        }
        // Weibo / WeChat sign-in is not available in this build, so no account is ever bound to them.
        r.get("/passport/user/app/unbindWeibo.do", login = true) { c -> c.fail("当前账号未绑定微博") }
        r.get("/passport/user/app/unbindWx.do", login = true) { c -> c.fail("当前账号未绑定微信") }
        // PropertyResp: what the account still holds; any of it means the assets page comes before cancelling.
        r.get("/passport/user/property.do", login = true) { c ->
            val orders = c.liveVaccineOrders() + c.liveCheckups()
            val family = c.mine().members.count { it.userId == c.me.id }
            val beans = c.mine().beans[c.me.id] ?: 0
            c.ok(obj("orderCount" to orders, "familyCount" to family, "healthBeansCount" to beans, "couponValue" to 0,
                "postCount" to 0, "commentCount" to 0, "hasProperty" to (orders > 0 || beans > 0)))
        }
        // Int: 1 the account may be cancelled; 91 a vaccine booking, 92 a check-up booking is still open.
        r.post("/passport/user/cancellation/check.do", login = true) { c ->
            c.ok(when { c.liveVaccineOrders() > 0 -> 91; c.liveCheckups() > 0 -> 92; else -> 1 })
        }
        r.get("/passport/user/cancel/reason.do", login = true) { c ->
            c.ok(reasons.mapIndexed { i, t -> obj("code" to i + 1, "reason" to t) })
        }
        // Cancels the account: at least one reason (code 1 "other" needs its text), no open booking;
        // the user, its members and sessions are removed.
        r.post("/passport/user/confirm/cancellation.do", login = true) { c ->
            val codes = c.req.obj?.get("reasonCodeList")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.asInt }.orEmpty()
            if (codes.isEmpty()) return@post c.fail("请选择注销原因")
            if (codes.any { it !in 1..reasons.size }) return@post c.fail("注销原因不存在")
            if (1 in codes && c.req.str("otherReason").isBlank()) return@post c.fail("请输入注销原因")
            if (c.liveVaccineOrders() + c.liveCheckups() > 0) return@post c.fail("您当前有未完成的预约单，请完成后再注销")
            val me = c.me
            c.mine().members.removeAll { it.userId == me.id }
            c.store.sessions.values.removeAll { it.userId == me.id }
            c.store.users.remove(me)
            c.ok(null, "注销成功")
        }
        // Pagination<SubscribeVo>: the user's vaccine bookings (BookingArea), newest first, by app status; counts per status.
        r.get("/order/subscribe/pageList.do", login = true) { c ->
            val all = c.myOrders().sortedByDescending { it.id }
            val status = c.req.param("status")?.toIntOrNull()
            val rows = if (status == null || status == -2) all else all.filter { appStatus(it) == status }
            val offset = c.req.int("offset").coerceAtLeast(0)
            val limit = c.req.int("limit", 10).coerceIn(1, 50)
            val groups = listOf(-1, 0, 1, 2, 3, 5, 9, 10).associate { s -> s.toString() to all.count { appStatus(it) == s } }
            c.ok(obj("rows" to rows.drop(offset).take(limit).map { c.orderVo(it) }, "total" to rows.size, "offset" to offset,
                "limit" to limit, "statisticsGroups" to groups))
        }
        r.get("/order/subscribe/clientDetail.do", login = true) { c ->
            val o = c.myOrders().firstOrNull { it.id == c.req.long("id") } ?: return@get c.fail("预约单不存在")
            c.ok(c.orderVo(o))
        }
        // Subscribe: cancels a booked order (its place frees up); a paid one (paid set by tests: the pay stand-ins never pay)
        // becomes a refund application (status 5) with its description and photos, kept until withdrawn.
        r.post("/order/subscribe/cancel.do", login = true) { c ->
            val o = c.myOrders().firstOrNull { it.id == c.req.long("id", c.req.long("subscribeId")) } ?: return@post c.fail("预约单不存在")
            if (o.status != 1) return@post c.fail("该预约单已取消")
            if (o.paid > 0) {
                o.status = 5; o.refundAt = c.now; o.refundDesc = c.req.str("refundReason"); o.credential = c.req.str("pictures")
            } else o.status = 4
            c.orderState().cancelReasons[o.id] = c.req.str("otherReason").ifEmpty { c.req.str("reason") }.ifEmpty { c.req.str("subscribeReason") }
                .ifEmpty { c.req.str("refundReasonCode") }
            c.ok(c.orderVo(o)["subscribe"], "取消成功")
        }
        // Int: changes of time left on a vaccine order (RefundRequesFragment's "time conflict" reason offers a change
        // first): one while it is booked (the stand-in records no vaccine time change), none once it is cancelled.
        r.get("/order/subscribe/updateResidueTimes.do", login = true) { c ->
            val o = c.myOrders().firstOrNull { it.id == c.req.long("subscribeId") } ?: return@get c.fail("预约单不存在")
            c.ok(if (o.status == 1) o.changes else 0)
        }
        // Boolean: a cancelled order leaves the list.
        r.post("/order/subscribe/remove.do", login = true) { c ->
            val o = c.myOrders().firstOrNull { it.id == c.req.long("id") } ?: return@post c.fail("预约单不存在")
            if (o.status == 1) return@post c.fail("进行中的预约单不能删除")
            c.removed() += o.id
            c.ok(true, "删除成功")
        }
        // SsysubVo of a handy order (the booking and its partner): status, total online price, both bookings.
        r.post("/order/subscribe/handyClientDetail.do", login = true) { c ->
            val o = c.myOrders().firstOrNull { it.id == c.req.long("id") && it.partner != null } ?: return@post c.fail("订单不存在")
            val names = c.mine().members.associate { it.id to it.name }
            fun sub(x: BookingArea.Order) = obj("subId" to x.id, "productName" to x.vaccine.o.s("name"), "depaName" to x.vaccine.o.s("depaName"),
                "depaCode" to x.vaccine.depaCode, "vaccineCode" to x.vaccine.vaccineCode, "vaccineIndex" to x.dose, "linkmanCount" to 1,
                "onlinePaymentPrice" to x.vaccine.o.l("onlinePaymentPrice"), "subscribePersonStr" to names[x.linkmanId],
                "subscribeTimeStr" to "${x.day} ${x.slot.start}~${x.slot.end}")
            val p = o.partner!!
            c.ok(obj("status" to appStatus(o), "isPay" to (o.paid > 0), "nowTime" to c.now, "isSameDepa" to (o.vaccine.depaCode == p.vaccine.depaCode),
                "totalPrice" to o.vaccine.o.l("onlinePaymentPrice") + p.vaccine.o.l("onlinePaymentPrice"), "depaCode" to o.vaccine.depaCode,
                "depaName" to o.vaccine.o.s("depaName"), "masterSubscribe" to sub(o), "slaveSubscribe" to sub(p)))
        }
        // Cancels an unpaid handy order (both bookings; their places free up).
        r.post("/order/subscribe/handyCancel.do", login = true) { c ->
            val o = c.myOrders().firstOrNull { it.id == c.req.long("id") && it.partner != null } ?: return@post c.fail("订单不存在")
            if (o.status != 0) return@post c.fail("该订单不可取消")
            o.status = 4; o.partner!!.status = 4
            c.ok(null, "取消成功")
        }
        // A cancelled handy order (both bookings) leaves the list.
        r.post("/order/subscribe/handyRemove.do", login = true) { c ->
            val o = c.myOrders().firstOrNull { it.id == c.req.long("id") && it.partner != null } ?: return@post c.fail("订单不存在")
            if (o.status != 4) return@post c.fail("进行中的订单不能删除")
            c.removed() += listOf(o.id, o.partner!!.id)
            c.ok(null, "删除成功")
        }
        // Long: withdraws a refund application; the order is booked again.
        r.get("/order/subscribe/recallRefundApply.do", login = true) { c ->
            val o = c.myOrders().firstOrNull { it.id == c.req.long("subId") } ?: return@get c.fail("预约单不存在")
            if (o.status != 5) return@get c.fail("该预约单没有退款申请")
            o.status = 1; o.refundAt = null; o.refundDesc = ""; o.credential = ""
            c.ok(o.id, "撤回成功")
        }
        // Boolean: the user confirms the vaccination of a booked order (type 2) on or after its day; it is then done.
        r.post("/order/subscribe/confirmSubscribe.do", login = true) { c ->
            val o = c.myOrders().firstOrNull { it.id == c.req.long("id") } ?: return@post c.fail("预约单不存在")
            if (o.status != 1) return@post c.fail("该预约单不可确认接种")
            if (o.day > c.store.formatTime(c.now).substring(0, 10)) return@post c.fail("未到接种日期，不能确认接种")
            o.status = 9
            c.ok(true, "确认成功")
        }
        // PNG of the verify code of a booked or done order: a QR code, or a CODE-128 bar code.
        for ((p, f) in listOf("/order/subscribe/qrCodeMatrix.do" to com.google.zxing.BarcodeFormat.QR_CODE, "/order/subscribe/barCodeMatrix.do" to com.google.zxing.BarcodeFormat.CODE_128))
        r.get(p, login = true) { c ->
            val o = c.myOrders().firstOrNull { it.id == c.req.long("id") && it.status in setOf(1, 9) } ?: return@get c.fail("预约单不存在")
            val m = com.google.zxing.MultiFormatWriter().encode(o.verifyCode, f, if (f == com.google.zxing.BarcodeFormat.QR_CODE) 240 else 480, if (f == com.google.zxing.BarcodeFormat.QR_CODE) 240 else 120)
            val img = java.awt.image.BufferedImage(m.width, m.height, java.awt.image.BufferedImage.TYPE_BYTE_BINARY)
            for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m.get(x, y)) 0 else 0xffffff)
            server.Reply(200, java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray(), "image/png")
        }
        // Pagination<RegisterDetailVo>: "我的订阅" of vaccines, the user's stock subscriptions (BookingArea registers), newest
        // first; queryStatus is a tab of the list (0 全部, 1 待通知, 2 待续订, 3 已通知, 4 已失效), counts per tab.
        r.get("/register/register/myRegisterList.do", login = true) { c ->
            val bk = c.store.area { BookingArea.BookingState(Seed.load("seed-booking.json")) }
            val all = bk.registers.values.filter { it.l("userId") == c.me.id }.sortedByDescending { it.l("id") }
            val q = c.req.int("queryStatus")
            val rows = if (q == 0) all else all.filter { queryStatus(it.s("applyStatus")) == q }
            val offset = c.req.int("offset").coerceAtLeast(0)
            val limit = c.req.int("limit", 10).coerceIn(1, 50)
            c.ok(obj("rows" to rows.drop(offset).take(limit).map { reg ->
                val v = bk.vaccines.firstOrNull { it.id == reg.l("departmentVaccineId") }
                obj("id" to reg.l("id"), "linkmanId" to reg.l("linkmanId"), "linkmanName" to reg.s("linkmanName"),
                    "depaVaccId" to (v?.id ?: 0), "vaccineCode" to v?.vaccineCode, "depaCode" to v?.depaCode, "name" to v?.o?.s("name"),
                    "vaccineName" to v?.o?.s("name"), "depaName" to v?.o?.s("depaName"), "orgName" to v?.o?.s("depaName"),
                    "registerTime" to reg.s("registerTime"), "applyStatus" to reg.s("applyStatus"), "queryStatus" to queryStatus(reg.s("applyStatus")))
            }, "total" to rows.size, "offset" to offset, "limit" to limit,
                "statisticsGroups" to (0..4).associate { t -> t.toString() to all.count { t == 0 || queryStatus(it.s("applyStatus")) == t } }))
        }
        // Pagination<InspectionRegisterDetail>: "我的订阅" of two-cancer screening, the user's region and product
        // registrations of ScreeningArea (registerType 1 region, 2 product).
        r.get("/inspection/wx/register/pageList.do", login = true) { c ->
            val st = c.store.area { ScreeningArea.ScreeningState(Seed.load("seed-screening.json")) }
            val rows = st.registrations.filter { it.userId == c.me.id }.sortedByDescending { it.id }.map { reg ->
                val name = c.store.region(reg.regionCode)?.name
                obj("id" to reg.id, "rid" to reg.id, "ridStr" to reg.id.toString(), "registerType" to 1, "linkmanId" to reg.linkmanId, "channelCode" to reg.channelCode,
                    "registerRegionCode" to reg.regionCode, "registerRegionName" to name, "regionCode" to reg.regionCode, "regionName" to name)
            } + st.productRegistrations.filter { it.userId == c.me.id }.sortedByDescending { it.id }.map { reg ->
                val p = st.product(reg.productId)
                obj("id" to reg.id, "rid" to reg.productId, "ridStr" to reg.id.toString(), "registerType" to 2, "linkmanId" to reg.linkmanId,
                    "channelCode" to reg.channelCode, "createTime" to c.store.formatTime(reg.time), "productName" to p?.s("name"),
                    "depaName" to p?.s("depaName"), "depaCode" to p?.s("depaCode"), "regionCode" to p?.s("regionCode"))
            }
            val offset = c.req.int("offset").coerceAtLeast(0)
            val limit = c.req.int("limit", 10).coerceIn(1, 50)
            c.ok(obj("rows" to rows.drop(offset).take(limit), "total" to rows.size, "offset" to offset, "limit" to limit,
                "statisticsGroups" to mapOf("0" to rows.size)))
        }
        // GetAwardRes of the "add a family member" bean task (activeTaskType 1) while the family has room; other tasks: BeansArea.
        r.post("/health-beans/activeTask/getAward.do", login = true) { c ->
            if (c.req.str("activeTaskType") != "1") return@post c.ok(BeansArea.award(c))   // the browse tasks are BeansArea's
            val st = c.mine()
            val open = c.req.str("activeTaskType") == "1" && st.members.count { it.userId == c.me.id } < MAX_MEMBERS
            c.ok(obj("taskId" to (if (open) st.familyTaskId else 0L), "beansCount" to (if (open) st.familyTaskBeans else 0), "taskEntrance" to if (open) 0 else -1))
        }
        // HealthBeanVo: the beans the user earned from that task.
        r.get("/health-beans/receiveHealthBeansRecord/getReceiveResult.do", login = true) { c ->
            val n = c.mine().beans[c.me.id] ?: 0
            c.ok(obj("healthBeansCount" to n, "usableCount" to n))
        }
    }
}
