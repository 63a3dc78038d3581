/*
 * Maps 697 layout names to fixed int identifiers, one public static final field per layout, with
 * no logic and no mutable state. Code elsewhere reads a field such as R$layout.activity_splash and
 * passes the int to an Android call such as Activity.setContentView or LayoutInflater.inflate.
 * That call resolves the int against the app's packaged resource table to find the layout. Fields
 * are listed in ascending ASCII order of their names, and each value is exactly one above the
 * value before it, so a field's position and its value stay in step through the whole list.
 */
package com.bradero.hffk;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; all access
 * goes through the static fields. Every field is a static final int with a constant initializer,
 * which makes it a compile-time constant under the Java language rules. The compiler therefore
 * copies each value into every class that reads it. A value edited here reaches those callers only
 * once they are recompiled as well.
 */
public final class R$layout {
  /**
   * Lowest value in the table: 0x7f0d0000 is 2131558400 in decimal. The highest, 0x7f0d02b8, adds
   * 696 to it, giving 2131559096. Both lie below Integer.MAX_VALUE, 2147483647, so every field is
   * a positive int and none wraps to a negative number when compared or stored.
   */
  public static final int __ad_container_light = 0x7f0d0000;

  /**
   * Names that open with two underscores sort ahead of every other name because '_' is 0x5F in
   * ASCII, below 'a' at 0x61. That is why this block comes before the abc_ names even though both
   * start near the top of the alphabet.
   */
  public static final int __ad_native_template2 = 0x7f0d0001;

  public static final int __agreement = 0x7f0d0002;

  public static final int __big_notification = 0x7f0d0003;

  public static final int __download_progress = 0x7f0d0004;

  public static final int __fake_wechat = 0x7f0d0005;

  /**
   * __loading sits at 0x7f0d0006, the seventh value counted from zero. Its position follows from
   * its name alone: it sorts after __fake_wechat at 0x05 and before __market_privacy_agreement at
   * 0x07.
   */
  public static final int __loading = 0x7f0d0006;

  public static final int __market_privacy_agreement = 0x7f0d0007;

  public static final int __popup_logout = 0x7f0d0008;

  public static final int __popup_privacy_agreement = 0x7f0d0009;

  public static final int __privacy = 0x7f0d000a;

  public static final int __real_name_finish_tips = 0x7f0d000b;

  public static final int __real_name_minor_tips = 0x7f0d000c;

  public static final int __real_name_tips = 0x7f0d000d;

  public static final int __real_name_verified = 0x7f0d000e;

  public static final int __small_notification = 0x7f0d000f;

  public static final int __toast = 0x7f0d0010;

  public static final int __upgrade = 0x7f0d0011;

  public static final int __upgrade_must = 0x7f0d0012;

  /**
   * Closes the double-underscore block at 0x7f0d0013, which is 19. Counting from zero, that makes
   * 20 fields. The next name continues at 0x7f0d0014 with no gap.
   */
  public static final int __web_layout = 0x7f0d0013;

  /**
   * Start of the abc_ block, which holds 28 fields from 0x7f0d0014 through 0x7f0d002f (0x2f - 0x14
   * + 1 = 28). Callers should refer to these fields by name rather than copying the number. The
   * number only matches a layout when used together with the resource table it belongs with.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0014;

  public static final int abc_action_bar_up_container = 0x7f0d0015;

  public static final int abc_action_menu_item_layout = 0x7f0d0016;

  public static final int abc_action_menu_layout = 0x7f0d0017;

  public static final int abc_action_mode_bar = 0x7f0d0018;

  public static final int abc_action_mode_close_item_material = 0x7f0d0019;

  public static final int abc_activity_chooser_view = 0x7f0d001a;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d001b;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d001c;

  public static final int abc_alert_dialog_material = 0x7f0d001d;

  public static final int abc_alert_dialog_title_material = 0x7f0d001e;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001f;

  public static final int abc_dialog_title_material = 0x7f0d0020;

  public static final int abc_expanded_menu_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_checkbox = 0x7f0d0022;

  public static final int abc_list_menu_item_icon = 0x7f0d0023;

  public static final int abc_list_menu_item_layout = 0x7f0d0024;

  public static final int abc_list_menu_item_radio = 0x7f0d0025;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0026;

  public static final int abc_popup_menu_item_layout = 0x7f0d0027;

  public static final int abc_screen_content_include = 0x7f0d0028;

  public static final int abc_screen_simple = 0x7f0d0029;

  /**
   * abc_screen_simple_overlay_action_mode at 0x2a follows abc_screen_simple at 0x29. A name that
   * is a prefix of a longer one always sorts first, a rule that recurs in many pairs further down.
   */
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d002a;

  public static final int abc_screen_toolbar = 0x7f0d002b;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d002c;

  public static final int abc_search_view = 0x7f0d002d;

  public static final int abc_select_dialog_material = 0x7f0d002e;

  public static final int abc_tooltip = 0x7f0d002f;

  /**
   * Thirteen activity_ fields span 0x7f0d0030 to 0x7f0d003c. For example, activity_splash sits at
   * 0x3a, which is 58 entries after the first field of the class.
   */
  public static final int activity_about_us = 0x7f0d0030;

  public static final int activity_download_confirm_dialog = 0x7f0d0031;

  public static final int activity_market_image = 0x7f0d0032;

  public static final int activity_market_image_cot = 0x7f0d0033;

  public static final int activity_market_new = 0x7f0d0034;

  public static final int activity_mine_agreement = 0x7f0d0035;

  public static final int activity_qy_feedback_log = 0x7f0d0036;

  public static final int activity_reward_portrait = 0x7f0d0037;

  public static final int activity_reward_video_portrait = 0x7f0d0038;

  public static final int activity_safe_mode_warning = 0x7f0d0039;

  public static final int activity_splash = 0x7f0d003a;

  public static final int activity_suggest = 0x7f0d003b;

  public static final int activity_table_screen_portrait = 0x7f0d003c;

  /**
   * adn_ names resume at 0x7f0d003d, right after activity_table_screen_portrait at 0x3c. The
   * longer name on the next line extends this one, so it follows at 0x3e.
   */
  public static final int adn_download_service_notification_bar = 0x7f0d003d;

  public static final int adn_download_service_notification_bar_huawei = 0x7f0d003e;

  public static final int applog_activity_simulate = 0x7f0d003f;

  public static final int baidu_mobads_notification_layout = 0x7f0d0040;

  /**
   * base__toast keeps its doubled underscore as part of the name. It lands at 0x41 between
   * baidu_mobads_notification_layout at 0x40 and calendar_body at 0x42, because "bai" sorts below
   * "bas".
   */
  public static final int base__toast = 0x7f0d0041;

  public static final int calendar_body = 0x7f0d0042;

  /**
   * Several toast layouts hold distinct values: __toast 0x10, base__toast 0x41, common_toast 0x43,
   * layout_commont_toast 0x155 and sdk___toast 0x21b. Because they are compile-time constants,
   * they can serve as case labels in one switch. Java rejects a switch whose case labels repeat a
   * value, so the distinct values are what let such a switch tell these layouts apart.
   */
  public static final int common_toast = 0x7f0d0043;

  public static final int custom_dialog = 0x7f0d0044;

  public static final int custom_spinner_item = 0x7f0d0045;

  /**
   * design_ block of 15 fields, 0x7f0d0046 through 0x7f0d0054. The navigation entries from
   * design_navigation_item at 0x4d to design_navigation_menu_item at 0x52 run in name order, not
   * in any order of nesting between the layouts.
   */
  public static final int design_bottom_navigation_item = 0x7f0d0046;

  public static final int design_bottom_sheet_dialog = 0x7f0d0047;

  public static final int design_layout_snackbar = 0x7f0d0048;

  public static final int design_layout_snackbar_include = 0x7f0d0049;

