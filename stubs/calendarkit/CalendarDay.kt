// Another name the app uses for the CalendarView library's day bean: com.haibin.calendarview.Calendar.
package calendarkit

typealias CalendarDay = com.haibin.calendarview.Calendar
