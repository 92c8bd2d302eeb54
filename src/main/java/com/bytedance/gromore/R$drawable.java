/*
 * Holds the integer IDs of drawable resources as compile-time constants, so other code can pass a
 * name such as tt_close_btn to Android resource lookups instead of a raw number. It has no state
 * and no behaviour beyond these fields, so no call order applies and every value can be read
 * directly through the class. All shown values share the upper 16 bits 0x7F08. They rise in the
 * same order as the field names, so the list reads both alphabetically and numerically.
 */
package com.bytedance.gromore;

/**
 * Declared final with a private constructor, so the class can be neither subclassed nor
 * instantiated. Its fields are reached statically, for example R$drawable.tt_skip_btn, and the
 * dollar sign is part of the class name as written.
 */
public final class R$drawable {
    /**
     * Each value follows the usual Android resource-ID layout: a top byte, a second byte and a low
     * 16-bit entry number. For example, 2131230772 is 0x7F080034, which gives 0x7F, 0x08 and
     * 0x0034, that is 52. Because these are static final int constants, javac copies the literal
     * into every class that reads them. A changed value here does not reach already-compiled
     * callers until they are rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230772;
    public static final int abc_action_bar_item_background_material = 2131230773;
    public static final int abc_btn_borderless_material = 2131230774;
    public static final int abc_btn_check_material = 2131230775;
    /**
     * The value jumps from 2131230775 to 2131230777, so the IDs are not contiguous. Code must look
     * up each drawable through its own field and must never derive one ID by adding an offset to
     * another.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230777;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230778;
    public static final int abc_btn_colored_material = 2131230779;
    public static final int abc_btn_default_mtrl_shape = 2131230780;
    public static final int abc_btn_radio_material = 2131230781;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230783;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230784;
    /**
     * These two names differ only in their numeric suffix, but each still gets its own independent
     * ID, 2131230785 and 2131230786. The suffix is part of the name and is not an index any code
     * steps through.
     */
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
     * Here the step from the previous constant is three, 2131230834 to 2131230837, and the next
     * few lines later step by four, 2131230841 to 2131230845. Ascending order still holds even
     * where the gap is larger than one.
     */
    public static final int abc_switch_thumb_material = 2131230837;
    public static final int abc_switch_track_mtrl_alpha = 2131230838;
    public static final int abc_tab_indicator_material = 2131230839;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230840;
    public static final int abc_text_cursor_material = 2131230841;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;
    public static final int abc_textfield_search_material = 2131230849;
    public static final int abc_vector_test = 2131230850;
    /**
     * From the last abc_ entry to this one the value grows by 552, from 2131230850 to 2131231402,
     * yet the upper 16 bits stay 0x7F08. Only the low 16 bits differ, 0x0082 versus 0x02AA.
     */
    public static final int ic_launcher_background = 2131231402;
    public static final int ic_launcher_foreground = 2131231403;
    public static final int live_loading_anim = 2131231565;
    public static final int live_loading_background = 2131231566;
    /**
     * The notification_ and notify_ constants run consecutively from 2131231704 to 2131231715.
     * That is twelve values for twelve fields, with no step larger than one.
     */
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
    public static final int tooltip_frame_dark = 2131232092;
    public static final int tooltip_frame_light = 2131232093;
    /**
     * The tt_ run starts here at 2131232101, which is 0x7F080565 and eight above
     * tooltip_frame_light. From here through tt_wriggle_union_white the values rise by one per
     * field, 145 fields over 146 numbers, with a single step of two before tt_ic_back_light.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131232101;
    public static final int tt_ad_logo = 2131232102;
    public static final int tt_ad_logo_backup = 2131232103;
    public static final int tt_ad_logo_new = 2131232104;
    public static final int tt_ad_logo_small = 2131232105;
    public static final int tt_ad_skip_btn_bg = 2131232106;
    public static final int tt_adapter_baidu_logo = 2131232107;
    public static final int tt_adapter_gdt_logo = 2131232108;
    public static final int tt_adapter_ks_logo = 2131232109;
    public static final int tt_adl_action_bg = 2131232110;
    public static final int tt_adl_action_new_bg = 2131232111;
    public static final int tt_adl_download_progress_bar_horizontal = 2131232112;
    public static final int tt_adl_download_progress_bar_horizontal_new = 2131232113;
    public static final int tt_adl_install_action_bg = 2131232114;
    public static final int tt_app_detail_back_btn = 2131232115;
    public static final int tt_app_detail_black = 2131232116;
    public static final int tt_app_detail_info = 2131232117;
    public static final int tt_appdownloader_action_bg = 2131232118;
    public static final int tt_appdownloader_action_new_bg = 2131232119;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131232120;
    public static final int tt_appdownloader_detail_download_success_bg = 2131232121;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131232122;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131232123;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131232124;
    public static final int tt_arrow_down = 2131232125;
    public static final int tt_arrow_left = 2131232126;
    public static final int tt_arrow_right = 2131232127;
    public static final int tt_arrow_up = 2131232128;
    public static final int tt_back_video = 2131232129;
    public static final int tt_blue_hand = 2131232130;
    public static final int tt_browser_progress_style = 2131232131;
    public static final int tt_close_btn = 2131232132;
    public static final int tt_close_move_details_normal = 2131232133;
    public static final int tt_copy_privacy_url_btn = 2131232134;
    public static final int tt_coupon_bg = 2131232135;
    public static final int tt_dislike_icon = 2131232136;
    public static final int tt_dislike_icon2 = 2131232137;
    public static final int tt_dislike_icon_inter_night = 2131232138;
    public static final int tt_dislike_icon_night = 2131232139;
    public static final int tt_download_btn_bg = 2131232140;
    public static final int tt_download_dialog_btn_bg = 2131232141;
    public static final int tt_ecomm_page_backup_img = 2131232142;
    public static final int tt_ecomm_page_btn_bg = 2131232143;
    public static final int tt_ecomm_page_line = 2131232144;
    public static final int tt_enlarge_video = 2131232145;
    public static final int tt_forward_video = 2131232146;
    /**
     * This is the one step of two inside the tt_ run: tt_forward_video is 2131232146 and this
     * constant is 2131232148.
     */
    public static final int tt_ic_back_light = 2131232148;
    public static final int tt_ic_top_again_bg = 2131232149;
    public static final int tt_ic_top_arrow_right = 2131232150;
    public static final int tt_icon_live_video = 2131232151;
    public static final int tt_im_fs_handle = 2131232152;
    public static final int tt_im_fs_tip = 2131232153;
    public static final int tt_live_ad_loading_btn_status = 2131232154;
    public static final int tt_live_ad_status_icon = 2131232155;
    public static final int tt_live_avatar_bg = 2131232156;
    public static final int tt_live_feed_status_icon = 2131232157;
    public static final int tt_live_icon_red = 2131232158;
    public static final int tt_live_loading = 2131232159;
    public static final int tt_live_video_loading_progress = 2131232160;
    public static final int tt_lu_backup_img = 2131232161;
    public static final int tt_mute = 2131232162;
    public static final int tt_new_pause_video = 2131232163;
    public static final int tt_new_play_video = 2131232164;
    public static final int tt_normalscreen_loading = 2131232165;
    public static final int tt_open_app_detail_download_btn_bg = 2131232166;
    public static final int tt_open_app_detail_list_item = 2131232167;
    public static final int tt_play_movebar_textpage = 2131232168;
    public static final int tt_playable_btn_bk = 2131232169;
    public static final int tt_playable_game_icon = 2131232170;
    public static final int tt_ratingbar_empty_star2 = 2131232171;
    public static final int tt_ratingbar_full_star2 = 2131232172;
    public static final int tt_refreshing_video_textpage = 2131232173;
    public static final int tt_refreshing_video_textpage_normal = 2131232174;
    public static final int tt_refreshing_video_textpage_pressed = 2131232175;
    public static final int tt_retain_gift = 2131232176;
    public static final int tt_reward_auth_gold_icon = 2131232177;
    public static final int tt_reward_box_time_bg = 2131232178;
    public static final int tt_reward_browse_multi_icon = 2131232179;
    public static final int tt_reward_chest_box = 2131232180;
    public static final int tt_reward_chest_btn_bg = 2131232181;
    public static final int tt_reward_chest_gift2 = 2131232182;
    public static final int tt_reward_chest_gift_open2 = 2131232183;
    public static final int tt_reward_chest_tip = 2131232184;
    public static final int tt_reward_coin = 2131232185;
    public static final int tt_reward_dislike_icon = 2131232186;
    public static final int tt_reward_full_feedback = 2131232187;
    public static final int tt_reward_full_mute = 2131232188;
    public static final int tt_reward_full_unmute = 2131232189;
    /**
     * tt_right_arrow (2131232190) and tt_arrow_right (2131232127) are separate constants with
     * separate IDs. Typing one name in place of the other still compiles but selects a different
     * drawable.
     */
    public static final int tt_right_arrow = 2131232190;
    public static final int tt_saas_close = 2131232191;
    public static final int tt_shadow_fullscreen_top = 2131232192;
    public static final int tt_shop_page_red_bag = 2131232193;
    public static final int tt_shop_page_return = 2131232194;
    public static final int tt_shrink_fullscreen = 2131232195;
    public static final int tt_shrink_video = 2131232196;
    public static final int tt_skip_btn = 2131232197;
    public static final int tt_splash_ad_backup_bg = 2131232198;
    public static final int tt_splash_ad_backup_btn_bg = 2131232199;
    public static final int tt_splash_arrow = 2131232200;
    public static final int tt_splash_card_btn_bg = 2131232201;
    public static final int tt_splash_card_close = 2131232202;
    public static final int tt_splash_card_feedback_bg = 2131232203;
    public static final int tt_splash_card_shake = 2131232204;
    public static final int tt_splash_click_bar_go = 2131232205;
    public static final int tt_splash_hand = 2131232206;
    public static final int tt_splash_hand2 = 2131232207;
    public static final int tt_splash_hand3 = 2131232208;
    public static final int tt_splash_mute = 2131232209;
    public static final int tt_splash_rock = 2131232210;
    public static final int tt_splash_shake_hand = 2131232211;
    public static final int tt_splash_slide_right_bg = 2131232212;
    public static final int tt_splash_slide_right_circle = 2131232213;
    /**
     * The _10 suffix belongs to the name alone. This field is an ordinary constant, 2131232214,
     * like its neighbours, not a count or index.
     */
    public static final int tt_splash_slide_up_10 = 2131232214;
    public static final int tt_splash_slide_up_arrow = 2131232215;
    public static final int tt_splash_slide_up_bg = 2131232216;
    public static final int tt_splash_slide_up_circle = 2131232217;
    public static final int tt_splash_slide_up_finger = 2131232218;
    public static final int tt_splash_twist = 2131232219;
    public static final int tt_splash_unlock_btn_bg = 2131232220;
    public static final int tt_splash_unlock_icon_empty = 2131232221;
    public static final int tt_splash_unlock_image_arrow = 2131232222;
    public static final int tt_splash_unlock_image_go = 2131232223;
    public static final int tt_splash_unmute = 2131232224;
    public static final int tt_star = 2131232225;
    public static final int tt_star_empty_bg = 2131232226;
    public static final int tt_star_full_bg = 2131232227;
    public static final int tt_star_thick = 2131232228;
    public static final int tt_stop_movebar_textpage = 2131232229;
    public static final int tt_suggestion_logo = 2131232230;
    public static final int tt_tooltip_people = 2131232231;
    public static final int tt_ugen_back = 2131232232;
    public static final int tt_ugen_close = 2131232233;
    public static final int tt_ugen_logo = 2131232234;
    public static final int tt_ugen_muted = 2131232235;
    public static final int tt_ugen_rating_star = 2131232236;
    public static final int tt_ugen_unmuted = 2131232237;
    public static final int tt_unmute = 2131232238;
    public static final int tt_user = 2131232239;
    public static final int tt_video_close_drawable = 2131232240;
    public static final int tt_video_loading_progress_bar = 2131232241;
    public static final int tt_white_hand = 2131232242;
    public static final int tt_white_righterbackicon_titlebar = 2131232243;
    public static final int tt_white_slide_up = 2131232244;
    public static final int tt_wriggle_union = 2131232245;
    public static final int tt_wriggle_union_white = 2131232246;
    /**
     * ttdownloader_ names sort after every tt_ name because the underscore (0x5F) comes before the
     * letter d (0x64) in character order. The IDs match that order, continuing straight on from
     * tt_wriggle_union_white at 2131232246. There are eleven consecutive values, 2131232247 to
     * 2131232257, for eleven fields.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131232247;
    public static final int ttdownloader_bg_appinfo_dialog = 2131232248;
    public static final int ttdownloader_bg_button_blue_corner = 2131232249;
    public static final int ttdownloader_bg_kllk_btn1 = 2131232250;
    public static final int ttdownloader_bg_kllk_btn2 = 2131232251;
    public static final int ttdownloader_bg_transparent = 2131232252;
    public static final int ttdownloader_bg_white_corner = 2131232253;
    public static final int ttdownloader_dash_line = 2131232254;
    public static final int ttdownloader_icon_back_arrow = 2131232255;
    public static final int ttdownloader_icon_download = 2131232256;
    /**
     * This is the highest value shown, 2131232257 or 0x7F080601, whose low 16 bits 0x0601 equal
     * 1537, well inside their 65535 limit. The whole value also stays below Integer.MAX_VALUE
     * (2147483647), so every constant here is a positive int.
     */
    public static final int ttdownloader_icon_yes = 2131232257;

    /**
     * The constructor is private and never called inside the class, so no instance can exist.
     * Together with final on the class, the static constants are the type's only public surface.
     */
    private R$drawable() {
    }
}
