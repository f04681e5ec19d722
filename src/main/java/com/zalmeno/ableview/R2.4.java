package com.zalmeno.ableview;

import android.support.annotation.ColorRes;

/**
 * Holds resource ids as static final int constants. Because the values are compile-time constants,
 * they can appear inside annotation arguments, where a plain non-final field would not compile.
 * The same property means javac inlines each value into every class that reads it. Any class using
 * these ids must therefore be recompiled whenever a value here changes, or it keeps the old
 * number.
 */
public final class R2 {
    public static final class color {
        /**
         * Each id follows the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
         * entry index. Here 0x7f060097 splits into package 0x7f, type 0x06 and entry 0x0097, which
         * is decimal 151. Every field in this class shares the 0x7f06 prefix, so only the low 16
         * bits differ between them.
         */
        @ColorRes
        public static final int mb_blue_dark = 0x7f060097;
        /**
         * Entries run in ascending name order and rise by exactly one per field, with no gaps. For
         * example, mb_blue_dark is 0x7f060097 and mb_gray is 0x7f060098. Adding or removing a
         * color resource that sorts earlier shifts every later id by one. Code must never store
         * these numbers or rely on a particular value across builds.
         */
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
         * Names are sorted as strings, not as numbers, so md_amber_50 (0x7f06009e) comes after
         * md_amber_400 and before md_amber_500. The ids in a palette therefore do not rise with
         * the shade number. Do not step from one shade to the next by adding an offset to an id.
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
         * The A-prefixed names sort after every numeric shade of the same hue, because letters
         * sort after digits. md_amber_A100 (0x7f0600a4) thus directly follows md_amber_900
         * (0x7f0600a3).
         */
        @ColorRes
        public static final int md_amber_A100 = 0x7f0600a4;
        @ColorRes
        public static final int md_amber_A200 = 0x7f0600a5;
        @ColorRes
        public static final int md_amber_A400 = 0x7f0600a6;
        @ColorRes
        public static final int md_amber_A700 = 0x7f0600a7;
        /**
         * md_black_1000 sits between the amber and blue groups purely by alphabetical position.
         * Its id, 0x7f0600a8, does not mark the start or end of any palette block.
         */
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
        /**
         * md_blue_grey_* follows all md_blue_* entries, including md_blue_A700.
         * Underscore-separated prefixes sort as whole strings, so no range of ids can be assumed
         * to cover one hue only.
         */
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
         * The md_dark_* entries sit between the cyan and deep_orange groups. Their ids, 0x7f0600d9
         * to 0x7f0600e2, lie in the same numeric range as the palette colors. The theme colors and
         * the palette share a single id space.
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
        /**
         * The md_light_* theme entries do not form one block: md_light_blue_* and md_light_cards
         * and the others interleave them by name. For example, md_light_background is 0x7f060127
         * and md_light_blue_100 is 0x7f060128.
         */
        @ColorRes
        public static final int md_light_appbar = 0x7f060126;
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
         * md_white_1000 is 0x7f0601a0, and the yellow palette starts right after it at 0x7f0601a1.
         * The id order here again comes only from the names.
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
        /**
         * The non-md names from here on continue the same sequence after md_yellow_A700
         * (0x7f0601ae). The notification_* entry is 0x7f0601af, the next value in the sequence.
         */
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
         * primary, primary_dark and primary_light each have their own ids in this class
         * (0x7f0601b8, 0x7f0601b9 and 0x7f0601bc). They are distinct from primary_material_dark
         * and primary_material_light, so code must name the exact field it means.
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
         * This is the highest id in the class, 0x7f0601cc. The span from 0x7f060097 to it is
         * 0x0135 entries apart, which is 310 ids counting both ends. That count matches the
         * one-per-field sequence above.
         */
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0601cc;
    }
}
