package com.fenlatec.yuemiao.ui.fragment

import com.haibin.calendarview.CalendarView
import kg.a_2

// 日历回调：b 对所有日期都返回 true，a 为空实现。
class CalendarSelectListener : CalendarView.f_2 {
    /**
     * b never reads its argument, so it returns true even for null.
     */
    override fun b(calendar: a_2?): Boolean {
        return true
    }

    override fun a(calendar: a_2?, selected: Boolean) {
    }
}
