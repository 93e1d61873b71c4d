/*
 * Holds one int identifier per drawable, each as a static field, so code can name a drawable by
 * field instead of by a raw number. Every value shares the upper half 0x7f08, and only the lower
 * 16 bits differ. Those bits rise strictly from 0x0097 to 0x02a6 down the list while the field
 * names run in sorted order, so all 188 values are distinct. No field reads another and no call
 * order is needed, because each value is set as soon as the class is initialised.
 */
package com.google.android.material;

/**
 * Declared abstract with no abstract methods, so it cannot be created with new. Holding only
 * static fields, its members are reached through the class name alone.
 */
public abstract class R$drawable {

        /**
         * The fields are static but not final, so Java does not treat them as constant
         * expressions. Each read loads the field's current value at run time instead of a number
         * copied in at compile time, so none of them can be a switch case label. This first entry
         * has the smallest lower half, 0x0097.
         */
        public static int abc_ab_share_pack_mtrl_alpha = 0x7f080097;
        public static int abc_action_bar_item_background_material = 0x7f080098;
        public static int abc_btn_borderless_material = 0x7f080099;
        public static int abc_btn_check_material = 0x7f08009a;
        public static int abc_btn_check_material_anim = 0x7f08009b;
        /**
         * This entry and the next differ only in their last digits yet take neighbouring values,
         * 0x7f08009c and 0x7f08009d. A lookup must use the exact field name, since a near match
         * yields a different drawable.
         */
        public static int abc_btn_check_to_on_mtrl_000 = 0x7f08009c;
        public static int abc_btn_check_to_on_mtrl_015 = 0x7f08009d;
        public static int abc_btn_colored_material = 0x7f08009e;
        public static int abc_btn_default_mtrl_shape = 0x7f08009f;
        public static int abc_btn_radio_material = 0x7f0800a0;
        public static int abc_btn_radio_material_anim = 0x7f0800a1;
        public static int abc_btn_radio_to_on_mtrl_000 = 0x7f0800a2;
        public static int abc_btn_radio_to_on_mtrl_015 = 0x7f0800a3;
        /**
         * The two switch entries follow the radio entries with no gap: 0x7f0800a3 then 0x7f0800a4
         * and 0x7f0800a5. From 0x0097 to 0x00e5 every value in between belongs to some field,
         * which is 79 fields in a row.
         */
        public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800a4;
        public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800a5;
        public static int abc_cab_background_internal_bg = 0x7f0800a6;
        public static int abc_cab_background_top_material = 0x7f0800a7;
        public static int abc_cab_background_top_mtrl_alpha = 0x7f0800a8;
        public static int abc_control_background_material = 0x7f0800a9;
        public static int abc_dialog_material_background = 0x7f0800aa;
        public static int abc_edit_text_material = 0x7f0800ab;
        public static int abc_ic_ab_back_material = 0x7f0800ac;
        public static int abc_ic_arrow_drop_right_black_24dp = 0x7f0800ad;
        public static int abc_ic_clear_material = 0x7f0800ae;
        public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800af;
        public static int abc_ic_go_search_api_material = 0x7f0800b0;
        public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b1;
        public static int abc_ic_menu_cut_mtrl_alpha = 0x7f0800b2;
        public static int abc_ic_menu_overflow_material = 0x7f0800b3;
        public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800b4;
        public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800b5;
        public static int abc_ic_menu_share_mtrl_alpha = 0x7f0800b6;
        public static int abc_ic_search_api_material = 0x7f0800b7;
        public static int abc_ic_voice_search_api_material = 0x7f0800b8;
        public static int abc_item_background_holo_dark = 0x7f0800b9;
        public static int abc_item_background_holo_light = 0x7f0800ba;
        public static int abc_list_divider_material = 0x7f0800bb;
        public static int abc_list_divider_mtrl_alpha = 0x7f0800bc;
        public static int abc_list_focused_holo = 0x7f0800bd;
        public static int abc_list_longpressed_holo = 0x7f0800be;
        public static int abc_list_pressed_holo_dark = 0x7f0800bf;
        public static int abc_list_pressed_holo_light = 0x7f0800c0;
        public static int abc_list_selector_background_transition_holo_dark = 0x7f0800c1;
        public static int abc_list_selector_background_transition_holo_light = 0x7f0800c2;
        public static int abc_list_selector_disabled_holo_dark = 0x7f0800c3;
        public static int abc_list_selector_disabled_holo_light = 0x7f0800c4;
        public static int abc_list_selector_holo_dark = 0x7f0800c5;
        public static int abc_list_selector_holo_light = 0x7f0800c6;
        public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800c7;
        public static int abc_popup_background_mtrl_mult = 0x7f0800c8;
        public static int abc_ratingbar_indicator_material = 0x7f0800c9;
        public static int abc_ratingbar_material = 0x7f0800ca;
        public static int abc_ratingbar_small_material = 0x7f0800cb;
        public static int abc_scrubber_control_off_mtrl_alpha = 0x7f0800cc;
        public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800cd;
        public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800ce;
        public static int abc_scrubber_primary_mtrl_alpha = 0x7f0800cf;
        public static int abc_scrubber_track_mtrl_alpha = 0x7f0800d0;
        public static int abc_seekbar_thumb_material = 0x7f0800d1;
        public static int abc_seekbar_tick_mark_material = 0x7f0800d2;
        public static int abc_seekbar_track_material = 0x7f0800d3;
        public static int abc_spinner_mtrl_am_alpha = 0x7f0800d4;
        public static int abc_spinner_textfield_background_material = 0x7f0800d5;
        public static int abc_star_black_48dp = 0x7f0800d6;
        public static int abc_star_half_black_48dp = 0x7f0800d7;
        public static int abc_switch_thumb_material = 0x7f0800d8;
        public static int abc_switch_track_mtrl_alpha = 0x7f0800d9;
        public static int abc_tab_indicator_material = 0x7f0800da;
        public static int abc_tab_indicator_mtrl_alpha = 0x7f0800db;
        public static int abc_text_cursor_material = 0x7f0800dc;
        public static int abc_text_select_handle_left_mtrl = 0x7f0800dd;
        public static int abc_text_select_handle_middle_mtrl = 0x7f0800de;
        public static int abc_text_select_handle_right_mtrl = 0x7f0800df;
        public static int abc_textfield_activated_mtrl_alpha = 0x7f0800e0;
        public static int abc_textfield_default_mtrl_alpha = 0x7f0800e1;
        public static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800e2;
        public static int abc_textfield_search_default_mtrl_alpha = 0x7f0800e3;
        public static int abc_textfield_search_material = 0x7f0800e4;
        /**
         * This is the last of that unbroken run at 0x7f0800e5. The next field jumps to 0x7f0800ef,
         * a step of 10, so the nine values 0x7f0800e6 through 0x7f0800ee match no name in this
         * class.
         */
        public static int abc_vector_test = 0x7f0800e5;
        public static int avd_hide_password = 0x7f0800ef;
        public static int avd_show_password = 0x7f0800f0;
        /**
         * The jump from 0x7f0800f0 to 0x7f080104 leaves 19 values without a field here. Within the
         * btn_ group, 0x7f080108 is also skipped between the checkbox and radio entries.
         */
        public static int btn_checkbox_checked_mtrl = 0x7f080104;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080105;
        public static int btn_checkbox_unchecked_mtrl = 0x7f080106;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080107;
        public static int btn_radio_off_mtrl = 0x7f080109;
        public static int btn_radio_off_to_on_mtrl_animation = 0x7f08010a;
        public static int btn_radio_on_mtrl = 0x7f08010b;
        public static int btn_radio_on_to_off_mtrl_animation = 0x7f08010c;
        /**
         * The five design_ entries sit in a row from 0x7f080148 to 0x7f08014c. The next field,
         * ic_arrow_back_black_24, starts at 0x7f08016d, 33 values further on.
         */
        public static int design_fab_background = 0x7f080148;
        public static int design_ic_visibility = 0x7f080149;
        public static int design_ic_visibility_off = 0x7f08014a;
        public static int design_password_eye = 0x7f08014b;
        public static int design_snackbar_background = 0x7f08014c;
        public static int ic_arrow_back_black_24 = 0x7f08016d;
        public static int ic_call_answer = 0x7f080173;
        public static int ic_call_answer_low = 0x7f080174;
        public static int ic_call_answer_video = 0x7f080175;
        public static int ic_call_answer_video_low = 0x7f080176;
        public static int ic_call_decline = 0x7f080177;
        public static int ic_call_decline_low = 0x7f080178;
        /**
         * ic_clear_black_24 at 0x7f080183 and ic_clock_black_24dp at 0x7f080185 leave 0x7f080184
         * without a name. Reverse lookups over this class cannot resolve every value in the range.
         */
        public static int ic_clear_black_24 = 0x7f080183;
        public static int ic_clock_black_24dp = 0x7f080185;
        public static int ic_keyboard_black_24dp = 0x7f08019b;
        public static int ic_m3_chip_check = 0x7f0801a9;
        public static int ic_m3_chip_checked_circle = 0x7f0801aa;
        public static int ic_m3_chip_close = 0x7f0801ab;
        public static int ic_mtrl_checked_circle = 0x7f0801b9;
        public static int ic_mtrl_chip_checked_black = 0x7f0801ba;
        public static int ic_mtrl_chip_checked_circle = 0x7f0801bb;
        public static int ic_mtrl_chip_close_circle = 0x7f0801bc;
        public static int ic_search_black_24 = 0x7f0801cf;
        public static int indeterminate_static = 0x7f0801eb;
        /**
         * m3_avd_hide_password (0x7f08020c) and avd_hide_password (0x7f0800ef) are separate fields
         * with separate values, so switching a caller from one to the other changes which drawable
         * it gets. This entry opens a block of 21 consecutive values through 0x7f080220, where
         * 0x220 minus 0x20c gives 20 steps.
         */
        public static int m3_avd_hide_password = 0x7f08020c;
        public static int m3_avd_show_password = 0x7f08020d;
        public static int m3_bottom_sheet_drag_handle = 0x7f08020e;
        public static int m3_password_eye = 0x7f08020f;
        public static int m3_popupmenu_background_overlay = 0x7f080210;
        public static int m3_radiobutton_ripple = 0x7f080211;
        public static int m3_selection_control_ripple = 0x7f080212;
        public static int m3_tabs_background = 0x7f080213;
        public static int m3_tabs_line_indicator = 0x7f080214;
        public static int m3_tabs_rounded_line_indicator = 0x7f080215;
        public static int m3_tabs_transparent_background = 0x7f080216;
        /**
         * Continues the block without a gap, at 0x7f080216 then 0x7f080217. The material_ entries
         * end at 0x7f080220, and the mtrl_ entries resume at 0x7f08022d.
         */
        public static int material_cursor_drawable = 0x7f080217;
        public static int material_ic_calendar_black_24dp = 0x7f080218;
        public static int material_ic_clear_black_24dp = 0x7f080219;
        public static int material_ic_edit_black_24dp = 0x7f08021a;
        public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08021b;
        public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08021c;
        public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08021d;
        public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08021e;
        public static int material_ic_menu_arrow_down_black_24dp = 0x7f08021f;
        public static int material_ic_menu_arrow_up_black_24dp = 0x7f080220;
        public static int mtrl_bottomsheet_drag_handle = 0x7f08022d;
        /**
         * The mtrl_ entries fill 0x7f08022d through 0x7f080251 with no holes: 37 fields for 36
         * steps plus one.
         */
        public static int mtrl_checkbox_button = 0x7f08022e;
        public static int mtrl_checkbox_button_checked_unchecked = 0x7f08022f;
        public static int mtrl_checkbox_button_icon = 0x7f080230;
        public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080231;
        public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080232;
        public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080233;
        public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080234;
        public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080235;
        public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080236;
        public static int mtrl_checkbox_button_unchecked_checked = 0x7f080237;
        public static int mtrl_dialog_background = 0x7f080238;
        public static int mtrl_dropdown_arrow = 0x7f080239;
        public static int mtrl_ic_arrow_drop_down = 0x7f08023a;
        public static int mtrl_ic_arrow_drop_up = 0x7f08023b;
        public static int mtrl_ic_cancel = 0x7f08023c;
        public static int mtrl_ic_check_mark = 0x7f08023d;
        public static int mtrl_ic_checkbox_checked = 0x7f08023e;
        public static int mtrl_ic_checkbox_unchecked = 0x7f08023f;
        public static int mtrl_ic_error = 0x7f080240;
        public static int mtrl_ic_indeterminate = 0x7f080241;
        public static int mtrl_navigation_bar_item_background = 0x7f080242;
        public static int mtrl_popupmenu_background = 0x7f080243;
        public static int mtrl_popupmenu_background_overlay = 0x7f080244;
        /**
         * The ten mtrl_switch_thumb entries take 0x7f080245 through 0x7f08024e, one value per name
         * variant, in the same sorted name order as everywhere else.
         */
        public static int mtrl_switch_thumb = 0x7f080245;
        public static int mtrl_switch_thumb_checked = 0x7f080246;
        public static int mtrl_switch_thumb_checked_pressed = 0x7f080247;
        public static int mtrl_switch_thumb_checked_unchecked = 0x7f080248;
        public static int mtrl_switch_thumb_pressed = 0x7f080249;
        public static int mtrl_switch_thumb_pressed_checked = 0x7f08024a;
        public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08024b;
        public static int mtrl_switch_thumb_unchecked = 0x7f08024c;
        public static int mtrl_switch_thumb_unchecked_checked = 0x7f08024d;
        public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08024e;
        public static int mtrl_switch_track = 0x7f08024f;
        public static int mtrl_switch_track_decoration = 0x7f080250;
        public static int mtrl_tabs_default_indicator = 0x7f080251;
        /**
         * navigation_empty_icon at 0x7f080253 follows mtrl_tabs_default_indicator at 0x7f080251,
         * so 0x7f080252 has no field here.
         */
        public static int navigation_empty_icon = 0x7f080253;
        /**
         * notification_action_background at 0x7f08026a and notification_bg at 0x7f08026c leave
         * 0x7f08026b unnamed. After that the notification and notify entries run without a gap
         * through 0x7f080277.
         */
        public static int notification_action_background = 0x7f08026a;
        public static int notification_bg = 0x7f08026c;
        public static int notification_bg_low = 0x7f08026d;
        public static int notification_bg_low_normal = 0x7f08026e;
        public static int notification_bg_low_pressed = 0x7f08026f;
        public static int notification_bg_normal = 0x7f080270;
        public static int notification_bg_normal_pressed = 0x7f080271;
        public static int notification_icon_background = 0x7f080272;
        public static int notification_oversize_large_icon_bg = 0x7f080273;
        public static int notification_template_icon_bg = 0x7f080274;
        public static int notification_template_icon_low_bg = 0x7f080275;
        public static int notification_tile_bg = 0x7f080276;
        /**
         * notify_panel_notification_icon_bg sorts after every notification_ name because "notify"
         * sorts after "notifi". Its value, 0x7f080277, is accordingly the highest of that group.
         */
        public static int notify_panel_notification_icon_bg = 0x7f080277;
        /**
         * test_level_drawable at 0x7f0802a3 is followed by tooltip_frame_dark at 0x7f0802a5,
         * skipping 0x7f0802a4. Across the whole class, 188 fields are spread over the 528
         * lower-half values from 0x0097 to 0x02a6.
         */
        public static int test_level_drawable = 0x7f0802a3;
        public static int tooltip_frame_dark = 0x7f0802a5;
        /**
         * Last and largest value, 0x7f0802a6. Because the fields are public and not final, any
         * assignment to one would change what every later read returns, since no copy is taken at
         * compile time.
         */
        public static int tooltip_frame_light = 0x7f0802a6;

    }
