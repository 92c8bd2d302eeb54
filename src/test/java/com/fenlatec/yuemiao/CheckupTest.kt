/*
 * Helpers shared by the Robolectric screen tests, followed by the health check-up tests that drive
 * HomeActivity against the in-process backend. homeHost and homeTile store the backend in the
 * file-level `server`, and waitShown reads it only to put the last recorded calls into its failure
 * message. Each CheckupTest adds bookings or quota changes to the backend's check-up area before
 * the home is built, then steps through screens by navigation id or by tapped text. It then checks
 * both what the screen shows and what the backend recorded: request parameters, and the bookings'
 * status, date or deletion.
 */
package com.fenlatec.yuemiao

import android.content.Intent
import com.fenlatec.yuemiao.databinding.CenterMyBinding
import com.fenlatec.yuemiao.databinding.FragmentOrderBinding
import app.binding.OptionsDialogBinding
import com.fenlatec.yuemiao.ui.fragment.MyCenterFragment
import com.fenlatec.yuemiao.ui.fragment.PayBottomFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.view.View
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlatec.yuemiao.databinding.FragmentCheckupInformationBinding
import com.fenlatec.yuemiao.databinding.FragmentCheckupSubscribListBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.checkup.CheckUpInformationFragment
import com.fenlatec.yuemiao.ui.fragment.checkup.CheckUpSubDetailQrcodeViewModel
import com.fenlatec.yuemiao.ui.fragment.review.ReviewFragment
import com.haibin.calendarview.CalendarView
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import server.Seed
import server.area.CheckupArea
import server.area.ReviewArea

/** Texts of the shown Compose nodes and views. */
internal fun screenTexts() = composeTexts() + shownViews().mapNotNull { (it as? android.widget.TextView)?.text?.toString() }

/** Waits until every one of [texts] is on screen. */
internal fun waitShown(vararg texts: String) = runCatching { waitUntil { screenTexts().containsAll(texts.toList()) } }
    .getOrElse { throw AssertionError("${texts.filter { it !in screenTexts() }.map { "<$it>" }} not in ${screenTexts().map { "<$it>" }} ${server?.calls?.takeLast(8)?.map { it.path + " " + it.code }} ${toast()}") }

/** Clicks the shown view with [text] (a popup's button). */
internal fun press(text: String) = try { click(text) } catch (e: AssertionError) { throw AssertionError("no <$text> in ${screenTexts()} ${toast()}") }

/** The logged-in home's nav host (HomeActivity as the app starts it). */
private var server: server.BackendServer? = null
/**
 * Builds HomeActivity with setup(), which runs it through create, start and resume, so the
 * activity has loaded the logged-in home before this returns.
 */
internal fun homeHost(backend: Backend): NavHostFragment {
    // Keeps the backend so that waitShown's failure message can list its last eight calls. Until a
    // test calls this or homeTile, that part of the message is null.
    server = backend.server
    // The returning user has to be on the backend before the activity is built, because the home
    // starts loading during setup().
    returningUser(backend.server)
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    // Finds the nav host by its container id. The cast throws if another fragment sits in that
    // container.
    return home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}

/** The screen shown at [dest] once resumed. */
internal fun NavHostFragment.screenAt(dest: Int): Fragment =
    waitFor { childFragmentManager.primaryNavigationFragment?.takeIf { it.isResumed && navController.currentDestination?.id == dest } }

/** Today at the backend (its bookable days start tomorrow there). */
internal fun serverToday(): LocalDate = LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"))

/** Picks [day] on a booking calendar, then the first open slot of the slot sheet it opens. */
internal fun pickCalendarDay(calendar: CalendarView, day: LocalDate) {
    // Scrolling the calendar to the day is what selects it. The rest of this helper depends on the
    // day being open, so that the slot sheet appears.
    calendar.scrollToCalendar(day.year, day.monthValue, day.dayOfMonth)
    // Waits for the slot list (id `list`) to have a first child that the adapter has placed. This
    // skips a list that is laid out but still empty or not yet bound. On timeout it throws with
    // the screen's texts and the toast, so a closed day shows up in the failure.
    val slots = runCatching { waitFor { shownViews().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.list && it.childCount > 0 && it.getChildAdapterPosition(it.getChildAt(0)) != RecyclerView.NO_POSITION } } }.getOrElse { throw AssertionError("no slots: ${screenTexts()} ${toast()}") }
    // The first child is the first row laid out, which is taken here as the first open slot.
    slots.getChildAt(0).performClick()
}

