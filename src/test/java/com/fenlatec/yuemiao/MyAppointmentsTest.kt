package com.fenlatec.yuemiao

import app.navigation2.GlobalDirections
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

/** My appointments: the list, an appointment's detail, cancelling with a reason, deleting a cancelled one. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyAppointmentsTest : BookingScreens() {
    /** A flu shot booked for the default family member in the first open slot (as the order page books it); its id. */
    private fun booked(): Long = runBlocking {
        val day = vm.apiService.findSubscribeAmountByDaysV3(mapOf("departmentVaccineId" to 1001, "month" to java.time.LocalDate.now().toString())).data!!.keys.min()
        vm.apiService.addSubscribe(mapOf("departmentVaccineId" to 1001, "linkmanId" to 20001, "subscribeDate" to day, "subscirbeTime" to 11)).data!!.subscribeId
    }

    private fun detail(id: Long): FragmentOrderDetailBinding {
        nav.navigate(OrderFragmentDirections.toSubDetail(id))
        val page = FragmentOrderDetailBinding.bind(screen<SubDetailFragment>().requireView())
        waitUntil { page.tvStatus.text.isNotEmpty() }
        return page
    }

    @Test fun myAppointmentsListTheBookingByStatusAndItsRowOpensTheDetail() {
        val id = booked()
        nav.navigate(GlobalDirections.subListAction(title = "我的预约"))
        val list = screen<SubListFragment>()
        val page = waitFor { list.childFragmentManager.fragments.filterIsInstance<ListFragment>().firstOrNull()?.takeIf { it.adapter.data.isNotEmpty() } }
        val row = page.adapter.data.single() as SubscribeVo
        assertEquals(listOf(id.toString(), "流感疫苗(四价)", "已预约"), listOf(row.subscribe.id.toString(), row.vaccine.name, texts().first { it == "已预约" }))
        val tabs = com.fenlatec.yuemiao.databinding.FragmentSubListBinding.bind(list.requireView()).tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "已取消" }.select()
        waitUntil { calls("/order/subscribe/pageList.do").any { it.params["status"] == "10" } }
        nav.navigate(SubListFragmentDirections.actionToSubDetail(id = row.subscribe.id, multipleStatus = row.subscribe.multipleStatus))   // as the row's tap
        val detail = FragmentOrderDetailBinding.bind(screen<SubDetailFragment>().requireView())
        waitUntil { detail.tvStatus.text.isNotEmpty() }
        waitUntil { texts().containsAll(listOf("锦江区社区卫生服务中心", "王小明", "已预约")) }
    }

    @Test fun cancellingWithAReasonCancelsTheBookingAndASecondCancelIsRefused() {
        val id = booked()
        val page = detail(id)
        assertEquals("取消预约", page.btnSecond.text.toString())
        page.btnSecond.performClick()
        val form = FragmentRefundRequestBinding.bind(screen<RefundRequesFragment>().requireView())
        form.submitButton.performClick()
        assertTrue(toasted("请选择原因"))
        form.checkBox14.performClick()
        form.submitButton.performClick()
        screen<SubDetailFragment>()
        assertEquals(4, booking.orders.single { it.id == id }.status)
        assertEquals("10", calls("/order/subscribe/cancel.do").single().params["refundReasonCode"])
    }

    @Test fun aCancelledBookingIsDeletedFromItsDetailAndLeavesTheList() {
        val id = booked()
        runBlocking { vm.apiService.cancelOrder(mapOf("subscribeId" to id, "refundReasonCode" to "10")) }
        nav.navigate(GlobalDirections.subListAction(title = "我的预约"))
        screen<SubListFragment>()
        val page = detail(id)
        assertEquals("删除", page.btnFirst.text.toString())
        page.btnFirst.performClick()
        screen<SubListFragment>()
        assertEquals("0000", calls("/order/subscribe/remove.do").single().code)
        assertTrue(runBlocking { vm.apiService.getSubDetail(id) }.notOk)
    }
}
