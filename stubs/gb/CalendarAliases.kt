// Shrunk names of the CalendarView library's day bean com.haibin.calendarview.Calendar.
package gb

typealias a_2 = com.haibin.calendarview.Calendar
typealias a = com.haibin.calendarview.Calendar
typealias CalendarDay = com.haibin.calendarview.Calendar
