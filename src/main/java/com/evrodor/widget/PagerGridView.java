/*
 * A ViewGroup that pages horizontally by handing touch events and scroll animation to a
 * PageScrollHelper built around it; the helper calls back into the page and scroll-state methods.
 * onPageScrolled records the current page and offset, which onMeasure uses to blend the heights of
 * that page and the next. Every callback is forwarded to each non-null entry of listeners. Turning
 * scrolling off routes touches to the default ViewGroup handling and also tells the helper.
 */
package com.evrodor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Px;

import java.util.ArrayList;
import java.util.List;

public class PagerGridView extends ViewGroup implements PageScrollHelper.ScrollCallback {
    /**
     * Change this through setScrollEnable so that the helper's own disabled state stays in step
     * with it.
     */
    public boolean scrollEnabled = true;

    public int verticalDividerHeight;
    public int horizontalDividerWidth;
    public final SparseArray<View> viewCache = new SparseArray<>();
    public final List<Integer> positions = new ArrayList<>();

    /**
     * The page and fraction last reported by onPageScrolled; onMeasure reads both.
     */
    public int currentPosition;
    public float positionOffset;
    public final List<Integer> visiblePositions = new ArrayList<>();

    public PagerGridView(Context context) {
        this(context, null);
    }

    public PagerGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new PageScrollHelper(this);
    }

    public List<OnPageChangeListener> listeners;

    public final PageScrollHelper scroller;

    @Override
    public void computeScroll() {
        // View calls this while drawing; each animation step is delegated to the helper.
        scroller.computeScroll();
    }

    public final int pageHeight(int position, int width) {
        return 0;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return scroller.onInterceptTouchEvent(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = getMeasuredWidth();
        if (w > 0) {
            // Lays out only once a width is known, and rebuilds the visible set for the current
            // page and the next, the two pages a partial scroll can show.
            visiblePositions.clear();
            measurePage(currentPosition, w);
            measurePage(currentPosition + 1, w);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED gives a width of 0, which leads to the 0 by 0 branch below.
        if (mode == MeasureSpec.UNSPECIFIED) {
            width = 0;
        } else if (mode != MeasureSpec.AT_MOST && mode != MeasureSpec.EXACTLY) {
            width = -1;
        }
        if (width > 0) {
            int height1 = pageHeight(currentPosition, width);
            int height2 = pageHeight(currentPosition + 1, width);
            // Height is interpolated linearly: with page heights 300 and 500 and an offset of
            // 0.25, the view measures 300 + 200 × 0.25 = 350 pixels.
            setMeasuredDimension(width, (int) (height1 + (height2 - height1) * positionOffset));
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Stores the page and offset before notifying listeners, so the next measure pass uses
        // them.
        currentPosition = position;
        this.positionOffset = positionOffset;
        updateScrollOffset(position, getMeasuredWidth(), getScrollX());
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                OnPageChangeListener listener = listeners.get(i);
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }
        }
    }

    public void updateScrollOffset(int position, int pageWidth, int offsetPx) {

    }

    @Override
    public void onPageSelected(int position) {
        // Uses the page last recorded by onPageScrolled, not the newly selected position.
        updateScrollOffset(currentPosition, getMeasuredWidth(), getScrollX());
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                OnPageChangeListener listener = listeners.get(i);
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                OnPageChangeListener listener = listeners.get(i);
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollEnabled) {
            return scroller.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    public final void measurePage(int position, int width) {

    }

    public void setAdapter(GridAdapter<?> adapter) {
        throw null;
    }

    public void setVerticalDividerHeight(int height) {
        this.verticalDividerHeight = height;
        requestLayout();
    }

    public void setHorizontalDividerWidth(int width) {
        this.horizontalDividerWidth = width;
        requestLayout();
    }

    public void setPageDeltaCalculateTime(int duration) {
        scroller.setPageDeltaCalculateTime(duration);
    }

    public void setScrollEnable(boolean enable) {
        this.scrollEnabled = enable;
        scroller.setScrollDisabled(!enable);
    }

    /**
     * Each callback is forwarded here from the helper; listeners stays null until it is assigned
     * directly.
     */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    public abstract static class GridAdapter<T> {
    }
}
