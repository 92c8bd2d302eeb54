/*
 * Five-star rating bar whose state is a progress value from 0 to 100. onDraw first paints the five
 * base star drawables. It then fills a rectangle, as wide as the progress reaches, with a
 * repeating tile of the selected drawable for the highest lit star. Touch moves and taps turn the
 * x position into progress and report a rating to the listener. Saved state keeps the progress
 * across recreation.
 */
package com.evrodor.rating.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evrodor.rating.R;

/**
 * 计分组件
 */
public class StarRatingBar extends View {

    public final boolean clickable;
    public final boolean scrollable;
    /**
     * The progress math uses this count, while drawing and measuring use the drawable arrays'
     * length, so both arrays must keep five entries.
     */
    public final int starCount = 5;
    public final float starSize;
    public final float starPadding;
    /**
     * Kept between 0 and 100 by setProgress.
     */
    public float progress;

    public final int[] starDrawables = {
            R.drawable.lib_rating_star1,
            R.drawable.lib_rating_star2,
            R.drawable.lib_rating_star3,
            R.drawable.lib_rating_star4,
            R.drawable.lib_rating_star5
    };

    public final int[] selectedStarDrawables = {
            R.drawable.lib_rating_star11,
            R.drawable.lib_rating_star22,
            R.drawable.lib_rating_star33,
            R.drawable.lib_rating_star44,
            R.drawable.lib_rating_star55
    };

    public final Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int touchSlop;
    public float downX = 0, downY = 0;

