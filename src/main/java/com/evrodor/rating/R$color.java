/*
 * Holds integer resource IDs for the rating library's colors. These are IDs, not ARGB values, so
 * they must be resolved through a Context or Resources before being used as a color.
 */
package com.evrodor.rating;

public final class R$color {
    public static final int lib_rating_black_111111 = 2131099835;
    public static final int lib_rating_black_444444 = 2131099836;
    public static final int lib_rating_gray_999999 = 2131099837;
    public static final int lib_rating_gray_B6B9C0 = 2131099838;
    public static final int lib_rating_gray_D9D9D9 = 2131099839;
    public static final int lib_rating_gray_c2c2c2 = 2131099840;
    public static final int lib_rating_gray_f6f7fa = 2131099841;
    public static final int lib_rating_green_65CE3B = 2131099842;
    public static final int lib_rating_green_ecf8f3 = 2131099843;
    public static final int lib_rating_theme_color = 2131099844;

    /**
     * Not instantiable.
     */
    private R$color() {
    }
}
