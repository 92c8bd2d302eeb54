/*
 * Extends ViewPager so that a page change requested before layout waits until the next pre-draw
 * pass, and so that user paging can be switched off. Both setCurrentItem overloads either forward
 * the call at once or store the page in pendingItem and register for pre-draw; onPreDraw then
 * applies it once. Exceptions from ViewPager's touch handling are printed, and the event is
 * reported as unhandled.
 */
package com.evrodor.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class MViewPager extends ViewPager implements ViewTreeObserver.OnPreDrawListener{
    /**
     * -1 means no page is waiting; any value of 0 or above is applied at the next pre-draw.
     */
    public int pendingItem = -1;
    public boolean scrollable = true;
    public MViewPager(@NonNull Context context) {
        super(context);
    }
    /**
     * 设置显示项，如果未完成布局等待布局完成之后再显示
     */
    private void setCurrentItemAfterPreDraw(final int item) {
        pendingItem = item;
        final ViewTreeObserver observer = this.getViewTreeObserver();
        if (observer != null) {
            // Removing before adding keeps a single registration across repeated calls before
            // layout, and the last page requested overwrites earlier ones.
            observer.removeOnPreDrawListener(this);
            observer.addOnPreDrawListener(this);
        }
    }
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
    /**
     * 判断是否可以滑动
     */
    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Reporting that a child can scroll makes ViewPager leave the drag to its children instead
        // of paging.
        if (!scrollable)
            return true;
        else
            return super.canScroll(v, checkV, dx, x, y);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public boolean onPreDraw() {
        // Unregistering first means the page is applied once. A missing adapter or an out-of-range
        // page is dropped: page 3 with a count of 2 is discarded and pendingItem returns to -1.
        getViewTreeObserver().removeOnPreDrawListener(this);
        if (pendingItem >= 0) {
            if (getAdapter() != null && pendingItem < getAdapter().getCount()) {
                super.setCurrentItem(pendingItem);
            }
            pendingItem = -1;
        }
        return true;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public void setCurrentItem(int item) {
        if (ViewCompat.isLaidOut(this)) {
            super.setCurrentItem(item);
        } else {
            setCurrentItemAfterPreDraw(item);
        }
    }
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (ViewCompat.isLaidOut(this)) {
            super.setCurrentItem(item, smoothScroll);
        } else {
            // A deferred call drops smoothScroll, because onPreDraw uses the single-argument
            // setter.
            setCurrentItemAfterPreDraw(item);
        }
    }
}
