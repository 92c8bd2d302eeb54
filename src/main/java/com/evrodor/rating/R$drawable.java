/*
 * Holds integer resource IDs for the rating library's drawables: dialog backgrounds, the close
 * icon, the guide arrow, the know and unknow icons with their selectors, and the star images.
 */
package com.evrodor.rating;

public final class R$drawable {
    public static final int lib_rating_guide_arrow = 2131231542;
    public static final int lib_rating_guide_layout_bg = 2131231543;
    public static final int lib_rating_icon_dialog_close = 2131231544;
    public static final int lib_rating_icon_know_checked = 2131231545;
    public static final int lib_rating_icon_know_normal = 2131231546;
    public static final int lib_rating_icon_unknow_checked = 2131231547;
    public static final int lib_rating_icon_unknow_normal = 2131231548;
    public static final int lib_rating_input_edit_text_bg_shape = 2131231549;
    public static final int lib_rating_label_bg_selector = 2131231550;
    public static final int lib_rating_rating_dialog_shape_bg = 2131231551;
    public static final int lib_rating_selector_yn_know = 2131231552;
    public static final int lib_rating_selector_yn_unknow = 2131231553;
    /**
     * Star IDs interleave (star1, star11, star2, star22 and so on), so adding a drawable shifts
     * them; code must refer to these names, never to offsets from one ID.
     */
    public static final int lib_rating_star1 = 2131231554;
    public static final int lib_rating_star11 = 2131231555;
    public static final int lib_rating_star2 = 2131231556;
    public static final int lib_rating_star22 = 2131231557;
    public static final int lib_rating_star3 = 2131231558;
    public static final int lib_rating_star33 = 2131231559;
    public static final int lib_rating_star4 = 2131231560;
    public static final int lib_rating_star44 = 2131231561;
    public static final int lib_rating_star5 = 2131231562;
    public static final int lib_rating_star55 = 2131231563;

    /**
     * Not instantiable.
     */
    private R$drawable() {
    }
}
