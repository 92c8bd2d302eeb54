/*
 * A radio button that keeps its compound drawables and text grouped around the middle of its width
 * by rewriting its horizontal padding on every layout. setCompoundDrawables records which side
 * carries a drawable and the summed intrinsic width. onLayout then measures the text with the
 * button's paint and passes these values, plus iconPadding, to the AnchorStrategy picked once in
 * the constructor. The strategy sets the left and right padding and returns an offset, which
 * onLayout subtracts from iconPadding to get the drawable padding.
 */
package com.evrodor.rating.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.evrodor.rating.R;

public class CenterRadioButton extends AppCompatRadioButton {

    public final AnchorStrategy anchorStrategy;

    /**
     * Gap wanted between drawable and text. It is captured from the styled drawable padding in the
     * constructor because onLayout later overwrites that padding with a computed value.
     */
    public int iconPadding;
    public Rect textBounds = new Rect();

    public int iconWidth;
    public IconPosition iconPosition;

    public enum IconPosition {
        NONE, LEFT, RIGHT, BOTH
    }


    public CenterRadioButton(Context context) {
        this(context, null);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Paint paint = getPaint();
        final String text = getText().toString();
        // The bounds cover the glyphs actually drawn, so this width can be a little narrower than
        // measureText.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        int textWidth = textBounds.width();
        int paddingWidth = anchorStrategy.layoutIcon(this, iconPosition, iconWidth, textWidth, iconPadding);
        // Example with CenterAnchorStrategy: a 300 px button, 40 px icon, 10 px iconPadding and
        // 100 px text return 75, so the drawable padding becomes 10 - 75 = -65.
        setCompoundDrawablePadding(-paddingWidth + iconPadding);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);


        // Only left and right are examined; top or bottom drawables alone leave iconPosition at
        // NONE.
        if (left != null && right != null) {
            this.iconWidth = left.getIntrinsicWidth() + right.getIntrinsicWidth();
            this.iconPosition = IconPosition.BOTH;
            return;
        }

        if (left != null) {
            this.iconWidth = left.getIntrinsicWidth();
            this.iconPosition = IconPosition.LEFT;
            return;
        }

        if (right != null) {
            this.iconWidth = right.getIntrinsicWidth();
            this.iconPosition = IconPosition.RIGHT;
            return;
        }

        this.iconPosition = IconPosition.NONE;
    }


    public void setIconPadding(int padding) {
        this.iconPadding = padding;
        requestLayout();
    }

    public CenterRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.LibRatingCenterRadioButtonStyle);
    }

    public CenterRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LibRatingCenterRadioButton, defStyleAttr, 0);
        final int centerAnchor = typedArray.getInt(R.styleable.LibRatingCenterRadioButton_lib_rating_crb_centerAnchor, 0);
        typedArray.recycle();


        // Copies the styled drawable padding into iconPadding before any layout has rewritten it.
        setIconPadding(getCompoundDrawablePadding());
        setClickable(true);
        setFocusable(true);


        // An attribute value of 1 selects text anchoring; 0, the default, or any other value
        // centers the whole group.
        if (centerAnchor == 1) {
            this.anchorStrategy = new TextAnchorStrategy();
        } else {
            this.anchorStrategy = new CenterAnchorStrategy();
        }
    }


    /**
     * Implementations set the view's horizontal padding and return the offset that onLayout
     * subtracts from iconPadding. They read getWidth, which is why onLayout calls them after
     * super.onLayout.
     */
    public interface AnchorStrategy {
        int layoutIcon(View view, IconPosition iconPosition, int iconWidth, int textWidth, int iconPadding);
    }

    public static class CenterAnchorStrategy implements AnchorStrategy {
        @Override
        public int layoutIcon(View view, IconPosition iconPosition, int iconWidth, int textWidth, int iconPadding) {
            final int viewMeasureWidth = view.getWidth();
            final int orginalWidth = iconWidth + iconPadding + textWidth;
            // Example: width 300, icon 40, gap 10 and text 100 give (300 - 150) / 2 = 75 per side.
            // Integer division drops an odd pixel, and content wider than the view makes this
            // negative.
            final int paddingWidth = (viewMeasureWidth - orginalWidth) / 2;
            switch (iconPosition) {
                case BOTH:
                    view.setPadding(paddingWidth, view.getPaddingTop(), paddingWidth, view.getPaddingBottom());
                    break;

                case LEFT:
                    view.setPadding(paddingWidth, view.getPaddingTop(), 0, view.getPaddingBottom());
                    break;


                case RIGHT:
                    view.setPadding(0, view.getPaddingTop(), paddingWidth, view.getPaddingBottom());
                    break;

                case NONE:

                default:
                    view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
            }

            return paddingWidth;
        }
    }

    /**
     * Centers the text alone and places a single icon just outside it, so the text keeps its spot
     * whether or not that icon is shown.
     */
    public static class TextAnchorStrategy implements AnchorStrategy {

        @Override
        public int layoutIcon(View view, IconPosition iconPosition, int iconWidth, int textWidth, int iconPadding) {

            final int viewMeasureWidth = view.getWidth();
            // Left edge of the text if it alone were centered: width 300 and text 100 give 100.
            int padding = (viewMeasureWidth - textWidth) / 2;

            int paddingWidth;
            switch (iconPosition) {
                case BOTH:
                    // With icons on both sides the whole group is centered instead, counting the
                    // gap twice: (300 - (40 + 20 + 100)) / 2 = 70.
                    padding = (viewMeasureWidth - (iconWidth + iconPadding * 2 + textWidth)) / 2;
                    view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
                    break;

                case LEFT:
                    // Puts the icon right before the centered text: 100 - 10 - 40 = 50.
                    view.setPadding(padding - iconPadding - iconWidth, view.getPaddingTop(), 0, view.getPaddingBottom());
                    break;


                case RIGHT:
                    // Mirror of the left case: 300 - (100 + 100 + 10 + 40) = 50 on the right.
                    paddingWidth = viewMeasureWidth - (padding + textWidth + iconPadding + iconWidth);
                    view.setPadding(0, view.getPaddingTop(), paddingWidth, view.getPaddingBottom());
                    break;


                case NONE:

                default:
                    view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());

            }

            // Returns the text-centering value (the recomputed group value for BOTH), not the
            // padding applied for LEFT or RIGHT.
            return padding;
        }
    }

}
