/*
 * Calendar selection callback that stores the picked day in a shared date holder; inRange is
 * ignored.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

internal class DateRangeSelectedHandler(
    private val date: Ref.ObjectRef<LocalDate>
) : (com.haibin.calendarview.Calendar?, Boolean) -> Unit {
    private fun onDateRangeSelected(value: com.haibin.calendarview.Calendar?, inRange: Boolean) {
        // A null selection leaves the held date unchanged; LocalDate.of throws if year, month and
        // day form no valid date.
        if (value != null) {
            date.element = LocalDate.of(value.year, value.month, value.day)
        }
    }

    override fun invoke(value: com.haibin.calendarview.Calendar?, inRange: Boolean) {
        onDateRangeSelected(value = value, inRange = inRange)
    }
}
