package com.fenlatec.yuemiao

import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.NewUserPrizeCouponFragment
import com.fenlatec.yuemiao.ui.fragment.vip.MemberCenterHome2Fragment
import com.fenlatec.yuemiao.ui.fragment.vip.PrivilegeCenterFragment
import com.fenlatec.yuemiao.ui.fragment.vip.ReminderVaccineSelectionFragment
import com.fenlatec.yuemiao.ui.fragment.vip.VipPurchaseHistoryFragment
import com.fenlatec.yuemiao.view.GoVipBuyStayHomeCenterPopup
import com.fenlatec.yuemiao.view.VipPayCouponPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The member centre of a logged-in user who is no member (VIP, issue 19). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VipTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    private lateinit var page: android.view.View
    private val buy get() = page.findViewById<android.view.View>(R.id.tvGoBuyVip)

    @Before fun memberCentre() {
        returningUser(backend.server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.navController.navigate(R.id.memberCenterHome2Fragment)
        page = home.screen<MemberCenterHome2Fragment>().requireView()
    }

    @Test fun aNonMemberSeesThePlansWithTheFirstChargePriceAndWhatMembersSay() {
        waitUntil { shown("月卡") && shown("¥首充9.9") && shown("年卡") && shown("立即开通月卡") }
        waitUntil { shown("订阅提醒很及时，约到了九价。") && shown("订阅提醒") && shown("专属优惠") }
        assertEquals(android.view.View.VISIBLE, page.findViewById<android.view.View>(R.id.cardLayer).visibility)
    }

    @Test fun buyingAsksForTheAgreementThenOpensThePaySheetOfThePlanAndMembershipStaysOff() {
        waitUntil { shown("立即开通月卡") }
        buy.performClick()
        waitUntil { shown("请先阅读并勾选协议") }
        page.findViewById<android.widget.CheckBox>(R.id.agreeCheckbox).isChecked = true
        buy.performClick()
        click("支付购买")
        val sheet = waitFor { shownViews().firstOrNull { it is VipPayCouponPopupView } }
        assertEquals("月卡", sheet.findViewById<android.widget.TextView>(R.id.tvName).text.toString())
        waitUntil { shown("合计 ¥ 9.9") }   // the first-charge price, as the server computed it
        assertEquals("0000", backend.server.callsTo("/member/wx/memberSubscribe/getPrice.do").single().code)
        sheet.findViewById<android.view.View>(R.id.tvOnlinePay).performClick()
        waitFor { shownViews().firstOrNull { it is GoVipBuyStayHomeCenterPopup } }   // nothing is paid: the stay popup
        assertEquals(0, backend.server.store.userByMobile("13800000001")!!.memberStatus)
    }

    @Test fun theReminderSetupShowsTheSavedCityAndVaccine() {
        val vip = backend.server.store.area { server.area.VipArea.VipState(null) }
        vip.reminders[10001L] = mapOf("regionList" to listOf(mapOf("code" to "5101", "name" to "成都市")), "subscribe" to 1,
            "optionalVaccineList" to listOf(vip.optionalVaccines.first()), "sendSms" to false, "remindExpandAge" to false)
        waitUntil { shown("订阅配置") }
        home.navController.navigate(R.id.action_memberCenterHome2Fragment_to_reminderVaccineSelectionFragment)   // 订阅配置 (its R.id.NoticeConfigFragment is no destination yet)
        val setup = home.screen<ReminderVaccineSelectionFragment>().requireView()
        waitUntil { shown("成都市") && shown("九价HPV疫苗") }
        assertTrue(setup.findViewById<android.widget.CompoundButton>(R.id.switchReplaceSub).isChecked)
    }

    @Test fun thePurchaseHistoryListsTheGiftedDays() {
        home.navController.navigate(R.id.action_memberCenterHome2Fragment_to_vipPurchaseHistoryFragment)   // 购买历史
        home.screen<VipPurchaseHistoryFragment>()
        waitUntil { composeTexts().containsAll(listOf("活动赠送", "2026-01-01 00:00:00", "7天")) }
    }

    @Test fun morePrivilegesOpensThePrivilegeCentreWhoseButtonSendsANonMemberToPay() {
        waitUntil { shown("专属优惠") }
        waitFor { shownViews().firstOrNull { it.id == R.id.constraintLayoutMore } }.performClick()   // 更多
        home.screen<PrivilegeCenterFragment>()
        waitUntil { shown("订阅提醒") && shown("疫苗到苗第一时间提醒") && shown("支付开通会员") }
        click("支付开通会员")
        home.screen<MemberCenterHome2Fragment>()
    }

    @Test fun theBestClaimedMemberCouponComesOffThePlanPrice() {
        backend.server.store.area { server.area.PayArea.PayState(server.Seed.load("seed-pay.json")) }.claimed[10001L] = mutableSetOf(501L)
        waitUntil { shown("立即开通月卡") }
        page.findViewById<android.widget.CheckBox>(R.id.agreeCheckbox).isChecked = true
        buy.performClick()
        click("支付购买")
        waitFor { shownViews().firstOrNull { it is VipPayCouponPopupView } }
        waitUntil { shown("- ¥ 10") && shown("合计 ¥ 0") }   // 501 (10 yuan off) taken off the 9.9 first charge
        val prices = backend.server.callsTo("/member/wx/memberSubscribe/getPrice.do").map { it.params["userCopId"] }
        assertEquals(null to "501", prices.first() to prices.last())   // asked without a coupon, then with the best one
    }

    @Test fun thePrizeBagListsTheNewUsersUnusedPrizes() {
        home.navController.navigate(R.id.coupons)   // 账号资产 → 优惠券
        home.screen<NewUserPrizeCouponFragment>()
        waitUntil { shown("未使用") && shown("已使用") && shown("已过期") && shown("体检满200减20券") && shown("健康豆100个") }
        assertEquals("1", backend.server.callsTo("/passport/prizeBag/list.do").first().params["status"])
    }
}
