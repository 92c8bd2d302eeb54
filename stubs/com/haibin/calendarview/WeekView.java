// Stand-in for the CalendarView library's WeekView: draws the week of the calendar's selected day (or of
// the first shown day) as one row, through the hooks its subclasses override (shrunk names: o() =
// onPreviewHook, t = onDrawScheme, u = onDrawSelected, v = onDrawText).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    public void o() {
    }

    public abstract void t(Canvas canvas, Calendar calendar, int x);

    public abstract boolean u(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    public abstract void v(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (delegate == null) return;
        items.clear();
        items.addAll(delegate.weekOf(delegate.selected.getYear() > 0 ? delegate.selected : delegate.firstShownDay()));
        q = getWidth() / 7;
        p = getHeight();
        measureBaseline();
        o();
        for (int n = 0; n < items.size(); n++) {
            Calendar calendar = items.get(n);
            int x = n * q;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = e(calendar);
            if (hasScheme) {
                if (!isSelected || u(canvas, calendar, x, true)) t(canvas, calendar, x);
            } else if (isSelected) {
                u(canvas, calendar, x, false);
            }
            v(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @Override
    Calendar dayAt(float x, float y) {
        if (q == 0) return null;
        int index = (int) (x / q);
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
