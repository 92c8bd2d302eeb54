/*
 * Holds no state, so one instance can serve any calendar; the calendar argument, even null, never
 * changes either result.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.Calendar

// 日历回调：b 对所有日期都返回 true，a 为空实现。
class CalendarSelectListener : CalendarView.f_2 {
    override fun b(calendar: Calendar?): Boolean {
        return true
    }

    override fun a(calendar: Calendar?, selected: Boolean) {
    }
}
