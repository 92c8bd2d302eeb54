// Shrunk name from the CalendarView library: a_2 = its day bean (com.haibin.calendarview.Calendar).
package kg

typealias a_2 = com.haibin.calendarview.Calendar
