/*
 * Calendar intercept listener that blocks every date and ignores taps on the blocked dates.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class NoOpCalendarListener : CalendarView.OnCalendarInterceptListener {
    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

    }

    //所有日期都被拦截
    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        return true
    }
}
