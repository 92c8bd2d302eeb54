/*
 * Draws the day cells of a haibin CalendarView month view for an appointment calendar. The
 * constructor sets up the paints and spacing once, and p() recomputes the radii and the size of k
 * from p and q. u() fills the selected cell with a rounded rectangle. v() paints the day number,
 * or "今天" for today, in a paint chosen from the cell's numeric scheme string, and writes a status
 * word beneath it for full, closed or rest days. t() is overridden to draw nothing.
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

public class NewMonthView extends MonthView {

    public Paint borderPaint = new Paint();
    public Paint selectPaint = new Paint();
    public Paint statusPaint;
    public int circleRadius;
    public int topOffset;
    public int ringRadius;
    public float gapSize;
    public int textInset;

    public NewMonthView(Context context) {
        super(context);

        statusPaint = new Paint();
        // Centre alignment lets the status word sit directly under the day number at the same
        // centerX.
        statusPaint.setTextSize(DensityUtils.sp(12));
        statusPaint.setColor(Color.WHITE);
        statusPaint.setAntiAlias(true);
        statusPaint.setTextAlign(Paint.Align.CENTER);

        borderPaint.setAntiAlias(true);
        borderPaint.setColor(h.getColor());
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(context, 1.0f));
        // A software layer is used because BlurMaskFilter is not rendered on hardware-accelerated
        // canvases.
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
     * Integer division runs before doubling: when the smaller of p and q is 100, circleRadius is
     * 100/6*2 = 32 and ringRadius is 100/5*2 = 40. The text size of k is a fixed 17 dp whatever
     * the cell size.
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
                                          Calendar calendar,
                                          int x,
                                          int y,
                                          boolean hasScheme) {

        int centerX = x + q / 2;
        int centerY = y + p / 2;

        // 选中圆角矩形
        int width = q;
        int height = p;
        int dp8 = dpToPx(getContext(),8);  // 圆角半径

        // The rectangle spans from (x, y) to (x + q, y + p) with 8 dp corners.
        canvas.drawRoundRect(x, y, x + width, y + height, dp8, dp8, i);

        return true;
    }


    @Override
    public void v(Canvas canvas,
                                       Calendar calendar,
                                       int x,
                                       int y,
                                       boolean hasScheme,
                                       boolean isSelect) {

        try {
            // Cells whose year is below z stay blank.
            if(calendar.getYear()<z)
                return;
            // The baseline is r below the cell's top y, raised by 1 dp.
            float baseY = r + y - dpToPx(getContext() ,1);
            int centerX = x + q / 2;
            Paint paint = c;

            // 拿到自定义标签
            String tag = calendar.getScheme();
            // 日期下方的状态文案
            String label = "";

            // 日期文字加粗
            paint.setFakeBoldText(true);
            // c and b_3 are shared paint objects, so the bold setting stays on them for every
            // later cell and any other drawing that uses them.
            b_3.setFakeBoldText(true);


            //   计算该 Calendar 是否正好对应到今天的日期
            boolean isToday = LocalDate.of(calendar.getYear(), calendar.getMonth(), calendar.getDay()).isEqual(LocalDate.now()) ;

            if (isToday) {
                paint = c;
            }
            // 根据标签值分支
            if (tag != null && !tag.trim().isEmpty()) {

                // Double.valueOf accepts "1" or "1.0", and intValue truncates toward zero, so
                // "-1.5" becomes -1 (停诊). A non-numeric tag throws NumberFormatException, which is
                // caught below, so that cell draws nothing.
                switch (Double.valueOf(tag).intValue()) {
                    case 0:      // 已约满
                        label = "满";
                        statusPaint.setColor(0xFFFF5243);
                        paint = b_3;
                        break;

                    case 1:      // 可预约
                        paint = b_3;
                        // A selected bookable day switches to k, the paint that p() sizes to 17
                        // dp.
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

            // 绘制日期或“今天”文案
            String dayText = calendar.isToday()
                    ? "今天"
                    : String.valueOf(calendar.getDay());
            // The "今天" choice uses calendar.isToday(), not the isToday value computed above.
            canvas.drawText(dayText, centerX, baseY, paint);

            // 在日期下方绘制“满”/“停诊”/“休”
            if (!label.isEmpty()) {
                // The status word sits 30% of p below the day baseline: with p at 120, that is 36
                // pixels lower.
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
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: 7 dp at density 2.75
     * gives 19.25 + 0.5 = 19.75, which becomes 19.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
