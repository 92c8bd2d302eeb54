/*
 * Builds a bottom-sheet list of months for the check-up page and loads one month of booking counts
 * per request, adding each as a MonthItem. A shared request map holds the month string and product
 * id. The load-more listener calls loadMoreData, which sends the map, adds the result, and then
 * moves currentDate and the map's month on by one, so the next load asks for the following month.
 * The first load starts right after the dialog is shown. Tapping a day closes the sheet and moves
 * the fragment's calendar to that day.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import app.checkup.CheckUpMonthAdapter
import app.checkup.MonthItem
import com.fenlatec.yuemiao.databinding.MonthPickerBinding
import org.threeten.bp.LocalDate
import app.util.setClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.showToast

/**
 * 显示月份选择器
 */
fun CheckUpInformationFragment.showMonthPicker(
    date: LocalDate,
    dialog: BottomSheetDialog,
    monthPickerBinding: MonthPickerBinding
) {
    // currentDate and monthParameter are captured by loadMoreData and kept across loads; together
    // they always name the month the next request will fetch.
    var currentDate = date
    // The month is not zero-padded: month 3 of year Y gives "Y-3-01".
    val monthParameter = mutableMapOf<String, Any>("month" to "${date.year}-${date.monthValue}-01")
    // Type 1 takes the product id from viewModel.productId; every other type uses
    // physicalDetails.id.
    if (args.type == 1) {
        monthParameter["productId"] = viewModel.productId
    } else {
        monthParameter["productId"] = viewModel.physicalDetails.id
    }

    // 设置BottomSheetDialog
    dialog.setContentView(monthPickerBinding.root)
    dialog.behavior.apply {
        state = 3
        isDraggable = false
        isGestureInsetBottomIgnored
    }

    // 设置取消按钮点击事件
    monthPickerBinding.titleText.setClickListener {
        dialog.dismiss()
    }

    // 设置日期列表
    monthPickerBinding.recyclerView.layoutManager =
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    val adapter = BaseBinderAdapter().apply {
        addItemBinder(
            MonthItem::class.java, CheckUpMonthAdapter { calendarDay, _ ->
                if (calendarDay != null) {
                    dialog.dismiss() // 关闭对话框
                    binding.calendarView.setOnCalendarInterceptListener(null) // 取消上一次的监听
                    val selectedCalendarDay = binding.calendarView.selectedCalendar
                    // 如果是同一个月，重新加载日期
                    if (calendarDay.year == selectedCalendarDay.year && calendarDay.month == selectedCalendarDay.month) {
                        val newDate = LocalDate.of(
                            calendarDay.year,
                            calendarDay.month,
                            calendarDay.day
                        )
                        loadCheckUpDays(
                            viewModel.productId,
                            "${calendarDay.year}-${calendarDay.month}-01",
                            newDate
                        )
                    }
                    // This runs in both cases, after any reload above.
                    binding.calendarView.l(
                        calendarDay.year,
                        calendarDay.month,
                        calendarDay.day
                    ) // 设置选中日期
                }
            }
        )
    }
    monthPickerBinding.recyclerView.adapter = adapter
    dialog.show()

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        // The request waits until the fragment is resumed, so a load started while paused is
        // delayed rather than run in the background.
        lifecycleScope.launchWhenResumed {
            // Type 1 uses the 4UpDate endpoint. Both endpoints receive the same map.
            val resp = if (args.type != 1) {
                App.apiService.checkupFindSubscribeAmountByDaysV3(monthParameter)
            } else {
                App.apiService.checkupFindSubscribeAmountByDays4UpDateV3(monthParameter)
            }
            if (resp.ok && resp.data != null) {
                // The item is labelled from currentDate before it is advanced, so it matches the
                // month just fetched.
                adapter.addData(MonthItem(currentDate.year, currentDate.monthValue, resp.data!!))
                adapter.loadMoreModule.loadMoreComplete()
                // The month only advances on success. For example, month 12 of year Y becomes
                // month 1 of Y+1. After a failure the month stays the same, so a retry asks for it
                // again.
                currentDate = currentDate.plusMonths(1)
                monthParameter["month"] = "${currentDate.year}-${currentDate.monthValue}-01"
            } else {
                showToast(resp.msg)
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    adapter.loadMoreModule.setOnLoadMoreListener {
        loadMoreData()
    }
    // This starts the first load without waiting for a scroll to the end.
    adapter.loadMoreModule.loadMoreToLoading()
}
