package com.zalmeno.ableview;

/**
 * Resource identifiers kept as compile-time constants. Because every field is static final and set
 * from a literal, the values can be used where Java needs a constant expression, such as
 * annotation arguments and switch case labels. The values must match the ones the resource table
 * assigns to the same names, or lookups will resolve to a different resource or fail.
 */
public final class R2
{

    /**
     * View identifiers. Within this class the values go up by one in declaration order, so tabMode
     * is 2131493454 and tab_host is 2131493455. A name added or removed in the middle shifts every
     * value after it, so this list is only kept in step by regenerating it.
     */
    public static final class id
    {

        /**
         * IdRes lets lint flag an id passed where another resource type is expected. It has no
         * effect at run time.
         */
        @android.support.annotation.IdRes
        public static final int tabMode = 2131493454;

        @android.support.annotation.IdRes
        public static final int tab_host = 2131493455;

        @android.support.annotation.IdRes
        public static final int terrain = 2131493456;

        @android.support.annotation.IdRes
        public static final int test = 2131493457;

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

        @android.support.annotation.IdRes
        public static final int textViewbox = 2131493465;

        @android.support.annotation.IdRes
        public static final int text_input_password_toggle = 2131493466;

        @android.support.annotation.IdRes
        public static final int text_list_view = 2131493467;

        @android.support.annotation.IdRes
        public static final int textinput_counter = 2131493468;

        @android.support.annotation.IdRes
        public static final int textinput_error = 2131493469;

        /**
         * Keep the name as it stands. Code that binds views looks up this exact field name.
         */
        @android.support.annotation.IdRes
        public static final int thing_proto = 2131493470;

        @android.support.annotation.IdRes
        public static final int time = 2131493471;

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

        /**
         * Names such as uniform, up and wrap mirror attribute values used in layouts. They are
         * still plain view ids here, with no meaning beyond their number.
         */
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

        @android.support.annotation.IdRes
        public static final int wrap_content = 2131493497;
    }

    /**
     * Drawable identifiers. These form their own consecutive run, separate from the ids above, for
     * example abc_ab_share_pack_mtrl_alpha is 2131296257 and the next entry is 2131296258. Two
     * classes may never hand out the same number, since a value is read back as a resource.
     */
    public static final class drawable
    {

        /**
         * DrawableRes lets lint reject an id or other resource type passed to a method that
         * expects a drawable.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;

        @android.support.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296258;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 2131296259;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_material = 2131296260;

        /**
         * The numeric suffixes such as _000 and _015 are part of the resource names and are not
         * offsets. The field values still follow declaration order only.
         */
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

        /**
         * Names with test in them are ordinary entries. They are numbered and resolved like every
         * other drawable, so removing one moves the values that follow.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_vector_test = 2131296353;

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

        /**
         * The cast_ and common_google_signin_ entries share this class with the app's own
         * drawables. Their values come from the same consecutive sequence, so a change in either
         * group moves the numbers of the other.
         */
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
         * Last entry in this run. A new drawable sorted after it takes the next value, 2131296475,
         * without moving any existing constant.
         */
        @android.support.annotation.DrawableRes
        public static final int ic_plusone_standard_off_client = 2131296474;
    }
}
