package com.zalmeno.ableview;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. It can
 * appear in annotation arguments and switch case labels, where a field that is not final cannot.
 * The values must stay equal to the resource IDs the app resolves at runtime. A constant that
 * drifts from them points at a different resource, or at none.
 */
public final class R2 {

    /**
     * Color resource IDs. Each value follows the Android packed layout 0xPPTTEEEE: package byte,
     * type byte, then a 16-bit entry index. For example, 2131099649 is 0x7F060001: package 0x7F,
     * type 0x06, entry 1. Every field in this class shares type 0x06.
     */
    public static final class color {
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
         * The app's own names sit among library names in one alphabetical run. Entry order follows
         * the names, not the source of each resource. Adding or renaming a color can therefore
         * shift every later value.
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
        /**
         * colorAccent and accent are separate fields with separate IDs. Neither refers to the
         * other.
         */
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
         * Entries are ordered as strings, not by the numbers in their names. material_grey_50
         * therefore comes after material_grey_300.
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
         * This is the last color entry shown. A new color whose name sorts after mb_blue would
         * take 2131099799.
         */
        @ColorRes
        public static final int mb_blue = 2131099798;
    }

    /**
     * Dimension resource IDs use the same packed layout, with type byte 0x08. For example,
     * 2131230893 is 0x7F0800AD: package 0x7F, type 0x08, entry 173.
     */
    public static final class dimen {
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
        /**
         * item_width sorts between item_touch_helper_* and material_drawer_*. Its ID is fixed by
         * that name order and does not depend on what the item is.
         */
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
        /**
         * The materialize_* names follow the material_* names alphabetically, so their entries
         * continue the same sequence without a gap.
         */
        @DimenRes
        public static final int materialize_avatar = 2131230948;
        @DimenRes
        public static final int materialize_baseline_grid = 2131230949;
        @DimenRes
        public static final int materialize_baseline_grid_small = 2131230950;
        /**
         * Names sort as strings, so _x10 comes before _x2. The suffix says nothing about the entry
         * order.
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
        /**
         * For mb_* dimensions, the trailing number is part of the name only. mb_height_56 is not
         * 56 of any unit in this class. Read the size from the dimension resource itself.
         */
        @DimenRes
        public static final int mb_corner_radius_2 = 2131230977;
        @DimenRes
        public static final int mb_corner_radius_4 = 2131230978;
        @DimenRes
        public static final int mb_height_4 = 2131230979;
        @DimenRes
        public static final int mb_height_56 = 2131230980;
        /**
         * mb_height_8 sorts after mb_height_56 because the strings compare character by character,
         * and '5' comes before '8'.
         */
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
        /**
         * Dimensions named without a library-style prefix, such as text_margin and
         * tool_bar_top_padding, are interleaved alphabetically with the rest. Each addition or
         * removal can shift the entries that follow it.
         */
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
         * This is the last dimen entry shown, at 2131231019, or 0x7F08012B, entry 299. From entry
         * 173 to entry 299 the listed dimen IDs run without gaps.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131231019;
    }
}
