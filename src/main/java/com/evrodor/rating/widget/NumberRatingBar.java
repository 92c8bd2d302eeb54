/*
 * Draws a row of rounded number boxes from minRating upward, with optional left and right captions
 * above them, and lets the user pick a box by tapping or dragging horizontally. The selection is
 * held as a progress percentage from 0 to 100, and each box covers 100 / numberCount of it. onDraw
 * paints every box in normal colors, then repaints the first ceil(progress / share) boxes in
 * selected colors. Touches map an x position over the full view width to progress, and the checked
 * index and rating are derived back from progress. labelHeight, set by setLabels, shifts the boxes
 * down, adds to the measured height and trims the touch area.
 */
package com.evrodor.rating.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.common.ThemeDrawables;

import com.evrodor.rating.R;

import screen.DimenUtils;

public class NumberRatingBar extends View {

    /**
     * Drawn only when both are non-empty, which setLabels records through rightTextWidth.
     */
    public String leftText, rightText;

    /**
     * Position of the last ACTION_DOWN, the reference for both the drag and the tap tests.
     */
    public float downX = 0, downY = 0;
    public final int touchSlop;
    /**
     * The number strip below the captions, in view coordinates. It is null until the first
     * onSizeChanged, so taps and drags before then do nothing.
     */
    public RectF touchArea;


    //  -----------------数字选择------------------------

    public int minRating = 1;
    /**
     * Inclusive upper bound; setRange falls back to 1 to 10 when its arguments are invalid.
     */
    public int maxRating = 10;

    /**
     * Selection as a percentage, kept in 0 to 100 by setProgress; 0 means no box is checked.
     */
    public float progress;
    /**
     * Reused for every box drawn.
     */
    public final RectF barRect = new RectF();

    public float labelBaseline = 0;
    public float labelHeight = 0;
    /**
     * Also the flag for drawing captions: it stays 0 unless both captions are set.
     */
    public float rightTextWidth = 0;

    //  -----------------数字选择------------------------


