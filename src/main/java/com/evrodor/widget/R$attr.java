/*
 * Holds integer attribute ids looked up by name; the private constructor prevents instances. Each
 * value reappears in an R$styleable array: lv_ entries in LabelsView, the drawable and center
 * entries plus radius in DrawableTextView, and borderColor, borderWidth and maskColor in
 * MaskableLayout.
 */
package com.evrodor.widget;

public final class R$attr {
    private R$attr() {}

    public static final int borderColor = 0x7f0400ab;

    public static final int borderWidth = 0x7f0400ae;

    public static final int drawableBottomHeight = 0x7f0401dc;

    public static final int drawableBottomWidth = 0x7f0401dd;

    public static final int drawableEndHeight = 0x7f0401df;

    public static final int drawableEndWidth = 0x7f0401e0;

    public static final int drawableStartHeight = 0x7f0401e5;

    public static final int drawableStartWidth = 0x7f0401e6;

    public static final int drawableTopHeight = 0x7f0401ea;

    public static final int drawableTopWidth = 0x7f0401eb;

    public static final int enableCenterDrawables = 0x7f0401ff;

    public static final int enableTextInCenter = 0x7f040202;

    /**
     * The lv_ constants run in the same order as the LabelsView array, so each one's value equals
     * the entry at its LabelsView_ index.
     */
    public static final int lv_isIndicator = 0x7f040384;

    public static final int lv_isTextBold = 0x7f040385;

    public static final int lv_labelBackground = 0x7f040386;

    public static final int lv_labelGravity = 0x7f040387;

    public static final int lv_labelTextColor = 0x7f040388;

    public static final int lv_labelTextHeight = 0x7f040389;

    public static final int lv_labelTextPadding = 0x7f04038a;

    public static final int lv_labelTextPaddingBottom = 0x7f04038b;

    public static final int lv_labelTextPaddingLeft = 0x7f04038c;

    public static final int lv_labelTextPaddingRight = 0x7f04038d;

    public static final int lv_labelTextPaddingTop = 0x7f04038e;

    public static final int lv_labelTextSize = 0x7f04038f;

    public static final int lv_labelTextWidth = 0x7f040390;

    public static final int lv_lineMargin = 0x7f040391;

    public static final int lv_maxColumns = 0x7f040392;

    public static final int lv_maxLines = 0x7f040393;

    public static final int lv_maxSelect = 0x7f040394;

    public static final int lv_minSelect = 0x7f040395;

    public static final int lv_selectType = 0x7f040396;

    public static final int lv_singleLine = 0x7f040397;

    public static final int lv_wordMargin = 0x7f040398;

    /**
     * maskColor, borderColor and borderWidth equal MaskableLayout's entries 3, 1 and 2; the values
     * must match that array for the index constants to stay correct.
     */
    public static final int maskColor = 0x7f04039d;

    public static final int radius = 0x7f0404c4;
}
