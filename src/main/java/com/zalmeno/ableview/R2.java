/*
 * Maps Android resource names to fixed int resource IDs, grouped by kind into nested classes for
 * strings, view IDs, drawables, colors, dimensions, theme attributes and arrays. Each value
 * follows the platform's 0xPPTTEEEE layout: a package byte, a type byte and a 16-bit entry index.
 * All constants of one nested class share their top two bytes and differ only in the entry, which
 * climbs by one from field to field. Every field is a static final int with a literal initializer,
 * so callers inline it at compile time, and a value only finds the intended resource while it
 * agrees with the resource table packaged with the app.
 */
package com.zalmeno.ableview;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;

/**
 * Holds no fields of its own; a value is reached through its kind, as R2.string.app_name or
 * R2.color.app_blue, so one name can appear under two kinds without clashing. R2.id.title is
 * 2131493472, or 0x7F0C0260, while R2.attr.title is 2130969096, or 0x7F040208. The kinds use
 * distinct type bytes (0x03, 0x04, 0x06, 0x08, 0x09, 0x0c and 0x15), so no two constants anywhere
 * here share a number. Every field is a constant expression, so it may serve as a switch case
 * label or an annotation argument. Because the number is copied into callers' class files,
 * changing one here only takes effect in callers once they are recompiled.
 */
public final class R2 {


