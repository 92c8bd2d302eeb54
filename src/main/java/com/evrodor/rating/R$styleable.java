/*
 * Holds attribute-ID arrays and index constants for reading the rating widgets' custom attributes.
 * A widget passes one array to obtainStyledAttributes and then reads each value from the returned
 * TypedArray at the matching index constant. Each index constant equals the position of its
 * attribute in the array with the same prefix. Each array lists R$attr IDs in ascending order,
 * which obtainStyledAttributes requires.
 */
package com.evrodor.rating;

public final class R$styleable {
    public static final int LibRatingCenterRadioButton_lib_rating_crb_centerAnchor = 0;
    /**
     * This array has a single attribute, so its only index is 0.
     */
    public static final int[] LibRatingCenterRadioButton = {R$attr.lib_rating_crb_centerAnchor};
    public static final int LibRatingNumberRatingBar_lib_rating_nrb_normalBackgroundColor = 0;
    public static final int LibRatingNumberRatingBar_lib_rating_nrb_normalTextColor = 1;
    public static final int LibRatingNumberRatingBar_lib_rating_nrb_numberClickable = 2;
    public static final int LibRatingNumberRatingBar_lib_rating_nrb_numberCount = 3;
    public static final int LibRatingNumberRatingBar_lib_rating_nrb_numberHeight = 4;
    public static final int LibRatingNumberRatingBar_lib_rating_nrb_numberPadding = 5;
    public static final int LibRatingNumberRatingBar_lib_rating_nrb_numberScrollable = 6;
    public static final int LibRatingNumberRatingBar_lib_rating_nrb_numberWidth = 7;
    public static final int LibRatingNumberRatingBar_lib_rating_nrb_numberWidth_auto = 8;
    public static final int LibRatingNumberRatingBar_lib_rating_nrb_selectedBackgroundColor = 9;
    public static final int LibRatingNumberRatingBar_lib_rating_nrb_selectedTextColor = 10;
    /**
     * Eleven entries at indexes 0 to 10. For example, selectedTextColor is the last element, at
     * index 10. Reordering this array without renumbering the constants above would make a
     * TypedArray read return the wrong attribute.
     */
    public static final int[] LibRatingNumberRatingBar = {R$attr.lib_rating_nrb_normalBackgroundColor, R$attr.lib_rating_nrb_normalTextColor, R$attr.lib_rating_nrb_numberClickable, R$attr.lib_rating_nrb_numberCount, R$attr.lib_rating_nrb_numberHeight, R$attr.lib_rating_nrb_numberPadding, R$attr.lib_rating_nrb_numberScrollable, R$attr.lib_rating_nrb_numberWidth, R$attr.lib_rating_nrb_numberWidth_auto, R$attr.lib_rating_nrb_selectedBackgroundColor, R$attr.lib_rating_nrb_selectedTextColor};
    public static final int LibRatingStarRatingBar_lib_rating_srb_starClickable = 0;
    public static final int LibRatingStarRatingBar_lib_rating_srb_starPadding = 1;
    public static final int LibRatingStarRatingBar_lib_rating_srb_starScrollable = 2;
    public static final int LibRatingStarRatingBar_lib_rating_srb_starSize = 3;
    /**
     * Four entries, in the same order as indexes 0 to 3 above.
     */
    public static final int[] LibRatingStarRatingBar = {R$attr.lib_rating_srb_starClickable, R$attr.lib_rating_srb_starPadding, R$attr.lib_rating_srb_starScrollable, R$attr.lib_rating_srb_starSize};
    public static final int LibRatingSubmitButton_lib_rating_submit_btn_background = 0;
    public static final int LibRatingSubmitButton_lib_rating_submit_btn_height = 1;
    public static final int LibRatingSubmitButton_lib_rating_submit_btn_marginHorizontal = 2;
    /**
     * Three entries for indexes 0 to 2: background, height and marginHorizontal.
     */
    public static final int[] LibRatingSubmitButton = {R$attr.lib_rating_submit_btn_background, R$attr.lib_rating_submit_btn_height, R$attr.lib_rating_submit_btn_marginHorizontal};
    public static final int LibRatingYNRatingView_lib_rating_yn_rb_background = 0;
    public static final int LibRatingYNRatingView_lib_rating_yn_rb_no_drawable = 1;
    public static final int LibRatingYNRatingView_lib_rating_yn_rb_text_color = 2;
    public static final int LibRatingYNRatingView_lib_rating_yn_rb_text_no = 3;
    public static final int LibRatingYNRatingView_lib_rating_yn_rb_text_size = 4;
    public static final int LibRatingYNRatingView_lib_rating_yn_rb_text_yes = 5;
    public static final int LibRatingYNRatingView_lib_rating_yn_rb_yes_drawable = 6;
    /**
     * Seven entries for indexes 0 to 6. text_no sits at index 3 and text_yes at index 5, matching
     * their ascending attribute IDs.
     */
    public static final int[] LibRatingYNRatingView = {R$attr.lib_rating_yn_rb_background, R$attr.lib_rating_yn_rb_no_drawable, R$attr.lib_rating_yn_rb_text_color, R$attr.lib_rating_yn_rb_text_no, R$attr.lib_rating_yn_rb_text_size, R$attr.lib_rating_yn_rb_text_yes, R$attr.lib_rating_yn_rb_yes_drawable};

    /**
     * Not instantiable.
     */
    private R$styleable() {
    }
}
