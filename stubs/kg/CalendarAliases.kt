// Shrunk name from the CalendarView library: a_2 = its day bean (calendar.CalendarDay).
package kg

typealias a_2 = calendar.CalendarDay