    public static final class string {
        /**
         * Worked decode: 0x7f150001 splits into package byte 0x7f, type byte 0x15 and entry
         * 0x0001. The decimal form of the same number is 2132082689, which is 2130706432
         * (0x7F000000) plus 1376256 (0x150000) plus 1. Register takes the first entry because 'R'
         * (0x52) sorts before 'a' (0x61), ahead of abc_action_bar_home_description at 0x0002.
         */
        @StringRes public static final int Register=0x7f150001;
        @StringRes public static final int abc_action_bar_home_description=0x7f150002;
        @StringRes public static final int abc_action_bar_home_description_format=0x7f150003;
        @StringRes public static final int abc_action_bar_home_subtitle_description_format=0x7f150004;
        @StringRes public static final int abc_action_bar_up_description=0x7f150005;
        @StringRes public static final int abc_action_menu_overflow_description=0x7f150006;
        @StringRes public static final int abc_action_mode_done=0x7f150007;
        @StringRes public static final int abc_activity_chooser_view_see_all=0x7f150008;
        @StringRes public static final int abc_activitychooserview_choose_application=0x7f150009;
        @StringRes public static final int abc_capital_off=0x7f15000a;
        @StringRes public static final int abc_capital_on=0x7f15000b;
        @StringRes public static final int abc_font_family_body_1_material=0x7f15000c;
        @StringRes public static final int abc_font_family_body_2_material=0x7f15000d;
        @StringRes public static final int abc_font_family_button_material=0x7f15000e;
        @StringRes public static final int abc_font_family_caption_material=0x7f15000f;
        @StringRes public static final int abc_font_family_display_1_material=0x7f150010;
        @StringRes public static final int abc_font_family_display_2_material=0x7f150011;
        @StringRes public static final int abc_font_family_display_3_material=0x7f150012;
        @StringRes public static final int abc_font_family_display_4_material=0x7f150013;
        @StringRes public static final int abc_font_family_headline_material=0x7f150014;
        @StringRes public static final int abc_font_family_menu_material=0x7f150015;
        @StringRes public static final int abc_font_family_subhead_material=0x7f150016;
        @StringRes public static final int abc_font_family_title_material=0x7f150017;
        /**
         * The abc_ run ends at abc_toolbar_collapse_description (0x0020), and the next field,
         * account_not_approved, takes entry 0x0021. The names "abc_t…" and "acc…" differ at the
         * second character, where 'b' (0x62) sorts before 'c' (0x63).
         */
        @StringRes public static final int abc_search_hint=0x7f150018;
        @StringRes public static final int abc_searchview_description_clear=0x7f150019;
        @StringRes public static final int abc_searchview_description_query=0x7f15001a;
        @StringRes public static final int abc_searchview_description_search=0x7f15001b;
        @StringRes public static final int abc_searchview_description_submit=0x7f15001c;
        @StringRes public static final int abc_searchview_description_voice=0x7f15001d;
        @StringRes public static final int abc_shareactionprovider_share_with=0x7f15001e;
        @StringRes public static final int abc_shareactionprovider_share_with_application=0x7f15001f;
        @StringRes public static final int abc_toolbar_collapse_description=0x7f150020;
        @StringRes public static final int account_not_approved=0x7f150021;
        @StringRes public static final int action_restricred_phones=0x7f150022;
        @StringRes public static final int action_sign_in=0x7f150023;
        @StringRes public static final int action_sign_in_short=0x7f150024;
        @StringRes public static final int address=0x7f150025;
        @StringRes public static final int all=0x7f150026;
        @StringRes public static final int answer_all_questions=0x7f150027;
        @StringRes public static final int app_name=0x7f150028;
        @StringRes public static final int appbar_scrolling_view_behavior=0x7f150029;
        @StringRes public static final int apply=0x7f15002a;
        @StringRes public static final int audio_download_dialog_message=0x7f15002b;
        @StringRes public static final int audio_download_dialog_title=0x7f15002c;
        @StringRes public static final int audio_play_failed=0x7f15002d;
        @StringRes public static final int bottom_sheet_behavior=0x7f15002e;
        @StringRes public static final int cancel=0x7f15002f;
        @StringRes public static final int cant_open_file=0x7f150030;
        @StringRes public static final int cast_ad_label=0x7f150031;
        @StringRes public static final int cast_casting_to_device=0x7f150032;
        @StringRes public static final int cast_closed_captions=0x7f150033;
        @StringRes public static final int cast_closed_captions_unavailable=0x7f150034;
        @StringRes public static final int cast_connecting_to_device=0x7f150035;
        @StringRes public static final int cast_disconnect=0x7f150036;
        @StringRes public static final int cast_expanded_controller_ad_image_description=0x7f150037;
        @StringRes public static final int cast_expanded_controller_ad_in_progress=0x7f150038;
        @StringRes public static final int cast_expanded_controller_background_image=0x7f150039;
        @StringRes public static final int cast_expanded_controller_live_stream_indicator=0x7f15003a;
        @StringRes public static final int cast_expanded_controller_loading=0x7f15003b;
        @StringRes public static final int cast_expanded_controller_skip_ad_label=0x7f15003c;
        /**
         * cast_forward (0x003D) comes before cast_forward_10 (0x003E) and cast_forward_30
         * (0x003F). When one name is a prefix of another, the shorter name sorts first, and the
         * digits after it then sort by character: '1' before '3'.
         */
        @StringRes public static final int cast_forward=0x7f15003d;
        @StringRes public static final int cast_forward_10=0x7f15003e;
        @StringRes public static final int cast_forward_30=0x7f15003f;
        @StringRes public static final int cast_intro_overlay_button_text=0x7f150040;
        @StringRes public static final int cast_invalid_stream_duration_text=0x7f150041;
        @StringRes public static final int cast_invalid_stream_position_text=0x7f150042;
        @StringRes public static final int cast_mute=0x7f150043;
        @StringRes public static final int cast_notification_connected_message=0x7f150044;
        @StringRes public static final int cast_notification_connecting_message=0x7f150045;
        @StringRes public static final int cast_notification_disconnect=0x7f150046;
        @StringRes public static final int cast_pause=0x7f150047;
        @StringRes public static final int cast_play=0x7f150048;
        @StringRes public static final int cast_rewind=0x7f150049;
        @StringRes public static final int cast_rewind_10=0x7f15004a;
        @StringRes public static final int cast_rewind_30=0x7f15004b;
        @StringRes public static final int cast_seek_bar=0x7f15004c;
        @StringRes public static final int cast_skip_next=0x7f15004d;
        @StringRes public static final int cast_skip_prev=0x7f15004e;
        @StringRes public static final int cast_stop=0x7f15004f;
        @StringRes public static final int cast_stop_live_stream=0x7f150050;
        @StringRes public static final int cast_tracks_chooser_dialog_audio=0x7f150051;
        @StringRes public static final int cast_tracks_chooser_dialog_cancel=0x7f150052;
        @StringRes public static final int cast_tracks_chooser_dialog_closed_captions=0x7f150053;
        @StringRes public static final int cast_tracks_chooser_dialog_default_track_name=0x7f150054;
        @StringRes public static final int cast_tracks_chooser_dialog_none=0x7f150055;
        @StringRes public static final int cast_tracks_chooser_dialog_ok=0x7f150056;
        @StringRes public static final int cast_tracks_chooser_dialog_subtitles=0x7f150057;
        @StringRes public static final int cast_unmute=0x7f150058;
        @StringRes public static final int change_font=0x7f150059;
        @StringRes public static final int change_group=0x7f15005a;
        @StringRes public static final int change_organisation=0x7f15005b;
        @StringRes public static final int character_counter_pattern=0x7f15005c;
        @StringRes public static final int check_internet=0x7f15005d;
        @StringRes public static final int check_user_or_password=0x7f15005e;
        @StringRes public static final int check_your_answers=0x7f15005f;
        @StringRes public static final int close=0x7f150060;
        /**
         * com_crashlytics_android_build_id (0x0061) sorts ahead of
         * common_google_play_services_enable_button (0x0062). At the fourth character, '_' (0x5F)
         * sorts before 'm' (0x6D).
         */
        @StringRes public static final int com_crashlytics_android_build_id=0x7f150061;
        @StringRes public static final int common_google_play_services_enable_button=0x7f150062;
        @StringRes public static final int common_google_play_services_enable_text=0x7f150063;
        @StringRes public static final int common_google_play_services_enable_title=0x7f150064;
        @StringRes public static final int common_google_play_services_install_button=0x7f150065;
        @StringRes public static final int common_google_play_services_install_text=0x7f150066;
        @StringRes public static final int common_google_play_services_install_title=0x7f150067;
        @StringRes public static final int common_google_play_services_notification_ticker=0x7f150068;
        @StringRes public static final int common_google_play_services_unknown_issue=0x7f150069;
        @StringRes public static final int common_google_play_services_unsupported_text=0x7f15006a;
        @StringRes public static final int common_google_play_services_update_button=0x7f15006b;
        @StringRes public static final int common_google_play_services_update_text=0x7f15006c;
        @StringRes public static final int common_google_play_services_update_title=0x7f15006d;
        @StringRes public static final int common_google_play_services_updating_text=0x7f15006e;
        @StringRes public static final int common_google_play_services_wear_update_text=0x7f15006f;
        @StringRes public static final int common_open_on_phone=0x7f150070;
        @StringRes public static final int common_signin_button_text=0x7f150071;
        @StringRes public static final int common_signin_button_text_long=0x7f150072;
        /**
         * confidence__test_header_text carries a doubled underscore and comes before
         * confidence_test. At the twelfth character, '_' (0x5F) sorts before 't' (0x74), so the
         * doubled-underscore name takes entry 0x0073 and confidence_test takes 0x0074. Any code
         * that refers to this constant must use the name exactly as written.
         */
        @StringRes public static final int confidence__test_header_text=0x7f150073;
        @StringRes public static final int confidence_test=0x7f150074;
        @StringRes public static final int confidence_test_header=0x7f150075;
        @StringRes public static final int confidence_test_icon_name=0x7f150076;
        @StringRes public static final int confirm_password_empty=0x7f150077;
        @StringRes public static final int confirm_role_message=0x7f150078;
        @StringRes public static final int confirm_role_title=0x7f150079;
        @StringRes public static final int course_icon=0x7f15007a;
        @StringRes public static final int create_account=0x7f15007b;
        /**
         * The four define_ names with upper-case letters after the prefix take entries 0x007C
         * through 0x007E, and define_crossfader follows at 0x007F. That places
         * define_AndroidIconics, define_FontAwesome and define_GoogleMaterialDesignIcons ahead of
         * it, because 'A', 'F' and 'G' (0x41 to 0x47) sort before 'c' (0x63).
         */
        @StringRes public static final int define_AndroidIconics=0x7f15007c;
        @StringRes public static final int define_FontAwesome=0x7f15007d;
        @StringRes public static final int define_GoogleMaterialDesignIcons=0x7f15007e;
        @StringRes public static final int define_crossfader=0x7f15007f;
        @StringRes public static final int define_fastadapter=0x7f150080;
        @StringRes public static final int define_font_GoogleMaterial=0x7f150081;
        @StringRes public static final int define_font_fontawesome=0x7f150082;
        @StringRes public static final int define_materialdrawer=0x7f150083;
        @StringRes public static final int define_materialize=0x7f150084;
        @StringRes public static final int department=0x7f150085;
        @StringRes public static final int digital_test=0x7f150086;
        @StringRes public static final int digital_test_header=0x7f150087;
        @StringRes public static final int digital_test_header_text=0x7f150088;
        @StringRes public static final int digital_test_icon=0x7f150089;
        @StringRes public static final int download_certificate=0x7f15008a;
        @StringRes public static final int downloading_audio_files=0x7f15008b;
        @StringRes public static final int dummy_button=0x7f15008c;
        @StringRes public static final int dummy_content=0x7f15008d;
        @StringRes public static final int email=0x7f15008e;
        @StringRes public static final int email_empty=0x7f15008f;
        @StringRes public static final int email_request_text=0x7f150090;
        @StringRes public static final int enter_email_address=0x7f150091;
        @StringRes public static final int enter_password_warning=0x7f150092;
        @StringRes public static final int enter_user_name_warning=0x7f150093;
        @StringRes public static final int enter_your_email=0x7f150094;
        @StringRes public static final int enter_your_name=0x7f150095;
        @StringRes public static final int error_field_required=0x7f150096;
        @StringRes public static final int error_incorrect_password=0x7f150097;
        @StringRes public static final int error_invalid_email=0x7f150098;
        @StringRes public static final int error_invalid_password=0x7f150099;
        @StringRes public static final int error_logging_in=0x7f15009a;
        @StringRes public static final int excellent=0x7f15009b;
        @StringRes public static final int failed_to_get_news=0x7f15009c;
        @StringRes public static final int failed_to_open=0x7f15009d;
        /**
         * false_string sits at 0x009E, directly before the faw_ run. "fal" sorts before "faw"
         * because 'l' (0x6C) comes before 'w' (0x77).
         */
        @StringRes public static final int false_string=0x7f15009e;
        /**
         * faw_500px opens the faw_ run at 0x009F because the digit '5' (0x35) sorts before every
         * letter. faw_address_book follows at 0x00A0.
         */
        @StringRes public static final int faw_500px=0x7f15009f;
        @StringRes public static final int faw_address_book=0x7f1500a0;
        @StringRes public static final int faw_address_book_o=0x7f1500a1;
        @StringRes public static final int faw_address_card=0x7f1500a2;
        @StringRes public static final int faw_address_card_o=0x7f1500a3;
        @StringRes public static final int faw_adjust=0x7f1500a4;
        @StringRes public static final int faw_adn=0x7f1500a5;
        @StringRes public static final int faw_align_center=0x7f1500a6;
        @StringRes public static final int faw_align_justify=0x7f1500a7;
        @StringRes public static final int faw_align_left=0x7f1500a8;
        @StringRes public static final int faw_align_right=0x7f1500a9;
        @StringRes public static final int faw_amazon=0x7f1500aa;
        @StringRes public static final int faw_ambulance=0x7f1500ab;
        @StringRes public static final int faw_american_sign_language_interpreting=0x7f1500ac;
        @StringRes public static final int faw_anchor=0x7f1500ad;
        @StringRes public static final int faw_android=0x7f1500ae;
        @StringRes public static final int faw_angellist=0x7f1500af;
        @StringRes public static final int faw_angle_double_down=0x7f1500b0;
        @StringRes public static final int faw_angle_double_left=0x7f1500b1;
        @StringRes public static final int faw_angle_double_right=0x7f1500b2;
        @StringRes public static final int faw_angle_double_up=0x7f1500b3;
        @StringRes public static final int faw_angle_down=0x7f1500b4;
        @StringRes public static final int faw_angle_left=0x7f1500b5;
        @StringRes public static final int faw_angle_right=0x7f1500b6;
        @StringRes public static final int faw_angle_up=0x7f1500b7;
        @StringRes public static final int faw_apple=0x7f1500b8;
        @StringRes public static final int faw_archive=0x7f1500b9;
        @StringRes public static final int faw_area_chart=0x7f1500ba;
        @StringRes public static final int faw_arrow_circle_down=0x7f1500bb;
        @StringRes public static final int faw_arrow_circle_left=0x7f1500bc;
        @StringRes public static final int faw_arrow_circle_o_down=0x7f1500bd;
        @StringRes public static final int faw_arrow_circle_o_left=0x7f1500be;
        @StringRes public static final int faw_arrow_circle_o_right=0x7f1500bf;
        @StringRes public static final int faw_arrow_circle_o_up=0x7f1500c0;
        @StringRes public static final int faw_arrow_circle_right=0x7f1500c1;
        @StringRes public static final int faw_arrow_circle_up=0x7f1500c2;
        @StringRes public static final int faw_arrow_down=0x7f1500c3;
        @StringRes public static final int faw_arrow_left=0x7f1500c4;
        @StringRes public static final int faw_arrow_right=0x7f1500c5;
        @StringRes public static final int faw_arrow_up=0x7f1500c6;
        @StringRes public static final int faw_arrows=0x7f1500c7;
        @StringRes public static final int faw_arrows_alt=0x7f1500c8;
        @StringRes public static final int faw_arrows_h=0x7f1500c9;
        @StringRes public static final int faw_arrows_v=0x7f1500ca;
        @StringRes public static final int faw_assistive_listening_systems=0x7f1500cb;
        @StringRes public static final int faw_asterisk=0x7f1500cc;
        @StringRes public static final int faw_at=0x7f1500cd;
        @StringRes public static final int faw_audio_description=0x7f1500ce;
        @StringRes public static final int faw_backward=0x7f1500cf;
        @StringRes public static final int faw_balance_scale=0x7f1500d0;
        @StringRes public static final int faw_ban=0x7f1500d1;
        @StringRes public static final int faw_bandcamp=0x7f1500d2;
        @StringRes public static final int faw_bar_chart=0x7f1500d3;
        @StringRes public static final int faw_barcode=0x7f1500d4;
        @StringRes public static final int faw_bars=0x7f1500d5;
        @StringRes public static final int faw_bath=0x7f1500d6;
        @StringRes public static final int faw_battery_empty=0x7f1500d7;
        @StringRes public static final int faw_battery_full=0x7f1500d8;
        @StringRes public static final int faw_battery_half=0x7f1500d9;
        @StringRes public static final int faw_battery_quarter=0x7f1500da;
        @StringRes public static final int faw_battery_three_quarters=0x7f1500db;
        @StringRes public static final int faw_bed=0x7f1500dc;
        @StringRes public static final int faw_beer=0x7f1500dd;
        @StringRes public static final int faw_behance=0x7f1500de;
        @StringRes public static final int faw_behance_square=0x7f1500df;
        @StringRes public static final int faw_bell=0x7f1500e0;
        @StringRes public static final int faw_bell_o=0x7f1500e1;
        @StringRes public static final int faw_bell_slash=0x7f1500e2;
        @StringRes public static final int faw_bell_slash_o=0x7f1500e3;
        @StringRes public static final int faw_bicycle=0x7f1500e4;
        @StringRes public static final int faw_binoculars=0x7f1500e5;
        @StringRes public static final int faw_birthday_cake=0x7f1500e6;
        @StringRes public static final int faw_bitbucket=0x7f1500e7;
        @StringRes public static final int faw_bitbucket_square=0x7f1500e8;
        @StringRes public static final int faw_black_tie=0x7f1500e9;
        @StringRes public static final int faw_blind=0x7f1500ea;
        @StringRes public static final int faw_bluetooth=0x7f1500eb;
        @StringRes public static final int faw_bluetooth_b=0x7f1500ec;
        @StringRes public static final int faw_bold=0x7f1500ed;
        @StringRes public static final int faw_bolt=0x7f1500ee;
        @StringRes public static final int faw_bomb=0x7f1500ef;
        @StringRes public static final int faw_book=0x7f1500f0;
        @StringRes public static final int faw_bookmark=0x7f1500f1;
        @StringRes public static final int faw_bookmark_o=0x7f1500f2;
        @StringRes public static final int faw_braille=0x7f1500f3;
        @StringRes public static final int faw_briefcase=0x7f1500f4;
        @StringRes public static final int faw_btc=0x7f1500f5;
        @StringRes public static final int faw_bug=0x7f1500f6;
        @StringRes public static final int faw_building=0x7f1500f7;
        @StringRes public static final int faw_building_o=0x7f1500f8;
        @StringRes public static final int faw_bullhorn=0x7f1500f9;
        @StringRes public static final int faw_bullseye=0x7f1500fa;
        @StringRes public static final int faw_bus=0x7f1500fb;
        @StringRes public static final int faw_buysellads=0x7f1500fc;
        @StringRes public static final int faw_calculator=0x7f1500fd;
        /**
         * The entry carries into a third hex digit here. faw_calendar is 0x7f1500fe,
         * faw_calendar_check_o is 0x7f1500ff, and faw_calendar_minus_o is 0x7f150100. The type
         * byte 0x15 is untouched because the entry field is 16 bits wide.
         */
        @StringRes public static final int faw_calendar=0x7f1500fe;
        @StringRes public static final int faw_calendar_check_o=0x7f1500ff;
        @StringRes public static final int faw_calendar_minus_o=0x7f150100;
        @StringRes public static final int faw_calendar_o=0x7f150101;
        @StringRes public static final int faw_calendar_plus_o=0x7f150102;
        @StringRes public static final int faw_calendar_times_o=0x7f150103;
        @StringRes public static final int faw_camera=0x7f150104;
        @StringRes public static final int faw_camera_retro=0x7f150105;
        @StringRes public static final int faw_car=0x7f150106;
        @StringRes public static final int faw_caret_down=0x7f150107;
        @StringRes public static final int faw_caret_left=0x7f150108;
        @StringRes public static final int faw_caret_right=0x7f150109;
        @StringRes public static final int faw_caret_square_o_down=0x7f15010a;
        @StringRes public static final int faw_caret_square_o_left=0x7f15010b;
        @StringRes public static final int faw_caret_square_o_right=0x7f15010c;
        @StringRes public static final int faw_caret_square_o_up=0x7f15010d;
        @StringRes public static final int faw_caret_up=0x7f15010e;
        @StringRes public static final int faw_cart_arrow_down=0x7f15010f;
        @StringRes public static final int faw_cart_plus=0x7f150110;
        @StringRes public static final int faw_cc=0x7f150111;
        @StringRes public static final int faw_cc_amex=0x7f150112;
        @StringRes public static final int faw_cc_diners_club=0x7f150113;
        @StringRes public static final int faw_cc_discover=0x7f150114;
        @StringRes public static final int faw_cc_jcb=0x7f150115;
        @StringRes public static final int faw_cc_mastercard=0x7f150116;
        @StringRes public static final int faw_cc_paypal=0x7f150117;
        @StringRes public static final int faw_cc_stripe=0x7f150118;
        @StringRes public static final int faw_cc_visa=0x7f150119;
        @StringRes public static final int faw_certificate=0x7f15011a;
        @StringRes public static final int faw_chain_broken=0x7f15011b;
        @StringRes public static final int faw_check=0x7f15011c;
        @StringRes public static final int faw_check_circle=0x7f15011d;
        @StringRes public static final int faw_check_circle_o=0x7f15011e;
        @StringRes public static final int faw_check_square=0x7f15011f;
        @StringRes public static final int faw_check_square_o=0x7f150120;
        @StringRes public static final int faw_chevron_circle_down=0x7f150121;
        @StringRes public static final int faw_chevron_circle_left=0x7f150122;
        @StringRes public static final int faw_chevron_circle_right=0x7f150123;
        @StringRes public static final int faw_chevron_circle_up=0x7f150124;
        @StringRes public static final int faw_chevron_down=0x7f150125;
        @StringRes public static final int faw_chevron_left=0x7f150126;
        @StringRes public static final int faw_chevron_right=0x7f150127;
        @StringRes public static final int faw_chevron_up=0x7f150128;
        @StringRes public static final int faw_child=0x7f150129;
        @StringRes public static final int faw_chrome=0x7f15012a;
        @StringRes public static final int faw_circle=0x7f15012b;
        @StringRes public static final int faw_circle_o=0x7f15012c;
        @StringRes public static final int faw_circle_o_notch=0x7f15012d;
        @StringRes public static final int faw_circle_thin=0x7f15012e;
        @StringRes public static final int faw_clipboard=0x7f15012f;
        @StringRes public static final int faw_clock_o=0x7f150130;
        @StringRes public static final int faw_clone=0x7f150131;
        @StringRes public static final int faw_cloud=0x7f150132;
        @StringRes public static final int faw_cloud_download=0x7f150133;
        @StringRes public static final int faw_cloud_upload=0x7f150134;
        @StringRes public static final int faw_code=0x7f150135;
        @StringRes public static final int faw_code_fork=0x7f150136;
        @StringRes public static final int faw_codepen=0x7f150137;
        @StringRes public static final int faw_codiepie=0x7f150138;
        @StringRes public static final int faw_coffee=0x7f150139;
        @StringRes public static final int faw_cog=0x7f15013a;
        @StringRes public static final int faw_cogs=0x7f15013b;
        @StringRes public static final int faw_columns=0x7f15013c;
        @StringRes public static final int faw_comment=0x7f15013d;
        @StringRes public static final int faw_comment_o=0x7f15013e;
        /**
         * Last string constant, faw_commenting at entry 0x013F, which is 319 in decimal and
         * matches the 319 fields from 0x0001 onward.
         */
        @StringRes public static final int faw_commenting=0x7f15013f;

    }



    public static final class id
    {

        /**
         * R2.attr also has a tabMode, holding 2130969065 (0x7F0401E9). A caller must pick the kind
         * that matches the lookup it performs, because the two numbers are unrelated.
         */
        @android.support.annotation.IdRes
        public static final int tabMode = 2131493454;

