/*
 * Holds integer resource IDs for the rating library's attributes. Its widgets read these through
 * the arrays in R$styleable when they load styled attributes. Every member is a compile-time
 * constant, so the class is never instantiated.
 */
package com.evrodor.rating;

public final class R$attr {
    /**
     * Six theme-level attributes with consecutive IDs; R$style has a default style with a matching
     * name for five of them.
     */
    public static final int LibRatingCenterRadioButtonStyle = 2130968576;
    public static final int LibRatingNumberRatingBarStyle = 2130968577;
    public static final int LibRatingStarRatingBarStyle = 2130968578;
    public static final int LibRatingSubmitButtonStyle = 2130968579;
    public static final int LibRatingThemeColor = 2130968580;
    public static final int LibRatingYNRatingViewStyle = 2130968581;
    /**
     * Widget attributes grouped by name prefix. Each group, in this same ascending ID order, forms
     * one array in R$styleable, so a new attribute needs an ID here and an entry there.
     */
    public static final int lib_rating_crb_centerAnchor = 2130969402;
    public static final int lib_rating_nrb_normalBackgroundColor = 2130969403;
    public static final int lib_rating_nrb_normalTextColor = 2130969404;
    public static final int lib_rating_nrb_numberClickable = 2130969405;
    public static final int lib_rating_nrb_numberCount = 2130969406;
    public static final int lib_rating_nrb_numberHeight = 2130969407;
    public static final int lib_rating_nrb_numberPadding = 2130969408;
    public static final int lib_rating_nrb_numberScrollable = 2130969409;
    public static final int lib_rating_nrb_numberWidth = 2130969410;
    public static final int lib_rating_nrb_numberWidth_auto = 2130969411;
    public static final int lib_rating_nrb_selectedBackgroundColor = 2130969412;
    public static final int lib_rating_nrb_selectedTextColor = 2130969413;
    public static final int lib_rating_srb_starClickable = 2130969414;
    public static final int lib_rating_srb_starPadding = 2130969415;
    public static final int lib_rating_srb_starScrollable = 2130969416;
    public static final int lib_rating_srb_starSize = 2130969417;
    public static final int lib_rating_submit_btn_background = 2130969418;
    public static final int lib_rating_submit_btn_height = 2130969419;
    public static final int lib_rating_submit_btn_marginHorizontal = 2130969420;
    public static final int lib_rating_yn_rb_background = 2130969421;
    public static final int lib_rating_yn_rb_no_drawable = 2130969422;
    public static final int lib_rating_yn_rb_text_color = 2130969423;
    public static final int lib_rating_yn_rb_text_no = 2130969424;
    public static final int lib_rating_yn_rb_text_size = 2130969425;
    public static final int lib_rating_yn_rb_text_yes = 2130969426;
    public static final int lib_rating_yn_rb_yes_drawable = 2130969427;

    /**
     * Private so the holder cannot be instantiated.
     */
    private R$attr() {
    }
}
