/*
 * Holds integer identifiers for drawable resources, one public static final int per drawable name,
 * that other code passes to Android APIs which load or show images. Nothing here runs at run time
 * and there is no shared mutable state; each field is a compile-time constant that javac copies
 * into every class that reads it. So callers and these values must come from the same build,
 * because changing a number here does not change the number already compiled into a caller. Every
 * value shares the 0x7f08 prefix, and the names are grouped by prefix with ids mostly rising in
 * name order.
 */
package dance.fit.zumba.weightloss.library_cast;

/** aapt-generated resource constants. */
public final class R$drawable {
  /**
   * Under the usual aapt id layout, 0x7f080020 splits into a top byte 0x7f, a second byte 0x08 and
   * a low 16-bit entry index 0x0020, which is 32. All fields in this class share the 0x7f08
   * prefix, so only the low half tells them apart. Passing one of these ids to
   * Resources.getDrawable or ContextCompat.getDrawable returns the drawable. An id the running
   * package does not hold makes Resources throw Resources.NotFoundException rather than return
   * null.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080020;
  public static final int abc_action_bar_item_background_material = 0x7f080021;
  public static final int abc_btn_borderless_material = 0x7f080022;
  public static final int abc_btn_check_material = 0x7f080023;
  /**
   * The _anim entry sits one id above its plain sibling (0x7f080023 then 0x7f080024). The pairing
   * in value comes only from sorted naming, so code should name the field it wants rather than add
   * one to another id.
   */
  public static final int abc_btn_check_material_anim = 0x7f080024;
  /**
   * The numeric suffixes _000 and _015 are part of the names and have no arithmetic tie to the
   * ids. Here 000 maps to 0x7f080025 and 015 to 0x7f080026, one apart, not fifteen.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080025;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080026;
  public static final int abc_btn_colored_material = 0x7f080027;
  public static final int abc_btn_default_mtrl_shape = 0x7f080028;
  public static final int abc_btn_radio_material = 0x7f080029;
  public static final int abc_btn_radio_material_anim = 0x7f08002a;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002b;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002c;
  /**
   * Same as above for the suffixes 00001 and 00012: the ids are 0x7f08002d and 0x7f08002e,
   * consecutive, regardless of the digits in the names.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002d;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08002e;
  public static final int abc_cab_background_internal_bg = 0x7f08002f;
  public static final int abc_cab_background_top_material = 0x7f080030;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080031;
  public static final int abc_control_background_material = 0x7f080032;
  public static final int abc_dialog_material_background = 0x7f080033;
  public static final int abc_edit_text_material = 0x7f080034;
  /**
   * Because each field is a compile-time constant int, it can appear as a case label in a switch
   * over drawable ids, and comparing two ids with == is enough to test equality.
   */
  public static final int abc_ic_ab_back_material = 0x7f080035;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080036;
  public static final int abc_ic_clear_material = 0x7f080037;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080038;
  public static final int abc_ic_go_search_api_material = 0x7f080039;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003a;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003b;
  public static final int abc_ic_menu_overflow_material = 0x7f08003c;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003d;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08003e;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08003f;
  public static final int abc_ic_search_api_material = 0x7f080040;
  public static final int abc_ic_voice_search_api_material = 0x7f080041;
  public static final int abc_item_background_holo_dark = 0x7f080042;
  public static final int abc_item_background_holo_light = 0x7f080043;
  public static final int abc_list_divider_material = 0x7f080044;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080045;
  public static final int abc_list_focused_holo = 0x7f080046;
  public static final int abc_list_longpressed_holo = 0x7f080047;
  public static final int abc_list_pressed_holo_dark = 0x7f080048;
  public static final int abc_list_pressed_holo_light = 0x7f080049;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004a;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08004b;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08004c;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08004d;
  public static final int abc_list_selector_holo_dark = 0x7f08004e;
  public static final int abc_list_selector_holo_light = 0x7f08004f;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080050;
  public static final int abc_popup_background_mtrl_mult = 0x7f080051;
  public static final int abc_ratingbar_indicator_material = 0x7f080052;
  public static final int abc_ratingbar_material = 0x7f080053;
  public static final int abc_ratingbar_small_material = 0x7f080054;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080055;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080056;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080057;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080058;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080059;
  public static final int abc_seekbar_thumb_material = 0x7f08005a;
  public static final int abc_seekbar_tick_mark_material = 0x7f08005b;
  public static final int abc_seekbar_track_material = 0x7f08005c;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08005d;
  public static final int abc_spinner_textfield_background_material = 0x7f08005e;
  /**
   * The star entries (0x7f08005f, 0x7f080060) are adjacent. Any code that pairs a full and half
   * star must still refer to both fields by name.
   */
  public static final int abc_star_black_48dp = 0x7f08005f;
  public static final int abc_star_half_black_48dp = 0x7f080060;
  public static final int abc_switch_thumb_material = 0x7f080061;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080062;
  public static final int abc_tab_indicator_material = 0x7f080063;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080064;
  public static final int abc_text_cursor_material = 0x7f080065;
  public static final int abc_text_select_handle_left_mtrl = 0x7f080066;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080067;
  public static final int abc_text_select_handle_right_mtrl = 0x7f080068;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080069;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08006a;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006b;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006c;
  public static final int abc_textfield_search_material = 0x7f08006d;
  /**
   * This is the last entry of the run that starts at 0x7f080020. The next field jumps from 0x6e to
   * 0x8c, a gap of 30, so stepping id + 1 from here does not reach btn_checkbox_checked_mtrl and
   * may hit a value with no field in this class.
   */
  public static final int abc_vector_test = 0x7f08006e;
  /**
   * The four checkbox entries and the four radio entries that follow run without gaps from
   * 0x7f08008c to 0x7f080093. Each state name and each _animation name is its own id.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08008c;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008d;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08008e;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008f;
  public static final int btn_radio_off_mtrl = 0x7f080090;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080091;
  public static final int btn_radio_on_mtrl = 0x7f080092;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080093;
  /**
   * The five cast_ic_notification entries take 0x7f080094 through 0x7f080098 in name order: _0,
   * _1, _2, _connecting, _on. The numbered three are consecutive, but the index in the name is not
   * an offset to add to _0 by contract, since ids are assigned per build.
   */
  public static final int cast_ic_notification_0 = 0x7f080094;
  public static final int cast_ic_notification_1 = 0x7f080095;
  public static final int cast_ic_notification_2 = 0x7f080096;
  public static final int cast_ic_notification_connecting = 0x7f080097;
  public static final int cast_ic_notification_on = 0x7f080098;
  /**
   * The value jumps from 0x98 to 0x9e here. Nothing in this class owns 0x99 through 0x9d, so none
   * of those numbers should be treated as a known drawable.
   */
  public static final int common_full_open_on_phone = 0x7f08009e;
  public static final int common_google_signin_btn_icon_dark = 0x7f08009f;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800a0;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800a1;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800a2;
  public static final int common_google_signin_btn_icon_disabled = 0x7f0800a3;
  public static final int common_google_signin_btn_icon_light = 0x7f0800a4;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800a5;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800a6;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800a7;
  public static final int common_google_signin_btn_text_dark = 0x7f0800a8;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800a9;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800aa;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800ab;
  public static final int common_google_signin_btn_text_disabled = 0x7f0800ac;
  public static final int common_google_signin_btn_text_light = 0x7f0800ad;
  public static final int common_google_signin_btn_text_light_focused = 0x7f0800ae;
  public static final int common_google_signin_btn_text_light_normal = 0x7f0800af;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800b0;
  /**
   * The two googleg entries sit at 0x7f0800d2 and 0x7f0800d3, well above the previous field's
   * 0xb0. Code that scans a range of ids would skip from one group to the other with many unnamed
   * values between.
   */
  public static final int googleg_disabled_color_18 = 0x7f0800d2;
  public static final int googleg_standard_color_18 = 0x7f0800d3;
  public static final int ic_audiotrack_dark = 0x7f080100;
  public static final int ic_audiotrack_light = 0x7f080101;
  public static final int ic_call_answer = 0x7f080102;
  public static final int ic_call_answer_low = 0x7f080103;
  public static final int ic_call_answer_video = 0x7f080104;
  public static final int ic_call_answer_video_low = 0x7f080105;
  public static final int ic_call_decline = 0x7f080106;
  public static final int ic_call_decline_low = 0x7f080107;
  /**
   * ic_checked_checkbox (0x7f080108) and ic_unchecked_checkbox (0x7f0801bd) are far apart in value
   * despite the similar names. A toggle must keep both fields and pick one, not derive one from
   * the other.
   */
  public static final int ic_checked_checkbox = 0x7f080108;
  /**
   * The value skips from 0x108 to 0x10b, so the dialog-close ids are not adjacent to the checkbox
   * id above them.
   */
  public static final int ic_dialog_close_dark = 0x7f08010b;
  public static final int ic_dialog_close_light = 0x7f08010c;
  /**
   * The sixteen ic_group_collapse frames 00 to 15 are exactly consecutive, 0x7f08010d to
   * 0x7f08011c. The last minus the first is 0x0f, which is 15, so frame n happens to be 0x7f08010d
   * + n in this build. Code that relies on that instead of naming each field would break silently
   * if the ids were regenerated with different gaps.
   */
  public static final int ic_group_collapse_00 = 0x7f08010d;
  public static final int ic_group_collapse_01 = 0x7f08010e;
  public static final int ic_group_collapse_02 = 0x7f08010f;
  public static final int ic_group_collapse_03 = 0x7f080110;
  public static final int ic_group_collapse_04 = 0x7f080111;
  public static final int ic_group_collapse_05 = 0x7f080112;
  public static final int ic_group_collapse_06 = 0x7f080113;
  public static final int ic_group_collapse_07 = 0x7f080114;
  public static final int ic_group_collapse_08 = 0x7f080115;
  public static final int ic_group_collapse_09 = 0x7f080116;
  public static final int ic_group_collapse_10 = 0x7f080117;
  public static final int ic_group_collapse_11 = 0x7f080118;
  public static final int ic_group_collapse_12 = 0x7f080119;
  public static final int ic_group_collapse_13 = 0x7f08011a;
  public static final int ic_group_collapse_14 = 0x7f08011b;
  public static final int ic_group_collapse_15 = 0x7f08011c;
  /**
   * The expand frames follow straight after the collapse frames, 0x7f08011d to 0x7f08012c, again
   * sixteen values. A range check such as id >= ic_group_collapse_00 && id <= ic_group_collapse_15
   * therefore stops one id short of ic_group_expand_00.
   */
  public static final int ic_group_expand_00 = 0x7f08011d;
  public static final int ic_group_expand_01 = 0x7f08011e;
  public static final int ic_group_expand_02 = 0x7f08011f;
  public static final int ic_group_expand_03 = 0x7f080120;
  public static final int ic_group_expand_04 = 0x7f080121;
  public static final int ic_group_expand_05 = 0x7f080122;
  public static final int ic_group_expand_06 = 0x7f080123;
  public static final int ic_group_expand_07 = 0x7f080124;
  public static final int ic_group_expand_08 = 0x7f080125;
  public static final int ic_group_expand_09 = 0x7f080126;
  public static final int ic_group_expand_10 = 0x7f080127;
  public static final int ic_group_expand_11 = 0x7f080128;
  public static final int ic_group_expand_12 = 0x7f080129;
  public static final int ic_group_expand_13 = 0x7f08012a;
  public static final int ic_group_expand_14 = 0x7f08012b;
  public static final int ic_group_expand_15 = 0x7f08012c;
  /**
   * The media entries alternate dark and light for pause, play and stop, from 0x7f08012f to
   * 0x7f080134. The dark variant is always one below its light partner in this file.
   */
  public static final int ic_media_pause_dark = 0x7f08012f;
  public static final int ic_media_pause_light = 0x7f080130;
  public static final int ic_media_play_dark = 0x7f080131;
  public static final int ic_media_play_light = 0x7f080132;
  public static final int ic_media_stop_dark = 0x7f080133;
  public static final int ic_media_stop_light = 0x7f080134;
  /**
   * The connected frames 00 to 30 interleave dark and light. In this build the dark id of frame n
   * is 0x7f080135 + 2n and the light id is one more. For example, n = 30 gives 0x135 + 0x3c =
   * 0x171, which matches connected_30_dark, and light is 0x172. The relation holds only for these
   * generated values.
   */
  public static final int ic_mr_button_connected_00_dark = 0x7f080135;
  public static final int ic_mr_button_connected_00_light = 0x7f080136;
  public static final int ic_mr_button_connected_01_dark = 0x7f080137;
  public static final int ic_mr_button_connected_01_light = 0x7f080138;
  public static final int ic_mr_button_connected_02_dark = 0x7f080139;
  public static final int ic_mr_button_connected_02_light = 0x7f08013a;
  public static final int ic_mr_button_connected_03_dark = 0x7f08013b;
  public static final int ic_mr_button_connected_03_light = 0x7f08013c;
  public static final int ic_mr_button_connected_04_dark = 0x7f08013d;
  public static final int ic_mr_button_connected_04_light = 0x7f08013e;
  public static final int ic_mr_button_connected_05_dark = 0x7f08013f;
  public static final int ic_mr_button_connected_05_light = 0x7f080140;
  public static final int ic_mr_button_connected_06_dark = 0x7f080141;
  public static final int ic_mr_button_connected_06_light = 0x7f080142;
  public static final int ic_mr_button_connected_07_dark = 0x7f080143;
  public static final int ic_mr_button_connected_07_light = 0x7f080144;
  public static final int ic_mr_button_connected_08_dark = 0x7f080145;
  public static final int ic_mr_button_connected_08_light = 0x7f080146;
  public static final int ic_mr_button_connected_09_dark = 0x7f080147;
  public static final int ic_mr_button_connected_09_light = 0x7f080148;
  public static final int ic_mr_button_connected_10_dark = 0x7f080149;
  public static final int ic_mr_button_connected_10_light = 0x7f08014a;
  public static final int ic_mr_button_connected_11_dark = 0x7f08014b;
  public static final int ic_mr_button_connected_11_light = 0x7f08014c;
  public static final int ic_mr_button_connected_12_dark = 0x7f08014d;
  public static final int ic_mr_button_connected_12_light = 0x7f08014e;
  public static final int ic_mr_button_connected_13_dark = 0x7f08014f;
  public static final int ic_mr_button_connected_13_light = 0x7f080150;
  public static final int ic_mr_button_connected_14_dark = 0x7f080151;
  public static final int ic_mr_button_connected_14_light = 0x7f080152;
  public static final int ic_mr_button_connected_15_dark = 0x7f080153;
  public static final int ic_mr_button_connected_15_light = 0x7f080154;
  public static final int ic_mr_button_connected_16_dark = 0x7f080155;
  public static final int ic_mr_button_connected_16_light = 0x7f080156;
  public static final int ic_mr_button_connected_17_dark = 0x7f080157;
  public static final int ic_mr_button_connected_17_light = 0x7f080158;
  public static final int ic_mr_button_connected_18_dark = 0x7f080159;
  public static final int ic_mr_button_connected_18_light = 0x7f08015a;
  public static final int ic_mr_button_connected_19_dark = 0x7f08015b;
  public static final int ic_mr_button_connected_19_light = 0x7f08015c;
  public static final int ic_mr_button_connected_20_dark = 0x7f08015d;
  public static final int ic_mr_button_connected_20_light = 0x7f08015e;
  public static final int ic_mr_button_connected_21_dark = 0x7f08015f;
  public static final int ic_mr_button_connected_21_light = 0x7f080160;
  public static final int ic_mr_button_connected_22_dark = 0x7f080161;
  public static final int ic_mr_button_connected_22_light = 0x7f080162;
  public static final int ic_mr_button_connected_23_dark = 0x7f080163;
  public static final int ic_mr_button_connected_23_light = 0x7f080164;
  public static final int ic_mr_button_connected_24_dark = 0x7f080165;
  public static final int ic_mr_button_connected_24_light = 0x7f080166;
  public static final int ic_mr_button_connected_25_dark = 0x7f080167;
  public static final int ic_mr_button_connected_25_light = 0x7f080168;
  public static final int ic_mr_button_connected_26_dark = 0x7f080169;
  public static final int ic_mr_button_connected_26_light = 0x7f08016a;
  public static final int ic_mr_button_connected_27_dark = 0x7f08016b;
  public static final int ic_mr_button_connected_27_light = 0x7f08016c;
  public static final int ic_mr_button_connected_28_dark = 0x7f08016d;
  public static final int ic_mr_button_connected_28_light = 0x7f08016e;
  public static final int ic_mr_button_connected_29_dark = 0x7f08016f;
  public static final int ic_mr_button_connected_29_light = 0x7f080170;
  public static final int ic_mr_button_connected_30_dark = 0x7f080171;
  public static final int ic_mr_button_connected_30_light = 0x7f080172;
  /**
   * The connecting frames continue right after the connected ones. Frame 00 dark is 0x7f080173,
   * two above connected_30_dark, and frame n dark is 0x7f080173 + 2n. For n = 30 that is 0x173 +
   * 0x3c = 0x1af, matching connecting_30_dark, with light at 0x1b0.
   */
  public static final int ic_mr_button_connecting_00_dark = 0x7f080173;
  public static final int ic_mr_button_connecting_00_light = 0x7f080174;
  public static final int ic_mr_button_connecting_01_dark = 0x7f080175;
  public static final int ic_mr_button_connecting_01_light = 0x7f080176;
  public static final int ic_mr_button_connecting_02_dark = 0x7f080177;
  public static final int ic_mr_button_connecting_02_light = 0x7f080178;
  public static final int ic_mr_button_connecting_03_dark = 0x7f080179;
  public static final int ic_mr_button_connecting_03_light = 0x7f08017a;
  public static final int ic_mr_button_connecting_04_dark = 0x7f08017b;
  public static final int ic_mr_button_connecting_04_light = 0x7f08017c;
  public static final int ic_mr_button_connecting_05_dark = 0x7f08017d;
  public static final int ic_mr_button_connecting_05_light = 0x7f08017e;
  public static final int ic_mr_button_connecting_06_dark = 0x7f08017f;
  public static final int ic_mr_button_connecting_06_light = 0x7f080180;
  public static final int ic_mr_button_connecting_07_dark = 0x7f080181;
  public static final int ic_mr_button_connecting_07_light = 0x7f080182;
  public static final int ic_mr_button_connecting_08_dark = 0x7f080183;
  public static final int ic_mr_button_connecting_08_light = 0x7f080184;
  public static final int ic_mr_button_connecting_09_dark = 0x7f080185;
  public static final int ic_mr_button_connecting_09_light = 0x7f080186;
  public static final int ic_mr_button_connecting_10_dark = 0x7f080187;
  public static final int ic_mr_button_connecting_10_light = 0x7f080188;
  public static final int ic_mr_button_connecting_11_dark = 0x7f080189;
  public static final int ic_mr_button_connecting_11_light = 0x7f08018a;
  public static final int ic_mr_button_connecting_12_dark = 0x7f08018b;
  public static final int ic_mr_button_connecting_12_light = 0x7f08018c;
  public static final int ic_mr_button_connecting_13_dark = 0x7f08018d;
  public static final int ic_mr_button_connecting_13_light = 0x7f08018e;
  public static final int ic_mr_button_connecting_14_dark = 0x7f08018f;
  public static final int ic_mr_button_connecting_14_light = 0x7f080190;
  public static final int ic_mr_button_connecting_15_dark = 0x7f080191;
  public static final int ic_mr_button_connecting_15_light = 0x7f080192;
  public static final int ic_mr_button_connecting_16_dark = 0x7f080193;
  public static final int ic_mr_button_connecting_16_light = 0x7f080194;
  public static final int ic_mr_button_connecting_17_dark = 0x7f080195;
  public static final int ic_mr_button_connecting_17_light = 0x7f080196;
  public static final int ic_mr_button_connecting_18_dark = 0x7f080197;
  public static final int ic_mr_button_connecting_18_light = 0x7f080198;
  public static final int ic_mr_button_connecting_19_dark = 0x7f080199;
  public static final int ic_mr_button_connecting_19_light = 0x7f08019a;
  public static final int ic_mr_button_connecting_20_dark = 0x7f08019b;
  public static final int ic_mr_button_connecting_20_light = 0x7f08019c;
  public static final int ic_mr_button_connecting_21_dark = 0x7f08019d;
  public static final int ic_mr_button_connecting_21_light = 0x7f08019e;
  public static final int ic_mr_button_connecting_22_dark = 0x7f08019f;
  public static final int ic_mr_button_connecting_22_light = 0x7f0801a0;
  public static final int ic_mr_button_connecting_23_dark = 0x7f0801a1;
  public static final int ic_mr_button_connecting_23_light = 0x7f0801a2;
  public static final int ic_mr_button_connecting_24_dark = 0x7f0801a3;
  public static final int ic_mr_button_connecting_24_light = 0x7f0801a4;
  public static final int ic_mr_button_connecting_25_dark = 0x7f0801a5;
  public static final int ic_mr_button_connecting_25_light = 0x7f0801a6;
  public static final int ic_mr_button_connecting_26_dark = 0x7f0801a7;
  public static final int ic_mr_button_connecting_26_light = 0x7f0801a8;
  public static final int ic_mr_button_connecting_27_dark = 0x7f0801a9;
  public static final int ic_mr_button_connecting_27_light = 0x7f0801aa;
  public static final int ic_mr_button_connecting_28_dark = 0x7f0801ab;
  public static final int ic_mr_button_connecting_28_light = 0x7f0801ac;
  public static final int ic_mr_button_connecting_29_dark = 0x7f0801ad;
  public static final int ic_mr_button_connecting_29_light = 0x7f0801ae;
  public static final int ic_mr_button_connecting_30_dark = 0x7f0801af;
  public static final int ic_mr_button_connecting_30_light = 0x7f0801b0;
  /**
   * The disabled and disconnected entries, dark then light, take the next four ids 0x1b1 to 0x1b4,
   * and ic_mr_button_grey takes 0x1b5. All five are separate from the numbered frame sequences.
   */
  public static final int ic_mr_button_disabled_dark = 0x7f0801b1;
  public static final int ic_mr_button_disabled_light = 0x7f0801b2;
  public static final int ic_mr_button_disconnected_dark = 0x7f0801b3;
  public static final int ic_mr_button_disconnected_light = 0x7f0801b4;
  public static final int ic_mr_button_grey = 0x7f0801b5;
  public static final int ic_unchecked_checkbox = 0x7f0801bd;
  /**
   * ic_vol_mute is at 0x1bf and ic_vol_unmute at 0x1c6, with the six speaker and tv variants
   * between them. The mute and unmute ids are seven apart, not adjacent.
   */
  public static final int ic_vol_mute = 0x7f0801bf;
  public static final int ic_vol_type_speaker_dark = 0x7f0801c0;
  public static final int ic_vol_type_speaker_group_dark = 0x7f0801c1;
  public static final int ic_vol_type_speaker_group_light = 0x7f0801c2;
  public static final int ic_vol_type_speaker_light = 0x7f0801c3;
  public static final int ic_vol_type_tv_dark = 0x7f0801c4;
  public static final int ic_vol_type_tv_light = 0x7f0801c5;
  public static final int ic_vol_unmute = 0x7f0801c6;
  public static final int mr_button_connected_dark = 0x7f080404;
  public static final int mr_button_connected_light = 0x7f080405;
  public static final int mr_button_connecting_dark = 0x7f080406;
  public static final int mr_button_connecting_light = 0x7f080407;
  public static final int mr_button_dark = 0x7f080408;
  public static final int mr_button_dark_static = 0x7f080409;
  public static final int mr_button_light = 0x7f08040a;
  public static final int mr_button_light_static = 0x7f08040b;
  /**
   * The six mr_cast entries sit at 0x7f08040c through 0x7f080411. Names such as _thumb and
   * _seekbar_track are separate drawables, each with its own id.
   */
  public static final int mr_cast_checkbox = 0x7f08040c;
  public static final int mr_cast_group_seekbar_track = 0x7f08040d;
  public static final int mr_cast_mute_button = 0x7f08040e;
  public static final int mr_cast_route_seekbar_track = 0x7f08040f;
  public static final int mr_cast_stop = 0x7f080410;
  public static final int mr_cast_thumb = 0x7f080411;
  public static final int mr_dialog_close_dark = 0x7f080412;
  public static final int mr_dialog_close_light = 0x7f080413;
  public static final int mr_dialog_material_background_dark = 0x7f080414;
  public static final int mr_dialog_material_background_light = 0x7f080415;
  public static final int mr_group_collapse = 0x7f080416;
  public static final int mr_group_expand = 0x7f080417;
  public static final int mr_media_pause_dark = 0x7f080418;
  public static final int mr_media_pause_light = 0x7f080419;
  public static final int mr_media_play_dark = 0x7f08041a;
  public static final int mr_media_play_light = 0x7f08041b;
  public static final int mr_media_stop_dark = 0x7f08041c;
  public static final int mr_media_stop_light = 0x7f08041d;
  public static final int mr_vol_type_audiotrack_dark = 0x7f08041e;
  public static final int mr_vol_type_audiotrack_light = 0x7f08041f;
  /**
   * The notification entries, including notify_panel_notification_icon_bg, run from 0x7f08042d to
   * 0x7f080439 with no gaps, which is thirteen values.
   */
  public static final int notification_action_background = 0x7f08042d;
  public static final int notification_bg = 0x7f08042e;
  public static final int notification_bg_low = 0x7f08042f;
  public static final int notification_bg_low_normal = 0x7f080430;
  public static final int notification_bg_low_pressed = 0x7f080431;
  public static final int notification_bg_normal = 0x7f080432;
  public static final int notification_bg_normal_pressed = 0x7f080433;
  public static final int notification_icon_background = 0x7f080434;
  public static final int notification_oversize_large_icon_bg = 0x7f080435;
  public static final int notification_template_icon_bg = 0x7f080436;
  public static final int notification_template_icon_low_bg = 0x7f080437;
  public static final int notification_tile_bg = 0x7f080438;
  public static final int notify_panel_notification_icon_bg = 0x7f080439;
  /**
   * test_level_drawable and the two tooltip frames occupy the highest ids in this class,
   * 0x7f080592 to 0x7f080594. No field in this class has the value 0, so 0 never equals any of
   * these ids.
   */
  public static final int test_level_drawable = 0x7f080592;
  public static final int tooltip_frame_dark = 0x7f080593;
  /**
   * This last field closes the class; every value above lies between 0x7f080020 and 0x7f080594 and
   * no two fields share a value. A lookup keyed by these ints therefore finds at most one name per
   * id.
   */
  public static final int tooltip_frame_light = 0x7f080594;
}