  public static final int design_layout_tab_icon = 0x7f0d004a;

  public static final int design_layout_tab_text = 0x7f0d004b;

  public static final int design_menu_item_action_area = 0x7f0d004c;

  public static final int design_navigation_item = 0x7f0d004d;

  public static final int design_navigation_item_header = 0x7f0d004e;

  public static final int design_navigation_item_separator = 0x7f0d004f;

  public static final int design_navigation_item_subheader = 0x7f0d0050;

  public static final int design_navigation_menu = 0x7f0d0051;

  public static final int design_navigation_menu_item = 0x7f0d0052;

  public static final int design_text_input_end_icon = 0x7f0d0053;

  public static final int design_text_input_start_icon = 0x7f0d0054;

  /**
   * dialog_ block of 11 fields, 0x7f0d0055 through 0x7f0d005f. Within it,
   * dialog_header_style_default at 0x5e comes after dialog_header_style_3 at 0x5d, because 'd'
   * (0x64) sorts above '3' (0x33).
   */
  public static final int dialog_custom_edit = 0x7f0d0055;

  public static final int dialog_drawable_utils_createfromview = 0x7f0d0056;

  public static final int dialog_feed_back = 0x7f0d0057;

  /**
   * The three footer styles take consecutive values 0x58, 0x59 and 0x5a. Their numbers only match
   * by position: style 1 maps to 0x58, not to any value that ends in 1.
   */
  public static final int dialog_footer_style_1 = 0x7f0d0058;

  public static final int dialog_footer_style_2 = 0x7f0d0059;

  public static final int dialog_footer_style_3 = 0x7f0d005a;

  public static final int dialog_header_style_1 = 0x7f0d005b;

  public static final int dialog_header_style_2 = 0x7f0d005c;

  public static final int dialog_header_style_3 = 0x7f0d005d;

  public static final int dialog_header_style_default = 0x7f0d005e;

  public static final int dialog_show_image = 0x7f0d005f;

  /**
   * Three fields share this base name at different values: activity_download_confirm_dialog 0x31,
   * download_confirm_dialog 0x60 and qy_download_confirm_dialog 0x206. A caller gets a different
   * layout depending on which exact field it reads.
   */
  public static final int download_confirm_dialog = 0x7f0d0060;

  public static final int error_popup = 0x7f0d0061;

  /**
   * first_icon_layout 0x62, forth_icon_layout 0x63, second_icon_layout 0x236, third_icon_layout
   * 0x267 and sixth_icon_layout 0x24d are not adjacent. Each falls where its name sorts, so their
   * values carry no order by the word in the name.
   */
  public static final int first_icon_layout = 0x7f0d0062;

  public static final int forth_icon_layout = 0x7f0d0063;

  /**
   * fragment_ block of 22 fields, 0x7f0d0064 through 0x7f0d0079. fragment_withdraw_2 at 0x78
   * precedes fragment_withdraw_record at 0x79 because '2' (0x32) sorts below 'r' (0x72), while
   * both follow fragment_withdraw at 0x77.
   */
  public static final int fragment_about = 0x7f0d0064;

  public static final int fragment_crash_log = 0x7f0d0065;

  public static final int fragment_fake_install = 0x7f0d0066;

  public static final int fragment_fake_video = 0x7f0d0067;

  public static final int fragment_fake_withdraw = 0x7f0d0068;

  public static final int fragment_fillcode = 0x7f0d0069;

  public static final int fragment_first = 0x7f0d006a;

  public static final int fragment_forth = 0x7f0d006b;

  public static final int fragment_friends = 0x7f0d006c;

  /**
   * fragment_friends2 at 0x6d comes directly after fragment_friends at 0x6c because it only adds a
   * trailing character. The same rule places fragment_invite_money_2 at 0x6f after
   * fragment_invite_money at 0x6e.
   */
  public static final int fragment_friends2 = 0x7f0d006d;

  public static final int fragment_invite_money = 0x7f0d006e;

  public static final int fragment_invite_money_2 = 0x7f0d006f;

  public static final int fragment_login = 0x7f0d0070;

  public static final int fragment_only_recycler = 0x7f0d0071;

  public static final int fragment_profile = 0x7f0d0072;

  public static final int fragment_second = 0x7f0d0073;

  public static final int fragment_sixth = 0x7f0d0074;

  public static final int fragment_third = 0x7f0d0075;

  public static final int fragment_unregistered = 0x7f0d0076;

  public static final int fragment_withdraw = 0x7f0d0077;

  public static final int fragment_withdraw_2 = 0x7f0d0078;

  public static final int fragment_withdraw_record = 0x7f0d0079;

  /**
   * The gcv_ pair occupies 0x7a and 0x7b and sits between fragment_withdraw_record and the hiad_
   * names.
   */
  public static final int gcv_layout_image = 0x7f0d007a;

  public static final int gcv_layout_title = 0x7f0d007b;

  /**
   * hiad_ block of 43 fields, 0x7f0d007c through 0x7f0d00a6 (0xa6 - 0x7c + 1 = 43). Any layout in
   * it is selected only by the exact field name, so code that builds a name at run time cannot
   * reach these fields directly.
   */
  public static final int hiad_activity_compliance = 0x7f0d007c;

  public static final int hiad_activity_feedback = 0x7f0d007d;

  public static final int hiad_advertiser_info_dialog = 0x7f0d007e;

  public static final int hiad_ar_view = 0x7f0d007f;

  public static final int hiad_choices_feedback = 0x7f0d0080;

  public static final int hiad_choices_item = 0x7f0d0081;

  public static final int hiad_choices_whythisad = 0x7f0d0082;

  public static final int hiad_choices_whythisad_root = 0x7f0d0083;

  public static final int hiad_choices_wrapper = 0x7f0d0084;

  public static final int hiad_complain_viewstub = 0x7f0d0085;

  public static final int hiad_compliance_choice_view = 0x7f0d0086;

  public static final int hiad_feedback_unlike_label_item = 0x7f0d0087;

  public static final int hiad_feedback_view = 0x7f0d0088;

  /**
   * The splash variants run 0x89 to 0x8d. Each _click variant directly follows its base layout,
   * for example hiad_layout_splash_swipe at 0x8a and hiad_layout_splash_swipe_click at 0x8b.
   */
  public static final int hiad_layout_splash_pro = 0x7f0d0089;

  public static final int hiad_layout_splash_swipe = 0x7f0d008a;

  public static final int hiad_layout_splash_swipe_click = 0x7f0d008b;

  public static final int hiad_layout_splash_twist = 0x7f0d008c;

  public static final int hiad_layout_splash_twist_click = 0x7f0d008d;

  public static final int hiad_loading_dialog_content = 0x7f0d008e;

  public static final int hiad_native_pure_video_view = 0x7f0d008f;

  public static final int hiad_native_video_control_panel = 0x7f0d0090;

  public static final int hiad_native_video_view = 0x7f0d0091;

  public static final int hiad_open_app_dialog = 0x7f0d0092;

  public static final int hiad_permission_dialog_child_item = 0x7f0d0093;

  /**
   * Callers bind to field names at compile time. Renaming any field here, including this one,
   * stops every class that refers to it from compiling until those references are changed as well.
   */
  public static final int hiad_permission_dialog_cotent = 0x7f0d0094;

  public static final int hiad_permission_dialog_parent_item = 0x7f0d0095;

  public static final int hiad_placement_pure_video_view = 0x7f0d0096;

  public static final int hiad_splash_ad_source = 0x7f0d0097;

  public static final int hiad_splash_ad_source_with_click = 0x7f0d0098;

  public static final int hiad_splash_linked_video_view = 0x7f0d0099;

  public static final int hiad_surfaceview_video = 0x7f0d009a;

  public static final int hiad_view_adchoice_root = 0x7f0d009b;

