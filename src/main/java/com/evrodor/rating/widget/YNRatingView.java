/*
 * Shows a horizontal pair of radio buttons, yn_know and yn_unknow, and reports which one the user
 * checks through OnAnswerListener. The constructor inflates the two CenterRadioButtons and reads
 * their texts, left drawables, background, text color and pixel text size from styled attributes,
 * falling back to built-in defaults where an attribute is absent. It applies these values to both
 * buttons and then registers the view as its own checked-change listener. Each setter stores its
 * value in the field and pushes it to the button, so getters return the last value set rather than
 * reading it back from the button.
 */
package com.evrodor.rating.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.common.ThemeDrawables;

import com.evrodor.rating.R;

public class YNRatingView extends RadioGroup implements RadioGroup.OnCheckedChangeListener {
    public String yesText;
    public String noText;
    @DrawableRes
    public int yesDrawable;
    @DrawableRes
    public int noDrawable;
    public CenterRadioButton yesButton;
    public CenterRadioButton noButton;
    /**
     * Null when the background attribute is absent; in that case each button gets its own
     * createCheckedBackground call instead.
     */
    public Drawable background;
    public ColorStateList textColor;
    /**
     * Held in pixels and applied with COMPLEX_UNIT_PX, so the value is never scaled a second time.
     */
    public float textSize;
    /**
     * While this is null, checking a button reports nothing.
     */
    public OnAnswerListener listener;

    public YNRatingView(Context context) {
        this(context, null);
    }

    public int getRbNoDrawable() {
        return noDrawable;
    }

    public String getRbNoText() {
        return noText;
    }

    public int getRbYesDrawable() {
        return yesDrawable;
    }

    public String getRbYesText() {
        return yesText;
    }

    public ColorStateList getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Only the two known ids trigger a callback, so a cleared group (id -1) is ignored. The string
     * reported is the button's current text trimmed, not the stored field: a label "Yes " arrives
     * as "Yes".
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.yn_know) {
            if (listener != null) {
                listener.onKnowChecked(yesButton.getText().toString().trim());
            }
        }

        if (checkedId == R.id.yn_unknow) {
            if (listener != null) {
                listener.onUnknowChecked(noButton.getText().toString().trim());
            }
        }
    }

    /**
     * 设置点击listener
     */
    public void setCheckedListener(OnAnswerListener listener) {
        this.listener = listener;
    }

    /**
     * 设置不知道按钮的图片
     */
    public void setRbNoDrawable(int id) {
        this.noDrawable = id;
        // An id of 0 clears the drawable; only the left slot is ever set, so the top, right and
        // bottom slots stay empty.
        noButton.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
        noButton.requestLayout();
    }

    /**
     * 设置不知道按钮的文字
     */
    public void setRbNoText(String text) {
        this.noText = text;
        noButton.setText(text);
        noButton.requestLayout();
    }

    /**
     * 设置知道按钮的图片
     */
    public void setRbYesDrawable(int id) {
        this.yesDrawable = id;
        yesButton.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
        yesButton.requestLayout();
    }

    /**
     * 设置知道按钮的文字
     */
    public void setRbYesText(String text) {
        this.yesText = text;
        yesButton.setText(text);
        yesButton.requestLayout();
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        yesButton.setTextColor(textColor);
        noButton.setTextColor(textColor);
        yesButton.requestLayout();
        noButton.requestLayout();
    }

    /**
     * 设置字体大小
     */
    public void setTextSize(float size) {
        textSize = size;
        // The size is taken as raw pixels, matching the constructor's getDimension value, so
        // callers holding an sp value must convert it before calling.
        yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        yesButton.requestLayout();
        noButton.requestLayout();
    }

    public YNRatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The lookups below expect the inflated layout to contain the yn_know and yn_unknow ids;
        // otherwise the buttons stay null and the first setter throws.
        inflate(context, R.layout.lib_rating_rating_layout_yn_rating_view, this);
        yesButton = findViewById(R.id.yn_know);
        noButton = findViewById(R.id.yn_unknow);
        // XML attributes win, then a style named by the theme attribute
        // LibRatingYNRatingViewStyle; the one-argument constructor passes null attrs, so only that
        // style and the fallbacks apply.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibRatingYNRatingView, R.attr.LibRatingYNRatingViewStyle, 0);
        try {
            if (a.hasValue(R.styleable.LibRatingYNRatingView_lib_rating_yn_rb_text_yes)) {
                yesText = a.getString(R.styleable.LibRatingYNRatingView_lib_rating_yn_rb_text_yes);
            } else {
                yesText = "知道";
            }
            if (a.hasValue(R.styleable.LibRatingYNRatingView_lib_rating_yn_rb_text_no)) {
                noText = a.getString(R.styleable.LibRatingYNRatingView_lib_rating_yn_rb_text_no);
            } else {
                noText = "不知道";
            }
            yesDrawable = a.getResourceId(R.styleable.LibRatingYNRatingView_lib_rating_yn_rb_yes_drawable, R.drawable.lib_rating_selector_yn_know);
            noDrawable = a.getResourceId(R.styleable.LibRatingYNRatingView_lib_rating_yn_rb_no_drawable, R.drawable.lib_rating_selector_yn_unknow);
            background = a.getDrawable(R.styleable.LibRatingYNRatingView_lib_rating_yn_rb_background);
            if (a.hasValue(R.styleable.LibRatingYNRatingView_lib_rating_yn_rb_text_color)) {
                textColor = a.getColorStateList(R.styleable.LibRatingYNRatingView_lib_rating_yn_rb_text_color);
            } else {
                textColor = ThemeDrawables.createCheckedTextColor(context);
            }
            // Both branches yield pixels: getDimension converts the attribute, and the fallback
            // rounds the sp_30 dimension to whole pixels.
            textSize = a.getDimension(R.styleable.LibRatingYNRatingView_lib_rating_yn_rb_text_size, context.getResources().getDimensionPixelSize(R.dimen.sp_30));
        } finally {
            a.recycle();
        }

        yesButton.setText(yesText);
        noButton.setText(noText);
        yesButton.setBackground(background == null ? ThemeDrawables.createCheckedBackground(context) : background);
        noButton.setBackground(background == null ? ThemeDrawables.createCheckedBackground(context) : background);
        yesButton.setCompoundDrawablesWithIntrinsicBounds(yesDrawable, 0, 0, 0);
        noButton.setCompoundDrawablesWithIntrinsicBounds(noDrawable, 0, 0, 0);
        yesButton.setTextColor(textColor);
        noButton.setTextColor(textColor);
        yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // This registration is what drives onCheckedChanged; another call to
        // setOnCheckedChangeListener replaces it and silences OnAnswerListener.
        setOnCheckedChangeListener(this);
    }

    /**
     * onKnowChecked fires for yn_know and onUnknowChecked for yn_unknow, each with the trimmed
     * button text.
     */
    public interface OnAnswerListener {
        void onKnowChecked(String yesText);

        void onUnknowChecked(String noText);
    }
}
