/*
 * Holds integer resource IDs for the rating library's styles. The five widget defaults pair by
 * name with the Style attributes in R$attr.
 */
package com.evrodor.rating;

public final class R$style {
    public static final int LibRatingDefaultBottomSheetStyle = 2132017512;
    public static final int LibRatingDefaultCenterRadioButtonStyle = 2132017513;
    public static final int LibRatingDefaultNumberRatingBarStyle = 2132017514;
    public static final int LibRatingDefaultStarRatingBarStyle = 2132017515;
    public static final int LibRatingDefaultSubmitButtonStyle = 2132017516;
    public static final int LibRatingDefaultYNRatingViewStyle = 2132017517;
    public static final int LibRatingStyle = 2132017518;

    private R$style() {
    }
}
