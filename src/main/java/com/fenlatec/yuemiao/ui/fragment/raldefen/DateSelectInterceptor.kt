package com.fenlatec.yuemiao.ui.fragment.raldefen

import calendar.CalendarDay
import com.haibin.calendarview.CalendarView

class DateSelectInterceptor : CalendarView.OnCalendarInterceptListener {

    // Every date is intercepted
    override fun onCalendarIntercept(calendar: CalendarDay?): Boolean {
        return true
    }

    /**
     * Clicks on intercepted dates do nothing here, and every date is intercepted above.
     */
    override fun onCalendarInterceptClick(calendar: CalendarDay?, isClick: Boolean) {

    }
}