  public static final int hiad_view_banner_ad = 0x7f0d009c;

  public static final int hiad_view_image_ad = 0x7f0d009d;

  public static final int hiad_view_skip_button = 0x7f0d009e;

  public static final int hiad_view_splash_ad = 0x7f0d009f;

  public static final int hiad_view_stub_logo = 0x7f0d00a0;

  public static final int hiad_view_tv_splash_ad = 0x7f0d00a1;

  /**
   * hiad_view_tv_splash_ad_elderly at 0xa2 extends the name on the line before, at 0xa1, so it
   * takes the next value.
   */
  public static final int hiad_view_tv_splash_ad_elderly = 0x7f0d00a2;

  public static final int hiad_view_video = 0x7f0d00a3;

  public static final int hiad_whythisad_viewstub = 0x7f0d00a4;

  public static final int hiad_window_image_layout = 0x7f0d00a5;

  public static final int hiad_wls_view = 0x7f0d00a6;

  /**
   * include_ block of five fields, 0xa7 through 0xab. include_title sorts last because 't' is
   * above 'p' of the four include_pop_module names.
   */
  public static final int include_pop_module = 0x7f0d00a7;

  public static final int include_pop_module_login = 0x7f0d00a8;

  public static final int include_pop_module_small = 0x7f0d00a9;

  public static final int include_pop_module_type = 0x7f0d00aa;

  public static final int include_title = 0x7f0d00ab;

  /**
   * item_ block of ten fields, 0xac through 0xb5. item_withdraw_record at 0xb5 follows
   * item_withdraw at 0xb4, in the same way as the withdraw names in the fragment_ block.
   */
  public static final int item_banner = 0x7f0d00ac;

  public static final int item_cook_material = 0x7f0d00ad;

  public static final int item_cook_step = 0x7f0d00ae;

  public static final int item_crash_log = 0x7f0d00af;

  public static final int item_fake_withdraw = 0x7f0d00b0;

  public static final int item_friend = 0x7f0d00b1;

  public static final int item_town = 0x7f0d00b2;

  public static final int item_video = 0x7f0d00b3;

  public static final int item_withdraw = 0x7f0d00b4;

  public static final int item_withdraw_record = 0x7f0d00b5;

  /**
   * Largest block in the class: 157 ksad_ fields from 0x7f0d00b6 through 0x7f0d0152. That is 338 -
   * 182 + 1 in decimal, covering more than a fifth of all 697 fields.
   */
  public static final int ksad_activity_ad_land_page = 0x7f0d00b6;

  public static final int ksad_activity_ad_video_webview = 0x7f0d00b7;

  public static final int ksad_activity_ad_webview = 0x7f0d00b8;

  public static final int ksad_activity_apk_info_landscape = 0x7f0d00b9;

  public static final int ksad_activity_feed_download = 0x7f0d00ba;

  public static final int ksad_activity_fullscreen_native = 0x7f0d00bb;

  public static final int ksad_activity_fullscreen_tk = 0x7f0d00bc;

  public static final int ksad_activity_fullscreen_video_legacy = 0x7f0d00bd;

  public static final int ksad_activity_land_page_horizontal = 0x7f0d00be;

  public static final int ksad_activity_landpage = 0x7f0d00bf;

  public static final int ksad_activity_playable = 0x7f0d00c0;

  public static final int ksad_activity_preview_topbar = 0x7f0d00c1;

  public static final int ksad_activity_reward_neo = 0x7f0d00c2;

  public static final int ksad_activity_reward_neo_native = 0x7f0d00c3;

  public static final int ksad_activity_reward_preview = 0x7f0d00c4;

  public static final int ksad_activity_reward_video_legacy = 0x7f0d00c5;

  public static final int ksad_activity_simple_ad_webview = 0x7f0d00c6;

  public static final int ksad_activity_title_bar = 0x7f0d00c7;

  public static final int ksad_ad_land_page_native = 0x7f0d00c8;

  public static final int ksad_ad_landingpage_layout = 0x7f0d00c9;

  public static final int ksad_ad_web_card_layout = 0x7f0d00ca;

  public static final int ksad_app_score = 0x7f0d00cb;

  public static final int ksad_author_icon = 0x7f0d00cc;

  public static final int ksad_auto_close = 0x7f0d00cd;

  public static final int ksad_banner_base = 0x7f0d00ce;

  public static final int ksad_banner_item = 0x7f0d00cf;

  public static final int ksad_banner_item_land = 0x7f0d00d0;

  public static final int ksad_card_tips = 0x7f0d00d1;

  public static final int ksad_common_app_card = 0x7f0d00d2;

  public static final int ksad_common_app_card_land = 0x7f0d00d3;

  public static final int ksad_content_alliance_toast = 0x7f0d00d4;

  public static final int ksad_content_alliance_toast_2 = 0x7f0d00d5;

  public static final int ksad_content_alliance_toast_light = 0x7f0d00d6;

  /**
   * ksad_datail_webview_container at 0xd7 precedes ksad_detail_webview at 0xd8 because 'a' sorts
   * below 'e'. The names differ by one letter, so the exact spelling decides which value a caller
   * gets.
   */
  public static final int ksad_datail_webview_container = 0x7f0d00d7;

  public static final int ksad_detail_webview = 0x7f0d00d8;

  public static final int ksad_download_dialog_layout = 0x7f0d00d9;

  public static final int ksad_download_progress_bar = 0x7f0d00da;

  public static final int ksad_download_progress_layout = 0x7f0d00db;

  public static final int ksad_draw_card_app = 0x7f0d00dc;

  public static final int ksad_draw_card_h5 = 0x7f0d00dd;

  public static final int ksad_draw_download_bar = 0x7f0d00de;

  public static final int ksad_draw_layout = 0x7f0d00df;

  public static final int ksad_draw_video_tailframe = 0x7f0d00e0;

  public static final int ksad_endcard_close_view = 0x7f0d00e1;

  public static final int ksad_feed_app_download = 0x7f0d00e2;

  public static final int ksad_feed_label_dislike = 0x7f0d00e3;

  public static final int ksad_feed_open_h5 = 0x7f0d00e4;

  public static final int ksad_feed_shake = 0x7f0d00e5;

  public static final int ksad_feed_text_above_group_image = 0x7f0d00e6;

  public static final int ksad_feed_text_above_image = 0x7f0d00e7;

  public static final int ksad_feed_text_above_video = 0x7f0d00e8;

  public static final int ksad_feed_text_below_image = 0x7f0d00e9;

  public static final int ksad_feed_text_below_video = 0x7f0d00ea;

  public static final int ksad_feed_text_immerse_image = 0x7f0d00eb;

  public static final int ksad_feed_text_left_image = 0x7f0d00ec;

  public static final int ksad_feed_text_right_image = 0x7f0d00ed;

  public static final int ksad_feed_tkview = 0x7f0d00ee;

  public static final int ksad_feed_video = 0x7f0d00ef;

  public static final int ksad_feed_video_palyer_controller = 0x7f0d00f0;

  public static final int ksad_feed_webview = 0x7f0d00f1;

  public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0d00f2;

  public static final int ksad_fullscreen_end_top_toolbar = 0x7f0d00f3;

  public static final int ksad_hand_slide = 0x7f0d00f4;

  public static final int ksad_image_player_sweep = 0x7f0d00f5;

  public static final int ksad_install_dialog = 0x7f0d00f6;

  public static final int ksad_install_tips = 0x7f0d00f7;

  public static final int ksad_install_tips_bottom = 0x7f0d00f8;

  public static final int ksad_interstitial = 0x7f0d00f9;

  public static final int ksad_interstitial_aggregate_manual_tips = 0x7f0d00fa;

  public static final int ksad_interstitial_download = 0x7f0d00fb;

  public static final int ksad_interstitial_exit_intercept_dialog = 0x7f0d00fc;

