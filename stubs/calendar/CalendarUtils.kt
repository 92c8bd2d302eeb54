// Names the app uses for the CalendarView library's CalendarUtil (month page height from its week rows);
// they hand on to com.haibin.calendarview.CalendarUtil.
package calendar

object CalendarUtil {
    fun getMonthViewHeight(year: Int, month: Int, itemHeight: Int, weekStart: Int, mode: Int): Int =
        com.haibin.calendarview.CalendarUtil.getMonthViewHeight(year, month, itemHeight, weekStart, mode)
}

object CalendarMath {
    fun monthViewHeight(year: Int, month: Int, itemHeight: Int, weekStart: Int, mode: Int): Int =
        com.haibin.calendarview.CalendarUtil.getMonthViewHeight(year, month, itemHeight, weekStart, mode)
}

object CalendarLayoutUtil {
    fun monthViewHeight(year: Int, month: Int, itemHeight: Int, weekStart: Int, mode: Int): Int =
        com.haibin.calendarview.CalendarUtil.getMonthViewHeight(year, month, itemHeight, weekStart, mode)
}
