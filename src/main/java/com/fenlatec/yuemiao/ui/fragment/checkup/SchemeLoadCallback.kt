package com.fenlatec.yuemiao.ui.fragment.checkup

import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.network.bean.BaseResp
import format.DateTimeFormats
import calendar.CalendarDay
import org.threeten.bp.LocalDate as SelectedDate
import com.fenlatec.yuemiao.ui.fragment.setCalendarData
import com.fenlatec.yuemiao.ui.fragment.setupDateIntercept
import com.fenlatec.yuemiao.ui.fragment.showToast

/**
 * Each map key is a date string parsed with DATE_FORMAT, and its value is passed to
 * setCalendarData for that day.
 */
internal class SchemeLoadCallback(
    private val fragment: CheckUpInformationFragment
) : (BaseResp<Map<String, String>>) -> Unit {
    override fun invoke(resp: BaseResp<Map<String, String>>) {
        if (resp.ok && resp.data != null) {
            resp.data.forEach { entry ->
                try {
                    val day = CalendarDay()
                    val selectedDate = SelectedDate.from(entry.key, DateTimeFormats.DATE_FORMAT)
                    day.year = selectedDate.year
                    day.month = selectedDate.month
                    day.day = selectedDate.day
                    setCalendarData(day, entry.value)
                    // Keyed by day.toString(), so a later entry for the same day replaces the
                    // earlier one.
                    fragment.dayCache[day.toString()] = day
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val cal: CalendarView = fragment.binding.calendarView
            cal.setupDateIntercept(fragment.dayCache)
            synchronized(cal) { cal.setSchemeDate(fragment.dayCache) }
        } else {
            // On failure the cache and calendar are left unchanged.
            fragment.showToast(resp.msg)
        }
    }
}
