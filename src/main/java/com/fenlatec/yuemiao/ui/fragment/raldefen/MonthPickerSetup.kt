/*
 * Shows a bottom-sheet list of months and fills it from the server one month per load-more
 * request. setUp builds the request map, then configures and shows the dialog, and registers a
 * listener that advances a local month cursor. It starts the first load last. Tapping a day closes
 * the sheet and passes the date to the fragment's calendar view. Work days are reloaded when that
 * date falls in the month already selected there.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.MonthAdapter
import app.booking.MonthItem
import com.haibin.calendarview.Calendar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.databinding.MonthPickerBinding
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.showToast
import org.threeten.bp.LocalDate
import network.ApiClient
import app.util.setClickListener

class MonthPickerSetup(private val month: LocalDate, private val dialog: BottomSheetDialog, private val binding: MonthPickerBinding, private val fragment: RaldeFenInspectionInformationFragment) {
    fun setUp() {
        // This is a local cursor that the load-more closure advances, while the constructor value
        // stays the first month requested.
        var month = this.month
        val param = mutableMapOf<String, Any>().apply {
            // The month is not zero-padded, so March 2024 is sent as 2024-3-01.
            this["month"] = "${month.year}-${month.monthValue}-01"
            // Type 1 takes the product id from selectedId, and any other type takes it from
            // productRow.
            if (fragment.args.type == 1) {
                this["productId"] = fragment.viewModel.selectedId
            } else this["productId"] = fragment.viewModel.productRow.id
        }
        dialog.setContentView(binding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.setDraggable(false)
        dialog.behavior.isGestureInsetBottomIgnored
        binding.titleText.setClickListener {
            dialog.dismiss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)

        val adapter = SelectedAdapter()
        adapter.addItemBinder(MonthItem::class.java, MonthAdapter { calendar: Calendar?, isClick: Boolean ->
            calendar?.let {
                dialog.dismiss()
                fragment.binding.calendarView.setOnCalendarInterceptListener(null)
                // This shadows the paging cursor, so here month is the calendar view's current
                // selection.
                val month = fragment.binding.calendarView.selectedCalendar
                // Work days are fetched again only when the tapped day is in the selected year and
                // month. For example, tapping 2024-5-20 while May 2024 is selected reloads them.
                if (calendar.year == month.year && calendar.month == month.month) {
                    val selected = LocalDate.of(calendar.year, calendar.month , calendar.day)
                    fragment.getWorkDays(fragment.viewModel.selectedId, "${calendar.year}-${calendar.month}-01", selected)
                }
                fragment.binding.calendarView.l(calendar.year, calendar.month, calendar.day)
            }
        }, null)

        binding.recyclerView.adapter = adapter
        dialog.show()
        // Each load-more request fetches one month and then moves on to the next
        adapter.loadMoreModule.setOnLoadMoreListener {
            fragment.lifecycleScope.launchWhenResumed {
                val response = if (fragment.args.type != 1) {
                    ApiClient.service.inspectionFindSubscribeAmountByDaysV3(param)
                } else {
                    ApiClient.service.inspectionFindSubscribeAmountByDays4UpDateV3(param)
                }

                // The cursor advances only on success, so a retry after loadMoreFail requests the
                // same month again.
                if (response.ok && response.data != null) {
                    adapter.addData(MonthItem(month.year, month.monthValue, response.data))
                    adapter.loadMoreModule.loadMoreComplete()
                    month = month.plusMonths(1)
                    // For example, a cursor at December 2024 moves to January 2025, and the next
                    // request sends 2025-1-01.
                    param["month"] = "${month.year}-${month.monthValue}-01"
                } else {
                    fragment.showToast(response.msg)
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        // This is called after the listener is registered, since every month is fetched through
        // that listener.
        adapter.loadMoreModule.loadMoreToLoading()
    }
}
