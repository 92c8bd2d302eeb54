/*
 * Binds one month item to a calendar view. It sets the year-month title and sizes the month pager
 * to that month's rows. It then turns the item's date-keyed map into library Calendar entries,
 * attaches the date intercept and a select listener that forwards to block, and finally hands the
 * entries to setSchemeDate.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.TextView
import app.adapter.ItemBinder
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import org.threeten.bp.LocalDate
import java.util.concurrent.ConcurrentHashMap

/**
 * 日历弹窗有关设置
 * @param block 选中日期后回调
 */
class CalendarMonthAdapter(
    val block: (Calendar, Boolean) -> Unit
) : ItemBinder<MonthItem>() {
    override fun getLayoutId(): Int {
        return R.layout.item_calendar_big
    }

    override fun convert(holder: BaseViewHolder, data: MonthItem) {
        holder.getView<TextView>(R.id.tv_month_year_view).text =
            "${data.curYear}年${data.curMonth}月"
        val calendarView = holder.getView<CalendarView>(R.id.calendar_view)
        //按当月的行数设置月视图高度
        calendarView.monthViewPager.layoutParams = calendarView.monthViewPager.layoutParams.apply {
            // Height follows the number of week rows the month spans, with 56dp passed as the
            // per-row item height, so a month needing five rows gets a shorter pager than one
            // needing six.
            height =
                CalendarUtil.getMonthViewHeight(data.curYear, data.curMonth, 56.dp2px(), 1, 3)
        }
        // A recycled holder still carries the previous item's listeners, so they are detached
        // here. The new select listener is attached only after the month and intercept are set up
        // below.
        calendarView.setOnCalendarSelectListener(null)
        calendarView.setOnCalendarInterceptListener(null)
        calendarView.l(
            data.curYear, data.curMonth, 1
        )
        calendarView.f()

        val map = ConcurrentHashMap<String, Calendar>()

        data.map.forEach {
            // Each key must be an ISO yyyy-MM-dd string. A key that fails to parse is logged and
            // skipped, and the remaining entries still go through.
            try {
                val calendar = Calendar()
                val time =
                    LocalDate.parse(it.key)
                calendar.year = time.year
                calendar.month = time.monthValue
                calendar.day = time.dayOfMonth
                calendar.setCalendarData(it.value)
                // Entries are keyed by Calendar.toString() of the built day, the key form that
                // setSchemeDate receives.
                map[calendar.toString()] = calendar
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        setupDateIntercept(calendarView, map)

        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                block(calendar, isClick)
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

        })

        // Locks on the view object, so other code synchronizing on the same view does not
        // interleave with this call.
        synchronized(calendarView) {
            calendarView.setSchemeDate(map)
        }
    }
}
