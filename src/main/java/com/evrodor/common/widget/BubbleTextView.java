/*
 * A text view whose background is a BubbleDrawable built from its bubble fields: a rounded box
 * with an arrow on one side, plus an optional border, gradient colours and shadow. initAttributes
 * reads the fields from XML attributes, switches to a software layer and widens the padding on the
 * arrow side so the text clears the arrow. The drawable is rebuilt from all the fields on every
 * layout call and every non-empty size change. Some setters also update an existing drawable at
 * once, and the next rebuild picks up every field.
 */
package com.evrodor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import com.evrodor.common.R;
import com.evrodor.common.widget.BubbleDrawable.ArrowLocation;

public class BubbleTextView extends AppCompatTextView {

    public float arrowWidth;
    public float arrowHeight;
    public float arrowRadius;
    public float radius;
    public float arrowPosition;
    public float shadowRadius;
    public boolean radiusCircle;
    public boolean arrowCenter;
    /**
     * fromInt(0) is the same value initAttributes falls back to when the arrow location attribute
     * is missing.
     */
    public ArrowLocation arrowLocation = ArrowLocation.fromInt(0);

    public int bubbleColor;

    public float borderWidth;
    public int borderColor;

    public int bubbleStartColor;
    public int bubbleEndColor;

    public int shadowColor;
    public int shadowDx;
    public int shadowDy;

    /**
     * A new instance replaces it on each rebuild; it stays null until the first build.
     */
    public BubbleDrawable drawable;

    /**
     * Attributes are passed as null, so every bubble field keeps its default.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public BubbleTextView(Context context) {
        super(context);
        initAttributes(null);
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BubbleTextView);

            // Dimensions come back as float pixels, and every missing attribute defaults to 0; for
            // colours that means fully transparent.
            arrowWidth = typedArray.getDimension(R.styleable.BubbleTextView_bArrowWidth, 0);
            arrowHeight = typedArray.getDimension(R.styleable.BubbleTextView_bArrowHeight, 0);
            arrowRadius = typedArray.getDimension(R.styleable.BubbleTextView_bArrowRadius, 0);
            radius = typedArray.getDimension(R.styleable.BubbleTextView_bRadius, 0);
            radiusCircle = typedArray.getBoolean(R.styleable.BubbleTextView_bRadiusCircle, false);
            arrowPosition = typedArray.getDimension(R.styleable.BubbleTextView_bArrowPosition, 0);
            shadowRadius = typedArray.getDimension(R.styleable.BubbleTextView_bShadowRadius, 0);

            borderWidth = typedArray.getDimension(R.styleable.BubbleTextView_bBorderWidth, 0);

            bubbleColor = typedArray.getColor(R.styleable.BubbleTextView_bBubbleColor, 0);
            bubbleStartColor = typedArray.getColor(R.styleable.BubbleTextView_bBubbleStartColor, 0);
            bubbleEndColor = typedArray.getColor(R.styleable.BubbleTextView_bBubbleEndColor, 0);

            borderColor = typedArray.getColor(R.styleable.BubbleTextView_bBorderColor, 0);

            // The shadow offsets are rounded to whole pixels, unlike the other dimensions read
            // above.
            shadowDx = typedArray.getDimensionPixelSize(R.styleable.BubbleTextView_bShadowDx, 0);
            shadowDy = typedArray.getDimensionPixelSize(R.styleable.BubbleTextView_bShadowDy, 0);
            shadowColor = typedArray.getColor(R.styleable.BubbleTextView_bShadowColor, 0);

            arrowLocation = ArrowLocation.fromInt(typedArray.getInt(R.styleable.BubbleTextView_bArrowLocation, 0));
            arrowCenter = typedArray.getBoolean(R.styleable.BubbleTextView_bArrowCenter, false);

            typedArray.recycle();
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Runs with or without attributes, so the arrow-side padding is added once during
        // construction from the current location and arrow size.
        updatePadding();
    }

    /**
     * Uses the current view size, which is 0 by 0 before the first layout.
     */
    public final void refreshBubble() {
        rebuildBubble(getWidth(), getHeight());
    }

