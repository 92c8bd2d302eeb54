/*
 * Shows a bottom-sheet month picker whose list grows by one month per load-more request, with each
 * month fetched from the network service. A picked day is sent back to the fragment's calendar.
 * show() fills the request map, sets up the dialog and adapter, and registers the load-more
 * listener before it starts loading. The listener and show() share the mutable map and the current
 * month. OnCalendarSelected is the per-day callback passed to each month's view.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.databinding.MonthPickerBinding
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.showToast
import app.checkup.ui.MonthItem
import app.checkup.ui.MonthViewAdapter
import app.network.YueMiaoNetwork
import app.util.setClickListener

class MonthPickerSetup(
    private val selectedDate: org.threeten.bp.LocalDate,
    private val dialog: BottomSheetDialog,
    private val binding: MonthPickerBinding,
    private val fragment: CheckUpInformationFragment
) {

    class OnCalendarSelected(
        private val dialog: BottomSheetDialog,
        private val fragment: CheckUpInformationFragment
    ) {

        /**
         * A null calendar is ignored and the boolean is unused; otherwise the dialog closes and
         * the fragment's calendar is updated.
         */
        fun onDateSelected(calendar: com.haibin.calendarview.Calendar?, boolean: Boolean) {
            if (calendar != null) {
                dialog.dismiss()

                fragment.binding.calendarView.setOnCalendarInterceptListener(null)

                // This is read before the l call below, so the comparison uses the selection as it
                // was before this pick.
                val selectedCalendar = fragment.binding.calendarView.selectedCalendar

                // Reload the month only when the picked day lies in the month already selected
                if (calendar.getYear() == selectedCalendar.getYear() && calendar.getMonth() == selectedCalendar.getMonth()
                ) {
                    // LocalDate.of takes a 1-based month and throws if the day does not exist in
                    // that month.
                    val date = org.threeten.bp.LocalDate.of(calendar.getYear(), calendar.getMonth(), calendar.getDay())

                    fragment.loadCheckUpDays(
                        fragment.viewModel.productId,
                        "${calendar.getYear()}-${calendar.getMonth()}-01",
                        date
                    )
                }

                fragment.binding.calendarView.l(

                    calendar.getYear(), calendar.getMonth(), calendar.getDay()
                )
            }
        }

    }

    fun show() {
        var current = selectedDate
        // The map is shared with the load-more listener, which rewrites "month" after each
        // success; months are not zero-padded, so March gives "-3-01".
        val map = mutableMapOf<String, Any>()

        map["month"] = "${current.year}-${current.monthValue}-01"
        // Type 1 sends viewModel.productId and other types send the physical details id; the
        // listener below makes the same type check to pick the endpoint.
        if (fragment.args.type == 1) {
            map["productId"] = fragment.viewModel.productId

        } else {
            map["productId"] = fragment.viewModel.physicalDetails.id

        }

        dialog.setContentView(binding.root)
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
            isGestureInsetBottomIgnored
        }

        binding.titleText.setClickListener { dialog.dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
        val adapter = SelectedAdapter()
        adapter.addItemBinder(MonthItem::class.java, MonthViewAdapter(OnCalendarSelected(dialog, fragment)::onDateSelected), null)

        binding.recyclerView.adapter = adapter
        dialog.show()
        // Each load-more request fetches one month and then advances to the next
        adapter.loadMoreModule.setOnLoadMoreListener {

            // launchWhenResumed holds the request until the fragment is resumed.
            fragment.lifecycleScope.launchWhenResumed {

                val resp = if (fragment.args.type != 1) {
                    YueMiaoNetwork.getService().checkupFindSubscribeAmountByDaysV3(map)
                } else {
                    YueMiaoNetwork.getService().checkupFindSubscribeAmountByDays4UpDateV3(map)
                }
                if (resp.ok && resp.data != null) {
                    adapter.addData(MonthItem(current.year, current.monthValue, resp.data))
                    adapter.loadMoreModule.loadMoreComplete()
                    // The month advances only on success, and month 12 of year Y is followed by
                    // "(Y+1)-1-01". A failed month leaves the map unchanged, so the next load-more
                    // asks for the same month again.
                    current = current.plusMonths(1L)
                    map["month"] = "${current.year}-${current.monthValue}-01"
                } else {
                    // On failure the server message is shown, nothing is appended and load-more is marked failed.
                    fragment.showToast(resp.msg)
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }

        // This puts load-more into its loading state, which runs the listener above for the first
        // month, so the listener must be registered before this call.
        adapter.loadMoreModule.loadMoreToLoading()
    }
}