  public static final int ksad_interstitial_left_slide_to_next = 0x7f0d00fd;

  public static final int ksad_interstitial_multi_ad = 0x7f0d00fe;

  /**
   * The step from ksad_interstitial_native at 0x7f0d00ff to ksad_interstitial_native_above at
   * 0x7f0d0100 is still +1, 255 to 256 in the low part. The run continues unbroken across the
   * carry.
   */
  public static final int ksad_interstitial_native = 0x7f0d00ff;

  public static final int ksad_interstitial_native_above = 0x7f0d0100;

  public static final int ksad_interstitial_native_element = 0x7f0d0101;

  public static final int ksad_interstitial_right_slide_to_return = 0x7f0d0102;

  public static final int ksad_interstitial_toast_layout = 0x7f0d0103;

  public static final int ksad_layout_splash_slideview = 0x7f0d0104;

  public static final int ksad_live_origin_dialog = 0x7f0d0105;

  public static final int ksad_live_subscribe_card = 0x7f0d0106;

  public static final int ksad_live_subscribe_dialog = 0x7f0d0107;

  public static final int ksad_live_subscribe_end_dialog = 0x7f0d0108;

  public static final int ksad_logo_layout = 0x7f0d0109;

  public static final int ksad_native_live_layout = 0x7f0d010a;

  public static final int ksad_native_video_layout = 0x7f0d010b;

  public static final int ksad_no_title_common_dialog_content_layout = 0x7f0d010c;

  public static final int ksad_notification_download_completed = 0x7f0d010d;

  public static final int ksad_notification_download_progress_with_control = 0x7f0d010e;

  public static final int ksad_notification_download_progress_without_control = 0x7f0d010f;

  public static final int ksad_play_card_default_info = 0x7f0d0110;

  public static final int ksad_playable_end_info = 0x7f0d0111;

  public static final int ksad_playable_pre_tips = 0x7f0d0112;

  public static final int ksad_promote_ad_click = 0x7f0d0113;

  public static final int ksad_push_ad_container = 0x7f0d0114;

  public static final int ksad_reward_actionbar_live_shop = 0x7f0d0115;

  public static final int ksad_reward_actionbar_origin_live_base = 0x7f0d0116;

  public static final int ksad_reward_apk_info_card = 0x7f0d0117;

  public static final int ksad_reward_apk_info_card_native = 0x7f0d0118;

  /**
   * The two tag item layouts at 0x119 and 0x11a differ only by _white_ in the name. 'i' of item
   * sorts below 'w' of white, so the plain one comes first.
   */
  public static final int ksad_reward_apk_info_card_tag_item = 0x7f0d0119;

  public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f0d011a;

  public static final int ksad_reward_coupon_dialog = 0x7f0d011b;

  public static final int ksad_reward_detail_top_toolbar = 0x7f0d011c;

  public static final int ksad_reward_end_top_toolbar = 0x7f0d011d;

  public static final int ksad_reward_jinniu_dialog = 0x7f0d011e;

  public static final int ksad_reward_jinniu_end = 0x7f0d011f;

  public static final int ksad_reward_live_end_page = 0x7f0d0120;

  public static final int ksad_reward_live_end_page_landscape = 0x7f0d0121;

  public static final int ksad_reward_order_card = 0x7f0d0122;

  public static final int ksad_reward_order_card_coupon = 0x7f0d0123;

  public static final int ksad_reward_order_dialog = 0x7f0d0124;

  public static final int ksad_reward_order_end_dialog = 0x7f0d0125;

  public static final int ksad_reward_order_jinniu = 0x7f0d0126;

  public static final int ksad_reward_playend_native = 0x7f0d0127;

  public static final int ksad_reward_task_dialog_dash = 0x7f0d0128;

  public static final int ksad_reward_task_launch_app_dialog = 0x7f0d0129;

  public static final int ksad_reward_task_step_item_checked = 0x7f0d012a;

  public static final int ksad_reward_task_step_item_unchecked = 0x7f0d012b;

  public static final int ksad_reward_time_close_dialog = 0x7f0d012c;

  public static final int ksad_reward_video_area = 0x7f0d012d;

  /**
   * ksad_seconed_confirm_dialog_layout at 0x12e lies between ksad_reward_video_area at 0x12d and
   * ksad_shake_center at 0x12f. That position is set by its spelling as written.
   */
  public static final int ksad_seconed_confirm_dialog_layout = 0x7f0d012e;

  public static final int ksad_shake_center = 0x7f0d012f;

  public static final int ksad_shake_tips_title = 0x7f0d0130;

  public static final int ksad_skip_view = 0x7f0d0131;

  public static final int ksad_splash_action_native = 0x7f0d0132;

  public static final int ksad_splash_bottom_view = 0x7f0d0133;

  public static final int ksad_splash_end_card_area = 0x7f0d0134;

  public static final int ksad_splash_end_card_area_land = 0x7f0d0135;

  public static final int ksad_splash_end_card_native = 0x7f0d0136;

  public static final int ksad_splash_rotate_layout = 0x7f0d0137;

  public static final int ksad_splash_screen_layout = 0x7f0d0138;

  public static final int ksad_splash_shake_layout = 0x7f0d0139;

  public static final int ksad_splash_slidelayout = 0x7f0d013a;

  public static final int ksad_split_land_page = 0x7f0d013b;

  public static final int ksad_split_mini_video = 0x7f0d013c;

  public static final int ksad_tk_page = 0x7f0d013d;

  public static final int ksad_toast_corner = 0x7f0d013e;

  public static final int ksad_video_action_bar_landscape_layout = 0x7f0d013f;

  public static final int ksad_video_action_bar_portrait_layout = 0x7f0d0140;

  public static final int ksad_video_actionbar_app_landscape = 0x7f0d0141;

  public static final int ksad_video_actionbar_app_portrait = 0x7f0d0142;

  public static final int ksad_video_actionbar_h5 = 0x7f0d0143;

  public static final int ksad_video_close_dialog = 0x7f0d0144;

  public static final int ksad_video_close_extend_dialog = 0x7f0d0145;

  public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0d0146;

  public static final int ksad_video_tf_bar_app_landscape = 0x7f0d0147;

  public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0d0148;

  public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0d0149;

  public static final int ksad_video_tf_bar_h5_landscape = 0x7f0d014a;

  public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0d014b;

  public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0d014c;

  /**
   * The four ksad_video_tf_view_ fields, 0x14d to 0x150, go landscape before portrait and
   * horizontal before vertical within each. That order is purely alphabetical.
   */
  public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0d014d;

  public static final int ksad_video_tf_view_landscape_vertical = 0x7f0d014e;

  public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0d014f;

  public static final int ksad_video_tf_view_portrait_vertical = 0x7f0d0150;

  public static final int ksad_video_tk_dialog_layout = 0x7f0d0151;

  /**
   * Last ksad_ field at 0x152. The next name, layout_ad_bottom, takes 0x153.
   */
  public static final int ksad_web_exit_intercept_content_layout = 0x7f0d0152;

  /**
   * layout_ block of 25 fields, 0x7f0d0153 through 0x7f0d016b. layout_page_item2_sub at 0x15d
   * falls between layout_page_item2 at 0x15c and layout_page_item3 at 0x15e, because '_' (0x5F)
   * does not compare against '3' until the shorter name is used up.
   */
  public static final int layout_ad_bottom = 0x7f0d0153;

  public static final int layout_center_window = 0x7f0d0154;

  public static final int layout_commont_toast = 0x7f0d0155;

  public static final int layout_commont_toast_img = 0x7f0d0156;

  public static final int layout_content_icon = 0x7f0d0157;

  public static final int layout_mini_video = 0x7f0d0158;

  public static final int layout_minivideo_controller = 0x7f0d0159;

  public static final int layout_noland_controller = 0x7f0d015a;