    public final TextPaint numberTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DITHER_FLAG);

    public final Paint fillPaint;

    public final TextPaint labelPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DITHER_FLAG);


    /**
     * Starts as the 1 to 10 count, may be overridden by the numberCount attribute, and is
     * recomputed from the range by setRange.
     */
    public int numberCount;

    public final boolean clickable;
    public final boolean scrollable;

    public final float numberPadding;
    /**
     * Replaced in onMeasure when autoWidth applies and the width is exact.
     */
    public float numberWidth;

    public final boolean autoWidth;
    public final float numberHeight;

    public final int normalTextColor;
    public final int selectedTextColor;

    public final int normalBackgroundColor;
    public final int selectedBackgroundColor;

    public OnRatingChangeListener listener;


    public NumberRatingBar(Context context) {
        this(context, null);
    }

    public NumberRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.LibRatingNumberRatingBarStyle);
    }


    public NumberRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        labelPaint.setTextSize(toPx(com.evrodor.dimen.R.dimen.sp_24));
        labelPaint.setColor(ContextCompat.getColor(context, R.color.lib_rating_gray_999999));


        fillPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DITHER_FLAG);


        numberCount = maxRating - minRating + 1;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LibRatingNumberRatingBar, defStyleAttr, 0);
        try {
            numberCount = typedArray.getInteger(R.styleable.LibRatingNumberRatingBar_lib_rating_nrb_numberCount, numberCount);
            numberPadding = typedArray.getDimension(R.styleable.LibRatingNumberRatingBar_lib_rating_nrb_numberPadding, toPx(com.evrodor.dimen.R.dimen.dp_12));
            numberWidth = typedArray.getDimension(R.styleable.LibRatingNumberRatingBar_lib_rating_nrb_numberWidth, toPx(com.evrodor.dimen.R.dimen.dp_55));
            autoWidth = typedArray.getBoolean(R.styleable.LibRatingNumberRatingBar_lib_rating_nrb_numberWidth_auto, true);
            numberHeight = typedArray.getDimension(R.styleable.LibRatingNumberRatingBar_lib_rating_nrb_numberHeight, toPx(com.evrodor.dimen.R.dimen.dp_68));


            normalTextColor = typedArray.getColor(R.styleable.LibRatingNumberRatingBar_lib_rating_nrb_normalTextColor, ContextCompat.getColor(getContext(), R.color.lib_rating_black_444444));
            selectedTextColor = typedArray.getColor(R.styleable.LibRatingNumberRatingBar_lib_rating_nrb_selectedTextColor, ThemeDrawables.getThemeColor(getContext()));

            normalBackgroundColor = typedArray.getColor(R.styleable.LibRatingNumberRatingBar_lib_rating_nrb_normalBackgroundColor, ContextCompat.getColor(getContext(), R.color.lib_rating_gray_f6f7fa));
            selectedBackgroundColor = typedArray.getColor(R.styleable.LibRatingNumberRatingBar_lib_rating_nrb_selectedBackgroundColor, ThemeDrawables.getThemeColorTranslucent(getContext()));


            clickable = typedArray.getBoolean(R.styleable.LibRatingNumberRatingBar_lib_rating_nrb_numberClickable, true);
            scrollable = typedArray.getBoolean(R.styleable.LibRatingNumberRatingBar_lib_rating_nrb_numberScrollable, true);


        } finally {
            typedArray.recycle();
        }

    }

    /**
     * Draws only the first numberCount boxes, so onDraw can reuse it to overlay the selected
     * prefix. Both paints are reset each call so no earlier state carries over.
     */
    public final void drawNumbers(Canvas canvas, @ColorInt int backgroundColor, @ColorInt int textColor, int numberCount) {
        fillPaint.reset();

        fillPaint.setColor(backgroundColor);
        fillPaint.setStyle(Paint.Style.FILL);

        numberTextPaint.reset();
        numberTextPaint.setColor(textColor);
        numberTextPaint.setTextSize(toPx(com.evrodor.dimen.R.dimen.sp_30));


        for (int i = 0; i < numberCount; i++) {

            drawNumberBackground(canvas, i);
            drawNumberText(canvas, String.valueOf(minRating + i), i);
        }
    }

    public final void drawNumberBackground(Canvas canvas, int position) {
        // Boxes sit at a fixed stride: with width 55 and padding 12, the box at position 2 starts
        // at 134.
        float left = position * (numberPadding + numberWidth);
        float round = toPx(com.evrodor.dimen.R.dimen.dp_12);
        barRect.set(left, 0, left + numberWidth, numberHeight);
        canvas.drawRoundRect(barRect, round, round, fillPaint);


    }

    public final void drawNumberText(Canvas canvas, String number, int position) {

        float left = position * (numberPadding + numberWidth);
        float centerX = (left + (left + numberWidth)) / 2.0F;


        canvas.save();
        // onDraw has already shifted the canvas down by labelHeight, and the measured height is
        // numberHeight plus labelHeight, so this lands on the vertical middle of the box.
        canvas.translate(centerX, (getHeight() - labelHeight) / 2);

        float textWidth = numberTextPaint.measureText(number);
        float centerY;

        // baseline offset that centers the text vertically around the origin
        Paint.FontMetricsInt fontMetricsInt = numberTextPaint.getFontMetricsInt();
        // Example: top -30 and bottom 8 give 19 - 8 = 11, putting the baseline 11 px below the
        // middle.
        centerY = (fontMetricsInt.bottom - fontMetricsInt.top) / 2.0F - fontMetricsInt.bottom;


        // Starting half the width to the left centers the digits on centerX.
        canvas.drawText(number, -textWidth / 2.0F, centerY, numberTextPaint);


        canvas.restore();
    }

    public final void drawLabels(Canvas canvas) {
        if (rightTextWidth > 0) {
            // The left caption starts at x 0 and the right one ends at the right edge. Both use a
            // baseline that puts the font's top at y 0.
            canvas.drawText(leftText, 0, labelBaseline, labelPaint);
            canvas.drawText(rightText, getWidth() - rightTextWidth, labelBaseline, labelPaint);
        }
    }


    private float getProgress() {
        return progress;
    }

    private float getProgressPerStar() {
        // Share of progress per box: 10 boxes give 10.
        return 100.0F / numberCount;
    }

    /**
     * Clamps to 0 to 100 and schedules a redraw; postInvalidate also works off the UI thread.
     */
    private void setProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }

        this.progress = progress;
        this.postInvalidate();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With neither taps nor drags enabled, the event is reported unhandled and onTouchEvent
        // never sees it.
        if (!clickable && !scrollable) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }


    public final int toPx(int dimenId) {
        return DimenUtils.getPixelSize(dimenId);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {

                final float xDiff = Math.abs(event.getX() - downX);
                final float yDiff = Math.abs(event.getY() - downY);
                // A drag counts only when horizontal travel from the down point exceeds vertical
                // travel by at least touchSlop, so vertical scrolls are left to the parent.
                final boolean isMovePending = (xDiff - yDiff) >= touchSlop;

                if (scrollable && isMovePending && isInTouchArea(event.getX(), event.getY())) {
                    // Stops the parent from taking over the gesture while the user drags across
                    // the numbers.
                    getParent().requestDisallowInterceptTouchEvent(true);

                    // The +1 keeps x 0 inside the first box. On a 500 px view x 0 gives 0.2, and
                    // ceil(0.2 / 10) - 1 = 0, while x 249 gives 50 and index 4. Without it, x 0
                    // would give progress 0 and index -1.
                    setProgress(((float) (event.getX() + 1) / getWidth()) * 100);
                    if (listener != null) {
                        listener.onRatingChanging(getCheckedRating());
                    }

                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
            }

            case MotionEvent.ACTION_UP: {
                // A tap needs clickable and travel within touchSlop on both axes.
                if (clickable && Math.abs(event.getY() - downY) <= touchSlop && Math.abs(event.getX() - downX) <= touchSlop && isInTouchArea(event.getX(), event.getY())) {
                    getParent().requestDisallowInterceptTouchEvent(true);

                    // Same mapping as the drag. An ACTION_UP that ends beyond the slop from the
                    // down point, as after a drag, reports no selection.
                    setProgress((float) (event.getX() + 1) / getWidth() * 100);

                    if (listener != null) {
                        listener.onRatingSelected(getCheckedRating());
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }

        }


        // Consumes every event, ACTION_DOWN included, so the rest of the gesture keeps arriving
        // here.
        return true;
    }


    public final boolean isInTouchArea(float x, float y) {
        return touchArea != null && touchArea.contains(x, y);
    }

    public void setRange(int min, int max) {
        // Negative bounds or min >= max fall back to 1 to 10; setRange(0, 5) gives 6 numbers.
        if (min >= 0 && max >= 0 && min < max) {

            this.minRating = min;
            this.maxRating = max;
        } else {
            this.minRating = 1;
            this.maxRating = 10;
        }

        this.numberCount = maxRating - minRating + 1;
    }


    public void setCheckedIndex(int index) {
        // Index 4 of 10 gives progress 50, which getCheckedIndex maps back to 4.
        setProgress((index + 1) * getProgressPerStar());
    }

    public int getCheckedIndex() {
        // ceil(progress / share) counts the selected boxes. Progress 0 gives -1, so
        // getCheckedRating then returns minRating - 1.
        return (int) Math.ceil(getProgress() / getProgressPerStar()) - 1;
    }

    public void setCheckedRating(int rating) {
        setCheckedIndex(rating - minRating);
    }

    public int getCheckedRating() {
        return getCheckedIndex() + minRating;
    }

    public void setLabels(String left, String right) {
        this.leftText = left;
        this.rightText = right;
        if (TextUtils.isEmpty(left) || TextUtils.isEmpty(right)) {
            this.labelBaseline = 0;
            this.labelHeight = 0;
            this.rightTextWidth = 0;

        } else {
            Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
            this.labelBaseline = -fontMetrics.top;
            // Caption strip height runs from the font top to its bottom, plus a fixed gap.
            // requestLayout follows because onMeasure adds this height.
            this.labelHeight = labelBaseline + fontMetrics.bottom + toPx(com.evrodor.dimen.R.dimen.dp_8);
            this.rightTextWidth = labelPaint.measureText(right);
        }
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLabels(canvas);
        canvas.save();
        canvas.translate(0, labelHeight);
        drawNumbers(canvas, normalBackgroundColor, normalTextColor, numberCount);
        // Equals getCheckedIndex + 1; only these leading boxes are repainted over the normal ones.
        int selectedCount = (int) Math.ceil(progress / getProgressPerStar());
        drawNumbers(canvas, selectedBackgroundColor, selectedTextColor, selectedCount);
        canvas.restore();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (autoWidth && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            float fullWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Fills the exact width: 700 px with padding 12 and 10 boxes gives (700 - 108) / 10 =
            // 59.2 per box.
            numberWidth = (fullWidth - numberPadding * (numberCount - 1)) / (numberCount * 1.0F);
            setMeasuredDimension(widthMeasureSpec, (int) (this.numberHeight + this.labelHeight + 0.5F));
        } else {
            // Here the width comes from the boxes: 10 * 55 + 9 * 12 = 658, rounded by the + 0.5.
            // In both branches the height ignores the height spec.
            setMeasuredDimension((int) (numberCount * numberWidth + (numberCount - 1) * numberPadding + 0.5F), (int) (this.numberHeight + this.labelHeight + 0.5F));
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // setProgress clamps the restored value and redraws.
        setProgress(ss.progress);
        requestLayout();
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState ss = new SavedState(parcelable);
        ss.progress = getProgress();
        return ss;
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Starts below the caption strip, so only touches over the numbers count.
        touchArea = new RectF(0, labelHeight, getWidth(), getHeight());
    }

    public static class SavedState extends BaseSavedState {

        @NonNull
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public float progress;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Reads progress at the same position writeToParcel wrote it, right after the
            // superclass state.
            progress = (Float) in.readValue(Float.class.getClassLoader());

        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeValue(progress);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChanging(int rating);

        /**
         * Called after a tap; onRatingChanging fires on each qualifying move of a drag.
         */
        void onRatingSelected(int rating);
    }

    public void setNumberRatingBarListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

}
