package com.fenlatec.yuemiao.ui.fragment.checkup

import com.haibin.calendarview.CalendarView
import calendar.CalendarDay

/**
 * b always returns true, and a ignores every call.
 */
internal class NoOpSchemeListener : CalendarView.f {
    override fun b(calendar: CalendarDay?) = true
    override fun a(calendar: CalendarDay?, isClick: Boolean) {
    }
}
