/*
 * CoordinatorLayout that passes every touch event it dispatches to an optional listener before
 * normal dispatch. The listener only observes, since it returns nothing and the event always goes
 * on to super.dispatchTouchEvent. setTouchEventInterface sets the listener, and null switches it
 * off.
 */
package com.fenlatec.yuemiao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomCoordinatorLayout extends CoordinatorLayout {
    public TouchListener touchListener;

    public CustomCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public CustomCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.dispatchTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchEventInterface(TouchListener touchEventInterface) {
        this.touchListener = touchEventInterface;
    }

    public interface TouchListener {
        void dispatchTouch(MotionEvent ev);
    }
}
