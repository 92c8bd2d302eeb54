// Another name the app uses for the CalendarView library's day bean: calendar.CalendarDay.
package calendarkit

typealias CalendarDay = calendar.CalendarDay