        /**
         * tab_host (0x024F) follows tabMode (0x024E) because 'M' (0x4D) sorts before '_' (0x5F).
         */
        @android.support.annotation.IdRes
        public static final int tab_host = 2131493455;

        @android.support.annotation.IdRes
        public static final int terrain = 2131493456;

        @android.support.annotation.IdRes
        public static final int test = 2131493457;

        /**
         * text (0x0252), text1 (0x0253) and text2 (0x0254) keep the rule that a name sorts before
         * any longer name it prefixes. textSpacerNoButtons follows at 0x0255 because the digits
         * '1' and '2' (0x31 and 0x32) sort before 'S' (0x53).
         */
        @android.support.annotation.IdRes
        public static final int text = 2131493458;

        @android.support.annotation.IdRes
        public static final int text1 = 2131493459;

        @android.support.annotation.IdRes
        public static final int text2 = 2131493460;

        @android.support.annotation.IdRes
        public static final int textSpacerNoButtons = 2131493461;

        @android.support.annotation.IdRes
        public static final int textSpacerNoTitle = 2131493462;

        @android.support.annotation.IdRes
        public static final int textTitle = 2131493463;

        @android.support.annotation.IdRes
        public static final int textView = 2131493464;

        /**
         * textViewbox takes entry 0x0259. Counting from tabMode at 0x024E, it is the twelfth
         * field: 0x024E plus 11 gives 0x0259, and 2131493454 plus 11 gives 2131493465.
         */
        @android.support.annotation.IdRes
        public static final int textViewbox = 2131493465;

        /**
         * text_input_password_toggle (0x025A) follows textViewbox because 'V' (0x56) sorts before
         * '_' (0x5F). In turn, textinput_counter (0x025C) comes after text_list_view (0x025B)
         * because '_' sorts before 'i' (0x69).
         */
        @android.support.annotation.IdRes
        public static final int text_input_password_toggle = 2131493466;

        @android.support.annotation.IdRes
        public static final int text_list_view = 2131493467;

        @android.support.annotation.IdRes
        public static final int textinput_counter = 2131493468;

        @android.support.annotation.IdRes
        public static final int textinput_error = 2131493469;

        @android.support.annotation.IdRes
        public static final int thing_proto = 2131493470;

        @android.support.annotation.IdRes
        public static final int time = 2131493471;

        /**
         * title takes entry 0x0260, the decimal 2131493472. The same name under R2.attr is
         * 0x7F040208, so the class qualifier decides which number a caller gets.
         */
        @android.support.annotation.IdRes
        public static final int title = 2131493472;

        @android.support.annotation.IdRes
        public static final int titleDividerNoCustom = 2131493473;

        @android.support.annotation.IdRes
        public static final int title_template = 2131493474;

        @android.support.annotation.IdRes
        public static final int title_view = 2131493475;

        @android.support.annotation.IdRes
        public static final int titlemap = 2131493476;

        @android.support.annotation.IdRes
        public static final int toolbar = 2131493477;

        @android.support.annotation.IdRes
        public static final int toolbar_layout = 2131493478;

        @android.support.annotation.IdRes
        public static final int top = 2131493479;

        @android.support.annotation.IdRes
        public static final int topPanel = 2131493480;

        @android.support.annotation.IdRes
        public static final int touch_outside = 2131493481;

        @android.support.annotation.IdRes
        public static final int transition_current_scene = 2131493482;

        @android.support.annotation.IdRes
        public static final int transition_layout_save = 2131493483;

        @android.support.annotation.IdRes
        public static final int transition_position = 2131493484;

        @android.support.annotation.IdRes
        public static final int transition_scene_layoutid_cache = 2131493485;

        @android.support.annotation.IdRes
        public static final int transition_transform = 2131493486;

        @android.support.annotation.IdRes
        public static final int uniform = 2131493487;

        @android.support.annotation.IdRes
        public static final int up = 2131493488;

        @android.support.annotation.IdRes
        public static final int url = 2131493489;

        @android.support.annotation.IdRes
        public static final int useLogo = 2131493490;

        @android.support.annotation.IdRes
        public static final int view_offset_helper = 2131493491;

        @android.support.annotation.IdRes
        public static final int visible = 2131493492;

        @android.support.annotation.IdRes
        public static final int weak = 2131493493;

        @android.support.annotation.IdRes
        public static final int wide = 2131493494;

        @android.support.annotation.IdRes
        public static final int withText = 2131493495;

        @android.support.annotation.IdRes
        public static final int wrap = 2131493496;

        /**
         * Last view ID, wrap_content, at 2131493497, or 0x7F0C0279. That is 43 entries past
         * tabMode, giving 44 constants in all.
         */
        @android.support.annotation.IdRes
        public static final int wrap_content = 2131493497;
    }

    public static final class drawable
    {

        /**
         * Worked decode: 2131296257 minus 2130706432 (0x7F000000) leaves 589825, which is
         * 0x090001. That gives type byte 0x09 and entry 0x0001.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;

        @android.support.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296258;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 2131296259;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_material = 2131296260;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_colored_material = 2131296263;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296264;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_material = 2131296265;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296268;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296269;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296270;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296271;

        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296272;

        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_material = 2131296273;

        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296274;

        @android.support.annotation.DrawableRes
        public static final int abc_control_background_material = 2131296275;

        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background = 2131296276;

        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background_dark = 2131296277;

        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background_light = 2131296278;

        @android.support.annotation.DrawableRes
        public static final int abc_edit_text_material = 2131296279;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_ab_back_material = 2131296280;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296281;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296282;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_clear_material = 2131296283;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2131296284;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296285;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296286;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2131296287;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296288;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296289;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296290;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296291;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296292;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296293;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296294;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_search_api_material = 2131296295;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 2131296296;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296297;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296298;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296299;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296300;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296301;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296302;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296303;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296304;

        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_dark = 2131296305;

        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_light = 2131296306;

        @android.support.annotation.DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296307;

        @android.support.annotation.DrawableRes
        public static final int abc_list_focused_holo = 2131296308;

        @android.support.annotation.DrawableRes
        public static final int abc_list_longpressed_holo = 2131296309;

        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296310;

        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296311;

        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296312;

        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296313;

        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296314;

        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296315;

        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296316;

        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_light = 2131296317;

        @android.support.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296318;

        @android.support.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296319;

        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_full_material = 2131296320;

        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296321;

        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_material = 2131296322;

        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 2131296323;

        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296324;

        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296325;

        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296326;

        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296327;

        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296328;

        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296329;

        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296330;

        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_track_material = 2131296331;

        @android.support.annotation.DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296332;

        @android.support.annotation.DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296333;

        @android.support.annotation.DrawableRes
        public static final int abc_switch_thumb_material = 2131296334;

        @android.support.annotation.DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296335;

        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_material = 2131296336;

        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296337;

        @android.support.annotation.DrawableRes
        public static final int abc_text_cursor_material = 2131296338;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_alpha = 2131296339;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296340;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296341;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_alpha = 2131296342;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296343;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296344;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_alpha = 2131296345;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296346;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296347;

        @android.support.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296348;

        @android.support.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296349;

        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296350;

        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296351;

        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_material = 2131296352;

        @android.support.annotation.DrawableRes
        public static final int abc_vector_test = 2131296353;

        /**
         * able_icons_circle_icon_confidence_test (0x0062) follows abc_vector_test (0x0061). "abc"
         * and "abl" first differ at the third character, where 'c' (0x63) sorts before 'l' (0x6C).
         * The decimal 2131296354 is 2131296256 plus 98, and 98 is 0x62.
         */
        @android.support.annotation.DrawableRes
        public static final int able_icons_circle_icon_confidence_test = 2131296354;

        @android.support.annotation.DrawableRes
        public static final int able_icons_circle_icon_info = 2131296355;

        @android.support.annotation.DrawableRes
        public static final int able_logo = 2131296356;

        @android.support.annotation.DrawableRes
        public static final int answer_ok = 2131296357;

        @android.support.annotation.DrawableRes
        public static final int answer_ok_off = 2131296358;

        @android.support.annotation.DrawableRes
        public static final int answer_wrong = 2131296359;

        @android.support.annotation.DrawableRes
        public static final int answer_wrong_off = 2131296360;

        @android.support.annotation.DrawableRes
        public static final int avd_hide_password = 2131296361;

        @android.support.annotation.DrawableRes
        public static final int avd_hide_password_1 = 2131296362;

        @android.support.annotation.DrawableRes
        public static final int avd_hide_password_2 = 2131296363;

        @android.support.annotation.DrawableRes
        public static final int avd_hide_password_3 = 2131296364;

        @android.support.annotation.DrawableRes
        public static final int avd_show_password = 2131296365;

        @android.support.annotation.DrawableRes
        public static final int avd_show_password_1 = 2131296366;

        @android.support.annotation.DrawableRes
        public static final int avd_show_password_2 = 2131296367;

        @android.support.annotation.DrawableRes
        public static final int avd_show_password_3 = 2131296368;

        @android.support.annotation.DrawableRes
        public static final int button_oval_background = 2131296369;

        @android.support.annotation.DrawableRes
        public static final int button_oval_white = 2131296370;

        @android.support.annotation.DrawableRes
        public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131296371;

        @android.support.annotation.DrawableRes
        public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131296372;

        @android.support.annotation.DrawableRes
        public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131296373;

        @android.support.annotation.DrawableRes
        public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131296374;

        @android.support.annotation.DrawableRes
        public static final int cast_album_art_placeholder = 2131296375;

        @android.support.annotation.DrawableRes
        public static final int cast_album_art_placeholder_large = 2131296376;

        @android.support.annotation.DrawableRes
        public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131296377;

        @android.support.annotation.DrawableRes
        public static final int cast_expanded_controller_bg_gradient_light = 2131296378;

        @android.support.annotation.DrawableRes
        public static final int cast_expanded_controller_seekbar_thumb = 2131296379;

        @android.support.annotation.DrawableRes
        public static final int cast_expanded_controller_seekbar_track = 2131296380;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_expanded_controller_closed_caption = 2131296381;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_expanded_controller_forward30 = 2131296382;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_expanded_controller_mute = 2131296383;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_expanded_controller_pause = 2131296384;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_expanded_controller_play = 2131296385;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_expanded_controller_rewind30 = 2131296386;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_expanded_controller_skip_next = 2131296387;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_expanded_controller_skip_previous = 2131296388;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_expanded_controller_stop = 2131296389;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_closed_caption = 2131296390;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_forward30 = 2131296391;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_mute = 2131296392;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_pause = 2131296393;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_pause_large = 2131296394;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_play = 2131296395;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_play_large = 2131296396;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_rewind30 = 2131296397;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_skip_next = 2131296398;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_skip_prev = 2131296399;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_stop = 2131296400;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_mini_controller_stop_large = 2131296401;

        /**
         * cast_ic_notification_0, _1 and _2 take entries 0x0092 to 0x0094 before
         * cast_ic_notification_connecting at 0x0095, because digits sort before lower-case
         * letters.
         */
        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_0 = 2131296402;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_1 = 2131296403;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_2 = 2131296404;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_connecting = 2131296405;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_disconnect = 2131296406;

        /**
         * cast_ic_notification_forward precedes forward10 and forward30 because it is their
         * prefix. The same pattern repeats for rewind, rewind10 and rewind30 a few fields later.
         */
        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_forward = 2131296407;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_forward10 = 2131296408;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_forward30 = 2131296409;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_on = 2131296410;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_pause = 2131296411;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_play = 2131296412;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_rewind = 2131296413;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_rewind10 = 2131296414;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_rewind30 = 2131296415;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_skip_next = 2131296416;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_skip_prev = 2131296417;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_small_icon = 2131296418;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_notification_stop_live_stream = 2131296419;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_stop_circle_filled_grey600 = 2131296420;

        @android.support.annotation.DrawableRes
        public static final int cast_ic_stop_circle_filled_white = 2131296421;

        @android.support.annotation.DrawableRes
        public static final int cast_mini_controller_gradient_light = 2131296422;

        @android.support.annotation.DrawableRes
        public static final int cast_mini_controller_progress_drawable = 2131296423;

        @android.support.annotation.DrawableRes
        public static final int cast_skip_ad_label_border = 2131296424;

        @android.support.annotation.DrawableRes
        public static final int circle = 2131296425;

        @android.support.annotation.DrawableRes
        public static final int circle_with_border = 2131296426;

        @android.support.annotation.DrawableRes
        public static final int common_full_open_on_phone = 2131296427;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark = 2131296428;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 2131296429;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 2131296430;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131296431;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_disabled = 2131296432;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light = 2131296433;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 2131296434;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 2131296435;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_normal_background = 2131296436;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark = 2131296437;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 2131296438;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 2131296439;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_normal_background = 2131296440;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_disabled = 2131296441;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light = 2131296442;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 2131296443;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 2131296444;

        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light_normal_background = 2131296445;

        @android.support.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 2131296446;

