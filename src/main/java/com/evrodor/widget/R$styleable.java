/*
 * Holds attribute id arrays to pass to obtainStyledAttributes, each paired with index constants
 * that pick an attribute's slot in the returned TypedArray. An index constant is only valid for
 * its own array, and it must equal the position of the matching attribute id in that array.
 */
package com.evrodor.widget;

public final class R$styleable {
    private R$styleable() {}

    /**
     * The entries follow the DrawableTextView_ indices: index 10, radius, is the last entry, which
     * equals R$attr.radius.
     */
    public static final int[] DrawableTextView = {
        0x7f0401dc, 0x7f0401dd, 0x7f0401df, 0x7f0401e0, 0x7f0401e5,
        0x7f0401e6, 0x7f0401ea, 0x7f0401eb, 0x7f0401ff, 0x7f040202,
        0x7f0404c4
    };

    public static final int DrawableTextView_drawableBottomHeight = 0;

    public static final int DrawableTextView_drawableBottomWidth = 1;

    public static final int DrawableTextView_drawableEndHeight = 2;

    public static final int DrawableTextView_drawableEndWidth = 3;

    public static final int DrawableTextView_drawableStartHeight = 4;

    public static final int DrawableTextView_drawableStartWidth = 5;

    public static final int DrawableTextView_drawableTopHeight = 6;

    public static final int DrawableTextView_drawableTopWidth = 7;

    public static final int DrawableTextView_enableCenterDrawables = 8;

    public static final int DrawableTextView_enableTextInCenter = 9;

    public static final int DrawableTextView_radius = 10;

    /**
     * Entry order matches the LabelsView_ indices: LabelsView_lv_maxLines is 15, and the sixteenth
     * entry equals R$attr.lv_maxLines.
     */
    public static final int[] LabelsView = {
        0x7f040384, 0x7f040385, 0x7f040386, 0x7f040387, 0x7f040388,
        0x7f040389, 0x7f04038a, 0x7f04038b, 0x7f04038c, 0x7f04038d,
        0x7f04038e, 0x7f04038f, 0x7f040390, 0x7f040391, 0x7f040392,
        0x7f040393, 0x7f040394, 0x7f040395, 0x7f040396, 0x7f040397,
        0x7f040398
    };

    public static final int LabelsView_lv_isIndicator = 0;

    public static final int LabelsView_lv_isTextBold = 1;

    public static final int LabelsView_lv_labelBackground = 2;

    public static final int LabelsView_lv_labelGravity = 3;

    public static final int LabelsView_lv_labelTextColor = 4;

    public static final int LabelsView_lv_labelTextHeight = 5;

    public static final int LabelsView_lv_labelTextPadding = 6;

    public static final int LabelsView_lv_labelTextPaddingBottom = 7;

    public static final int LabelsView_lv_labelTextPaddingLeft = 8;

    public static final int LabelsView_lv_labelTextPaddingRight = 9;

    public static final int LabelsView_lv_labelTextPaddingTop = 10;

    public static final int LabelsView_lv_labelTextSize = 11;

    public static final int LabelsView_lv_labelTextWidth = 12;

    public static final int LabelsView_lv_lineMargin = 13;

    public static final int LabelsView_lv_maxColumns = 14;

    public static final int LabelsView_lv_maxLines = 15;

    public static final int LabelsView_lv_maxSelect = 16;

    public static final int LabelsView_lv_minSelect = 17;

    public static final int LabelsView_lv_selectType = 18;

    public static final int LabelsView_lv_singleLine = 19;

    public static final int LabelsView_lv_wordMargin = 20;

    /**
     * Filled in the static block; index 0 is a framework attribute, and indices 1 to 3 equal
     * R$attr.borderColor, borderWidth and maskColor.
     */
    public static final int[] MaskableLayout;

    public static final int MaskableLayout_android_radius = 0;

    public static final int MaskableLayout_borderColor = 1;

    public static final int MaskableLayout_borderWidth = 2;

    public static final int MaskableLayout_maskColor = 3;

    static {
        MaskableLayout = new int[]{
                0x010101a8, 0x7f0400ab, 0x7f0400ae, 0x7f04039d
        };
    }
}
