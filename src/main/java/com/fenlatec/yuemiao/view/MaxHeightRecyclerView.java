/*
 * RecyclerView that caps its height at two thirds of the display height and leaves the width spec
 * unchanged. The context is stored at construction, and the cap works only when that context is an
 * Activity. Otherwise the cast fails, the exception is caught, and the parent's height spec is
 * used as given.
 */
package com.fenlatec.yuemiao.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    public Context context;

    public MaxHeightRecyclerView(Context context) {
        super(context);
        setContext(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        try {
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // limit the height to two thirds of the screen
            heightSpec = MeasureSpec.makeMeasureSpec(dm.heightPixels * 2 / 3, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the cap was applied.
        super.onMeasure(widthSpec, heightSpec);
    }
}
