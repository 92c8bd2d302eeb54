/*
 * Scrolls a header view (first child) vertically over a footer view (second child) and takes part
 * in nested scrolling as both parent and child. Touch drags, scrolls handed over by inner views
 * and flings are each turned into scroll steps by overScrollTo, which clamps scrollY and notifies
 * the registered OnScrollListeners. The lower bound of that clamp is -maxOverScrollY for
 * touch-driven steps and 0 for the rest, and the upper bound is verticalScrollRange, which
 * onMeasure derives from the child heights and minVerticalScrollValue. Flings run on the shared
 * OverScroller in computeScroll, and each frame's delta is offered to the nested-scroll parent
 * before and after the local scroll.
 */
package com.evrodor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodor.common.widget.jsbridge.AbstractWebView;

import java.util.concurrent.CopyOnWriteArrayList;

public class ParallaxScrollView extends ViewGroup implements NestedScrollingParent3, NestedScrollingChild3 {
    public interface OnScrollListener {
        /**
         * Called after every scrollTo and every changing setScrollPosition with the new scrollY,
         * the current range and maxOverScrollY; state changes use RecyclerView's SCROLL_STATE
         * values and reach listeners only when the state differs from the previous one.
         */
        void onScrolled(ParallaxScrollView parallaxScrollView, int scrollY, int verticalScrollRange, int maxOverScrollY);

        default void onScrollStateChanged(ParallaxScrollView parallaxScrollView, int newState) {
        }
    }

    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    public final OverScroller scroller;
    /**
     * Largest scrollY reached by normal scrolling; recomputed by updateVerticalScrollRange during
     * each measure pass and 0 until then.
     */
    public int verticalScrollRange;
    public VelocityTracker velocityTracker;
    public boolean isBeingDragged;
    /**
     * True while computeScroll sees the scroller running, so the idle state is posted once, on the
     * first frame after the animation ends.
     */
    public boolean isAnimating;
    public boolean needsSnapBack;
    /**
     * Scroller position seen on the previous computeScroll frame; each frame scrolls by the
     * difference from it, so flyUpdate resets it to the current scrollY before a fling starts.
     */
    public int lastScrollY;
    /**
     * Total distance this view has been moved in the window by nested parents during the current
     * gesture; onTouchEvent shifts the copy fed to the velocity tracker by it so velocity is
     * measured in one frame of reference.
     */
    public int nestedOffsetY;
    /**
     * Y of the active pointer at the last processed event, corrected for window shifts, used to
     * compute each move's scroll delta.
     */
    public int lastMotionY;
    public int activePointerId = -1;
    public final NestedScrollingParentHelper nestedScrollingParentHelper;
    public final NestedScrollingChildHelper nestedScrollingChildHelper;
    /**
     * Reused output arrays for nested-scroll dispatch; index 1 holds the vertical value and
     * callers zero it before a dispatch whose result they read.
     */
    public final int[] scrollOffset = new int[2];
    public final int[] scrollConsumed = new int[2];
    /**
     * Inner view currently in a nested scroll with this parent; kept so a new touch can stop that
     * view's own fling.
     */
    public View nestedScrollTarget;
    public CopyOnWriteArrayList<OnScrollListener> scrollListeners;
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * How far above 0 a touch drag may pull scrollY, giving negative scroll values that snapBack
     * returns to 0.
     */
    public int maxOverScrollY;
    public View headView;
    public View footView;

    /**
     * Measured child heights cached by onMeasure for onLayout and the scroll-range calculation.
     */
    public int headViewHeight;
    public int footViewHeight;
    /**
     * Height of the header that stays on screen when fully scrolled. For example, with a 1000px
     * view and a value of 200, the footer is measured at 800px.
     */
    public int minVerticalScrollValue;

    /**
     * Reports the idle state either at once or on the next animation frame, depending on
     * postScrollIdle's argument.
     */
    public final Runnable scrollIdleRunnable = new Runnable() {
        @Override
        public void run() {
            setScrollState(RecyclerView.SCROLL_STATE_IDLE);
        }
    };


