/*
 * Renders the day cells of a haibin CalendarView month view. The selected day gets a filled
 * circle, and scheme days show the scheme string itself as a small bold label near the cell's
 * top-right corner. v() takes one of three paths. A selected day uses k. A scheme day uses b_3 for
 * today or weekends, c otherwise, and adds the label. Every other day uses c when f(calendar)
 * holds and b_3 when it does not. p() sets circleRadius and the size of k from p and q.
 */
package com.fenlatec.yuemiao.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.MonthView;

import com.haibin.calendarview.Calendar;

public class OldSingleMonthView extends MonthView {

    public Paint borderPaint = new Paint();
    public Paint selectPaint = new Paint();
    public Paint statusPaint;
    public int circleRadius;
    public int topOffset;
    public int ringRadius;
    public float gapSize;
    public int textInset;

    public OldSingleMonthView(Context context) {
        super(context);

        statusPaint = new Paint();
        // The label size is given in dp rather than sp, so it does not follow the system font
        // scale.
        statusPaint.setTextSize(dpToPx(context, 12));
        statusPaint.setColor(Color.WHITE);
        statusPaint.setAntiAlias(true);
        statusPaint.setFakeBoldText(true);

        borderPaint.setAntiAlias(true);
        borderPaint.setColor(h.getColor());
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(context, 1.0f));
        // A software layer is needed because BlurMaskFilter is not rendered with hardware
        // acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
        borderPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        selectPaint.setColor(0xFF9F9F9F);
        selectPaint.setAntiAlias(true);
        selectPaint.setStrokeWidth(dpToPx(context, 2.0f));
        selectPaint.setFakeBoldText(true);

        topOffset = dpToPx(context, 18f);
        gapSize = dpToPx(getContext(), 7);
        // 标签文字相对格子右上角的内缩距离
        textInset = dpToPx(getContext(), 15);
    }

    /**
     * With the smaller of p and q at 90, circleRadius is 90/6*2 = 30 and ringRadius is 90/5*2 =
     * 36. The divisions are integer, so remainders are dropped.
     */
    @Override
    public void p() {
        // 1.计算半径
        circleRadius = Math.min(p, q) / 6*2;
        // 1.计算外环半径
        ringRadius = Math.min(p, q) / 5*2;
        // 1.计算字体大小
        k.setTextSize(dpToPx(getContext(), 17));
    }


    @Override
    public void t(Canvas canvas, Calendar calendar, int x, int y) {
        // 留空，不绘制
    }

    @Override
    public boolean u(Canvas canvas,
                                          Calendar calendar,
                                          int x,
                                          int y,
                                          boolean hasScheme) {

        int centerX = x + q / 2;
        int centerY = y + p / 2;

        //选中圆
        canvas.drawCircle(centerX,centerY,circleRadius,i);
        return true;
    }

    @Override
    public void v(Canvas canvas,
                                       Calendar calendar,
                                       int x,
                                       int y,
                                       boolean hasScheme,
                                       boolean isSelect) {
        // Cells whose year is below z are skipped entirely.
        if(calendar.getYear()<z)
            return;
        float baseY = r + y - dpToPx(getContext() ,1);
        int centerX = x + q / 2;
        Paint paint = c;

        // 拿到自定义标签
        String tag = calendar.getScheme();
        // A tag made only of spaces counts as no tag.
        boolean hasTag = tag != null && !tag.trim().isEmpty();



        // 根据选中与标签状态分支
        if (isSelect) {
            // Selection takes priority over the tag, so a selected scheme day shows no label.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    centerX, baseY, k);
        }else if(hasTag) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    centerX,
                    baseY,
                    calendar.isToday()
                            ? b_3
                            : (calendar.isWeekend() ? b_3 : paint));
            // The label colour is copied from j each time, so it follows j's current colour.
            statusPaint.setColor(j.getColor());
            // statusPaint keeps the default left alignment, so the label starts textInset from the
            // right edge. At density 3, textInset is 45 px; with x at 0 and q at 150, the text
            // starts at 105 with its baseline at y + 45.
            canvas.drawText(calendar.getScheme(),x+this.q-textInset,y+textInset,statusPaint);
        }else{
            // In the else branch below, every choice resolves to b_3.
            if(f(calendar)) {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        centerX, baseY, paint);
            }else{
                canvas.drawText(String.valueOf(calendar.getDay()),
                        centerX,
                        baseY,
                        calendar.isToday()
                                ? b_3
                                : (calendar.isWeekend() ? b_3 : b_3));
            }
        }


    }

    /**
     * Rounds to the nearest pixel: 15 dp at density 3 gives 45 + 0.5, which truncates to 45.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
