/*
 * Lays out children in a single horizontal row, centred vertically and optionally placed from
 * right to left. When the width is bounded, measurement picks one auto-size child: the first child
 * whose layout params set autoSize, or else the first child. The other visible children are
 * measured first, each capped to the width still free. The auto-size child is then measured
 * against whatever width remains. onLayout only places children from their measured sizes and
 * margins, advancing a cursor across the row.
 */
package com.evrodor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evrodor.common.R;

/**
 * 横向排列子View的布局，可指定一个自动调整宽度的子View
 */
public class AutoWrapHBox extends ViewGroup {

    /**
     * When true, children are placed from the right padding edge towards the left, starting with
     * the last child.
     */
    public final boolean reverseLayout;

    public AutoWrapHBox(Context context) {
        this(context, null);
    }

    public AutoWrapHBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoWrapHBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoWrapHBox);
        reverseLayout = ta.getBoolean(R.styleable.AutoWrapHBox_reverseLayout, false);
        ta.recycle();
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        /**
         * autoSize marks the child that takes the leftover width; minAutoSize is the width in
         * pixels reserved for it before the other children are measured.
         */
        public boolean autoSize;
        public int minAutoSize;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.AutoWrapHBox_Layout);
            autoSize = ta.getBoolean(R.styleable.AutoWrapHBox_Layout_autoSize, false);
            minAutoSize = ta.getDimensionPixelSize(R.styleable.AutoWrapHBox_Layout_minAutoSize, 0);
            ta.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * A positive maxWidth becomes an AT_MOST cap. When maxWidth is zero or negative, the child is
     * measured with the parent's specs unchanged, so it may be as wide as the whole parent.
     */
    public final void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec, int maxWidth) {
        if (maxWidth > 0) {
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            measureChildWithMargins(child, widthMeasureSpec, 0, parentHeightMeasureSpec, 0);
        } else {
            child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        View child;
        int tempLeft;
        int tempTop;
        int tempRight;
        int childWidth;
        int childHeight;
        ViewGroup.MarginLayoutParams lp;
        // Content height between the paddings; each child is centred in it after its own top and
        // bottom margins. Example: height 100 with paddings 10 and 10 gives 80, and a 40-high
        // child with no margins gets top 10 + (80 - 40) / 2 = 30.
        int parentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (reverseLayout) {
            tempRight = getMeasuredWidth() - getPaddingRight();
            for (int i = count - 1; i >= 0; i--) {
                child = getChildAt(i);
                if (child.getVisibility() == VISIBLE) {
                    lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    childWidth = child.getMeasuredWidth();
                    childHeight = child.getMeasuredHeight();

                    // Moving left, the child's right edge sits rightMargin inside the cursor, and
                    // the cursor then steps past the child and its leftMargin.
                    tempLeft = tempRight - lp.rightMargin - childWidth;
                    tempTop = getPaddingTop() + lp.topMargin + (parentHeight - childHeight - lp.topMargin - lp.bottomMargin) / 2;
                    tempRight = tempLeft - lp.leftMargin;

                    child.layout(tempLeft, tempTop, tempLeft + childWidth, tempTop + childHeight);
                }
            }
        } else {
            tempLeft = getPaddingLeft();
            for (int i = 0; i < count; i++) {
                child = getChildAt(i);
                if (child.getVisibility() == VISIBLE) {
                    lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    childWidth = child.getMeasuredWidth();
                    childHeight = child.getMeasuredHeight();

                    // tempRight here holds the child's left edge, which is the cursor plus
                    // leftMargin. Example: paddingLeft 8, width 50, margins 4 and 6 place the
                    // child at 12..62 and move the cursor to 68.
                    tempRight = tempLeft + lp.leftMargin;
                    tempTop = getPaddingTop() + lp.topMargin + (parentHeight - childHeight - lp.topMargin - lp.bottomMargin) / 2;
                    tempLeft += childWidth + lp.leftMargin + lp.rightMargin;

                    child.layout(tempRight, tempTop, tempRight + childWidth, tempTop + childHeight);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        ViewGroup.MarginLayoutParams lp;

        View child;
        View autoSizeView = null;
        int autoSizeWidth = 0;
        int maxHeight = 0;
        boolean hasAutoSize;
        int totalWidth = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 判断高度需要自己适应
        hasAutoSize = heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED;

        // A bounded width, EXACTLY or AT_MOST, turns on the auto-size logic, and the final
        // measured width is then widthSize either way.
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    child = getChildAt(i);
                    ViewGroup.LayoutParams vlp = child.getLayoutParams();
                    if (vlp instanceof LayoutParams) {
                        LayoutParams autoLp = (LayoutParams) vlp;
                        // Only the first flagged child counts, and visibility is not checked when
                        // choosing it.
                        if (autoLp.autoSize) {
                            autoSizeWidth = autoLp.minAutoSize;
                            autoSizeView = child;
                            break;
                        }
                    }
                }
                // With no flagged child, the first child becomes the auto-size child, and nothing
                // is reserved for it because autoSizeWidth stays 0.
                if (autoSizeView == null) {
                    autoSizeView = getChildAt(0);
                }

                // The reservation is counted as already used, so the other children only see the
                // width left after it. Example: widthSize 300, padding 10 + 10 and minAutoSize 80
                // start totalWidth at 100, which caps a margin-free child at 200.
                totalWidth = getPaddingLeft() + getPaddingRight() + autoSizeWidth;
                for (int i = 0; i < count; i++) {
                    child = getChildAt(i);
                    if (child != autoSizeView && child.getVisibility() == VISIBLE) {
                        lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                        int margins = lp.leftMargin + lp.rightMargin;
                        measureChild(child, widthMeasureSpec, heightMeasureSpec, widthSize - totalWidth - margins);
                        int childWidth = child.getMeasuredWidth();
                        // After totalWidth reaches widthSize it stops growing. With non-negative
                        // margins, every later cap widthSize - totalWidth - margins is then zero
                        // or negative, so measureChild measures those children with the parent's
                        // specs.
                        if (totalWidth < widthSize) {
                            totalWidth += childWidth + margins;
                        }
                        if (hasAutoSize) {
                            int tempHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                            if (tempHeight > maxHeight) {
                                maxHeight = tempHeight;
                            }
                        }
                    }
                }
                if (autoSizeView != null) {
                    lp = (ViewGroup.MarginLayoutParams) autoSizeView.getLayoutParams();
                    // Measured last, capped at widthSize - totalWidth, and measured even when it
                    // is not VISIBLE. Continuing the example, if the other children used 150,
                    // totalWidth is 250 and the cap is 50.
                    measureChild(autoSizeView, widthMeasureSpec, heightMeasureSpec, widthSize - totalWidth);
                    if (hasAutoSize) {
                        int tempHeight = autoSizeView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                        if (tempHeight > maxHeight) {
                            maxHeight = tempHeight;
                        }
                    }
                }
            }
        } else {
            // With an unbounded width, every visible child is measured freely and the widths are
            // summed, margins and padding included.
            totalWidth = getPaddingLeft() + getPaddingRight();
            for (int i = 0; i < count; i++) {
                child = getChildAt(i);
                if (child.getVisibility() == VISIBLE) {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();
                    if (hasAutoSize) {
                        maxHeight = Math.max(maxHeight, childHeight + lp.topMargin + lp.bottomMargin);
                    }
                    totalWidth += (childWidth + lp.leftMargin + lp.rightMargin);
                }
            }
        }
        // An UNSPECIFIED height becomes the tallest child plus the vertical padding, AT_MOST takes
        // the smaller of that and the limit, and EXACTLY keeps its size. Example: AT_MOST 200,
        // tallest child 48 and padding 8 + 8 give 64.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = maxHeight + getPaddingTop() + getPaddingBottom();
        } else if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = Math.min(heightSize, maxHeight + getPaddingTop() + getPaddingBottom());
        }
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            totalWidth = widthSize;
        }

        setMeasuredDimension(totalWidth, heightSize);
    }
}
