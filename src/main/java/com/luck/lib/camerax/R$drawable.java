/*
 * Holds int identifiers for drawable resources as public static final constants, so other code can
 * pass a name such as picture_ic_camera wherever an int drawable id is expected. The class keeps
 * no state and has no behaviour. Each field is a compile-time constant set from a literal, and the
 * private constructor blocks instances. The Java compiler copies such constant values into every
 * class that reads them, so a changed value here only reaches callers once they are recompiled
 * too. No two fields share a value, but the values are neither contiguous nor in one sorted run,
 * so nothing should derive one identifier from another by arithmetic or field order.
 */
package com.luck.lib.camerax;

/**
 * Declared final with only static members, so it serves purely as a namespace for the constants
 * below and cannot be subclassed to add or hide fields.
 */
public final class R$drawable {
  /**
   * This is the only name here that starts with an underscore, which is a legal Java identifier as
   * written, so callers use it exactly as R$drawable._xpopup_shadow; its value, 2131230771, sits
   * one below the first abc_ value.
   */
  public static final int _xpopup_shadow = 2131230771;

  /**
   * The abc_ block runs from 2131230772 to 2131230850, one higher per field across all 79 fields,
   * so within this block alphabetical order and numeric order agree.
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

  public static final int abc_star_black_48dp = 2131230835;

  public static final int abc_star_half_black_48dp = 2131230836;

  public static final int abc_switch_thumb_material = 2131230837;

  public static final int abc_switch_track_mtrl_alpha = 2131230838;

  public static final int abc_tab_indicator_material = 2131230839;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230840;

  public static final int abc_text_cursor_material = 2131230841;

  public static final int abc_text_select_handle_left_mtrl = 2131230842;

  public static final int abc_text_select_handle_middle_mtrl = 2131230843;

  public static final int abc_text_select_handle_right_mtrl = 2131230844;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230845;

  public static final int abc_textfield_default_mtrl_alpha = 2131230846;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;

  public static final int abc_textfield_search_material = 2131230849;

  public static final int abc_vector_test = 2131230850;

  /**
   * A gap follows the abc_ block: abc_vector_test is 2131230850 but avd_hide_password is
   * 2131230866, a jump of 16, so the next identifier cannot be found by adding one to the previous
   * field.
   */
  public static final int avd_hide_password = 2131230866;

  public static final int avd_show_password = 2131230867;

  /**
   * The four btn_checkbox_ fields are consecutive, 2131231042 to 2131231045, while the btn_radio_
   * group starts at 2131231049, so no field here holds 2131231046 to 2131231048.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231042;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231043;

  public static final int btn_checkbox_unchecked_mtrl = 2131231044;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231045;

  public static final int btn_radio_off_mtrl = 2131231049;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231050;

  public static final int btn_radio_on_mtrl = 2131231051;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231052;

  /**
   * The five design_ fields run 2131231146 to 2131231150, and dialog_bg_round_white then jumps to
   * 2131231155, another break in the sequence.
   */
  public static final int design_fab_background = 2131231146;

  public static final int design_ic_visibility = 2131231147;

  public static final int design_ic_visibility_off = 2131231148;

  public static final int design_password_eye = 2131231149;

  public static final int design_snackbar_background = 2131231150;

  public static final int dialog_bg_round_white = 2131231155;

  /**
   * These ic_ values are spread out, 2131231328 then 2131231356 then 2131231366 to 2131231369, so
   * alphabetical neighbours here are not numeric neighbours.
   */
  public static final int ic_clock_black_24dp = 2131231328;

  public static final int ic_keyboard_black_24dp = 2131231356;

  public static final int ic_mtrl_checked_circle = 2131231366;

  public static final int ic_mtrl_chip_checked_black = 2131231367;

  public static final int ic_mtrl_chip_checked_circle = 2131231368;

  public static final int ic_mtrl_chip_close_circle = 2131231369;

  /**
   * The ten material_ fields are consecutive, 2131231506 through 2131231515.
   */
  public static final int material_cursor_drawable = 2131231506;

  public static final int material_ic_calendar_black_24dp = 2131231507;

  public static final int material_ic_clear_black_24dp = 2131231508;

  public static final int material_ic_edit_black_24dp = 2131231509;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231510;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231511;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231512;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231513;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231514;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231515;

  /**
   * The mtrl_ fields run 2131231565 to 2131231572, then mtrl_tabs_default_indicator skips to
   * 2131231574, leaving 2131231573 unassigned among these fields.
   */
  public static final int mtrl_dialog_background = 2131231565;

  public static final int mtrl_dropdown_arrow = 2131231566;

  public static final int mtrl_ic_arrow_drop_down = 2131231567;

  public static final int mtrl_ic_arrow_drop_up = 2131231568;

  public static final int mtrl_ic_cancel = 2131231569;

  public static final int mtrl_ic_error = 2131231570;

  public static final int mtrl_navigation_bar_item_background = 2131231571;

  public static final int mtrl_popupmenu_background = 2131231572;

  public static final int mtrl_tabs_default_indicator = 2131231574;

  public static final int navigation_empty_icon = 2131231591;

  /**
   * The eleven notification_ fields are consecutive, 2131231609 to 2131231619, and
   * notify_panel_notification_icon_bg continues the run at 2131231620.
   */
  public static final int notification_action_background = 2131231609;

  public static final int notification_bg = 2131231610;

  public static final int notification_bg_low = 2131231611;

  public static final int notification_bg_low_normal = 2131231612;

  public static final int notification_bg_low_pressed = 2131231613;

  public static final int notification_bg_normal = 2131231614;

  public static final int notification_bg_normal_pressed = 2131231615;

  public static final int notification_icon_background = 2131231616;

  public static final int notification_template_icon_bg = 2131231617;

  public static final int notification_template_icon_low_bg = 2131231618;

  public static final int notification_tile_bg = 2131231619;

  public static final int notify_panel_notification_icon_bg = 2131231620;

  /**
   * The two test_ fields and the two tooltip_ fields each form a consecutive pair, 2131231955 to
   * 2131231956 and 2131231973 to 2131231974.
   */
  public static final int test_custom_background = 2131231955;

  public static final int test_level_drawable = 2131231956;

  public static final int tooltip_frame_dark = 2131231973;

  public static final int tooltip_frame_light = 2131231974;

  /**
   * From here the ascending order breaks: focus_focusing is 2131231279 while focus_failed below it
   * is 2131231277, and all three focus_ values are lower than ic_clock_black_24dp at 2131231328
   * further up, so a field's position never tells whether its value is larger or smaller.
   */
  public static final int focus_focusing = 2131231279;

  public static final int focus_failed = 2131231277;

  public static final int focus_focused = 2131231278;

  /**
   * The three picture_ic_flash_ fields run 2131231671 to 2131231673, and picture_ic_camera,
   * declared after them, holds 2131231670, the smallest of the four.
   */
  public static final int picture_ic_flash_auto = 2131231671;

  public static final int picture_ic_flash_off = 2131231672;

  public static final int picture_ic_flash_on = 2131231673;

  public static final int picture_ic_camera = 2131231670;

  /**
   * The empty private constructor replaces the implicit public one, so no instance can be created
   * from outside this class and every use goes through the static fields.
   */
  private R$drawable() {}
}
