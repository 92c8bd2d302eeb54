/*
 * Handles the work-days response. Once the fragment is resumed, it hides the loader and turns each
 * date-keyed entry into a CalendarDay stored in the fragment's calendarCache. It then hands the
 * whole cache to the calendar view. A failed response, or one with null data, only shows its
 * message.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import calendar.CalendarDay
import com.fenlatec.yuemiao.network.bean.BaseResp
import time.CalendarDate
import timeformat.DateFormats

class WorkDaysCallback(private val fragment: VaccinationInformationFragment) : (BaseResp<Map<String, String>>) -> Unit {
    override fun invoke(resp: BaseResp<Map<String, String>>) {
        fragment.lifecycleScope.launchWhenResumed {
            fragment.binding.loadingView.hide()
            if (!resp.ok || resp.data == null) {
                fragment.showToast(resp.msg)
                return@launchWhenResumed
            }

            resp.data.forEach { entry ->
                try {
                    val calendar = CalendarDay().apply {
                        val date = CalendarDate.parse(entry.key, DateFormats.DEFAULT)
                        year = date.year
                        month = date.month
                        day = date.day
                        setDayData(this, entry.value)
                    }
                    // The cache is keyed by the day's toString, so a date already cached is
                    // replaced rather than duplicated.
                    fragment.calendarCache[calendar.toString()] = calendar
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            fragment.binding.calendarView.apply {
                setupInterceptor(this, fragment.calendarCache)
                synchronized(this) {
                    setSchemeDate(fragment.calendarCache)
                }
            }
        }
    }
}
