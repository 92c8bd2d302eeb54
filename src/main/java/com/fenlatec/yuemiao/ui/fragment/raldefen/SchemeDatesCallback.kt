/*
 * Turns a server map of date strings to values into calendar scheme entries and stores them in the
 * fragment's shared mSchemeDatesMap. It then pushes the whole map to the fragment's calendar view.
 * A key that fails to parse is logged and skipped, so the other keys are still added. A failed
 * response, or one without data, only shows its message.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.ui.fragment.setCalendarData
import com.fenlatec.yuemiao.ui.fragment.setupDateIntercept
import com.fenlatec.yuemiao.ui.fragment.showToast
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class SchemeDatesCallback(
    private val fragment: RaldeFenInspectionInformationFragment,
) {
    fun applySchemeDates(resp: BaseResp<Map<String, String>>) {
        if (resp.ok && resp.data != null) {
            resp.data.entries.forEach {
                try {
                    val calendar = com.haibin.calendarview.Calendar()
                    // Keys must be in ISO yyyy-MM-dd form. Any other form throws, and the catch
                    // below takes it.
                    val date = LocalDate.parse(it.key, DateTimeFormatter.ISO_LOCAL_DATE)
                    // year, month and day of the parsed date key
                    calendar.setDay(date.dayOfMonth)
                    calendar.setYear(date.year)
                    calendar.setMonth(date.monthValue)
                    calendar.setCalendarData(it.value)
                    // Keyed by calendar.toString(), so entries with the same string form overwrite
                    // each other rather than pile up.
                    fragment.mSchemeDatesMap[calendar.toString()] = calendar
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            fragment.binding.calendarView.run {
                setupDateIntercept(this, fragment.mSchemeDatesMap)
                synchronized(this) { setSchemeDate(fragment.mSchemeDatesMap) }
            }


        } else {
            fragment.showToast(resp.msg)
        }
    }
}