  public static final int layout_page_item = 0x7f0d015b;

  public static final int layout_page_item2 = 0x7f0d015c;

  public static final int layout_page_item2_sub = 0x7f0d015d;

  public static final int layout_page_item3 = 0x7f0d015e;

  public static final int layout_pureivideo_controller = 0x7f0d015f;

  public static final int layout_splashvideo_controller = 0x7f0d0160;

  public static final int layout_standard_controller = 0x7f0d0161;

  public static final int layout_standard_video = 0x7f0d0162;

  public static final int layout_status_view = 0x7f0d0163;

  /**
   * layout_switch at 0x164 precedes the six layout_tab fields, 0x165 to 0x16a, since "sw" sorts
   * below "ta". The tab fields themselves run bottom, left, right, segment, top.
   */
  public static final int layout_switch = 0x7f0d0164;

  public static final int layout_tab = 0x7f0d0165;

  public static final int layout_tab_bottom = 0x7f0d0166;

  public static final int layout_tab_left = 0x7f0d0167;

  public static final int layout_tab_right = 0x7f0d0168;

  public static final int layout_tab_segment = 0x7f0d0169;

  public static final int layout_tab_top = 0x7f0d016a;

  public static final int layout_top = 0x7f0d016b;

  /**
   * Single field at 0x16c between the layout_ block and the marqueen_ pair at 0x16d and 0x16e.
   */
  public static final int live_init_progress_dialog = 0x7f0d016c;

  public static final int marqueen_layout_complex_view = 0x7f0d016d;

  public static final int marqueen_layout_notice_item = 0x7f0d016e;

  /**
   * material_ block of 14 fields, 0x7f0d016f through 0x7f0d017c. material_clock_period_toggle_land
   * at 0x173 follows material_clock_period_toggle at 0x172 as its longer variant.
   */
  public static final int material_chip_input_combo = 0x7f0d016f;

  public static final int material_clock_display = 0x7f0d0170;

  public static final int material_clock_display_divider = 0x7f0d0171;

  public static final int material_clock_period_toggle = 0x7f0d0172;

  public static final int material_clock_period_toggle_land = 0x7f0d0173;

  public static final int material_clockface_textview = 0x7f0d0174;

  public static final int material_clockface_view = 0x7f0d0175;

  public static final int material_radial_view_group = 0x7f0d0176;

  public static final int material_textinput_timepicker = 0x7f0d0177;

  public static final int material_time_chip = 0x7f0d0178;

  public static final int material_time_input = 0x7f0d0179;

  public static final int material_timepicker = 0x7f0d017a;

  public static final int material_timepicker_dialog = 0x7f0d017b;

  public static final int material_timepicker_textinput_display = 0x7f0d017c;

  /**
   * mobads_cutom_notification_layout at 0x17d sorts after the material_ names because 'o' is above
   * 'a'. baidu_mobads_notification_layout at 0x40 is a separate field with its own value.
   */
  public static final int mobads_cutom_notification_layout = 0x7f0d017d;

  public static final int ms_layout_list_item = 0x7f0d017e;

  /**
   * The four msv_ layouts, empty, error, loading and no_network, hold 0x17f to 0x182. They follow
   * ms_layout_list_item at 0x17e because "ms_" sorts below "msv".
   */
  public static final int msv_layout_empty_view = 0x7f0d017f;

  public static final int msv_layout_error_view = 0x7f0d0180;

  public static final int msv_layout_loading_view = 0x7f0d0181;

  public static final int msv_layout_no_network_view = 0x7f0d0182;

  /**
   * mtrl_ block of 29 fields, 0x7f0d0183 through 0x7f0d019f (0x19f - 0x183 + 1 = 29).
   */
  public static final int mtrl_alert_dialog = 0x7f0d0183;

  public static final int mtrl_alert_dialog_actions = 0x7f0d0184;

  public static final int mtrl_alert_dialog_title = 0x7f0d0185;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d0186;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0187;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0188;

  /**
   * mtrl_calendar_day at 0x189 is followed by mtrl_calendar_day_of_week at 0x18a and then
   * mtrl_calendar_days_of_week at 0x18b, since '_' sorts below 's'.
   */
  public static final int mtrl_calendar_day = 0x7f0d0189;

  public static final int mtrl_calendar_day_of_week = 0x7f0d018a;

  public static final int mtrl_calendar_days_of_week = 0x7f0d018b;

  public static final int mtrl_calendar_horizontal = 0x7f0d018c;

  public static final int mtrl_calendar_month = 0x7f0d018d;

  public static final int mtrl_calendar_month_labeled = 0x7f0d018e;

  public static final int mtrl_calendar_month_navigation = 0x7f0d018f;

  public static final int mtrl_calendar_months = 0x7f0d0190;

  public static final int mtrl_calendar_vertical = 0x7f0d0191;

  public static final int mtrl_calendar_year = 0x7f0d0192;

  public static final int mtrl_layout_snackbar = 0x7f0d0193;

  public static final int mtrl_layout_snackbar_include = 0x7f0d0194;

  public static final int mtrl_navigation_rail_item = 0x7f0d0195;

  public static final int mtrl_picker_actions = 0x7f0d0196;

  public static final int mtrl_picker_dialog = 0x7f0d0197;

  public static final int mtrl_picker_fullscreen = 0x7f0d0198;

  public static final int mtrl_picker_header_dialog = 0x7f0d0199;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d019a;

  public static final int mtrl_picker_header_selection_text = 0x7f0d019b;

  public static final int mtrl_picker_header_title_text = 0x7f0d019c;

  public static final int mtrl_picker_header_toggle = 0x7f0d019d;

  public static final int mtrl_picker_text_input_date = 0x7f0d019e;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d019f;

  /**
   * noah_ block of 74 fields, 0x7f0d01a0 through 0x7f0d01e9 (489 - 416 + 1 = 74), the second
   * largest after ksad_.
   */
  public static final int noah_activity_hc_debug = 0x7f0d01a0;

  public static final int noah_activity_hc_debug_v2 = 0x7f0d01a1;

  public static final int noah_activity_mediation = 0x7f0d01a2;

  public static final int noah_activity_noah_debug = 0x7f0d01a3;

  public static final int noah_activity_noah_debug_v2 = 0x7f0d01a4;

  public static final int noah_activity_tab_debug = 0x7f0d01a5;

  public static final int noah_adapter_log = 0x7f0d01a6;

  public static final int noah_adapter_mediation = 0x7f0d01a7;

  public static final int noah_adn_browser_activity = 0x7f0d01a8;

  public static final int noah_adn_browser_layout = 0x7f0d01a9;

  public static final int noah_adn_browser_title_base = 0x7f0d01aa;

  public static final int noah_adn_browser_title_full_video = 0x7f0d01ab;

  public static final int noah_adn_browser_title_uc = 0x7f0d01ac;

  public static final int noah_adn_browser_video_scale_web_layout = 0x7f0d01ad;

  public static final int noah_adn_dialog_download = 0x7f0d01ae;

  public static final int noah_adn_dialog_rewardvideo_close = 0x7f0d01af;

  public static final int noah_adn_dl_task_item = 0x7f0d01b0;

  public static final int noah_adn_download_dialog = 0x7f0d01b1;

  public static final int noah_adn_feed_video_layout = 0x7f0d01b2;

  public static final int noah_adn_hc_dialog_wifi_remind = 0x7f0d01b3;

  public static final int noah_adn_loading_layout = 0x7f0d01b4;

  public static final int noah_adn_progress_layout = 0x7f0d01b5;

  public static final int noah_adn_rewardvideo_banner = 0x7f0d01b6;

  public static final int noah_adn_rewardvideo_banner_v1 = 0x7f0d01b7;

  public static final int noah_adn_rewardvideo_banner_v2 = 0x7f0d01b8;

  public static final int noah_adn_rewardvideo_banner_v3 = 0x7f0d01b9;

