// Stand-in for the CalendarView library's day bean com.haibin.calendarview.Calendar: the class is
// calendar.CalendarDay (the name the app's Java month views import).
package com.haibin.calendarview

typealias Calendar = calendar.CalendarDay
