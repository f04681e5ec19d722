package com.zalmeno.ableview;

/**
 * Every field here is a static final int set to a literal, so it is a compile-time constant that
 * Java copies into each class that reads it. Changing a value has no effect on those classes until
 * they are recompiled.
 */
public final class R2 {
    /**
     * Names are in alphabetical order, and the values rise by exactly one per entry. For example,
     * indeterminateProgressStyle is 2130968849 and indexPrefixes is 2130968850. Inserting an entry
     * in the middle means renumbering every entry after it, or two names will share one id.
     */
    public static final class attr {
        /**
         * No two entries in this class may hold the same value, because a lookup by number could
         * not tell them apart.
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
        /**
         * The four latLngBounds entries are consecutive ids (2130968861 to 2130968864), one per
         * corner coordinate. Code that walks them as a range depends on that order.
         */
        public static final int latLngBoundsNorthEastLatitude = 2130968861;
        public static final int latLngBoundsNorthEastLongitude = 2130968862;
        public static final int latLngBoundsSouthWestLatitude = 2130968863;
        public static final int latLngBoundsSouthWestLongitude = 2130968864;
        public static final int layout = 2130968865;
        public static final int layoutManager = 2130968866;
        public static final int layout_anchor = 2130968867;
        public static final int layout_anchorGravity = 2130968868;
        public static final int layout_behavior = 2130968869;
        public static final int layout_collapseMode = 2130968870;
        public static final int layout_collapseParallaxMultiplier = 2130968871;
        /**
         * The layout_constraint entries run unbroken from 2130968872 to 2130968905. Their names
         * alone decide their place in the sequence, not how they are grouped by edge.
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
         * The lottie_ entries share a name prefix, and they sit together only because of
         * alphabetical order. Their ids are still part of the one shared sequence.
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
        /**
         * This is where the sequence crosses from 2130968999 to 2130969000. The numbers go on
         * adding one without any gap, so nothing here is reserved.
         */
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
         * This is the last attr entry, at 2130969143. A new attr whose name sorts after this one
         * would take 2130969144 and leave the earlier values unchanged.
         */
        public static final int zOrderOnTop = 2130969143;
    }

    /**
     * These values are in a separate sequence from attr, starting at 2130903041. An array id can
     * therefore never equal an attr id, and the two groups are numbered independently.
     */
    public static final class array {
        public static final int cast_expanded_controller_default_control_buttons = 2130903041;
        public static final int cast_mini_controller_default_control_buttons = 2130903042;
        /**
         * The three fonts_certs entries are consecutive. The plain, _dev and _prod names are
         * separate constants, so picking one is up to the caller.
         */
        public static final int com_google_android_gms_fonts_certs = 2130903043;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903044;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903045;
        /**
         * This is the last array entry, at 2130903046. A new array entry whose name sorts after it
         * would take 2130903047.
         */
        public static final int preloaded_fonts = 2130903046;
    }
}
