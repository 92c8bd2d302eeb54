/*
 * Draws a year-grid calendar. Each month title comes from a string array, and February in a leap
 * year gets a grey bold "闰年" label after its name. Some days get a filled circle behind them, and
 * each day number is drawn with a paint chosen from its selected, scheme and current-day flags.
 * Week labels come from a second string array. The constructor sets up the extra label paint and a
 * small offset, both sized in dp through dpToPx. Resource strings are read again on every draw
 * call.
 */
package com.fenlatec.yuemiao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.YearView;
import com.fenlatec.yuemiao.R;

import com.haibin.calendarview.Calendar;

public class CustomYearView extends YearView {

    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int offsetPx;

    public CustomYearView(Context context) {
        super(context);

        // 3dp is subtracted from the month name's x position, and the leap-year label is placed
        // relative to that same shifted point.
        offsetPx = dpToPx(context, 3);

        textPaint.setTextSize(dpToPx(context, 12));
        textPaint.setColor(0xffd1d1d1);

        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
    }

    @Override
    public void g(Canvas canvas, int year, int month, int x, int y, int width, int height) {
        // Month is 1-based, so January reads index 0. The array needs an entry for every month
        // passed in, or the lookup throws.
        String monthText = getContext().getResources().getStringArray(R.array.month_string_array)[month - 1];

        canvas.drawText(monthText, x + r / 2 - offsetPx, y + t, n);

        // February of a leap year gets an extra marker after the month name
        if (month == 2 && isLeapYear(year)) {
            // Measured with the paint that drew the month name, so the label starts right after
            // the name's end plus a 6dp gap.
            float textWidth = measureTextWidth(n, monthText);

            float offsetX = dpToPx(getContext(), 6);

            canvas.drawText("闰年", x + r / 2 - offsetPx + textWidth + offsetX, y + t, textPaint);
        }

    }

    @Override
    public void i(Canvas canvas, Calendar calendarDay, int x, int y) {

    }

    @Override
    public boolean j(Canvas canvas, Calendar calendarDay, int x, int y, boolean hasScheme) {
        // Integer division runs before the multiply. For example, min(r, q) = 42 gives 42 / 8 = 5,
        // and 5 * 5 = 25, not 26.
        canvas.drawCircle(x + r / 2, y + q / 2, Math.min(r, q) / 8 * 5, i);

        return true;
    }

    @Override
    public void k(Canvas canvas, Calendar calendarDay, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + r / 2;
        float top = y + s;

        // A selected day uses j if it has a scheme, else k. Otherwise the current day uses l, a
        // scheme day uses j, and any other day uses b_3.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendarDay.getDay()), cx,
                    top,
                    hasScheme ? j : k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendarDay.getDay()), cx,
                    top,
                    calendarDay.isCurrentDay() ? l : j);
        } else {
            canvas.drawText(String.valueOf(calendarDay.getDay()), cx, top,
                    calendarDay.isCurrentDay() ? l : b_3);
        }

    }

    @Override
    public void m(Canvas canvas, int position, int x, int y, int width, int height) {
        // Position indexes the week array directly, starting from 0.
        String day = getContext().getResources().getStringArray(R.array.week_string_array)[position];

        canvas.drawText(day, x + width / 2,
                y + u,
                o);

    }

    public static int dpToPx(Context context, float dp){
        float density = context.getResources().getDisplayMetrics().density;
        // With density 2.75, 3dp gives 8.25 + 0.5 = 8.75, which truncates to 8. The rounding holds
        // only for non-negative dp.
        return (int) (dp * density + 0.5f);//四舍五入
    }

    public static boolean isLeapYear(int year) {
        // The Gregorian rule gives: 2024 is leap, 1900 is not, 2000 is.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            return true;
        } else {
            return false;
        }
    }


    /*测量字符串的宽度*/
    public final float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }
}
