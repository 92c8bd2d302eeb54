package com.fenlatec.yuemiao

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.semantics.SemanticsActions
import app.binding.OptionsDialogBinding
import com.fenlatec.yuemiao.databinding.FragmentOrderBinding
import com.fenlatec.yuemiao.databinding.FragmentRegisterDetailBinding
import com.fenlatec.yuemiao.databinding.FragmentVaccinationInformationBinding
import com.fenlatec.yuemiao.databinding.VaccinationNoticeBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.databinding.FragmentVaccineDetailBinding
import com.fenlatec.yuemiao.ui.fragment.DepartmentIndexFragment
import com.fenlatec.yuemiao.ui.fragment.DepartmentListFragment
import com.fenlatec.yuemiao.ui.fragment.RegisterNoticeDialogFragment
import com.fenlatec.yuemiao.ui.fragment.RegisterSuccessFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragment
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.ui.fragment.department.DepartmentVaccinesFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.annotation.Config
import com.fenlatec.yuemiao.ui.fragment.OrderFragment
import com.fenlatec.yuemiao.ui.fragment.PayBottomFragment
import com.fenlatec.yuemiao.ui.fragment.ReserveSuccessFragment
import com.fenlatec.yuemiao.ui.fragment.SubDetailFragment
import com.fenlatec.yuemiao.ui.fragment.RefundRequesFragment
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding
import com.fenlatec.yuemiao.databinding.FragmentRefundRequestBinding
import com.fenlatec.yuemiao.ui.fragment.VaccinationInformationFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineNoticeFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineSubSurveyFragment
import com.fenlatec.yuemiao.ui.fragment.Covid_19Fragment
import com.fenlatec.yuemiao.ui.fragment.VaccinationInformationFragmentDirections
import com.fenlatec.yuemiao.databinding.LayoutCovid19SubInfoBinding
import com.fenlatec.yuemiao.ui.fragment.RegisterDetailFragment
import com.fenlatec.yuemiao.ui.fragment.SubListFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.area.BookingArea
import server.area.CheckupArea

/** HomeActivity of a logged-in user (home.screen<T>() waits for the nav destination's fragment of that class, resumed). */
open class BookingScreens {
    @get:Rule val backend = Backend()
    lateinit var home: HomeActivity
    lateinit var controller: org.robolectric.android.controller.ActivityController<HomeActivity>
    val host get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val nav: NavController get() = host.navController
    val vm get() = ViewModelProvider(home)[HomeViewModel::class.java]
    val booking get() = backend.server.store.area { BookingArea.BookingState(Seed.load("seed-booking.json")) }

    @Before fun loggedInHome() {
        returningUser(backend.server)
        com.blankj.utilcode.util.CacheMemoryUtils.getInstance().clear()   // the clinic tab keeps its view there for the process
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
    }

    fun calls(path: String) = backend.server.callsTo(path)
    /** Whether [text] was toasted: the app's utilcode toast, or a system toast with the app's toast layout. */
    fun toasted(text: String) = toast() == text || org.robolectric.shadows.ShadowToast.showedToast(text)
    fun texts() = shownViews().mapNotNull { (it as? TextView)?.text?.toString() }
}

