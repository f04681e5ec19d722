package com.zalmeno.ableview;

import android.support.annotation.StringRes;

/**
 * Holds string resource identifiers as static final int constants, so each one is a compile-time
 * constant. That lets these values appear where Java requires constants, such as annotation
 * arguments and switch case labels. The values must match the identifiers the app's resource table
 * assigns to the same names, or lookups will resolve to the wrong string or fail.
 */
public final class R2 {

    /**
     * Each field names one string resource and holds its integer identifier. The class is final
     * with no instance state and is used only for its static fields. The lowercase name matches
     * the resource type it covers.
     */
    public static final class string {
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
        @StringRes public static final int abc_search_hint=0x7f150018;
        @StringRes public static final int abc_searchview_description_clear=0x7f150019;
        @StringRes public static final int abc_searchview_description_query=0x7f15001a;
        @StringRes public static final int abc_searchview_description_search=0x7f15001b;
        @StringRes public static final int abc_searchview_description_submit=0x7f15001c;
        @StringRes public static final int abc_searchview_description_voice=0x7f15001d;
        @StringRes public static final int abc_shareactionprovider_share_with=0x7f15001e;
        @StringRes public static final int abc_shareactionprovider_share_with_application=0x7f15001f;
        @StringRes public static final int abc_toolbar_collapse_description=0x7f150020;
        /**
         * Entry indices rise by one per field in name order. For example,
         * abc_toolbar_collapse_description is 0x7f150020 and this field is 0x7f150021. Adding,
         * removing or renaming a string shifts every later identifier, so these numbers must not
         * be edited by hand to stay in step with the resources.
         */
        @StringRes public static final int account_not_approved=0x7f150021;
        /**
         * The spelling of this field name must match the resource name exactly, because the field
         * is the only link between code and the string entry.
         */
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
        /**
         * This name suggests a format string. Callers that pass it to a formatting lookup must
         * supply the arguments that the string's pattern expects.
         */
        @StringRes public static final int character_counter_pattern=0x7f15005c;
        @StringRes public static final int check_internet=0x7f15005d;
        @StringRes public static final int check_user_or_password=0x7f15005e;
        @StringRes public static final int check_your_answers=0x7f15005f;
        @StringRes public static final int close=0x7f150060;
        /**
         * A string resource like any other here. Reading it through its identifier returns
         * whatever value the resources hold at runtime.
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
         * This field and confidence_test_header are separate resources with distinct identifiers,
         * despite the double underscore. Code must refer to the exact one it needs.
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
         * The name false_string avoids the Java keyword false, which cannot be used as a field
         * name.
         */
        @StringRes public static final int false_string=0x7f15009e;
        /**
         * The faw_ fields form one contiguous run of identifiers in name order. A name that starts
         * with a digit after the prefix, like 500px here, is still a valid Java identifier because
         * the prefix comes first.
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
        @StringRes public static final int faw_calendar=0x7f1500fe;
        /**
         * The entry index carries past 0xff into the next byte. This field is 0x7f1500ff and the
         * next is 0x7f150100, so the indices are plain integers, not byte-limited.
         */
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
         * This is the last entry in the class, at index 0x013f, which is 319 in decimal. A lookup
         * by any identifier beyond the highest one the resources define has no matching string.
         */
        @StringRes public static final int faw_commenting=0x7f15013f;

    }
}