    public StarRatingBarListener listener;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.LibRatingStarRatingBarStyle);
    }

    public StarRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Distance in pixels a finger may travel before a touch counts as a drag rather than a
        // tap.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LibRatingStarRatingBar, defStyleAttr, 0);
        try {
            starPadding = typedArray.getDimension(R.styleable.LibRatingStarRatingBar_lib_rating_srb_starPadding, dimenToPixel(com.evrodor.dimen.R.dimen.dp_40));
            starSize = typedArray.getDimension(R.styleable.LibRatingStarRatingBar_lib_rating_srb_starSize, dimenToPixel(com.evrodor.dimen.R.dimen.dp_68));
            clickable = typedArray.getBoolean(R.styleable.LibRatingStarRatingBar_lib_rating_srb_starClickable, true);
            scrollable = typedArray.getBoolean(R.styleable.LibRatingStarRatingBar_lib_rating_srb_starScrollable, true);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 获取单个星的进度值
     *
     * @return 单个星的进度值
     */
    private float getProgressPerStar() {
        // Integer division: 100 / 5 gives 20, returned as 20.0. A count that does not divide 100
        // evenly would lose the fraction.
        return 100 / starCount;
    }

    /**
     * 获取进度条的宽度
     *
     * @return 进度条的宽度
     */
    private float getStarProgressWidth() {
        // Rounds up to whole stars and adds one padding per fully passed star. With starSize 68
        // and padding 40: progress 50 gives 2.5, so ceil 3 and int 2, and 3*68 + 2*40 = 284,
        // covering the third star. Progress 40 gives 2*68 + 2*40 = 216. The result is capped at
        // the measured width.
        float floatStarCount = progress / getProgressPerStar();
        int intStarCount = (int) floatStarCount;
        double starProgressWidth = Math.ceil(floatStarCount) * starSize + intStarCount * starPadding;
        return Math.min((int) starProgressWidth, getMeasuredWidth());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and sizes to fit the stars exactly, for example 5*68
        // + 4*40 = 500 wide and 68 high.
        setMeasuredDimension((int) (starDrawables.length * starSize + (starDrawables.length - 1) * starPadding), (int) starSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStars(canvas);
        // The progress is drawn into a separate layer and composited back when the count is
        // restored.
        int count = canvas.saveLayer(null, null);
        drawProgress(canvas);
        canvas.restoreToCount(count);
    }

    /**
     * 绘制星型图标
     *
     * @param canvas {@link Canvas}
     */
    public final void drawStars(Canvas canvas) {
        for (int i = 0; i < starDrawables.length; i++) {
            // Each star starts one star size plus one padding after the previous one, matching the
            // tile width used for progress.
            float left = i * (starSize + starPadding);
            canvas.drawBitmap(createStarBitmap(starDrawables[i]), left, 0, starPaint);
        }
    }

    /**
     * 绘制进度条
     *
     * @param canvas {@link Canvas}
     */
    public final void drawProgress(Canvas canvas) {
        Bitmap bitmap = getBitmapByProgress();
        // The tile is star size plus padding wide and repeats from x 0, so the selected drawable
        // lines up over every star slot the rectangle covers. Every lit star shows the drawable of
        // the last lit one.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        progressPaint.setShader(shader);
        canvas.drawRect(0, 0, getStarProgressWidth(), getHeight(), progressPaint);
    }

    /**
     * 创建星型图片
     *
     * @param starDrawableId 图片资源id
     * @return 星型图标
     */
    public final Bitmap createStarBitmap(int starDrawableId) {
        // The bitmap is wider than the star by the padding; that part stays transparent and forms
        // the gap between repeated tiles. A new bitmap is built on each call.
        Bitmap bitmap = Bitmap.createBitmap((int) (starSize + starPadding), (int) starSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = ContextCompat.getDrawable(getContext(), starDrawableId);
        drawable.setBounds(0, 0, (int) starSize, (int) starSize);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 根据当前进度，获取最后一颗点亮的星星
     *
     * @return 小星星
     */
    private Bitmap getBitmapByProgress() {
        int ceilStarCount = (int) Math.ceil(progress / getProgressPerStar());
        // At progress 0, ceil gives 0, and max keeps the index at 0 instead of -1. Progress 100
        // gives 5, which is index 4.
        return createStarBitmap(selectedStarDrawables[Math.max(0, ceilStarCount - 1)]);
    }

    /**
     * dimen 转换为 px
     *
     * @param dimenId resId
     * @return px
     */
    public final int dimenToPixel(int dimenId) {
        return getContext().getResources().getDimensionPixelSize(dimenId);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With both tapping and dragging turned off, touches are not handled here.
        if (!clickable && !scrollable) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // A drag counts only when the horizontal travel beats the vertical travel by at
                // least the slop. For example, dx 30, dy 5 and slop 16 gives 25 ≥ 16.
                boolean moreX = Math.abs(event.getX() - downX) - Math.abs(event.getY() - downY) >= touchSlop;
                if (!scrollable || !moreX || !isTouchInside(event.getX(), event.getY())) {
                    // Vertical or short moves, or moves outside the bounds, let the parent
                    // intercept, so a scrolling container still scrolls.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Adding 1 makes a touch at x 0 give a small positive progress, which is
                    // rating 1. With width 500 and x 120: 121/500*100 = 24.2, and ceil(24.2/20) =
                    // 2.
                    setProgress((event.getX() + 1) / getWidth() * 100.f);
                    if (listener != null) {
                        // Fires on every qualifying move event, even when the rating has not
                        // changed.
                        listener.onRatingChanging(getRating());
                    }
                }
            }
            break;
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
            }
            break;
            case MotionEvent.ACTION_UP: {
                // A tap needs the finger to stay within the slop on both axes from the down point
                // and to lift inside the view.
                if (clickable &&
                        Math.abs(event.getY() - downY) <= touchSlop &&
                        Math.abs(event.getX() - downX) <= touchSlop &&
                        isTouchInside(event.getX(), event.getY())) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setProgress((event.getX() + 1) / getWidth() * 100.f);
                    if (listener != null) {
                        listener.onRatingSelected(getRating());
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            break;
            default:
                break;
        }
        // Always consuming keeps later events of the gesture coming here after ACTION_DOWN.
        return true;
    }

    /**
     * 判断当前触摸控件之内，且没有离开边界
     *
     * @param x event x
     * @param y event y
     * @return 触摸是否在控件内
     */
    public final boolean isTouchInside(float x, float y) {
        return new RectF(0, 0, getWidth(), getHeight()).contains(x, y);
    }

    public float getProgress() {
        return progress;
    }

    public int getRating() {
        // Rounds up, so any progress above 0 gives at least 1, and only progress 0 gives 0.
        return (int) Math.ceil(getProgress() / getProgressPerStar());
    }

    public void setProgress(float progress) {
        // Clamps to 0 to 100. postInvalidate schedules the redraw and may be called off the UI
        // thread. The listener is not notified from here.
        if (progress <= 0) {
            progress = 0;
        }
        this.progress = progress > 100 ? 100 : progress;
        postInvalidate();
    }

    public void setStarRatingBarListener(StarRatingBarListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.progress = getProgress();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState this view produced, or the cast fails.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setProgress(ss.progress);
        requestLayout();
    }

    public static class SavedState extends BaseSavedState {

        @NonNull
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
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
            // Reads the boxed Float that writeToParcel stores with writeValue; the two calls must
            // stay paired.
            progress = (Float) in.readValue(Float.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeValue(progress);
        }

    }

    public interface StarRatingBarListener {

        void onRatingChanging(int level);

        void onRatingSelected(int level);

    }
}
