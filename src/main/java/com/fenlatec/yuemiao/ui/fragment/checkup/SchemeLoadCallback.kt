/*
 * Turns a response that maps dates to values into calendar days stored in the fragment's shared
 * schemeDates map. It then installs the whole map on the calendar view, together with the date
 * intercept. A failed response, or one without data, shows the server message instead.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.haibin.calendarview.Calendar
import org.threeten.bp.LocalDate
import com.fenlatec.yuemiao.ui.fragment.setCalendarData
import com.fenlatec.yuemiao.ui.fragment.setupDateIntercept
import com.fenlatec.yuemiao.ui.fragment.showToast

/**
 * Each map key is a date string parsed as yyyy-MM-dd, and its value is passed to
 * setCalendarData for that day.
 */
internal class SchemeLoadCallback(
    private val fragment: CheckUpInformationFragment
) : (BaseResp<Map<String, String>>) -> Unit {
    override fun invoke(resp: BaseResp<Map<String, String>>) {
        if (resp.ok && resp.data != null) {
            resp.data.forEach { entry ->
                try {
                    val day = Calendar()
                    val selectedDate = LocalDate.parse(entry.key)
                    day.year = selectedDate.year
                    day.month = selectedDate.monthValue
                    day.day = selectedDate.dayOfMonth
                    day.setCalendarData(entry.value)
                    // The key is the day's toString, so a date that is already present is
                    // replaced; TimeSlotCallback writes with the same key.
                    fragment.schemeDates[day.toString()] = day
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val cal: CalendarView = fragment.binding.calendarView
            setupDateIntercept(cal, fragment.schemeDates)
            synchronized(cal) { cal.setSchemeDate(fragment.schemeDates) }
        } else {
            fragment.showToast(resp.msg)
        }
    }
}
