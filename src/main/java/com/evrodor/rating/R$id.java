/*
 * Holds integer IDs for views in the rating library's layouts. The names match the IDs
 * RatingDialog looks up, such as title_tv, close_iv and submit_layout, though RatingDialog reads
 * them through com.evrodor.dimen.R.
 */
package com.evrodor.rating;

public final class R$id {
    public static final int all = 2131362103;
    public static final int close_iv = 2131362384;
    public static final int component_view = 2131362399;
    public static final int contact_input_et = 2131362558;
    public static final int contact_layout = 2131362559;
    public static final int contact_tips = 2131362560;
    public static final int contact_title_tv = 2131362561;
    public static final int dimension_label_view = 2131362671;
    public static final int guide_iv = 2131362895;
    public static final int guide_layout = 2131362896;
    public static final int guide_tv = 2131362897;
    public static final int question_input_et = 2131363717;
    public static final int question_layout = 2131363718;
    public static final int question_title_tv = 2131363719;
    /**
     * Like every constant here, these are compile-time values that javac inlines, so code that
     * uses them must be recompiled if they change.
     */
    public static final int rating_anim_tag_key_01 = 2131363737;
    public static final int rating_anim_tag_key_02 = 2131363738;
    public static final int rating_anim_tag_key_03 = 2131363739;
    public static final int rating_anim_tag_key_04 = 2131363740;
    public static final int rating_anim_tag_key_05 = 2131363741;
    public static final int research_view = 2131363794;
    public static final int scroll_view = 2131363877;
    public static final int submit_layout = 2131364079;
    public static final int text = 2131364127;
    public static final int title_tv = 2131364409;
    public static final int yn_know = 2131364971;
    public static final int yn_unknow = 2131364972;

    /**
     * Not instantiable.
     */
    private R$id() {
    }
}
