package com.fenlatec.yuemiao

import android.os.Bundle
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
import com.fenlatec.yuemiao.ui.fragment.OrderFragment
import com.fenlatec.yuemiao.ui.fragment.PayBottomFragment
import com.fenlatec.yuemiao.ui.fragment.ReserveSuccessFragment
import com.fenlatec.yuemiao.ui.fragment.SubDetailFragment
import com.fenlatec.yuemiao.ui.fragment.VaccinationInformationFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragmentDirections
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
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.area.BookingArea

/** HomeActivity of a logged-in user (home.screen<T>() waits for the nav destination's fragment of that class, resumed). */
open class BookingScreens {
    @get:Rule val backend = Backend()
    lateinit var home: HomeActivity
    val host get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val nav: NavController get() = host.navController
    val vm get() = ViewModelProvider(home)[HomeViewModel::class.java]
    val booking get() = backend.server.store.area { BookingArea.BookingState(Seed.load("seed-booking.json")) }

    @Before fun loggedInHome() {
        returningUser(backend.server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    fun calls(path: String) = backend.server.callsTo(path)
    /** Whether [text] was toasted: the app's utilcode toast, or a system toast with the app's toast layout. */
    fun toasted(text: String) = toast() == text || org.robolectric.shadows.ShadowToast.showedToast(text)
    fun texts() = shownViews().mapNotNull { (it as? TextView)?.text?.toString() }
}

/** Booking a vaccine: notice and consent -> vaccination info (day, time slot) -> questionnaire when asked -> order -> pay (unpaid) or result. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BookingTest : BookingScreens() {
    /** The steps of the vaccine detail page's 立即预约 (VaccineDetailBooking.openBooking) for the default family member. */
    private fun openBooking(departmentVaccineId: Long) {
        val item = runBlocking { vm.apiService.getDepartmentVaccineItem(departmentVaccineId, true) }.data!!
        val linkman = runBlocking { vm.apiService.findByUserId() }.data!!.first()
        vm.requestParams.putAll(mapOf("vaccineCode" to item.vaccineCode, "departmentVaccineId" to departmentVaccineId,
            "depaCode" to item.departmentCode, "linkmanId" to linkman.id, "isLottery" to 0, "isSubscribe" to 0))
        vm.vaccineItem = item; vm.currentLinkman = linkman; vm.linkman = linkman
        nav.navigate(VaccineDetailFragmentDirections.actionToVaccineNotice(item.appointmentNotice, "", 0, item.appointmentProcess))
    }

    /** Agrees to the notice, picks the first open day and the [slot] and confirms; the info page. */
    private fun pickDayAndSlot(slot: String): FragmentVaccinationInformationBinding {
        val notice = VaccinationNoticeBinding.bind(home.screen<VaccineNoticeFragment>().requireView())
        notice.checkbox.isChecked = true
        notice.yes.performClick()
        val info = home.screen<VaccinationInformationFragment>()
        val page = FragmentVaccinationInformationBinding.bind(info.requireView())
        val day = waitFor { info.dayCache.values.minByOrNull { it.toString() } }
        page.calendarView.scrollToCalendar(day.year, day.month, day.day)
        listRow(slot).performClick()
        assertEquals(slot, page.timeText.text.toString())
        runBlocking { with(info) { confirmAppointment(page.confirmButton) } }   // the confirm step (see requests: the button's target)
        return page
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

    @Test fun aFreeFluShotIsBookedThroughNoticeDaySlotAndOrderToTheSuccessPage() {
        openBooking(1001)
        val notice = VaccinationNoticeBinding.bind(home.screen<VaccineNoticeFragment>().requireView())
        notice.yes.performClick()
        assertEquals("请先阅读并同意预约告知书", toast())
        pickDayAndSlot("08:30~10:00")
        assertEquals("¥ 0", submitOrder().totalprice.text.toString())
        home.screen<ReserveSuccessFragment>()
        assertTrue(texts().any { it.contains("流感疫苗(四价)") })
        val o = booking.orders.single()
        assertEquals("20001 11 1", "${o.linkmanId} ${o.slot.id} ${o.status}")
        assertEquals("0000", calls("/subscribe/subscribe/addV2.do").single().code)
    }

    @Test fun aVaccinePaidOnlineOpensThePaySheetAndWithoutPaymentTheOrderDetailShows() {
        booking.vaccines.first { it.id == 1001L }.o.addProperty("onlinePaymentPrice", 5000)   // the clinic takes ¥50 online
        openBooking(1001)
        pickDayAndSlot("08:30~10:00")
        assertEquals("¥ 50", submitOrder().totalprice.text.toString())
        val pay = waitFor { host.childFragmentManager.fragments.filterIsInstance<PayBottomFragment>().firstOrNull()?.view }
        OptionsDialogBinding.bind(pay).actionButton.performClick()
        home.screen<SubDetailFragment>()
        assertEquals("未安装微信,支付失败", toast())
        assertEquals(booking.orders.single().id.toString(), calls("/order/subscribe/prePay.do").single().params["id"])
        assertTrue(calls("/order/subscribe/checkWeChatPayResult.do").isNotEmpty())
    }

    @Test fun aFullSlotIsRefusedAtSubmitAndAMissingTimeAtConfirm() {
        openBooking(1001)
        pickDayAndSlot("10:00~11:30")
        // another user takes the slot's only place meanwhile
        val st = booking; val v = st.vaccines.first { it.id == 1001L }
        st.orders += BookingArea.Order(1, 1, 99, 99, v, 1, vm.requestParams["subscribeDate"].toString(), v.slots.first { it.id == 12L })
        submitOrder()
        waitUntil { toasted("该时段已约满，请选择其他时段") }
        assertEquals(1, st.orders.size)
        nav.popBackStack()
        FragmentVaccinationInformationBinding.bind(home.screen<VaccinationInformationFragment>().requireView()).confirmButton.performClick()
        waitUntil { toast() == "请选择时间段" }
    }

    @Test fun aLapsedStockSubscriptionIsRenewedAfterSigningTheConsent() {
        nav.navigate(R.id.registerDetailFragment, Bundle().apply { putLong("id", 7002) })
        val page = FragmentRegisterDetailBinding.bind(home.screen<RegisterDetailFragment>().requireView())
        waitUntil { page.actionButton.text == "重新预约" }
        assertEquals("锦江区社区卫生服务中心", page.titleTextView.text.toString())
        page.actionButton.performClick()
        val consent = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        consent.getActionButton(WhichButton.POSITIVE).performClick()
        home.screen<SubListFragment>()
        assertEquals("1002", booking.registers.getValue(7002L).get("applyStatus").asString)
    }

    @Test fun aWaitingStockSubscriptionsCancelOpensTheConsentAndOnlySigningSubscribesAgain() {
        nav.navigate(R.id.registerDetailFragment, Bundle().apply { putLong("id", 7001) })
        val page = FragmentRegisterDetailBinding.bind(home.screen<RegisterDetailFragment>().requireView())
        waitUntil { page.actionButton.text == "取消预约" }
        page.actionButton.performClick()
        waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }.getActionButton(WhichButton.NEGATIVE).performClick()
        assertTrue(calls("/register/register/reSubscibe.do").isEmpty())
        page.actionButton.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }.getActionButton(WhichButton.POSITIVE).performClick()
        home.screen<SubListFragment>()
        assertEquals("1002", booking.registers.getValue(7001L).get("applyStatus").asString)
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
        form.tv0.performClick()
        waitUntil { toasted("提交成功！") }
        val saved = calls("/ncov/h5/subscribe/saveFillFields.do").single().params
        assertEquals(listOf("5101040001", "20001", "11010519491231002X", "成都市某某公司"), listOf("depaCode", "linkmanId", "idCardNo", "workUnit").map { saved[it] })
        assertEquals(emptyList<Int>(), runBlocking { vm.apiService.needFillFields("5101040001", 20001) }.data)   // asked no more
    }

    /** Taps the [nth] shown questionnaire option [text] (its clickable row). */
    private fun View.tapOption(text: String, nth: Int) = waitFor { composeNodes().filter { it.label() == text }.getOrNull(nth) }
        .let { n -> generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config }.tap() }

    @Test fun theHpvQuestionnaireMustBeAnsweredInFullAndIsSavedWithTheOrder() {
        openBooking(1002)
        pickDayAndSlot("08:00~12:00")
        val survey = home.screen<VaccineSubSurveyFragment>().requireView()
        survey.tapOption("否", 0)   // the first question only
        survey.composeNodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(2)   // to the button
        survey.composeTap("下一步")
        assertTrue(toasted("所有题目都是必填"))
        survey.tapOption("否", 1)
        survey.composeTap("下一步")
        submitOrder()   // the submit page (AddSubFragment) polls the result, then saves the answers for the new order
        val o = waitFor { booking.orders.singleOrNull() }
        assertEquals(mapOf(1 to "2", 2 to "2"), waitFor { booking.surveys[o.id] })
        assertEquals(o.subNo.toString(), calls("/subscribe/subscribe/submitDetail.do").first().params["subNo"])
    }
}
