/*
 * Lets the last child be dragged down to trigger a refresh. onInterceptTouchEvent watches for a
 * downward move past the touch slop and claims the gesture once the RefreshHandler's
 * checkCanDoRefresh agrees. onTouchEvent then moves the content. On release it either holds the
 * content at refreshOffset and calls onRefreshBegin, or animates it back. The refreshing flag is
 * set there and cleared by refreshComplete, and it blocks new pulls while a refresh runs.
 */
package com.evrodor.common.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import refresh.RefreshHandler;

/**
 * Pull-to-refresh frame: when the handler allows it, pulling its content down (at half the finger's
 * distance) past the refresh offset starts a refresh through the handler; refreshComplete() puts
 * the content back.
 */
public class PtrFrameLayout extends FrameLayout {
    public RefreshHandler ptrHandler;
    public boolean refreshing;
    private final int touchSlop;
    private final int refreshOffset;
    private float downY;
    private boolean dragging;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This is 64 dp in pixels. At density 2.0 the content must reach 128 px, which takes a 256
        // px finger move at the halved rate.
        refreshOffset = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setPtrHandler(RefreshHandler handler) {
        this.ptrHandler = handler;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void refreshComplete() {
        refreshing = false;
        View content = getContentView();
        if (content != null) {
            content.animate().translationY(0).start();
        }
    }

    public View getContentView() {
        // The content is the topmost (last) child. The header is the first child and exists only
        // with two or more children, so with one child getHeaderView returns null.
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    public View getHeaderView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No pulls happen while refreshing or without a handler, so touches pass through to the
        // children.
        if (refreshing || ptrHandler == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move counts. Once dragging is set, it stays true for the rest of
                // the gesture.
                if (ev.getY() - downY > touchSlop
                        && ptrHandler.checkCanDoRefresh(this, getContentView(), getHeaderView())) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContentView();
        // Touches that arrive without a claimed drag, or when there is no content, get
        // FrameLayout's default handling.
        if (!dragging || content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The content moves half the finger's distance from the down point and never goes
                // negative, so pulling back above the start leaves it at rest.
                content.setTranslationY(Math.max(0, (ev.getY() - downY) / 2f));
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel ends the pull the same way a lift does.
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (content.getTranslationY() >= refreshOffset && ptrHandler != null) {
                    refreshing = true;
                    // The content stays at the offset until refreshComplete animates it back to
                    // zero.
                    content.animate().translationY(refreshOffset).start();
                    ptrHandler.onRefreshBegin(this);
                } else {
                    content.animate().translationY(0).start();
                }
                return true;
            default:
                return true;
        }
    }
}
