/*
 * White bar holding a thin gray divider along its top and a centered submit button drawn as a
 * TextView. Height, background and side margin come from style attributes, with dimension
 * defaults. Enabled state and click listeners are forwarded to the button rather than kept on the
 * container.
 */
package com.evrodor.rating.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ThemeDrawables;

import com.evrodor.rating.R;

import screen.DimenUtils;

public class SubmitLayout extends FrameLayout {
    public final TextView submitButton;

    public SubmitLayout(@NonNull Context context) {
        this(context, null);
    }

    public SubmitLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.LibRatingSubmitButtonStyle);
    }

    public SubmitLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LibRatingSubmitButton, defStyleAttr, 0);
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating.
        int buttonHeight = (int) (typedArray.getDimension(R.styleable.LibRatingSubmitButton_lib_rating_submit_btn_height, DimenUtils.getPixelSize(com.evrodor.dimen.R.dimen.dp_80)) + 0.5f);
        Drawable buttonBackground = typedArray.getDrawable(R.styleable.LibRatingSubmitButton_lib_rating_submit_btn_background);
        int buttonHorizontalMargin = (int) (typedArray.getDimension(R.styleable.LibRatingSubmitButton_lib_rating_submit_btn_marginHorizontal, DimenUtils.getPixelSize(com.evrodor.dimen.R.dimen.dp_50)) + 0.5f);
        typedArray.recycle();

        // A background from the style wins. Otherwise a themed one is built and given half the
        // button height, for example 40f for an 80px button.
        Drawable defaultButtonBackground = buttonBackground == null ? ThemeDrawables.createEnabledBackground(context, buttonHeight / 2.0f) : buttonBackground;

        View view = new View(context);
        view.setBackgroundResource(R.color.lib_rating_gray_D9D9D9);
        // FrameLayout converts these params to its own type. With no gravity set, the one-unit
        // line sits at the top edge.
        addView(view, new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, DimenUtils.getPixelSize(com.evrodor.dimen.R.dimen.dp_1)));

        submitButton = new TextView(context);
        submitButton.setGravity(Gravity.CENTER);
        submitButton.setText("提交");
        submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.getPixelSize(com.evrodor.dimen.R.dimen.sp_32));
        submitButton.setTextColor(Color.WHITE);
        submitButton.setBackground(defaultButtonBackground);
        LayoutParams submitParams = new LayoutParams(LayoutParams.MATCH_PARENT, buttonHeight);
        // Centers the button vertically when the container is taller than the button.
        submitParams.gravity = Gravity.CENTER_VERTICAL;
        submitParams.setMargins(buttonHorizontalMargin, 0, buttonHorizontalMargin, 0);
        addView(submitButton, submitParams);

        setBackgroundColor(Color.WHITE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passing the flag down lets the button's own enabled state, and any state-based
        // background, follow the container.
        super.setEnabled(enabled);
        submitButton.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Only the button gets the listener, so taps on the margins or divider do nothing.
        submitButton.setOnClickListener(listener);
    }
}
