/*
 * Handles load-more for a month list: each call adds the month held in requestDate, then steps it
 * back one month.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

fun monthPickerSuspend(
    requestDate: Ref.ObjectRef<LocalDate>,
    date: LocalDate,
    adapter: SelectedAdapter,
) {
    // Ends paging once requestDate's month falls before the first of the month eleven months
    // before date. If date is in June and requestDate starts there, the last month added is July
    // of the year before, which gives twelve months.
    if (requestDate.element.withDayOfMonth(1).isBefore(date.minusMonths(11).withDayOfMonth(1))) {
        adapter.loadMoreModule.loadMoreEnd(true)
    } else {
        adapter.addData(
            MonthItem(
                requestDate.element.year,
                requestDate.element.monthValue,
                xi.l0_2.e()
            )
        )
        adapter.loadMoreModule.loadMoreComplete()
        // The step back happens after adding, so the next load-more call adds the month before
        // this one.
        requestDate.element = requestDate.element.minusMonths(1)
    }
}
