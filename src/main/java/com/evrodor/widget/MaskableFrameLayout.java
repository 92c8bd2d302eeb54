/*
 * Draws its children, then paints maskColor over the corners that fall outside a rounded
 * rectangle, with an optional stroked border on top. onSizeChanged builds the mask path and the
 * border rectangle from radius and borderWidth, and dispatchDraw paints both over the children on
 * every frame.
 */
package com.evrodor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * 可以通过背景颜色实现遮罩效果的容器控件
 */

public class MaskableFrameLayout extends FrameLayout {
    public final Paint maskPaint;
    public final RectF contentRect = new RectF();
    public final Paint borderPaint;
    public final RectF borderRect = new RectF();
    public final Path maskPath;

    /**
     * radius and borderWidth are read only in onSizeChanged, so they must be set before the view
     * is sized to affect the mask and border geometry.
     */
    public int radius;
    public int maskColor;
    public int borderColor;
    public int borderWidth;

    public MaskableFrameLayout(Context context) {
        super(context);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        maskPath = new Path();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.drawPath(maskPath, maskPaint);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawRoundRect(borderRect, radius - 0.5f, radius - 0.5f, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        contentRect.set(0, 0, w, h);
        maskPath.reset();
        // The full rectangle plus the rounded rectangle under EVEN_ODD fill: the area inside the
        // rounded shape is covered twice and stays unpainted, so only the corners are filled.
        maskPath.addRect(contentRect, Path.Direction.CW);
        maskPath.addRoundRect(contentRect, radius, radius, Path.Direction.CW);
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        if (borderWidth > 0) {
            // The stroke is centered on this rectangle, so insetting by half its width keeps it
            // inside the view; with borderWidth 4 and width 100 the rectangle spans 2 to 98.
            borderRect.set(
                borderWidth / 2f,
                borderWidth / 2f,
                w - borderWidth / 2f,
                h - borderWidth / 2f
            );
        }
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        maskPaint.setColor(maskColor);
        invalidate();
    }
}