    public ParallaxScrollView(Context context) {
        this(context, null);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
        nestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        nestedScrollingChildHelper = new NestedScrollingChildHelper(this);
        // Lets this view forward unused scroll distance to its own ancestors in addition to
        // receiving it from children.
        setNestedScrollingEnabled(true);
    }


    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return nestedScrollingChildHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll(int type) {
        nestedScrollingChildHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return nestedScrollingChildHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return nestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        nestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return nestedScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Joins any nested scroll that has a vertical component, whatever the child or target.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        // Remembers the target and opens a nested scroll upward of the same type, so distance this
        // view cannot use can continue to its own parent.
        nestedScrollTarget = target;
        nestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type);
    }

    /**
     * Handles distance an inner view left unused after scrolling itself. A non-zero dyUnconsumed
     * is applied locally within 0 and the range, and the leftover is passed up. For example,
     * dyUnconsumed -30 at scrollY 20 clamps to 0, so -20 is consumed here and -10 goes to the
     * parent; with no leftover, the child's figures are forwarded unchanged.
     */
    public final void consumeNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @Nullable final int[] consumed) {
        final int oldScrollY = getScrollY();
        if (dyUnconsumed != 0) {
            overScrollTo(dyUnconsumed, getScrollY(), getVerticalScrollRange(), 0, false);
            final int myConsumed = getScrollY() - oldScrollY;
            if (consumed != null) {
                consumed[1] += myConsumed;
            }
            final int myUnconsumed = dyUnconsumed - myConsumed;
            nestedScrollingChildHelper.dispatchNestedScroll(
                    0, myConsumed, 0, myUnconsumed, null, type, consumed);
        } else {
            nestedScrollingChildHelper.dispatchNestedScroll(
                    dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed);
        }
    }

    /**
     * Walks up the parent chain from the target and returns true only if the header is reached
     * before the footer; reaching the top of the chain gives false.
     */
    public final boolean isNestedChildOfHead(View target) {
        View child = target;
        while (child != null) {
            if (child == footView) {
                // 是底部的view
                return false;
            }
            if (child == headView) {
                return true;
            }
            if (child.getParent() instanceof View) {
                child = (View) child.getParent();
            } else {
                break;
            }
        }
        return false;
    }


    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        consumeNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, null);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        consumeNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        boolean hideTop = false;
        int nowScrollY = getScrollY();
        //本控件up方向能显示更多元素，检查是否在规定的区域内
        final boolean headerHidden;
        // For a view inside the header, the header stays put only while scrollY is at or below 0
        // and the inner view can still scroll in the direction of dy. Any positive scrollY, or an
        // inner view stuck at its edge, makes this view take the whole dy first.
        if (isNestedChildOfHead(target)) {
            final boolean canScrollUp = target.canScrollVertically(-1);
            final boolean canScrollDown = target.canScrollVertically(+1);
            //由内容控件决定分发行为
            headerHidden = nowScrollY <= 0
                    && (dy <= 0 || canScrollDown) && (dy >= 0 || canScrollUp);
        } else {
            // For other targets, an upward finger (positive dy) first collapses the header until
            // the range is reached. A downward finger first re-expands it only once the inner view
            // is at its own top.
            final boolean pullingDown = dy > 0 && nowScrollY < getVerticalScrollRange();
            final boolean pullingUp = dy < 0 && nowScrollY > 0 && !ViewCompat.canScrollVertically(target,-1);
            headerHidden = !pullingDown && !pullingUp;
        }
        hideTop = !headerHidden;

        if (hideTop) {
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
            }
            setScrollState(RecyclerView.SCROLL_STATE_DRAGGING);
            // The whole dy is reported as taken here, including any part overScrollTo clamps away.
            overScrollTo(dy, nowScrollY, getVerticalScrollRange(), maxOverScrollY, true);
            consumed[1] = dy;
        }
        final int myConsumedY = hideTop ? dy : 0;
        // This view's share is taken out of consumed[1] while the ancestor is asked about the
        // remainder, then added back so the caller sees the combined amount.
        consumed[1] -= myConsumedY;
        dispatchNestedPreScroll(dx, dy - myConsumedY, consumed, null, type);
        consumed[1] += myConsumedY;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // When no fling or spring is running, the idle state is posted for the next frame rather
        // than set now, giving a fling that starts right after the drag a chance to switch to
        // settling first.
        if (scroller.isFinished() && scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
            postScrollIdle(true);
        }
        nestedScrollingParentHelper.onStopNestedScroll(target, type);
        // The target is forgotten only after the helper reports that no nested-scroll axis is
        // left.
        if (getNestedScrollAxes() == SCROLL_AXIS_NONE) {
            nestedScrollTarget = null;
        }
        stopNestedScroll(type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // A fling the child did not use is reported upward as consumed and then run by this view;
        // a fling the child used is left to it.
        if (!consumed) {
            dispatchNestedFling(0, velocityY, true);
            fly((int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedScrollingParentHelper.getNestedScrollAxes();
    }

    public void setMaxOverScrollY(int maxOverScrollY) {
        this.maxOverScrollY = maxOverScrollY;
    }

    public int getVerticalScrollRange() {
        return verticalScrollRange;
    }

    public void addOnScrollListener(OnScrollListener onScrollListener) {
        //初始化列表
        if (scrollListeners == null) {
            // The list is created lazily. Being copy-on-write, it lets a listener add or remove
            // listeners while a dispatch is iterating.
            scrollListeners = new CopyOnWriteArrayList<>();
        }
        //避免重复添加
        if (!scrollListeners.contains(onScrollListener)) {
            scrollListeners.add(onScrollListener);
        }
    }

    public void removeOnScrollListener(OnScrollListener onScrollListener) {
        if (scrollListeners != null) {
            scrollListeners.remove(onScrollListener);
        }
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public final void dispatchOnScrolled(int y, int maxScrollY, int maxOverScrollViewY) {
        if (scrollListeners != null) {
            for (OnScrollListener scrollListener : scrollListeners) {
                scrollListener.onScrolled(this, y, maxScrollY, maxOverScrollViewY);
            }
        }
    }

    public final void dispatchScrollState(int state) {
        if (scrollListeners != null) {
            for (OnScrollListener scrollListener : scrollListeners) {
                scrollListener.onScrollStateChanged(this, state);
            }
        }
    }

    /**
     * Unlike scrollTo, this skips the scroll and the listener call when y equals the current
     * scrollY, and it ignores a change in x alone.
     */
    public void setScrollPosition(int x, int y) {
        if (y != getScrollY()) {
            super.scrollTo(x, y);
            dispatchOnScrolled(y, verticalScrollRange, maxOverScrollY);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Listeners are notified even when the position did not change.
        super.scrollTo(x, y);
        dispatchOnScrolled(y, verticalScrollRange, maxOverScrollY);
    }


    public int getHeadViewMeasureHeight() {
        return headViewHeight;
    }

    public final void postScrollIdle(boolean doubleCheck) {
        if (doubleCheck) {
            // Deferring to the next animation frame lets the state move elsewhere first; passing
            // false reports idle immediately.
            ViewCompat.postOnAnimation(this, scrollIdleRunnable);
        } else {
            scrollIdleRunnable.run();
        }
    }

    /**
     * 重置触摸事件
     */
    public final void resetTouch() {
        isBeingDragged = false;
        recycleVelocityTracker();
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    /**
     * 中止动画滚动
     */
    public final void abortScroll() {
        // Also closes the non-touch nested scroll that flyUpdate opened, so the parent sees the
        // fling end.
        scroller.abortAnimation();
        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
    }

    /**
     * 检测控件是否能否响应某个坐标点
     *
     * @param x 坐标x
     * @param y 坐标y
     * @return 是否可以响应
     */
    public final boolean isPointInContent(int x, int y) {
        boolean isEventInContent = false;
        //有head才响应,判断是否在范围内
        if (getChildCount() > 0) {
            final int scrollY = getScrollY();
            // A point counts when it lies horizontally between left and right, and vertically from
            // the top shifted by scrollY down to the bottom extended by the range. The view must
            // have at least one child.
            isEventInContent = y >= getTop() - scrollY &&
                    y < getBottom() +
                            getVerticalScrollRange()
                            - scrollY && x >= getLeft()
                    && x < getRight();
        }
        return isEventInContent;
    }

    /**
     * 反弹
     */
    private void snapBack() {
        // springBack returns true only when scrollY lies outside 0 and the range; the view then
        // animates back, otherwise idle is reported at once.
        if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getVerticalScrollRange())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            postScrollIdle(false);
        }
    }

    @Override
    public void computeScroll() {
        // Once the scroller is finished, the flag below makes the idle state be posted a single
        // time.
        if (scroller.isFinished()) {
            if (isAnimating) {
                isAnimating = false;
                postScrollIdle(true);
            }
            return;
        }
        //设置标志位
        isAnimating = true;
        scroller.computeScrollOffset();

        final int y = scroller.getCurrY();
        // Scroller deltas drive the scroll, not absolute positions. For example, lastScrollY 100
        // and currY 130 give dy 30; if the parent pre-consumes 10, 20 is applied here.
        int dy = y - lastScrollY;
        lastScrollY = y;
        int scrollerLockY = 0;
        scrollConsumed[1] = 0;
        dispatchNestedPreScroll(0, dy, scrollConsumed, null, ViewCompat.TYPE_NON_TOUCH);
        dy -= scrollConsumed[1];

        final int scrollY = getVerticalScrollRange();

        // 本地进行滚动
        if (dy != 0) {
            final int oldScrollY = getScrollY();
            // Fling steps use 0 as the upper limit, so a fling never leaves the header pulled down
            // past its top.
            overScrollTo(dy, getScrollY(), scrollY, 0, false);
            final int myConsumed = getScrollY() - oldScrollY;
            final int myUnconsumed = dy - myConsumed;
            scrollerLockY += myUnconsumed;

            scrollConsumed[1] = 0;
            dispatchNestedScroll(0, myConsumed, 0, myUnconsumed, scrollOffset,
                    ViewCompat.TYPE_NON_TOUCH, scrollConsumed);
            // The distance neither this view nor its parent used stays in scrollerLockY; any
            // non-zero amount ends the fling, because the content has hit an edge the scroller
            // does not know about.
            scrollerLockY -= scrollConsumed[1];
        }

        //未被消耗完
        if (scrollerLockY != 0) {
            //中止滚动
            abortScroll();
        }
        // Keeps requesting frames while the scroller runs, otherwise closes the non-touch nested
        // scroll.
        if (!scroller.isFinished()) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
    }

    /**
     * 飞行后更新状态
     *
     * @param isFling true:开始fling状态
     *                false:fling停止状态
     */
    public final void flyUpdate(boolean isFling) {
        if (isFling) {
            startNestedScroll(SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        } else {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
        // Sets the baseline for computeScroll's first delta to the position where the fling
        // starts.
        lastScrollY = getScrollY();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setScrollState(int state) {
        // Repeated requests for the current state are dropped, so listeners see each transition
        // once.
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        dispatchScrollState(state);
    }

    /**
     * 飞行
     *
     * @param velocityY 飞行速度
     */
    public void fly(int velocityY) {
        if (getChildCount() > 0) {
            setScrollState(RecyclerView.SCROLL_STATE_SETTLING);
            // The fling has no Y bounds of its own; edges are found frame by frame in
            // computeScroll through overScrollTo and the nested parent.
            scroller.fling(0, getScrollY(), 0, velocityY, 0, 0,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
            flyUpdate(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A move during an existing drag is taken at once, without any slop check.
        final int action = ev.getAction();
        final int pointerIndex = ev.getActionIndex();
        //正在拖动被拦截
        if ((action == MotionEvent.ACTION_MOVE) && isBeingDragged) {
            return true;
        }
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE: {
                // Moves before a DOWN that was inside the content leave no active pointer and are
                // ignored.
                if (activePointerId == -1) {
                    break;
                }
                int activeIndex = ev.findPointerIndex(activePointerId);
                if (activeIndex == -1) {
                    Log.e("xxxx", "Invalid pointerId=" + activePointerId + " in onInterceptTouchEvent");
                    break;
                }
                final int y = (int) ev.getY(activeIndex);
                final int dy = Math.abs(y - lastMotionY);

                // 1. 本地 没有消费 && 滑动大于touchslop , 代表需要拦截的方向是可滑动的
                // 2. 当前是下滑
                // 说明该滑动本地是可以消费的，但是由于内部滑动控件可以消费，因此才没有消费
                if (getScrollY() == 0 && dy > touchSlop && y > lastMotionY) {
                    // A downward move while fully expanded goes to the default handling, which
                    // does not intercept, so the inner view receives it.
                    return super.onInterceptTouchEvent(ev);
                } else if (dy > touchSlop) {
                    //但是如果内部的控件不能于该方向消耗了父控件消耗不了的滑动距离
                    // 就应该让父控件自己来消费
                    if ((getNestedScrollAxes() & SCROLL_AXIS_VERTICAL) == 0) {
                        // Other moves past the slop are taken only when no child is currently
                        // nested-scrolling vertically with this view.
                        isBeingDragged = true;
                        lastMotionY = y;
                        ensureVelocityTracker();
                        velocityTracker.addMovement(ev);
                        nestedOffsetY = 0;
                        //保证父控件不拦截
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        setScrollState(RecyclerView.SCROLL_STATE_DRAGGING);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                //重置状态
                if (needsSnapBack) {
                    needsSnapBack = false;
                }
                // A new touch first stops the previous inner target's own fling, whether it is a
                // RecyclerView or an AbstractWebView, and ends its non-touch nested scroll.
                if (nestedScrollTarget instanceof NestedScrollingChild2) {
                    final NestedScrollingChild2 nsch2 = (NestedScrollingChild2) nestedScrollTarget;
                    if (nsch2.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
                        if (nestedScrollTarget instanceof RecyclerView) {
                            ((RecyclerView) nestedScrollTarget).stopScroll();
                        }
                        if (nestedScrollTarget instanceof AbstractWebView) {
                            ((AbstractWebView) nestedScrollTarget).stopFling();
                        }
                        nsch2.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                    }
                }
                // Event coordinates are local, so the left and top offsets are added before
                // comparing with the bounds in isPointInContent.
                final int y = (int) ev.getY();
                final int x = (int) ev.getX();
                //当前事件不在内容区域
                if (!isPointInContent(x + getLeft(), y + getTop())) {
                    isBeingDragged = false;
                    recycleVelocityTracker();
                } else {
                    lastMotionY = y;
                    activePointerId = ev.getPointerId(0);
                    resetVelocityTracker();
                    velocityTracker.addMovement(ev);
                    try {
                        scroller.computeScrollOffset();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A touch landing while this view's scroller is still moving catches the fling
                    // and starts dragging straight away.
                    if (!scroller.isFinished()) {
                        isBeingDragged = true;
                        setScrollState(RecyclerView.SCROLL_STATE_DRAGGING);
                    } else {
                        isBeingDragged = false;
                    }
                    startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                isBeingDragged = false;
                activePointerId = -1;
                recycleVelocityTracker();
                // Lifting or cancelling while over-scrolled starts the spring back to the valid
                // range.
                snapBack();
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                onSecondaryPointerUp(ev);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A second finger becomes the active pointer. The case falls through to default,
                // which only breaks.
                activePointerId = ev.getPointerId(pointerIndex);
                lastMotionY = (int) ev.getY(pointerIndex);
            }
            default:
                break;
        }
        //是否正在拖动
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureVelocityTracker();
        // The velocity tracker gets a copy shifted by nestedOffsetY, so the original event stays
        // untouched and the copy is recycled at the end.
        MotionEvent trackMotionEvent = MotionEvent.obtain(event);
        final int action = event.getActionMasked();
        final int pointIndex = event.getActionIndex();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        trackMotionEvent.offsetLocation(0, nestedOffsetY);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (getChildCount() == 0) {
                    //没有子View不处理
                    return false;
                }
                // If this view was flinging, it tells its parent not to intercept, since the touch
                // now grabs the content.
                isBeingDragged = !scroller.isFinished();
                if (isBeingDragged) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (!scroller.isFinished()) {
                    abortScroll();
                }
                //开始拖动事件
                isBeingDragged = true;
                // On DOWN, dragging always starts here, because onInterceptTouchEvent has already
                // decided that this view should handle the gesture.
                lastMotionY = (int) event.getY();
                activePointerId = event.getPointerId(0);
                setScrollState(RecyclerView.SCROLL_STATE_DRAGGING);
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int activeIndex = event.findPointerIndex(activePointerId);
                if (activeIndex == -1) {
                    Log.e("xxxxx", "Invalid pointerId=" + activePointerId + " in onTouchEvent");
                    break;
                }
                final int y = (int) event.getY(activeIndex);
                // Positive when the finger moves up, which increases scrollY.
                int deltaY = lastMotionY - y;
                if (!isBeingDragged && Math.abs(deltaY) > touchSlop) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    isBeingDragged = true;
                    if (deltaY > 0) {
                        // The slop is removed so the content does not jump on the first drag
                        // frame. For example, with a touch slop of 8, a delta of 20 scrolls by 12.
                        deltaY -= touchSlop;
                    } else {
                        deltaY += touchSlop;
                    }
                    setScrollState(RecyclerView.SCROLL_STATE_DRAGGING);
                }
                if (isBeingDragged) {
                    // The parent may take part of deltaY and move this view in the window.
                    if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                        // The parent's share is removed and its movement of this view in the
                        // window is recorded.
                        deltaY -= scrollConsumed[1];
                        nestedOffsetY += scrollOffset[1];
                    }
                    // The baseline is adjusted by the window shift, so the next delta does not
                    // count the view's own movement as finger travel.
                    lastMotionY = y - scrollOffset[1];
                    final int oldY = getScrollY();
                    if (overScrollTo(deltaY, getScrollY(), getVerticalScrollRange(), maxOverScrollY, true)
                            && !hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
                        // Hitting a clamp without a nested parent clears past velocity, so letting
                        // go at an edge does not start a fling.
                        velocityTracker.clear();
                    }
                    int scrollConsumedY = getScrollY() - oldY;
                    int scrollUnconsumedY = deltaY - scrollConsumedY;
                    scrollConsumed[1] = 0;
                    dispatchNestedScroll(0, scrollConsumedY,
                            0, scrollUnconsumedY, scrollOffset, ViewCompat.TYPE_TOUCH, scrollConsumed);
                    // The second window shift, from the post-scroll dispatch, is folded in the
                    // same way.
                    lastMotionY -= scrollOffset[1];
                    nestedOffsetY += scrollOffset[1];
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (isBeingDragged) {
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    // Pixels per second, capped at maxFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    final int initialVelocity = (int) velocityTracker.getYVelocity(activePointerId);
                    // 速度大于最小的Fling速度
                    if ((Math.abs(initialVelocity) > minFlingVelocity)) {
                        //没有父View要消化
                        if (!dispatchNestedPreFling(0, -initialVelocity)) {
                            // The velocity is negated because a finger moving down means scrolling
                            // up; the parent is told the fling is consumed, then this view runs
                            // it.
                            dispatchNestedFling(0, -initialVelocity, true);
                            fly(-initialVelocity);
                        }
                    } else {
                        // A slow release snaps back instead of flinging.
                        snapBack();
                    }
                }
                activePointerId = -1;
                resetTouch();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (isBeingDragged && getChildCount() > 0) {
                    snapBack();
                }
                activePointerId = -1;
                resetTouch();
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = event.getActionIndex();
                lastMotionY = (int) event.getY(index);
                activePointerId = event.getPointerId(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                onSecondaryPointerUp(event);
                try {
                    // If the active pointer cannot be resolved, the first pointer's Y is used.
                    lastMotionY = (int) event.getY(event.findPointerIndex(activePointerId));
                } catch (Exception e) {
                    e.printStackTrace();
                    lastMotionY = (int) event.getY();
                }
                break;
            }
            default:
                break;
        }
        if (velocityTracker != null) {
            //添加速度追踪
            velocityTracker.addMovement(trackMotionEvent);
        }
        trackMotionEvent.recycle();
        return isBeingDragged;
    }

    public final void onSecondaryPointerUp(MotionEvent event) {
        final int pointerIndex = event.getActionIndex();
        final int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // When the lifted finger was active, the other of the first two pointers takes over
            // and past velocity is discarded, so the switch does not create a false jump.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastMotionY = (int) event.getY(newPointerIndex);
            activePointerId = event.getPointerId(newPointerIndex);
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    public final void resetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    public final void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * 更新每个子View的布局
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (headView != null) {
            // Children are placed in content coordinates, with the header at the top and the
            // footer right below it; scrollY then shifts both.
            headView.layout(0, 0, r - l, headViewHeight);
        }
        if (footView != null) {
            footView.layout(0, headViewHeight, r - l, headViewHeight + footViewHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (footView != null && footView.getVisibility() != GONE) {
            //底部View的高度
            footViewHeight = getMeasuredHeight() - minVerticalScrollValue;
            // The footer is measured before the header because updateVerticalScrollRange reads
            // footViewHeight; a gone footer counts as height 0.
            footView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(footViewHeight, MeasureSpec.EXACTLY));
        } else {
            footViewHeight = 0;
        }
        if (headView != null) {
            // Passing the UNSPECIFIED constant as the spec gives the header no height limit, so it
            // is measured at its full content height.
            headView.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
            headViewHeight = headView.getMeasuredHeight();
            updateVerticalScrollRange();
            // A shrunken range, or a pending snap-back, moves the view to the new maximum.
            if (needsSnapBack || getScrollY() > verticalScrollRange) {
                setScrollPosition(0, verticalScrollRange);
            }
        }
    }

    /**
     * 更新可滚动的范围
     */
    public final void updateVerticalScrollRange() {
        // With a footer, the header scrolls until minVerticalScrollValue of it remains. For
        // example, header 600 and minimum 200 give 400. Without a footer, it scrolls only by the
        // part taller than the view, and a header no taller than minVerticalScrollValue gives 0.
        if (headView != null && headViewHeight > minVerticalScrollValue) {
            if (footViewHeight > 0) {
                verticalScrollRange = headViewHeight - minVerticalScrollValue;
            } else {
                if (headViewHeight > getMeasuredHeight()) {
                    verticalScrollRange = headViewHeight - getMeasuredHeight();
                } else {
                    verticalScrollRange = 0;
                }
            }
        } else {
            verticalScrollRange = 0;
        }
    }


    /**
     * 设置最小滚动值
     *
     * @param minVerticalScrollValue 最小滚动值
     */
    public void setMinVerticalScrollValue(int minVerticalScrollValue) {
        if (this.minVerticalScrollValue != minVerticalScrollValue) {
            this.minVerticalScrollValue = minVerticalScrollValue;
            // Layout is requested only on a real change, because the footer height and the range
            // both derive from this value.
            requestLayout();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        final int childCount = getChildCount();
        if (childCount > 0) {
            // Child roles are fixed by order at inflation; further children are never measured or
            // laid out.
            headView = getChildAt(0);
        }
        if (childCount > 1) {
            footView = getChildAt(1);
        }
    }

    /**
     * 更新滚动的位置
     *
     * @param deltaY           滚动距离
     * @param scrollY          滚动起始位置
     * @param scrollRangeY     滚动最大距离
     * @param maxOverScrollVal 最大溢出滚动量
     * @param isTouchEvent     是否为触摸事件
     * @return 是否溢出滚动
     */
    public boolean overScrollTo(int deltaY, int scrollY, int scrollRangeY, int maxOverScrollVal, boolean isTouchEvent) {
        // For example, scrollY 380 plus a delta of 50 with a range of 400 becomes 400 and returns
        // true; the lower end is -maxOverScrollVal, so 0 disables pull-down over-scroll.
        int newScrollY = scrollY + deltaY;
        final int top = -maxOverScrollVal;
        final int bottom = scrollRangeY;
        boolean clampedY = false;
        if (newScrollY > bottom) {
            newScrollY = bottom;
            clampedY = true;
        } else if (newScrollY < top) {
            newScrollY = top;
            clampedY = true;
        }
        // When a step is clamped and no parent holds a non-touch nested scroll, a spring-back
        // toward 0 and the range starts on the shared scroller.
        if (clampedY && !hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            if (scroller.springBack(getScrollX(), newScrollY, 0, 0, 0, verticalScrollRange)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
        // The clamped position is applied and listeners are notified only when it differs from the
        // current scrollY.
        setScrollPosition(0, newScrollY);
        return clampedY;
    }
}
