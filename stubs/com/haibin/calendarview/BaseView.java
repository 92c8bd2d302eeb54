// Stand-in for the CalendarView library's BaseView: the paints and cell sizes its month/week views share.
// Field letters are the shrunk build's names used by the app's subclasses: b_3 current-month text,
// c other-month text, d/f_3/g lunar texts, h scheme, i selected, j scheme text, k selected text,
// l today's text, p item height, q item width, r text baseline.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    public Paint b_3 = new Paint();
    public Paint c = new Paint();
    public Paint d = new Paint();
    public Paint e = new Paint();
    public Paint f_3 = new Paint();
    public Paint g = new Paint();
    public Paint h = new Paint();
    public Paint i = new Paint();
    public Paint j = new Paint();
    public Paint k = new Paint();
    public Paint l = new Paint();
    public int p;
    public int q;
    public float r;

    CalendarView delegate;
    final List<Calendar> items = new ArrayList<>();
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        float text = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        float lunar = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        int[] colors = {0xFF111111, 0xFFE1E1E1, 0xFF999999, 0xFF999999, 0xFFE1E1E1, 0xFF999999, 0xFF3F51B5,
                0x503F51B5, 0xFF111111, 0xFF111111, 0xFFFF0000};
        Paint[] paints = {b_3, c, d, e, f_3, g, h, i, j, k, l};
        for (int n = 0; n < paints.length; n++) {
            Paint paint = paints[n];
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(colors[n]);
            paint.setTextSize(n >= 2 && n <= 5 ? lunar : text);
        }
        h.setStyle(Paint.Style.FILL);
        i.setStyle(Paint.Style.FILL);
        k.setFakeBoldText(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /** Whether the day is the calendar's selected day (shrunk name e). */
    protected boolean e(Calendar calendar) {
        return delegate != null && calendar.equals(delegate.selected) && calendar.isCurrentMonth();
    }

    /** Whether the calendar's intercept listener blocks the day (shrunk name f). */
    protected boolean f(Calendar calendar) {
        return delegate != null && delegate.intercepts(calendar);
    }

    void measureBaseline() {
        Paint.FontMetrics metrics = b_3.getFontMetrics();
        r = p / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** The day under a point, or null. */
    abstract Calendar dayAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float slop = getResources().getDisplayMetrics().density * 8;
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                Calendar day = dayAt(event.getX(), event.getY());
                if (day != null && delegate != null) delegate.onDayClick(day);
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
