// Part of the CalendarView stand-in: the month view used when the layout names none; draws the day
// number, a dot for days with a scheme and a circle behind the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

final class DefaultMonthView extends MonthView {
    DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    public void t(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + q / 2f, y + p - p / 6f, Math.max(2, p / 16f), h);
    }

    @Override
    public boolean u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(p, q) / 5f * 2, i);
        return true;
    }

    @Override
    public void v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean blocked = calendar.isCurrentMonth() && f(calendar);
        android.graphics.Paint paint = isSelected ? k : calendar.isCurrentDay() ? l
                : calendar.isCurrentMonth() && !blocked ? b_3 : c;
        canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, y + r, paint);
    }
}
