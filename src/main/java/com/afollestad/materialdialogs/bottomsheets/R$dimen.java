/*
 * Maps names to integer identifiers for dimension resources, so code can ask the platform's
 * Resources for a size by name rather than by a raw number. The class holds only public static
 * final int fields and a private constructor. No method reads or writes shared state, so there is
 * no call order to keep. Each value is an identifier, not a measurement. The size itself comes
 * from Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset at run time, under
 * the current configuration of whatever Context supplies the Resources. The values rise from each
 * line to the next, so no two fields share an identifier.
 */
package com.afollestad.materialdialogs.bottomsheets;

/**
 * The class is final, has only static members and has a private constructor, so it cannot be
 * subclassed or instantiated and is used only through qualified field access such as
 * R$dimen.md_icon_size. Every field is a constant variable, so Java copies its value into any
 * class that reads it when that class is compiled. A changed value here therefore reaches callers
 * only after they are recompiled.
 */
public final class R$dimen {
    /**
     * Identifiers are opaque keys. Adding, subtracting or ordering them says nothing about the
     * sizes they name, so code should only hand them to a resource lookup or compare them for
     * identity. Two different ids may well resolve to the same size.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070007;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070008;
    public static final int abc_action_bar_default_height_material = 0x7f070009;
    public static final int abc_action_bar_default_padding_end_material = 0x7f07000a;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07000b;
    public static final int abc_action_bar_elevation_material = 0x7f07000c;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000d;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000e;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000f;
    public static final int abc_action_bar_stacked_max_height = 0x7f070010;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070011;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070012;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070013;
    public static final int abc_action_button_min_height_material = 0x7f070014;
    public static final int abc_action_button_min_width_material = 0x7f070015;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070016;
    /**
     * The getter decides how a stored size becomes a number. getDimension returns a float already
     * scaled for the display. getDimensionPixelSize rounds to whole pixels and keeps any nonzero
     * value at one pixel or more. getDimensionPixelOffset truncates. For a stored 0.4dp at density
     * 1.0, these give 0.4f, 1 and 0 respectively, so swapping getters can shift a layout by a
     * pixel.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070017;
    public static final int abc_alert_dialog_button_dimen = 0x7f070018;
    public static final int abc_button_inset_horizontal_material = 0x7f070019;
    public static final int abc_button_inset_vertical_material = 0x7f07001a;
    public static final int abc_button_padding_horizontal_material = 0x7f07001b;
    public static final int abc_button_padding_vertical_material = 0x7f07001c;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001d;
    public static final int abc_config_prefDialogWidth = 0x7f07001e;
    public static final int abc_control_corner_material = 0x7f07001f;
    public static final int abc_control_inset_material = 0x7f070020;
    public static final int abc_control_padding_material = 0x7f070021;
    public static final int abc_dialog_corner_radius_material = 0x7f070022;
    /**
     * The fixed and min width and height entries come in major and minor pairs with separate ids.
     * Nothing in this class chooses between them, so that selection belongs to the caller.
     */
    public static final int abc_dialog_fixed_height_major = 0x7f070023;
    public static final int abc_dialog_fixed_height_minor = 0x7f070024;
    public static final int abc_dialog_fixed_width_major = 0x7f070025;
    public static final int abc_dialog_fixed_width_minor = 0x7f070026;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070027;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070028;
    public static final int abc_dialog_min_width_major = 0x7f070029;
    public static final int abc_dialog_min_width_minor = 0x7f07002a;
    public static final int abc_dialog_padding_material = 0x7f07002b;
    public static final int abc_dialog_padding_top_material = 0x7f07002c;
    public static final int abc_dialog_title_divider_material = 0x7f07002d;
    /**
     * Names ending in alpha sit in this dimension table, but nothing here states what kind of
     * value is stored under them. Resources.getValue with a TypedValue reports the stored type,
     * and TypedValue.getFloat reads a float entry, whereas the pixel getters would scale or round
     * it. The dark and light variants are distinct ids, and picking one is left to the caller.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07002e;
    public static final int abc_disabled_alpha_material_light = 0x7f07002f;
    public static final int abc_dropdownitem_icon_width = 0x7f070030;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070031;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070032;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070033;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070034;
    public static final int abc_edit_text_inset_top_material = 0x7f070035;
    public static final int abc_floating_window_z = 0x7f070036;
    public static final int abc_list_item_height_large_material = 0x7f070037;
    public static final int abc_list_item_height_material = 0x7f070038;
    public static final int abc_list_item_height_small_material = 0x7f070039;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07003a;
    public static final int abc_panel_menu_list_width = 0x7f07003b;
    public static final int abc_progress_bar_height_material = 0x7f07003c;
    public static final int abc_search_view_preferred_height = 0x7f07003d;
    public static final int abc_search_view_preferred_width = 0x7f07003e;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003f;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070040;
    public static final int abc_select_dialog_padding_start_material = 0x7f070041;
    public static final int abc_switch_padding = 0x7f070045;
    /**
     * Text-size entries are plain ids too. TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
     * resources.getDimension(id)) applies one as pixels. Passing that same pixel result to
     * setTextSize(float) alone would treat it as scaled units and apply display scaling a second
     * time.
     */
    public static final int abc_text_size_body_1_material = 0x7f070046;
    public static final int abc_text_size_body_2_material = 0x7f070047;
    public static final int abc_text_size_button_material = 0x7f070048;
    public static final int abc_text_size_caption_material = 0x7f070049;
    public static final int abc_text_size_display_1_material = 0x7f07004a;
    public static final int abc_text_size_display_2_material = 0x7f07004b;
    public static final int abc_text_size_display_3_material = 0x7f07004c;
    public static final int abc_text_size_display_4_material = 0x7f07004d;
    public static final int abc_text_size_headline_material = 0x7f07004e;
    public static final int abc_text_size_large_material = 0x7f07004f;
    public static final int abc_text_size_medium_material = 0x7f070050;
    public static final int abc_text_size_menu_header_material = 0x7f070051;
    public static final int abc_text_size_menu_material = 0x7f070052;
    public static final int abc_text_size_small_material = 0x7f070053;
    public static final int abc_text_size_subhead_material = 0x7f070054;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070055;
    public static final int abc_text_size_title_material = 0x7f070056;
    public static final int abc_text_size_title_material_toolbar = 0x7f070057;
    /**
     * Unprefixed names such as this one share the table with the prefixed groups. A prefix plays
     * no part in a lookup; only the integer does.
     */
    public static final int action_bar_size = 0x7f070058;
    public static final int appcompat_dialog_background_inset = 0x7f070059;
    public static final int cardview_compat_inset_shadow = 0x7f07005a;
    public static final int cardview_default_elevation = 0x7f07005b;
    public static final int cardview_default_radius = 0x7f07005c;
    /**
     * One id can resolve to different sizes under different configurations, such as screen-width
     * or density qualifiers. A size read once and stored in a field can therefore go stale after a
     * configuration change, while reading it again from the current Context picks up the new
     * value.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07005e;
    public static final int compat_button_inset_vertical_material = 0x7f07005f;
    public static final int compat_button_padding_horizontal_material = 0x7f070060;
    public static final int compat_button_padding_vertical_material = 0x7f070061;
    public static final int compat_control_corner_material = 0x7f070062;
    public static final int compat_notification_large_icon_max_height = 0x7f070063;
    public static final int compat_notification_large_icon_max_width = 0x7f070064;
    /**
     * Resolving any of these ids needs a Resources object, normally obtained from a Context.
     * Static code can hold the ids, but it cannot fetch the sizes without one.
     */
    public static final int default_dimension = 0x7f070067;
    /**
     * The design_ entries start at 0x7f070068 and keep the rising order. Because every field here
     * is a compile-time constant, each can serve as a case label in a switch over a resource id.
     */
    public static final int design_appbar_elevation = 0x7f070068;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070069;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f07006a;
    public static final int design_bottom_navigation_active_text_size = 0x7f07006b;
    public static final int design_bottom_navigation_elevation = 0x7f07006c;
    public static final int design_bottom_navigation_height = 0x7f07006d;
    public static final int design_bottom_navigation_icon_size = 0x7f07006e;
    public static final int design_bottom_navigation_item_max_width = 0x7f07006f;
    public static final int design_bottom_navigation_item_min_width = 0x7f070070;
    public static final int design_bottom_navigation_margin = 0x7f070072;
    public static final int design_bottom_navigation_shadow_height = 0x7f070073;
    public static final int design_bottom_navigation_text_size = 0x7f070074;
    /**
     * These three bottom-sheet entries are separate ids. Whether the plain or the modal elevation
     * applies is decided where an id is passed, not here.
     */
    public static final int design_bottom_sheet_elevation = 0x7f070075;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070076;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070077;
    public static final int design_fab_border_width = 0x7f070078;
    public static final int design_fab_elevation = 0x7f070079;
    public static final int design_fab_image_size = 0x7f07007a;
    public static final int design_fab_size_mini = 0x7f07007b;
    public static final int design_fab_size_normal = 0x7f07007c;
    public static final int design_fab_translation_z_hovered_focused = 0x7f07007d;
    public static final int design_fab_translation_z_pressed = 0x7f07007e;
    public static final int design_navigation_elevation = 0x7f07007f;
    public static final int design_navigation_icon_padding = 0x7f070080;
    public static final int design_navigation_icon_size = 0x7f070081;
    public static final int design_navigation_item_horizontal_padding = 0x7f070082;
    public static final int design_navigation_item_icon_padding = 0x7f070083;
    public static final int design_navigation_max_width = 0x7f070085;
    public static final int design_navigation_padding_bottom = 0x7f070086;
    public static final int design_navigation_separator_vertical_padding = 0x7f070087;
    public static final int design_snackbar_action_inline_max_width = 0x7f070088;
    public static final int design_snackbar_action_text_color_alpha = 0x7f070089;
    public static final int design_snackbar_background_corner_radius = 0x7f07008a;
    public static final int design_snackbar_elevation = 0x7f07008b;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07008c;
    /**
     * The max and min widths are unrelated ids in this class. Nothing here checks that the
     * resolved minimum is no larger than the resolved maximum.
     */
    public static final int design_snackbar_max_width = 0x7f07008d;
    public static final int design_snackbar_min_width = 0x7f07008e;
    public static final int design_snackbar_padding_horizontal = 0x7f07008f;
    public static final int design_snackbar_padding_vertical = 0x7f070090;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070091;
    public static final int design_snackbar_text_size = 0x7f070092;
    public static final int design_tab_max_width = 0x7f070093;
    public static final int design_tab_scrollable_min_width = 0x7f070094;
    public static final int design_tab_text_size = 0x7f070095;
    public static final int design_tab_text_size_2line = 0x7f070096;
    public static final int design_textinput_caption_translate_y = 0x7f070097;
    /**
     * These share the tail of their names with the abc_ alpha entries above but carry their own
     * ids, 0x7f070098 against 0x7f07002e for the dark one. They are therefore distinct resources
     * that may resolve to different values.
     */
    public static final int disabled_alpha_material_dark = 0x7f070098;
    public static final int disabled_alpha_material_light = 0x7f070099;
    public static final int fastscroll_default_thickness = 0x7f0700c0;
    public static final int fastscroll_margin = 0x7f0700c1;
    public static final int fastscroll_minimum_range = 0x7f0700c2;
    public static final int highlight_alpha_material_colored = 0x7f0700c3;
    public static final int highlight_alpha_material_dark = 0x7f0700c4;
    public static final int highlight_alpha_material_light = 0x7f0700c5;
    public static final int hint_alpha_material_dark = 0x7f0700c6;
    public static final int hint_alpha_material_light = 0x7f0700c7;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700c8;
    public static final int hint_pressed_alpha_material_light = 0x7f0700c9;
    /**
     * Names mentioning velocity or per-frame scroll are read through the same getters. If such a
     * value is stored in dp, getDimension returns it already multiplied by the display density; at
     * density 2.0, a stored 10 becomes 20.0f.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700ca;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700cb;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700cc;
    /**
     * The ids step from 0x7f0700cc straight to 0x7f070178 here. The jump has no effect on lookups,
     * which resolve exact ids only.
     */
    public static final int material_emphasis_disabled = 0x7f070178;
    public static final int material_emphasis_high_type = 0x7f07017a;
    public static final int material_emphasis_medium = 0x7f07017b;
    /**
     * These two neighbours, 0x7f070186 and 0x7f070187, are ordinary constants like every other
     * field, with no behaviour of their own.
     */
    public static final int material_text_view_test_line_height = 0x7f070186;
    public static final int material_text_view_test_line_height_override = 0x7f070187;
    /**
     * The md_ entries form an unbroken run of 33 ids, from 0x7f07018e here to 0x7f0701ae for
     * md_title_textsize. The difference 0x1ae minus 0x18e is 0x20, or 32, and adding one for the
     * first entry gives 33.
     */
    public static final int md_action_button_corner_radius = 0x7f07018e;
    public static final int md_action_button_frame_padding = 0x7f07018f;
    public static final int md_action_button_frame_padding_neutral = 0x7f070190;
    public static final int md_action_button_frame_spec_height = 0x7f070191;
    public static final int md_action_button_inset_horizontal = 0x7f070192;
    public static final int md_action_button_inset_vertical = 0x7f070193;
    public static final int md_action_button_min_width = 0x7f070194;
    public static final int md_action_button_padding_horizontal = 0x7f070195;
    public static final int md_action_button_padding_vertical = 0x7f070196;
    public static final int md_action_button_textsize = 0x7f070197;
    public static final int md_checkbox_prompt_height = 0x7f070198;
    public static final int md_checkbox_prompt_margin_horizontal = 0x7f070199;
    public static final int md_checkbox_prompt_margin_vertical = 0x7f07019a;
    public static final int md_dialog_default_corner_radius = 0x7f07019b;
    public static final int md_dialog_frame_margin_horizontal = 0x7f07019c;
    public static final int md_dialog_frame_margin_vertical = 0x7f07019d;
    public static final int md_dialog_frame_margin_vertical_less = 0x7f07019e;
    public static final int md_dialog_horizontal_margin = 0x7f07019f;
    public static final int md_dialog_max_width = 0x7f0701a0;
    public static final int md_dialog_title_layout_margin_bottom = 0x7f0701a1;
    public static final int md_dialog_vertical_margin = 0x7f0701a2;
    /**
     * For a thin size such as a divider, getDimensionPixelSize keeps a nonzero value from rounding
     * down to nothing. getDimensionPixelOffset could return 0 for anything under one pixel and
     * make the divider vanish.
     */
    public static final int md_divider_height = 0x7f0701a3;
    public static final int md_icon_margin = 0x7f0701a4;
    public static final int md_icon_size = 0x7f0701a5;
    public static final int md_listitem_control_margin = 0x7f0701a6;
    public static final int md_listitem_height = 0x7f0701a7;
    public static final int md_listitem_margin_left = 0x7f0701a8;
    /**
     * The plain margins and their _choice variants are separate ids. Switching a row between plain
     * and choice styling means swapping ids, and the class offers no mapping from one to the
     * other.
     */
    public static final int md_listitem_margin_left_choice = 0x7f0701a9;
    public static final int md_listitem_textsize = 0x7f0701aa;
    public static final int md_listitem_vertical_margin = 0x7f0701ab;
    public static final int md_listitem_vertical_margin_choice = 0x7f0701ac;
    public static final int md_message_textsize = 0x7f0701ad;
    public static final int md_title_textsize = 0x7f0701ae;
    /**
     * The mtrl_ entries begin at 0x7f0701af, one above the last md_ id, 0x7f0701ae.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0701af;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0701b0;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0701b1;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0701b2;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0701b3;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0701b4;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0701b5;
    public static final int mtrl_badge_radius = 0x7f0701b6;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0701b7;
    public static final int mtrl_badge_text_size = 0x7f0701b8;
    public static final int mtrl_badge_with_text_radius = 0x7f0701bb;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0701bc;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0701bd;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0701be;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0701bf;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0701c0;
    public static final int mtrl_bottomappbar_height = 0x7f0701c1;
    /**
     * Button entries ending in _z or _elevation give each named state its own id. A caller that
     * applies one per state must pick the matching id for each state, because the class links none
     * of them.
     */
    public static final int mtrl_btn_corner_radius = 0x7f0701c2;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701c3;
    public static final int mtrl_btn_disabled_elevation = 0x7f0701c4;
    public static final int mtrl_btn_disabled_z = 0x7f0701c5;
    public static final int mtrl_btn_elevation = 0x7f0701c6;
    public static final int mtrl_btn_focused_z = 0x7f0701c7;
    public static final int mtrl_btn_hovered_z = 0x7f0701c8;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701c9;
    public static final int mtrl_btn_icon_padding = 0x7f0701ca;
    public static final int mtrl_btn_inset = 0x7f0701cb;
    public static final int mtrl_btn_letter_spacing = 0x7f0701cc;
    public static final int mtrl_btn_padding_bottom = 0x7f0701ce;
    public static final int mtrl_btn_padding_left = 0x7f0701cf;
    public static final int mtrl_btn_padding_right = 0x7f0701d0;
    public static final int mtrl_btn_padding_top = 0x7f0701d1;
    public static final int mtrl_btn_pressed_z = 0x7f0701d2;
    public static final int mtrl_btn_stroke_size = 0x7f0701d4;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701d5;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0701d6;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0701d7;
    public static final int mtrl_btn_text_size = 0x7f0701d8;
    public static final int mtrl_btn_z = 0x7f0701d9;
    /**
     * The calendar entries run unbroken from 0x7f0701db to 0x7f070203. The difference 0x203 minus
     * 0x1db is 0x28, or 40, so the run holds 41 ids.
     */
    public static final int mtrl_calendar_action_height = 0x7f0701db;
    public static final int mtrl_calendar_action_padding = 0x7f0701dc;
    public static final int mtrl_calendar_bottom_padding = 0x7f0701dd;
    public static final int mtrl_calendar_content_padding = 0x7f0701de;
    public static final int mtrl_calendar_day_corner = 0x7f0701df;
    public static final int mtrl_calendar_day_height = 0x7f0701e0;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0701e1;
    public static final int mtrl_calendar_day_today_stroke = 0x7f0701e2;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0701e3;
    public static final int mtrl_calendar_day_width = 0x7f0701e4;
    public static final int mtrl_calendar_days_of_week_height = 0x7f0701e5;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0701e6;
    public static final int mtrl_calendar_header_content_padding = 0x7f0701e7;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0701e8;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0701e9;
    public static final int mtrl_calendar_header_height = 0x7f0701ea;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0701eb;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0701ec;
    public static final int mtrl_calendar_header_text_padding = 0x7f0701ed;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0701ee;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0701ef;
    public static final int mtrl_calendar_landscape_header_width = 0x7f0701f0;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0701f1;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0701f2;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f0701f3;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0701f4;
    public static final int mtrl_calendar_navigation_height = 0x7f0701f5;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f0701f6;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0701f7;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0701f8;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0701f9;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0701fa;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0701fb;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f0701fc;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f0701fd;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0701fe;
    public static final int mtrl_calendar_year_corner = 0x7f0701ff;
    public static final int mtrl_calendar_year_height = 0x7f070200;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f070201;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f070202;
    public static final int mtrl_calendar_year_width = 0x7f070203;
    public static final int mtrl_card_checked_icon_margin = 0x7f070204;
    public static final int mtrl_card_checked_icon_size = 0x7f070205;
    public static final int mtrl_card_corner_radius = 0x7f070206;
    public static final int mtrl_card_dragged_z = 0x7f070207;
    public static final int mtrl_card_elevation = 0x7f070208;
    public static final int mtrl_card_spacing = 0x7f070209;
    public static final int mtrl_chip_pressed_translation_z = 0x7f07020a;
    public static final int mtrl_chip_text_size = 0x7f07020b;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07020d;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07020e;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07020f;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f070210;
    public static final int mtrl_extended_fab_corner_radius = 0x7f070211;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070212;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070213;
    public static final int mtrl_extended_fab_elevation = 0x7f070214;
    public static final int mtrl_extended_fab_end_padding = 0x7f070215;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070216;
    public static final int mtrl_extended_fab_icon_size = 0x7f070217;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070218;
    public static final int mtrl_extended_fab_min_height = 0x7f070219;
    public static final int mtrl_extended_fab_min_width = 0x7f07021a;
    public static final int mtrl_extended_fab_start_padding = 0x7f07021b;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f07021c;
    public static final int mtrl_extended_fab_top_padding = 0x7f07021d;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f07021e;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07021f;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070220;
    public static final int mtrl_fab_elevation = 0x7f070221;
    public static final int mtrl_fab_min_touch_target = 0x7f070222;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070223;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070224;
    /**
     * The high and low ripple alpha sets each have default, focused, hovered and pressed forms,
     * making four ids per set. Mapping a view state to its id is left to the caller.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f070225;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070226;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070227;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070228;
    public static final int mtrl_large_touch_target = 0x7f070229;
    public static final int mtrl_low_ripple_default_alpha = 0x7f07022a;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f07022b;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f07022c;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f07022d;
    public static final int mtrl_min_touch_target_size = 0x7f07022e;
    public static final int mtrl_navigation_elevation = 0x7f070231;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070232;
    public static final int mtrl_navigation_item_icon_padding = 0x7f070233;
    public static final int mtrl_navigation_item_icon_size = 0x7f070234;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070235;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070236;
    public static final int mtrl_shape_corner_size_large_component = 0x7f07024e;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f07024f;
    public static final int mtrl_shape_corner_size_small_component = 0x7f070250;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f07025b;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f07025c;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07025d;
    public static final int mtrl_snackbar_margin = 0x7f07025e;
    public static final int mtrl_switch_thumb_elevation = 0x7f070261;
    /**
     * The default and focused stroke widths are read separately. Code that moves between them
     * resolves both ids itself.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070262;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070263;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070264;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070265;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070266;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070268;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070269;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f07026a;
    public static final int mtrl_toolbar_default_height = 0x7f07026b;
    /**
     * Each notification entry resolves through a Resources lookup like the rest. If an id is
     * absent from the packaged resource table, the getter throws Resources.NotFoundException
     * rather than returning zero.
     */
    public static final int notification_action_icon_size = 0x7f070272;
    public static final int notification_action_text_size = 0x7f070273;
    public static final int notification_big_circle_margin = 0x7f070274;
    public static final int notification_content_margin_start = 0x7f070275;
    public static final int notification_large_icon_height = 0x7f070276;
    public static final int notification_large_icon_width = 0x7f070277;
    public static final int notification_main_column_padding_top = 0x7f070278;
    public static final int notification_media_narrow_margin = 0x7f070279;
    public static final int notification_right_icon_size = 0x7f07027a;
    public static final int notification_right_side_padding_top = 0x7f07027b;
    public static final int notification_small_icon_background_padding = 0x7f07027c;
    public static final int notification_small_icon_size_as_large = 0x7f07027d;
    public static final int notification_subtext_size = 0x7f07027e;
    public static final int notification_top_pad = 0x7f07027f;
    public static final int notification_top_pad_large_text = 0x7f070280;
    /**
     * This name mixes case, unlike most entries. A lookup by string through
     * Resources.getIdentifier matches names exactly, so it must use cornerSize with the same
     * capitalisation to find this entry.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070295;
    /**
     * The tooltip entries close the table. Their last id, 0x7f0702a8, is the highest value in the
     * class.
     */
    public static final int tooltip_corner_radius = 0x7f0702a1;
    public static final int tooltip_horizontal_padding = 0x7f0702a2;
    public static final int tooltip_margin = 0x7f0702a3;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0702a4;
    public static final int tooltip_precise_anchor_threshold = 0x7f0702a5;
    public static final int tooltip_vertical_padding = 0x7f0702a6;
    /**
     * The touch and non-touch offsets are two ids. Choosing one by input type happens at the call
     * site.
     */
    public static final int tooltip_y_offset_non_touch = 0x7f0702a7;
    public static final int tooltip_y_offset_touch = 0x7f0702a8;

    /**
     * The private constructor blocks instantiation; an instance would carry no state anyway, since
     * every field is static. Class.getField still reaches each public field through reflection
     * without an instance.
     */
    private R$dimen() {
    }
}
