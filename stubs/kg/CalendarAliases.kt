// Shrunk names from the CalendarView library: a_2 = its day bean (calendar.CalendarDay),
// b_2 = CalendarUtil (j = getMonthViewHeight).
package kg

import com.haibin.calendarview.CalendarUtil

typealias a_2 = calendar.CalendarDay

object b_2 {
    fun j(year: Int, month: Int, itemHeight: Int, weekStart: Int, mode: Int): Int =
        CalendarUtil.getMonthViewHeight(year, month, itemHeight, weekStart, mode)
}