  public static final int noah_adn_rewardvideo_click_tips = 0x7f0d01ba;

  public static final int noah_adn_rewardvideo_doublespeed_view = 0x7f0d01bb;

  public static final int noah_adn_rewardvideo_end_horizontal = 0x7f0d01bc;

  public static final int noah_adn_rewardvideo_end_horizontal_v2 = 0x7f0d01bd;

  public static final int noah_adn_rewardvideo_end_portrait = 0x7f0d01be;

  public static final int noah_adn_rewardvideo_end_portrait_v2 = 0x7f0d01bf;

  /**
   * The unnumbered noah_adn_rewardvideo_layout at 0x1c0 comes before its _v1 to _v4 variants at
   * 0x1c1 to 0x1c4. The banner layouts at 0x1b6 to 0x1b9 follow the same pattern.
   */
  public static final int noah_adn_rewardvideo_layout = 0x7f0d01c0;

  public static final int noah_adn_rewardvideo_layout_v1 = 0x7f0d01c1;

  public static final int noah_adn_rewardvideo_layout_v2 = 0x7f0d01c2;

  public static final int noah_adn_rewardvideo_layout_v3 = 0x7f0d01c3;

  public static final int noah_adn_rewardvideo_layout_v4 = 0x7f0d01c4;

  public static final int noah_adn_rewardvideo_quizcard = 0x7f0d01c5;

  public static final int noah_adn_rewardvideo_quizcard_tips = 0x7f0d01c6;

  public static final int noah_adn_rewardvideo_topbar = 0x7f0d01c7;

  public static final int noah_adn_splash_multiple_btn_layout = 0x7f0d01c8;

  public static final int noah_adn_splash_slide_lp_layout = 0x7f0d01c9;

  public static final int noah_adn_splash_slide_unlock_horizontal_layout = 0x7f0d01ca;

  public static final int noah_adn_splash_slide_unlock_layout = 0x7f0d01cb;

  public static final int noah_adn_splash_slide_unlock_vertical_layout = 0x7f0d01cc;

  public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout = 0x7f0d01cd;

  public static final int noah_adn_splash_slide_web_layout = 0x7f0d01ce;

  public static final int noah_adn_splash_slide_with_btn_unlock_layout = 0x7f0d01cf;

  public static final int noah_adn_view_hc_live_interact = 0x7f0d01d0;

  public static final int noah_adn_view_style_dialog = 0x7f0d01d1;

  public static final int noah_common_params = 0x7f0d01d2;

  public static final int noah_debug_adapter_adn = 0x7f0d01d3;

  public static final int noah_debug_top_layout = 0x7f0d01d4;

  public static final int noah_hc_debug_config_view = 0x7f0d01d5;

  public static final int noah_hc_reward_video_dialog = 0x7f0d01d6;

  public static final int noah_log_show_layout = 0x7f0d01d7;

  public static final int noah_oss_log_upload_layout = 0x7f0d01d8;

  public static final int noah_param_layout = 0x7f0d01d9;

  public static final int noah_sdk_bottom_banner_layout = 0x7f0d01da;

  public static final int noah_sdk_browser_layout = 0x7f0d01db;

  public static final int noah_sdk_template_banner_ad_layout = 0x7f0d01dc;

  public static final int noah_sdk_template_banner_apk_layout = 0x7f0d01dd;

  public static final int noah_sdk_template_banner_live_layout = 0x7f0d01de;

  public static final int noah_sdk_template_banner_three_ad_layout = 0x7f0d01df;

  /**
   * noah_sdk_template_native_ad_layout at 0x1e0 precedes the _ad_tv1_ and _ad_tv2_ variants at
   * 0x1e1 and 0x1e2, because 'l' sorts below 't'. native_app_info at 0x1e3 follows them, since
   * "ad" sorts below "ap".
   */
  public static final int noah_sdk_template_native_ad_layout = 0x7f0d01e0;

  public static final int noah_sdk_template_native_ad_tv1_layout = 0x7f0d01e1;

  public static final int noah_sdk_template_native_ad_tv2_layout = 0x7f0d01e2;

  public static final int noah_sdk_template_native_app_info_ad_layout = 0x7f0d01e3;

  public static final int noah_sdk_template_native_bubble_layout = 0x7f0d01e4;

  public static final int noah_sdk_template_native_live_layout = 0x7f0d01e5;

  public static final int noah_sdk_template_native_live_tv_layout = 0x7f0d01e6;

  public static final int noah_simple_list_item = 0x7f0d01e7;

  public static final int noah_splash_multiple_btn_item = 0x7f0d01e8;

  public static final int noah_stub_layout = 0x7f0d01e9;

  /**
   * notification_ block of 15 fields, 0x7f0d01ea through 0x7f0d01f8. These names are distinct from
   * __big_notification at 0x03 and __small_notification at 0x0f, which sort far earlier because of
   * their leading underscores.
   */
  public static final int notification_action = 0x7f0d01ea;

  public static final int notification_action_tombstone = 0x7f0d01eb;

  public static final int notification_media_action = 0x7f0d01ec;

  public static final int notification_media_cancel_action = 0x7f0d01ed;

  public static final int notification_template_big_media = 0x7f0d01ee;

  public static final int notification_template_big_media_custom = 0x7f0d01ef;

  public static final int notification_template_big_media_narrow = 0x7f0d01f0;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d01f1;

  public static final int notification_template_custom_big = 0x7f0d01f2;

  public static final int notification_template_icon_group = 0x7f0d01f3;

  public static final int notification_template_lines_media = 0x7f0d01f4;

  public static final int notification_template_media = 0x7f0d01f5;

  public static final int notification_template_media_custom = 0x7f0d01f6;

  public static final int notification_template_part_chronometer = 0x7f0d01f7;

  public static final int notification_template_part_time = 0x7f0d01f8;

  /**
   * opos_mob_layout_download_manager 0x1f9 and opos_mob_layout_reward_title 0x1fa precede
   * opos_mobad_layout_reward_title 0x1fb, because "mob_" sorts below "moba". Two fields therefore
   * end in reward_title with different values.
   */
  public static final int opos_mob_layout_download_manager = 0x7f0d01f9;

  public static final int opos_mob_layout_reward_title = 0x7f0d01fa;

  public static final int opos_mobad_layout_reward_title = 0x7f0d01fb;

  public static final int overlay_wechat = 0x7f0d01fc;

  /**
   * The pair pager_navigator_layout 0x1fd and pager_navigator_layout_no_scroll 0x1fe follows the
   * longer-name rule: the base name first, the extension next.
   */
  public static final int pager_navigator_layout = 0x7f0d01fd;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d01fe;

  /**
   * popup_ block of four fields, 0x1ff through 0x202, with the three preview_ fields at 0x203 to
   * 0x205 right after.
   */
  public static final int popup_market = 0x7f0d01ff;

  public static final int popup_qrcode = 0x7f0d0200;

  public static final int popup_ruler = 0x7f0d0201;

  public static final int popup_step = 0x7f0d0202;

  public static final int preview_activity_image_photo = 0x7f0d0203;

  public static final int preview_activity_video_player = 0x7f0d0204;

  public static final int preview_fragment_image_photo = 0x7f0d0205;

  /**
   * qy_ block of 19 fields, 0x7f0d0206 through 0x7f0d0218. The four splash screen layouts at 0x214
   * to 0x217 run full, normal, rectify, rectify_full, again by name.
   */
  public static final int qy_download_confirm_dialog = 0x7f0d0206;

  public static final int qy_download_confirm_dialog2 = 0x7f0d0207;

  public static final int qy_layout_activity_detail_page = 0x7f0d0208;

  public static final int qy_layout_activity_trueview = 0x7f0d0209;

  public static final int qy_layout_banner_video_ad_palyer_controller = 0x7f0d020a;

