/*
 * Lists drawable resource identifiers as int constants, one per drawable name, in a block of their
 * own: subtracting 2131230720 (0x7F080000) from a value gives its entry, so
 * abc_ab_share_pack_mtrl_alpha at 2131230772 is entry 52 (0x34). The smallest value here,
 * 2131230772, lies above the largest dimension ID, 2131166355, so no drawable constant ever equals
 * a dimension constant. Names run in character-code order with the IDs rising alongside them and
 * gaps between runs, and the class holds no state.
 */
package com.example.verificationcodedemo;

/**
 * Final with a private constructor and only static fields, so it serves purely as a namespace;
 * code refers to an entry as R$drawable.name.
 */
public final class R$drawable {

    /**
     * Each value is a compile-time constant and is copied into the classes that read it when they
     * are compiled, so a changed number only reaches callers after they are rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230772;

    public static final int abc_action_bar_item_background_material = 2131230773;

    public static final int abc_btn_borderless_material = 2131230774;

    public static final int abc_btn_check_material = 2131230775;

    public static final int abc_btn_check_material_anim = 2131230776;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230777;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230778;

    public static final int abc_btn_colored_material = 2131230779;

    public static final int abc_btn_default_mtrl_shape = 2131230780;

    public static final int abc_btn_radio_material = 2131230781;

    public static final int abc_btn_radio_material_anim = 2131230782;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230783;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230784;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230785;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230786;

    public static final int abc_cab_background_internal_bg = 2131230787;

    public static final int abc_cab_background_top_material = 2131230788;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230789;

    public static final int abc_control_background_material = 2131230790;

    public static final int abc_dialog_material_background = 2131230791;

    public static final int abc_edit_text_material = 2131230792;

    public static final int abc_ic_ab_back_material = 2131230793;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230794;

    public static final int abc_ic_clear_material = 2131230795;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230796;

    public static final int abc_ic_go_search_api_material = 2131230797;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230798;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230799;

    public static final int abc_ic_menu_overflow_material = 2131230800;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230801;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230802;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230803;

    public static final int abc_ic_search_api_material = 2131230804;

    public static final int abc_ic_voice_search_api_material = 2131230805;

    public static final int abc_item_background_holo_dark = 2131230806;

    public static final int abc_item_background_holo_light = 2131230807;

    public static final int abc_list_divider_material = 2131230808;

    public static final int abc_list_divider_mtrl_alpha = 2131230809;

    public static final int abc_list_focused_holo = 2131230810;

    public static final int abc_list_longpressed_holo = 2131230811;

    public static final int abc_list_pressed_holo_dark = 2131230812;

    public static final int abc_list_pressed_holo_light = 2131230813;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230814;

    public static final int abc_list_selector_background_transition_holo_light = 2131230815;

    public static final int abc_list_selector_disabled_holo_dark = 2131230816;

    public static final int abc_list_selector_disabled_holo_light = 2131230817;

    public static final int abc_list_selector_holo_dark = 2131230818;

    public static final int abc_list_selector_holo_light = 2131230819;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230820;

    public static final int abc_popup_background_mtrl_mult = 2131230821;

    public static final int abc_ratingbar_indicator_material = 2131230822;

    public static final int abc_ratingbar_material = 2131230823;

    public static final int abc_ratingbar_small_material = 2131230824;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230825;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230826;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230827;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230828;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230829;

    public static final int abc_seekbar_thumb_material = 2131230830;

    public static final int abc_seekbar_tick_mark_material = 2131230831;

    public static final int abc_seekbar_track_material = 2131230832;

    public static final int abc_spinner_mtrl_am_alpha = 2131230833;

    public static final int abc_spinner_textfield_background_material = 2131230834;

    /**
     * The IDs step from 2131230834 straight to 2131230837 here, so entries 115 and 116 have no
     * name in this class.
     */
    public static final int abc_switch_thumb_material = 2131230837;

    public static final int abc_switch_track_mtrl_alpha = 2131230838;

    public static final int abc_tab_indicator_material = 2131230839;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230840;

    public static final int abc_text_cursor_material = 2131230841;

    /**
     * Another gap, from 2131230841 (entry 121) to 2131230845 (entry 125).
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230845;

    public static final int abc_textfield_default_mtrl_alpha = 2131230846;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;

    public static final int abc_textfield_search_material = 2131230849;

    public static final int abc_vector_test = 2131230850;

    /**
     * avd_hide_password and avd_show_password sort by their differing letter, h before s, giving
     * 2131230871 and 2131230872.
     */
    public static final int avd_hide_password = 2131230871;