/** The logged-in home after a tap on its health-service tile [name]; the tile's app link comes back to the home, as the system hands it. */
internal fun homeTile(backend: Backend, name: String): Home = openHome(backend.server).apply {
    // Records the backend here as well, because this path goes through openHome rather than
    // homeHost.
    server = backend.server
    composeTap(name)
    // Under Robolectric the tile's link is recorded, not launched. The test takes the intent from
    // the activity, or failing that from the application, and passes its data string back to the
    // home. A link with no data fails at the `!!`.
    open(waitFor { shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity }.dataString!!)
}

/** The 我的 tab, then its entry [entry] (textView8 我的预约, textView7 我的订阅, as MyCenterFragment wires them). */
internal fun Home.mine(entry: (CenterMyBinding) -> View) {
    // Setting selectedItemId fires the bottom bar's selection listener just as a tap on the 我的
    // item does.
    activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.emptyMenuItem
    // screen<MyCenterFragment>() waits until that tab is resumed. Its view is then bound, and
    // [entry] chooses which entry to click.
    entry(CenterMyBinding.bind(activity.screen<MyCenterFragment>().requireView())).performClick()
}

/** Submits the shown order page (its button ignores taps in its first 2 s). */
internal fun submitOrderPage(host: NavHostFragment) {
    // The order page must be the current destination, so callers navigate to it first.
    val order = FragmentOrderBinding.bind(host.screenAt(R.id.orderFragment).requireView())
    // A price beginning with ¥ shows that the order's price request has answered. Tapping earlier
    // would submit a page that has not finished loading.
    waitUntil(20) { order.totalprice.text.startsWith("¥") }
    // Advances the paused main looper by 2 s so that the button's start-up guard has passed.
    // Without this the tap would be ignored. Unlike BookingTest's submitOrder, this does not
    // confirm a price notice.
    ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
    order.okBtn.performClick()
}

