// Stand-in for EasySwipeMenuLayout (not on Maven Central): the first child is the row's content, the
// other children are its right-hand menu, laid out past the right edge; dragging the row left reveals
// the menu (it snaps open or shut on release), and a tap elsewhere closes it.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class EasySwipeMenuLayout extends FrameLayout {
    private final int slop;
    private float downX;
    private float lastX;
    private boolean dragging;
    private int offset;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) width += getChildAt(i).getMeasuredWidth();
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only a right-hand menu is laid out here: child 0 is the content and each later child
        // sits to its right. The library also offers a left menu, chosen by layout attributes that
        // this stub never reads.
        int width = right - left;
        int x = -offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = i == 0 ? width : child.getMeasuredWidth();
            child.layout(x, 0, x + childWidth, child.getMeasuredHeight());
            x += childWidth;
        }
    }

    private void scrollMenu(int newOffset) {
        offset = Math.max(0, Math.min(menuWidth(), newOffset));
        requestLayout();
    }

    /** Closes the menu. */
    public void resetStatus() {
        scrollMenu(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > slop && getChildCount() > 1) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollMenu(offset + (int) (lastX - event.getX()));
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging && offset > 0) {
                    resetStatus();
                } else {
                    scrollMenu(offset > menuWidth() / 2 ? menuWidth() : 0);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
