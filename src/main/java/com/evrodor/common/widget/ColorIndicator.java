/*
 * Draws a row of indicator dots in which the item at selectedIndex is filled with a horizontal
 * gradient. In long-rect mode the selected item becomes a rounded bar rectWidth wider than a dot,
 * and every dot after it shifts right by rectWidth. Sizes start from dimension resources and
 * colours from fixed grey values. Size setters request a new layout, while the colour and style
 * setters only redraw.
 */
package com.evrodor.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.evrodor.common.R;

public class ColorIndicator extends View {

    /**
     * Shared by all items; each item sets or clears the shader before drawing, so no gradient
     * carries over to the next item.
     */
    public final Paint paint = new Paint();
    //指示器圆圈的直径
    public float indicatorSize;
    //指示器与指示器之间的间隔
    public float indicatorPadding;
    //指示器个数
    public int indicatorNum;
    //选中的位置
    public int selectedIndex;
    // 指示器的颜色
    public int normalColor;
    //选中的颜色
    public int selectedColor;
    //选中颜色的结束颜色
    public int selectedColorEnd;
    //当前的indicator样式，true为圆角矩阵
    public boolean longRect;
    // 圆角矩阵
    public RectF rect;
    // 圆角矩阵的宽度,长度
    public float rectWidth;

    public ColorIndicator(Context context) {
        super(context);
        indicatorSize = getResources().getDimension(R.dimen.dp_12);
        indicatorPadding = getResources().getDimension(R.dimen.dp_30);
        rectWidth = getResources().getDimension(R.dimen.dp_20);
        normalColor = Color.parseColor("#4cd8d8d8");
        selectedColor = Color.parseColor("#d8d8d8");
        // With equal ends the selected gradient is a flat colour until selectedColorEnd is given
        // another value.
        selectedColorEnd = selectedColor;
        longRect = false;
        init();
    }

    public final void init() {
        paint.setAntiAlias(true);
        // Reused for every draw of the selected bar, so no rectangle is allocated per frame.
        rect = new RectF();
    }

    //绘制圆形的indicator
    public final void drawCircles(Canvas canvas) {
        // Dots start at x = 0 and sit indicatorSize + indicatorPadding apart. Example: size 12 and
        // padding 30 give centres at 6, 48 and 90.
        for (int i = 0; i < indicatorNum; i++) {
            //第i个圆圈的圆心的x坐标
            float cx = i * (indicatorSize + indicatorPadding) + indicatorSize / 2;
            //第i个圆圈的圆心的y坐标
            int yCenter = canvas.getHeight() >> 1;
            // indicator的半径
            float indicatorRaius = indicatorSize / 2;
            // 左边的渐变点
            float startPoint = cx - indicatorRaius;
            //右边的渐变点
            float endPoint = cx + indicatorRaius;
            if (selectedIndex == i) {
                // The gradient spans exactly the dot's width, so the colour runs from
                // selectedColor to selectedColorEnd across it.
                paint.setShader(new LinearGradient(startPoint, yCenter, endPoint, yCenter, selectedColor, selectedColorEnd, Shader.TileMode.CLAMP));
            } else {
                paint.setShader(null);
                paint.setColor(normalColor);
            }
            canvas.drawCircle(cx, yCenter, indicatorRaius, paint);
        }
    }

    //绘制圆角形的indicator
    public final void drawRectIndicator(Canvas canvas) {
        for (int i = 0; i < indicatorNum; i++) {
            // The bar starts where its dot would start and is indicatorSize + rectWidth wide.
            // Example: size 12, padding 30, rect 20 and index 1 give 42 to 74.
            if (selectedIndex == i) {
                //左边的位置
                float left = i * (indicatorSize + indicatorPadding);
                //右边的位置
                float right = i * (indicatorSize + indicatorPadding) + indicatorSize + rectWidth;
                //圆角矩形的上面的位置
                float top = 0;
                //圆角矩形的下面的位置
                float bottom = canvas.getHeight();
                rect.set(left, top, right, bottom);
                // 左边的渐变点
                float startPoint = left;
                //右边的渐变点
                float endPoint = right;
                paint.setShader(new LinearGradient(startPoint, 0, endPoint, 0, selectedColor, selectedColorEnd, Shader.TileMode.CLAMP));
                // A corner radius of half the height gives fully rounded ends.
                canvas.drawRoundRect(rect, (bottom - top) / 2, (bottom - top) / 2, paint);
            } else {
                paint.setShader(null);
                paint.setColor(normalColor);
                // Dots before the selection keep their normal x, and dots after it shift right by
                // rectWidth to make room for the bar. With the numbers above, dot 2 is centred at
                // 84 + 6 + 20 = 110.
                if (i < selectedIndex) {
                    //第i个圆圈的圆心的x坐标
                    float cx = i * (indicatorSize + indicatorPadding) + indicatorSize / 2;
                    //第i个圆圈的圆心的y坐标
                    int yCenter = canvas.getHeight() >> 1;
                    canvas.drawCircle(cx, yCenter, indicatorSize / 2, paint);
                } else {
                    //第i个圆圈的圆心的x坐标
                    float cx = i * (indicatorSize + indicatorPadding) + indicatorSize / 2 + rectWidth;
                    //第i个圆圈的圆心的y坐标
                    int yCenter = canvas.getHeight() >> 1;
                    canvas.drawCircle(cx, yCenter, indicatorSize / 2, paint);
                }
            }
        }
    }

    /**
     * 设置indicator 的个数
     */
    public void setIndicatorNum(int indicatorNum) {
        this.indicatorNum = indicatorNum;
        requestLayout();
    }

    /**
     * 设置indicator的直径
     */
    public void setIndicatorSize(float indicatorSize) {
        this.indicatorSize = indicatorSize;
        requestLayout();
    }

    /**
     * 设置圆角矩阵的宽度
     */
    public void setIndicatorRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
        requestLayout();
    }

    /**
     * 设置indicator的padding
     */
    public void setIndicatorPadding(float indicatorPadding) {
        this.indicatorPadding = indicatorPadding;
        requestLayout();
    }

    /**
     * 默认的indicator的颜色
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    /**
     * 设置选择了的indicator的颜色
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        // Both gradient ends are set, so the selected item is drawn in one solid colour.
        this.selectedColorEnd = selectedColor;
        invalidate();
    }

    /**
     * 设置indicator的样式
     */
    public void setIndicatorLongRect(boolean longRect) {
        this.longRect = longRect;
        // Only a redraw is needed, because the measured width includes rectWidth in both styles.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (longRect) {
            drawRectIndicator(canvas);
        } else {
            drawCircles(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width always reserves rectWidth, even in circle mode. For example, 3 dots, size 12,
        // padding 30 and rect 20 give 36 + 60 + 20 = 116. With 0 dots the result is rectWidth -
        // padding, clamped at zero.
        int width = Math.max(0, (int) Math.ceil(indicatorNum * indicatorSize + (indicatorNum - 1) * indicatorPadding + rectWidth));
        // The height is one dot diameter rounded up, and the bar fills that full height.
        int height = (int) Math.ceil(indicatorSize);
        int widthSpec = MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthSpec, heightSpec);
    }
}