    public final void rebuildBubble(int width, int height) {
        buildBubble(0, width, 0, height);
    }

    /**
     * Builds a new drawable from the current fields with a solid COLOR fill and installs it as the
     * background in place of the earlier one.
     */
    public final void buildBubble(int left, int right, int top, int bottom) {
        drawable = new BubbleDrawable.Builder()
                .arrowLocation(arrowLocation)
                .fillType(BubbleDrawable.FillType.COLOR)
                .radius(radius)
                .radiusCircle(radiusCircle)
                .arrowHeight(arrowHeight)
                .arrowWidth(arrowWidth)
                .arrowRadius(arrowRadius)
                .bubbleColor(bubbleColor)
                .bubbleStartColor(bubbleStartColor)
                .bubbleEndColor(bubbleEndColor)
                .arrowPosition(arrowPosition)
                .arrowCenter(arrowCenter)
                .shadowRadius(shadowRadius)
                .borderColor(borderColor)
                .borderWidth(borderWidth)
                .shadowDx(shadowDx)
                .shadowDy(shadowDy)
                .shadowColor(shadowColor)
                .build();
        setBackgroundDrawable(drawable);
    }

    public final void updatePadding() {
        // Adds to the existing padding, so each call widens the arrow side again. Example: padding
        // 10 and arrowWidth 8.5 with LEFT give a left padding of 18, because the compound
        // assignment truncates 18.5 back to int.
        int l = getPaddingLeft(), r = getPaddingRight(), t = getPaddingTop(), b = getPaddingBottom();
        switch (arrowLocation) {
            case LEFT:
                l += arrowWidth;
                break;
            case TOP:
                t += arrowHeight;
                break;
            case RIGHT:
                r += arrowWidth;
                break;
            case BOTTOM:
                b += arrowHeight;
                break;
            default:
                break;
        }
        setPadding(l, t, r, b);
    }

    @Override
    public Drawable getBackground() {
        // Returns the bubble once one has been built, even if another background was set after it.
        Drawable bg = null;
        if (drawable != null) {
            bg = drawable;
        } else {
            bg = super.getBackground();
        }
        return bg;
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // Rebuilding on every layout is what carries field changes that no setter pushed into the
        // drawable, such as a new arrow location.
        refreshBubble();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero-sized changes are skipped, so no drawable is built here for an empty view.
        if (w > 0 && h > 0) {
            rebuildBubble(w, h);
        }
    }

    /**
     * whether position arrow in center or not.
     *
     * @param arrowCenter true center,otherwise false
     * @see #setArrowPosition(float)
     */
    public void setArrowCenter(boolean arrowCenter) {
        this.arrowCenter = arrowCenter;
        if (drawable != null) {
            drawable.setArrowCenter(arrowCenter);
        }
    }

    /**
     * set arrow location
     *
     * @param arrowLocation {@link ArrowLocation} available
     * @see ArrowLocation#LEFT
     * @see ArrowLocation#TOP
     * @see ArrowLocation#RIGHT
     * @see ArrowLocation#BOTTOM
     */
    public void setArrowLocation(ArrowLocation arrowLocation) {
        // Updates the padding but not the current drawable; the arrow moves when the drawable is
        // rebuilt at the next layout or size change.
        this.arrowLocation = arrowLocation;
        updatePadding();
        invalidate();
    }

    /**
     * position arrow with position from left/top
     *
     * @param arrowPosition offset to left/top
     */
    public void setArrowPosition(float arrowPosition) {
        // Only the field's centre flag is cleared here; the existing drawable keeps its own centre
        // flag until it is rebuilt.
        this.arrowCenter = false;
        this.arrowPosition = arrowPosition;
        if (drawable != null) {
            drawable.setArrowPosition(arrowPosition);
        }
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        if (drawable != null) {
            drawable.setBubbleColor(bubbleColor);
        }
        invalidate();
    }
}
