/*
 * Binds one month per list item: each item shows a year-month title and a CalendarView limited to
 * days from subDate through today. convert clears the view's listeners, calls l and f with the
 * item's month, and sizes the month pager. It then installs an intercept listener that rejects
 * out-of-range days and a select listener that forwards picks to block. Scheme marks come from
 * markSchemeDates, which is posted to run later and fills the same map that convert has already
 * passed to setSchemeDate.
 */
package app.ui.fragment

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.setDayData
import java.util.concurrent.ConcurrentHashMap
import com.haibin.calendarview.Calendar
import com.chad.library.adapter.base.binder.QuickItemBinder
import org.threeten.bp.LocalDate

class CalendarDateAdapter(
    val subDate: LocalDate,
    val block: (Calendar, Boolean) -> Unit
) : QuickItemBinder<MonthItem>() {

    override fun getLayoutId(): Int = R.layout.item_calendar

    override fun convert(holder: BaseViewHolder, data: MonthItem) {
        holder.getView<TextView>(R.id.date_tv).text = "${data.curYear}年${data.curMonth}月"
        val calendarView = holder.getView<CalendarView>(R.id.calendar_view)

        with(calendarView) {
            // Both listeners are cleared first, so the previous binding's callbacks are not
            // attached to this recycled view while l and f run.
            setOnCalendarSelectListener(null)
            setOnCalendarInterceptListener(null)
            l(data.curYear, data.curMonth, 1)
            f()
            monthViewPager.layoutParams = monthViewPager.layoutParams.apply {
                // The height is recomputed for each item from its own year and month, with a 48dp
                // row height, so the pager does not keep a height set by an earlier binding.
                height = CalendarUtil.getMonthViewHeight(
                    data.curYear,
                    data.curMonth,
                    dp2px(48), 1, 1
                )
            }
        }


        // This map is shared with the posted markSchemeDates call. When convert runs on the main
        // thread, the posted block runs only after convert returns, so the setSchemeDate call
        // below receives the map before it is filled.
        val schemeDate = ConcurrentHashMap<String, Calendar>()
        calendarView.post {
            markSchemeDates(calendarView, this@CalendarDateAdapter, schemeDate)
        }

        calendarView.setOnCalendarInterceptListener(object : CalendarView.f_2 {
            override fun a(calendar: Calendar?, isClick: Boolean) {}

            // Dates after today or before the subscription date are intercepted
            override fun b(calendar: Calendar?): Boolean {
                // A day passes only when its month is at least 1 and it lies in the inclusive
                // range subDate..today. The day equal to subDate passes because isBefore is false
                // for equal dates, while tomorrow and a null calendar are intercepted.
                var intercept = true
                if (calendar != null && calendar.getMonth() >= 1) {
                    val today = LocalDate.now()
                    val date = LocalDate.of(
                        calendar.getYear(),
                        calendar.getMonth(),
                        calendar.getDay()
                    )
                    if (!date.isAfter(today) && !date.isBefore(subDate)) {
                        intercept = false
                    }
                }
                return intercept
            }
        })

        calendarView.setOnCalendarSelectListener(object : CalendarView.j_2 {
            override fun a(calendar: Calendar) {

            }

            override fun b(calendar: Calendar, isClick: Boolean) {
                block(calendar, isClick)
            }
        })

        synchronized(calendarView) {
            calendarView.setSchemeDate(schemeDate)
        }
    }

    companion object {
        /**
         * Uses the same inclusive subDate..today test as the intercept listener, so marked days
         * match selectable days. Each qualifying day is stored under its toString() key, so a
         * repeated call overwrites entries rather than duplicating them.
         */
        fun markSchemeDates(
            calendarView: CalendarView,
            adapter: CalendarDateAdapter,
            map: ConcurrentHashMap<String, Calendar>
        ) {
            calendarView.currentMonthCalendars.forEach {
                if (!LocalDate.now()
                        .isBefore(
                            LocalDate.of(
                                it.getYear(),
                                it.getMonth(),
                                it.getDay()
                            )
                        )
                    && !adapter.subDate.isAfter(
                        LocalDate.of(
                            it.getYear(),
                            it.getMonth(),
                            it.getDay()
                        )
                    )
                ) {
                    it.setDayData("1.0")
                    map[it.toString()] = it
                }
            }

            synchronized(calendarView) {
                calendarView.setSchemeDate(map)
            }
        }
    }

}
