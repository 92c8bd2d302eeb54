/*
 * Builds state-dependent backgrounds and text colors from the theme's LibRatingThemeColor
 * attribute. Enabled, checked or selected states get the theme color or a translucent version of
 * it; other states get a fixed gray or a color resource. Every call creates new drawable
 * instances, so two views never share a mutable drawable through these methods. The theme color is
 * resolved afresh on each call through resolveThemeAttr, which falls back to black.
 */
package app.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * 样式对应的Drawable
 */

public class ThemeDrawables {
    /**
     * 可用，不可用背景
     */
    public static StateListDrawable createEnabledBackground(Context context, final float radius) {
        StateListDrawable drawable = new StateListDrawable();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        final int color = getThemeColor(context);
        //可用 主题色
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);

        //不可用  灰色     #E3E3E3
        GradientDrawable disableGradientDrawable = new GradientDrawable();
        disableGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        disableGradientDrawable.setCornerRadius(radius);
        disableGradientDrawable.setColor(0xffe3e3e3);

        // StateListDrawable uses the first entry that matches. The enabled entry must therefore
        // come before the empty catch-all; in the other order, the gray would always be chosen.
        drawable.addState(new int[]{android.R.attr.state_enabled}, gradientDrawable);
        drawable.addState(new int[]{}, disableGradientDrawable);
        return drawable;
    }

    public static ColorStateList createCheckedTextColor(Context context) {
        // The first matching row wins: checked maps to the theme color and not checked maps to the
        // dark gray resource, in the same order as the color array.
        int[][] STATS = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};

        int[] SELECTED = new int[]{
                getThemeColor(context),
                ContextCompat.getColor(context,com.evrodor.rating.R.color.lib_rating_black_444444),
        };

        return new ColorStateList(STATS, SELECTED);
    }

    public static StateListDrawable createCheckedBackground(Context context) {
        //创建背景
        final float radius = context.getResources().getDimension(com.evrodor.dimen.R.dimen.dp_16);

        GradientDrawable checkedBg = new GradientDrawable();
        checkedBg.setShape(GradientDrawable.RECTANGLE);
        checkedBg.setCornerRadius(radius);
        // The checked fill is the theme color with its alpha replaced by 25 out of 255, about 10%
        // opacity.
        checkedBg.setColor(getThemeColorTranslucent(context));

        GradientDrawable normalColorBg = new GradientDrawable();
        normalColorBg.setShape(GradientDrawable.RECTANGLE);
        normalColorBg.setCornerRadius(radius);
        normalColorBg.setColor(ContextCompat.getColor(context, com.evrodor.rating.R.color.lib_rating_gray_f6f7fa));

        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, checkedBg);
        // WILD_CARD matches any state, so it acts as the fallback and must stay after the checked
        // entry.
        drawable.addState(StateSet.WILD_CARD, normalColorBg);
        return drawable;
    }

    @ColorInt
    public static int getThemeColor(Context context) {
       return resolveThemeAttr(context, com.evrodor.rating.R.attr.LibRatingThemeColor);
    }
    @ColorInt
    public static int getThemeColorTranslucent(Context context){
        int color = resolveThemeAttr(context, com.evrodor.rating.R.attr.LibRatingThemeColor);
        // setAlphaComponent replaces the existing alpha rather than scaling it, so even a
        // half-transparent theme color ends up with alpha 25.
        return ColorUtils.setAlphaComponent(color, 25);
    }


    /**
     * Identical to createCheckedBackground except that the highlighted entry is keyed on
     * state_selected.
     */
    public static StateListDrawable createSelectedBackground(Context context) {
        //创建背景
        final float radius = context.getResources().getDimension(com.evrodor.dimen.R.dimen.dp_16);

        GradientDrawable checkedBg = new GradientDrawable();
        checkedBg.setShape(GradientDrawable.RECTANGLE);
        checkedBg.setCornerRadius(radius);
        checkedBg.setColor(getThemeColorTranslucent(context));

        GradientDrawable normalColorBg = new GradientDrawable();
        normalColorBg.setShape(GradientDrawable.RECTANGLE);
        normalColorBg.setCornerRadius(radius);
        normalColorBg.setColor(ContextCompat.getColor(context, com.evrodor.rating.R.color.lib_rating_gray_f6f7fa));

        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, checkedBg);
        drawable.addState(StateSet.WILD_CARD, normalColorBg);

        return drawable;
    }


    @ColorInt
    public static int resolveThemeAttr(Context context, @AttrRes int attribute) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows references to the final value, and data is taken as the color,
        // so the attribute is expected to hold a color. Black is returned if the theme does not
        // define it.
        if (context.getTheme().resolveAttribute(attribute, typedValue, true)) {
            return typedValue.data;
        }
        return Color.BLACK;
    }
}