  public static final int qy_layout_developer_webview = 0x7f0d020b;

  public static final int qy_layout_exit_dialog_no_icon = 0x7f0d020c;

  public static final int qy_layout_exit_dialog_with_icon = 0x7f0d020d;

  public static final int qy_layout_feedback = 0x7f0d020e;

  public static final int qy_layout_feedback_popup_window = 0x7f0d020f;

  public static final int qy_layout_reward_full_shark_view = 0x7f0d0210;

  public static final int qy_layout_roll_ad_complete_overlay = 0x7f0d0211;

  public static final int qy_layout_roll_ad_video_palyer_controller = 0x7f0d0212;

  public static final int qy_layout_splash_rectify_button = 0x7f0d0213;

  public static final int qy_layout_splash_screen_full = 0x7f0d0214;

  public static final int qy_layout_splash_screen_normal = 0x7f0d0215;

  public static final int qy_layout_splash_screen_rectify = 0x7f0d0216;

  public static final int qy_layout_splash_screen_rectify_full = 0x7f0d0217;

  public static final int qy_layout_web_view = 0x7f0d0218;

  public static final int reward_tip_layout = 0x7f0d0219;

  public static final int reward_video_portrait_operation_button = 0x7f0d021a;

  /**
   * sdk_ block of 26 fields, 0x7f0d021b through 0x7f0d0234. sdk___toast opens the block because
   * its third underscore sorts below the 'a' of sdk_activity_api_ad.
   */
  public static final int sdk___toast = 0x7f0d021b;

  public static final int sdk_activity_api_ad = 0x7f0d021c;

  public static final int sdk_activity_api_reward_video = 0x7f0d021d;

  public static final int sdk_activity_base = 0x7f0d021e;

  public static final int sdk_activity_browser_base = 0x7f0d021f;

  public static final int sdk_activity_main = 0x7f0d0220;

  public static final int sdk_activity_read_task = 0x7f0d0221;

  public static final int sdk_activity_ttdraw_video = 0x7f0d0222;

  public static final int sdk_download_progress = 0x7f0d0223;

  public static final int sdk_download_task_detail = 0x7f0d0224;

  public static final int sdk_fragment_task_wall = 0x7f0d0225;

  public static final int sdk_item_ad_download_task = 0x7f0d0226;

  public static final int sdk_item_task_wal_msg = 0x7f0d0227;

  public static final int sdk_layout_ad_js = 0x7f0d0228;

  public static final int sdk_layout_ad_js_download = 0x7f0d0229;

  public static final int sdk_layout_qy_bottom = 0x7f0d022a;

  public static final int sdk_layout_qy_overlay = 0x7f0d022b;

  public static final int sdk_layout_tt_jh_parent = 0x7f0d022c;

  /**
   * sdk_overlay__read_task at 0x22d comes before sdk_overlay_download_task at 0x22e: after the
   * shared prefix, '_' compares against 'd' and sorts lower.
   */
  public static final int sdk_overlay__read_task = 0x7f0d022d;

  public static final int sdk_overlay_download_task = 0x7f0d022e;

  public static final int sdk_overlay_task_wall = 0x7f0d022f;

  public static final int sdk_overlay_tip_dl_task = 0x7f0d0230;

  public static final int sdk_overlay_two_button = 0x7f0d0231;

  public static final int sdk_overlay_usagestatus = 0x7f0d0232;

  public static final int sdk_splash_api = 0x7f0d0233;

  public static final int sdk_view_close_time = 0x7f0d0234;

  /**
   * search_bar 0x235, second_icon_layout 0x236 and the three select_dialog_ fields 0x237 to 0x239
   * interleave by name: "sea" < "sec" < "sel".
   */
  public static final int search_bar = 0x7f0d0235;

  public static final int second_icon_layout = 0x7f0d0236;

  public static final int select_dialog_item_material = 0x7f0d0237;

  public static final int select_dialog_multichoice_material = 0x7f0d0238;

  public static final int select_dialog_singlechoice_material = 0x7f0d0239;

  /**
   * The three sensors_ fields hold 0x23a to 0x23c and sort after select_ because 'n' is above 'l'.
   */
  public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0d023a;

  public static final int sensors_analytics_dialog_loading = 0x7f0d023b;

  public static final int sensors_analytics_verification_code = 0x7f0d023c;

  /**
   * sig_ block of 16 fields, 0x7f0d023d through 0x7f0d024c. The five sig_new_interstitial_ layouts
   * at 0x245 to 0x249 sort endcard, full, header, plain, small.
   */
  public static final int sig_ad_app_info_layout = 0x7f0d023d;

  public static final int sig_ad_app_info_small_layout = 0x7f0d023e;

  public static final int sig_ad_privacy_layout = 0x7f0d023f;

  public static final int sig_ad_privacy_new_layout = 0x7f0d0240;

  public static final int sig_app_info_layout = 0x7f0d0241;

  public static final int sig_app_layout = 0x7f0d0242;

  public static final int sig_dislike_layout = 0x7f0d0243;

  public static final int sig_download_notification_layout = 0x7f0d0244;

  public static final int sig_new_interstitial_endcard_layout = 0x7f0d0245;

  public static final int sig_new_interstitial_full_layout = 0x7f0d0246;

  public static final int sig_new_interstitial_header_layout = 0x7f0d0247;

  public static final int sig_new_interstitial_layout = 0x7f0d0248;

  public static final int sig_new_interstitial_small_layout = 0x7f0d0249;

  public static final int sig_shake_view_layout = 0x7f0d024a;

  public static final int sig_splash_layout = 0x7f0d024b;

  public static final int sig_video_player_layout = 0x7f0d024c;

  public static final int sixth_icon_layout = 0x7f0d024d;

  /**
   * srl_classics_footer 0x24e and srl_classics_header 0x24f, then
   * support_simple_spinner_dropdown_item 0x250, which is a separate field from custom_spinner_item
   * at 0x45.
   */
  public static final int srl_classics_footer = 0x7f0d024e;

  public static final int srl_classics_header = 0x7f0d024f;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0250;

  /**
   * tanx_ block of seven fields, 0x251 through 0x257.
   */
  public static final int tanx_layout_activity_browser = 0x7f0d0251;

  public static final int tanx_layout_ad_feed = 0x7f0d0252;

  public static final int tanx_layout_ad_feed_interaction = 0x7f0d0253;

  public static final int tanx_layout_ad_feed_item_web = 0x7f0d0254;

  public static final int tanx_layout_browser_popmenu = 0x7f0d0255;

  public static final int tanx_layout_browser_simple_popmenu_items = 0x7f0d0256;

  public static final int tanx_layout_browser_title = 0x7f0d0257;

  /**
   * test_ block of ten fields, 0x258 through 0x261. test_toolbar at 0x25e is followed by its three
   * longer variants at 0x25f to 0x261, and it is distinct from toolbar at 0x269.
   */
  public static final int test_action_chip = 0x7f0d0258;

  public static final int test_chip_zero_corner_radius = 0x7f0d0259;

  public static final int test_design_checkbox = 0x7f0d025a;

  public static final int test_design_radiobutton = 0x7f0d025b;

  public static final int test_navigation_bar_item_layout = 0x7f0d025c;

  public static final int test_reflow_chipgroup = 0x7f0d025d;

  public static final int test_toolbar = 0x7f0d025e;

  public static final int test_toolbar_custom_background = 0x7f0d025f;

  public static final int test_toolbar_elevation = 0x7f0d0260;

  public static final int test_toolbar_surface = 0x7f0d0261;

