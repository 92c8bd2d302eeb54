/*
 * Holds one int constant per dimension resource name, and each value is a resource identifier, not
 * the measurement itself. All values lie in one block: subtracting 2131165184 (0x7F050000) leaves
 * the entry number, so abc_action_bar_content_inset_material at 2131165191 is entry 7
 * (0x7F050007). Names run in character-code order and the IDs rise alongside them, but with gaps,
 * so an ID can never be worked out from a neighbour's and must be read by name. The class keeps no
 * state and has no methods, and its constants are only read statically.
 */
package com.example.verificationcodedemo;

/**
 * Declared final with nothing but static constants and a private constructor, so it cannot be
 * subclassed or instantiated and acts only as a namespace for these IDs; references take the form
 * R$dimen.name.
 */
public final class R$dimen {

    /**
     * Every field is a static final int set from a literal, which makes it a compile-time
     * constant: the Java compiler copies the number into each class that reads it, so editing a
     * value here changes nothing in callers that were compiled earlier until they are rebuilt too.
     * Being constants, these fields can also serve as case labels in a switch.
     */
    public static final int abc_action_bar_content_inset_material = 2131165191;
    public static final int abc_action_bar_content_inset_with_nav = 2131165192;
    public static final int abc_action_bar_default_height_material = 2131165193;
    public static final int abc_action_bar_default_padding_end_material = 2131165194;
    public static final int abc_action_bar_default_padding_start_material = 2131165195;
    public static final int abc_action_bar_elevation_material = 2131165196;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165197;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165198;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165199;
    /**
     * Two stacked-bar limits sit next to each other in the number order, 2131165200 and 2131165201
     * (entries 16 and 17), only because their names sort together; adjacent IDs say nothing about
     * related sizes.
     */
    public static final int abc_action_bar_stacked_max_height = 2131165200;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165201;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165202;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165203;
    public static final int abc_action_button_min_height_material = 2131165204;
    public static final int abc_action_button_min_width_material = 2131165205;
    public static final int abc_action_button_min_width_overflow_material = 2131165206;
    public static final int abc_alert_dialog_button_bar_height = 2131165207;
    public static final int abc_alert_dialog_button_dimen = 2131165208;
    public static final int abc_button_inset_horizontal_material = 2131165209;
    public static final int abc_button_inset_vertical_material = 2131165210;
    public static final int abc_button_padding_horizontal_material = 2131165211;
    public static final int abc_button_padding_vertical_material = 2131165212;
    public static final int abc_cascading_menus_min_smallest_width = 2131165213;
    public static final int abc_config_prefDialogWidth = 2131165214;
    public static final int abc_control_corner_material = 2131165215;
    public static final int abc_control_inset_material = 2131165216;
    public static final int abc_control_padding_material = 2131165217;
    public static final int abc_dialog_corner_radius_material = 2131165218;
    public static final int abc_dialog_fixed_height_major = 2131165219;
    public static final int abc_dialog_fixed_height_minor = 2131165220;
    public static final int abc_dialog_fixed_width_major = 2131165221;
    public static final int abc_dialog_fixed_width_minor = 2131165222;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165223;
    public static final int abc_dialog_list_padding_top_no_title = 2131165224;
    public static final int abc_dialog_min_width_major = 2131165225;
    public static final int abc_dialog_min_width_minor = 2131165226;
    public static final int abc_dialog_padding_material = 2131165227;
    public static final int abc_dialog_padding_top_material = 2131165228;
    public static final int abc_dialog_title_divider_material = 2131165229;
    /**
     * Not the same resource as disabled_alpha_material_dark further down (2131165340): names that
     * differ only in the abc_ prefix still carry separate IDs, so the full name has to be kept
     * when one is referenced.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165230;
    public static final int abc_disabled_alpha_material_light = 2131165231;
    public static final int abc_dropdownitem_icon_width = 2131165232;
    public static final int abc_dropdownitem_text_padding_left = 2131165233;
    public static final int abc_dropdownitem_text_padding_right = 2131165234;
    public static final int abc_edit_text_inset_bottom_material = 2131165235;
    public static final int abc_edit_text_inset_horizontal_material = 2131165236;
    public static final int abc_edit_text_inset_top_material = 2131165237;
    public static final int abc_floating_window_z = 2131165238;
    public static final int abc_list_item_height_large_material = 2131165239;
    public static final int abc_list_item_height_material = 2131165240;
    public static final int abc_list_item_height_small_material = 2131165241;
    public static final int abc_list_item_padding_horizontal_material = 2131165242;
    public static final int abc_panel_menu_list_width = 2131165243;
    public static final int abc_progress_bar_height_material = 2131165244;
    public static final int abc_search_view_preferred_height = 2131165245;
    public static final int abc_search_view_preferred_width = 2131165246;
    public static final int abc_seekbar_track_background_height_material = 2131165247;
    public static final int abc_seekbar_track_progress_height_material = 2131165248;
    public static final int abc_select_dialog_padding_start_material = 2131165249;
    /**
     * The step jumps here from 2131165249 (entry 65) to 2131165253 (entry 69), so no field in this
     * class holds entries 66 to 68, and a loop over a numeric range of IDs would meet values that
     * no name here stands for.
     */
    public static final int abc_switch_padding = 2131165253;
    public static final int abc_text_size_body_1_material = 2131165254;
    public static final int abc_text_size_body_2_material = 2131165255;
    public static final int abc_text_size_button_material = 2131165256;
    public static final int abc_text_size_caption_material = 2131165257;
    public static final int abc_text_size_display_1_material = 2131165258;
    public static final int abc_text_size_display_2_material = 2131165259;
    public static final int abc_text_size_display_3_material = 2131165260;
    public static final int abc_text_size_display_4_material = 2131165261;
    public static final int abc_text_size_headline_material = 2131165262;
    public static final int abc_text_size_large_material = 2131165263;
    public static final int abc_text_size_medium_material = 2131165264;
    public static final int abc_text_size_menu_header_material = 2131165265;
    public static final int abc_text_size_menu_material = 2131165266;
    public static final int abc_text_size_small_material = 2131165267;
    public static final int abc_text_size_subhead_material = 2131165268;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165269;
    public static final int abc_text_size_title_material = 2131165270;
    public static final int abc_text_size_title_material_toolbar = 2131165271;
    /**
     * The cardview_ run starts at 2131165278, entry 94, after abc_text_size_title_material_toolbar
     * at entry 87 (2131165271), another gap in the block.
     */
    public static final int cardview_compat_inset_shadow = 2131165278;
    public static final int cardview_default_elevation = 2131165279;
    public static final int cardview_default_radius = 2131165280;
    public static final int compat_button_inset_horizontal_material = 2131165282;
    public static final int compat_button_inset_vertical_material = 2131165283;
    public static final int compat_button_padding_horizontal_material = 2131165284;
    public static final int compat_button_padding_vertical_material = 2131165285;
    public static final int compat_control_corner_material = 2131165286;
    public static final int compat_notification_large_icon_max_height = 2131165287;
    public static final int compat_notification_large_icon_max_width = 2131165288;
    /**
     * design_ entries begin at 2131165292 (entry 108), four above
     * compat_notification_large_icon_max_width at 2131165288 (entry 104).
     */
    public static final int design_appbar_elevation = 2131165292;
    public static final int design_bottom_navigation_active_item_max_width = 2131165293;
    public static final int design_bottom_navigation_active_item_min_width = 2131165294;
    public static final int design_bottom_navigation_active_text_size = 2131165295;
    public static final int design_bottom_navigation_elevation = 2131165296;
    public static final int design_bottom_navigation_height = 2131165297;
    public static final int design_bottom_navigation_icon_size = 2131165298;
    public static final int design_bottom_navigation_item_max_width = 2131165299;
    public static final int design_bottom_navigation_item_min_width = 2131165300;
    /**
     * design_bottom_navigation_margin follows design_bottom_navigation_item_min_width with a skip
     * of one (2131165300 to 2131165302), while the names still follow in sort order.
     */
    public static final int design_bottom_navigation_margin = 2131165302;
    public static final int design_bottom_navigation_shadow_height = 2131165303;
    public static final int design_bottom_navigation_text_size = 2131165304;
    public static final int design_bottom_sheet_modal_elevation = 2131165306;
    public static final int design_bottom_sheet_peek_height_min = 2131165307;
    public static final int design_fab_border_width = 2131165308;
    public static final int design_fab_elevation = 2131165309;
    public static final int design_fab_image_size = 2131165310;
    public static final int design_fab_size_mini = 2131165311;
    public static final int design_fab_size_normal = 2131165312;
    public static final int design_fab_translation_z_hovered_focused = 2131165313;
    public static final int design_fab_translation_z_pressed = 2131165314;
    public static final int design_navigation_elevation = 2131165315;
    public static final int design_navigation_icon_padding = 2131165316;
    public static final int design_navigation_icon_size = 2131165317;
    public static final int design_navigation_item_horizontal_padding = 2131165318;
    public static final int design_navigation_item_icon_padding = 2131165319;
    public static final int design_navigation_max_width = 2131165321;
    public static final int design_navigation_padding_bottom = 2131165322;
    public static final int design_navigation_separator_vertical_padding = 2131165323;
    public static final int design_snackbar_action_inline_max_width = 2131165324;
    public static final int design_snackbar_background_corner_radius = 2131165326;
    public static final int design_snackbar_elevation = 2131165327;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165328;
    public static final int design_snackbar_max_width = 2131165329;
    public static final int design_snackbar_min_width = 2131165330;
    public static final int design_snackbar_padding_horizontal = 2131165331;
    public static final int design_snackbar_padding_vertical = 2131165332;
    public static final int design_snackbar_padding_vertical_2lines = 2131165333;
    public static final int design_snackbar_text_size = 2131165334;
    public static final int design_tab_max_width = 2131165335;
    public static final int design_tab_scrollable_min_width = 2131165336;
    public static final int design_tab_text_size = 2131165337;
    public static final int design_tab_text_size_2line = 2131165338;
    public static final int design_textinput_caption_translate_y = 2131165339;
    /**
     * Keeps its own ID, 2131165340 (entry 156), apart from abc_disabled_alpha_material_dark at
     * 2131165230 (entry 46), despite the shared tail of the name.
     */
    public static final int disabled_alpha_material_dark = 2131165340;
    public static final int disabled_alpha_material_light = 2131165341;
    /**
     * The largest jump in the class: from disabled_alpha_material_light at entry 157 (2131165341)
     * to fastscroll_default_thickness at entry 641 (2131165825). Ascending order still holds
     * across it.
     */
    public static final int fastscroll_default_thickness = 2131165825;
    public static final int fastscroll_margin = 2131165826;
    public static final int fastscroll_minimum_range = 2131165827;
    public static final int highlight_alpha_material_colored = 2131165828;
    public static final int highlight_alpha_material_dark = 2131165829;
    public static final int highlight_alpha_material_light = 2131165830;
    public static final int hint_alpha_material_dark = 2131165831;
    public static final int hint_alpha_material_light = 2131165832;
    public static final int hint_pressed_alpha_material_dark = 2131165833;
    public static final int hint_pressed_alpha_material_light = 2131165834;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165836;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165837;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165838;
    /**
     * Sorts ahead of mtrl_bottomappbar_fab_cradle_margin because ordering is by character code and
     * capital O (0x4F) comes before underscore (0x5F); the IDs 2131166084 and 2131166086 follow
     * that same order.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166084;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166086;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166087;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166088;
    public static final int mtrl_bottomappbar_height = 2131166089;
    public static final int mtrl_btn_corner_radius = 2131166090;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166091;
    public static final int mtrl_btn_disabled_elevation = 2131166092;
    public static final int mtrl_btn_disabled_z = 2131166093;
    public static final int mtrl_btn_elevation = 2131166094;
    public static final int mtrl_btn_focused_z = 2131166095;
    public static final int mtrl_btn_hovered_z = 2131166096;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166097;
    public static final int mtrl_btn_icon_padding = 2131166098;
    public static final int mtrl_btn_inset = 2131166099;
    public static final int mtrl_btn_letter_spacing = 2131166100;
    public static final int mtrl_btn_padding_bottom = 2131166102;
    public static final int mtrl_btn_padding_left = 2131166103;
    public static final int mtrl_btn_padding_right = 2131166104;
    public static final int mtrl_btn_padding_top = 2131166105;
    public static final int mtrl_btn_pressed_z = 2131166106;
    public static final int mtrl_btn_stroke_size = 2131166108;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166109;
    public static final int mtrl_btn_text_btn_padding_left = 2131166110;
    public static final int mtrl_btn_text_btn_padding_right = 2131166111;
    public static final int mtrl_btn_text_size = 2131166112;
    public static final int mtrl_btn_z = 2131166113;
    /**
     * The mtrl_card_ entries start at 2131166160 (entry 976), 47 above mtrl_btn_z at 2131166113
     * (entry 929).
     */
    public static final int mtrl_card_elevation = 2131166160;
    public static final int mtrl_card_spacing = 2131166161;
    public static final int mtrl_chip_pressed_translation_z = 2131166162;
    public static final int mtrl_chip_text_size = 2131166163;
    public static final int mtrl_fab_elevation = 2131166184;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166186;
    public static final int mtrl_fab_translation_z_pressed = 2131166187;
    public static final int mtrl_navigation_elevation = 2131166200;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166201;
    public static final int mtrl_navigation_item_icon_padding = 2131166202;
    public static final int mtrl_snackbar_background_corner_radius = 2131166243;
    public static final int mtrl_snackbar_margin = 2131166245;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166249;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166250;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166251;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166252;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166253;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166256;
    public static final int mtrl_toolbar_default_height = 2131166258;
    /**
     * The notification_ constants take 2131166265 to 2131166279, fifteen values with no gap
     * between them, one per field through notification_top_pad_large_text.
     */
    public static final int notification_action_icon_size = 2131166265;
    public static final int notification_action_text_size = 2131166266;
    public static final int notification_big_circle_margin = 2131166267;
    public static final int notification_content_margin_start = 2131166268;
    public static final int notification_large_icon_height = 2131166269;
    public static final int notification_large_icon_width = 2131166270;
    public static final int notification_main_column_padding_top = 2131166271;
    public static final int notification_media_narrow_margin = 2131166272;
    public static final int notification_right_icon_size = 2131166273;
    public static final int notification_right_side_padding_top = 2131166274;
    public static final int notification_small_icon_background_padding = 2131166275;
    public static final int notification_small_icon_size_as_large = 2131166276;
    public static final int notification_subtext_size = 2131166277;
    public static final int notification_top_pad = 2131166278;
    public static final int notification_top_pad_large_text = 2131166279;
    /**
     * The tooltip_ run closes the class; its last member, tooltip_y_offset_touch at 2131166355, is
     * entry 1171 (0x493), which still fits in the low 16 bits, so every ID here keeps the upper
     * half 0x7F05.
     */
    public static final int tooltip_corner_radius = 2131166348;
    public static final int tooltip_horizontal_padding = 2131166349;
    public static final int tooltip_margin = 2131166350;
    public static final int tooltip_precise_anchor_extra_offset = 2131166351;
    public static final int tooltip_precise_anchor_threshold = 2131166352;
    public static final int tooltip_vertical_padding = 2131166353;
    public static final int tooltip_y_offset_non_touch = 2131166354;
    public static final int tooltip_y_offset_touch = 2131166355;

    /**
     * Private and empty, so no code outside the class can create an instance with new; nothing in
     * the class would use one anyway.
     */
    private R$dimen() {
    }
}
