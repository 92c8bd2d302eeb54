// Stand-in for the CalendarView library's YearView: one small month of a year overview, drawn through
// the hooks its subclasses override (shrunk names: g = onDrawMonth, m = onDrawWeek, i = onDrawScheme,
// j = onDrawSelected, k = onDrawText). Fields: n month text, o week text, q item height, r item width,
// s day baseline, t month baseline, u week baseline, plus the day paints b_3 … l.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public abstract class YearView extends View {
    public Paint b_3 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint l = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint n = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint o = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int q;
    public int r;
    public float s;
    public float t;
    public float u;
    private int year = 1971;
    private int month = 1;

    public YearView(Context context) {
        super(context);
        float size = 12 * getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[] {b_3, j, k, l, n, o}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(size);
            paint.setColor(0xFF111111);
        }
        l.setColor(0xFFFF0000);
        i.setColor(0x503F51B5);
        i.setStyle(Paint.Style.FILL);
    }

    public void setup(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    public abstract void g(Canvas canvas, int year, int month, int x, int y, int width, int height);

    public abstract void i(Canvas canvas, Calendar calendar, int x, int y);

    public abstract boolean j(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void k(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    public abstract void m(Canvas canvas, int week, int x, int y, int width, int height);

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = CalendarUtil.getMonthViewLineCount(year, month, 1, CalendarUtil.MODE_ALL_MONTH);
        r = getWidth() / 7;
        int titleHeight = getHeight() / (rows + 2);
        q = titleHeight;
        t = titleHeight / 2f + n.getTextSize() / 2;
        u = titleHeight / 2f + o.getTextSize() / 2;
        s = q / 2f + b_3.getTextSize() / 2;
        g(canvas, year, month, 0, 0, getWidth(), titleHeight);
        for (int week = 0; week < 7; week++) m(canvas, week, week * r, titleHeight, r, titleHeight);
        int diff = CalendarUtil.getMonthViewStartDiff(year, month, 1);
        int days = CalendarUtil.getMonthDaysCount(year, month);
        for (int d = 1; d <= days; d++) {
            int cell = diff + d - 1;
            Calendar day = new Calendar();
            day.setYear(year);
            day.setMonth(month);
            day.setDay(d);
            day.setCurrentMonth(true);
            k(canvas, day, (cell % 7) * r, titleHeight * 2 + (cell / 7) * q, false, false);
        }
    }
}
