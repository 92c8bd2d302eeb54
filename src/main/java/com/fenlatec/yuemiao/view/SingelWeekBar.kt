/*
 * Week header for the haibin CalendarView. It inflates a layout of day labels on a white
 * background, and when d is called with a week-start mode it relabels each child TextView from the
 * week_day_names array. c is left empty, so selecting a day doesn't change the header.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import com.fenlatec.yuemiao.R
import com.haibin.calendarview.WeekBar
import com.haibin.calendarview.Calendar

class SingelWeekBar(context: Context) : WeekBar(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true)
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Mode 1 uses array order. Mode 2 shifts one forward, so position 0 reads index 1 and position
     * 6 wraps to index 0. Any other mode shifts one back, so position 0 reads index 6 and position
     * 1 reads index 0. All modes assume a 7-entry array.
     */
    private fun getWeekLabel(position: Int, mode: Int): String {
        val weeks = context.resources.getStringArray(R.array.week_day_names)

        if (mode == 1) {
            return weeks[position]
        } else if (mode == 2) {
            return weeks[if (position == 6) 0 else position + 1]
        } else {
            return weeks[if (position == 0) 6 else position - 1]
        }
    }

    override fun d(weekStart: Int) {
        val childCount = childCount
        for (i in 0..<childCount) {
            // Every child of the inflated layout must be a TextView, or this cast throws.
            val textView = getChildAt(i) as TextView
            textView.text = getWeekLabel(i, weekStart)
        }
    }
    override fun c(calendarDay: Calendar?, index: Int, isSelected: Boolean) {
        // do nothing
    }
}
