/*
 * Maps drawable resource names to the int identifiers that Android resource and view APIs take, as
 * public static final fields of one final class. Every value shares the high bytes 0x7f08 and
 * differs only in its low 16-bit entry index. The constants appear in name order, and their values
 * rise in that same order. A caller passes one of these ints to a resource lookup to load the
 * matching drawable. The class holds no mutable state and needs no call order.
 */
package dance.fit.zumba.weightloss.danceburn.core;

/**
 * Each field is a compile-time constant, so javac copies its number into every class that reads
 * it. A changed value reaches such a class only after that class is recompiled. Being constant
 * variables, these names can also serve as switch case labels.
 */
public final class R$drawable {
    /**
     * Worked split of the id format: 0x7f080020 breaks into package byte 0x7f, type byte 0x08 and
     * entry index 0x0020, which is 32. That is the lowest index in this class. A lookup resolves
     * only if the number matches an entry in the packaged resource table, so values stay tied to
     * that table.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080020;
    public static final int abc_action_bar_item_background_material = 0x7f080021;
    public static final int abc_btn_borderless_material = 0x7f080022;
    public static final int abc_btn_check_material = 0x7f080023;
    /**
     * The _anim name and the numbered _mtrl_000 and _mtrl_015 names after it hold consecutive
     * indices 0x24 to 0x26 only because they sit next to each other in name order. Code should
     * name each constant rather than add offsets to an id, since gaps occur further down.
     */
    public static final int abc_btn_check_material_anim = 0x7f080024;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080025;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080026;
    public static final int abc_btn_colored_material = 0x7f080027;
    public static final int abc_btn_default_mtrl_shape = 0x7f080028;
    public static final int abc_btn_radio_material = 0x7f080029;
    public static final int abc_btn_radio_material_anim = 0x7f08002a;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002b;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002c;
    /**
     * The two switch frame names differ only by their numeric suffix. They are still distinct
     * entries, 0x2d and 0x2e, and neither is derived from the other.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002d;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08002e;
    public static final int abc_cab_background_internal_bg = 0x7f08002f;
    public static final int abc_cab_background_top_material = 0x7f080030;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080031;
    public static final int abc_control_background_material = 0x7f080032;
    public static final int abc_dialog_material_background = 0x7f080033;
    public static final int abc_edit_text_material = 0x7f080034;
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
    /**
     * Dark and light variants get separate adjacent ids (0x4a and 0x4b here). A theme switch must
     * therefore choose the constant itself; the framework does not pick between them from one id.
     */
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
    public static final int abc_vector_test = 0x7f08006e;
    /**
     * Indices jump here from 0x6e to 0x71, so 0x7f08006f and 0x7f080070 belong to no constant in
     * this class. Any code that walks ids numerically would hit values with no name here.
     */
    public static final int avd_hide_password = 0x7f080071;
    public static final int avd_show_password = 0x7f080072;
    public static final int btn_checkbox_checked_mtrl = 0x7f08008c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08008e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008f;
    public static final int btn_radio_off_mtrl = 0x7f080090;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080091;
    public static final int btn_radio_on_mtrl = 0x7f080092;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080093;
    /**
     * The nineteen common_ constants run without a gap from 0x9e to 0xb0. Each dark, light or
     * disabled variant and each focused, normal or background state has its own id. Because every
     * state is separate, a caller must pick the state's constant directly.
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
     * The design_ constants fill 0xb5 through 0xb9 with no gap. The 0xb1 to 0xb4 span before them
     * is held by nothing in this class.
     */
    public static final int design_fab_background = 0x7f0800b5;
    public static final int design_ic_visibility = 0x7f0800b6;
    public static final int design_ic_visibility_off = 0x7f0800b7;
    public static final int design_password_eye = 0x7f0800b8;
    public static final int design_snackbar_background = 0x7f0800b9;
    public static final int googleg_disabled_color_18 = 0x7f0800d2;
    public static final int googleg_standard_color_18 = 0x7f0800d3;
    /**
     * The call icons come in plain and _low pairs at 0x102 to 0x107. ic_clock_black_24dp then sits
     * at 0x109, skipping 0x108.
     */
    public static final int ic_call_answer = 0x7f080102;
    public static final int ic_call_answer_low = 0x7f080103;
    public static final int ic_call_answer_video = 0x7f080104;
    public static final int ic_call_answer_video_low = 0x7f080105;
    public static final int ic_call_decline = 0x7f080106;
    public static final int ic_call_decline_low = 0x7f080107;
    public static final int ic_clock_black_24dp = 0x7f080109;
    public static final int ic_keyboard_black_24dp = 0x7f08012d;
    /**
     * The ic_mtrl_ block starts at 0x1b6, far past ic_keyboard_black_24dp at 0x12d. Name order
     * fixes the relative order of values but not how far apart they are.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0801b6;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801b7;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801b8;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801b9;
    /**
     * icon_empty is 0x24c and the next constant is 0x3ed, which is entry 1005 (3·256 + 14·16 +
     * 13). Everything between them is unheld here.
     */
    public static final int icon_empty = 0x7f08024c;
    /**
     * The load-state and press names share a prefix and adjacent ids 0x3ed and 0x3ee. Nothing in
     * this class links them beyond that adjacency.
     */
    public static final int inc_load_state_0 = 0x7f0803ed;
    public static final int inc_loadpress = 0x7f0803ee;
    public static final int material_cursor_drawable = 0x7f0803fa;
    public static final int material_ic_calendar_black_24dp = 0x7f0803fb;
    public static final int material_ic_clear_black_24dp = 0x7f0803fc;
    public static final int material_ic_edit_black_24dp = 0x7f0803fd;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803fe;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803ff;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080400;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080401;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080402;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080403;
    /**
     * The mtrl_ constants run contiguously from 0x420 to 0x429. Both mtrl_popupmenu_background and
     * its _dark variant are listed, so a caller chooses the shade by constant.
     */
    public static final int mtrl_dialog_background = 0x7f080420;
    public static final int mtrl_dropdown_arrow = 0x7f080421;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080422;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080423;
    public static final int mtrl_ic_cancel = 0x7f080424;
    public static final int mtrl_ic_error = 0x7f080425;
    public static final int mtrl_navigation_bar_item_background = 0x7f080426;
    public static final int mtrl_popupmenu_background = 0x7f080427;
    public static final int mtrl_popupmenu_background_dark = 0x7f080428;
    public static final int mtrl_tabs_default_indicator = 0x7f080429;
    /**
     * navigation_empty_icon at 0x42c starts a run that continues unbroken through the notification
     * constants to 0x439.
     */
    public static final int navigation_empty_icon = 0x7f08042c;
    /**
     * The notification_bg family has separate ids for low, normal and pressed combinations (0x42e
     * to 0x433). Each combination is addressed by its own constant rather than by a base id plus a
     * state.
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
     * test_custom_background is 0x591, which is entry 1425. The value before it, 0x439, is entry
     * 1081 (4·256 + 3·16 + 9), so 343 indices in between have no name here.
     */
    public static final int test_custom_background = 0x7f080591;
    public static final int test_level_drawable = 0x7f080592;
    /**
     * The dark and light tooltip frames sit at 0x593 and 0x594. As with the other paired variants,
     * each is looked up by its own constant.
     */
    public static final int tooltip_frame_dark = 0x7f080593;
    public static final int tooltip_frame_light = 0x7f080594;
    /**
     * This is the highest value in the class, 0x59a, which is entry 1434 (5·256 + 9·16 + 10). The
     * indices 0x595 to 0x599 between it and tooltip_frame_light have no constant here.
     */
    public static final int ud_press_feedback_button_of_blue_2 = 0x7f08059a;
}
