/*
 * Renders the day cells of a haibin CalendarView week view. u() gives the selected cell a filled
 * circle inside a blurred outline ring. v() writes "今" for today and "选" for a selected non-today
 * day, and the day number otherwise. It also draws a diagonal stroke across any cell for which
 * f(calendar) holds. o() sets both radii and the size of k from p and q. t() draws nothing.
 */
package com.fenlatec.yuemiao.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.WeekView;

import com.haibin.calendarview.Calendar;

public class SingleWeekView extends WeekView {

    public Paint borderPaint = new Paint();
    public Paint linePaint = new Paint();
    public int circleRadius;
    public int lineInset;
    public int ringRadius;

    public SingleWeekView(Context context) {
        super(context);

        borderPaint.setAntiAlias(true);
        borderPaint.setColor(h.getColor());
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(context, 1.0f));
        // A software layer lets the BlurMaskFilter on the ring render; hardware acceleration would
        // ignore it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
        borderPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        linePaint.setColor(0xFF9F9F9F);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(dpToPx(context, 2.0f));
        linePaint.setFakeBoldText(true);
        // 划线相对格子边缘的内缩距离
        lineInset = dpToPx(context, 18f);
    }

    /**
     * With the smaller of p and q at 100, the circle radius is 32 and the ring radius is 40,
     * leaving an 8-pixel band between them.
     */
    @Override
    public void o() {
        // 1.计算半径
        circleRadius = Math.min(p, q) / 6*2;
        // 1.计算外环半径
        ringRadius = Math.min(p, q) / 5*2;
        // 1.计算字体大小
        k.setTextSize(dpToPx(getContext(), 17));
    }


    @Override
    public void t(Canvas canvas, Calendar calendar, int x) {
        // 留空，不绘制
    }



    @Override
    public boolean u(Canvas canvas,
                                          Calendar calendar,
                                          int x,
                                          boolean hasScheme) {

        int centerX = x + q / 2;
        // Week methods receive only x, so the vertical centre is measured from the view's top.
        int centerY = p / 2;

        //选中圆
        canvas.drawCircle(centerX,centerY,circleRadius,i);
        canvas.drawCircle(centerX,centerY,ringRadius,borderPaint);

        return true;
    }




    @Override
    public void v(Canvas canvas,
                                       Calendar calendar,
                                       int x,
                                       boolean hasScheme,
                                       boolean isSelect) {

        // The baseline is r raised by 1 dp, with no row offset.
        float baseY = r  - dpToPx(getContext() ,1);
        int centerX = x + q / 2;
        Paint paint = c;

        // 根据选中与标记状态分支
        if (isSelect) {
            // A selected cell shows 今 or 选 in k instead of the day number.
            canvas.drawText((calendar.isToday()?"今":"选"),centerX,baseY,k);
        }else if(hasScheme) {
            // For scheme days, today uses l, weekends use j and other days use c.
            canvas.drawText(calendar.isToday()?"今": String.valueOf(calendar.getDay()),
                    centerX,
                    baseY,
                    calendar.isToday()
                            ? l
                            : (calendar.isWeekend() ? j : paint));
        }else{
            // Without a scheme, today uses l, weekends use b_3 and other days use c.
            canvas.drawText(calendar.isToday()?"今":String.valueOf(calendar.getDay()),centerX,baseY,calendar.isToday()?l:(calendar.isWeekend()?b_3:c));
        }

        if(f(calendar)) {
            // The stroke runs from top-left to bottom-right, inset by lineInset at both ends. At
            // density 2 the inset is 36 px, so for a 100-pixel cell it runs from (x+36, 36) to
            // (x+64, 64).
            canvas.drawLine(x+lineInset,lineInset,x-lineInset+q,p-lineInset , linePaint);

        }
    }

    /**
     * Adds 0.5 before truncating, so 18 dp at density 2.75 gives 49.5 + 0.5 = 50.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
