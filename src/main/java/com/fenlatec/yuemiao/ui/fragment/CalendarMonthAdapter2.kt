/*
 * Binds one month per list item to a calendar view, where only days from today through subDate can
 * be selected. Each bind sets the title and pager height, swaps in fresh listeners and posts
 * markSchemeDates, which fills a new per-bind map and applies it as scheme dates. Selections go to
 * onDateSelect.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import adapter.BaseItemAdapter
import org.threeten.bp.LocalDate
import java.util.concurrent.ConcurrentHashMap

class CalendarMonthAdapter2(
    val subDate: LocalDate,
    val onDateSelect: (Calendar, Boolean) -> Unit
) : BaseItemAdapter<MonthItem>() {

    override val layoutId: Int = R.layout.item_calendar_month

    companion object {
        // Marks every day of the shown month between today and subDate
        fun markSchemeDates(
            calendarView: CalendarView,
            adapter: CalendarMonthAdapter2,
            map: ConcurrentHashMap<String, Calendar>
        ) {
            calendarView.currentMonthCalendars.forEach {
                val localDate =
                    LocalDate.of(it.year, it.month, it.day)
                // Both bounds are inclusive: if today is the 10th and subDate the 20th of the
                // shown month, days 10 to 20 are marked and days 9 and 21 are skipped.
                if (LocalDate.now()
                        .isAfter(localDate) || adapter.subDate.isBefore(localDate)
                ) {
                } else {
                    it.setCalendarData("1.0")
                    map[it.toString()] = it
                }
            }
            synchronized(calendarView) {
                calendarView.setSchemeDate(map)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MonthItem) {
        val monthTextView = holder.getView<TextView>(R.id.curMonth)
        monthTextView.text = "${item.curYear}年${item.curMonth}月"
        val calendarView: CalendarView =
            holder.getView<CalendarView>(R.id.calendarView)
        // Listeners from an earlier bind of this recycled view are removed before the view is
        // moved to another month.
        calendarView.setOnCalendarSelectListener(null)
        calendarView.setOnCalendarInterceptListener(null)

        // 滚动到指定年月
        calendarView.l(item.curYear, item.curMonth, 1)
        calendarView.f()
        // 动态调整高度（关键逻辑）
        val viewPager = calendarView.monthViewPager
        // The height is computed for this year and month with 48dp cells, so the pager doesn't
        // keep the height of a month bound earlier.
        val params = viewPager.layoutParams
        val height = CalendarUtil.getMonthViewHeight(
            item.curYear, item.curMonth,
            48.dp,  // 单元格高度
            1,
            1
        )
        params.height = height
        viewPager.layoutParams = params

        val map = ConcurrentHashMap<String, Calendar>()
        val adapter = this
        // Posted so that the marking reads currentMonthCalendars after the view has moved to this
        // month.
        calendarView.post {
            markSchemeDates(calendarView, adapter, map)
        }
        calendarView.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            // Returning true intercepts the day: null, a month below 1, and days before today or
            // after subDate are intercepted, which is the same range markSchemeDates leaves
            // unmarked.
            override fun onCalendarIntercept(date: Calendar?): Boolean {
                if (date == null) {
                    return true
                } else if (date.month < 1) {
                    return true
                }
                val local =
                    LocalDate.of(date.year, date.month, date.day)
                if (local.isBefore(LocalDate.now()) || local.isAfter(subDate)
                ) {
                    return true
                }
                return false
            }

            override fun onCalendarInterceptClick(date: Calendar?, isClick: Boolean) {
            }
        })
        calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(selectDate: Calendar, isClick: Boolean) {
                onDateSelect(selectDate, isClick)
            }
            override fun onCalendarOutOfRange(date: Calendar?) {
            }
        })
        // The posted marking hasn't run yet, so this applies the still-empty new map and clears
        // marks from a previous bind.
        synchronized(calendarView) {
            calendarView.setSchemeDate(map)
        }
    }
}
