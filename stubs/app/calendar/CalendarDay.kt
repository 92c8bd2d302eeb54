// Another name the app uses for the CalendarView library's day bean: calendar.CalendarDay.
package app.calendar

typealias CalendarDay = calendar.CalendarDay
