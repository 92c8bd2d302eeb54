/*
 * Exercises the two-cancer screening flows against the fake server: the product lists, a product's
 * detail, the booking form and order, duplicate refusals, subscriptions, my bookings, a booking's
 * detail actions and two home tiles. Tests that need existing data write it straight into the
 * server's ScreeningArea state, under the store's lock, through booked() or by adding a
 * ProductRegistration. They then check what the screens show and how that state and the recorded
 * requests changed. Navigation goes through the NavHostFragment from homeHost, with screenAt
 * waiting for each destination before its views are bound. The qualifier gives a screen 2000dp
 * tall, so more of a long page fits at once.
 */
package com.fenlatec.yuemiao

import android.os.Bundle
import com.fenlatec.yuemiao.databinding.FragmentRaldefenProductlistBinding
import com.fenlatec.yuemiao.databinding.LayoutReserveSuccessBinding
import android.widget.CheckBox
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.fenlatec.yuemiao.databinding.FragmentRaldefenInspectionInformationBinding
import com.fenlatec.yuemiao.databinding.FragmentRefundRequestBinding
import com.fenlatec.yuemiao.databinding.FragmentRegisterSuccessCancerBinding
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.lxj.xpopup.impl.ConfirmPopupView
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.ui.fragment.LinkManBottomPopup
import com.fenlatec.yuemiao.network.bean.InspectionSubscribeDetail
import com.fenlatec.yuemiao.ui.fragment.ListFragment
import com.fenlatec.yuemiao.ui.fragment.SubListFragment
import com.fenlatec.yuemiao.ui.fragment.raldefen.RaldeFenInspectionDetailFragment
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import server.Seed
import server.area.ScreeningArea

