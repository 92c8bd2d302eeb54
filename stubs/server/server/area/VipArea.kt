// Stand-in for the backend's VIP membership endpoints (member centre, VIP purchase, purchase records, stock
// reminder settings): the price plans, privileges, member reviews, records and reminder vaccines of seed-vip.json, the user's member status (User.memberStatus /
// expireDate; no payment ever completes, so it changes only in the store) and the price of a plan
// with one of the member coupons the user claimed in PayArea.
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
import server.s
import server.gson
import server.l
import server.objs
import server.obj

object VipArea : Area {
    class Plan(val id: Long, val name: String, val firstPrice: Double?, val sellingPrice: Double, val scribingPrice: Double?)

    class VipState(seed: JsonObject?) {
        val plans = seed?.objs("plans").orEmpty().map { Plan(it.l("id"), it.get("name").asString, it.d("firstPrice"), it.d("sellingPrice") ?: 0.0, it.d("scribingPrice")) }
        val privileges = seed?.get("privileges")
        val privilegeEntries = seed?.get("privilegeEntries")
        val appraises = seed?.get("appraises")
        val optionalVaccines = seed?.objs("optionalVaccines").orEmpty()
        val records = seed?.objs("records").orEmpty()
        /** userId -> reminder settings (ReminderVaccineSelectionData). */
        val reminders = HashMap<Long, Map<String, Any?>>()
    }

    private fun Call.vip() = store.area { VipState(Seed.load("seed-vip.json")?.let { gson.fromJson(expand(it.toString()), JsonObject::class.java) }) }

    /** MemberInfoVo / VipInfo of the signed-in user (a guest: not a member). */
    private fun Call.memberInfo() = obj(
        "id" to (user?.id ?: 0), "userId" to (user?.id ?: 0), "mobile" to (user?.mobile ?: ""), "userNickName" to (user?.nickName ?: ""),
        "memberStatus" to (user?.memberStatus ?: 0), "status" to (user?.memberStatus ?: 0), "expireDate" to (user?.expireDate ?: ""), "yn" to 1,
    )

    override fun register(r: Router) {
        // List<PricingStrategyItem>: the plans; prices in yuan (the first-charge price only for a user never a member).
        r.get("/member/wx/pricingStrategy/getAll.do") { c ->
            c.ok(c.vip().plans.map { p ->
                obj("id" to p.id, "name" to p.name, "firstPrice" to p.firstPrice?.takeIf { (c.user?.memberStatus ?: 0) == 0 },
                    "sellingPrice" to p.sellingPrice, "scribingPrice" to p.scribingPrice)
            })
        }
        // VipInfo: memberStatus 1 = member.
        r.get("/member/app/memberCenter/getMemberInfo.do", login = true) { c ->
            c.ok(c.memberInfo() + ("isMember" to (c.me.memberStatus == 1)))
        }
        // VipHomeDataBeen: the user's member info with the privileges, their entries and the saved reminder settings.
        r.get("/member/wx/memberCenter/getMemberPrivilege.do") { c ->
            c.ok(obj("memberInfoVo" to c.memberInfo(), "privilegeEntryList" to c.vip().privilegeEntries, "privilegeList" to c.vip().privileges,
                "registerNoticeSettingVo" to (c.user?.let { c.vip().reminders[it.id] } ?: obj("subscribe" to 0, "sendSms" to false, "remindExpandAge" to false))))
        }
        // List<VipTalksBeen>: what members say.
        r.get("/member/appraise/list.do") { c -> c.ok(c.vip().appraises) }
        // List<VipRecordWithFreeDayVo>: the user's member records (seeded by mobile; no purchase is ever paid here).
        r.get("/member/wx/memberSubscribe/getRecordWithFreeDays.do", login = true) { c ->
            c.ok(c.vip().records.filter { it.s("mobile") == c.me.mobile })
        }
        // VipVaccineListChooseVo: the vaccines a member may be reminded of, paged by offset/limit.
        r.get("/member/wx/seckillRegister/optionalVaccine/pageList.do", login = true) { c ->
            val all = c.vip().optionalVaccines
            val off = c.req.int("offset").coerceAtLeast(0)
            val rows = all.drop(off).take(c.req.int("limit", 10).coerceAtLeast(1))
            c.ok(obj("offset" to off, "limit" to rows.size, "total" to all.size, "end" to if (off + rows.size >= all.size) 1 else 0, "rows" to rows))
        }
        // ReminderVaccineSelectionData: the user's reminder settings (none saved: nothing chosen, not subscribed).
        r.get("/member/wx/seckillRegister/getSetupInfo.do", login = true) { c ->
            c.ok(c.vip().reminders[c.me.id] ?: obj("optionalVaccineIds" to emptyList<Long>(), "optionalVaccineList" to emptyList<Any>(),
                "regionCodes" to emptyList<String>(), "regionList" to emptyList<Any>(), "subscribe" to 0, "userId" to c.me.id, "sendSms" to false, "remindExpandAge" to false))
        }
        // Saves the reminder settings: at most two vaccines of the optional list and two known cities.
        r.post("/member/wx/seckillRegister/save.do", login = true) { c ->
            val body = c.req.obj ?: return@post c.fail("参数错误")
            val ids = body.a("optionalVaccineIds").map { it.asLong }
            val codes = body.a("regionCodes").map { it.asString }
            if (ids.size > 2 || codes.size > 2) return@post c.fail("最多选择2个")
            val vaccines = ids.map { id -> c.vip().optionalVaccines.firstOrNull { it.l("id") == id } ?: return@post c.fail("疫苗不存在") }
            val regions = codes.map { code -> c.store.allRegions().firstOrNull { it.code == code } ?: return@post c.fail("地区不存在") }
            c.vip().reminders[c.me.id] = obj("optionalVaccineIds" to ids, "optionalVaccineList" to vaccines, "regionCodes" to codes,
                "regionList" to regions.map { obj("code" to it.code, "name" to it.name, "parentCode" to (it.parent?.code ?: "")) },
                "subscribe" to body.i("subscribe"), "userId" to c.me.id, "sendSms" to body.b("sendSms"), "remindExpandAge" to body.b("remindExpandAge"))
            c.ok(true, "保存成功")
        }
        // CalCouponsCheckupSubPriceVo (cents): the plan's price less a claimed member coupon (userCopId) whose condition it meets.
        r.post("/member/wx/memberSubscribe/getPrice.do", login = true) { c ->
            val plan = c.vip().plans.firstOrNull { it.id == c.req.long("goodsId") } ?: return@post c.fail("会员套餐不存在")
            val yuan = plan.firstPrice?.takeIf { c.me.memberStatus == 0 } ?: plan.sellingPrice
            val original = Math.round(yuan * 100)
            val pay = c.store.area { PayArea.PayState(Seed.load("seed-pay.json")) }
            val copId = c.req.long("userCopId", -1)
            val coupon = pay.coupons.firstOrNull { it.id == copId && it.businessType == 3001 && copId in pay.claimed[c.me.id].orEmpty() }
            if (copId != -1L && coupon == null) return@post c.fail("优惠券不可用")
            if (coupon != null && original < coupon.condition) return@post c.fail("未满足优惠券使用条件")
            val off = minOf(coupon?.amount ?: 0L, original)
            c.ok(obj("originalAmount" to original, "couponAmount" to off, "realAmount" to original - off, "onlinePaymentPrice" to original - off))
        }
    }
}
