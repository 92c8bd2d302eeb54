/*
 * Holds integer resource IDs for the rating library's layouts; the first name matches the layout
 * RatingDialog sets as its content view.
 */
package com.evrodor.rating;

public final class R$layout {
    public static final int lib_rating_rating_dialog_layout = 2131558822;
    public static final int lib_rating_rating_layout_yn_rating_view = 2131558823;
    public static final int lib_rating_research_contact_layout = 2131558824;
    public static final int lib_rating_research_guide_layout = 2131558825;
    public static final int lib_rating_research_question_layout = 2131558826;

    private R$layout() {
    }
}
