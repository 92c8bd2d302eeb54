package com.fenlatec.yuemiao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that shows every touch it dispatches to a listener first (the community page
 * uses it to let an outer pager swipe only outside horizontally scrolling content).
 */
public class CusConstraitLayoutForViewPager extends ConstraintLayout {

    public CusConstraitLayoutForViewPager(@NonNull Context context) {
        super(context);
    }

    public CusConstraitLayoutForViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private TouchEventInterface touchEventInterface;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchEventInterface != null) {
            touchEventInterface.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setTouchEventInterface(TouchEventInterface touchEventInterface) {
        this.touchEventInterface = touchEventInterface;
    }

    public interface TouchEventInterface {
        void onTouchEvent(MotionEvent event);
    }
}
