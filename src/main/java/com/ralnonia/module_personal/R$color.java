/*
 * Holds one int constant per Android color resource, so that code can pass these identifiers to
 * resource APIs such as Resources.getColor or ContextCompat.getColor, which look up the actual
 * ARGB value for the current theme. The numbers are identifiers, not colors; handing one straight
 * to a method that expects a color int, such as setTextColor, draws whatever those bits happen to
 * encode. Values rise strictly from the first constant to the last while the names run in ASCII
 * order, so the file reads as one sorted table. Nothing here is computed at run time, and no call
 * order matters.
 */
package com.ralnonia.module_personal;

/**
 * Every member is a static constant, so callers read them as R$color.name and never need an
 * object; the private constructor at the bottom stops anyone from creating one. The class is
 * final, so it can't be subclassed to add or shadow entries. Each field is a compile-time
 * constant, so javac copies its literal value into every class that reads it. Editing a number
 * here without recompiling those classes leaves them holding the old identifier.
 */
public final class R$color {
    /**
     * GreyWhite comes first because uppercase letters sort before the underscore and lowercase
     * letters in ASCII. Its value, 2131099648, is the smallest in the table. The other values are
     * offsets from it: for example, _1e000000 is this base plus 1, and black further down is the
     * base plus 73. All values are positive and below Integer.MAX_VALUE, and none is 0, so a 0
     * coming back from a resource lookup can't be confused with any entry.
     */
    public static final int GreyWhite = 2131099648;
    /**
     * A Java identifier can't start with a digit, so every name in this run begins with an
     * underscore. The underscore (0x5F) sorts after uppercase letters and before lowercase ones,
     * which puts this group after GreyWhite and before the abc_ entries. The values here run
     * without gaps, from base plus 1 to base plus 12.
     */
    public static final int _1e000000 = 2131099649;
    public static final int _26000000 = 2131099650;
    public static final int _30000000 = 2131099651;
    public static final int _4d000000 = 2131099652;
    public static final int _80000000 = 2131099653;
    public static final int _99000000 = 2131099654;
    public static final int _b2000000 = 2131099655;
    public static final int _c0000000 = 2131099656;
    public static final int _cc000000 = 2131099657;
    public static final int _ccffffff = 2131099658;
    /**
     * Mixed case in a name is significant. Code must spell _ff00E8F8 with exactly these capitals;
     * a lowercase spelling is a different identifier and fails to compile, because no such field
     * exists here.
     */
    public static final int _ff00E8F8 = 2131099659;
    public static final int _ff141623 = 2131099660;
    /**
     * The abc_ run fills consecutive values from 2131099661 to 2131099685 with no skipped numbers.
     * Sorting is by full name, so abc_background_cache_hint_selector_material_dark comes before
     * the _light variant because 'd' sorts before 'l'.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099661;
    public static final int abc_background_cache_hint_selector_material_light = 2131099662;
    public static final int abc_btn_colored_borderless_text_material = 2131099663;
    public static final int abc_btn_colored_text_material = 2131099664;
    public static final int abc_color_highlight_material = 2131099665;
    public static final int abc_decor_view_status_guard = 2131099666;
    public static final int abc_decor_view_status_guard_light = 2131099667;
    public static final int abc_hint_foreground_material_dark = 2131099668;
    public static final int abc_hint_foreground_material_light = 2131099669;
    public static final int abc_primary_text_disable_only_material_dark = 2131099670;
    public static final int abc_primary_text_disable_only_material_light = 2131099671;
    public static final int abc_primary_text_material_dark = 2131099672;
    public static final int abc_primary_text_material_light = 2131099673;
    public static final int abc_search_url_text = 2131099674;
    public static final int abc_search_url_text_normal = 2131099675;
    public static final int abc_search_url_text_pressed = 2131099676;
    public static final int abc_search_url_text_selected = 2131099677;
    public static final int abc_secondary_text_material_dark = 2131099678;
    public static final int abc_secondary_text_material_light = 2131099679;
    public static final int abc_tint_btn_checkable = 2131099680;
    public static final int abc_tint_default = 2131099681;
    public static final int abc_tint_edittext = 2131099682;
    public static final int abc_tint_seek_thumb = 2131099683;
    public static final int abc_tint_spinner = 2131099684;
    public static final int abc_tint_switch_track = 2131099685;
    /**
     * The accent_material pair takes the next two values, 2131099686 and 2131099687. The dark and
     * light variants are separate identifiers, and nothing here chooses between them. Callers that
     * want theme-specific colors must pick one constant themselves.
     */
    public static final int accent_material_dark = 2131099686;
    public static final int accent_material_light = 2131099687;
    public static final int action_bar_black_title_1f1f1f = 2131099688;
    public static final int action_bar_black_title_color = 2131099689;
    public static final int activity_bg = 2131099690;
    public static final int agreement_content_color = 2131099691;
    public static final int androidx_core_ripple_material_light = 2131099692;
    public static final int androidx_core_secondary_text_default_material_light = 2131099693;
    /**
     * background (2131099694) comes before background_floating_material_dark (2131099695) because
     * a name that is a prefix of another sorts first. The same prefix rule orders
     * base_color_primary, base_color_primary_500 and base_color_primary_variant below.
     */
    public static final int background = 2131099694;
    public static final int background_floating_material_dark = 2131099695;
    public static final int background_floating_material_light = 2131099696;
    public static final int background_material_dark = 2131099697;
    public static final int background_material_light = 2131099698;
    public static final int bank_FF6C6C6C = 2131099699;
    public static final int bank_bg01 = 2131099700;
    public static final int bank_bg02 = 2131099701;
    public static final int base_act_frg_bg_color = 2131099702;
    public static final int base_black = 2131099703;
    public static final int base_color_div = 2131099704;
    public static final int base_color_primary = 2131099705;
    public static final int base_color_primary_500 = 2131099706;
    public static final int base_color_primary_variant = 2131099707;
    public static final int base_color_secondary = 2131099708;
    public static final int base_color_secondary_variant = 2131099709;
    public static final int base_text_dark = 2131099710;
    public static final int base_text_gray = 2131099711;
    public static final int base_text_gray_middle = 2131099712;
    public static final int base_text_gray_white = 2131099713;
    public static final int base_text_white = 2131099714;
    public static final int base_title_bar = 2131099715;
    public static final int base_title_color = 2131099716;
    public static final int base_title_div = 2131099717;
    public static final int base_white = 2131099718;
    /**
     * Values are not always one apart. base_white is 2131099718 and black is 2131099721, so
     * 2131099719 and 2131099720 belong to no constant here. Code must never derive one identifier
     * by adding or subtracting from a neighbor; always read the named field.
     */
    public static final int black = 2131099721;
    public static final int black_alpha_60 = 2131099722;
    /**
     * black_alpha_60 (2131099722) and black_opacity_60 (2131099728) are separate constants with
     * different values even though their names end alike. Code that compares identifiers with ==
     * treats them as unrelated, whatever colors they resolve to.
     */
    public static final int black_opacity_15 = 2131099724;
    public static final int black_opacity_20 = 2131099725;
    public static final int black_opacity_30 = 2131099726;
    public static final int black_opacity_50 = 2131099727;
    public static final int black_opacity_60 = 2131099728;
    public static final int black_opacity_70 = 2131099729;
    public static final int black_opacity_75 = 2131099730;
    public static final int black_opacity_80 = 2131099731;
    public static final int bright_foreground_disabled_material_dark = 2131099732;
    public static final int bright_foreground_disabled_material_light = 2131099733;
    public static final int bright_foreground_inverse_material_dark = 2131099734;
    public static final int bright_foreground_inverse_material_light = 2131099735;
    public static final int bright_foreground_material_dark = 2131099736;
    public static final int bright_foreground_material_light = 2131099737;
    /**
     * Another skip: bright_foreground_material_light is 2131099737 and button_material_dark is
     * 2131099742, leaving four numbers, 2131099738 to 2131099741, unused by this table.
     */
    public static final int button_material_dark = 2131099742;
    public static final int button_material_light = 2131099743;
    public static final int cardview_dark_background = 2131099744;
    public static final int cardview_light_background = 2131099745;
    public static final int cardview_shadow_end_color = 2131099746;
    public static final int cardview_shadow_start_color = 2131099747;
    /**
     * The numbers step from 2131099747 (cardview_shadow_start_color) to 2131099750 here, skipping
     * two values. Any loop that walks identifiers numerically would land on numbers that match no
     * constant in this class.
     */
    public static final int checkbox_themeable_attribute_color = 2131099750;
    public static final int collect_bottom_color = 2131099751;
    /**
     * This line and the next three show the byte ordering at work. After the shared prefix
     * "color", the next characters are '7', 'A', 'P' and '_', whose ASCII codes are 0x37, 0x41,
     * 0x50 and 0x5F. That is why color701300 (2131099752), colorAccent, colorPrimary and
     * colorPrimaryDark all come before color_030303 (2131099757).
     */
    public static final int color701300 = 2131099752;
    public static final int colorAccent = 2131099753;
    public static final int colorPrimary = 2131099754;
    public static final int colorPrimaryDark = 2131099755;
    /**
     * color_030303 is 2131099757, but colorPrimaryDark just above is 2131099755. The value
     * 2131099756 is not assigned to any constant in this table.
     */
    public static final int color_030303 = 2131099757;
    public static final int color_1a1a1a = 2131099764;
    public static final int color_1aecdeb7 = 2131099765;
    public static final int color_1e1e1e = 2131099766;
    public static final int color_202020 = 2131099767;
    public static final int color_212a21 = 2131099769;
    public static final int color_222222 = 2131099770;
    public static final int color_242424 = 2131099773;
    public static final int color_292839 = 2131099776;
    public static final int color_292929 = 2131099777;
    public static final int color_2a2a2a = 2131099778;
    public static final int color_2b2b2b = 2131099780;
    public static final int color_2f2e3d = 2131099781;
    public static final int color_330de7f5 = 2131099782;
    public static final int color_332f3d = 2131099783;
    public static final int color_333333 = 2131099784;
    public static final int color_343348 = 2131099785;
    public static final int color_343434 = 2131099786;
    public static final int color_347bf5 = 2131099787;
    public static final int color_35384a = 2131099788;
    public static final int color_37d0bb = 2131099789;
    public static final int color_3d3d3d = 2131099791;
    public static final int color_444444 = 2131099793;
    public static final int color_4e4e4e = 2131099795;
    public static final int color_55a1ff = 2131099797;
    /**
     * color_5F83F6 and color_5f83f6 three lines below differ only in letter case. Java treats them
     * as distinct fields holding different identifiers, 2131099798 and 2131099801. Choosing the
     * wrong spelling compiles without error but points at the other resource.
     */
    public static final int color_5F83F6 = 2131099798;
    /**
     * color_5F83F6_alpha_80 sorts directly after color_5F83F6 because that name is its prefix. It
     * sorts before color_5c88ef because 'F' (0x46) comes before 'c' (0x63).
     */
    public static final int color_5F83F6_alpha_80 = 2131099799;
    public static final int color_5c88ef = 2131099800;
    public static final int color_5f83f6 = 2131099801;
    public static final int color_666666 = 2131099803;
    public static final int color_67b9d9 = 2131099804;
    public static final int color_6A4714 = 2131099805;
    public static final int color_70_eeeeee = 2131099807;
    public static final int color_7ed321 = 2131099811;
    public static final int color_7f111111 = 2131099812;
    public static final int color_7fc340 = 2131099813;
    public static final int color_800de7f5 = 2131099814;
    public static final int color_80111111 = 2131099815;
    public static final int color_845800 = 2131099816;
    public static final int color_95bcff = 2131099817;
    public static final int color_979998 = 2131099818;
    public static final int color_999999 = 2131099819;
    /**
     * Values from color_999999 (2131099819) to this line skip 2131099820. Entries in this part of
     * the table are usually, but not always, one apart.
     */
    public static final int color_aaaaaa_content_text = 2131099821;
    public static final int color_activity_blue_bg = 2131099822;
    public static final int color_b3b3b3 = 2131099825;
    public static final int color_background = 2131099827;
    public static final int color_bc4244 = 2131099828;
    public static final int color_bdbdbd = 2131099829;
    /**
     * color_black (2131099830) is not the same identifier as black (2131099721) or base_black
     * (2131099703). Tests or branches that compare resource ids with == treat these three as
     * different, so a lookup keyed on one won't match the others.
     */
    public static final int color_black = 2131099830;
    /**
     * These long names follow the same sorting rules as every other entry.
     * color_black_000000_88_transparent comes after color_black because color_black is its prefix.
     * It comes before color_black_333333 because '0' sorts before '3'.
     */
    public static final int color_black_000000_88_transparent = 2131099831;
    public static final int color_black_333333 = 2131099832;
    public static final int color_black_333333_90_transparent = 2131099833;
    public static final int color_black_b3000000 = 2131099834;
    public static final int color_black_ff333333 = 2131099835;
    public static final int color_black_ff666666 = 2131099836;
    public static final int color_black_ff999999 = 2131099837;
    public static final int color_blue_0888ff = 2131099838;
    public static final int color_c38a40 = 2131099839;
    /**
     * color_cc0de7f5 is 2131099842, three past color_c38a40 at 2131099839. Spacing is irregular
     * across the whole color_ section, so a constant's position in the list says nothing exact
     * about its value.
     */
    public static final int color_cc0de7f5 = 2131099842;
    public static final int color_cccccc = 2131099843;
    public static final int color_common_main_button_text = 2131099844;
    public static final int color_d4434e = 2131099845;
    public static final int color_d5d5d5 = 2131099850;
    public static final int color_dialog_bg = 2131099853;
    public static final int color_dialog_bottom_sheet_bg = 2131099854;
    public static final int color_dialog_item_bg = 2131099855;
    public static final int color_dialog_text = 2131099856;
    public static final int color_discount = 2131099857;
    public static final int color_e5d5a4 = 2131099859;
    public static final int color_e6e6e6 = 2131099860;
    public static final int color_ebd9cb = 2131099863;
    public static final int color_ecdeb7 = 2131099864;
    public static final int color_eceeff = 2131099865;
    public static final int color_eeeeee = 2131099867;
    public static final int color_f09dab = 2131099870;
    public static final int color_f15964 = 2131099871;
    public static final int color_f1f1f2 = 2131099873;
    public static final int color_f2ce74 = 2131099874;
    public static final int color_f2ce7e = 2131099875;
    public static final int color_f34155 = 2131099876;
    public static final int color_f5f79a = 2131099878;
    public static final int color_faf278 = 2131099880;
    public static final int color_fdde88 = 2131099883;
    public static final int color_fedfc0 = 2131099887;
    public static final int color_ff0de7f5 = 2131099889;
    public static final int color_ffbe7a = 2131099891;
    public static final int color_ffde88 = 2131099893;
    public static final int color_ffdf8d = 2131099894;
    public static final int color_ffdfbe = 2131099895;
    /**
     * color_gold_2_gray, color_gold_light and color_gold_main take 2131099899 to 2131099901 in
     * name order. '2' sorts before 'l', which in turn sorts before 'm'.
     */
    public static final int color_gold_2_gray = 2131099899;
    public static final int color_gold_light = 2131099900;
    public static final int color_gold_main = 2131099901;
    public static final int color_gray_bfc2c5 = 2131099902;
    public static final int color_gray_cbd0d8 = 2131099903;
    public static final int color_gray_d9d9d9 = 2131099904;
    public static final int color_green_00d3a9 = 2131099905;
    public static final int color_green_01d9ae = 2131099906;
    public static final int color_green_disable = 2131099907;
    public static final int color_grey_555555 = 2131099908;
    public static final int color_grey_999999 = 2131099909;
    public static final int color_grey_ababab = 2131099910;
    public static final int color_grey_eaeaea = 2131099911;
    public static final int color_half_332f3d = 2131099912;
    public static final int color_item_text = 2131099913;
    public static final int color_message_default_bg = 2131099914;
    public static final int color_online = 2131099915;
    public static final int color_red_ccfa3c55 = 2131099916;
    public static final int color_select_button = 2131099917;
    public static final int color_select_ccc_gold = 2131099918;
    public static final int color_select_dialog_button = 2131099919;
    public static final int color_select_info_button = 2131099920;
    public static final int color_select_item_text = 2131099921;
    public static final int color_select_user_name = 2131099922;
    public static final int color_spannable_text_normal = 2131099924;
    public static final int color_spannable_text_press = 2131099925;
    public static final int color_split_line_cccccc = 2131099926;
    public static final int color_split_line_d9d9d9 = 2131099927;
    public static final int color_text = 2131099928;
    public static final int color_text_01 = 2131099929;
    public static final int color_text_02 = 2131099930;
    public static final int color_text_03 = 2131099931;
    public static final int color_text_gray = 2131099932;
    public static final int color_text_gray_white = 2131099933;
    public static final int color_title_div = 2131099935;
    public static final int color_title_div_chat = 2131099936;
    /**
     * color_transparent (2131099937) is separate from transparent (2131100290) and
     * picture_color_transparent (2131100228). Pick the constant by its exact name; identifier
     * equality never links them.
     */
    public static final int color_transparent = 2131099937;
    /**
     * color_white (2131099938) and white (2131100330) are distinct identifiers, as are base_white
     * and lib_white. Swapping one for another compiles cleanly, so a mistake shows up only in what
     * the resource resolves to at run time.
     */
    public static final int color_white = 2131099938;
    public static final int color_yellow_796413 = 2131099939;
    public static final int color_yellow_b39729 = 2131099940;
    /**
     * colorf9e0c2 lands after every color_ entry, at 2131099941, because 'f' (0x66) sorts after
     * '_' (0x5F). Someone scanning for it near the other names that begin "color" will find it
     * only at the end of the color_ block.
     */
    public static final int colorf9e0c2 = 2131099941;
    public static final int common_main_button_2_color = 2131099942;
    public static final int contact_letter_idx_bg = 2131099943;
    public static final int contact_list_hover = 2131099944;
    public static final int contact_search_hit = 2131099945;
    public static final int contacts_letters_color = 2131099946;
    /**
     * dark_red is 2131099951, while contacts_letters_color above is 2131099946. The four values in
     * between are not held by any field in this class.
     */
    public static final int dark_red = 2131099951;
    public static final int design_bottom_navigation_shadow_color = 2131099952;
    public static final int design_box_stroke_color = 2131099953;
    public static final int design_dark_default_color_background = 2131099954;
    public static final int design_dark_default_color_error = 2131099955;
    public static final int design_dark_default_color_on_background = 2131099956;
    public static final int design_dark_default_color_on_error = 2131099957;
    public static final int design_dark_default_color_on_primary = 2131099958;
    public static final int design_dark_default_color_on_secondary = 2131099959;
    public static final int design_dark_default_color_on_surface = 2131099960;
    public static final int design_dark_default_color_primary = 2131099961;
    public static final int design_dark_default_color_primary_dark = 2131099962;
    public static final int design_dark_default_color_primary_variant = 2131099963;
    public static final int design_dark_default_color_secondary = 2131099964;
    public static final int design_dark_default_color_secondary_variant = 2131099965;
    public static final int design_dark_default_color_surface = 2131099966;
    public static final int design_default_color_background = 2131099967;
    public static final int design_default_color_error = 2131099968;
    public static final int design_default_color_on_background = 2131099969;
    public static final int design_default_color_on_error = 2131099970;
    public static final int design_default_color_on_primary = 2131099971;
    public static final int design_default_color_on_secondary = 2131099972;
    public static final int design_default_color_on_surface = 2131099973;
    public static final int design_default_color_primary = 2131099974;
    public static final int design_default_color_primary_dark = 2131099975;
    public static final int design_default_color_primary_variant = 2131099976;
    public static final int design_default_color_secondary = 2131099977;
    public static final int design_default_color_secondary_variant = 2131099978;
    public static final int design_default_color_surface = 2131099979;
    public static final int design_error = 2131099980;
    public static final int design_fab_shadow_end_color = 2131099981;
    public static final int design_fab_shadow_mid_color = 2131099982;
    public static final int design_fab_shadow_start_color = 2131099983;
    public static final int design_fab_stroke_end_inner_color = 2131099984;
    public static final int design_fab_stroke_end_outer_color = 2131099985;
    public static final int design_fab_stroke_top_inner_color = 2131099986;
    public static final int design_fab_stroke_top_outer_color = 2131099987;
    public static final int design_icon_tint = 2131099988;
    public static final int design_snackbar_background_color = 2131099989;
    public static final int dim_foreground_disabled_material_dark = 2131099991;
    public static final int dim_foreground_disabled_material_light = 2131099992;
    public static final int dim_foreground_material_dark = 2131099993;
    public static final int dim_foreground_material_light = 2131099994;
    public static final int div_dark = 2131099995;
    /**
     * A wider skip: div_dark is 2131099995 and error_color_material_dark is 2131100002, so six
     * identifiers in that range are absent from this table.
     */
    public static final int error_color_material_dark = 2131100002;
    public static final int error_color_material_light = 2131100003;
    public static final int foreground_material_dark = 2131100005;
    public static final int foreground_material_light = 2131100006;
    public static final int global_bg = 2131100007;
    public static final int gold = 2131100008;
    public static final int gray7 = 2131100010;
    public static final int green_4DC0A4 = 2131100012;
    public static final int grey = 2131100013;
    public static final int half_colorPrimaryDark = 2131100014;
    public static final int highlighted_text_material_dark = 2131100016;
    public static final int highlighted_text_material_light = 2131100017;
    public static final int home_text_color_black = 2131100018;
    public static final int home_text_color_skyblue = 2131100019;
    public static final int home_text_color_white = 2131100020;
    /**
     * Use homr_text_color_grey exactly as spelled. A reference written with a different spelling
     * names no field here and will not compile.
     */
    public static final int homr_text_color_grey = 2131100021;
    public static final int im_list_select_hover = 2131100022;
    public static final int im_list_stick = 2131100023;
    public static final int indicator_color = 2131100024;
    public static final int input_panel_text_color_757572 = 2131100025;
    public static final int input_stock = 2131100026;
    public static final int item_main_color = 2131100028;
    public static final int item_main_color_selected = 2131100029;
    public static final int item_main_text_color = 2131100030;
    public static final int item_main_text_color_selected = 2131100031;
    public static final int lib_toast_wx_bg = 2131100032;
    public static final int lib_white = 2131100033;
    public static final int lib_white_dark = 2131100034;
    public static final int light = 2131100035;
    public static final int liji_c_blue = 2131100036;
    public static final int liji_material_blue_500 = 2131100037;
    public static final int liji_material_blue_700 = 2131100038;
    public static final int liji_material_red_500 = 2131100039;
    public static final int liji_material_red_700 = 2131100040;
    public static final int location_circle_bg = 2131100043;
    public static final int login_color_hint = 2131100044;
    public static final int login_text_brown = 2131100046;
    public static final int login_text_white = 2131100047;
    public static final int main_bg_color = 2131100048;
    /**
     * main_color_banner_checked (2131100051) follows main_bg_color (2131100048). 'b','a' sorts
     * before 'b','g', yet main_color comes after main_bg because 'c' sorts after 'b'. The numbers
     * 2131100049 and 2131100050 are skipped.
     */
    public static final int main_color_banner_checked = 2131100051;
    public static final int main_color_banner_normal = 2131100052;
    public static final int main_color_bar_center = 2131100053;
    public static final int main_color_bar_side = 2131100054;
    public static final int main_color_bottom_navi = 2131100056;
    public static final int main_color_bottom_navi_text = 2131100057;
    public static final int main_color_dialog_btn_bg = 2131100059;
    public static final int main_color_dialog_btn_stroke_blue = 2131100060;
    public static final int main_color_dialog_btn_stroke_pink = 2131100061;
    public static final int main_color_dialog_text = 2131100062;
    public static final int main_color_dialog_text_checked = 2131100063;
    public static final int main_color_female = 2131100064;
    public static final int main_color_item_text = 2131100067;
    public static final int main_color_item_text_light_yellow = 2131100068;
    public static final int main_color_item_text_num = 2131100069;
    public static final int main_color_male = 2131100070;
    public static final int main_color_selector_btn_filter = 2131100073;
    public static final int main_color_stroke_default = 2131100074;
    public static final int main_color_tab_text_checked = 2131100075;
    public static final int main_color_top_bg = 2131100076;
    public static final int main_color_toprank_female = 2131100077;
    public static final int main_dialog_btn_red = 2131100079;
    public static final int material_blue_grey_800 = 2131100080;
    public static final int material_blue_grey_900 = 2131100081;
    public static final int material_blue_grey_950 = 2131100082;
    public static final int material_cursor_color = 2131100083;
    public static final int material_deep_teal_200 = 2131100084;
    public static final int material_deep_teal_500 = 2131100085;
    public static final int material_grey_100 = 2131100086;
    public static final int material_grey_300 = 2131100087;
    public static final int material_grey_50 = 2131100088;
    public static final int material_grey_600 = 2131100089;
    public static final int material_grey_800 = 2131100090;
    public static final int material_grey_850 = 2131100091;
    public static final int material_grey_900 = 2131100092;
    public static final int material_on_background_disabled = 2131100093;
    public static final int material_on_background_emphasis_high_type = 2131100094;
    public static final int material_on_background_emphasis_medium = 2131100095;
    public static final int material_on_primary_disabled = 2131100096;
    public static final int material_on_primary_emphasis_high_type = 2131100097;
    public static final int material_on_primary_emphasis_medium = 2131100098;
    public static final int material_on_surface_disabled = 2131100099;
    public static final int material_on_surface_emphasis_high_type = 2131100100;
    public static final int material_on_surface_emphasis_medium = 2131100101;
    public static final int material_on_surface_stroke = 2131100102;
    public static final int material_slider_active_tick_marks_color = 2131100103;
    public static final int material_slider_active_track_color = 2131100104;
    public static final int material_slider_halo_color = 2131100105;
    public static final int material_slider_inactive_tick_marks_color = 2131100106;
    public static final int material_slider_inactive_track_color = 2131100107;
    public static final int material_slider_thumb_color = 2131100108;
    public static final int material_timepicker_button_background = 2131100109;
    public static final int material_timepicker_button_stroke = 2131100110;
    public static final int material_timepicker_clock_text_color = 2131100111;
    public static final int material_timepicker_clockface = 2131100112;
    public static final int material_timepicker_modebutton_tint = 2131100113;
    public static final int mine_color_edit_text = 2131100114;
    public static final int mine_color_edit_text_bg = 2131100115;
    public static final int mine_color_edit_text_hint = 2131100116;
    public static final int mine_color_edit_text_title = 2131100117;
    public static final int mine_color_gender_hint = 2131100118;
    public static final int mine_color_item = 2131100119;
    public static final int mine_color_item_selected = 2131100120;
    public static final int mine_color_item_selected_text = 2131100121;
    public static final int mine_color_next_step = 2131100122;
    public static final int mine_color_red_light = 2131100123;
    public static final int mine_color_text = 2131100124;
    public static final int mine_color_text_bg = 2131100125;
    /**
     * mtrl_btn_bg_color_selector is 2131100127, one more than the end of the mine_ run at
     * 2131100125 plus a skipped 2131100126. The mtrl_ block that starts here then runs without
     * gaps through 2131100177.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100127;
    public static final int mtrl_btn_ripple_color = 2131100128;
    public static final int mtrl_btn_stroke_color_selector = 2131100129;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100130;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100131;
    public static final int mtrl_btn_text_color_disabled = 2131100132;
    public static final int mtrl_btn_text_color_selector = 2131100133;
    public static final int mtrl_btn_transparent_bg_color = 2131100134;
    public static final int mtrl_calendar_item_stroke_color = 2131100135;
    public static final int mtrl_calendar_selected_range = 2131100136;
    public static final int mtrl_card_view_foreground = 2131100137;
    public static final int mtrl_card_view_ripple = 2131100138;
    public static final int mtrl_chip_background_color = 2131100139;
    public static final int mtrl_chip_close_icon_tint = 2131100140;
    public static final int mtrl_chip_surface_color = 2131100141;
    public static final int mtrl_chip_text_color = 2131100142;
    public static final int mtrl_choice_chip_background_color = 2131100143;
    public static final int mtrl_choice_chip_ripple_color = 2131100144;
    public static final int mtrl_choice_chip_text_color = 2131100145;
    public static final int mtrl_error = 2131100146;
    public static final int mtrl_fab_bg_color_selector = 2131100147;
    public static final int mtrl_fab_icon_text_color_selector = 2131100148;
    public static final int mtrl_fab_ripple_color = 2131100149;
    public static final int mtrl_filled_background_color = 2131100150;
    public static final int mtrl_filled_icon_tint = 2131100151;
    public static final int mtrl_filled_stroke_color = 2131100152;
    public static final int mtrl_indicator_text_color = 2131100153;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100154;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100155;
    public static final int mtrl_navigation_bar_item_tint = 2131100156;
    public static final int mtrl_navigation_bar_ripple_color = 2131100157;
    public static final int mtrl_navigation_item_background_color = 2131100158;
    public static final int mtrl_navigation_item_icon_tint = 2131100159;
    public static final int mtrl_navigation_item_text_color = 2131100160;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100161;
    public static final int mtrl_on_surface_ripple_color = 2131100162;
    public static final int mtrl_outlined_icon_tint = 2131100163;
    public static final int mtrl_outlined_stroke_color = 2131100164;
    public static final int mtrl_popupmenu_overlay_color = 2131100165;
    public static final int mtrl_scrim_color = 2131100166;
    public static final int mtrl_tabs_colored_ripple_color = 2131100167;
    public static final int mtrl_tabs_icon_color_selector = 2131100168;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100169;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100170;
    public static final int mtrl_tabs_ripple_color = 2131100171;
    public static final int mtrl_text_btn_text_color_selector = 2131100172;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100173;
    public static final int mtrl_textinput_disabled_color = 2131100174;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100175;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100176;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100177;
    /**
     * notification_action_color_filter is 2131100183, five values past
     * mtrl_textinput_hovered_box_stroke_color at 2131100177. That is one of the larger skips in
     * the file.
     */
    public static final int notification_action_color_filter = 2131100183;
    public static final int notification_icon_bg_color = 2131100184;
    public static final int notification_material_background_media_default_color = 2131100185;
    public static final int pickerview_bgColor_default = 2131100187;
    public static final int pickerview_bgColor_overlay = 2131100188;
    public static final int pickerview_bg_topbar = 2131100189;
    public static final int pickerview_timebtn_nor = 2131100190;
    public static final int pickerview_timebtn_pre = 2131100191;
    public static final int pickerview_topbar_title = 2131100192;
    public static final int pickerview_wheelview_textcolor_center = 2131100193;
    public static final int pickerview_wheelview_textcolor_divider = 2131100194;
    public static final int pickerview_wheelview_textcolor_out = 2131100195;
    /**
     * Within the picture_color_ run, ASCII order puts picture_color_20 before picture_color_20c064
     * (prefix first). It puts picture_color_529BeA before picture_color_53575e ('2' before '3'),
     * and picture_color_9b before picture_color_a83 (digits before letters).
     */
    public static final int picture_color_20 = 2131100196;
    public static final int picture_color_20c064 = 2131100197;
    public static final int picture_color_394a3e = 2131100198;
    public static final int picture_color_4d = 2131100199;
    public static final int picture_color_4e4d4e = 2131100200;
    public static final int picture_color_529BeA = 2131100201;
    public static final int picture_color_53575e = 2131100202;
    public static final int picture_color_70 = 2131100203;
    public static final int picture_color_80 = 2131100204;
    public static final int picture_color_9b = 2131100205;
    public static final int picture_color_a83 = 2131100206;
    public static final int picture_color_aab2bd = 2131100207;
    public static final int picture_color_ba3 = 2131100208;
    public static final int picture_color_bfe85d = 2131100209;
    public static final int picture_color_black = 2131100210;
    public static final int picture_color_blue = 2131100211;
    public static final int picture_color_e = 2131100212;
    public static final int picture_color_e0ff6100 = 2131100213;
    public static final int picture_color_eb = 2131100214;
    public static final int picture_color_ec = 2131100215;
    public static final int picture_color_f0 = 2131100216;
    public static final int picture_color_f2 = 2131100217;
    public static final int picture_color_fa = 2131100218;
    public static final int picture_color_fa632d = 2131100219;
    public static final int picture_color_ff572e = 2131100220;
    public static final int picture_color_ffd042 = 2131100221;
    public static final int picture_color_ffe85d = 2131100222;
    public static final int picture_color_grey = 2131100223;
    public static final int picture_color_grey_3e = 2131100224;
    public static final int picture_color_half_grey = 2131100225;
    public static final int picture_color_half_white = 2131100226;
    public static final int picture_color_light_grey = 2131100227;
    public static final int picture_color_transparent = 2131100228;
    public static final int picture_color_transparent_e0db = 2131100229;
    public static final int picture_color_transparent_white = 2131100230;
    public static final int picture_color_white = 2131100231;
    public static final int picture_list_text_color = 2131100232;
    public static final int picture_preview_text_color = 2131100233;
    public static final int pns_action_bar_background = 2131100234;
    public static final int press_mask = 2131100236;
    public static final int primary_dark_material_dark = 2131100237;
    public static final int primary_dark_material_light = 2131100238;
    public static final int primary_material_dark = 2131100239;
    public static final int primary_material_light = 2131100240;
    public static final int primary_text_default_material_dark = 2131100241;
    public static final int primary_text_default_material_light = 2131100242;
    public static final int primary_text_disabled_material_dark = 2131100243;
    public static final int primary_text_disabled_material_light = 2131100244;
    public static final int province_line_border = 2131100245;
    public static final int radiobutton_themeable_attribute_color = 2131100246;
    public static final int ripple_material_dark = 2131100248;
    public static final int ripple_material_light = 2131100249;
    public static final int robot_link_element_text_blue = 2131100250;
    public static final int secondary_text_default_material_dark = 2131100251;
    public static final int secondary_text_default_material_light = 2131100252;
    public static final int secondary_text_disabled_material_dark = 2131100253;
    public static final int secondary_text_disabled_material_light = 2131100254;
    public static final int selector_text_color_tab = 2131100255;
    /**
     * sort_catagory must be referenced with this exact spelling. Its value, 2131100257, follows
     * selector_text_color_tab at 2131100255 with one number skipped.
     */
    public static final int sort_catagory = 2131100257;
    public static final int split_line_bootom_color = 2131100258;
    public static final int split_line_color = 2131100259;
    public static final int split_line_grey_color_d9d9d9 = 2131100260;
    public static final int switch_color = 2131100263;
    public static final int switch_thumb_disabled_material_dark = 2131100264;
    public static final int switch_thumb_disabled_material_light = 2131100265;
    public static final int switch_thumb_material_dark = 2131100266;
    public static final int switch_thumb_material_light = 2131100267;
    public static final int switch_thumb_normal_material_dark = 2131100268;
    public static final int switch_thumb_normal_material_light = 2131100269;
    public static final int tabs_click = 2131100270;
    /**
     * The two test_mtrl_calendar_day entries are ordinary constants like the rest. Being public
     * static final, they can be read from any class that can see this one.
     */
    public static final int test_mtrl_calendar_day = 2131100272;
    public static final int test_mtrl_calendar_day_selected = 2131100273;
    public static final int text_color_02 = 2131100274;
    public static final int text_color_main_btn = 2131100277;
    public static final int text_color_selector = 2131100278;
    public static final int title_color_01d9ae = 2131100287;
    public static final int tooltip_background_dark = 2131100288;
    public static final int tooltip_background_light = 2131100289;
    public static final int transparent = 2131100290;
    public static final int transparent20 = 2131100291;
    public static final int transparent30 = 2131100292;
    /**
     * The ucrop_ run holds consecutive values from 2131100294 to 2131100320 with no skipped
     * numbers. Its members can be used as case labels in one switch without colliding, because all
     * values in the table are distinct.
     */
    public static final int ucrop_color_active_aspect_ratio = 2131100294;
    public static final int ucrop_color_active_controls_color = 2131100295;
    public static final int ucrop_color_ba3 = 2131100296;
    public static final int ucrop_color_black = 2131100297;
    public static final int ucrop_color_blaze_orange = 2131100298;
    public static final int ucrop_color_crop_background = 2131100299;
    public static final int ucrop_color_default_crop_frame = 2131100300;
    public static final int ucrop_color_default_crop_grid = 2131100301;
    public static final int ucrop_color_default_dimmed = 2131100302;
    public static final int ucrop_color_default_logo = 2131100303;
    public static final int ucrop_color_ebony_clay = 2131100304;
    public static final int ucrop_color_ec = 2131100305;
    public static final int ucrop_color_heather = 2131100306;
    public static final int ucrop_color_inactive_aspect_ratio = 2131100307;
    public static final int ucrop_color_inactive_controls_color = 2131100308;
    public static final int ucrop_color_progress_wheel_line = 2131100309;
    public static final int ucrop_color_statusbar = 2131100310;
    public static final int ucrop_color_toolbar = 2131100311;
    public static final int ucrop_color_toolbar_widget = 2131100312;
    public static final int ucrop_color_white = 2131100313;
    public static final int ucrop_color_widget = 2131100314;
    public static final int ucrop_color_widget_active = 2131100315;
    public static final int ucrop_color_widget_background = 2131100316;
    public static final int ucrop_color_widget_rotate_angle = 2131100317;
    public static final int ucrop_color_widget_rotate_mid_line = 2131100318;
    public static final int ucrop_color_widget_text = 2131100319;
    public static final int ucrop_scale_text_view_selector = 2131100320;
    /**
     * white is 2131100330, ten above ucrop_scale_text_view_selector at 2131100320, so nine numbers
     * between them are unassigned here. From white onward the values again run without gaps to the
     * end of the table.
     */
    public static final int white = 2131100330;
    public static final int white_alpha_10 = 2131100331;
    public static final int white_alpha_15 = 2131100332;
    public static final int white_alpha_20 = 2131100333;
    public static final int white_alpha_23 = 2131100334;
    public static final int white_alpha_30 = 2131100335;
    public static final int white_alpha_45 = 2131100336;
    /**
     * white_alpha_5 sits between white_alpha_45 and white_alpha_50 because names are compared
     * character by character, not as numbers. '4' sorts before '5', and the shorter name
     * "white_alpha_5" sorts before "white_alpha_50", which starts with it.
     */
    public static final int white_alpha_5 = 2131100337;
    public static final int white_alpha_50 = 2131100338;
    public static final int white_alpha_60 = 2131100339;
    /**
     * white_opacity_80, at 2131100340, holds the largest value in the table. The span from
     * 2131099648 covers 693 numbers, but the file declares 567 constants. So 126 numbers inside
     * the range belong to none of them.
     */
    public static final int white_opacity_80 = 2131100340;

    /**
     * Keeps the class from being instantiated even by code in the same package. All access goes
     * through the static fields, and no instance state exists to manage.
     */
    private R$color() {
    }
}
