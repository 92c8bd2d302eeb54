/*
 * Calendar helpers: an extension that stores a string as a day's scheme, and an intercept listener
 * that decides which days can be tapped. The listener checks each day against the caller's
 * ConcurrentHashMap of selectable days, against today's date and against the day's scheme.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.threeten.bp.LocalDate
import java.util.concurrent.ConcurrentHashMap

// 数字到中文数字的映射
val chineseNumbers = mapOf(
    1 to "一", 2 to "二", 3 to "三",
    4 to "四", 5 to "五", 6 to "六"
)

val blockedCodes = listOf("2503", "2504", "2505")

fun Calendar.setCalendarData(data: String) {
    setScheme(data)
}

fun setupDateIntercept(calendarView: CalendarView, inSelectDates: ConcurrentHashMap<String, Calendar>) {
    //日期拦截器  可以滑动但不能点击这些日期
    calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
        override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
            when (calendar?.scheme) {
                "0.0" -> showCustomToast("当天已无可预约时间，请选择其他日期！")
            }

        }

        // Returning true blocks the day. An empty map, a null day or a month below 1 blocks the
        // day at once, which also keeps month 0 away from LocalDate.of. Example: a day in the map
        // with scheme "1.0" dated yesterday is blocked by isBefore, while the same day dated today
        // is allowed.
        override fun onCalendarIntercept(calendar: Calendar?): Boolean {
            if (inSelectDates.size <= 0) return true
            //不能选中的日期范围
            if (calendar == null || calendar.month < 1) return true
            val today = LocalDate.now()
            val toDay = LocalDate.of(calendar.year, calendar.month, calendar.day)
            if (calendar.scheme != null) {
                // Returns true (blocked) if the date is not in inSelectDates, is before today, or
                // has a scheme other than "1.0". `or` evaluates all three operands.
                return !inSelectDates.containsValue(calendar) or toDay.isBefore(today) or !("1.0" == calendar.scheme)
            }
            return !inSelectDates.containsValue(calendar) or toDay.isBefore(today)
        }
    })
}
