/*
 * Binds one month row of a date picker: it titles the row with the year and month, sizes the
 * calendar pager for that month, moves the calendar to the month, and marks each date in the
 * item's map as a scheme. Listeners are detached before the calendar is moved. The dates are then
 * built into a map keyed by each Calendar's toString(). That map goes to setupDateIntercept, the
 * select listener is reattached to forward (calendar, isClick) to onSelect, and the map is applied
 * as scheme dates last.
 */
package app.booking

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import adapter.BaseItemAdapter as SelectableBinder
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.fenlatec.yuemiao.ui.fragment.setCalendarData
import com.fenlatec.yuemiao.ui.fragment.setupDateIntercept
import org.threeten.bp.LocalDate
import java.util.concurrent.ConcurrentHashMap

class MonthAdapter(val onSelect: (Calendar, Boolean) -> Unit) : SelectableBinder<MonthItem>() {
    override val layoutId: Int get() = R.layout.month_item

    override fun convert(holder: BaseViewHolder, item: MonthItem) {
        holder.getView<TextView>(R.id.monthTextView).text = "${item.curYear}年${item.curMonth}月"
        val calendarView = holder.getView<CalendarView>(R.id.calendarView)
        val viewPager = calendarView.monthViewPager
        viewPager.updateLayoutParams<ViewGroup.LayoutParams> {
            // The height is recomputed on every bind, from the year, the month and a 56dp base
            // size, because recycled rows can hold months of different lengths.
            height = CalendarUtil.getMonthViewHeight(item.curYear, item.curMonth, 56.dp2px(), 1, 3)
        }
        // Clearing both listeners first keeps the calendar calls below from invoking callbacks
        // left over from this holder's previous binding.
        calendarView.setOnCalendarSelectListener(null)
        calendarView.setOnCalendarInterceptListener(null)
        calendarView.l(item.curYear, item.curMonth, 1)
        calendarView.f()
        val invalidSchemes = ConcurrentHashMap<String, Calendar>()
        item.map.forEach {
            try {
                val calendar = Calendar()
                // Each key must parse as an ISO local date. A key that fails to parse, or a value
                // that setCalendarData throws on, is printed and skipped, so one bad entry does
                // not drop the other dates.
                val value = LocalDate.parse(
                    it.key
                )
                calendar.setYear(value.year)
                calendar.setMonth(value.monthValue)
                calendar.setDay(value.dayOfMonth)
                calendar.setCalendarData(it.value)
                invalidSchemes[calendar.toString()] = calendar
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The interceptor gets the same map that becomes the scheme dates below.
        setupDateIntercept(calendarView, invalidSchemes)
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                onSelect(calendar, isClick)
            }
            override fun onCalendarOutOfRange(calendar: Calendar) {}
        })
        // Schemes are set last, after the interceptor and the select listener are in place.
        synchronized(calendarView) {
            calendarView.setSchemeDate(invalidSchemes)
        }
    }
}
