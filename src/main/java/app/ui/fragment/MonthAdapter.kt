/*
 * Binds one calendar month per row: a year-month heading, a pager height for that month, and the
 * item's date-keyed strings turned into calendar days. Those days go to both setupInterceptor and
 * setSchemeDate, and selections are forwarded to the constructor's onSelect callback.
 */
package app.ui.fragment

import adapter.BaseItemAdapter
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.setDayData
import com.fenlatec.yuemiao.ui.fragment.setupInterceptor
import com.fenlatec.yuemiao.ui.fragment.dp
import java.util.concurrent.ConcurrentHashMap
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class MonthAdapter(
    val onSelect: (day: Calendar, isClick: Boolean) -> Unit,
) : BaseItemAdapter<MonthItem>() {
    override val layoutId: Int
        get() = R.layout.item_month

    override fun convert(helper: BaseViewHolder, item: MonthItem) {
        helper.getView<TextView>(R.id.mtvMonth).text = "${item.curYear}年${item.curMonth}月"
        val monthCalendar = helper.getView<CalendarView>(R.id.monthCalendar)
        monthCalendar.monthViewPager.apply {
            val params = layoutParams
            // Height is recomputed on every bind from the item's year and month, because a
            // recycled row may have shown a month of another size.
            params.height = CalendarUtil.getMonthViewHeight(item.curYear, item.curMonth, 56.dp, 1, 3)
            layoutParams = params
        }
        // Both listeners are cleared here and set again only after l and f, so no listener from an
        // earlier binding of this recycled view is attached while those calls run.
        monthCalendar.setOnCalendarSelectListener(null)
        monthCalendar.setOnCalendarInterceptListener(null)
        monthCalendar.l(item.curYear, item.curMonth, 1)
        monthCalendar.f()

        // map转换
        val map = ConcurrentHashMap<String, Calendar>()
        item.map.forEach {
            try {
                val day = Calendar()
                // Keys must be ISO local dates (yyyy-MM-dd). A key that fails to parse is printed
                // and skipped, so that day never enters the map.
                val date = LocalDate.parse(it.key, DateTimeFormatter.ISO_LOCAL_DATE)
                day.setDay(date.dayOfMonth)
                day.setYear(date.year)
                day.setMonth(date.monthValue)
                day.setDayData(it.value) // 设置日历数据
                map[day.toString()] = day
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 设置拦截器
        setupInterceptor(monthCalendar, map)
        // Only selections reach onSelect, with isClick passed through unchanged; out-of-range days
        // are not forwarded.
        monthCalendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(day: Calendar) {
            }

            override fun onCalendarSelect(day: Calendar, isClick: Boolean) {
                onSelect(day, isClick)
            }
        })
        // 设置数据
        synchronized(monthCalendar) {
            monthCalendar.setSchemeDate(map)
        }
    }
}
