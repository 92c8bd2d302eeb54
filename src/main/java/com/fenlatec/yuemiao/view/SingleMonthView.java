/*
 * Renders the day cells of a haibin CalendarView month view for an appointment calendar. The
 * constructor prepares the paints and spacing, and p() sets circleRadius and the size of k from p
 * and q. u() marks the selected day with a filled circle. v() draws the plain day number in a
 * paint chosen from the cell's numeric scheme string, plus a status word below it for full, closed
 * or rest days. t() is overridden to draw nothing.
 */
package com.fenlatec.yuemiao.view;

import util.DensityUtils;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.MonthView;

import com.haibin.calendarview.Calendar;

import java.time.LocalDate;

public class SingleMonthView extends MonthView {

    public Paint borderPaint = new Paint();
    public Paint selectPaint = new Paint();
    public Paint statusPaint;
    public int circleRadius;
    public int topOffset;
    public int ringRadius;
    public float gapSize;
    public int textInset;

    public SingleMonthView(Context context) {
        super(context);

        statusPaint = new Paint();
        statusPaint.setTextSize(DensityUtils.sp(12));
        statusPaint.setColor(Color.WHITE);
        statusPaint.setAntiAlias(true);
        // Centre alignment places the status word exactly under the day number at centerX.
        statusPaint.setTextAlign(Paint.Align.CENTER);

        borderPaint.setAntiAlias(true);
        borderPaint.setColor(h.getColor());
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(context, 1.0f));
        // Software layering is required for BlurMaskFilter, which hardware-accelerated drawing
        // ignores.
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
        borderPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        selectPaint.setColor(0xFF9F9F9F);
        selectPaint.setAntiAlias(true);
        selectPaint.setStrokeWidth(dpToPx(context, 2.0f));

        topOffset = dpToPx(context, 18f);
        gapSize = dpToPx(getContext(), 7);
        textInset = dpToPx(getContext(), 15);
    }

    /**
     * For a smaller side of 120, circleRadius is 120/6*2 = 40 and ringRadius is 120/5*2 = 48. The
     * text size of k stays fixed at 17 dp.
     */
    @Override
    public void p() {
        // 1.计算半径
        circleRadius = Math.min(p, q) / 6 * 2;
        // 1.计算外环半径
        ringRadius = Math.min(p, q) / 5 * 2;
        // 1.计算字体大小
        k.setTextSize(dpToPx(getContext(), 17));
    }


    @Override
    public void t(Canvas canvas, Calendar calendar, int x, int y) {
        // 留空，不绘制
    }

    @Override
    public boolean u(Canvas canvas,
                                          Calendar day,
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
                                       Calendar day,
                                       int x,
                                       int y,
                                       boolean hasScheme,
                                       boolean isSelect) {
        try {
            // Days whose year is below z draw nothing.
            if(day.getYear()<z)
                return;

            // The baseline is r below the row's top y, raised by 1 dp.
            float baseY = r + y - dpToPx(getContext() ,1);
            int centerX = x + q / 2;
            Paint paint = c;

            // 拿到自定义标签
            String tag = day.getScheme();
            // 日期下方的状态文案
            String label = "";

            // 先清除之前的风格
            paint.setFakeBoldText(false);
            // c and b_3 are shared objects, so bold is reset on every cell to undo a bold setting
            // left by other drawing that uses them.
            b_3.setFakeBoldText(false);


            //   计算该 Calendar 是否正好对应到今天的日期
            boolean isToday = LocalDate.of(day.getYear(), day.getMonth(), day.getDay()).isEqual(LocalDate.now()) ;

            if (isToday) {
                paint = c;
            }
            // 根据标签值分支
            if (tag != null && !tag.trim().isEmpty()) {

                // The tag is parsed as a double and truncated toward zero: "0.9" becomes 0 (满),
                // and "-2" becomes -2 (休). A non-numeric tag throws, and the whole cell is skipped
                // by the catch.
                switch (Double.valueOf(tag).intValue()) {
                    case 0:      // 已约满
                        label = "满";
                        statusPaint.setColor(0xFFFF5243);
                        paint = b_3;
                        break;

                    case 1:      // 可预约
                        paint = b_3;
                        // Only a selected bookable day switches to k.
                        if (isSelect ) {
                            paint = k;
                        }
                        break;

                    case -1:     // 停诊
                        label = "停诊";
                        statusPaint.setColor(0xFFC8CACC);
                        paint = c;
                        break;

                    case -2:     // 休
                        label = "休";
                        statusPaint.setColor(0xFFC8CACC);
                        paint = c;
                        break;

                    default:     // 其他自定义值
                        break;
                }
            }

            // 绘制日期
            String dayText = String.valueOf(day.getDay());
            canvas.drawText(dayText, centerX, baseY, paint);

            // 在日期下方绘制“满”/“停诊”/“休”
            if (!label.isEmpty()) {
                // With p at 100, the status word's baseline is 30 pixels below the day baseline.
                float tagY = baseY + p * 0.3f;
                canvas.drawText(label,
                        centerX,
                        tagY,
                        statusPaint);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 1 dp at density 2.625 gives 3.125,
     * which becomes 3.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
