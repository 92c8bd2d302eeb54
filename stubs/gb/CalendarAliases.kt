// Shrunk names of the CalendarView library's day bean (com.haibin.calendarview.Calendar): calendar.CalendarDay.
package gb

typealias a_2 = calendar.CalendarDay
typealias a = calendar.CalendarDay
typealias CalendarDay = calendar.CalendarDay
