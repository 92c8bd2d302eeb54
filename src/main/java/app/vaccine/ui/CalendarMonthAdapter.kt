/*
 * Binds one month per list row: a year-month title, then a CalendarView whose month pager is sized
 * for that month and loaded with the row's date data. Each entry of the item's map is turned into
 * a Calendar keyed by its string form, and that map feeds both setupInterceptor and setSchemeDate.
 * Both listeners are cleared before the view is repositioned and reattached only after the map is
 * built, so the reconfiguring calls cannot reach a listener left from an earlier binding of a
 * recycled row.
 */
package app.vaccine.ui

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.setDayData
import com.fenlatec.yuemiao.ui.fragment.setupInterceptor

import java.util.concurrent.ConcurrentHashMap

import app.adapter.BaseItemAdapter

import com.fenlatec.yuemiao.ui.fragment.dp2px
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class CalendarMonthAdapter(val onDateSelected : (Calendar?, Boolean) -> Unit) :
    BaseItemAdapter<MonthItem>() {
    override fun getLayoutId(): Int = R.layout.item_calendar_month

    override fun convert(holder: BaseViewHolder, data: MonthItem) {
        holder.getView<TextView>(R.id.tvMonth).text = "${data.curYear}年${data.curMonth}月"
        val calendarView = holder.getView<CalendarView>(R.id.calendarView)
        // Size the month pager for the shown month
        calendarView.monthViewPager.apply {
            layoutParams = layoutParams.apply {
                // The height depends on the row's year and month, with 56dp converted to pixels as
                // the item height, so rows for different months can differ in height.
                height = CalendarUtil.getMonthViewHeight(
                    data.curYear,
                    data.curMonth,
                    dp2px(56),
                    1,
                    3
                )
            }
        }
        calendarView.setOnCalendarSelectListener(null)
        calendarView.setOnCalendarInterceptListener(null)
        calendarView.l(data.curYear, data.curMonth, 1)
        calendarView.f()
        // A fresh map is built on every bind, so no scheme data carries over from the month a
        // recycled view showed before.
        val map = ConcurrentHashMap<String, Calendar>()
        data.map.forEach { entry ->
            try {
                val calendar = Calendar().apply {
                    // Keys must be in ISO_LOCAL_DATE form; an entry that fails to parse is logged
                    // and skipped, and the other days are still shown.
                    val localDate = LocalDate.parse(entry.key, DateTimeFormatter.ISO_LOCAL_DATE)
                    setDay(localDate.dayOfMonth)
                    setYear(localDate.year)
                    setMonth(localDate.monthValue)
                    setDayData(entry.value)
                }
                // Keying by the Calendar's string form means two map entries that parse to the
                // same day leave only the later one.
                map[calendar.toString()] = calendar
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        calendarView.apply {
            // The interceptor is given the same map that is passed to setSchemeDate below.
            setupInterceptor(this, map)
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
                override fun onCalendarOutOfRange(calendar: Calendar?) {
                }

                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    // Both the possibly null calendar and the isClick flag go unchanged to the
                    // callback given to the adapter's constructor.
                    onDateSelected(calendar, isClick)
                }
            })
            // The scheme map is set while holding the view's monitor.
            synchronized(calendarView){
                setSchemeDate(map)
            }
        }

    }
}