        @android.support.annotation.DrawableRes
        public static final int design_fab_background = 2131296447;

        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility = 2131296448;

        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility_off = 2131296449;

        @android.support.annotation.DrawableRes
        public static final int design_password_eye = 2131296450;

        @android.support.annotation.DrawableRes
        public static final int design_snackbar_background = 2131296451;

        /**
         * digital_certificate (0x00C4) precedes digital_certificate_test (0x00C5) by the prefix
         * rule. googleg_disabled_color_18 follows at 0x00C6.
         */
        @android.support.annotation.DrawableRes
        public static final int digital_certificate = 2131296452;

        @android.support.annotation.DrawableRes
        public static final int digital_certificate_test = 2131296453;

        @android.support.annotation.DrawableRes
        public static final int googleg_disabled_color_18 = 2131296454;

        @android.support.annotation.DrawableRes
        public static final int googleg_standard_color_18 = 2131296455;

        @android.support.annotation.DrawableRes
        public static final int ic_account_balance_black_24dp = 2131296456;

        @android.support.annotation.DrawableRes
        public static final int ic_arrow_back_white_24dp = 2131296457;

        @android.support.annotation.DrawableRes
        public static final int ic_backspace_black_24dp = 2131296458;

        @android.support.annotation.DrawableRes
        public static final int ic_dehaze_black_48dp = 2131296459;

        @android.support.annotation.DrawableRes
        public static final int ic_done = 2131296460;

        @android.support.annotation.DrawableRes
        public static final int ic_done_all_white = 2131296461;

        @android.support.annotation.DrawableRes
        public static final int ic_face_black_48dp = 2131296462;

        @android.support.annotation.DrawableRes
        public static final int ic_filter_list_black_24dp = 2131296463;

        @android.support.annotation.DrawableRes
        public static final int ic_font_download_black_24dp = 2131296464;

        @android.support.annotation.DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp = 2131296465;

        @android.support.annotation.DrawableRes
        public static final int ic_list_black_24dp = 2131296466;

        @android.support.annotation.DrawableRes
        public static final int ic_map_black_24dp = 2131296467;

        @android.support.annotation.DrawableRes
        public static final int ic_navigate_next_black_24dp = 2131296468;

        @android.support.annotation.DrawableRes
        public static final int ic_navigate_prev_black_24dp = 2131296469;

        @android.support.annotation.DrawableRes
        public static final int ic_pause_black_24dp = 2131296470;

        @android.support.annotation.DrawableRes
        public static final int ic_play_arrow_black_24dp = 2131296471;

        @android.support.annotation.DrawableRes
        public static final int ic_plusone_medium_off_client = 2131296472;

        @android.support.annotation.DrawableRes
        public static final int ic_plusone_small_off_client = 2131296473;

        /**
         * Last drawable, at 2131296474, or entry 0x00DA. That is 218 in decimal and matches the
         * field count from entry 0x0001.
         */
        @android.support.annotation.DrawableRes
        public static final int ic_plusone_standard_off_client = 2131296474;
    }



    public static final class color {
        /**
         * GreyBackground takes entry 0x0001: 2131099649 minus 2130706432 is 393217, which is
         * 0x060001. The upper-case names GreyBackground, GreyBackgroundDark and TextColorGrey fill
         * entries 1 to 3 ahead of every lower-case name, so
         * abc_background_cache_hint_selector_material_dark opens at entry 4.
         */
        @ColorRes
        public static final int GreyBackground = 2131099649;
        @ColorRes
        public static final int GreyBackgroundDark = 2131099650;
        @ColorRes
        public static final int TextColorGrey = 2131099651;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099653;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099654;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099655;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099656;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099657;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099658;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099659;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099660;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099661;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099662;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099663;
        @ColorRes
        public static final int abc_search_url_text = 2131099664;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099665;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099666;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099667;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099668;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099669;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099670;
        @ColorRes
        public static final int abc_tint_default = 2131099671;
        @ColorRes
        public static final int abc_tint_edittext = 2131099672;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099673;
        @ColorRes
        public static final int abc_tint_spinner = 2131099674;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131099675;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099676;
        /**
         * accent (0x001D) precedes accent_material_dark (0x001E) and accent_material_light
         * (0x001F) by the prefix rule. Inserting a field between them would shift every later
         * entry.
         */
        @ColorRes
        public static final int accent = 2131099677;
        @ColorRes
        public static final int accent_material_dark = 2131099678;
        @ColorRes
        public static final int accent_material_light = 2131099679;
        @ColorRes
        public static final int app_blue = 2131099680;
        @ColorRes
        public static final int app_green = 2131099681;
        @ColorRes
        public static final int app_marron = 2131099682;
        @ColorRes
        public static final int app_orange = 2131099683;
        @ColorRes
        public static final int app_red = 2131099684;
        @ColorRes
        public static final int background_floating_material_dark = 2131099685;
        @ColorRes
        public static final int background_floating_material_light = 2131099686;
        @ColorRes
        public static final int background_material_dark = 2131099687;
        @ColorRes
        public static final int background_material_light = 2131099688;
        @ColorRes
        public static final int black_overlay = 2131099689;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099690;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099691;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099692;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099693;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099694;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099695;
        @ColorRes
        public static final int button_click_grey = 2131099696;
        @ColorRes
        public static final int button_material_dark = 2131099697;
        @ColorRes
        public static final int button_material_light = 2131099698;
        @ColorRes
        public static final int cardview_dark_background = 2131099699;
        @ColorRes
        public static final int cardview_light_background = 2131099700;
        @ColorRes
        public static final int cardview_shadow_end_color = 2131099701;
        @ColorRes
        public static final int cardview_shadow_start_color = 2131099702;
        @ColorRes
        public static final int cast_expanded_controller_ad_container_white_stripe_color = 2131099703;
        @ColorRes
        public static final int cast_expanded_controller_ad_label_background_color = 2131099704;
        @ColorRes
        public static final int cast_expanded_controller_background_color = 2131099705;
        @ColorRes
        public static final int cast_expanded_controller_progress_text_color = 2131099706;
        @ColorRes
        public static final int cast_expanded_controller_seek_bar_progress_background_tint_color = 2131099707;
        @ColorRes
        public static final int cast_expanded_controller_text_color = 2131099708;
        @ColorRes
        public static final int cast_intro_overlay_background_color = 2131099709;
        @ColorRes
        public static final int cast_intro_overlay_button_background_color = 2131099710;
        @ColorRes
        public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color = 2131099711;
        @ColorRes
        public static final int cast_libraries_material_featurehighlight_text_body_color = 2131099712;
        @ColorRes
        public static final int cast_libraries_material_featurehighlight_text_header_color = 2131099713;
        @ColorRes
        public static final int colorAccent = 2131099714;
        @ColorRes
        public static final int colorPrimary = 2131099715;
        @ColorRes
        public static final int colorPrimaryDark = 2131099716;
        @ColorRes
        public static final int colorPrimaryLight = 2131099717;
        @ColorRes
        public static final int common_google_signin_btn_text_dark = 2131099718;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 2131099719;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 2131099720;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 2131099721;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 2131099722;
        @ColorRes
        public static final int common_google_signin_btn_text_light = 2131099723;
        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 2131099724;
        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 2131099725;
        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 2131099726;
        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 2131099727;
        @ColorRes
        public static final int common_google_signin_btn_tint = 2131099728;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099729;
        @ColorRes
        public static final int design_error = 2131099730;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099731;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099732;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099733;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099734;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099735;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099736;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099737;
        @ColorRes
        public static final int design_snackbar_background_color = 2131099738;
        @ColorRes
        public static final int design_textinput_error_color_dark = 2131099739;
        @ColorRes
        public static final int design_textinput_error_color_light = 2131099740;
        @ColorRes
        public static final int design_tint_password_toggle = 2131099741;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099742;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099743;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099744;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099745;
        @ColorRes
        public static final int error_color_material = 2131099746;
        @ColorRes
        public static final int fab_color = 2131099747;
        @ColorRes
        public static final int foreground_material_dark = 2131099748;
        @ColorRes
        public static final int foreground_material_light = 2131099749;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099750;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099751;
        @ColorRes
        public static final int hint_foreground_material_dark = 2131099752;
        @ColorRes
        public static final int hint_foreground_material_light = 2131099753;
        @ColorRes
        public static final int holo_blue_bright = 2131099754;
        @ColorRes
        public static final int holo_green_light = 2131099755;
        @ColorRes
        public static final int holo_orange_light = 2131099756;
        @ColorRes
        public static final int holo_red_light = 2131099757;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099758;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099759;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099760;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099761;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099762;
        /**
         * material_drawer_* colors share names with R2.attr entries, such as
         * material_drawer_background. The color here is 2131099764, or 0x7F060074, while the attr
         * is 2130968951, or 0x7F040177. The class qualifier therefore chooses both the kind and
         * the number.
         */
        @ColorRes
        public static final int material_drawer_accent = 2131099763;
        @ColorRes
        public static final int material_drawer_background = 2131099764;
        @ColorRes
        public static final int material_drawer_dark_background = 2131099765;
        @ColorRes
        public static final int material_drawer_dark_divider = 2131099766;
        @ColorRes
        public static final int material_drawer_dark_header_selection_text = 2131099767;
        @ColorRes
        public static final int material_drawer_dark_hint_icon = 2131099768;
        @ColorRes
        public static final int material_drawer_dark_hint_text = 2131099769;
        @ColorRes
        public static final int material_drawer_dark_primary_icon = 2131099770;
        @ColorRes
        public static final int material_drawer_dark_primary_text = 2131099771;
        @ColorRes
        public static final int material_drawer_dark_secondary_text = 2131099772;
        @ColorRes
        public static final int material_drawer_dark_selected = 2131099773;
        @ColorRes
        public static final int material_drawer_dark_selected_text = 2131099774;
        @ColorRes
        public static final int material_drawer_divider = 2131099775;
        @ColorRes
        public static final int material_drawer_header_selection_text = 2131099776;
        @ColorRes
        public static final int material_drawer_hint_icon = 2131099777;
        @ColorRes
        public static final int material_drawer_hint_text = 2131099778;
        @ColorRes
        public static final int material_drawer_primary = 2131099779;
        @ColorRes
        public static final int material_drawer_primary_dark = 2131099780;
        @ColorRes
        public static final int material_drawer_primary_icon = 2131099781;
        @ColorRes
        public static final int material_drawer_primary_light = 2131099782;
        @ColorRes
        public static final int material_drawer_primary_text = 2131099783;
        @ColorRes
        public static final int material_drawer_secondary_text = 2131099784;
        @ColorRes
        public static final int material_drawer_selected = 2131099785;
        @ColorRes
        public static final int material_drawer_selected_text = 2131099786;
        /**
         * material_grey_100, 300, 50, 600, 800, 850 and 900 sort by character, not by number. That
         * puts material_grey_50 (entry 0x008D) between material_grey_300 (0x008C) and
         * material_grey_600 (0x008E).
         */
        @ColorRes
        public static final int material_grey_100 = 2131099787;
        @ColorRes
        public static final int material_grey_300 = 2131099788;
        @ColorRes
        public static final int material_grey_50 = 2131099789;
        @ColorRes
        public static final int material_grey_600 = 2131099790;
        @ColorRes
        public static final int material_grey_800 = 2131099791;
        @ColorRes
        public static final int material_grey_850 = 2131099792;
        @ColorRes
        public static final int material_grey_900 = 2131099793;
        @ColorRes
        public static final int materialize_accent = 2131099794;
        @ColorRes
        public static final int materialize_primary = 2131099795;
        @ColorRes
        public static final int materialize_primary_dark = 2131099796;
        @ColorRes
        public static final int materialize_primary_light = 2131099797;
        /**
         * Last decimal literal in this class: 2131099798 minus 2130706432 is 393366, which is
         * 0x060096. The next field is written 0x7f060097, so the sequence runs on unbroken across
         * the change of notation. Compare neighbouring values in one base when checking or adding
         * constants.
         */
        @ColorRes
        public static final int mb_blue = 2131099798;