/** The health check-up: the centre, a package's detail, booking it, my bookings and a booking's detail. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h2000dp")
class CheckupTest {
    /**
     * A fresh backend for each test, so the seeded check-up area starts unchanged every time.
     */
    @get:Rule val backend = Backend()
    private val store get() = backend.server.store
    /**
     * The check-up area is seeded from seed-checkup.json. Tests add bookings through one call and
     * read them back through another, so every call must return the same area. The read happens
     * under the store's lock, the same one booked takes.
     */
    private val state get() = synchronized(store) { store.area { CheckupArea.CheckupState(Seed.load("seed-checkup.json")) } }
    private fun calls(path: String) = backend.server.callsTo(path)

    /** A booking of package [product] (slot [slot]) for the user's family member [person] on [date]. */
    private fun booked(date: LocalDate = nextOpenDay(), product: Long = 6001, slot: Long = 60011, person: Long = 1): CheckupArea.Booking = synchronized(store) {
        // Looks up the seeded user by mobile number. The `!!` fails if the seed does not contain
        // that user.
        val me = store.userByMobile("13800000001")!!
        // Every booking carries the same name and ID number, whatever [person] is. The test also
        // passes linkmanId [person] and status 0. nextBooking++ under the store's lock gives each
        // booking its own id.
        CheckupArea.Booking(state.nextBooking++, me.id, person, state.product(product)!!, date.toString(), slot, "王小明", "510104199001011234", me.mobile, 0)
            .also { state.bookings += it }
    }

    /** The next day package 6001 takes bookings (Monday to Saturday). */
    private fun nextOpenDay() = generateSequence(serverToday().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value != 7 }

    /**
     * Packages are requested for city region 5101, and the centre lists only its shown catalogues.
     */
    @Test fun theCentreShowsTheShownCataloguesAndAsksForTheCitysPackages() {
        val host = homeHost(backend)
        host.navController.navigate(R.id.nav_tab_checkup_center)
        host.screenAt(R.id.nav_tab_checkup_center)
        waitShown("入职体检", "中老年体检", "女性体检")
        assertFalse("专项检查" in screenTexts())   // a catalogue not to be shown
        waitShown("入职基础体检套餐", "¥159", "中老年深度体检", "女性关爱体检")   // the city's packages (5101)
        assertEquals("5101", calls("/checkup/wx/checkupProduct/getDepartmentProductListV4.do").last().params["regionCode"])
    }

    /**
     * The sort sheet reorders the list by price, and the district sheet narrows it to one
     * district.
     */
    @Test fun theCentresSheetsSortThePackagesAndNarrowThemToADistrict() {
        val host = homeHost(backend)
        host.navController.navigate(R.id.nav_tab_checkup_center)
        host.screenAt(R.id.nav_tab_checkup_center)
        waitShown("入职基础体检套餐")
        composeTap("智能排序")
        composeTap("价格从高到低")
        // Checks the order of the texts on screen. `in 0 until` fails when a name is missing,
        // because indexOf gives -1. For example, positions 2, 5 and 8 for 中老年深度体检, 女性关爱体检 and
        // 入职基础体检套餐 pass.
        waitUntil { screenTexts().run { indexOf("中老年深度体检") in 0 until indexOf("女性关爱体检") && indexOf("女性关爱体检") < indexOf("入职基础体检套餐") } }
        // The price-descending choice reaches the backend as sortType "2".
        assertEquals("2", calls("/checkup/wx/checkupProduct/getDepartmentProductListV4.do").last().params["sortType"])
        composeTap("全城区")
        composeTap("锦江区")
        waitUntil { "中老年深度体检" !in screenTexts() && "女性关爱体检" in screenTexts() }   // 青羊区's package goes
        // A district narrows the request's regionCode from 5101 to that district's code.
        assertEquals("510104", calls("/checkup/wx/checkupProduct/getDepartmentProductListV4.do").last().params["regionCode"])
    }

    /**
     * Opens the detail directly with its id argument, which skips the centre.
     */
    @Test fun aPackagesDetailShowsItsPriceAndNoticeAndBookingOpensTheFormForTheDefaultPerson() {
        val host = homeHost(backend)
        host.navController.navigate(R.id.checkUpDetailFragment, Bundle().apply { putLong("id", 6001) })
        host.screenAt(R.id.checkUpDetailFragment)
        waitShown("入职基础体检套餐", "￥159", "立即预约")
        composeTap("立即预约")
        val form = FragmentCheckupInformationBinding.bind(host.screenAt(R.id.checkUpInformationFragment).requireView())
        assertEquals("入职基础体检套餐", form.inspectionName.text.toString())
        waitUntil { form.detailTwo.text.isNotEmpty() }   // the default family member is chosen
    }

    @Test fun aPackagesDetailThatCannotBeLoadedSaysSo() {
        // The removed route is the one the detail page loads its package from.
        backend.server.router.routes.removeIf { it.path == "/checkup/wx/checkupProduct/getProductById.do" }   // the request fails (HTTP 404)
        // Reaches the detail through the tile's app link, not through the nav graph.
        homeTile(backend, "入职基础体检").host.screenAt(R.id.checkUpDetailFragment)
        waitShown("网络异常，请稍后重试")
    }

    /**
     * 下一步 before a day is picked asks for a day. After a day is picked, the slot fills the confirm
     * button and the order gets the product, date and slot.
     */
    @Test fun bookingTakesADayAndSlotFromTheServersCalendarThenGoesToTheOrder() {
        val host = homeHost(backend)
        host.navController.navigate(R.id.checkUpDetailFragment, Bundle().apply { putLong("id", 6002) })
        host.screenAt(R.id.checkUpDetailFragment)
        composeTap(waitFor { screenTexts().firstOrNull { it == "立即预约" } })
        val info = host.screenAt(R.id.checkUpInformationFragment) as CheckUpInformationFragment
        val form = FragmentCheckupInformationBinding.bind(info.requireView())
        // Tapped before any day is picked, so the page must refuse and ask for a date.
        form.next.performClick()
        waitUntil { shown("请选择日期") }
        // The day is picked only after the member is filled in and both calendar loads have
        // answered.
        waitUntil { form.detailTwo.text.isNotEmpty() && calls("/checkup/chkup/calendar/v2/findSubscribeAmountByDaysV3.do").size == 2 }
        // 6002 is seen Mon, Wed and Fri only
        val day = generateSequence(serverToday().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value in listOf(1, 3, 5) }
        // Worked example: if the server's today is a Saturday, tomorrow is Sunday, and the first
        // Monday, Wednesday or Friday after it is Monday.
        pickCalendarDay(form.calendarView, day)
        waitUntil { form.confirmButton.text == "08:00~09:30" }
        assertEquals(day.toString(), form.inspectionDateE.text.toString())
        form.next.performClick()
        assertEquals(R.id.orderFragment, host.navController.currentDestination?.id)
        val order = ViewModelProvider(info.requireActivity())[HomeViewModel::class.java].requestParams
        // The keys are written as the app sends them: subsribeDate and subscirbeTimeId.
        assertEquals(listOf(6002L, day.toString(), 60021L), listOf(order["productId"], order["subsribeDate"], order["subscirbeTimeId"]))
    }

    @Test fun aPackageWithEveryPlaceTakenShowsFullAndCannotBeBooked() {
        // Quota 0 on the package itself, so the detail shows it as full before any calendar is
        // loaded.
        synchronized(store) { state.product(6001)!!.addProperty("quota", 0) }
        val host = homeHost(backend)
        host.navController.navigate(R.id.checkUpDetailFragment, Bundle().apply { putLong("id", 6001) })
        host.screenAt(R.id.checkUpDetailFragment)
        waitShown("入职基础体检套餐", "已约满")
        assertFalse("立即预约" in screenTexts())
    }

    /**
     * Both slots of an open day are filled, so the calendar refuses that day and leaves the date
     * empty.
     */
    @Test fun aFullDayIsRefusedOnTheCalendar() {
        val day = generateSequence(serverToday().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value in listOf(1, 3, 5) }
        // Gives each booking a different person: slot 60021 gives 30 + 1·2 + 0/1 = 32 and 33, and
        // slot 60022 gives 34 and 35. Two bookings fill each slot's quota of 2.
        for (slot in listOf(60021L, 60022L)) repeat(2) { booked(day, 6002, slot, 30L + slot % 10 * 2 + it) }   // quota 2 a slot
        val host = homeHost(backend)
        host.navController.navigate(R.id.checkUpDetailFragment, Bundle().apply { putLong("id", 6002) })
        host.screenAt(R.id.checkUpDetailFragment)
        composeTap(waitFor { screenTexts().firstOrNull { it == "立即预约" } })
        val form = FragmentCheckupInformationBinding.bind(host.screenAt(R.id.checkUpInformationFragment).requireView())
        waitUntil { form.detailTwo.text.isNotEmpty() && calls("/checkup/chkup/calendar/v2/findSubscribeAmountByDaysV3.do").size == 2 }
        // Only scrolls to the day. A full day opens no slot sheet, so pickCalendarDay would time
        // out here.
        form.calendarView.scrollToCalendar(day.year, day.monthValue, day.dayOfMonth)
        waitUntil { shown("当天已无可预约时间，请选择其他日期！") }
        // The refused day never reaches the date field.
        assertEquals("", form.inspectionDateE.text.toString())
    }

    @Test fun aPackageTileBooksForAFamilyMemberAndThePaySheetAnswersUnpaid() {
        val host = homeTile(backend, "入职基础体检").host   // package 6001's app link (type 12)
        host.screenAt(R.id.checkUpDetailFragment)
        composeTap(waitFor { screenTexts().firstOrNull { it == "立即预约" } })
        val form = FragmentCheckupInformationBinding.bind(host.screenAt(R.id.checkUpInformationFragment).requireView())
        waitUntil { form.detailTwo.text.isNotEmpty() }
        form.dateCard.performClick()
        // Item 1 is the member list's second entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)   // 王乐乐, the user's child
        waitUntil { form.detailTwo.text == "王乐乐" && calls("/checkup/chkup/calendar/v2/findSubscribeAmountByDaysV3.do").size >= 2 }
        // nextOpenDay suits 6001, which takes Monday to Saturday.
        pickCalendarDay(form.calendarView, nextOpenDay())
        waitUntil { form.confirmButton.text == "08:00~09:00" }
        form.next.performClick()
        submitOrderPage(host)
        val pay = waitFor { host.childFragmentManager.fragments.filterIsInstance<PayBottomFragment>().firstOrNull()?.view }   // ¥159 due online
        OptionsDialogBinding.bind(pay).actionButton.performClick()
        host.screenAt(R.id.CheckUpSubDetailFragment)   // unpaid: the booking's page
        waitShown("入职基础体检套餐", "王乐乐")
        val b = state.bookings.single()
        assertEquals(listOf(20002L, "王乐乐"), listOf(b.linkmanId, b.realName))
        assertEquals(b.id.toString(), calls("/checkup/wx/checkupSubscribe/prePay.do").single().params["id"])
    }

    /**
     * A ¥599 package left unpaid stays in status -1 and shows 待支付 in 我的预约 under 服务项目.
     */
    @Test fun aPricedPackageLeftUnpaidWaitsForPaymentInMyCheckups() {
        val home = homeTile(backend, "体检套餐")   // the check-up list's app link (type 11)
        val host = home.host
        host.screenAt(R.id.checkupSubscribeListFragment)
        listRow("女性关爱体检").performClick()   // package 6003, ¥599
        composeTap(waitFor { screenTexts().firstOrNull { it == "立即预约" } })
        val form = FragmentCheckupInformationBinding.bind(host.screenAt(R.id.checkUpInformationFragment).requireView())
        waitUntil { form.detailTwo.text.isNotEmpty() && calls("/checkup/chkup/calendar/v2/findSubscribeAmountByDaysV3.do").size >= 2 }
        pickCalendarDay(form.calendarView, generateSequence(serverToday().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value in listOf(2, 4, 6) })   // 6003 is seen Tue, Thu and Sat
        waitUntil { form.confirmButton.text.isNotEmpty() }
        form.next.performClick()
        submitOrderPage(host)
        OptionsDialogBinding.bind(waitFor { host.childFragmentManager.fragments.filterIsInstance<PayBottomFragment>().firstOrNull()?.view }).actionButton.performClick()
        host.screenAt(R.id.CheckUpSubDetailFragment)   // unpaid: the booking's page
        waitShown("女性关爱体检", "待支付", "立即支付")
        // -1 is the status for awaiting payment, the same value
        // cancellingABookingAsksForAReasonThenCancelsIt seeds.
        assertEquals(-1, state.bookings.single().status)
        home.mine { it.textView8 }   // 我的预约
        composeTap("服务项目")
        waitUntil { "待支付" in listRow("女性关爱体检").texts() }
    }

    @Test fun theCheckupTileListsTheCitysPackages() {
        val host = homeTile(backend, "体检套餐").host   // the check-up list's app link (type 11)
        host.screenAt(R.id.checkupSubscribeListFragment)
        waitShown("入职基础体检套餐", "中老年深度体检", "女性关爱体检")
    }

    /**
     * The service tab's row opens the booking's own page, which loads its detail by subscribeId.
     */
    @Test fun myBookingsServiceTabOpensTheCheckupBookingsOwnPage() {
        val b = booked()
        val home = openHome(backend.server)
        home.mine { it.textView8 }   // 我的预约
        composeTap("服务项目")
        listRow("入职基础体检套餐").performClick()
        home.host.screenAt(R.id.CheckUpSubDetailFragment)
        waitShown("入职基础体检套餐", "王小明", "${b.date}, 08:00-09:00")
        assertEquals(b.id.toString(), calls("/checkup/wx/checkupSubscribe/detail.do").last().params["subscribeId"])
    }

    /**
     * By default each call builds a new home. Passing [host] reopens a booking on the same back
     * stack. The waited texts come from booked's fixed name and package 6001's seeded clinic and
     * slot time.
     */
    private fun openBooking(b: CheckupArea.Booking, host: NavHostFragment = homeHost(backend)): NavHostFragment {
        host.navController.navigate(R.id.CheckUpSubDetailFragment, Bundle().apply { putLong("id", b.id) })
        host.screenAt(R.id.CheckUpSubDetailFragment)
        waitShown("入职基础体检套餐", "王小明", "${b.date}, 08:00-09:00", "锦江区社区卫生服务中心")
        return host
    }

    /**
     * A booking for a later day is refused with code 9999 and keeps status 0. One for today
     * becomes status 9.
     */
    @Test fun confirmingTheServiceIsRefusedBeforeTheDayAndDoneOnTheDay() {
        val later = booked()
        val host = openBooking(later)
        composeTap("确认服务")
        press("确定")
        waitUntil { calls("/checkup/wx/checkupSubscribe/confirm.do").any { it.code == "9999" } }   // 未到体检日期
        assertEquals(0, later.status)
        // Today's booking is added after the home is built. Reopening the page loads it afresh.
        val today = booked(serverToday())
        host.navController.popBackStack()
        openBooking(today, host)
        composeTap("确认服务")
        press("确定")
        // Status 9 is a completed service. The reloaded page then drops 确认服务.
        waitUntil { today.status == 9 && "确认服务" !in screenTexts() }   // the page reloads without the done booking's actions
    }

    /**
     * Status 10 is a cancelled booking, whose page offers 删除.
     */
    @Test fun aCancelledBookingIsDeletedFromItsPage() {
        val b = booked().apply { status = 10 }
        openBooking(b)
        composeTap("删除")
        waitUntil { shown("是否删除该订单？") }
        press("确定")
        waitUntil { b.deleted }
    }

    /**
     * After the notice is confirmed, the information form loads the update calendar twice. A new
     * day then moves the booking and counts one change.
     */
    @Test fun changingTheTimeMovesTheBookingToAnotherDayOnce() {
        val b = booked()
        val host = openBooking(b)
        composeTap("修改时间")
        waitUntil { shown("1、体检前一天上午12点后不可再修改；\n\n2、每个预约单仅限修改一次预约时间，是否进行修改") }
        press("确定")
        val info = host.screenAt(R.id.checkUpInformationFragment) as CheckUpInformationFragment
        val form = FragmentCheckupInformationBinding.bind(info.requireView())
        runCatching { waitUntil { form.inspectionName.text == "入职基础体检套餐" && calls("/checkup/chkup/calendar/v2/findSubscribeAmountByDays4UpDateV3.do").size == 2 } }.getOrElse { throw AssertionError("${screenTexts()} ${backend.server.calls.takeLast(6).map { it.path + it.code }}") }
        // The first day after the booked date that is not a Sunday. For example, a Saturday
        // booking moves to the Monday after it.
        val day = generateSequence(LocalDate.parse(b.date).plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value != 7 }
        pickCalendarDay(form.calendarView, day)
        form.next.performClick()
        waitUntil { b.date == day.toString() }
        assertEquals(1, b.modifyTimes)
    }

    /**
     * Without a reason the status stays -1 and a toast asks for one. With a reason the cancel call
     * carries code 31, and the status becomes 10.
     */
    @Test fun cancellingABookingAsksForAReasonThenCancelsIt() {
        val b = booked().apply { status = -1 }   // a priced package's booking awaits payment
        val host = openBooking(b)
        composeTap("取消预约")
        host.screenAt(R.id.cancelCheckUpSubscribeFragment)
        press("确认取消")
        waitUntil { toast() == "请选择原因" }
        assertEquals(-1, b.status)
        press("计划有变暂时不体检")
        press("确认取消")
        waitUntil { b.status == 10 && host.navController.currentDestination?.id == R.id.CheckUpSubDetailFragment }
        assertEquals(listOf("31", "退款/取消申请审核中"), listOf(calls("/checkup/wx/checkupSubscribe/cancel.do").single().params["refundReasonCode"], toast()))
        waitShown("已取消")
    }

    /**
     * The phone number sits in the folded part of the page. Dialling waits for a confirm, and the
     * map waits for an allow.
     */
    @Test fun theClinicIsDialledAfterAConfirmAndShownOnTheMap() {
        val host = openBooking(booked())
        composeTap("展开信息")   // the phone is in the folded part
        composeTap("门诊电话")
        waitUntil { shown("确定拨打电话：028-80000001吗?") }
        press("确定")
        // Robolectric records the dial intent on the application rather than starting a dialler.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:028-80000001"), listOf(dial.action, dial.data.toString()))
        composeTap("门诊地址")
        waitUntil { shown("该服务将由第三方网站提供，请确认是否允许跳转") }   // the map is a third-party page
        press("允许")
        waitUntil { host.navController.currentDestination?.id == R.id.mapFragment }
        // The map destination gets the clinic's latitude as a float argument.
        assertEquals(30.598f, host.navController.currentBackStackEntry!!.arguments!!.getFloat("lat"))
    }

    /**
     * Sharing a booking made for 王乐乐 (20002) loads its share detail by id.
     */
    @Test fun aBookingForAnotherMemberIsSharedWithThem() {
        val b = booked(person = 20002)   // 王乐乐, the user's child
        openBooking(b)
        composeTap("通知Ta")
        waitUntil { shown("微信好友") }   // the share sheet with the booking's link
        assertEquals(b.id.toString(), calls("/checkup/wx/checkupSubscribe/getLinkmanShardDetailById.do").single().params["id"])
    }

    /**
     * Status 9 is a finished booking, which offers 评价. The review page checks the booking first,
     * with businessType 2001, then loads the comment whose id ReviewArea.commentId derives from
     * the booking id.
     */
    @Test fun aFinishedBookingIsReviewedFromItsPage() {
        val b = booked().apply { status = 9 }
        val host = openBooking(b)
        composeTap("评价")
        val form = host.screenAt(R.id.reviewFragment) as ReviewFragment
        assertEquals(listOf(b.id.toString(), "2001"), calls("/comment/productComment/commentProof.do").single().params.let { listOf(it["subId"], it["businessType"]) })
        waitUntil { calls("/comment/productComment/wxAppInfo.do").singleOrNull()?.params?.get("id") == ReviewArea.commentId(b.id).toString() }
        // Each Set…() returns a function, which is called here with the score or the text the form
        // would receive.
        form.apply { SetSatisfaction()(5f); SetHospitalEnv()(4f); SetServiceAttitude()(5f); SetProcessExperience()(4f); SetUserComment()("体检流程顺畅") }
        composeTap("提交")
        waitUntil { calls("/comment/productComment/saveComment.do").singleOrNull()?.code == "0000" }
    }

    /**
     * The page shows the booking's code one digit at a time and loads a QR picture for the booking
     * id.
     */
    @Test fun theConfirmationCodePageShowsTheBookingsCodeAndItsQrPicture() {
        val b = booked()
        val host = openBooking(b)
        composeTap("查看确认码")
        val page = host.screenAt(R.id.checkUpSubDetailQrcodeFragment)
        waitShown("确认码", "支持门诊使用手机扫码识别")
        // The expected digits are the booking id mod 1,000,000, padded to six. For example, id 42
        // gives 0,0,0,0,4,2 and id 1234567 gives 2,3,4,5,6,7. The nodes are matched through their
        // one-character labels, in order.
        assertEquals("%06d".format(b.id % 1_000_000).map { "$it" }, page.requireView().composeNodes().mapNotNull { it.label() }.filter { it.length == 1 })
        waitFor { ViewModelProvider(page)[CheckUpSubDetailQrcodeViewModel::class.java].qrCode.value }
        assertEquals(b.id.toString(), calls("/order/subscribe/confirmQrCode.do").single().params["id"])
    }

    /**
     * A catalogue's own list uses the V3 product endpoint. Its popups sort by price and narrow to
     * a district, where none of catalogue 1's packages remain.
     */
    @Test fun aCataloguesPackagesAreListedAndSortedOrNarrowedInItsPopups() {
        val host = homeHost(backend)
        host.navController.navigate(R.id.nav_tab_checkup_center)
        host.screenAt(R.id.nav_tab_checkup_center)
        composeTap("入职体检")
        val list = FragmentCheckupSubscribListBinding.bind(host.screenAt(R.id.recommendListFragment).requireView())
        waitShown("入职基础体检套餐", "女性关爱体检")   // catalogue 1 only
        assertFalse("中老年深度体检" in screenTexts())
        list.bottomLayout.performClick()
        composeTap("价格从高到低")
        // The sort label changes, and 女性关爱体检 must appear before 入职基础体检套餐. indexOf returns -1 for a
        // missing name, so the range check also fails when that name is absent.
        waitUntil { list.textView57.text == "价格从高到低" && screenTexts().run { indexOf("女性关爱体检") in 0 until indexOf("入职基础体检套餐") } }
        list.filterLayout.performClick()
        composeTap("青羊区")
        waitUntil { list.textView55.text == "青羊区" && "入职基础体检套餐" !in screenTexts() }   // none of the catalogue there
        assertEquals("510105", calls("/checkup/wx/checkupProduct/getDepartmentProductListV3.do").last().params["regionCode"])
    }
}