  /**
   * Five text_view_ fields, 0x262 through 0x266. text_view_without_line_height sorts last because
   * "witho" sorts above "with_".
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0d0262;

  public static final int text_view_with_line_height_from_layout = 0x7f0d0263;

  public static final int text_view_with_line_height_from_style = 0x7f0d0264;

  public static final int text_view_with_theme_line_height = 0x7f0d0265;

  public static final int text_view_without_line_height = 0x7f0d0266;

  public static final int third_icon_layout = 0x7f0d0267;

  public static final int tips_popup = 0x7f0d0268;

  /**
   * toolbar holds 0x269; the similar names test_toolbar 0x25e and abc_screen_toolbar 0x2b are
   * separate layouts with their own values.
   */
  public static final int toolbar = 0x7f0d0269;

  /**
   * tt_appdownloader_notification_layout at 0x26a comes before the five ttdownloader_ fields at
   * 0x26b to 0x26f, because "tt_" sorts below "ttd".
   */
  public static final int tt_appdownloader_notification_layout = 0x7f0d026a;

  public static final int ttdownloader_activity_app_detail_info = 0x7f0d026b;

  public static final int ttdownloader_activity_app_privacy_policy = 0x7f0d026c;

  public static final int ttdownloader_dialog_appinfo = 0x7f0d026d;

  public static final int ttdownloader_dialog_select_operation = 0x7f0d026e;

  public static final int ttdownloader_item_permission = 0x7f0d026f;

  /**
   * Six wheel_picker_ fields, 0x270 through 0x275. wheel_picker_datime at 0x271 follows
   * wheel_picker_date at 0x270 because "date" sorts below "dati".
   */
  public static final int wheel_picker_date = 0x7f0d0270;

  public static final int wheel_picker_datime = 0x7f0d0271;

  public static final int wheel_picker_linkage = 0x7f0d0272;

  public static final int wheel_picker_number = 0x7f0d0273;

  public static final int wheel_picker_option = 0x7f0d0274;

  public static final int wheel_picker_time = 0x7f0d0275;

  /**
   * The three xadsdk_ fields hold 0x276 to 0x278 and sort before xmd_ because 'a' is below 'm'.
   */
  public static final int xadsdk_layout_splash_ad_stub_default = 0x7f0d0276;

  public static final int xadsdk_layout_splash_ad_stub_shake = 0x7f0d0277;

  public static final int xadsdk_new_layout_dialog_splash_ad = 0x7f0d0278;

  /**
   * xmd_ block of 22 fields, 0x7f0d0279 through 0x7f0d028e (0x28e - 0x279 + 1 = 22).
   */
  public static final int xmd_layout_dialog_basic = 0x7f0d0279;

  public static final int xmd_layout_dialog_basic_check = 0x7f0d027a;

  public static final int xmd_layout_dialog_custom = 0x7f0d027b;

  public static final int xmd_layout_dialog_input = 0x7f0d027c;

  public static final int xmd_layout_dialog_input_check = 0x7f0d027d;

  public static final int xmd_layout_dialog_list = 0x7f0d027e;

  public static final int xmd_layout_dialog_list_check = 0x7f0d027f;

  /**
   * The three progress dialog layouts at 0x280 to 0x282 form a chain, each name extending the one
   * before, as do the three stub progress layouts at 0x28a to 0x28c.
   */
  public static final int xmd_layout_dialog_progress = 0x7f0d0280;

  public static final int xmd_layout_dialog_progress_indeterminate = 0x7f0d0281;

  public static final int xmd_layout_dialog_progress_indeterminate_horizontal = 0x7f0d0282;

  public static final int xmd_layout_listitem = 0x7f0d0283;

  public static final int xmd_layout_listitem_multi_choice = 0x7f0d0284;

  public static final int xmd_layout_listitem_single_choice = 0x7f0d0285;

  public static final int xmd_layout_preference_custom = 0x7f0d0286;

  public static final int xmd_layout_simplelist_item = 0x7f0d0287;

  public static final int xmd_layout_stub_action_buttons = 0x7f0d0288;

  public static final int xmd_layout_stub_inputpref = 0x7f0d0289;

  public static final int xmd_layout_stub_progress = 0x7f0d028a;

  public static final int xmd_layout_stub_progress_indeterminate = 0x7f0d028b;

  public static final int xmd_layout_stub_progress_indeterminate_horizontal = 0x7f0d028c;

  public static final int xmd_layout_stub_title_frame = 0x7f0d028d;

  public static final int xmd_layout_stub_title_frame_less_padding = 0x7f0d028e;

  /**
   * xui_ block of 42 fields, 0x7f0d028f through 0x7f0d02b8, the last block in the class.
   */
  public static final int xui_activity_guide = 0x7f0d028f;

  public static final int xui_adapter_default_flow_tag_item = 0x7f0d0290;

  public static final int xui_adapter_listview_simple_item = 0x7f0d0291;

  public static final int xui_adapter_simple_guide = 0x7f0d0292;

  public static final int xui_adapter_simple_image = 0x7f0d0293;

  public static final int xui_adapter_simple_text = 0x7f0d0294;

  public static final int xui_bottom_sheet_grid = 0x7f0d0295;

  public static final int xui_bottom_sheet_grid_item = 0x7f0d0296;

  public static final int xui_bottom_sheet_grid_item_subscript = 0x7f0d0297;

  public static final int xui_bottom_sheet_list = 0x7f0d0298;

  public static final int xui_bottom_sheet_list_item = 0x7f0d0299;

  public static final int xui_bottom_sheet_list_item_mark = 0x7f0d029a;

  public static final int xui_dialog_loading = 0x7f0d029b;

  public static final int xui_dialog_loading_mini = 0x7f0d029c;

  public static final int xui_include_picker_view_bottom = 0x7f0d029d;

  public static final int xui_include_picker_view_topbar = 0x7f0d029e;

  public static final int xui_include_titlebar = 0x7f0d029f;

  public static final int xui_layout_common_list_item = 0x7f0d02a0;

  public static final int xui_layout_common_list_item_tip_new = 0x7f0d02a1;

  public static final int xui_layout_cookie = 0x7f0d02a2;

  public static final int xui_layout_crop_image_view = 0x7f0d02a3;

  public static final int xui_layout_edit_spinner = 0x7f0d02a4;

  public static final int xui_layout_expand_child_item = 0x7f0d02a5;

  public static final int xui_layout_expand_group_item = 0x7f0d02a6;

  public static final int xui_layout_group_list_section = 0x7f0d02a7;

  public static final int xui_layout_loading_view = 0x7f0d02a8;

  public static final int xui_layout_multiline_edittext = 0x7f0d02a9;

  public static final int xui_layout_photo_editor_image = 0x7f0d02aa;

  public static final int xui_layout_photo_editor_text = 0x7f0d02ab;

  public static final int xui_layout_picker_view_base = 0x7f0d02ac;

  public static final int xui_layout_picker_view_options = 0x7f0d02ad;

  public static final int xui_layout_picker_view_options_dialog = 0x7f0d02ae;

  public static final int xui_layout_picker_view_time = 0x7f0d02af;

  public static final int xui_layout_picker_view_time_dialog = 0x7f0d02b0;

  public static final int xui_layout_popup = 0x7f0d02b1;

  public static final int xui_layout_search_view = 0x7f0d02b2;

  public static final int xui_layout_search_view_suggest_item = 0x7f0d02b3;

  public static final int xui_layout_spinner_drop_down_item = 0x7f0d02b4;

  public static final int xui_layout_spinner_selected_item = 0x7f0d02b5;

  public static final int xui_layout_stateful_template = 0x7f0d02b6;

  public static final int xui_layout_verify_code = 0x7f0d02b7;

  /**
   * Highest value, 0x7f0d02b8: 0x2b8 is 696, so the fields from 0 to 696 number 697, one per
   * declared field and with no value skipped.
   */
  public static final int xui_layout_xtoast = 0x7f0d02b8;

  /**
   * Private and empty, so no code outside the class can create an instance; everything in it is
   * reached through the static fields.
   */
  private R$layout() {
  }
}
