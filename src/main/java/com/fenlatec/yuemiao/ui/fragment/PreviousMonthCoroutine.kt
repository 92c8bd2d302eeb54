package com.fenlatec.yuemiao.ui.fragment

import adapters.PaginatedAdapter
import kotlin.jvm.internal.Ref
import model.MonthItem
import org.threeten.bp.LocalDate

internal fun previousMonthCoroutine(
    date: Ref.ObjectRef<LocalDate>,
    startDate: LocalDate,
    adapter: PaginatedAdapter
) {
    // Pages back one month at a time, within eleven months of the start date
    if (date.element.withDayOfMonth(1).isBefore(startDate.minusMonths(11).withDayOfMonth(1))) {
        // Marks the footer as ended so no month before the limit is added.
        adapter.getFooter().setEnd(true)
    } else {
        // Adds the current month first, then steps back one, so each call adds one month.
        val data = MonthItem(date.element.year, date.element.monthValue, emptyMap())
        adapter.addItem(data)
        adapter.getFooter().reset()
        date.element = date.element.minusMonths(1)
    }
}