        /**
         * First hex literal in the color class, entry 0x0097, one past mb_blue. From here to the
         * end of the class, the values are written in hex.
         */
        @ColorRes
        public static final int mb_blue_dark = 0x7f060097;
        @ColorRes
        public static final int mb_gray = 0x7f060098;
        @ColorRes
        public static final int mb_green = 0x7f060099;
        @ColorRes
        public static final int md_amber_100 = 0x7f06009a;
        @ColorRes
        public static final int md_amber_200 = 0x7f06009b;
        @ColorRes
        public static final int md_amber_300 = 0x7f06009c;
        @ColorRes
        public static final int md_amber_400 = 0x7f06009d;
        /**
         * md_amber_400 (0x9D), md_amber_50 (0x9E) and md_amber_500 (0x9F) show the character-wise
         * order again: "50" sorts before "500" because it is a prefix, and after "400" because '5'
         * comes after '4'.
         */
        @ColorRes
        public static final int md_amber_50 = 0x7f06009e;
        @ColorRes
        public static final int md_amber_500 = 0x7f06009f;
        @ColorRes
        public static final int md_amber_600 = 0x7f0600a0;
        @ColorRes
        public static final int md_amber_700 = 0x7f0600a1;
        @ColorRes
        public static final int md_amber_800 = 0x7f0600a2;
        @ColorRes
        public static final int md_amber_900 = 0x7f0600a3;
        /**
         * md_amber_A100 (0xA4) follows md_amber_900 (0xA3) because 'A' (0x41) sorts after the
         * digit '9' (0x39). The A-series of each color group therefore sits after its numbered
         * shades.
         */
        @ColorRes
        public static final int md_amber_A100 = 0x7f0600a4;
        @ColorRes
        public static final int md_amber_A200 = 0x7f0600a5;
        @ColorRes
        public static final int md_amber_A400 = 0x7f0600a6;
        @ColorRes
        public static final int md_amber_A700 = 0x7f0600a7;
        @ColorRes
        public static final int md_black_1000 = 0x7f0600a8;
        @ColorRes
        public static final int md_blue_100 = 0x7f0600a9;
        @ColorRes
        public static final int md_blue_200 = 0x7f0600aa;
        @ColorRes
        public static final int md_blue_300 = 0x7f0600ab;
        @ColorRes
        public static final int md_blue_400 = 0x7f0600ac;
        @ColorRes
        public static final int md_blue_50 = 0x7f0600ad;
        @ColorRes
        public static final int md_blue_500 = 0x7f0600ae;
        @ColorRes
        public static final int md_blue_600 = 0x7f0600af;
        @ColorRes
        public static final int md_blue_700 = 0x7f0600b0;
        @ColorRes
        public static final int md_blue_800 = 0x7f0600b1;
        @ColorRes
        public static final int md_blue_900 = 0x7f0600b2;
        @ColorRes
        public static final int md_blue_A100 = 0x7f0600b3;
        @ColorRes
        public static final int md_blue_A200 = 0x7f0600b4;
        @ColorRes
        public static final int md_blue_A400 = 0x7f0600b5;
        @ColorRes
        public static final int md_blue_A700 = 0x7f0600b6;
        @ColorRes
        public static final int md_blue_grey_100 = 0x7f0600b7;
        @ColorRes
        public static final int md_blue_grey_200 = 0x7f0600b8;
        @ColorRes
        public static final int md_blue_grey_300 = 0x7f0600b9;
        @ColorRes
        public static final int md_blue_grey_400 = 0x7f0600ba;
        @ColorRes
        public static final int md_blue_grey_50 = 0x7f0600bb;
        @ColorRes
        public static final int md_blue_grey_500 = 0x7f0600bc;
        @ColorRes
        public static final int md_blue_grey_600 = 0x7f0600bd;
        @ColorRes
        public static final int md_blue_grey_700 = 0x7f0600be;
        @ColorRes
        public static final int md_blue_grey_800 = 0x7f0600bf;
        @ColorRes
        public static final int md_blue_grey_900 = 0x7f0600c0;
        @ColorRes
        public static final int md_brown_100 = 0x7f0600c1;
        @ColorRes
        public static final int md_brown_200 = 0x7f0600c2;
        @ColorRes
        public static final int md_brown_300 = 0x7f0600c3;
        @ColorRes
        public static final int md_brown_400 = 0x7f0600c4;
        @ColorRes
        public static final int md_brown_50 = 0x7f0600c5;
        @ColorRes
        public static final int md_brown_500 = 0x7f0600c6;
        @ColorRes
        public static final int md_brown_600 = 0x7f0600c7;
        @ColorRes
        public static final int md_brown_700 = 0x7f0600c8;
        @ColorRes
        public static final int md_brown_800 = 0x7f0600c9;
        @ColorRes
        public static final int md_brown_900 = 0x7f0600ca;
        @ColorRes
        public static final int md_cyan_100 = 0x7f0600cb;
        @ColorRes
        public static final int md_cyan_200 = 0x7f0600cc;
        @ColorRes
        public static final int md_cyan_300 = 0x7f0600cd;
        @ColorRes
        public static final int md_cyan_400 = 0x7f0600ce;
        @ColorRes
        public static final int md_cyan_50 = 0x7f0600cf;
        @ColorRes
        public static final int md_cyan_500 = 0x7f0600d0;
        @ColorRes
        public static final int md_cyan_600 = 0x7f0600d1;
        @ColorRes
        public static final int md_cyan_700 = 0x7f0600d2;
        @ColorRes
        public static final int md_cyan_800 = 0x7f0600d3;
        @ColorRes
        public static final int md_cyan_900 = 0x7f0600d4;
        @ColorRes
        public static final int md_cyan_A100 = 0x7f0600d5;
        @ColorRes
        public static final int md_cyan_A200 = 0x7f0600d6;
        @ColorRes
        public static final int md_cyan_A400 = 0x7f0600d7;
        @ColorRes
        public static final int md_cyan_A700 = 0x7f0600d8;
        /**
         * The md_dark_* names fall between md_cyan_A700 (0xD8) and md_deep_orange_100 (0xE3).
         * "dar" sorts before "dee" because 'a' comes before 'e', so md_dark_appbar takes entry
         * 0x00D9.
         */
        @ColorRes
        public static final int md_dark_appbar = 0x7f0600d9;
        @ColorRes
        public static final int md_dark_background = 0x7f0600da;
        @ColorRes
        public static final int md_dark_cards = 0x7f0600db;
        @ColorRes
        public static final int md_dark_dialogs = 0x7f0600dc;
        @ColorRes
        public static final int md_dark_disabled = 0x7f0600dd;
        @ColorRes
        public static final int md_dark_dividers = 0x7f0600de;
        @ColorRes
        public static final int md_dark_primary_icon = 0x7f0600df;
        @ColorRes
        public static final int md_dark_primary_text = 0x7f0600e0;
        @ColorRes
        public static final int md_dark_secondary = 0x7f0600e1;
        @ColorRes
        public static final int md_dark_statusbar = 0x7f0600e2;
        @ColorRes
        public static final int md_deep_orange_100 = 0x7f0600e3;
        @ColorRes
        public static final int md_deep_orange_200 = 0x7f0600e4;
        @ColorRes
        public static final int md_deep_orange_300 = 0x7f0600e5;
        @ColorRes
        public static final int md_deep_orange_400 = 0x7f0600e6;
        @ColorRes
        public static final int md_deep_orange_50 = 0x7f0600e7;
        @ColorRes
        public static final int md_deep_orange_500 = 0x7f0600e8;
        @ColorRes
        public static final int md_deep_orange_600 = 0x7f0600e9;
        @ColorRes
        public static final int md_deep_orange_700 = 0x7f0600ea;
        @ColorRes
        public static final int md_deep_orange_800 = 0x7f0600eb;
        @ColorRes
        public static final int md_deep_orange_900 = 0x7f0600ec;
        @ColorRes
        public static final int md_deep_orange_A100 = 0x7f0600ed;
        @ColorRes
        public static final int md_deep_orange_A200 = 0x7f0600ee;
        @ColorRes
        public static final int md_deep_orange_A400 = 0x7f0600ef;
        @ColorRes
        public static final int md_deep_orange_A700 = 0x7f0600f0;
        @ColorRes
        public static final int md_deep_purple_100 = 0x7f0600f1;
        @ColorRes
        public static final int md_deep_purple_200 = 0x7f0600f2;
        @ColorRes
        public static final int md_deep_purple_300 = 0x7f0600f3;
        @ColorRes
        public static final int md_deep_purple_400 = 0x7f0600f4;
        @ColorRes
        public static final int md_deep_purple_50 = 0x7f0600f5;
        @ColorRes
        public static final int md_deep_purple_500 = 0x7f0600f6;
        @ColorRes
        public static final int md_deep_purple_600 = 0x7f0600f7;
        @ColorRes
        public static final int md_deep_purple_700 = 0x7f0600f8;
        @ColorRes
        public static final int md_deep_purple_800 = 0x7f0600f9;
        @ColorRes
        public static final int md_deep_purple_900 = 0x7f0600fa;
        @ColorRes
        public static final int md_deep_purple_A100 = 0x7f0600fb;
        @ColorRes
        public static final int md_deep_purple_A200 = 0x7f0600fc;
        @ColorRes
        public static final int md_deep_purple_A400 = 0x7f0600fd;
        @ColorRes
        public static final int md_deep_purple_A700 = 0x7f0600fe;
        @ColorRes
        public static final int md_green_100 = 0x7f0600ff;
        @ColorRes
        public static final int md_green_200 = 0x7f060100;
        @ColorRes
        public static final int md_green_300 = 0x7f060101;
        @ColorRes
        public static final int md_green_400 = 0x7f060102;
        @ColorRes
        public static final int md_green_50 = 0x7f060103;
        @ColorRes
        public static final int md_green_500 = 0x7f060104;
        @ColorRes
        public static final int md_green_600 = 0x7f060105;
        @ColorRes
        public static final int md_green_700 = 0x7f060106;
        @ColorRes
        public static final int md_green_800 = 0x7f060107;
        @ColorRes
        public static final int md_green_900 = 0x7f060108;
        @ColorRes
        public static final int md_green_A100 = 0x7f060109;
        @ColorRes
        public static final int md_green_A200 = 0x7f06010a;
        @ColorRes
        public static final int md_green_A400 = 0x7f06010b;
        @ColorRes
        public static final int md_green_A700 = 0x7f06010c;
        @ColorRes
        public static final int md_grey_100 = 0x7f06010d;
        @ColorRes
        public static final int md_grey_200 = 0x7f06010e;
        @ColorRes
        public static final int md_grey_300 = 0x7f06010f;
        @ColorRes
        public static final int md_grey_400 = 0x7f060110;
        @ColorRes
        public static final int md_grey_50 = 0x7f060111;
        @ColorRes
        public static final int md_grey_500 = 0x7f060112;
        @ColorRes
        public static final int md_grey_600 = 0x7f060113;
        @ColorRes
        public static final int md_grey_700 = 0x7f060114;
        @ColorRes
        public static final int md_grey_800 = 0x7f060115;
        /**
         * md_grey_850 (0x0116) sits between md_grey_800 (0x0115) and md_grey_900 (0x0117), since
         * "85" sorts after "80" and before "90".
         */
        @ColorRes
        public static final int md_grey_850 = 0x7f060116;
        @ColorRes
        public static final int md_grey_900 = 0x7f060117;
        @ColorRes
        public static final int md_indigo_100 = 0x7f060118;
        @ColorRes
        public static final int md_indigo_200 = 0x7f060119;
        @ColorRes
        public static final int md_indigo_300 = 0x7f06011a;
        @ColorRes
        public static final int md_indigo_400 = 0x7f06011b;
        @ColorRes
        public static final int md_indigo_50 = 0x7f06011c;
        @ColorRes
        public static final int md_indigo_500 = 0x7f06011d;
        @ColorRes
        public static final int md_indigo_600 = 0x7f06011e;
        @ColorRes
        public static final int md_indigo_700 = 0x7f06011f;
        @ColorRes
        public static final int md_indigo_800 = 0x7f060120;
        @ColorRes
        public static final int md_indigo_900 = 0x7f060121;
        @ColorRes
        public static final int md_indigo_A100 = 0x7f060122;
        @ColorRes
        public static final int md_indigo_A200 = 0x7f060123;
        @ColorRes
        public static final int md_indigo_A400 = 0x7f060124;
        @ColorRes
        public static final int md_indigo_A700 = 0x7f060125;
        @ColorRes
        public static final int md_light_appbar = 0x7f060126;
        /**
         * md_light_background (0x0127) precedes md_light_blue_100 (0x0128). The names differ at
         * "ba" and "bl", where 'a' sorts before 'l'. The md_light_* plain names and the
         * md_light_blue_* shades therefore interleave in one run.
         */
        @ColorRes
        public static final int md_light_background = 0x7f060127;
        @ColorRes
        public static final int md_light_blue_100 = 0x7f060128;
        @ColorRes
        public static final int md_light_blue_200 = 0x7f060129;
        @ColorRes
        public static final int md_light_blue_300 = 0x7f06012a;
        @ColorRes
        public static final int md_light_blue_400 = 0x7f06012b;
        @ColorRes
        public static final int md_light_blue_50 = 0x7f06012c;
        @ColorRes
        public static final int md_light_blue_500 = 0x7f06012d;
        @ColorRes
        public static final int md_light_blue_600 = 0x7f06012e;
        @ColorRes
        public static final int md_light_blue_700 = 0x7f06012f;
        @ColorRes
        public static final int md_light_blue_800 = 0x7f060130;
        @ColorRes
        public static final int md_light_blue_900 = 0x7f060131;
        @ColorRes
        public static final int md_light_blue_A100 = 0x7f060132;
        @ColorRes
        public static final int md_light_blue_A200 = 0x7f060133;
        @ColorRes
        public static final int md_light_blue_A400 = 0x7f060134;
        @ColorRes
        public static final int md_light_blue_A700 = 0x7f060135;
        @ColorRes
        public static final int md_light_cards = 0x7f060136;
        @ColorRes
        public static final int md_light_dialogs = 0x7f060137;
        @ColorRes
        public static final int md_light_disabled = 0x7f060138;
        @ColorRes
        public static final int md_light_dividers = 0x7f060139;
        @ColorRes
        public static final int md_light_green_100 = 0x7f06013a;
        @ColorRes
        public static final int md_light_green_200 = 0x7f06013b;
        @ColorRes
        public static final int md_light_green_300 = 0x7f06013c;
        @ColorRes
        public static final int md_light_green_400 = 0x7f06013d;
        @ColorRes
        public static final int md_light_green_50 = 0x7f06013e;
        @ColorRes
        public static final int md_light_green_500 = 0x7f06013f;
        @ColorRes
        public static final int md_light_green_600 = 0x7f060140;
        @ColorRes
        public static final int md_light_green_700 = 0x7f060141;
        @ColorRes
        public static final int md_light_green_800 = 0x7f060142;
        @ColorRes
        public static final int md_light_green_900 = 0x7f060143;
        @ColorRes
        public static final int md_light_green_A100 = 0x7f060144;
        @ColorRes
        public static final int md_light_green_A200 = 0x7f060145;
        @ColorRes
        public static final int md_light_green_A400 = 0x7f060146;
        @ColorRes
        public static final int md_light_green_A700 = 0x7f060147;
        @ColorRes
        public static final int md_light_primary_icon = 0x7f060148;
        @ColorRes
        public static final int md_light_primary_text = 0x7f060149;
        @ColorRes
        public static final int md_light_secondary = 0x7f06014a;
        @ColorRes
        public static final int md_light_statusbar = 0x7f06014b;
        @ColorRes
        public static final int md_lime_100 = 0x7f06014c;
        @ColorRes
        public static final int md_lime_200 = 0x7f06014d;
        @ColorRes
        public static final int md_lime_300 = 0x7f06014e;
        @ColorRes
        public static final int md_lime_400 = 0x7f06014f;
        @ColorRes
        public static final int md_lime_50 = 0x7f060150;
        @ColorRes
        public static final int md_lime_500 = 0x7f060151;
        @ColorRes
        public static final int md_lime_600 = 0x7f060152;
        @ColorRes
        public static final int md_lime_700 = 0x7f060153;
        @ColorRes
        public static final int md_lime_800 = 0x7f060154;
        @ColorRes
        public static final int md_lime_900 = 0x7f060155;
        @ColorRes
        public static final int md_lime_A100 = 0x7f060156;
        @ColorRes
        public static final int md_lime_A200 = 0x7f060157;
        @ColorRes
        public static final int md_lime_A400 = 0x7f060158;
        @ColorRes
        public static final int md_lime_A700 = 0x7f060159;
        @ColorRes
        public static final int md_orange_100 = 0x7f06015a;
        @ColorRes
        public static final int md_orange_200 = 0x7f06015b;
        @ColorRes
        public static final int md_orange_300 = 0x7f06015c;
        @ColorRes
        public static final int md_orange_400 = 0x7f06015d;
        @ColorRes
        public static final int md_orange_50 = 0x7f06015e;
        @ColorRes
        public static final int md_orange_500 = 0x7f06015f;
        @ColorRes
        public static final int md_orange_600 = 0x7f060160;
        @ColorRes
        public static final int md_orange_700 = 0x7f060161;
        @ColorRes
        public static final int md_orange_800 = 0x7f060162;
        @ColorRes
        public static final int md_orange_900 = 0x7f060163;
        @ColorRes
        public static final int md_orange_A100 = 0x7f060164;
        @ColorRes
        public static final int md_orange_A200 = 0x7f060165;
        @ColorRes
        public static final int md_orange_A400 = 0x7f060166;
        @ColorRes
        public static final int md_orange_A700 = 0x7f060167;
        @ColorRes
        public static final int md_pink_100 = 0x7f060168;
        @ColorRes
        public static final int md_pink_200 = 0x7f060169;
        @ColorRes
        public static final int md_pink_300 = 0x7f06016a;
        @ColorRes
        public static final int md_pink_400 = 0x7f06016b;
        @ColorRes
        public static final int md_pink_50 = 0x7f06016c;
        @ColorRes
        public static final int md_pink_500 = 0x7f06016d;
        @ColorRes
        public static final int md_pink_600 = 0x7f06016e;
        @ColorRes
        public static final int md_pink_700 = 0x7f06016f;
        @ColorRes
        public static final int md_pink_800 = 0x7f060170;
        @ColorRes
        public static final int md_pink_900 = 0x7f060171;
        @ColorRes
        public static final int md_pink_A100 = 0x7f060172;
        @ColorRes
        public static final int md_pink_A200 = 0x7f060173;
        @ColorRes
        public static final int md_pink_A400 = 0x7f060174;
        @ColorRes
        public static final int md_pink_A700 = 0x7f060175;
        @ColorRes
        public static final int md_purple_100 = 0x7f060176;
        @ColorRes
        public static final int md_purple_200 = 0x7f060177;
        @ColorRes
        public static final int md_purple_300 = 0x7f060178;
        @ColorRes
        public static final int md_purple_400 = 0x7f060179;
        @ColorRes
        public static final int md_purple_50 = 0x7f06017a;
        @ColorRes
        public static final int md_purple_500 = 0x7f06017b;
        @ColorRes
        public static final int md_purple_600 = 0x7f06017c;
        @ColorRes
        public static final int md_purple_700 = 0x7f06017d;
        @ColorRes
        public static final int md_purple_800 = 0x7f06017e;
        @ColorRes
        public static final int md_purple_900 = 0x7f06017f;
        @ColorRes
        public static final int md_purple_A100 = 0x7f060180;
        @ColorRes
        public static final int md_purple_A200 = 0x7f060181;
        @ColorRes
        public static final int md_purple_A400 = 0x7f060182;
        @ColorRes
        public static final int md_purple_A700 = 0x7f060183;
        @ColorRes
        public static final int md_red_100 = 0x7f060184;
        @ColorRes
        public static final int md_red_200 = 0x7f060185;
        @ColorRes
        public static final int md_red_300 = 0x7f060186;
        @ColorRes
        public static final int md_red_400 = 0x7f060187;
        @ColorRes
        public static final int md_red_50 = 0x7f060188;
        @ColorRes
        public static final int md_red_500 = 0x7f060189;
        @ColorRes
        public static final int md_red_600 = 0x7f06018a;
        @ColorRes
        public static final int md_red_700 = 0x7f06018b;
        @ColorRes
        public static final int md_red_800 = 0x7f06018c;
        @ColorRes
        public static final int md_red_900 = 0x7f06018d;
        @ColorRes
        public static final int md_red_A100 = 0x7f06018e;
        @ColorRes
        public static final int md_red_A200 = 0x7f06018f;
        @ColorRes
        public static final int md_red_A400 = 0x7f060190;
        @ColorRes
        public static final int md_red_A700 = 0x7f060191;
        @ColorRes
        public static final int md_teal_100 = 0x7f060192;
        @ColorRes
        public static final int md_teal_200 = 0x7f060193;
        @ColorRes
        public static final int md_teal_300 = 0x7f060194;
        @ColorRes
        public static final int md_teal_400 = 0x7f060195;
        @ColorRes
        public static final int md_teal_50 = 0x7f060196;
        @ColorRes
        public static final int md_teal_500 = 0x7f060197;
        @ColorRes
        public static final int md_teal_600 = 0x7f060198;
        @ColorRes
        public static final int md_teal_700 = 0x7f060199;
        @ColorRes
        public static final int md_teal_800 = 0x7f06019a;
        @ColorRes
        public static final int md_teal_900 = 0x7f06019b;
        @ColorRes
        public static final int md_teal_A100 = 0x7f06019c;
        @ColorRes
        public static final int md_teal_A200 = 0x7f06019d;
        @ColorRes
        public static final int md_teal_A400 = 0x7f06019e;
        @ColorRes
        public static final int md_teal_A700 = 0x7f06019f;
        /**
         * md_white_1000 takes entry 0x01A0, and the md_yellow_* run follows from 0x01A1 to 0x01AE.
         */
        @ColorRes
        public static final int md_white_1000 = 0x7f0601a0;
        @ColorRes
        public static final int md_yellow_100 = 0x7f0601a1;
        @ColorRes
        public static final int md_yellow_200 = 0x7f0601a2;
        @ColorRes
        public static final int md_yellow_300 = 0x7f0601a3;
        @ColorRes
        public static final int md_yellow_400 = 0x7f0601a4;
        @ColorRes
        public static final int md_yellow_50 = 0x7f0601a5;
        @ColorRes
        public static final int md_yellow_500 = 0x7f0601a6;
        @ColorRes
        public static final int md_yellow_600 = 0x7f0601a7;
        @ColorRes
        public static final int md_yellow_700 = 0x7f0601a8;
        @ColorRes
        public static final int md_yellow_800 = 0x7f0601a9;
        @ColorRes
        public static final int md_yellow_900 = 0x7f0601aa;
        @ColorRes
        public static final int md_yellow_A100 = 0x7f0601ab;
        @ColorRes
        public static final int md_yellow_A200 = 0x7f0601ac;
        @ColorRes
        public static final int md_yellow_A400 = 0x7f0601ad;
        @ColorRes
        public static final int md_yellow_A700 = 0x7f0601ae;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0601af;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0601b0;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0601b1;
        @ColorRes
        public static final int place_autocomplete_prediction_primary_text = 0x7f0601b2;
        @ColorRes
        public static final int place_autocomplete_prediction_primary_text_highlight = 0x7f0601b3;
        @ColorRes
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0601b4;
        @ColorRes
        public static final int place_autocomplete_search_hint = 0x7f0601b5;
        @ColorRes
        public static final int place_autocomplete_search_text = 0x7f0601b6;
        @ColorRes
        public static final int place_autocomplete_separator = 0x7f0601b7;
        /**
         * primary (0x01B8) and primary_dark (0x01B9) come before primary_dark_material_dark
         * (0x01BA) by the prefix rule. primary_light (0x01BC) then follows
         * primary_dark_material_light.
         */
        @ColorRes
        public static final int primary = 0x7f0601b8;
        @ColorRes
        public static final int primary_dark = 0x7f0601b9;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0601ba;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0601bb;
        @ColorRes
        public static final int primary_light = 0x7f0601bc;
        @ColorRes
        public static final int primary_material_dark = 0x7f0601bd;
        @ColorRes
        public static final int primary_material_light = 0x7f0601be;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0601bf;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0601c0;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0601c1;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0601c2;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0601c3;
        @ColorRes
        public static final int ripple_material_light = 0x7f0601c4;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0601c5;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0601c6;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0601c7;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0601c8;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0601c9;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0601ca;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0601cb;
        /**
         * Last color, switch_thumb_material_light, at entry 0x01CC, which is 460. That count is
         * made up of 150 decimal-literal fields plus 310 hex-literal fields.
         */
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0601cc;
    }

