// Stand-in for the pickerview library's PickerView: one wheel column. Shows five rows with the selected
// item in the middle; dragging moves the selection row by row, and a tap on a row selects it.
// Shrunk name P(outSp, centerSp) sets the text sizes.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {
    public interface OnSelectedListener {
        void onSelected(PickerView view, int index);
    }

    private static final int VISIBLE = 5;
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<CharSequence> items = new ArrayList<>();
    private final int itemHeight;
    private int selected;
    private float lastY;
    private float downY;
    private float moved;
    private OnSelectedListener listener;

    public PickerView(Context context) {
        super(context);
        itemHeight = dp(44);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(0xFF999999);
        centerPaint.setColor(0xFF333333);
        P(14, 16);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** Text sizes in sp of the other rows and of the selected row. */
    public void P(int outSp, int centerSp) {
        float scale = getResources().getDisplayMetrics().scaledDensity;
        outPaint.setTextSize(outSp * scale);
        centerPaint.setTextSize(centerSp * scale);
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<? extends CharSequence> list, int selectedIndex) {
        items.clear();
        items.addAll(list);
        selected = items.isEmpty() ? 0 : Math.max(0, Math.min(selectedIndex, items.size() - 1));
        invalidate();
    }

    public int getSelectedPosition() {
        return items.isEmpty() ? -1 : selected;
    }

    public void setSelectedPosition(int position) {
        if (position < 0 || position >= items.size() || position == selected) return;
        selected = position;
        invalidate();
        if (listener != null) listener.onSelected(this, position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), itemHeight * VISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        for (int row = -VISIBLE / 2; row <= VISIBLE / 2; row++) {
            int index = selected + row;
            if (index < 0 || index >= items.size()) continue;
            Paint paint = row == 0 ? centerPaint : outPaint;
            float cy = getHeight() / 2f + row * itemHeight;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(String.valueOf(items.get(index)), cx, cy - (metrics.ascent + metrics.descent) / 2, paint);
        }
        canvas.drawLine(0, (getHeight() - itemHeight) / 2f, getWidth(), (getHeight() - itemHeight) / 2f, outPaint);
        canvas.drawLine(0, (getHeight() + itemHeight) / 2f, getWidth(), (getHeight() + itemHeight) / 2f, outPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                moved = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moved += lastY - event.getY();
                lastY = event.getY();
                // A drag moves the selection a whole row at a time, with no scroll animation or
                // fling. The library's PickerView scrolls smoothly and keeps moving after a fling.
                int rows = (int) (moved / itemHeight);
                if (rows != 0) {
                    moved -= rows * itemHeight;
                    setSelectedPosition(Math.max(0, Math.min(items.size() - 1, selected + rows)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < itemHeight / 4f) {
                    int row = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    setSelectedPosition(Math.max(0, Math.min(items.size() - 1, selected + row)));
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
