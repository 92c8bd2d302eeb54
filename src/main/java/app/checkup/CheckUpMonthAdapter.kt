/*
 * Binds one calendar row per MonthItem. Each bind labels the month, sizes the calendar's month
 * pager for that month, moves the calendar to it, turns the item's date-keyed map into scheme
 * entries and reinstalls the listeners. Selections leave through the onDateSelected lambda given
 * to the constructor.
 */
package app.checkup

import android.widget.TextView
import app.adapter.BaseItemAdapter
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.setDayData
import com.fenlatec.yuemiao.ui.fragment.setupInterceptor
import java.util.concurrent.ConcurrentHashMap
import com.haibin.calendarview.Calendar
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class CheckUpMonthAdapter(val onDateSelected: (Calendar, Boolean) -> Unit) :
    BaseItemAdapter<MonthItem>() {


    override fun getLayoutId(): Int {
        return R.layout.item_check_up_month
    }

    override fun convert(holder: BaseViewHolder, data: MonthItem) {
        holder.getView<TextView>(R.id.tvMonth).text = "" + data.curYear + "年" + data.curMonth + "月"
        val calendar = holder.getView<CalendarView>(R.id.cvChecking)
        val viewPager = calendar.getMonthViewPager()
        val layoutParams = viewPager.layoutParams
        // The height comes from CalendarUtil.getMonthViewHeight for this year and month, with
        // dp2px(56) and the fixed arguments 1 and 3, so rows for different months can differ in
        // height.
        layoutParams.height =
            CalendarUtil.getMonthViewHeight(data.curYear, data.curMonth, dp2px(56), 1, 3)

        viewPager.setLayoutParams(layoutParams)
        // Listeners are cleared before the calendar is moved, so calls on a recycled view cannot
        // reach the callbacks set for its previous item.
        calendar.setOnCalendarSelectListener(null)
        calendar.setOnCalendarInterceptListener(null)
        calendar.l(data.curYear, data.curMonth, 1)
        calendar.f()

        val scheme = ConcurrentHashMap<String, Calendar>()  // key 的设置用.toString()就行了
        for ((key, value) in data.map) {
            try {
                val day = Calendar()
                // Keys must be ISO local dates (yyyy-MM-dd). A key that fails to parse is caught
                // below, logged and left out, while the other entries still go in.
                val d = LocalDate.parse(key, DateTimeFormatter.ISO_LOCAL_DATE)
                day.setDay(d.dayOfMonth)
                day.setYear(d.year)
                day.setMonth(d.monthValue)
                day.setDayData(value)
                scheme.put(day.toString(), day)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setupInterceptor(calendar, scheme)
        calendar.setOnCalendarSelectListener(object : CalendarView.j_2 {
            // Only b forwards to onDateSelected, passing its calendar and isClick flag; a does
            // nothing.
            override fun a(calendar: Calendar) {
            }

            override fun b(calendar: Calendar, isClick: Boolean) {
                onDateSelected(calendar, isClick)
            }
        })
        synchronized(calendar) {
            calendar.setSchemeDate(scheme)
        }
    }


}
