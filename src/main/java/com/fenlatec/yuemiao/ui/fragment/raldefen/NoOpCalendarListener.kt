/*
 * Intercept listener that reports every date as intercepted and ignores clicks on them, so no date
 * can be selected while it is set.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class NoOpCalendarListener : CalendarView.OnCalendarInterceptListener {

    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        return true // 拦截所有日期
    }

    override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
    }
}
