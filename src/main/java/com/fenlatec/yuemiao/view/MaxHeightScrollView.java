/*
 * A ScrollView that caps its own height. On every measure pass it reads the screen height from the
 * hosting Activity's display and replaces the incoming height spec with an AT_MOST spec. That cap
 * is the fixed pixel limit when one is set, otherwise a fraction of the screen height. Both limits
 * come from styled attributes read in the two-argument constructor; the one-argument constructor
 * leaves them at zero.
 */
package com.fenlatec.yuemiao.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ScrollView;

import com.fenlatec.yuemiao.R;

public class MaxHeightScrollView extends ScrollView {
    public float maxHeightRatio;
    public int maxHeight;
    public Context context;
    public Rect rect = new Rect();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path = new Path();

    public MaxHeightScrollView(Context context) {
        super(context);
        this.setContext(context);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cast to Activity throws when the view was created with a non-Activity context; the
        // catch then keeps the original height spec, so the view measures like a plain ScrollView.
        try {
            Display display = ((Activity)this.context).getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            int sh = dm.heightPixels;
            int hh;
            // A maxHeight of 0 means the ratio applies: on a 2000-pixel-high screen with a ratio
            // of 0.5, hh is 1000.
            if (this.maxHeight == 0) {
                hh = (int)((float)sh * this.maxHeightRatio);
            } else {
                hh = this.maxHeight;
            }

            // AT_MOST lets short content shrink the view, while taller content scrolls inside the
            // cap.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(hh, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Index 1 supplies the ratio and index 0 the fixed pixel cap; each defaults to 0 when the
        // attribute is absent.
        this.maxHeightRatio = a.getFloat(1, 0.0F);
        this.maxHeight = a.getColor(0, 0);
        a.recycle();
        this.setContext(context);
    }
}
