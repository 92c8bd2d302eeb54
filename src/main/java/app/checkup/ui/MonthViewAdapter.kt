/*
 * Binds one month per row by setting a year-month title, sizing the month pager, turning the
 * item's date map into calendar scheme entries and passing day selections to onDaySelected. The
 * listeners are detached first, so callbacks from an earlier bind of a recycled view are removed
 * while it is reset.
 */
package app.checkup.ui

import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.dp
import com.fenlatec.yuemiao.ui.fragment.setCalendarData
import com.fenlatec.yuemiao.ui.fragment.setupDateIntercept
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import app.adapter.BaseItemAdapter
import org.threeten.bp.LocalDate
import java.util.concurrent.ConcurrentHashMap

class MonthViewAdapter(
    val onDaySelected: (Calendar, Boolean) -> Unit
) : BaseItemAdapter<MonthItem>() {
    override fun getLayoutResId() = R.layout.item_month

    override fun convert(holder: BaseViewHolder, item: MonthItem) {
        // For example, year 2024 and month 3 give "2024年3月".
        val monthText = "${item.curYear}年${item.curMonth}月"
        holder.getView<TextView>(R.id.title).text = monthText
        val calendarView = holder.getView<CalendarView>(R.id.calendar_view)
        calendarView.monthViewPager.updateLayoutParams {
            // The height is recomputed on every bind because a recycled row may have last shown a
            // month of a different size.
            height = CalendarUtil.getMonthViewHeight(item.curYear, item.curMonth, 56.dp, 1, 3)
        }
        calendarView.setOnCalendarSelectListener(null)
        calendarView.setOnCalendarInterceptListener(null)
        calendarView.l(item.curYear, item.curMonth, 1)
        calendarView.f()
        // The map is rebuilt on each bind and keyed by Calendar.toString(). A repeated day
        // overwrites the earlier entry.
        val defaultSelectMap = ConcurrentHashMap<String, Calendar>()
        // Each key goes to LocalDate.parse, which takes ISO dates such as "2024-03-05". A key that
        // fails to parse throws, the error is printed and only that entry is skipped. An empty map
        // leaves the view with no scheme entries.
        item.map.forEach {
            try {
                val day = Calendar()
                // Parsing "2024-03-05" sets year 2024, month 3 and day 5.
                LocalDate.parse(it.key).also { d ->
                    day.year = d.year
                    day.day = d.dayOfMonth
                    day.month = d.monthValue
                }
                day.setCalendarData(it.value)
                defaultSelectMap[day.toString()] = day
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setupDateIntercept(calendarView, defaultSelectMap)
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendarDay: Calendar?) {
            }

            override fun onCalendarSelect(calendarDay: Calendar, isClick: Boolean) {
                // The tapped Calendar and the isClick flag are passed on unchanged.
                onDaySelected.invoke(calendarDay, isClick)
            }
        })
        // The scheme map is applied last, after the intercept and the select listener are set up.
        synchronized(calendarView) {
            calendarView.setSchemeDate(defaultSelectMap)
        }
    }
}
