package com.fenlatec.yuemiao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Touch handling is unchanged from ConstraintLayout. Both overrides only pass the event to the
 * superclass.
 */
public class CusConstraitLayoutForViewPager extends ConstraintLayout {

    public CusConstraitLayoutForViewPager(@NonNull Context context) {
        super(context);
    }

    public CusConstraitLayoutForViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The action is read and discarded. It has no effect on dispatch.
        ev.getAction();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    // The listener is ignored.
    public void setTouchEventInterface(TouchEventInterface touchEventInterface) {

    }

    public interface TouchEventInterface {
    }
}
