/*
 * Shows an expanded, non-draggable bottom sheet that lists months and applies the picked day to
 * the fragment's calendar. Months are fetched one at a time through the adapter's load-more
 * module. The request map is built once from the navigation type and then reused. Each successful
 * page appends a MonthItem and advances date and map["month"] together, so the next load asks for
 * the following month. A failed load leaves both unchanged, so a retry repeats the same month.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.databinding.MonthPickerBinding
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import app.network.YueMiaoNetwork
import app.util.setClickListener
import zl.f

private suspend fun showMonthPickerDialog(
    d: f,
    dialog: BottomSheetDialog,
    binding: MonthPickerBinding,
    fragment: VaccinationInformationFragment
) {
    // Mutable copy of d. Only the load-more callback advances it, and only after a page succeeds.
    var date = d
    val map: MutableMap<String, Any?> = LinkedHashMap()
    // The month is not zero-padded, so month 3 gives "<year>-3-01".
    map["month"] = "${date.year}-${date.monthValue}-01"
    when (fragment.navArgs.type) {
        1 -> {
            map["departmentVaccineId"] = fragment.viewModel.subscribeDetail.subscribe.departmentVaccineId
            map["vaccIndex"] = fragment.viewModel.totalCount
        }
        else -> {
            // getValue throws if departmentVaccineId was never put in requestParams, while a
            // missing isLottery falls back to 0.
            map["departmentVaccineId"] = fragment.viewModel.requestParams.getValue("departmentVaccineId")
            map["isLottery"] = fragment.viewModel.requestParams.getOrDefault("isLottery", 0)
            map["vaccIndex"] = fragment.viewModel.totalCount
        }
    }
    dialog.setContentView(binding.root)
    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    dialog.behavior.isDraggable = false
    dialog.behavior.isGestureInsetBottomIgnored
    binding.cancel.setClickListener {
        dialog.dismiss()
    }
    binding.recyclerView.layoutManager =
        LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)
    val adapter = SelectedAdapter()
    adapter.addItemBinder(MonthItem::class.java, CalendarMonthAdapter { calendar, _ ->
        if (calendar == null) return@CalendarMonthAdapter
        // Runs only for a non-null pick, and the sheet is dismissed before the fragment's calendar
        // is touched.
        dialog.dismiss()
        fragment.binding.calendarView.setOnCalendarInterceptListener(null)
        val current = fragment.binding.calendarView.selectedCalendar
        // 选中的日期与当前日历同一个月时，重新加载该月数据
        if (calendar.m() == current.m() && calendar.f() == current.f()) {
            // This d shadows the parameter and is local to this callback, so the paging date is
            // unaffected.
            val d = f.of(calendar.m(), calendar.f(), calendar.d())
            fragment.loadWorkDaysWithDefaults(
                fragment.viewModel.totalCount,
                "${calendar.m()}-${calendar.f()}-01",
                d
            )
        }
        // Runs for every non-null pick, after the optional reload above.
        fragment.binding.calendarView.l(calendar.m(), calendar.f(), calendar.d())
    }, null)
    binding.recyclerView.adapter = adapter
    dialog.show()
    adapter.loadMoreModule.setOnLoadMoreListener {
        // 加载更多
        fragment.lifecycleScope.launchWhenResumed {
            // The navigation type that shaped the map also picks which service method receives it.
            val resp = when (fragment.navArgs.type) {
                1 -> YueMiaoNetwork.getService().findSubscribeAmountByDays4UpDateV3(map)
                else -> YueMiaoNetwork.getService().findSubscribeAmountByDaysV3(map)
            }
            if (resp.ok && resp.data != null) {
                adapter.addData(MonthItem(date.year, date.monthValue, resp.data))
                adapter.loadMoreModule.loadMoreComplete()
                date = date.plusMonths(1)
                map["month"] = "${date.year}-${date.monthValue}-01"
            } else {
                fragment.showToast(resp.msg)
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }
    // This comes after the listener is set and the dialog is shown, so the first page requested is
    // the month built from the initial d.
    adapter.loadMoreModule.loadMoreToLoading() // 第一次手动触发加载
}
