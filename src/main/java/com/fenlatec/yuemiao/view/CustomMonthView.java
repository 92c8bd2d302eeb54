/*
 * Draws a calendar month cell by cell with custom paints. Scheme days get a small dot, the
 * selected day gets a filled circle, and the text pass draws a white mark circle with the scheme
 * string before each day number. Paints and dp sizes are set once in the constructor, p() sizes
 * the holiday text and the selection circle from inherited state, and the three draw overrides
 * place everything relative to x, y and the inherited q and p.
 */
package com.fenlatec.yuemiao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import com.haibin.calendarview.Calendar;

public class CustomMonthView extends MonthView {

    /**
     * 绘制圆形
     */
    public Paint markPaint = new Paint();
    public Paint titlePaint = new Paint();
    public Paint holidayPaint = new Paint();
    public Paint circlePaint = new Paint();
    public Paint selectedTextPaint = new Paint();

    public float markRadius;
    public int markPadding;
    public float schemeRadius;


    public float textOffsetY;

    public int selectedRadius;


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 7dp at density 2.75 is 19.25 +
     * 0.5 = 19.75, which gives 19.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public CustomMonthView(Context context) {
        super(context);

        titlePaint.setTextSize(dpToPx(context, 8));
        titlePaint.setColor(0xFFFFFFFF);
        titlePaint.setAntiAlias(true);
        titlePaint.setFakeBoldText(true);

        holidayPaint.setColor(0xFF489DFF);
        holidayPaint.setAntiAlias(true);
        holidayPaint.setTextAlign(Paint.Align.CENTER);

        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setFakeBoldText(true);
        selectedTextPaint.setColor(0xFFFFFFFF);

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(0xFFEAEAEA);

        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(0xFFFF0000);

        markRadius = dpToPx(getContext(), 7);
        markPadding = dpToPx(getContext(), 3f);
        schemeRadius = dpToPx(context, 2);

        // These metrics come from selectedTextPaint at its default size, since none is set on it.
        // The offset adds the mark radius and 1dp, subtracts the descent, and adds half of bottom
        // minus top.
        Paint.FontMetrics selectedMetrics = selectedTextPaint.getFontMetrics();
        //小雨滴距离正中间点的高度偏移
        textOffsetY = markRadius - selectedMetrics.descent + (selectedMetrics.bottom - selectedMetrics.top) / 2 + dpToPx(getContext(), 1);
    }

    @Override
    public void p() {
        holidayPaint.setTextSize(d.getTextSize());
        // Divides before multiplying, so truncation happens first: a minimum of 100 gives 100/11 =
        // 9, times 5 = 45.
        selectedRadius = Math.min(q, p) / 11 * 5;
    }

    @Override
    public void t(Canvas canvas, Calendar calendar, int x, int y) {
        // The dot is white when e(calendar) is true and grey otherwise, and it sits at x + q/2,
        // three mark paddings above y + p.
        if (e(calendar)) {
            markPaint.setColor(0xFFFFFFFF);
        } else {
            markPaint.setColor(0xFF888888);
        }
        //将传入x进行偏移
        int scaleAngleX = x + q / 2;
        //将传入y进行偏移
        int scaleAngleY = y + p - (markPadding * 3);
        canvas.drawCircle(scaleAngleX, scaleAngleY, schemeRadius, markPaint);
    }

    @Override
    public boolean u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // selectedRadius stays 0 until p() has run, and the fill comes from the inherited paint i.
        canvas.drawCircle(x + q / 2, y + p / 2, selectedRadius, this.i);
        return true;
    }

    @Override
    public void v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int cy = y + (p  / 2);
        // The day number's baseline is r plus this value; for example, y 0 and p 120 put it at r -
        // 20.
        int mTextBaseLine = y - (p / 6);
        if (hasScheme) {
            //绘制小雨滴
            canvas.drawCircle(x + q - markPadding - markRadius / 2, y + markPadding + markRadius, markRadius, selectedTextPaint);
            //设置选择的Holiday
            titlePaint.setColor(calendar.getSchemeColor());
            String holiday = calendar.getScheme();
            canvas.drawText(holiday, x + q - markPadding - markRadius, y + markPadding + textOffsetY, titlePaint);
        }


        // These six inherited paint colors are reset on every cell, which overrides any colors set
        // on them elsewhere.
        b_3.setColor(0XFF333333);
        d.setColor(0XFFCFCFCF);
        j.setColor(0XFF333333);
        g.setColor(0XFFCFCFCF);
        c.setColor(0XFFE1E1E1);
        f_3.setColor(0XFFE1E1E1);

        //绘制数字
        if (isSelected) {
            // Selected days use k. Scheme days use j in the current month and c outside it. Other
            // days use b_3 when they are the current day or in the current month, and c otherwise.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + mTextBaseLine, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + mTextBaseLine, calendar.isCurrentMonth() ? j : c);
        } else {
            //数字绘制的颜色
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + mTextBaseLine, calendar.isCurrentDay() ? b_3 : calendar.isCurrentMonth() ? b_3 : c);
        }

    }
}
