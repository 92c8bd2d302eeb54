/*
 * Controls which days a CalendarView lets the user pick: the listener blocks days missing from the
 * map's values, days before today, and days whose scheme is set but not "1.0"; clicking a "0.0"
 * day shows a toast. setDayData writes the scheme string those checks read.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.threeten.bp.LocalDate
import java.util.concurrent.ConcurrentHashMap

internal val chineseNumerals = mapOf(1 to "一", 2 to "二", 3 to "三", 4 to "四", 5 to "五", 6 to "六")

fun Calendar.setDayData(data: String) {
    this.scheme = data
}

val restrictedIds = listOf("2503", "2504", "2505")

fun setupInterceptor(calendarView: CalendarView, mapOf: ConcurrentHashMap<String, Calendar>) {
    calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
        override fun onCalendarIntercept(day: Calendar?): Boolean {
            // Returning true blocks the day, so an empty map blocks every day in the calendar.
            if (mapOf.size <= 0) return true
            if (day == null || day.month <= 0) return true
            val today = LocalDate.now()
            val currentDay = LocalDate.of(day.year, day.month, day.day)
            if (day.scheme != null) {
                // A listed future day with scheme "0.0" is still blocked here by the last test.
                return (!mapOf.containsValue(day)) or currentDay.isBefore(today) or (day.scheme != "1.0")
            }
            return (!mapOf.containsValue(day)) or currentDay.isBefore(today)
        }

        override fun onCalendarInterceptClick(day: Calendar?, isClick: Boolean) {
            if (day?.scheme == "0.0") {
                ToastUtil.showCustomToast("当天已无可预约时间，请选择其他日期！")
            }
        }
    })

}