/** Two-cancer screening: the product lists, a product's detail, subscribing, booking, my bookings and a clinic's page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h2000dp")
class ScreeningTest {
    /**
     * The rule owns the fake server whose store and recorded calls every test reads.
     */
    @get:Rule val backend = Backend()
    /**
     * A getter, so each read goes to the server of the current rule.
     */
    private val store get() = backend.server.store
    /**
     * Read under the store's lock, the same lock the helpers below take when they change bookings
     * or registrations.
     */
    private val state get() = synchronized(store) { store.area { ScreeningArea.ScreeningState(Seed.load("seed-screening.json")) } }
    private fun calls(path: String) = backend.server.callsTo(path)
    /**
     * Navigates to a product's detail by id and waits until that destination is shown.
     */
    private fun detail(host: NavHostFragment, id: Long) {
        host.navController.navigate(R.id.raldeFenInspectionDetailFragment, Bundle().apply { putLong("id", id) })
        host.screenAt(R.id.raldeFenInspectionDetailFragment)
    }

    /** A booking of product 8001 (first slot) for the user's family member 1 on the next weekday. */
    private fun booked(person: Long = 1): ScreeningArea.Booking = synchronized(store) {
        // The first weekday after the server's today, taken as dayOfWeek 1 to 5; for example, if
        // today is a Thursday, Friday (5) is taken, and if today is a Friday, Saturday (6) and
        // Sunday (7) are skipped for Monday.
        val day = generateSequence(serverToday().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }
        // nextBooking++ uses the current id and then advances it; 80011 is the slot id the booking
        // form sends as subscirbeTimeId, and the last 0 is the starting status, which the tests
        // below see become 9 or 10.
        ScreeningArea.Booking(state.nextBooking++, store.userByMobile("13800000001")!!.id, person, state.product(8001)!!, day.toString(), 80011, "王小明", "510104199001011234", 0)
            .also { state.bookings += it }
    }

    @Test fun theListsShowTheCitysFreeAndOutpatientProductsApart() {
        val host = homeHost(backend)
        host.navController.navigate(R.id.raldeFenProductListFragment)
        // The two lists live in the activity's HomeViewModel, so it is fetched through the
        // screen's activity.
        val vm = ViewModelProvider(host.screenAt(R.id.raldeFenProductListFragment).requireActivity())[HomeViewModel::class.java]
        // waitFor polls until the free list's rows are non-null, and then until the paid list's
        // rows are.
        val free = waitFor { vm.governmentSubsidiesList.value?.data?.rows }
        val paid = waitFor { vm.outpatientSpecialList.value?.data?.rows }
        assertEquals(listOf("适龄妇女两癌免费筛查", "两癌筛查（政府补助）"), free.map { it.name })
        assertEquals(listOf("HPV+TCT宫颈癌筛查套餐", "乳腺彩超筛查"), paid.map { it.name })
        // Every productHomePage request, for both lists, asked for region 5101.
        assertTrue(calls("/inspection/wx/productHomePage.do").all { it.params["regionCode"] == "5101" })
    }

    @Test fun aProductsDetailShowsItsItemsAndBookingOpensTheFormForTheDefaultPerson() {
        val host = homeHost(backend)
        detail(host, 8001)
        // waitShown waits until each of these texts is on the page.
        waitShown("适龄妇女两癌免费筛查", "锦江区妇幼保健院", "宫颈细胞学检查(TCT)", "乳腺彩超", "2026-01-01 至 2027-12-31")
        press("立即预约")
        // Booking opens the information form, whose name field repeats the product's name.
        val form = FragmentRaldefenInspectionInformationBinding.bind(host.screenAt(R.id.raldeFenInspectionInformationFragment).requireView())
        assertEquals("适龄妇女两癌免费筛查", form.inspectionName.text.toString())
    }

    @Test fun bookingTakesAWeekdayAndSlotThenGoesToTheOrder() {
        val host = homeHost(backend)
        detail(host, 8001)
        // Waits for 立即预约 to be shown before pressing it.
        press(waitFor { screenTexts().firstOrNull { it == "立即预约" } })
        val info = host.screenAt(R.id.raldeFenInspectionInformationFragment)
        val form = FragmentRaldefenInspectionInformationBinding.bind(info.requireView())
        form.next.performClick()
        // The refusal may show as a toast or as text on the page; either passes.
        waitUntil { toast() == "请选择日期" || shown("请选择日期") }
        waitUntil { form.checkUpUser.text.isNotEmpty() }   // the default family member
        // The same first-weekday rule as booked(), so the day is bookable.
        val day = generateSequence(serverToday().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }
        pickCalendarDay(form.calendarView, day)
        // 08:30 is the first slot's start time, filled in once a day is picked.
        waitUntil { form.inspectionTimeE.text.contains("08:30") }
        form.next.performClick()
        // (the order page is the booking area's; its layout may still fail to attach here)
        runCatching { waitUntil { host.navController.currentDestination?.id == R.id.orderFragment } }
        assertEquals(R.id.orderFragment, host.navController.currentDestination?.id)
        // The order parameters sit in the activity's HomeViewModel, read through the form's
        // activity.
        val order = ViewModelProvider(info.requireActivity())[HomeViewModel::class.java].requestParams
        // The keys are read exactly as the app writes them, spelling included.
        assertEquals(listOf(8001L, day.toString(), 80011L), listOf(order["productId"], order["subscribeDate"], order["subscirbeTimeId"]))
    }

    @Test fun aSecondBookingForThePersonIsRefusedWhenPickingTheDay() {
        val first = booked(20001)   // the user's default family member already has one
        val host = homeHost(backend)
        detail(host, 8001)
        press(waitFor { screenTexts().firstOrNull { it == "立即预约" } })
        val form = FragmentRaldefenInspectionInformationBinding.bind(host.screenAt(R.id.raldeFenInspectionInformationFragment).requireView())
        waitUntil { form.checkUpUser.text.isNotEmpty() }
        // The calendar is moved to the day already booked, with year, month and day passed
        // separately.
        form.calendarView.scrollToCalendar(LocalDate.parse(first.date).year, LocalDate.parse(first.date).monthValue, LocalDate.parse(first.date).dayOfMonth)
        waitUntil { form.tips.text == "您已经预约过两癌筛查，请勿重复预约" }
        // There is still only the seeded booking: picking the day created none.
        assertEquals(1, state.bookings.size)
    }

    @Test fun myBookingsScreeningTabListsTheBookingAndItsDetailShowsIt() {
        val b = booked()
        val host = homeHost(backend)
        host.navController.navigate(R.id.subListFragment)
        (host.screenAt(R.id.subListFragment) as SubListFragment).index.value = 2   // 两癌筛查
        // The screening list is the child ListFragment of type 3 that is resumed once its tab is
        // selected.
        val list = waitFor { host.screenAt(R.id.subListFragment).childFragmentManager.fragments.filterIsInstance<ListFragment>().firstOrNull { it.type == 3 && it.isResumed } }
        val row = waitFor { list.adapter.data.filterIsInstance<InspectionSubscribeDetail>().firstOrNull() }
        // The first screening row must be the booking seeded above.
        assertEquals(b.id, row.id)
        host.navController.navigate(R.id.inspectionSubDetailFragment, Bundle().apply { putLong("id", b.id) })
        host.screenAt(R.id.inspectionSubDetailFragment)
        // The time range shown follows the slot that booked() uses.
        waitShown("体检人：王小明", "体检门诊：锦江区妇幼保健院", "体检时间：${b.date} 08:30-10:00", "体检项目：适龄妇女两癌免费筛查")
    }

    @Test fun aClinicsScreeningPageShowsTheClinicAndAsksForItsProducts() {
        val host = homeHost(backend)
        host.navController.navigate(R.id.departmentInspectionFragment, Bundle().apply { putString("code", "5101040001") })
        host.screenAt(R.id.departmentInspectionFragment)
        waitShown("锦江区社区卫生服务中心", "两癌筛查", "适龄妇女两癌免费筛查")   // its product, places left (no 缺货)
        // No product of this clinic is marked out of stock.
        assertFalse("缺货" in screenTexts())
    }

    /** Taps 立即订阅 on product [id] (not open yet) and picks the first family member in the picker; gives that member. */
    private fun subscribeFirstMember(host: NavHostFragment, id: Long): Linkman {
        detail(host, id)
        // getDeclaredField reads a private field, so renaming findByUserId breaks this helper at
        // run time, not at compile time.
        val members = RaldeFenInspectionDetailFragment::class.java.getDeclaredField("findByUserId").apply { isAccessible = true }
        val page = host.screenAt(R.id.raldeFenInspectionDetailFragment)
        waitUntil { (members.get(page) as LiveData<*>?)?.value != null }   // the picker takes the members loaded by then
        press(waitFor { screenTexts().firstOrNull { it == "立即订阅" } })
        // Waits for a picker that already has members, since an empty one may be found first.
        val picker = waitFor { shownViews().filterIsInstance<LinkManBottomPopup>().firstOrNull { it.popupAdapter.data.isNotEmpty() } }
        val box = waitFor { shownViews().filterIsInstance<CheckBox>().firstOrNull { it.id == R.id.check } }
        box.performClick()
        return picker.popupAdapter.data.first() as Linkman
    }

    @Test fun subscribingAFamilyMemberToAProductNotOpenYetShowsTheSubscriptionAndItsDetail() {
        val host = homeHost(backend)
        val member = subscribeFirstMember(host, 8002)
        val success = FragmentRegisterSuccessCancerBinding.bind(host.screenAt(R.id.raldeFenRegisterSuccessFragment).requireView())
        assertEquals("您已成功订阅武侯区妇幼保健院的两癌筛查（政府补助）", success.thirdText.text.toString())
        // single(): the subscription made exactly one registration.
        val reg = state.productRegistrations.single()
        assertEquals(listOf(member.id, 8002L), listOf(reg.linkmanId, reg.productId))
        success.primaryButton.performClick()
        host.screenAt(R.id.inspectionRegisterDetailFragment)
        // The registration detail shows today's server date and the registration's id.
        waitShown("订阅信息", serverToday().toString(), reg.id.toString())
    }

    @Test fun aMemberAlreadySubscribedIsRefusedAndStaysOnTheProduct() {
        val host = homeHost(backend)
        // Member 20001 already holds a registration for product 8002, so subscribing that member
        // again must be refused.
        synchronized(store) { state.productRegistrations += ScreeningArea.ProductRegistration(1, store.userByMobile("13800000001")!!.id, 20001, 8002, "", 0) }
        subscribeFirstMember(host, 8002)
        waitUntil { ShadowToast.getTextOfLatestToast() == "您已订阅该产品" }   // the server's refusal, as the page's own (system) toast
        assertEquals(R.id.raldeFenInspectionDetailFragment, host.navController.currentDestination?.id)
        // Still only the seeded registration.
        assertEquals(1, state.productRegistrations.size)
    }

    /** Booking [b]'s detail page, opened as my bookings open it, once it shows the booking. */
    private fun bookingDetail(b: ScreeningArea.Booking): NavHostFragment = homeHost(backend).also {
        it.navController.navigate(R.id.inspectionSubDetailFragment, Bundle().apply { putLong("id", b.id) })
        it.screenAt(R.id.inspectionSubDetailFragment)
        // The wait on the person's name means the booking has loaded.
        waitShown("体检人：${b.realName}")
    }

    @Test fun cancellingABookingAsksTheReasonThenCancelsItAndTheDetailOffersDeleting() {
        val b = booked()
        val host = bookingDetail(b)
        composeTap("取消预约")
        val form = FragmentRefundRequestBinding.bind(host.screenAt(R.id.refundRequesFragment).requireView())
        // Submitting with no reason ticked is refused with a toast.
        form.submitButton.performClick()
        waitUntil { toast() == "请选择原因" }
        form.checkBox17.performClick()   // 不想做了，觉得筛查意义不大
        form.submitButton.performClick()
        // After a successful submit the app goes back to the booking's detail.
        host.screenAt(R.id.inspectionSubDetailFragment)
        // The server set status 10 and received reason code 20 for the ticked box.
        assertEquals(listOf(10, "20"), listOf(b.status, calls("/inspection/wx/subscribe/cancel.do").single().params["refundReasonCode"]))
        // A cancelled booking offers 删除.
        waitShown("删除")
    }

    @Test fun confirmingTheScreeningDoneMarksItDoneAndTakesTheActionsAway() {
        val b = booked()
        bookingDetail(b)
        composeTap("确认体检")
        // confirmPopup taps the confirm button and returns the question shown.
        assertEquals("如果您已经在门诊完成体检，请点击确认", confirmPopup())
        waitUntil { "确认体检" !in screenTexts() }
        // Status 9 is what the page then shows as 已完成.
        assertEquals(9, b.status)
        assertEquals("已完成", shownStatus())
    }

    @Test fun deletingACancelledBookingAsksFirstThenRemovesItAndLeaves() {
        // Starts at status 10, the status the cancel test above ends in.
        val b = booked().apply { status = 10 }
        val host = bookingDetail(b)
        composeTap("删除")
        assertEquals("是否删除该订单？", confirmPopup())
        // Deleting navigates away from the detail; the booking object itself is then flagged
        // deleted.
        waitUntil { host.navController.currentDestination?.id != R.id.inspectionSubDetailFragment }
        assertTrue(b.deleted)
        assertEquals(1, calls("/inspection/wx/subscribe/delete.do").size)
    }

    @Test fun aBookingForAFamilyMemberIsSharedWithThemAndOneForTheUserHasNoShare() {
        // This booking is for member 20001, and its page offers no 通知Ta.
        bookingDetail(booked(20001))
        waitShown("已预约")
        assertFalse("通知Ta" in screenTexts())
        // Cleared so that the second booking is the only one.
        synchronized(store) { state.bookings.clear() }
        // Member 20002's booking does offer 通知Ta.
        val b = booked(20002)
        bookingDetail(b)
        composeTap("通知Ta")
        waitFor { shownViews().filterIsInstance<ShareUnifyBottom>().firstOrNull() }
        // The share sheet asks for the booking's share detail by its id, sent as a string.
        assertEquals(b.id.toString(), calls("/inspection/wx/getLinkmanShardDetailById.do").single().params["id"])
    }

    @Test fun aSubscriptionIsCancelledFromMySubscriptionsAfterAConfirm() {
        // Registration pk 7 is seeded so the cancel request can be matched by it below.
        synchronized(store) { state.productRegistrations += ScreeningArea.ProductRegistration(7, store.userByMobile("13800000001")!!.id, 20001, 8002, "", 0) }
        val home = openHome(backend.server)
        home.mine { it.textView7 }   // 我的订阅
        composeTap("两癌筛查订阅")
        listRow("两癌筛查（政府补助）").performClick()
        home.host.screenAt(R.id.inspectionRegisterDetailFragment)
        composeTap("取消订阅")
        assertEquals("取消订阅后，您将不再接收到该门诊两癌相关的信息，是否取消该订阅消息", confirmPopup())
        // Once the cancel is confirmed, the app leaves the registration detail.
        waitUntil { home.host.navController.currentDestination?.id != R.id.inspectionRegisterDetailFragment }
        assertTrue(state.productRegistrations.isEmpty())
        assertEquals("7", calls("/inspection/wx/product/register/cancel.do").single().params["pk"])
    }

    @Test fun aFreeProductTileBooksForAFamilyMemberAndTheSuccessPageOpensTheBooking() {
        val host = homeTile(backend, "免费两癌筛查").host   // product 8001's app link (type 23)
        host.screenAt(R.id.raldeFenInspectionDetailFragment)
        press(waitFor { screenTexts().firstOrNull { it == "立即预约" } })
        val form = FragmentRaldefenInspectionInformationBinding.bind(host.screenAt(R.id.raldeFenInspectionInformationFragment).requireView())
        waitUntil { form.checkUpUser.text.isNotEmpty() }
        // The linkman picker lets the person being booked be changed.
        form.selectLinkmanLayout.performClick()
        listRow("王乐乐").performClick()   // the user's daughter
        waitUntil { form.checkUpUser.text == "王乐乐" }
        pickCalendarDay(form.calendarView, generateSequence(serverToday().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 })
        waitUntil { form.inspectionTimeE.text.contains("08:30") }
        form.next.performClick()
        submitOrderPage(host)
        val success = LayoutReserveSuccessBinding.bind(host.screenAt(R.id.reserve_success_fragment).requireView())   // free: no pay sheet
        // The success text joins the clinic name and the product name.
        assertEquals("锦江区妇幼保健院适龄妇女两癌免费筛查", success.thirdText.text.toString())
        success.firstButton.performClick()
        host.screenAt(R.id.inspectionSubDetailFragment)
        waitShown("体检人：王乐乐", "体检项目：适龄妇女两癌免费筛查")
        val b = state.bookings.single()
        // The booking stores the picked member, and the detail was requested with the booking's id
        // as subscribeId.
        assertEquals(listOf(20002L, "王乐乐", b.id.toString()), listOf(b.linkmanId, b.realName, calls("/inspection/wx/subscribe/detail.do").last().params["subscribeId"]))
    }

    @Test fun aDistrictWithoutScreeningTakesANoticeRegistrationForThatDistrict() {
        val host = homeTile(backend, "两癌筛查").host   // the screening list's app link (type 22)
        waitShown("适龄妇女两癌免费筛查")   // the city's first page (the page drops answers that come before it)
        // ll1 leads to the district choice that is tapped next.
        FragmentRaldefenProductlistBinding.bind(host.screenAt(R.id.raldeFenProductListFragment).requireView()).ll1.performClick()
        composeTap("青羊区")   // no free screening there
        press("订阅服务上线通知")
        listRow("王乐乐").performClick()
        waitUntil { state.registrations.isNotEmpty() }
        // The registration keeps the district's code and the member picked.
        assertEquals(listOf("510105", 20002L), state.registrations.single().let { listOf(it.regionCode, it.linkmanId) })
    }

    /** Confirms the shown confirm popup by its 确定 button; gives its text. */
    private fun confirmPopup(): String = waitFor { shownViews().filterIsInstance<ConfirmPopupView>().firstOrNull() }
        .also { p -> p.tv_confirm.performClick() }.content.toString()

    /** The status line over the page (the first commit's stateContentItem). */
    private fun shownStatus() = screenTexts().first { it in listOf("已预约", "已完成", "已取消", "退款中", "待支付") }
}
