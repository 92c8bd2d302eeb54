// Stand-in for the CalendarView library's MonthView: draws one month as a grid of day cells through the
// hooks its subclasses override (shrunk names: p() = onPreviewHook, t = onDrawScheme, u = onDrawSelected,
// v = onDrawText); z is the shown year.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;

/**
 * Rows are 56dp each unless the height is exact; drawing splits the view into seven columns and
 * lineCount rows. A selected day gets u before its text, and a scheme mark too only if u returns
 * true; taps map back to items by row and column.
 */
public abstract class MonthView extends BaseView {
    public int z;
    int lineCount = 6;

    public MonthView(Context context) {
        super(context);
    }

    /** Called before each draw, after the cell size is known. */
    public void p() {
    }

    public abstract void t(Canvas canvas, Calendar calendar, int x, int y);

    public abstract boolean u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                    getResources().getDisplayMetrics())) * lineCount;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty() || lineCount == 0) return;
        q = getWidth() / 7;
        p = getHeight() / lineCount;
        measureBaseline();
        p();
        for (int n = 0; n < items.size(); n++) {
            Calendar calendar = items.get(n);
            int x = (n % 7) * q;
            int y = (n / 7) * p;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = e(calendar);
            if (hasScheme) {
                boolean drawScheme = !isSelected || u(canvas, calendar, x, y, true);
                if (drawScheme) {
                    if (calendar.getSchemeColor() != 0) h.setColor(calendar.getSchemeColor());
                    t(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                u(canvas, calendar, x, y, false);
            }
            v(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    Calendar dayAt(float x, float y) {
        if (q == 0 || p == 0) return null;
        int index = (int) (y / p) * 7 + (int) (x / q);
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
