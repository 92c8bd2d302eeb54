// Stand-in for the CalendarView library's WeekBar: the row of weekday names above the month
// (shrunk names: d = onWeekStartChange, c = onDateSelected). Subclasses inflate their own labels.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** The first day of the week changed: 1 = Sunday, 2 = Monday, 7 = Saturday. */
    public void d(int weekStart) {
    }

    /** A day was selected. */
    public void c(Calendar calendar, int weekStart, boolean isClick) {
    }
}
