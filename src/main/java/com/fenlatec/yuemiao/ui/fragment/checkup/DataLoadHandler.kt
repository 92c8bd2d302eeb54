/*
 * Turns a successful response that maps date strings to per-day values into Calendar entries kept
 * in the fragment's schemeDates, then applies the collected map to the fragment's calendar view.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.haibin.calendarview.Calendar
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.ui.fragment.setDayData
import com.fenlatec.yuemiao.ui.fragment.setupInterceptor
import com.fenlatec.yuemiao.ui.fragment.showToast
import org.threeten.bp.LocalDate

class DataLoadHandler(
    private val fragment: CheckUpInformationFragment
) : (BaseResp<Map<String, String>>) -> Unit {
    /**
     * Fills fragment.schemeDates from a date-string-to-value map, then hands the whole map to the
     * calendar; a failed response only shows its message.
     */
    override fun invoke(it: BaseResp<Map<String, String>>) {
        val map = it.data
        if (it.ok && map != null) {
            for ((key, value) in map) {
                try {
                    val calendar = Calendar().run {
                        // LocalDate.parse accepts only ISO yyyy-MM-dd keys; any other key throws,
                        // is printed below and skipped, so the rest of the map still loads.
                        val temp = LocalDate.parse(key)
                        year = temp.year
                        month = temp.monthValue
                        day = temp.dayOfMonth
                        setDayData(value)
                        this
                    }
                    // schemeDates is not cleared here, so entries from earlier responses stay and
                    // a repeated date replaces its old entry.
                    fragment.schemeDates[calendar.toString()] = calendar
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            fragment.binding.calendarView.apply {
                setupInterceptor(this, fragment.schemeDates)
                // Locks on the calendar view itself while the scheme map is applied.
                synchronized(this) {
                    setSchemeDate(fragment.schemeDates)
                }
            }
        } else {
            fragment.showToast(it.msg)
        }
    }
}
