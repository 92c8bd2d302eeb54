// Stand-in for the backend's payment and coupon endpoints, shared by vaccine, check-up, two-cancer,
// member and service-package orders. Prepay hands out an order to the pay SDK stand-ins, which never
// complete a payment, so every pay-result check answers unpaid (false). Coupons come from
// seed-pay.json; a user claims one with receive and may then use it on orders of its business type.
package server.area

import server.Area
import server.Call
import server.Router
import server.Seed
import server.a
import server.i
import server.l
import server.obj
import server.objs
import server.s

object PayArea : Area {
    class Coupon(val id: Long, val cop: String, val cp: String, val businessType: Int, val amount: Long, val condition: Long, val instructions: String, val desc: String, val effectiveTime: String)

    class PayState(seed: com.google.gson.JsonObject?) {
        val payWays: List<Int> = seed?.a("payWays")?.map { it.asInt } ?: listOf(1, 2)
        val coupons = seed?.objs("coupons").orEmpty().map {
            Coupon(it.l("id"), it.s("cop"), it.s("cp"), it.i("businessType"), it.l("amount"), it.l("preferentialCondition"), it.s("instructions"), it.s("preferentialDesc"), it.s("effectiveTime"))
        }
        /** userId -> ids of the coupons the user claimed. */
        val claimed = HashMap<Long, MutableSet<Long>>()
        /** Orders handed to the pay SDK: subscribeId -> business type; none is ever paid. */
        val prepaid = LinkedHashMap<Long, Int>()
        var nextMemberOrder = 900_001L
    }

    private fun Call.pay() = store.area { PayState(Seed.load("seed-pay.json")) }

    private fun Call.claimed(): Set<Long> = user?.let { pay().claimed[it.id] }.orEmpty()

    /** CouponAbleVo: status 2 once the user claimed it, else 1. */
    private fun Call.able(c: Coupon) = obj(
        "id" to c.id, "cop" to c.cop, "cp" to c.cp, "amount" to c.amount, "instructions" to c.instructions,
        "status" to if (c.id in claimed()) 2 else 1, "preferentialCondition" to c.condition,
        "preferentialAmounts" to c.amount, "preferentialDesc" to c.desc,
    )

    /** PrePayResponse for [subscribeId], paid by [paymentType] (1 WeChat, 2 Alipay); the SDK stand-ins answer unpaid. */
    private fun Call.prepay(subscribeId: Long, businessType: Int, paymentType: Int) = run {
        if (paymentType !in pay().payWays) return@run fail("不支持的支付方式")
        pay().prepaid[subscribeId] = businessType
        val orderNo = "P$businessType-$subscribeId-$now"
        ok(obj(
            "orderNo" to orderNo, "paymentType" to paymentType, "subscribeId" to subscribeId,
            "wxPrePayResponse" to obj("appId" to "", "nonceStr" to orderNo, "packageValue" to "Sign=WXPay", "partnerId" to "", "prepayId" to orderNo, "sign" to "", "timeStamp" to (now / 1000).toString()),
            "wxAppPrePayResponse" to "", "alipayResponse" to "",
        ))
    }

    override fun register(r: Router) {
        // List<Int> of the pay channels for an order of a business type.
        r.get("/payment/payment/payWays.do", login = true) { c -> c.ok(c.pay().payWays) }

        r.post("/order/subscribe/prePay.do", login = true) { c -> c.prepay(c.req.long("id"), 1001, c.req.int("paymentType")) }
        r.post("/checkup/wx/checkupSubscribe/prePay.do", login = true) { c -> c.prepay(c.req.long("id"), 2001, c.req.int("paymentType")) }
        r.post("/member/wx/memberSubscribe/prePay.do", login = true) { c -> c.prepay(c.pay().nextMemberOrder++, 3001, c.req.int("paymentType")) }
        r.post("/subscribe/vaccine/servicePackage/prePay.do", login = true) { c -> c.prepay(c.req.long("subId"), 4001, c.req.int("paymentType")) }

        // Pay results: no payment ever completes here.
        for (p in listOf("/order/subscribe/checkWeChatPayResult.do", "/checkup/wx/checkupSubscribe/checkWeChatPayResult.do",
            "/member/wx/memberSubscribe/payResult.do", "/subscribe/vaccine/servicePackage/checkPayResult.do")) {
            r.get(p, login = true) { c -> c.ok(false) }
        }
        r.post("/member/wx/memberSubscribe/cancelPay.do", login = true) { c -> c.ok(c.pay().prepaid.remove(c.req.long("subscribeId")) != null) }

        // Coupons offered for a business type (vaccine detail: myCoupon; member page: myMemberCoupon).
        r.get("/coupon/cp/wxApp/myCoupon.do") { c -> c.ok(c.pay().coupons.filter { it.businessType == c.req.int("businessType") }.map { c.able(it) }) }
        r.get("/coupon/cp/wxApp/myMemberCoupon.do") { c -> c.ok(c.pay().coupons.filter { it.businessType == 3001 }.map { c.able(it) }) }
        // CouponDialogPopVoPa: the claimed coupons usable on an order of the business type.
        r.get("/coupon/cp/wxApp/myUsableCoupon.do", login = true) { c ->
            val mine = c.pay().coupons.filter { it.businessType == c.req.int("businessType") && it.id in c.claimed() }
            c.ok(obj("useableCount" to mine.size, "couponList" to mine.map {
                obj("id" to it.id, "amount" to it.amount, "instructions" to it.instructions, "condition" to it.desc, "effectiveTime" to it.effectiveTime, "type" to 0,
                    "preferentialAmounts" to it.amount, "preferentialDesc" to it.desc, "effectiveTimeType" to 2, "effectiveStartTime" to c.store.formatTime(c.now), "effectiveEndTime" to "${it.effectiveTime} 23:59:59")
            }))
        }
        r.post("/coupon/cp/h/receive.do", login = true) { c ->
            val coupon = c.pay().coupons.firstOrNull { it.cop == c.req.str("cop") && it.cp == c.req.str("cp") } ?: return@post c.fail("优惠券不存在")
            if (!c.pay().claimed.getOrPut(c.me.id) { LinkedHashSet() }.add(coupon.id)) return@post c.fail("您已领取过该优惠券")
            c.ok(true, "领取成功")
        }
    }
}
