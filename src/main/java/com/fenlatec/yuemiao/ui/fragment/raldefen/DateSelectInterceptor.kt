/*
 * Calendar intercept listener that returns true for every date and does nothing when an
 * intercepted date is clicked.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class DateSelectInterceptor : CalendarView.OnCalendarInterceptListener {

    // Every date is intercepted
    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        return true
    }

    /**
     * Clicks on intercepted dates are deliberately ignored.
     */
    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

    }
}