/**
 * Booking a vaccine from its detail page's button (门诊 tab -> clinic -> 更多疫苗 -> vaccine -> 立即预约): the page's member,
 * notice and consent -> vaccination info (day, time slot) -> questionnaire when asked -> order -> pay (unpaid) or result;
 * subscribing to a vaccine without stock, and the stock subscriptions in 我的订阅.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp")
class BookingTest : BookingScreens() {
    /** 门诊 tab -> [clinic] -> 更多疫苗 -> [vaccine]: its detail page, once its button is set for the page's member. */
    private fun vaccinePage(clinic: String, vaccine: String): FragmentVaccineDetailBinding {
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.borrowedForm
        home.screen<DepartmentListFragment>()
        listRow(clinic).performClick()
        home.screen<DepartmentIndexFragment>().also { f -> waitUntil { f.binding.textView58.text.toString() == clinic } }
        composeTap("更多疫苗")
        home.screen<DepartmentVaccinesFragment>()
        composeTap(vaccine)
        return shownPage()
    }
    private fun shownPage() = FragmentVaccineDetailBinding.bind(home.screen<VaccineDetailFragment>().requireView())
        .also { page -> waitUntil { page.X.text.isNotEmpty() && calls("/subscribe/subscribe/isCanSubscribe.do").any { it.code == "0000" } } }   // the default member's check

    /** 选择接种人 -> the member [name]'s row; the page's button is then set for that member. */
    private fun pickMember(page: FragmentVaccineDetailBinding, name: String) {
        page.X.performClick()
        listRow(name).findViewById<View>(R.id.check).performClick()
        waitUntil { page.X.text.toString() == name && page.s.hasOnClickListeners() }   // the member's check has answered
    }

    /** Picks the first open day and the [slot] on the vaccination info page and taps 确定. */
    private fun pickDayAndSlot(slot: String) {
        val info = home.screen<VaccinationInformationFragment>()
        val page = FragmentVaccinationInformationBinding.bind(info.requireView())
        val day = waitFor { info.dayCache.values.minByOrNull { it.toString() } }
        page.calendarView.scrollToCalendar(day.year, day.month, day.day)
        listRow(slot).performClick()
        assertEquals(slot, page.timeText.text.toString())
        page.confirmButton.performClick()
    }

    /** 立即预约, the notice agreed to, the first open day and [slot]: the order page follows. */
    private fun book(page: FragmentVaccineDetailBinding, slot: String = "08:30~10:00") {
        waitUntil { page.s.text == "立即预约" && page.s.isEnabled && page.s.hasOnClickListeners() }
        page.s.performClick()
        val notice = VaccinationNoticeBinding.bind(home.screen<VaccineNoticeFragment>().requireView())
        notice.checkbox.isChecked = true
        notice.yes.performClick()
        pickDayAndSlot(slot)
    }

    /** The order page once its price is in; 提交订单 and the price notice's confirm. */
    private fun submitOrder(): FragmentOrderBinding {
        val order = FragmentOrderBinding.bind(home.screen<OrderFragment>().requireView())
        waitUntil(20) { order.totalprice.text.startsWith("¥") }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)   // the button ignores taps in its first 2 s
        order.okBtn.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.touch) }.performClick()
        return order
    }

    @Test fun aFreeFluShotIsBookedFromItsPageForTheDefaultMember() {
        val page = vaccinePage("锦江区社区卫生服务中心", "流感疫苗(四价)")
        assertEquals("王小明", page.X.text.toString())   // the default member
        book(page)
        assertEquals("¥ 0", submitOrder().totalprice.text.toString())
        home.screen<ReserveSuccessFragment>()
        waitUntil { texts().any { it.contains("流感疫苗(四价)") } }
        val o = booking.orders.single()
        assertEquals("20001 11 1", "${o.linkmanId} ${o.slot.id} ${o.status}")
        assertEquals("0000", calls("/subscribe/subscribe/isAppointmentTime.do").single().code)   // the time check of 确定
        repeat(20) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20) }   // the order page's loads after its view is gone
    }

    /** On a phone-sized screen a finger closes the home's ad, then books: each control is tapped at its place, with its word. */
    @Test @Config(qualifiers = "w360dp-h760dp")
    fun aFingerBooksAFluShotOnAPhoneSizedScreen() {
        waitFor { shownViews().firstOrNull { it.id == R.id.dismiss } }.fingerTap()   // the home's image popup
        waitUntil { shownViews().none { it.id == R.id.dismiss } }
        val page = vaccinePage("锦江区社区卫生服务中心", "流感疫苗(四价)")
        waitUntil { page.s.text == "立即预约" && page.s.isEnabled && page.s.hasOnClickListeners() }
        page.s.fingerTap()
        val notice = VaccinationNoticeBinding.bind(home.screen<VaccineNoticeFragment>().requireView())
        notice.checkbox.fingerTap()
        assertEquals("确定", notice.yes.text.toString())
        notice.yes.fingerTap()
        val info = home.screen<VaccinationInformationFragment>()
        val days = FragmentVaccinationInformationBinding.bind(info.requireView())
        val day = waitFor { info.dayCache.values.minByOrNull { it.toString() } }
        days.calendarView.scrollToCalendar(day.year, day.month, day.day)
        listRow("08:30~10:00").fingerTap()
        days.confirmButton.fingerTap()
        val order = FragmentOrderBinding.bind(home.screen<OrderFragment>().requireView())
        waitUntil(20) { order.totalprice.text.startsWith("¥") }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)   // the button ignores taps in its first 2 s
        assertEquals("提交订单", order.okBtn.text.toString())
        order.okBtn.fingerTap()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.touch) }.fingerTap()
        home.screen<ReserveSuccessFragment>()
        waitUntil { booking.orders.size == 1 }
        assertTrue(texts().containsAll(listOf("预约成功", "查看订单", "分享")))
    }

    @Test fun aMemberWhoHoldsABookingIsSwitchedForAnotherWhoseOnlinePriceOpensThePaySheet() {
        val v = booking.vaccines.first { it.id == 1001L }
        v.o.addProperty("onlinePaymentPrice", 5000)   // the clinic takes ¥50 online
        booking.orders += BookingArea.Order(1, 1, 10001, 20001, v, 1, java.time.LocalDate.now().toString(), v.slots.first())   // 王小明 holds one
        val page = vaccinePage("锦江区社区卫生服务中心", "流感疫苗(四价)")
        waitUntil { page.s.text == "已订阅" && !page.s.isEnabled }
        pickMember(page, "王乐乐")
        book(page)
        assertEquals("¥ 50", submitOrder().totalprice.text.toString())
        val pay = waitFor { host.childFragmentManager.fragments.filterIsInstance<PayBottomFragment>().firstOrNull()?.view }
        OptionsDialogBinding.bind(pay).actionButton.performClick()
        home.screen<SubDetailFragment>()
        assertEquals("未安装微信,支付失败", toast())
        val o = booking.orders.last()
        assertEquals(20002L, o.linkmanId)
        assertEquals(o.id.toString(), calls("/order/subscribe/prePay.do").single().params["id"])
    }

    @Test fun aCouponPickedOnTheOrderPageComesOffItsTotal() {
        booking.vaccines.first { it.id == 1001L }.o.addProperty("onlinePaymentPrice", 15000)   // the clinic takes ¥150 online
        backend.server.store.area { server.area.PayArea.PayState(Seed.load("seed-pay.json")) }.claimed[10001L] = mutableSetOf(502L)   // the user holds 满100减20
        book(vaccinePage("锦江区社区卫生服务中心", "流感疫苗(四价)"))
        val order = FragmentOrderBinding.bind(home.screen<OrderFragment>().requireView())
        // the page asks for its price twice as it loads (with the member status and with the coupon list): both are in before a coupon is picked
        waitUntil(20) { order.totalprice.text.toString() == "¥ 150" && order.couponName.text.toString() == "不使用" && calls("/subscribe/subscribe/getPrice.do").size == 2 }
        order.layerCoupon.performClick()
        waitFor { shownViews().firstOrNull { (it as? TextView)?.text?.endsWith("-¥ 20") == true } }.performClick()   // the coupon's row in the sheet
        waitUntil { order.couponName.text.toString() == "- ¥ 20" && calls("/subscribe/subscribe/getPrice.do").any { it.params["userCopId"] == "502" } }
        waitUntil { order.totalprice.text.toString() == "¥ 130" }
    }

    @Test fun aFullSlotIsRefusedAtSubmitAndBackOnTheInfoPageConfirmAsksForTheDay() {
        book(vaccinePage("锦江区社区卫生服务中心", "流感疫苗(四价)"), "10:00~11:30")
        // another user takes the slot's only place meanwhile
        val st = booking; val v = st.vaccines.first { it.id == 1001L }
        st.orders += BookingArea.Order(1, 1, 99, 99, v, 1, vm.requestParams["subscribeDate"].toString(), v.slots.first { it.id == 12L })
        submitOrder()
        waitUntil { toasted("该时段已约满，请选择其他时段") }
        assertEquals(1, st.orders.size)
        nav.popBackStack()
        FragmentVaccinationInformationBinding.bind(home.screen<VaccinationInformationFragment>().requireView()).confirmButton.performClick()
        waitUntil { toast() == "请选择日期" }   // the page starts over
    }

    /** Taps the [nth] shown questionnaire option [text] (its clickable row). */
    private fun View.tapOption(text: String, nth: Int) = waitFor { composeNodes().filter { it.label() == text }.getOrNull(nth) }
        .let { n -> generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config }.tap() }

    @Test fun anHpvShotWithoutANoticeGoesThroughDayAndSlotAndItsQuestionnaireIsSavedWithTheOrder() {
        val page = vaccinePage("青羊区妇幼保健院", "九价HPV疫苗")
        pickMember(page, "王乐乐")   // the vaccine is for women
        waitUntil { page.s.text == "立即预约" }
        page.s.performClick()
        pickDayAndSlot("08:00~12:00")   // no notice: the day and slot come first
        val survey = home.screen<VaccineSubSurveyFragment>().requireView()
        survey.tapOption("否", 0)   // the first question only
        survey.composeNodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(2)   // to the button
        survey.composeTap("下一步")
        assertTrue(toasted("所有题目都是必填"))
        survey.tapOption("否", 1)
        survey.composeTap("下一步")
        submitOrder()   // the submit page (AddSubFragment) polls the result, then saves the answers for the new order
        val o = waitFor { booking.orders.singleOrNull() }
        assertEquals(20002L, o.linkmanId)
        assertEquals(mapOf(1 to "2", 2 to "2"), waitFor { booking.surveys[o.id] })
    }

    @Test fun aVaccineWithoutStockIsSubscribedToForAWomanAfterTheSubscribeNotice() {
        link("{\"type\":\"1\",\"id\":7001}")   // a link to the clinic's nine-valent HPV vaccine
        val page = shownPage()
        waitUntil { page.s.text == "立即订阅" && page.s.hasOnClickListeners() }
        page.s.performClick()
        waitUntil { toasted("该疫苗仅限女性用户订阅 ") }
        pickMember(page, "王乐乐")
        page.s.performClick()
        val notice = waitFor { host.childFragmentManager.fragments.filterIsInstance<app.ui.fragment.SubscribeNoticeDialog>().firstOrNull()?.view }
        notice.findViewById<View>(R.id.ok).performClick()
        home.screen<RegisterSuccessFragment>()
        val reg = booking.registers.values.last()
        assertEquals(listOf(10001L, 20002L, 7001L), listOf("userId", "linkmanId", "departmentVaccineId").map { reg.get(it).asLong })
        assertEquals("1001", reg.get("applyStatus").asString)
        assertTrue(booking.orders.isEmpty())
    }

    @Test fun theSubscribeNoticeStillShowsItsTermsAfterTheScreenTurns() {
        link("{\"type\":\"1\",\"id\":7001}")
        val page = shownPage()
        pickMember(page, "王乐乐")
        page.s.performClick()
        waitFor { host.childFragmentManager.fragments.filterIsInstance<app.ui.fragment.SubscribeNoticeDialog>().firstOrNull()?.view }
        controller.recreate(); home = controller.get()   // the phone turns while the notice shows
        val notice = waitFor { host.childFragmentManager.fragments.filterIsInstance<app.ui.fragment.SubscribeNoticeDialog>().firstOrNull()?.view }
        assertTrue(notice.findViewById<TextView>(R.id.textViewProtocol).text.startsWith("1、订阅成功后请留意[我的通知]"))   // the notice again, with its terms
    }

    @Test fun theRegisterNoticeTappedAsTheAppComesBackStillShowsItsTermsAfterTheScreenTurns() {
        val page = vaccinePage("锦江区社区卫生服务中心", "流感疫苗(四价)")
        waitUntil { page.s.text == "立即预约" && page.s.hasOnClickListeners() }
        controller.pause().resume()   // the user leaves the app and comes back
        page.s.performClick()   // 立即预约 at once, as the page checks the vaccine again
        waitFor { host.childFragmentManager.fragments.filterIsInstance<RegisterNoticeDialogFragment>().firstOrNull()?.view }
        controller.recreate(); home = controller.get()   // the phone turns while the notice shows
        val notice = waitFor { host.childFragmentManager.fragments.filterIsInstance<RegisterNoticeDialogFragment>().firstOrNull()?.view }
        assertTrue(notice.findViewById<TextView>(R.id.hint).text.startsWith("1、订阅成功后请留意[我的通知]"))
    }

    /** On a phone-sized screen: a finger taps the button, which a disabled one ignores. */
    @Test @Config(qualifiers = "w360dp-h760dp")
    fun aMemberWhoseSubscriptionWaitsIsSwitchedForOneWhoCanSubscribeAndAFingerSubscribes() {
        booking.registers[7003L] = com.google.gson.JsonParser.parseString(
            """{"id":7003,"userId":10001,"linkmanId":20001,"linkmanName":"王小明","departmentVaccineId":7001,"applyStatus":"1001"}""").asJsonObject   // 王小明 waits for its stock
        waitFor { shownViews().firstOrNull { it.id == R.id.dismiss } }.fingerTap()   // the home's image popup
        link("{\"type\":\"1\",\"id\":7001}")
        val page = shownPage()
        waitUntil { page.s.text == "已订阅" && !page.s.isEnabled }
        pickMember(page, "王乐乐")
        assertEquals("立即订阅", page.s.text.toString())
        page.s.fingerTap()
        waitFor { host.childFragmentManager.fragments.filterIsInstance<app.ui.fragment.SubscribeNoticeDialog>().firstOrNull()?.view }
    }

    /** Opens the app's link with [data], as a notification or a shared link does. */
    private fun link(data: String) = controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("yuemiaoapp://ymh5/yuemiao/value?data=$data")))

    /** 我的订阅 (the stock notice's link) -> [tab] -> the row of [vaccine]: the subscription's detail page, once its button is set. */
    private fun mySubscription(vaccine: String, button: String, tab: String = "待通知"): FragmentRegisterDetailBinding {
        link("{\"type\":\"2\"}")
        val tabs = com.fenlatec.yuemiao.databinding.FragmentSubListBinding.bind(home.screen<SubListFragment>().requireView()).tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == tab }.select()
        waitFor { shownViews().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().filter { it.parent !is androidx.viewpager2.widget.ViewPager2 }
            .flatMap { it.rows() }.firstOrNull { vaccine in it.texts() } }.performClick()   // the list's rows, laid out on a screen-sized area
        return FragmentRegisterDetailBinding.bind(home.screen<RegisterDetailFragment>().requireView()).also { p -> waitUntil { p.actionButton.text == button } }
    }

    @Test fun aLapsedStockSubscriptionIsRenewedAfterSigningTheConsent() {
        val page = mySubscription("流感疫苗(四价)", "重新预约", tab = "待续订")
        assertEquals("锦江区社区卫生服务中心", page.titleTextView.text.toString())
        page.actionButton.performClick()
        waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }.getActionButton(WhichButton.POSITIVE).performClick()
        home.screen<SubListFragment>()
        assertEquals("1002", booking.registers.getValue(7002L).get("applyStatus").asString)
    }

    @Test fun aWaitingStockSubscriptionIsCancelled() {
        mySubscription("九价HPV疫苗", "取消预约").actionButton.performClick()
        waitUntil { toasted("取消成功") }
        assertEquals("0000", calls("/register/register/delete.do").single().code)
        assertTrue(calls("/register/register/reSubscibe.do").isEmpty())
        assertEquals(listOf(7002L), booking.registers.keys.toList())
        home.screen<SubListFragment>()
    }

    /** The refund page of a paid vaccine booking is left, then an unpaid check-up booking is cancelled: its own fields name the button. */
    @Test fun anUnpaidCheckupBookingIsCancelledWithoutARefundAfterAPaidVaccineBookingsRefundWasLeft() {
        val v = booking.vaccines.first { it.id == 1001L }
        booking.orders += BookingArea.Order(1, 1, 10001, 20001, v, 1, java.time.LocalDate.now().plusDays(1).toString(), v.slots.first()).apply { paid = 12800 }
        val checkups = backend.server.store.area { CheckupArea.CheckupState(Seed.load("seed-checkup.json")) }
        checkups.bookings += CheckupArea.Booking(checkups.nextBooking++, 10001, 20001, checkups.product(6001)!!,
            java.time.LocalDate.now().plusDays(2).toString(), 60011, "王小明", "510104199001011234", "13800000001", 0, status = -1)   // awaits payment
        Home(controller).mine { it.textView8 }   // 我的预约
        listRow("流感疫苗(四价)").performClick()
        waitFor { FragmentOrderDetailBinding.bind(home.screen<SubDetailFragment>().requireView()).btnSecond.takeIf { it.text == "申请退款" } }.performClick()
        home.screen<RefundRequesFragment>()
        home.onBackPressedDispatcher.onBackPressed(); home.screen<SubDetailFragment>()
        home.onBackPressedDispatcher.onBackPressed()
        composeTap("服务项目")
        listRow("入职基础体检套餐").performClick()
        composeTap("取消预约")
        val form = FragmentRefundRequestBinding.bind(home.screen<RefundRequesFragment>().requireView())
        waitUntil { form.reasonTitle.text == "取消原因" }
        assertEquals("确认取消", form.submitButton.text.toString())
    }

    @Test fun theCovidFormAsksForItsFieldsAndSavesThemForTheClinicAndFamilyMember() {
        vm.vaccineItem = runBlocking { vm.apiService.getDepartmentVaccineItem(1001, true) }.data!!
        vm.linkman = runBlocking { vm.apiService.findByUserId() }.data!!.first()
        nav.navigate(VaccinationInformationFragmentDirections.toCovid19Action(intArrayOf(1, 7)))
        val form = LayoutCovid19SubInfoBinding.bind(home.screen<Covid_19Fragment>().requireView())
        form.tv0.performClick()
        assertTrue(toasted("身份证格式不正确"))
        form.workUnit.text = "成都市某某公司"
        form.cardNo.text = "11010519491231002X"
        // The page closes with the toast, and the home page's loading animation would run Robolectric's frame clock past
        // the toast's 2 s within one step of the wait: until the toast is seen, frames advance the clock only with its steps.
        ShadowChoreographer.setPaused(true)
        form.tv0.performClick()
        waitUntil { toasted("提交成功！") }
        ShadowChoreographer.setPaused(false)
        home.screen<HomeFragment>()   // the form closed back to 首页
        val saved = calls("/ncov/h5/subscribe/saveFillFields.do").single().params
        assertEquals(listOf("5101040001", "20001", "11010519491231002X", "成都市某某公司"), listOf("depaCode", "linkmanId", "idCardNo", "workUnit").map { saved[it] })
        assertEquals(emptyList<Int>(), runBlocking { vm.apiService.needFillFields("5101040001", 20001) }.data)   // asked no more
    }
}
