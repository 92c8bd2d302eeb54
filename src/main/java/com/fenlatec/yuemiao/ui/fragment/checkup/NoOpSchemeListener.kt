/*
 * Implements the calendar's f listener: b returns true for every day, and a does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.Calendar

internal class NoOpSchemeListener : CalendarView.f {
    override fun b(calendar: Calendar?) = true
    override fun a(calendar: Calendar?, isClick: Boolean) {
    }
}