    public static final int avd_show_password = 2131230872;

    public static final int bg_default  = 2131230909;

    public static final int btn_checkbox_checked_mtrl = 2131231055;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231056;

    public static final int btn_checkbox_unchecked_mtrl = 2131231057;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231058;

    public static final int btn_radio_off_mtrl = 2131231063;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231064;

    public static final int btn_radio_on_mtrl = 2131231065;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231066;

    public static final int design_fab_background = 2131231172;

    public static final int design_ic_visibility = 2131231173;

    public static final int design_ic_visibility_off = 2131231174;

    public static final int design_password_eye = 2131231175;

    public static final int design_snackbar_background = 2131231176;

    public static final int dialog_bg = 2131231180;

    /**
     * drag_btn through drag_seek_thumb take nine consecutive IDs, 2131231195 to 2131231203;
     * drag_flash lands at 2131231199, between the button and seek-progress names, because sorting
     * is by character rather than by meaning.
     */
    public static final int drag_btn = 2131231195;

    public static final int drag_btn_error  = 2131231196;

    public static final int drag_btn_n  = 2131231197;

    public static final int drag_btn_success  = 2131231198;

    public static final int drag_flash = 2131231199;

    public static final int drag_seek_progress  = 2131231200;

    public static final int drag_seek_progress_fail  = 2131231201;

    public static final int drag_seek_progress_success  = 2131231202;

    public static final int drag_seek_thumb = 2131231203;

    public static final int et_delete = 2131231214;

    public static final int fault  = 2131231298;

    public static final int ic_launcher_background = 2131231402;

    public static final int ic_launcher_foreground = 2131231403;

    /**
     * ic_mtrl_ names sort before icon_ names because underscore (0x5F) comes before the letter o
     * (0x6F), which is why 2131231411 sits below icon_password at 2131231472.
     */
    public static final int ic_mtrl_chip_checked_black = 2131231411;

    public static final int ic_mtrl_chip_checked_circle = 2131231412;

    public static final int ic_mtrl_chip_close_circle = 2131231413;

    public static final int icon_password = 2131231472;

    public static final int icon_refresh = 2131231476;

    public static final int icon_user = 2131231502;

    public static final int logo_login = 2131231576;

    public static final int mtrl_tabs_default_indicator = 2131231668;

    public static final int navigation_empty_icon = 2131231686;

    public static final int notification_action_background = 2131231704;

    public static final int notification_bg = 2131231705;

    public static final int notification_bg_low = 2131231706;

    public static final int notification_bg_low_normal = 2131231707;

    public static final int notification_bg_low_pressed = 2131231708;

    public static final int notification_bg_normal = 2131231709;

    public static final int notification_bg_normal_pressed = 2131231710;

    public static final int notification_icon_background = 2131231711;

    public static final int notification_template_icon_bg = 2131231712;

    public static final int notification_template_icon_low_bg = 2131231713;

    public static final int notification_tile_bg = 2131231714;

    public static final int notify_panel_notification_icon_bg = 2131231715;

    public static final int popup_close_1x = 2131231791;

    /**
     * Separate from icon_refresh at 2131231476: the two names give different IDs, so using one in
     * place of the other picks a different drawable.
     */
    public static final int refresh_1x = 2131231919;

    public static final int right = 2131231937;

    /**
     * right at 2131231937 comes directly before right_thumb at 2131231938, since a name sorts
     * ahead of any longer name it begins.
     */
    public static final int right_thumb  = 2131231938;

    public static final int selector_btn_bg = 2131231967;

    public static final int shape_bottom_title_bg = 2131231971;

    public static final int shape_btn_bg_press = 2131231972;

    public static final int shape_btn_bg_unpress = 2131231973;

    /**
     * shape_dot_bg jumps to 2131231975, one past the next value after shape_btn_bg_unpress at
     * 2131231973, leaving 2131231974 without a field.
     */
    public static final int shape_dot_bg = 2131231975;

    public static final int shape_et_bg = 2131231976;

    public static final int success  = 2131232037;

    public static final int tooltip_frame_dark = 2131232092;

    public static final int tooltip_frame_light = 2131232093;

    /**
     * The largest ID in the class, 2131232317, is entry 1597 (0x63D), still within the low 16
     * bits, so every drawable ID here keeps the upper half 0x7F08.
     */
    public static final int utils_toast_bg = 2131232317;

    /**
     * The private empty constructor stops code outside the class from creating instances.
     */
    private R$drawable() {
    }
}
