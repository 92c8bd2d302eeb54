/*
 * Handles the scheme-date response. Each key is parsed as a date with DATE_PATTERN and turned into
 * a CalendarDay that setDayData fills from its value. The day is stored in the fragment's
 * schemeMap, and the map is then installed on the calendar view. A failed response, or one with no
 * data, shows its message as a toast instead.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.calendar.CalendarDate
import app.calendar.CalendarDay
import app.calendar.DateFormats
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.ui.fragment.setDayData
import com.fenlatec.yuemiao.ui.fragment.setupInterceptor
import com.fenlatec.yuemiao.ui.fragment.showToast

class SchemeDateCallback(
    private val fragment: RaldeFenInspectionInformationFragment,
) : (BaseResp<Map<String, String>>) -> Unit {

    override fun invoke(result: BaseResp<Map<String, String>>) {
        val data = result.data
        if (result.ok && data != null) {
            for ((key, value) in data) {
                // A bad entry is logged and skipped, so one unparsable key does not drop the rest.
                try {
                    val day = CalendarDay()
                    val date = CalendarDate.parse(key, DateFormats.DATE_PATTERN)
                    day.year = date.year
                    day.month = date.month
                    day.day = date.day
                    setDayData(day, value)
                    // Keys are the day's string form, so a repeated day replaces the earlier one;
                    // this method never clears the map.
                    fragment.schemeMap[day.toString()] = day
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val calendarView = fragment.binding.calendarView
            setupInterceptor(calendarView, fragment.schemeMap)
            synchronized(calendarView) {
                calendarView.setSchemeDate(fragment.schemeMap)
            }
        } else {
            showToast(fragment, result.msg)
        }
    }
}
