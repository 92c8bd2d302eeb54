/*
 * Drives horizontal paging for a view that also implements ScrollCallback; the host must forward
 * its onInterceptTouchEvent, onTouchEvent and computeScroll calls. A move past the slop switches
 * to dragging and scrolls the view with the finger, clamped to the last page. On release, the
 * tracked velocity goes to settle, which picks a page, reports it and starts the OverScroller.
 * computeScroll then steps the scroll each frame and returns to idle when the scroller finishes.
 * currentPage keeps the last reported page, so onPageSelected fires only when the page changes.
 */
package com.evrodor.widget;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * Horizontal paging of a view whose pages are its own width wide: drags scroll the view, a
 * release settles on the nearest page (or the next one after a fling), and the ScrollCallback
 * hears of offsets, the selected page and the scroll state (0 idle, 1 dragging, 2 settling).
 */
public class PageScrollHelper {
    public interface ScrollCallback {
        int getCount();

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onScrollStateChanged(int state);
    }

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final View view;
    private final ScrollCallback callback;
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float lastX;
    private int state = SCROLL_STATE_IDLE;
    private int currentPage;
    /**
     * Used as the startScroll duration of every settle; the setter turns negative values into 0.
     */
    private int pageDeltaTime = 300;
    private boolean scrollDisabled;

    public <T extends View & ScrollCallback> PageScrollHelper(T view) {
        this.view = view;
        this.callback = view;
        this.scroller = new OverScroller(view.getContext());
        ViewConfiguration config = ViewConfiguration.get(view.getContext());
        this.touchSlop = config.getScaledTouchSlop();
        this.minFlingVelocity = config.getScaledMinimumFlingVelocity();
    }

    /** Duration in ms of the settle to a page. */
    public void setPageDeltaCalculateTime(int duration) {
        pageDeltaTime = Math.max(0, duration);
    }

    public void setScrollDisabled(boolean disabled) {
        scrollDisabled = disabled;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollDisabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // A touch that lands mid-settle stops the animation and claims the gesture at
                // once, so the user can catch a moving page.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    setState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point is checked, in either direction.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    lastX = ev.getX();
                    setState(SCROLL_STATE_DRAGGING);
                }
                break;
            default:
                break;
        }
        // Returning true hands the rest of the gesture to onTouchEvent.
        return state == SCROLL_STATE_DRAGGING;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollDisabled) return false;
        // The tracker lives from the first event of a touch until release, when it is recycled.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != SCROLL_STATE_DRAGGING && Math.abs(ev.getX() - downX) > touchSlop) {
                    setState(SCROLL_STATE_DRAGGING);
                }
                if (state == SCROLL_STATE_DRAGGING) {
                    // The largest scroll is the left edge of the last page. For example, 4 pages
                    // of width 1000 give 3000, and zero or one page gives 0.
                    int max = Math.max(0, (callback.getCount() - 1) * view.getMeasuredWidth());
                    // Moving the finger left raises scrollX by the same amount. For example,
                    // scrollX 1000, lastX 500 and a new x of 420 give 1080.
                    int x = (int) Math.max(0, Math.min(max, view.getScrollX() + lastX - ev.getX()));
                    view.scrollTo(x, 0);
                    dispatchScrolled();
                }
                // lastX is updated on every move, even before dragging starts, so the first
                // dragged step scrolls by that step alone and not by the whole slop.
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The unit is pixels per second, and a negative value means the finger moved left.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                settle(velocity);
                break;
            default:
                break;
        }
        return true;
    }

    public void computeScroll() {
        // While the scroller runs, each frame scrolls the view, reports the offset and asks for
        // the next frame.
        if (scroller.computeScrollOffset()) {
            view.scrollTo(scroller.getCurrX(), 0);
            dispatchScrolled();
            view.postInvalidateOnAnimation();
        } else if (state == SCROLL_STATE_SETTLING) {
            setState(SCROLL_STATE_IDLE);
        }
    }

    private void settle(float velocity) {
        int width = view.getMeasuredWidth();
        if (width <= 0) {
            setState(SCROLL_STATE_IDLE);
            return;
        }
        // Without a fling, the nearest page wins. With width 1000, scrollX 1400 gives page 1 and
        // 1600 gives page 2.
        int page = Math.round(view.getScrollX() / (float) width);
        if (Math.abs(velocity) > minFlingVelocity) {
            // A fling picks by direction, starting from the page at the view's left edge. With
            // width 1000 and scrollX 1400, a leftward fling (negative velocity) gives 2 and a
            // rightward one gives 1.
            page = view.getScrollX() / width + (velocity < 0 ? 1 : 0);
        }
        // The page is kept within 0..count-1. With no pages the upper bound is -1, and the result
        // still ends at 0.
        page = Math.max(0, Math.min(callback.getCount() - 1, page));
        if (page != currentPage) {
            currentPage = page;
            callback.onPageSelected(page);
        }
        setState(SCROLL_STATE_SETTLING);
        // Scrolls by the gap to the chosen page's left edge over pageDeltaTime ms.
        scroller.startScroll(view.getScrollX(), 0, page * width - view.getScrollX(), 0, pageDeltaTime);
        view.postInvalidateOnAnimation();
    }

    private void dispatchScrolled() {
        int width = view.getMeasuredWidth();
        // Nothing is reported before the view has a width, which also avoids dividing by zero.
        if (width <= 0) return;
        int x = view.getScrollX();
        // For example, width 1000 and scrollX 2500 give page 2, offset 0.5 and 500 pixels.
        callback.onPageScrolled(x / width, (x % width) / (float) width, x % width);
    }

    private void setState(int newState) {
        // A repeated state is not reported again.
        if (state != newState) {
            state = newState;
            callback.onScrollStateChanged(newState);
        }
    }
}
