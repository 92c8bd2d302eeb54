/*
 * Handles a date picked in a bottom sheet. For a non-null pick it dismisses the dialog and clears
 * the calendar view's intercept listener. It then asks the fragment to reload work days when the
 * pick falls in the currently selected month, and finally passes the picked year, month and day to
 * the calendar view.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haibin.calendarview.Calendar
import org.threeten.bp.LocalDate

class DateSelectListener(
    private val dialog: BottomSheetDialog,
    private val fragment: RaldeFenInspectionInformationFragment
) : (Calendar?, Boolean) -> Unit {
    override fun invoke(selectedCalendar: Calendar?, isClick: Boolean) {
        onDateSelected(selectedCalendar, isClick)
    }

    private fun onDateSelected(selectedCalendar: Calendar?, isClick: Boolean) {
        // A null pick does nothing, so the dialog stays open and any intercept listener stays in
        // place.
        if (selectedCalendar != null) {
            dialog.dismiss()


            // Removes any intercept listener, such as NoOpCalendarListener, which intercepts every
            // date.
            fragment.binding.calendarView.setOnCalendarInterceptListener(null)

            val currentCalendar = fragment.binding.calendarView.selectedCalendar
            // Work days are reloaded only when the picked date's getYear() and getMonth() match the calendar's
            // current selection. The request string always uses day "01".
            if (selectedCalendar.getYear() == currentCalendar.getYear() && selectedCalendar.getMonth() == currentCalendar.getMonth()) {
                // requestDate keeps the real day while the string uses day 01, so month 3 and day
                // 15 give a requestDate on day 15 and a string ending in "-3-01".
                val requestDate = LocalDate.of(
                    selectedCalendar.getYear(),
                    selectedCalendar.getMonth(), selectedCalendar.getDay()
                )
                fragment.getWorkDays(
                    fragment.viewModel.selectedId,
                    selectedCalendar.getYear().toString() + "-" + selectedCalendar.getMonth() + "-" + "01",
                    requestDate
                )
            }
            // Runs for every non-null pick, after any work-day reload has been requested.
            fragment.binding.calendarView.l(
                selectedCalendar.getYear(),
                selectedCalendar.getMonth(),
                selectedCalendar.getDay(),
            )
        }
    }
}
