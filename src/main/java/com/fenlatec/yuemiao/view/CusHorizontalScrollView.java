/*
 * Horizontal scroller that decides on each move whether its parent may take the gesture. On touch
 * down it blocks parent interception, and it keeps blocking while the finger stays near its
 * starting height or has moved far sideways; otherwise it lets the parent intercept. Scrolling
 * itself stays with HorizontalScrollView.
 */
package com.fenlatec.yuemiao.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

public class CusHorizontalScrollView extends HorizontalScrollView {
    public int minDistance = 20;
    public int scrollDistance = 0;
    public float posX = 0;
    public float posY = 0;

    public int downX;
    public int downY;
    public int touchSlop;

    public CusHorizontalScrollView(Context context) {
        super(context);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getY();
                int moveX = (int) ev.getX();
                // With a touch slop of 8px, moving 30px sideways and 20px down keeps the gesture
                // (30 >= 16), while moving 10px sideways and 20px down releases it.
                if (Math.abs(moveY - downY) <= touchSlop || Math.abs(moveX - downX) >= touchSlop * 2) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // 如果允许父容器拦截，拦截滑动事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }

        return super.onTouchEvent(ev);
    }

}
