/*
 * Keeps the coordinator layout from intercepting touches that land vertically inside the child's
 * on-screen bounds. Touches above or below the child get the default behavior.
 */
package com.fenlatec.yuemiao.utils;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class CustomBottomSheetBehavior extends CoordinatorLayout.Behavior<View> {

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        int[] childLocation = new int[2];
        // The child must be a RecyclerView, or this cast throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) child;
        recyclerView.getLocationOnScreen(childLocation);

        // Both bounds are exclusive: with the top at 300 and a height of 500, a raw y of 300 or
        // 800 counts as outside.
        boolean contains = ((int) ev.getRawY() > childLocation[1]
                && (int) ev.getRawY() < childLocation[1] + recyclerView.getHeight());

        if (contains) {
            //在内容item区域，不拦截事件
            return false;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }
}
