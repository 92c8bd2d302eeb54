/*
 * Maps drawable resource names to fixed integer identifiers, so code can refer to a drawable by a
 * named constant instead of a literal number. Every member is a public static final int with a
 * literal initializer. The constants are listed in name order, and their values rise strictly from
 * top to bottom. Nothing is computed or stored at run time: the class holds no mutable state, and
 * with its private constructor it is never instantiated, so callers only read the constants as
 * R$drawable.name.
 */
package com.lxj.xpopup;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated and serves purely as a namespace for the int constants below. Each field is a
 * compile-time constant, so the Java compiler copies its value into any class that reads it, and a
 * changed value here reaches those callers only after they are compiled again.
 */
public final class R$drawable {
  /**
   * The leading underscore sorts this name ahead of the abc_ entries, because the underscore
   * character comes before lowercase letters in character order. This matches its having the
   * lowest value in the list, 0x7f080033, one below the 0x7f080034 of the next entry.
   */
  public static final int _xpopup_shadow = 0x7f080033;
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080034;
  public static final int abc_action_bar_item_background_material = 0x7f080035;
  public static final int abc_btn_borderless_material = 0x7f080036;
  public static final int abc_btn_check_material = 0x7f080037;
  public static final int abc_btn_check_material_anim = 0x7f080038;
  /**
   * The _000 and _015 pair differ only in suffix and sit on adjacent values, 0x7f080039 and
   * 0x7f08003a, as other same-stem pairs below do. Their neighbouring values follow from name
   * order alone, so no code should derive one from the other by adding one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080039;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003a;
  public static final int abc_btn_colored_material = 0x7f08003b;
  public static final int abc_btn_default_mtrl_shape = 0x7f08003c;
  public static final int abc_btn_radio_material = 0x7f08003d;
  public static final int abc_btn_radio_material_anim = 0x7f08003e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080040;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080041;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080042;
  public static final int abc_cab_background_internal_bg = 0x7f080043;
  public static final int abc_cab_background_top_material = 0x7f080044;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080045;
  public static final int abc_control_background_material = 0x7f080046;
  public static final int abc_dialog_material_background = 0x7f080047;
  public static final int abc_edit_text_material = 0x7f080048;
  public static final int abc_ic_ab_back_material = 0x7f080049;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004a;
  public static final int abc_ic_clear_material = 0x7f08004b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004c;
  public static final int abc_ic_go_search_api_material = 0x7f08004d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004f;
  public static final int abc_ic_menu_overflow_material = 0x7f080050;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080051;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080052;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080053;
  public static final int abc_ic_search_api_material = 0x7f080054;
  public static final int abc_ic_voice_search_api_material = 0x7f080055;
  public static final int abc_item_background_holo_dark = 0x7f080056;
  public static final int abc_item_background_holo_light = 0x7f080057;
  public static final int abc_list_divider_material = 0x7f080058;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080059;
  public static final int abc_list_focused_holo = 0x7f08005a;
  public static final int abc_list_longpressed_holo = 0x7f08005b;
  public static final int abc_list_pressed_holo_dark = 0x7f08005c;
  public static final int abc_list_pressed_holo_light = 0x7f08005d;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005e;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005f;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080060;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080061;
  public static final int abc_list_selector_holo_dark = 0x7f080062;
  public static final int abc_list_selector_holo_light = 0x7f080063;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080064;
  public static final int abc_popup_background_mtrl_mult = 0x7f080065;
  public static final int abc_ratingbar_indicator_material = 0x7f080066;
  public static final int abc_ratingbar_material = 0x7f080067;
  public static final int abc_ratingbar_small_material = 0x7f080068;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080069;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006a;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006b;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006c;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006d;
  public static final int abc_seekbar_thumb_material = 0x7f08006e;
  public static final int abc_seekbar_tick_mark_material = 0x7f08006f;
  public static final int abc_seekbar_track_material = 0x7f080070;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080071;
  public static final int abc_spinner_textfield_background_material = 0x7f080072;
  public static final int abc_star_black_48dp = 0x7f080073;
  public static final int abc_star_half_black_48dp = 0x7f080074;
  public static final int abc_switch_thumb_material = 0x7f080075;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080076;
  public static final int abc_tab_indicator_material = 0x7f080077;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080078;
  public static final int abc_text_cursor_material = 0x7f080079;
  public static final int abc_text_select_handle_left_mtrl = 0x7f08007a;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08007b;
  public static final int abc_text_select_handle_right_mtrl = 0x7f08007c;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007d;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007e;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007f;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080080;
  public static final int abc_textfield_search_material = 0x7f080081;
  /**
   * Last of the consecutive run that began at 0x7f080033. From here to the next entry the value
   * jumps from 0x7f080082 to 0x7f080092, so the values are not contiguous and a position in this
   * list cannot be turned into an identifier by offset arithmetic.
   */
  public static final int abc_vector_test = 0x7f080082;
  public static final int avd_hide_password = 0x7f080092;
  public static final int avd_show_password = 0x7f080093;
  /**
   * Another gap: values jump from 0x7f080093 to 0x7f080142, then skip again between 0x7f080145 and
   * 0x7f080149, while the names stay in alphabetical order throughout.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080142;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080143;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080144;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080145;
  public static final int btn_radio_off_mtrl = 0x7f080149;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08014a;
  public static final int btn_radio_on_mtrl = 0x7f08014b;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08014c;
  public static final int design_fab_background = 0x7f0801aa;
  public static final int design_ic_visibility = 0x7f0801ab;
  public static final int design_ic_visibility_off = 0x7f0801ac;
  public static final int design_password_eye = 0x7f0801ad;
  public static final int design_snackbar_background = 0x7f0801ae;
  /**
   * Entries here are widely spaced, this one at 0x7f080260 and the next at 0x7f08027c. Mapping a
   * value back to its name therefore needs a search of these fields or a lookup table, not
   * subtraction from a base value.
   */
  public static final int ic_clock_black_24dp = 0x7f080260;
  public static final int ic_keyboard_black_24dp = 0x7f08027c;
  public static final int ic_mtrl_checked_circle = 0x7f080286;
  public static final int ic_mtrl_chip_checked_black = 0x7f080287;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080288;
  public static final int ic_mtrl_chip_close_circle = 0x7f080289;
  /**
   * The ten material_ entries from 0x7f080312 to 0x7f08031b form one consecutive block that
   * matches their alphabetical order.
   */
  public static final int material_cursor_drawable = 0x7f080312;
  public static final int material_ic_calendar_black_24dp = 0x7f080313;
  public static final int material_ic_clear_black_24dp = 0x7f080314;
  public static final int material_ic_edit_black_24dp = 0x7f080315;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080316;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080317;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080318;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080319;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08031a;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08031b;
  public static final int mtrl_dialog_background = 0x7f08034d;
  public static final int mtrl_dropdown_arrow = 0x7f08034e;
  public static final int mtrl_ic_arrow_drop_down = 0x7f08034f;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080350;
  public static final int mtrl_ic_cancel = 0x7f080351;
  public static final int mtrl_ic_error = 0x7f080352;
  public static final int mtrl_navigation_bar_item_background = 0x7f080353;
  public static final int mtrl_popupmenu_background = 0x7f080354;
  /**
   * Value 0x7f080356 follows 0x7f080354 on the line above, so no constant in this class uses
   * 0x7f080355.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f080356;
  public static final int navigation_empty_icon = 0x7f080367;
  /**
   * The twelve entries from 0x7f080379 to 0x7f080384, eleven notification_ names plus
   * notify_panel_notification_icon_bg, form one unbroken run of values.
   */
  public static final int notification_action_background = 0x7f080379;
  public static final int notification_bg = 0x7f08037a;
  public static final int notification_bg_low = 0x7f08037b;
  public static final int notification_bg_low_normal = 0x7f08037c;
  public static final int notification_bg_low_pressed = 0x7f08037d;
  public static final int notification_bg_normal = 0x7f08037e;
  public static final int notification_bg_normal_pressed = 0x7f08037f;
  public static final int notification_icon_background = 0x7f080380;
  public static final int notification_template_icon_bg = 0x7f080381;
  public static final int notification_template_icon_low_bg = 0x7f080382;
  public static final int notification_tile_bg = 0x7f080383;
  public static final int notify_panel_notification_icon_bg = 0x7f080384;
  /**
   * Jumps from 0x7f080384 to 0x7f0804d3. The size of such a gap carries no meaning for how the
   * constants in this class are declared or read.
   */
  public static final int test_custom_background = 0x7f0804d3;
  public static final int tooltip_frame_dark = 0x7f0804e5;
  /**
   * Highest value in the class, 0x7f0804e6, one above tooltip_frame_dark, closing the strictly
   * ascending sequence.
   */
  public static final int tooltip_frame_light = 0x7f0804e6;

  /**
   * Private, so no instance can be created from outside the class. The class offers only static
   * fields, and an instance would have nothing of its own to hold.
   */
  private R$drawable() {}
}
