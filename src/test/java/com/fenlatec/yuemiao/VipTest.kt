/*
 * Tests the member centre of a returning user: plan prices, buying through the pay sheet, coupons,
 * the reminder setup, purchase history, privileges, the service package and the prize bag. Before
 * each test the member centre is opened in a new HomeActivity and its view is kept in page; after
 * each test that activity is destroyed. Both steps matter because App.payResultFlow is app-wide
 * and would otherwise carry pay results from one test to the next. Tests tap views and wait on
 * shown texts, then check the calls recorded by the backend rule's server and its store. paySheet
 * and prices are shared by the coupon tests.
 */
package com.fenlatec.yuemiao

import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.NewUserPrizeCouponFragment
import com.fenlatec.yuemiao.ui.fragment.vip.MemberCenterHome2Fragment
import com.fenlatec.yuemiao.ui.fragment.vip.PrivilegeCenterFragment
import com.fenlatec.yuemiao.ui.fragment.vip.ReminderVaccineSelectionFragment
import com.fenlatec.yuemiao.ui.fragment.vip.VipPurchaseHistoryFragment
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

/** The member centre of a logged-in user who is no member (VIP). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VipTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    private lateinit var page: android.view.View
    /**
     * Looked up in page on each access, so it follows page when a test navigates again and
     * reassigns it.
     */
    private val buy get() = page.findViewById<android.view.View>(R.id.tvGoBuyVip)

    /**
     * Kept so that close can take this activity through pause, stop and destroy.
     */
    private lateinit var opened: org.robolectric.android.controller.ActivityController<HomeActivity>

    @Before fun memberCentre() {
        App.payResultFlow.resetReplayCache()   // a pay result an earlier test's sheet left (the member centre would take it as its own)
        returningUser(backend.server)
        opened = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = opened.get()
        // Jumps straight to the member centre, so no tab or menu taps come first.
        home.navController.navigate(R.id.memberCenterHome2Fragment)
        page = home.screen<MemberCenterHome2Fragment>().requireView()
    }

    /** Closes the app: its member centre no longer waits for pay results of later tests (the flow is app-wide). */
    @org.junit.After fun close() { opened.pause().stop().destroy() }

    @Test fun aNonMemberSeesThePlansWithTheFirstChargePriceAndWhatMembersSay() {
        waitUntil { shown("月卡") && shown("¥首充9.9") && shown("年卡") && shown("立即开通月卡") }
        waitUntil { shown("订阅提醒很及时，约到了九价。") && shown("订阅提醒") && shown("专属优惠") }
        // The plan card layer is visible to a non-member.
        assertEquals(android.view.View.VISIBLE, page.findViewById<android.view.View>(R.id.cardLayer).visibility)
    }

    @Test fun aPlanCardTappedIsBoughtAfterTheAgreementThroughThePaySheetAndMembershipStaysOff() {
        waitUntil { shown("立即开通月卡") }
        // Picks the parentLayout card whose texts include 年卡, which makes the year plan the one
        // the buy button names.
        waitFor { shownViews().firstOrNull { it.id == R.id.parentLayout && "年卡" in it.texts() } }.performClick()   // the year plan's card
        waitUntil { shown("立即开通年卡") }
        buy.performClick()
        // A buy tap with the agreement unticked only shows this prompt.
        waitUntil { shown("请先阅读并勾选协议") }
        // Ticks the box directly rather than by a tap.
        page.findViewById<android.widget.CheckBox>(R.id.agreeCheckbox).isChecked = true
        buy.performClick()
        click("支付购买")
        val sheet = waitFor { shownViews().firstOrNull { it is VipPayCouponPopupView } }
        assertEquals("年卡", sheet.findViewById<android.widget.TextView>(R.id.tvName).text.toString())
        waitUntil { shown("合计 ¥ 168") }   // as the server computed it
        // The price is asked exactly once, and the server answers it with code 0000.
        assertEquals("0000", backend.server.callsTo("/member/wx/memberSubscribe/getPrice.do").single().code)
        val submit = sheet.findViewById<android.widget.TextView>(R.id.tvOfflinePay)
        // Waits until both pay buttons are laid out and the submit label is set, so the tap is not
        // made before the sheet is ready.
        waitUntil { submit.width > 0 && submit.text.toString() == "提交订单" && sheet.findViewById<android.view.View>(R.id.tvOnlinePay).width > 0 }
        submit.performClick()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val pay = waitFor { host.childFragmentManager.fragments.filterIsInstance<com.fenlatec.yuemiao.ui.fragment.PayBottomFragment>().firstOrNull()?.view }
        // The pay fragment's view is bound as OptionsDialogBinding to reach its action button.
        app.binding.OptionsDialogBinding.bind(pay).actionButton.performClick()
        waitUntil { shown("温馨提示") }   // unpaid: the app's notice
        // Without a payment the user's memberStatus stays 0.
        assertEquals(0, backend.server.store.userByMobile("13800000001")!!.memberStatus)
    }

    @Test fun theReminderSetupShowsTheSavedCityAndVaccineAndSavesAnAddedVaccineAndCity() {
        // Seeds the saved reminder of user 10001 with one region, 5101 成都市, and the first optional
        // vaccine, so the setup page opens with them.
        val vip = backend.server.store.area { server.area.VipArea.VipState(null) }
        vip.reminders[10001L] = mapOf("regionList" to listOf(mapOf("code" to "5101", "name" to "成都市")), "subscribe" to 1,
            "optionalVaccineList" to listOf(vip.optionalVaccines.first()), "sendSms" to false, "remindExpandAge" to false)
        waitUntil { shown("订阅配置") }
        home.navController.navigate(R.id.action_memberCenterHome2Fragment_to_reminderVaccineSelectionFragment)   // 订阅配置 (its R.id.NoticeConfigFragment is no destination yet)
        val setup = home.screen<ReminderVaccineSelectionFragment>().requireView()
        waitUntil { shown("成都市") && shown("九价HPV疫苗") }
        // The seeded setup shows its replace-subscription switch on.
        assertTrue(setup.findViewById<android.widget.CompoundButton>(R.id.switchReplaceSub).isChecked)
        setup.findViewById<android.view.View>(R.id.constraintLayoutVaccineAdd).performClick()   // add a vaccine
        home.screen<com.fenlatec.yuemiao.ui.fragment.vip.VipVaccineListChooseFragment>()
        listRow("带状疱疹疫苗").performClick()
        home.screen<ReminderVaccineSelectionFragment>().requireView().findViewById<android.view.View>(R.id.constraintLayoutCityAdd).performClick()   // and a city
        home.screen<com.fenlatec.yuemiao.ui.fragment.ChooseCityFragment>()
        listRow("绵阳市").performClick()
        val back = home.screen<ReminderVaccineSelectionFragment>().requireView()
        waitUntil { shown("带状疱疹疫苗") && shown("九价HPV疫苗") && shown("绵阳市") }
        back.findViewById<android.view.View>(R.id.tvSave).performClick()
        // The save writes optionalVaccineIds and regionCodes into the same reminder map seeded
        // above, and the wait checks the ids in this order.
        waitUntil { vip.reminders[10001L]!!["optionalVaccineIds"] == listOf(31L, 33L) }
        // The seeded 5101 comes first, followed by the added city's code.
        assertEquals(listOf("5101", "5107"), vip.reminders[10001L]!!["regionCodes"])
    }

    @Test fun aPullToRefreshOfTheReminderSetupThatTheServerFailsStopsSpinning() {
        waitUntil { shown("订阅配置") }
        home.navController.navigate(R.id.action_memberCenterHome2Fragment_to_reminderVaccineSelectionFragment)
        val setup = home.screen<ReminderVaccineSelectionFragment>()
        val refresh = setup.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
        // Waits for the first load so that the failing route answers only the refresh.
        waitUntil { setup.viewModel.selectionFlow.replayCache.isNotEmpty() }   // the first load is in
        val path = "/member/wx/seckillRegister/getSetupInfo.do"
        // The old route for the path is removed before a failing one is added for it.
        backend.server.router.routes.removeIf { it.path == path }
        backend.server.router.get(path) { it.fail("系统繁忙") }   // the server fails the next load
        refresh.autoRefresh()   // pull to refresh
        // Two calls are the first load and the refresh.
        waitUntil { backend.server.callsTo(path).size == 2 }
        // RefreshState.None means the refresh has ended, which shows the spinner stops even though
        // the load failed.
        waitUntil { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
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
        // For a non-member the pay button leads back to the member centre.
        home.screen<MemberCenterHome2Fragment>()
    }

    /** The pay sheet of the month plan, opened with the agreement ticked, once [coupons] are claimed. */
    private fun paySheet(vararg coupons: Long): VipPayCouponPopupView {
        // Replaces the claimed coupons of user 10001 with the given ids, so the sheet can offer
        // only these.
        backend.server.store.area { server.area.PayArea.PayState(server.Seed.load("seed-pay.json")) }.claimed[10001L] = coupons.toMutableSet()
        // The buy label ends with 月卡 once the plans are in and the month plan is selected.
        waitUntil { (buy as android.widget.TextView).text.endsWith("月卡") }   // the plans are in
        page.findViewById<android.widget.CheckBox>(R.id.agreeCheckbox).isChecked = true
        buy.performClick()
        click("支付购买")
        return waitFor { shownViews().firstOrNull { it is VipPayCouponPopupView } as VipPayCouponPopupView? }
    }
    /**
     * The userCopId of each price ask, in call order; it is null for an ask sent without one.
     */
    private val prices get() = backend.server.callsTo("/member/wx/memberSubscribe/getPrice.do").map { it.params["userCopId"] }

    @Test fun theBestClaimedMemberCouponComesOffThePlanPrice() {
        paySheet(501L)
        // A 10 yuan coupon on the 9.9 first charge shows a total of 0, not a negative one.
        waitUntil { shown("- ¥ 10") && shown("合计 ¥ 0") }   // 501 (10 yuan off) taken off the 9.9 first charge
        assertEquals("501", prices.last())   // the price asked last is the best coupon's
    }

    @Test fun aMemberSeesWhenTheMembershipEndsAndRenewsAtTheFullPrice() {
        // Makes the user a member and opens the member centre again; page is reassigned so buy
        // reads the new view.
        backend.server.store.userByMobile("13800000001")!!.apply { memberStatus = 1; expireDate = "2027-03-01 00:00:00" }
        home.navController.navigate(R.id.memberCenterHome2Fragment)
        page = home.screen<MemberCenterHome2Fragment>().requireView()
        waitUntil { shown("将于2027-03-01到期") && shown("立即续费月卡") }
        assertTrue(!shown("¥首充9.9"))   // the first charge is for users never a member
        paySheet()
        // With no coupon claimed, a member pays the full month price of 19.9.
        waitUntil { shown("合计 ¥ 19.9") }
    }

    @Test fun aCouponPickedInTheCouponListReplacesTheFirstOneAndThePriceIsAskedAgain() {
        // Two coupons are claimed, and the sheet takes 501 (10 off) first.
        val sheet = paySheet(501L, 504L)
        waitUntil { shown("- ¥ 10") && shown("合计 ¥ 0") }
        sheet.findViewById<android.view.View>(R.id.couponLayer).performClick()
        waitFor { shownViews().firstOrNull { it is com.fenlatec.yuemiao.view.CouponPickPopupView } }
        listRow("立减5元").performClick()   // 504, 5 yuan off
        // Picking 504 gives 9.9 − 5 = 4.9 and a new price ask with 504.
        waitUntil { shown("- ¥ 5") && shown("合计 ¥ 4.9") }
        assertEquals("504", prices.last())
    }

    @Test fun theVaccinationServicePackageIsBoughtThroughThePaySheetAndWithoutPaymentTheAppSaysSo() {
        // The price is passed as 1990 and shown as ¥ 19.9, so it is given in hundredths of a yuan.
        home.open(R.id.vaccineSafetyBagFragment, androidx.core.os.bundleOf("showServicePackageType" to 1, "orderId" to 70001L, "linkType" to 0, "price" to 1990L))   // as 我的预约 opens it
        home.screen<com.fenlatec.yuemiao.ui.fragment.VaccineSafetyBagFragment>().requireView().findViewById<android.view.View>(R.id.button21).performClick()
        val sheet = waitFor { shownViews().firstOrNull { it is VipPayCouponPopupView } }
        waitUntil { shown("接种服务包") && shown("¥ 19.9") }
        sheet.findViewById<android.view.View>(R.id.tvOfflinePay).performClick()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val pay = waitFor { host.childFragmentManager.fragments.filterIsInstance<com.fenlatec.yuemiao.ui.fragment.PayBottomFragment>().firstOrNull()?.view }
        app.binding.OptionsDialogBinding.bind(pay).actionButton.performClick()
        waitUntil { shown("温馨提示") }   // unpaid: the app's notice
        // Exactly one pay-result check is made, and the single prePay call sends the order id
        // 70001 as subId.
        assertEquals(1, backend.server.callsTo("/subscribe/vaccine/servicePackage/checkPayResult.do").size)
        assertEquals("70001", backend.server.callsTo("/subscribe/vaccine/servicePackage/prePay.do").single().params["subId"])
    }

    @Test fun thePrizeBagListsTheNewUsersUnusedPrizes() {
        home.navController.navigate(R.id.coupons)   // 账号资产 → 优惠券
        home.screen<NewUserPrizeCouponFragment>()
        waitUntil { shown("未使用") && shown("已使用") && shown("已过期") && shown("体检满200减20券") && shown("健康豆100个") }
        // The first list call asks for status 1, the unused tab shown first.
        assertEquals("1", backend.server.callsTo("/passport/prizeBag/list.do").first().params["status"])
    }
}
