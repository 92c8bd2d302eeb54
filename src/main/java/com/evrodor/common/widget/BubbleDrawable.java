/*
 * Draws a speech bubble: a rounded rectangle joined with a triangular arrow on one side, filled
 * with a solid colour or a two-colour linear gradient, with an optional border and shadow. The
 * Builder collects the settings, and the drawable keeps that same builder as its live
 * configuration, so the setters here and any later builder call change what the next draw shows.
 * Each draw rebuilds the outline from the current bounds: it shrinks them for the shadow and
 * border, makes room for the arrow, merges arrow and body into one path, then fills that path and
 * strokes it.
 */
package com.evrodor.common.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Background of BubbleTextView: a rounded box with an arrow on one side, filled with one colour
 * or a start-to-end gradient, with an optional border and shadow. Drawn within its bounds.
 */
public class BubbleDrawable extends Drawable {

    public enum ArrowLocation {
        LEFT(0), RIGHT(1), TOP(2), BOTTOM(3);

        private final int value;

        ArrowLocation(int value) {
            this.value = value;
        }

        /** Unknown values give LEFT. */
        public static ArrowLocation fromInt(int value) {
            for (ArrowLocation location : values()) {
                if (location.value == value) {
                    return location;
                }
            }
            return LEFT;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FillType {
        COLOR
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    /**
     * Not a copy: build() passes the builder itself, and draw reads these fields on every call.
     */
    public final Builder b;
    /**
     * The alpha given to setAlpha, kept apart so that draw can scale the solid colour's own alpha
     * by it.
     */
    private int fillAlpha = 255;

    BubbleDrawable(Builder builder) {
        this.b = builder;
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setArrowCenter(boolean arrowCenter) {
        b.arrowCenter = arrowCenter;
        invalidateSelf();
    }

    public void setArrowPosition(float arrowPosition) {
        b.arrowPosition = arrowPosition;
        invalidateSelf();
    }

    public void setBubbleColor(int bubbleColor) {
        b.bubbleColor = bubbleColor;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // With shadowRadius 4 and borderWidth 2 the inset is 5, so 100x40 bounds give a 90x30 box;
        // this leaves room for the shadow blur and for the half of the stroke that lies outside
        // the path.
        float inset = b.shadowRadius + b.borderWidth / 2f;
        RectF box = new RectF(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        // Empty bounds, or insets larger than the bounds, draw nothing.
        if (box.width() <= 0 || box.height() <= 0) {
            return;
        }
        ArrowLocation location = b.arrowLocation == null ? ArrowLocation.LEFT : b.arrowLocation;
        boolean horizontal = location == ArrowLocation.LEFT || location == ArrowLocation.RIGHT;
        RectF body = new RectF(box);
        // The arrow's depth is arrowWidth on the left or right and arrowHeight on the top or
        // bottom; the body gives up that depth, and the arrow tip reaches the box edge.
        switch (location) {
            case LEFT: body.left += b.arrowWidth; break;
            case RIGHT: body.right -= b.arrowWidth; break;
            case TOP: body.top += b.arrowHeight; break;
            default: body.bottom -= b.arrowHeight; break;
        }
        // radiusCircle rounds the ends fully: an 80x30 body gets radius 15.
        float radius = b.radiusCircle ? Math.min(body.width(), body.height()) / 2f : b.radius;
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);

        // The arrow base runs along the body's side; its middle sits at arrowPosition + half its size
        // from the top/left, or in the middle of the side when arrowCenter is set.
        float base = horizontal ? b.arrowHeight : b.arrowWidth;
        float span = horizontal ? body.height() : body.width();
        float start = horizontal ? body.top : body.left;
        // Body top 5, arrowPosition 10 and arrowHeight 12 give mid 21, so the arrow base runs from
        // 15 to 27; with arrowCenter on a 30 px high body, mid is 20.
        float mid = b.arrowCenter ? start + span / 2f : start + b.arrowPosition + base / 2f;
        Path arrow = new Path();
        switch (location) {
            case LEFT:
                arrow.moveTo(body.left, mid - base / 2f);
                arrow.lineTo(box.left, mid);
                arrow.lineTo(body.left, mid + base / 2f);
                break;
            case RIGHT:
                arrow.moveTo(body.right, mid - base / 2f);
                arrow.lineTo(box.right, mid);
                arrow.lineTo(body.right, mid + base / 2f);
                break;
            case TOP:
                arrow.moveTo(mid - base / 2f, body.top);
                arrow.lineTo(mid, box.top);
                arrow.lineTo(mid + base / 2f, body.top);
                break;
            default:
                arrow.moveTo(mid - base / 2f, body.bottom);
                arrow.lineTo(mid, box.bottom);
                arrow.lineTo(mid + base / 2f, body.bottom);
                break;
        }
        arrow.close();
        // A single outline lets the fill and the border run around the arrow with no line across
        // its base.
        path.op(arrow, Path.Op.UNION);

        // A non-zero start or end colour switches to a gradient along the arrow's axis. A zero
        // colour is transparent, so that end fades out.
        if (b.bubbleStartColor != 0 || b.bubbleEndColor != 0) {
            paint.setShader(horizontal
                    ? new LinearGradient(box.left, 0, box.right, 0, b.bubbleStartColor, b.bubbleEndColor, Shader.TileMode.CLAMP)
                    : new LinearGradient(0, box.top, 0, box.bottom, b.bubbleStartColor, b.bubbleEndColor, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(b.bubbleColor);
            // Colour alpha 200 with setAlpha(128) gives 200 * 128 / 255 = 100 in integer
            // arithmetic.
            paint.setAlpha(Color.alpha(b.bubbleColor) * fillAlpha / 255);
        }
        if (b.shadowRadius > 0) {
            // Only the fill paint carries the shadow, so the border casts none.
            paint.setShadowLayer(b.shadowRadius, b.shadowDx, b.shadowDy, b.shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawPath(path, paint);
        // The border is stroked over the fill, centred on the same outline.
        if (b.borderWidth > 0) {
            borderPaint.setStrokeWidth(b.borderWidth);
            borderPaint.setColor(b.borderColor);
            canvas.drawPath(path, borderPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // This takes effect at the next draw; for a solid fill draw rescales the alpha from
        // fillAlpha.
        fillAlpha = alpha;
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners and the area around the arrow stay
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Settings a caller does not set stay zero or false, apart from the LEFT arrow and COLOR fill;
     * with zero arrow sizes the arrow has no size and the body fills the whole box.
     */
    public static class Builder {
        ArrowLocation arrowLocation = ArrowLocation.LEFT;
        FillType fillType = FillType.COLOR;
        float radius;
        boolean radiusCircle;
        float arrowHeight;
        float arrowWidth;
        float arrowRadius;
        int bubbleColor;
        int bubbleStartColor;
        int bubbleEndColor;
        float arrowPosition;
        boolean arrowCenter;
        float shadowRadius;
        int borderColor;
        float borderWidth;
        int shadowDx;
        int shadowDy;
        int shadowColor;

        public Builder arrowLocation(ArrowLocation v) { arrowLocation = v; return this; }
        public Builder fillType(FillType v) { fillType = v; return this; }
        public Builder radius(float v) { radius = v; return this; }
        public Builder radiusCircle(boolean v) { radiusCircle = v; return this; }
        public Builder arrowHeight(float v) { arrowHeight = v; return this; }
        public Builder arrowWidth(float v) { arrowWidth = v; return this; }
        public Builder arrowRadius(float v) { arrowRadius = v; return this; }
        public Builder bubbleColor(int v) { bubbleColor = v; return this; }
        public Builder bubbleStartColor(int v) { bubbleStartColor = v; return this; }
        public Builder bubbleEndColor(int v) { bubbleEndColor = v; return this; }
        public Builder arrowPosition(float v) { arrowPosition = v; return this; }
        public Builder arrowCenter(boolean v) { arrowCenter = v; return this; }
        public Builder shadowRadius(float v) { shadowRadius = v; return this; }
        public Builder borderColor(int v) { borderColor = v; return this; }
        public Builder borderWidth(float v) { borderWidth = v; return this; }
        public Builder shadowDx(int v) { shadowDx = v; return this; }
        public Builder shadowDy(int v) { shadowDy = v; return this; }
        public Builder shadowColor(int v) { shadowColor = v; return this; }

        public BubbleDrawable build() {
            return new BubbleDrawable(this);
        }
    }
}
