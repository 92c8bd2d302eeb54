// Another name the app uses for the CalendarView library's day bean: com.haibin.calendarview.Calendar.
package app.calendar

typealias CalendarDay = com.haibin.calendarview.Calendar