    public static final class dimen {
        /**
         * Worked decode: 2131230893 minus 2130706432 is 524461. Subtracting 524288 (0x080000)
         * leaves 173, which is 0xAD, so this field holds type 0x08 and entry 0x00AD.
         */
        @DimenRes
        public static final int hint_alpha_material_dark = 2131230893;
        @DimenRes
        public static final int hint_alpha_material_light = 2131230894;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131230895;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131230896;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230897;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230898;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131230899;
        @DimenRes
        public static final int item_width = 2131230900;
        @DimenRes
        public static final int material_drawer_account_header_compact = 2131230901;
        @DimenRes
        public static final int material_drawer_account_header_dropdown = 2131230902;
        @DimenRes
        public static final int material_drawer_account_header_dropdown_margin_bottom = 2131230903;
        @DimenRes
        public static final int material_drawer_account_header_dropdown_padding = 2131230904;
        @DimenRes
        public static final int material_drawer_account_header_height = 2131230905;
        @DimenRes
        public static final int material_drawer_account_header_height_compact = 2131230906;
        @DimenRes
        public static final int material_drawer_account_header_horizontal_bottom = 2131230907;
        @DimenRes
        public static final int material_drawer_account_header_horizontal_top = 2131230908;
        @DimenRes
        public static final int material_drawer_account_header_secondary = 2131230909;
        @DimenRes
        public static final int material_drawer_account_header_selected = 2131230910;
        @DimenRes
        public static final int material_drawer_account_header_text = 2131230911;
        @DimenRes
        public static final int material_drawer_item_padding = 2131230912;
        @DimenRes
        public static final int material_drawer_item_primary = 2131230913;
        @DimenRes
        public static final int material_drawer_item_primary_description = 2131230914;
        @DimenRes
        public static final int material_drawer_item_primary_icon = 2131230915;
        @DimenRes
        public static final int material_drawer_item_primary_icon_padding = 2131230916;
        @DimenRes
        public static final int material_drawer_item_primary_icon_padding_right = 2131230917;
        @DimenRes
        public static final int material_drawer_item_primary_text = 2131230918;
        @DimenRes
        public static final int material_drawer_item_profile = 2131230919;
        @DimenRes
        public static final int material_drawer_item_profile_description = 2131230920;
        @DimenRes
        public static final int material_drawer_item_profile_icon = 2131230921;
        @DimenRes
        public static final int material_drawer_item_profile_icon_padding = 2131230922;
        @DimenRes
        public static final int material_drawer_item_profile_icon_padding_right = 2131230923;
        @DimenRes
        public static final int material_drawer_item_profile_icon_width = 2131230924;
        @DimenRes
        public static final int material_drawer_item_profile_setting_icon_padding = 2131230925;
        @DimenRes
        public static final int material_drawer_item_profile_text = 2131230926;
        @DimenRes
        public static final int material_drawer_item_secondary = 2131230927;
        @DimenRes
        public static final int material_drawer_item_secondary_description = 2131230928;
        @DimenRes
        public static final int material_drawer_item_secondary_extra_text = 2131230929;
        @DimenRes
        public static final int material_drawer_item_secondary_icon = 2131230930;
        @DimenRes
        public static final int material_drawer_item_secondary_icon_padding = 2131230931;
        @DimenRes
        public static final int material_drawer_item_secondary_icon_padding_right = 2131230932;
        @DimenRes
        public static final int material_drawer_item_secondary_text = 2131230933;
        @DimenRes
        public static final int material_drawer_item_section_text = 2131230934;
        @DimenRes
        public static final int material_drawer_margin = 2131230935;
        @DimenRes
        public static final int material_drawer_padding = 2131230936;
        @DimenRes
        public static final int material_drawer_sticky_footer_elevation = 2131230937;
        @DimenRes
        public static final int material_drawer_vertical_padding = 2131230938;
        @DimenRes
        public static final int material_drawer_width = 2131230939;
        @DimenRes
        public static final int material_mini_drawer_item = 2131230940;
        @DimenRes
        public static final int material_mini_drawer_item_badge_text = 2131230941;
        @DimenRes
        public static final int material_mini_drawer_item_icon = 2131230942;
        @DimenRes
        public static final int material_mini_drawer_item_icon_padding = 2131230943;
        @DimenRes
        public static final int material_mini_drawer_item_padding = 2131230944;
        @DimenRes
        public static final int material_mini_drawer_item_padding_sides = 2131230945;
        @DimenRes
        public static final int material_mini_drawer_item_profile_icon = 2131230946;
        @DimenRes
        public static final int material_mini_drawer_item_profile_icon_padding = 2131230947;
        @DimenRes
        public static final int materialize_avatar = 2131230948;
        @DimenRes
        public static final int materialize_baseline_grid = 2131230949;
        @DimenRes
        public static final int materialize_baseline_grid_small = 2131230950;
        /**
         * materialize_baseline_grid_x10 (0x00E7) sorts before _x2 (0x00E8) and the others up to
         * _x9 (0x00EF), because "x1" precedes "x2" character by character. The suffix number does
         * not set the order.
         */
        @DimenRes
        public static final int materialize_baseline_grid_x10 = 2131230951;
        @DimenRes
        public static final int materialize_baseline_grid_x2 = 2131230952;
        @DimenRes
        public static final int materialize_baseline_grid_x3 = 2131230953;
        @DimenRes
        public static final int materialize_baseline_grid_x4 = 2131230954;
        @DimenRes
        public static final int materialize_baseline_grid_x5 = 2131230955;
        @DimenRes
        public static final int materialize_baseline_grid_x6 = 2131230956;
        @DimenRes
        public static final int materialize_baseline_grid_x7 = 2131230957;
        @DimenRes
        public static final int materialize_baseline_grid_x8 = 2131230958;
        @DimenRes
        public static final int materialize_baseline_grid_x9 = 2131230959;
        @DimenRes
        public static final int materialize_content_margin_with_icon = 2131230960;
        @DimenRes
        public static final int materialize_icon = 2131230961;
        @DimenRes
        public static final int materialize_listitem = 2131230962;
        @DimenRes
        public static final int materialize_right_side_icon_margin = 2131230963;
        @DimenRes
        public static final int materialize_screen_edge = 2131230964;
        @DimenRes
        public static final int materialize_spacing = 2131230965;
        @DimenRes
        public static final int materialize_statusbar = 2131230966;
        @DimenRes
        public static final int materialize_subtitle = 2131230967;
        @DimenRes
        public static final int materialize_toolbar = 2131230968;
        @DimenRes
        public static final int materialize_touch_target = 2131230969;
        @DimenRes
        public static final int materialize_typography_body1 = 2131230970;
        @DimenRes
        public static final int materialize_typography_body2 = 2131230971;
        @DimenRes
        public static final int materialize_typography_caption = 2131230972;
        @DimenRes
        public static final int materialize_typography_display1 = 2131230973;
        @DimenRes
        public static final int materialize_typography_headline = 2131230974;
        @DimenRes
        public static final int materialize_typography_subheading = 2131230975;
        @DimenRes
        public static final int materialize_typography_title = 2131230976;
        @DimenRes
        public static final int mb_corner_radius_2 = 2131230977;
        @DimenRes
        public static final int mb_corner_radius_4 = 2131230978;
        /**
         * mb_height_4 (0x00F3), mb_height_56 (0x00F4) and mb_height_8 (0x00F5) follow character
         * order, so 56 lands between 4 and 8.
         */
        @DimenRes
        public static final int mb_height_4 = 2131230979;
        @DimenRes
        public static final int mb_height_56 = 2131230980;
        @DimenRes
        public static final int mb_height_8 = 2131230981;
        @DimenRes
        public static final int mb_width_100 = 2131230982;
        @DimenRes
        public static final int mb_width_120 = 2131230983;
        @DimenRes
        public static final int mb_width_200 = 2131230984;
        @DimenRes
        public static final int notification_action_icon_size = 2131230985;
        @DimenRes
        public static final int notification_action_text_size = 2131230986;
        @DimenRes
        public static final int notification_big_circle_margin = 2131230987;
        @DimenRes
        public static final int notification_content_margin_start = 2131230988;
        @DimenRes
        public static final int notification_large_icon_height = 2131230989;
        @DimenRes
        public static final int notification_large_icon_width = 2131230990;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131230991;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131230992;
        @DimenRes
        public static final int notification_right_icon_size = 2131230993;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131230994;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131230995;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131230996;
        @DimenRes
        public static final int notification_subtext_size = 2131230997;
        @DimenRes
        public static final int notification_top_pad = 2131230998;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131230999;
        /**
         * The place_autocomplete_* dimensions run from 0x0100 to 0x0109. The name
         * place_autocomplete_prediction_primary_text also appears under R2.color, with the
         * different value 0x7f0601b2.
         */
        @DimenRes
        public static final int place_autocomplete_button_padding = 2131231000;
        @DimenRes
        public static final int place_autocomplete_powered_by_google_height = 2131231001;
        @DimenRes
        public static final int place_autocomplete_powered_by_google_start = 2131231002;
        @DimenRes
        public static final int place_autocomplete_prediction_height = 2131231003;
        @DimenRes
        public static final int place_autocomplete_prediction_horizontal_margin = 2131231004;
        @DimenRes
        public static final int place_autocomplete_prediction_primary_text = 2131231005;
        @DimenRes
        public static final int place_autocomplete_prediction_secondary_text = 2131231006;
        @DimenRes
        public static final int place_autocomplete_progress_horizontal_margin = 2131231007;
        @DimenRes
        public static final int place_autocomplete_progress_size = 2131231008;
        @DimenRes
        public static final int place_autocomplete_separator_start = 2131231009;
        @DimenRes
        public static final int text_margin = 2131231010;
        @DimenRes
        public static final int tool_bar_top_padding = 2131231011;
        @DimenRes
        public static final int tooltip_corner_radius = 2131231012;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131231013;
        @DimenRes
        public static final int tooltip_margin = 2131231014;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131231015;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131231016;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131231017;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131231018;
        /**
         * Last dimension, at 2131231019, or 0x7F08012B. That is 126 entries after the first field,
         * for 127 constants.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131231019;
    }


    /**
     * Theme and style attribute IDs, written in decimal, with type byte 0x04. The run goes from
     * 2130968849 (0x7F040111) to 2130969143 (0x7F040237), 295 constants. These fields carry no
     * resource annotation, so lint cannot flag one passed where another kind of ID is expected.
     * Several names repeat names in other classes, such as title, tabMode and material_drawer_*,
     * with different numbers.
     */
    public static final class attr {
        /**
         * Worked decode: 2130968849 minus 2130706432 is 262417. Subtracting 262144 (0x040000)
         * leaves 273, which is 0x111, giving type 0x04 and entry 0x0111.
         */
        public static final int indeterminateProgressStyle = 2130968849;
        public static final int indexPrefixes = 2130968850;
        public static final int initialActivityCount = 2130968851;
        public static final int inputEnabled = 2130968852;
        public static final int insetForeground = 2130968853;
        public static final int isLightTheme = 2130968854;
        public static final int itemBackground = 2130968855;
        public static final int itemIconTint = 2130968856;
        public static final int itemPadding = 2130968857;
        public static final int itemTextAppearance = 2130968858;
        public static final int itemTextColor = 2130968859;
        public static final int keylines = 2130968860;
        public static final int latLngBoundsNorthEastLatitude = 2130968861;
        public static final int latLngBoundsNorthEastLongitude = 2130968862;
        public static final int latLngBoundsSouthWestLatitude = 2130968863;
        public static final int latLngBoundsSouthWestLongitude = 2130968864;
        /**
         * layout (0x0121), layoutManager (0x0122) and layout_anchor (0x0123) show the prefix rule
         * followed by 'M' (0x4D) sorting before '_' (0x5F).
         */
        public static final int layout = 2130968865;
        public static final int layoutManager = 2130968866;
        public static final int layout_anchor = 2130968867;
        public static final int layout_anchorGravity = 2130968868;
        public static final int layout_behavior = 2130968869;
        public static final int layout_collapseMode = 2130968870;
        public static final int layout_collapseParallaxMultiplier = 2130968871;
        /**
         * The layout_constraint* run orders its names by character: Baseline, Bottom, Dimension,
         * End, Guide, Height, Horizontal, Left, Right, Start, Top, Vertical, Width. The values
         * climb from 0x0128 to 0x0139.
         */
        public static final int layout_constraintBaseline_creator = 2130968872;
        public static final int layout_constraintBaseline_toBaselineOf = 2130968873;
        public static final int layout_constraintBottom_creator = 2130968874;
        public static final int layout_constraintBottom_toBottomOf = 2130968875;
        public static final int layout_constraintBottom_toTopOf = 2130968876;
        public static final int layout_constraintDimensionRatio = 2130968877;
        public static final int layout_constraintEnd_toEndOf = 2130968878;
        public static final int layout_constraintEnd_toStartOf = 2130968879;
        public static final int layout_constraintGuide_begin = 2130968880;
        public static final int layout_constraintGuide_end = 2130968881;
        public static final int layout_constraintGuide_percent = 2130968882;
        public static final int layout_constraintHeight_default = 2130968883;
        public static final int layout_constraintHeight_max = 2130968884;
        public static final int layout_constraintHeight_min = 2130968885;
        public static final int layout_constraintHorizontal_bias = 2130968886;
        public static final int layout_constraintHorizontal_chainStyle = 2130968887;
        public static final int layout_constraintHorizontal_weight = 2130968888;
        public static final int layout_constraintLeft_creator = 2130968889;
        public static final int layout_constraintLeft_toLeftOf = 2130968890;
        public static final int layout_constraintLeft_toRightOf = 2130968891;
        public static final int layout_constraintRight_creator = 2130968892;
        public static final int layout_constraintRight_toLeftOf = 2130968893;
        public static final int layout_constraintRight_toRightOf = 2130968894;
        public static final int layout_constraintStart_toEndOf = 2130968895;
        public static final int layout_constraintStart_toStartOf = 2130968896;
        public static final int layout_constraintTop_creator = 2130968897;
        public static final int layout_constraintTop_toBottomOf = 2130968898;
        public static final int layout_constraintTop_toTopOf = 2130968899;
        public static final int layout_constraintVertical_bias = 2130968900;
        public static final int layout_constraintVertical_chainStyle = 2130968901;
        public static final int layout_constraintVertical_weight = 2130968902;
        public static final int layout_constraintWidth_default = 2130968903;
        public static final int layout_constraintWidth_max = 2130968904;
        public static final int layout_constraintWidth_min = 2130968905;
        public static final int layout_dodgeInsetEdges = 2130968906;
        public static final int layout_editor_absoluteX = 2130968907;
        public static final int layout_editor_absoluteY = 2130968908;
        public static final int layout_goneMarginBottom = 2130968909;
        public static final int layout_goneMarginEnd = 2130968910;
        public static final int layout_goneMarginLeft = 2130968911;
        public static final int layout_goneMarginRight = 2130968912;
        public static final int layout_goneMarginStart = 2130968913;
        public static final int layout_goneMarginTop = 2130968914;
        public static final int layout_insetEdge = 2130968915;
        public static final int layout_keyline = 2130968916;
        public static final int layout_optimizationLevel = 2130968917;
        public static final int layout_scrollFlags = 2130968918;
        public static final int layout_scrollInterpolator = 2130968919;
        public static final int listChoiceBackgroundIndicator = 2130968920;
        public static final int listDividerAlertDialog = 2130968921;
        public static final int listItemLayout = 2130968922;
        public static final int listLayout = 2130968923;
        public static final int listMenuViewStyle = 2130968924;
        public static final int listPopupWindowStyle = 2130968925;
        public static final int listPreferredItemHeight = 2130968926;
        public static final int listPreferredItemHeightLarge = 2130968927;
        public static final int listPreferredItemHeightSmall = 2130968928;
        public static final int listPreferredItemPaddingLeft = 2130968929;
        public static final int listPreferredItemPaddingRight = 2130968930;
        public static final int liteMode = 2130968931;
        public static final int logo = 2130968932;
        public static final int logoDescription = 2130968933;
        /**
         * lottie_* attributes run from 0x0136 to 0x013E, between logoDescription (0x0135) and
         * mapType (0x013F).
         */
        public static final int lottie_autoPlay = 2130968934;
        public static final int lottie_cacheStrategy = 2130968935;
        public static final int lottie_colorFilter = 2130968936;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 2130968937;
        public static final int lottie_fileName = 2130968938;
        public static final int lottie_imageAssetsFolder = 2130968939;
        public static final int lottie_loop = 2130968940;
        public static final int lottie_progress = 2130968941;
        public static final int lottie_scale = 2130968942;
        public static final int mapType = 2130968943;
        public static final int maskedWalletDetailsBackground = 2130968944;
        public static final int maskedWalletDetailsButtonBackground = 2130968945;
        public static final int maskedWalletDetailsButtonTextAppearance = 2130968946;
        public static final int maskedWalletDetailsHeaderTextAppearance = 2130968947;
        public static final int maskedWalletDetailsLogoImageType = 2130968948;
        public static final int maskedWalletDetailsLogoTextColor = 2130968949;
        public static final int maskedWalletDetailsTextAppearance = 2130968950;
        public static final int material_drawer_background = 2130968951;
        public static final int material_drawer_divider = 2130968952;
        public static final int material_drawer_header_selection_text = 2130968953;
        public static final int material_drawer_hint_icon = 2130968954;
        public static final int material_drawer_hint_text = 2130968955;
        public static final int material_drawer_primary_icon = 2130968956;
        public static final int material_drawer_primary_text = 2130968957;
        public static final int material_drawer_secondary_text = 2130968958;
        public static final int material_drawer_selected = 2130968959;
        public static final int material_drawer_selected_text = 2130968960;
        public static final int material_drawer_window_background = 2130968961;
        public static final int maxActionInlineWidth = 2130968962;
        public static final int maxButtonHeight = 2130968963;
        public static final int measureWithLargestChild = 2130968964;
        public static final int menu = 2130968965;
        public static final int metaButtonBarButtonStyle = 2130968966;
        public static final int metaButtonBarStyle = 2130968967;
        public static final int multiChoiceItemLayout = 2130968968;
        public static final int navigationContentDescription = 2130968969;
        public static final int navigationIcon = 2130968970;
        public static final int navigationMode = 2130968971;
        public static final int noIndex = 2130968972;
        public static final int numericModifiers = 2130968973;
        public static final int overlapAnchor = 2130968974;
        public static final int paddingBottomNoButtons = 2130968975;
        public static final int paddingEnd = 2130968976;
        public static final int paddingStart = 2130968977;
        public static final int paddingTopNoTitle = 2130968978;
        public static final int panelBackground = 2130968979;
        public static final int panelMenuListTheme = 2130968980;
        public static final int panelMenuListWidth = 2130968981;
        public static final int paramName = 2130968982;
        public static final int paramValue = 2130968983;
        public static final int passwordToggleContentDescription = 2130968984;
        public static final int passwordToggleDrawable = 2130968985;
        public static final int passwordToggleEnabled = 2130968986;
        public static final int passwordToggleTint = 2130968987;
        public static final int passwordToggleTintMode = 2130968988;
        public static final int perAccountTemplate = 2130968989;
        public static final int popupMenuStyle = 2130968990;
        public static final int popupTheme = 2130968991;
        public static final int popupWindowStyle = 2130968992;
        public static final int preserveIconSpacing = 2130968993;
        public static final int pressedTranslationZ = 2130968994;
        public static final int progressBarPadding = 2130968995;
        public static final int progressBarStyle = 2130968996;
        public static final int queryBackground = 2130968997;
        public static final int queryHint = 2130968998;
        public static final int radioButtonStyle = 2130968999;
        public static final int ratingBarStyle = 2130969000;
        public static final int ratingBarStyleIndicator = 2130969001;
        public static final int ratingBarStyleSmall = 2130969002;
        public static final int reverseLayout = 2130969003;
        public static final int rippleColor = 2130969004;
        public static final int schemaOrgProperty = 2130969005;
        public static final int schemaOrgType = 2130969006;
        public static final int scopeUris = 2130969007;
        public static final int scrimAnimationDuration = 2130969008;
        public static final int scrimVisibleHeightTrigger = 2130969009;
        public static final int searchEnabled = 2130969010;
        public static final int searchHintIcon = 2130969011;
        public static final int searchIcon = 2130969012;
        public static final int searchLabel = 2130969013;
        public static final int searchViewStyle = 2130969014;
        public static final int sectionContent = 2130969015;
        public static final int sectionFormat = 2130969016;
        public static final int sectionId = 2130969017;
        public static final int sectionType = 2130969018;
        public static final int sectionWeight = 2130969019;
        public static final int seekBarStyle = 2130969020;
        public static final int selectableItemBackground = 2130969021;
        public static final int selectableItemBackgroundBorderless = 2130969022;
        public static final int semanticallySearchable = 2130969023;
        public static final int settingsDescription = 2130969024;
        public static final int showAsAction = 2130969025;
        public static final int showDividers = 2130969026;
        public static final int showText = 2130969027;
        public static final int showTitle = 2130969028;
        public static final int singleChoiceItemLayout = 2130969029;
        public static final int sirl_insetForeground = 2130969030;
        public static final int siv_insetForeground = 2130969031;
        public static final int snapGravity = 2130969032;
        public static final int sourceClass = 2130969033;
        public static final int spanCount = 2130969034;
        public static final int spinBars = 2130969035;
        public static final int spinnerDropDownItemStyle = 2130969036;
        public static final int spinnerStyle = 2130969037;
        public static final int splitTrack = 2130969038;
        public static final int srcCompat = 2130969039;
        public static final int stackFromEnd = 2130969040;
        public static final int state_above_anchor = 2130969041;
        public static final int state_collapsed = 2130969042;
        public static final int state_collapsible = 2130969043;
        public static final int statusBarBackground = 2130969044;
        public static final int statusBarScrim = 2130969045;
        public static final int subMenuArrow = 2130969046;
        public static final int submitBackground = 2130969047;
        public static final int subsectionSeparator = 2130969048;
        public static final int subtitle = 2130969049;
        public static final int subtitleTextAppearance = 2130969050;
        public static final int subtitleTextColor = 2130969051;
        public static final int subtitleTextStyle = 2130969052;
        public static final int suggestionRowLayout = 2130969053;
        public static final int switchMinWidth = 2130969054;
        public static final int switchPadding = 2130969055;
        public static final int switchStyle = 2130969056;
        public static final int switchTextAppearance = 2130969057;
        public static final int tabBackground = 2130969058;
        public static final int tabContentStart = 2130969059;
        public static final int tabGravity = 2130969060;
        public static final int tabIndicatorColor = 2130969061;
        public static final int tabIndicatorHeight = 2130969062;
        public static final int tabMaxWidth = 2130969063;
        public static final int tabMinWidth = 2130969064;
        /**
         * tabMode here is 0x7F0401E9, while R2.id.tabMode is 0x7F0C024E. Only the type byte and
         * entry separate them.
         */
        public static final int tabMode = 2130969065;
        public static final int tabPadding = 2130969066;
        public static final int tabPaddingBottom = 2130969067;
        public static final int tabPaddingEnd = 2130969068;
        public static final int tabPaddingStart = 2130969069;
        public static final int tabPaddingTop = 2130969070;
        public static final int tabSelectedTextColor = 2130969071;
        public static final int tabTextAppearance = 2130969072;
        public static final int tabTextColor = 2130969073;
        public static final int textAllCaps = 2130969074;
        public static final int textAppearanceLargePopupMenu = 2130969075;
        public static final int textAppearanceListItem = 2130969076;
        public static final int textAppearanceListItemSecondary = 2130969077;
        public static final int textAppearanceListItemSmall = 2130969078;
        public static final int textAppearancePopupMenuHeader = 2130969079;
        public static final int textAppearanceSearchResultSubtitle = 2130969080;
        public static final int textAppearanceSearchResultTitle = 2130969081;
        public static final int textAppearanceSmallPopupMenu = 2130969082;
        public static final int textColorAlertDialogListItem = 2130969083;
        public static final int textColorError = 2130969084;
        public static final int textColorSearchUrl = 2130969085;
        public static final int theme = 2130969086;
        public static final int thickness = 2130969087;
        public static final int thumbTextPadding = 2130969088;
        public static final int thumbTint = 2130969089;
        public static final int thumbTintMode = 2130969090;
        public static final int tickMark = 2130969091;
        public static final int tickMarkTint = 2130969092;
        public static final int tickMarkTintMode = 2130969093;
        public static final int tint = 2130969094;
        public static final int tintMode = 2130969095;
        /**
         * title here is 2130969096, or 0x7F040208. R2.id.title is 0x7F0C0260, so swapping the two
         * qualifiers makes a lookup resolve under the wrong kind.
         */
        public static final int title = 2130969096;
        public static final int titleEnabled = 2130969097;
        public static final int titleMargin = 2130969098;
        public static final int titleMarginBottom = 2130969099;
        public static final int titleMarginEnd = 2130969100;
        public static final int titleMarginStart = 2130969101;
        public static final int titleMarginTop = 2130969102;
        public static final int titleMargins = 2130969103;
        public static final int titleTextAppearance = 2130969104;
        public static final int titleTextColor = 2130969105;
        public static final int titleTextStyle = 2130969106;
        public static final int toAddressesSection = 2130969107;
        public static final int toolbarId = 2130969108;
        public static final int toolbarNavigationButtonStyle = 2130969109;
        public static final int toolbarStyle = 2130969110;
        public static final int toolbarTextColorStyle = 2130969111;
        public static final int tooltipForegroundColor = 2130969112;
        public static final int tooltipFrameBackground = 2130969113;
        public static final int tooltipText = 2130969114;
        public static final int track = 2130969115;
        public static final int trackTint = 2130969116;
        public static final int trackTintMode = 2130969117;
        public static final int trimmable = 2130969118;
        public static final int uiCompass = 2130969119;
        public static final int uiMapToolbar = 2130969120;
        public static final int uiRotateGestures = 2130969121;
        public static final int uiScrollGestures = 2130969122;
        public static final int uiTiltGestures = 2130969123;
        public static final int uiZoomControls = 2130969124;
        public static final int uiZoomGestures = 2130969125;
        public static final int useCompatPadding = 2130969126;
        public static final int useViewLifecycle = 2130969127;
        public static final int userInputSection = 2130969128;
        public static final int userInputTag = 2130969129;
        public static final int userInputValue = 2130969130;
        public static final int voiceIcon = 2130969131;
        public static final int windowActionBar = 2130969132;
        public static final int windowActionBarOverlay = 2130969133;
        public static final int windowActionModeOverlay = 2130969134;
        public static final int windowFixedHeightMajor = 2130969135;
        public static final int windowFixedHeightMinor = 2130969136;
        public static final int windowFixedWidthMajor = 2130969137;
        public static final int windowFixedWidthMinor = 2130969138;
        public static final int windowMinWidthMajor = 2130969139;
        public static final int windowMinWidthMinor = 2130969140;
        public static final int windowNoTitle = 2130969141;
        public static final int windowTransitionStyle = 2130969142;
        /**
         * Last attribute, zOrderOnTop, at 2130969143, or 0x7F040237. Entry 0x0237 minus 0x0111 is
         * 294 steps, giving 295 fields.
         */
        public static final int zOrderOnTop = 2130969143;
    }

    /**
     * Array resource IDs, written in decimal, with type byte 0x03. There are six constants, from
     * 2130903041 (0x7F030001) to 2130903046 (0x7F030006). No resource annotation is attached, so
     * lint cannot check that one of these is passed only where an array ID is expected.
     */
    public static final class array {
        public static final int cast_expanded_controller_default_control_buttons = 2130903041;
        public static final int cast_mini_controller_default_control_buttons = 2130903042;
        /**
         * com_google_android_gms_fonts_certs (0x0003) precedes its _dev (0x0004) and _prod
         * (0x0005) variants by the prefix rule.
         */
        public static final int com_google_android_gms_fonts_certs = 2130903043;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903044;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903045;
        /**
         * Last array, preloaded_fonts, at 2130903046: 2130903046 minus 2130706432 is 196614, which
         * is 0x030006.
         */
        public static final int preloaded_fonts = 2130903046;
    }

}
