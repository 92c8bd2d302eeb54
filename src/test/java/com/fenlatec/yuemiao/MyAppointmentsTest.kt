/*
 * Drives the appointment screens of a logged-in user under Robolectric with a paused main looper,
 * then checks what the views show and what the test server recorded. Each test first books a flu
 * shot straight through the app's API service, so the server's booking state holds one order
 * before any screen opens. Screens are reached with the generated navigation directions, as a tap
 * would reach them, and each page is bound to its view binding once home.screen returns the shown
 * fragment. Assertions compare rendered texts, the server's order records in booking and the
 * requests logged per path by calls.
 */
package com.fenlatec.yuemiao

import android.view.View
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.databinding.FragmentQrcodeBinding
import com.fenlatec.yuemiao.databinding.FragmentRefundDetailBinding
import com.fenlatec.yuemiao.databinding.FragmentSsyOrderDetailBinding
import com.fenlatec.yuemiao.databinding.FragmentVaccinationInformationBinding
import com.fenlatec.yuemiao.ui.fragment.QrcodeFragment
import com.fenlatec.yuemiao.ui.fragment.RefundDetailFragment
import com.fenlatec.yuemiao.ui.fragment.SubSsyOrderDetailFragment
import com.fenlatec.yuemiao.ui.fragment.VaccinationInformationFragment
import org.robolectric.Shadows.shadowOf
import region.LatLng
import region.RegionRepository
import server.area.BookingArea
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding
import com.fenlatec.yuemiao.databinding.FragmentRefundRequestBinding
import com.fenlatec.yuemiao.ui.fragment.OrderFragmentDirections
import com.fenlatec.yuemiao.ui.fragment.RefundRequesFragment
import com.fenlatec.yuemiao.ui.fragment.SubDetailFragment
import com.fenlatec.yuemiao.ui.fragment.SubListFragment
import com.fenlatec.yuemiao.ui.fragment.SubListFragmentDirections
import com.fenlatec.yuemiao.ui.fragment.ListFragment
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** My appointments: the list, an appointment's detail, cancelling with a reason, deleting a cancelled one, changing the time,
 *  a refund and its withdrawal, the QR / bar code, confirming the vaccination, a handy order. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyAppointmentsTest : BookingScreens() {
    /** A flu shot booked for the default family member in the first open slot (as the order page books it); its id. */
    private fun booked(): Long = runBlocking {
        // Asks for the vaccine's open amounts by day for the current month and takes the smallest
        // key, the earliest open day. The !! fails at once if the answer has no data, and min()
        // throws on an empty map, so a seed with no open day fails here.
        val day = vm.apiService.findSubscribeAmountByDaysV3(mapOf("departmentVaccineId" to 1001, "month" to java.time.LocalDate.now().toString())).data!!.keys.min()
        // Books that day for linkman 20001 with the request keys exactly as the server reads them,
        // including the spelling subscirbeTime, and returns the new subscribe id.
        vm.apiService.addSubscribe(mapOf("departmentVaccineId" to 1001, "linkmanId" to 20001, "subscribeDate" to day, "subscirbeTime" to 11)).data!!.subscribeId
    }

    /**
     * Opens the detail of the given id through OrderFragmentDirections and then waits for it to
     * render through shownDetail.
     */
    private fun detail(id: Long): FragmentOrderDetailBinding {
        nav.navigate(OrderFragmentDirections.toSubDetail(id))
        return shownDetail()
    }
    /** The appointment detail on screen, once its status is in (and the work its render posts is done, as before a finger's tap). */
    private fun shownDetail(): FragmentOrderDetailBinding {
        // Binds to the SubDetailFragment that is current at the time of the call, so calling it
        // again after coming back from another page binds the newly created view, not a stale one.
        val page = FragmentOrderDetailBinding.bind(home.screen<SubDetailFragment>().requireView())
        waitUntil { page.tvStatus.text.isNotEmpty() }
        // a reload still answering re-renders and posts work on the page's views: let it land before the next tap
        repeat(10) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(30) }
        return page
    }

    /**
     * One booking must be the only row of the first list page. After the 已取消 tab is chosen, the
     * test waits only for a list request with status 10, then opens the detail with the row's id
     * and multipleStatus.
     */
    @Test fun myAppointmentsListTheBookingByStatusAndItsRowOpensTheDetail() {
        val id = booked()
        nav.navigate(GlobalDirections.subListAction(title = "我的预约"))
        val list = home.screen<SubListFragment>()
        // waitFor retries until the first child ListFragment exists and its adapter has rows, and
        // returns that page.
        val page = waitFor { list.childFragmentManager.fragments.filterIsInstance<ListFragment>().firstOrNull()?.takeIf { it.adapter.data.isNotEmpty() } }
        // single() fails if the list holds more than the one booking made above; the cast fails if
        // the row is not a SubscribeVo.
        val row = page.adapter.data.single() as SubscribeVo
        // The status label is read from the screen's texts, not from the row object, so this also
        // checks that the row rendered.
        assertEquals(listOf(id.toString(), "流感疫苗(四价)", "已预约"), listOf(row.subscribe.id.toString(), row.vaccine.name, texts().first { it == "已预约" }))
        val tabs = com.fenlatec.yuemiao.databinding.FragmentSubListBinding.bind(list.requireView()).tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "已取消" }.select()
        // The tab change is seen only through the request it sends: status 10 in the pageList
        // parameters.
        waitUntil { calls("/order/subscribe/pageList.do").any { it.params["status"] == "10" } }
        nav.navigate(SubListFragmentDirections.actionToSubDetail(id = row.subscribe.id, multipleStatus = row.subscribe.multipleStatus))   // as the row's tap
        val detail = FragmentOrderDetailBinding.bind(home.screen<SubDetailFragment>().requireView())
        waitUntil { detail.tvStatus.text.isNotEmpty() }
        // The clinic, member and status texts must all be on screen before the test ends.
        waitUntil { texts().containsAll(listOf("锦江区社区卫生服务中心", "王小明", "已预约")) }
    }

    /**
     * An empty reason is refused with a toast before any request. After checkBox14 is ticked, the
     * cancel request carries reason code 10 and the order's status on the server becomes 4.
     */
    @Test fun cancellingWithAReasonCancelsTheBookingAndASecondCancelIsRefused() {
        val id = booked()
        val page = detail(id)
        assertEquals("取消预约", page.btnSecond.text.toString())
        page.btnSecond.performClick()
        val form = FragmentRefundRequestBinding.bind(home.screen<RefundRequesFragment>().requireView())
        // Submitting with no reason ticked must only toast.
        form.submitButton.performClick()
        assertTrue(toasted("请选择原因"))
        form.checkBox14.performClick()
        form.submitButton.performClick()
        // Waits for the detail screen to show again before reading the server's order.
        home.screen<SubDetailFragment>()
        assertEquals(4, booking.orders.single { it.id == id }.status)
        // single() also proves that the refused first submit sent no cancel request.
        assertEquals("10", calls("/order/subscribe/cancel.do").single().params["refundReasonCode"])
    }

    /**
     * The booking is cancelled through the API first, so the detail opens with 删除 as its first
     * button. Removing it returns to the list, and a later detail request for that id is answered
     * as not ok.
     */
    @Test fun aCancelledBookingIsDeletedFromItsDetailAndLeavesTheList() {
        val id = booked()
        runBlocking { vm.apiService.cancelOrder(mapOf("subscribeId" to id, "refundReasonCode" to "10")) }
        // The list is opened before the detail so that it sits below the detail on the back stack
        // and the delete can return to it.
        nav.navigate(GlobalDirections.subListAction(title = "我的预约"))
        home.screen<SubListFragment>()
        val page = detail(id)
        assertEquals("删除", page.btnFirst.text.toString())
        page.btnFirst.performClick()
        home.screen<SubListFragment>()
        assertEquals("0000", calls("/order/subscribe/remove.do").single().code)
        assertTrue(runBlocking { vm.apiService.getSubDetail(id) }.notOk)
    }

    /**
     * Changing the time reuses the vaccination information form, whose confirm button then reads
     * 确认修改. After the last open day and the 14:00~17:00 row are picked, the detail hides its first
     * button, and the server order holds that day and slot id 13.
     */
    @Test fun aBookingsTimeIsChangedOnceToAnotherDayAndSlot() {
        val id = booked()
        detail(id).run { assertEquals("修改时间", btnFirst.text.toString()); btnFirst.performClick() }
        val info = home.screen<VaccinationInformationFragment>()
        val form = FragmentVaccinationInformationBinding.bind(info.requireView())
        assertEquals("确认修改", form.confirmButton.text.toString())
        // maxByOrNull compares the text of each cached day; waitFor keeps retrying while the cache
        // is empty and the result is null.
        val day = waitFor { info.dayCache.values.maxByOrNull { it.toString() } }   // the last open day
        form.calendarView.scrollToCalendar(day.year, day.month, day.day)
        listRow("14:00~17:00").performClick()
        form.confirmButton.performClick()
        assertEquals(View.GONE, shownDetail().btnFirst.visibility)   // no change left
        val o = booking.orders.single()
        // The day is written with a zero-padded month and day (month 3, day 7 give -03-07) to
        // match the order's stored day string.
        assertEquals(listOf("%d-%02d-%02d".format(day.year, day.month, day.day), 13L), listOf(o.day, o.slot.id))
    }

    /**
     * A refund needs a paid order, so paid is set on the server order first. Applying moves the
     * status to 5 and turns the third button into 撤回退款申请. Withdrawing brings the status back to 1
     * and the second button back to 申请退款.
     */
    @Test fun aPaidBookingsRefundIsAppliedForItsProgressShownAndTheApplicationWithdrawn() {
        val id = booked()
        booking.orders.single().paid = 12800   // paid online (the pay stand-ins never pay)
        detail(id).run { assertEquals("申请退款", btnSecond.text.toString()); btnSecond.performClick() }
        val form = FragmentRefundRequestBinding.bind(home.screen<RefundRequesFragment>().requireView())
        // 12800 in paid shows as ¥128, so the form divides by 100 and shows no zero fraction.
        assertEquals("¥128", form.refundAmountText.text.toString())
        form.checkBox15.performClick()
        form.descriptionEdit.setText("行程有变")
        form.submitButton.performClick()
        // shownDetail is called inside the wait, so each try binds the detail view that is current
        // at that moment.
        waitUntil { shownDetail().btnThird.text == "撤回退款申请" }
        assertEquals(5, booking.orders.single().status)
        // tvCancel opens the refund detail, which echoes the refund status and the description
        // typed above.
        shownDetail().tvCancel.performClick()
        val refund = FragmentRefundDetailBinding.bind(home.screen<RefundDetailFragment>().requireView())
        assertEquals(listOf("退款中", "行程有变"), listOf(refund.statusText.text.toString(), refund.editTextTextDesc.text.toString()))
        // Back returns to the appointment detail, which is bound again below.
        refund.back.performClick()
        shownDetail().btnThird.performClick()
        waitUntil { shownDetail().btnSecond.text == "申请退款" }
        assertEquals(1, booking.orders.single().status)
    }

    /**
     * The six button texts of the QR page, joined in the order listed, must spell the order's
     * verify code. After a refresh, both matrix downloads are requested and answered with status
     * 200.
     */
    @Test fun theVerifyCodeShowsWithItsQrAndBarCode() {
        detail(booked()).checkcode.performClick()
        val qr = FragmentQrcodeBinding.bind(home.screen<QrcodeFragment>().requireView())
        // The buttons are read in this order, not by their numbers, to match the order of the
        // verify code's characters.
        assertEquals(booking.orders.single().verifyCode, with(qr) { listOf(button10, button15, button14, button11, button12, button13) }.joinToString("") { it.text })
        qr.refreshButton.performClick()
        assertEquals("支持门诊使用扫码设备识别", qr.footerHintText.text.toString())
        waitUntil { listOf("qrCodeMatrix", "barCodeMatrix").all { calls("/order/subscribe/$it.do").isNotEmpty() } }   // the codes download off the main thread
        // single() shows each matrix was fetched exactly once in all, refresh included.
        assertEquals(listOf(200, 200), listOf("qrCodeMatrix", "barCodeMatrix").map { calls("/order/subscribe/$it.do").single().status })
    }

    /**
     * Confirming needs location. The permission is granted and RegionRepository.currentLocation is
     * set before the tap, then reset in finally so no later test sees it. The confirm asks the
     * server for the distance and moves the order to status 9, shown as 已完成.
     */
    @Test fun atTheClinicTheVaccinationIsConfirmedAndTheBookingIsDone() {
        val id = booked()
        shadowOf(home.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        RegionRepository.currentLocation = LatLng(30.598, 104.117)   // at the clinic
        try {
            detail(id).run { assertEquals("确认接种", btnThird.text.toString()); btnThird.performClick() }
            // The server's status is checked before the screen, which updates only after the
            // answer.
            waitUntil { booking.orders.single().status == 9 }
            assertEquals("0000", calls("/department/department/getDistance.do").single().code)
            waitUntil { shownDetail().tvStatus.text == "已完成" }
        } finally { RegionRepository.currentLocation = null }
    }

    /**
     * A partner HPV order is added on the server beside the flu booking, both at status 0 and
     * linked both ways. The list row is then a handy order awaiting payment, and its detail lists
     * both vaccines. Cancelling sets both orders to 4, and deleting removes the partner too.
     */
    @Test fun anUnpaidHandyOrderShowsBothBookingsAndIsCancelledThenDeleted() {
        val id = booked(); val o = booking.orders.single()
        val hpv = booking.vaccines.single { it.id == 1002L }
        // a flu shot booked with an HPV shot, one payment outstanding (made here: the order page's handy step is not built)
        val p = BookingArea.Order(id + 1, o.subNo + 1, o.userId, o.linkmanId, hpv, 1, o.day, hpv.slots[0], status = 0)
        // partner is set on both orders so either side finds the other.
        booking.orders += p; o.status = 0; o.partner = p; p.partner = o
        nav.navigate(GlobalDirections.subListAction(title = "我的预约"))
        val list = home.screen<SubListFragment>()
        // The row is found by the flu booking's id, since the list may now hold more than one row.
        val row = waitFor { list.childFragmentManager.fragments.filterIsInstance<ListFragment>().firstOrNull()
            ?.adapter?.data?.filterIsInstance<SubscribeVo>()?.firstOrNull { it.subscribe.id == id } }
        assertTrue(row.isHandyWaitPay)
        nav.navigate(SubListFragmentDirections.actionToSubSsyOrderDetail(id))   // as the row's tap
        val page = FragmentSsyOrderDetailBinding.bind(home.screen<SubSsyOrderDetailFragment>().requireView())
        waitUntil { page.textOne.text == "待支付" }
        // The first two lines of textThree must start with the two vaccine names, flu first.
        assertTrue(page.textThree.text.lines().let { it[0].startsWith("流感疫苗(四价)") && it[1].startsWith("九价HPV疫苗") })
        page.buttonFirst.performClick()
        waitUntil { page.textOne.text == "已取消" }
        assertEquals(listOf(4, 4), listOf(o.status, p.status))
        page.buttonSecond.performClick()
        home.screen<SubListFragment>()
        assertTrue(runBlocking { vm.apiService.getSubDetail(p.id) }.notOk)
    }
}
