/*
 * Handles a work-days response whose data maps date strings to amount strings, turning each entry
 * into a Calendar cached in dayCache under its string form. The work runs only once the fragment
 * is resumed. The refresh indicator is finished whether or not the response succeeded. After
 * caching, the date intercept is installed and the whole cache is set on the calendar view.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.haibin.calendarview.Calendar
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

private class WorkDaysHandler(private val fragment: VaccinationInformationFragment) :
    (BaseResp<Map<String, String>>) -> Unit {
    override fun invoke(it: BaseResp<Map<String, String>>) {
        fragment.lifecycleScope.launchWhenResumed {
            fragment.binding.refreshLayout.finishRefresh()
            if (it.ok && it.data != null) {
                for ((date, amount) in it.data.entries) {
                    try {
                        val calendar = Calendar()
                        // Keys must be ISO yyyy-MM-dd. An entry that fails to parse is printed and
                        // skipped, while the remaining entries are still cached.
                        val selectedDate = LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE)
                        calendar.setDay(selectedDate.dayOfMonth)
                        calendar.setYear(selectedDate.year)
                        calendar.setMonth(selectedDate.monthValue)
                        calendar.setCalendarData(amount)
                        fragment.dayCache.put(calendar.toString(), calendar)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val calendarView = fragment.binding.calendarView
                setupDateIntercept(calendarView, fragment.dayCache)
                synchronized(calendarView) {
                    calendarView.setSchemeDate(fragment.dayCache)
                }
            } else {
                fragment.showToast(it.msg)
            }
        }
    }
}
