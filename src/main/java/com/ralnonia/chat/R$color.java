/*
 * Holds a flat table of named int constants for colors, with no methods and no state beyond those
 * constants. Every field is public, static and final with a literal value, so other code reads
 * them as R$color.name, and the Java compiler copies each value into the reading class at compile
 * time. The values form one run that starts at 0x7f060000 and rises by one per field, in listed
 * order, up to 0x7f0602b4. That gives 693 fields, each with its own value. Names are listed in
 * character-code order, so digits come before uppercase letters, then the underscore, then
 * lowercase letters.
 */
package com.ralnonia.chat;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated from
 * outside. All access goes through the static fields, and no instance ever carries data.
 */
public final class R$color {
  /**
   * First value of the run: 0x7f060000, or 2131099648 in decimal. Every later field equals this
   * base plus its zero-based position, so the last one, at position 692, is 2131100340. Every
   * value lies below Integer.MAX_VALUE (2147483647), so none is negative and none is zero; a zero
   * int can never match a field here.
   */
  public static final int GreyWhite = 0x7f060000;

  /**
   * The hex digits in a name do not match the stored value. _1e000000 holds 0x7f060001, which is
   * the base plus one. Treat these fields as opaque identifiers, and never read a color out of a
   * name.
   */
  public static final int _1e000000 = 0x7f060001;

  public static final int _26000000 = 0x7f060002;

  public static final int _30000000 = 0x7f060003;

  public static final int _4d000000 = 0x7f060004;

  /**
   * Each initializer is a constant expression, so a class that reads _80000000 keeps its own copy
   * of 0x7f060005 from when it was compiled. Editing the value here changes nothing in such a
   * class until that class is recompiled too.
   */
  public static final int _80000000 = 0x7f060005;

  public static final int _99000000 = 0x7f060006;

  public static final int _b2000000 = 0x7f060007;

  public static final int _c0000000 = 0x7f060008;

  public static final int _cc000000 = 0x7f060009;

  public static final int _ccffffff = 0x7f06000a;

  /**
   * Letter case inside a name is kept exactly as written. _ff00E8F8 (0x7f06000b) sorts before
   * _ff141623 (0x7f06000c) at the fifth character, '0' before '1', whatever letters follow.
   */
  public static final int _ff00E8F8 = 0x7f06000b;

  public static final int _ff141623 = 0x7f06000c;

  /**
   * The abc_ group starts here at 0x7f06000d, position 13. It comes right after the thirteen
   * entries whose names begin with an uppercase letter or an underscore: one such name plus twelve
   * with a leading underscore, at positions 0 to 12.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000d;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000e;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000f;

  public static final int abc_btn_colored_text_material = 0x7f060010;

  public static final int abc_color_highlight_material = 0x7f060011;

  public static final int abc_decor_view_status_guard = 0x7f060012;

  public static final int abc_decor_view_status_guard_light = 0x7f060013;

  public static final int abc_hint_foreground_material_dark = 0x7f060014;

  /**
   * The dark and light members of a pair sit next to each other, dark first, because "_dark" sorts
   * before "_light". Here abc_hint_foreground_material_dark holds 0x7f060014 and the light one
   * below holds 0x7f060015.
   */
  public static final int abc_hint_foreground_material_light = 0x7f060015;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060016;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060017;

  public static final int abc_primary_text_material_dark = 0x7f060018;

  public static final int abc_primary_text_material_light = 0x7f060019;

  public static final int abc_search_url_text = 0x7f06001a;

  public static final int abc_search_url_text_normal = 0x7f06001b;

  public static final int abc_search_url_text_pressed = 0x7f06001c;

  public static final int abc_search_url_text_selected = 0x7f06001d;

  public static final int abc_secondary_text_material_dark = 0x7f06001e;

  public static final int abc_secondary_text_material_light = 0x7f06001f;

  /**
   * abc_tint_btn_checkable is position 32: 0x7f060000 + 0x20, and 0x20 is 32.
   */
  public static final int abc_tint_btn_checkable = 0x7f060020;

  public static final int abc_tint_default = 0x7f060021;

  public static final int abc_tint_edittext = 0x7f060022;

  public static final int abc_tint_seek_thumb = 0x7f060023;

  public static final int abc_tint_spinner = 0x7f060024;

  public static final int abc_tint_switch_track = 0x7f060025;

  /**
   * accent_material_dark (0x7f060026, position 38) follows the whole abc_ group because "abc"
   * sorts before "acc" at the second letter, 'b' before 'c'.
   */
  public static final int accent_material_dark = 0x7f060026;

  public static final int accent_material_light = 0x7f060027;

  public static final int action_bar_black_title_1f1f1f = 0x7f060028;

  public static final int action_bar_black_title_color = 0x7f060029;

  /**
   * activity_bg is position 42 (0x7f06002a). It follows accent_material_light because "acc" sorts
   * before "act" at the third letter.
   */
  public static final int activity_bg = 0x7f06002a;

  public static final int agreement_content_color = 0x7f06002b;

  public static final int androidx_core_ripple_material_light = 0x7f06002c;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06002d;

  /**
   * background (0x7f06002e) comes directly before background_floating_material_dark (0x7f06002f).
   * A name that is a prefix of another sorts first in this order.
   */
  public static final int background = 0x7f06002e;

  public static final int background_floating_material_dark = 0x7f06002f;

  public static final int background_floating_material_light = 0x7f060030;

  public static final int background_material_dark = 0x7f060031;

  public static final int background_material_light = 0x7f060032;

  /**
   * bank_FF6C6C6C (0x7f060033) sorts ahead of bank_bg01 (0x7f060034) because uppercase 'F' has a
   * lower character code than lowercase 'b'.
   */
  public static final int bank_FF6C6C6C = 0x7f060033;

  public static final int bank_bg01 = 0x7f060034;

  public static final int bank_bg02 = 0x7f060035;

  public static final int base_act_frg_bg_color = 0x7f060036;

  /**
   * base_black is position 55 (0x7f060037). Every base_ name shares that prefix, so the base_
   * entries form one unbroken stretch, from base_act_frg_bg_color at 0x7f060036 to base_white at
   * 0x7f060046.
   */
  public static final int base_black = 0x7f060037;

  public static final int base_color_div = 0x7f060038;

  public static final int base_color_primary = 0x7f060039;

  public static final int base_color_primary_500 = 0x7f06003a;

  public static final int base_color_primary_variant = 0x7f06003b;

  public static final int base_color_secondary = 0x7f06003c;

  public static final int base_color_secondary_variant = 0x7f06003d;

  public static final int base_text_dark = 0x7f06003e;

  /**
   * base_text_gray (0x7f06003f), base_text_gray_middle (0x7f060040) and base_text_gray_white
   * (0x7f060041) run in that order. The bare name is a prefix of the other two, and 'm' sorts
   * before 'w'.
   */
  public static final int base_text_gray = 0x7f06003f;

  public static final int base_text_gray_middle = 0x7f060040;

  public static final int base_text_gray_white = 0x7f060041;

  public static final int base_text_white = 0x7f060042;

  public static final int base_title_bar = 0x7f060043;

  public static final int base_title_color = 0x7f060044;

  public static final int base_title_div = 0x7f060045;

  public static final int base_white = 0x7f060046;

  public static final int bg_negative_btn = 0x7f060047;

  public static final int bg_positive_btn = 0x7f060048;

  /**
   * black is position 73. Its value is 0x7f060000 + 0x49, and 0x49 is 73 in decimal.
   */
  public static final int black = 0x7f060049;

  /**
   * black_alpha_60 (0x7f06004a) and black_opacity_60 (0x7f060050) are separate fields six
   * positions apart. Changing one never alters the other, and an int comparison between them is
   * always false.
   */
  public static final int black_alpha_60 = 0x7f06004a;

  public static final int black_font_color = 0x7f06004b;

  public static final int black_opacity_15 = 0x7f06004c;

  public static final int black_opacity_20 = 0x7f06004d;

  public static final int black_opacity_30 = 0x7f06004e;

  public static final int black_opacity_50 = 0x7f06004f;

  public static final int black_opacity_60 = 0x7f060050;

  public static final int black_opacity_70 = 0x7f060051;

  public static final int black_opacity_75 = 0x7f060052;

  public static final int black_opacity_80 = 0x7f060053;

  public static final int bright_foreground_disabled_material_dark = 0x7f060054;

  public static final int bright_foreground_disabled_material_light = 0x7f060055;

  public static final int bright_foreground_inverse_material_dark = 0x7f060056;

  public static final int bright_foreground_inverse_material_light = 0x7f060057;

  public static final int bright_foreground_material_dark = 0x7f060058;

  public static final int bright_foreground_material_light = 0x7f060059;

  /**
   * btn_negative (0x7f06005a), btn_negative_hover (0x7f06005b), btn_positive (0x7f06005c) and
   * btn_positive_hover (0x7f06005d) sit together. Each base name is a prefix of its _hover
   * partner, so each partner directly follows it.
   */
  public static final int btn_negative = 0x7f06005a;

  public static final int btn_negative_hover = 0x7f06005b;

  public static final int btn_positive = 0x7f06005c;

  public static final int btn_positive_hover = 0x7f06005d;

  public static final int button_material_dark = 0x7f06005e;

  public static final int button_material_light = 0x7f06005f;

  /**
   * cardview_dark_background is position 96 (0x7f060060). The four cardview_ fields run in order,
   * 0x7f060060 through 0x7f060063.
   */
  public static final int cardview_dark_background = 0x7f060060;

  public static final int cardview_light_background = 0x7f060061;

  public static final int cardview_shadow_end_color = 0x7f060062;

  public static final int cardview_shadow_start_color = 0x7f060063;

  /**
   * chat_background_color is position 100: value 0x7f060064, decimal 2131099748. It is a handy
   * checkpoint for confirming the run has no gaps, since 0x64 equals 100.
   */
  public static final int chat_background_color = 0x7f060064;

  public static final int chat_title_line_color = 0x7f060065;

  public static final int checkbox_themeable_attribute_color = 0x7f060066;

  public static final int collect_bottom_color = 0x7f060067;

  /**
   * color701300 (0x7f060068) comes before colorAccent (0x7f060069) and before every color_ entry.
   * Digits sort before uppercase letters, and uppercase letters sort before the underscore.
   */
  public static final int color701300 = 0x7f060068;

  public static final int colorAccent = 0x7f060069;

  public static final int colorPrimary = 0x7f06006a;

  public static final int colorPrimaryDark = 0x7f06006b;

  /**
   * color_000000 opens the long color_ block at position 108 (0x7f06006c). It follows
   * colorPrimaryDark because 'P' (0x50) has a lower code than '_' (0x5f).
   */
  public static final int color_000000 = 0x7f06006c;

  public static final int color_030303 = 0x7f06006d;

  public static final int color_0e0a1b = 0x7f06006e;

  public static final int color_101010 = 0x7f06006f;

  public static final int color_111111 = 0x7f060070;

  public static final int color_14ffffff = 0x7f060071;

  public static final int color_191828 = 0x7f060072;

  public static final int color_191919 = 0x7f060073;

  public static final int color_1a1a1a = 0x7f060074;

  public static final int color_1aecdeb7 = 0x7f060075;

  public static final int color_1e1e1e = 0x7f060076;

  public static final int color_202020 = 0x7f060077;

  public static final int color_212121 = 0x7f060078;

  public static final int color_212a21 = 0x7f060079;

  /**
   * These fields are constant variables with distinct values, so any of them can serve as case
   * labels in one switch statement. For example, case R$color.color_222222 matches only
   * 0x7f06007a, and no two labels taken from this class can clash.
   */
  public static final int color_222222 = 0x7f06007a;

  public static final int color_232234 = 0x7f06007b;

  public static final int color_232323 = 0x7f06007c;

  public static final int color_242424 = 0x7f06007d;

  public static final int color_26253b = 0x7f06007e;

  public static final int color_272727 = 0x7f06007f;

  public static final int color_292839 = 0x7f060080;

  public static final int color_292929 = 0x7f060081;

  public static final int color_2a2a2a = 0x7f060082;

  public static final int color_2a2b2f = 0x7f060083;

  public static final int color_2b2b2b = 0x7f060084;

  public static final int color_2f2e3d = 0x7f060085;

  public static final int color_330de7f5 = 0x7f060086;

  public static final int color_332f3d = 0x7f060087;

  public static final int color_333333 = 0x7f060088;

  public static final int color_343348 = 0x7f060089;

  public static final int color_343434 = 0x7f06008a;

  /**
   * Sorting compares names one character at a time from the left. color_343434 (0x7f06008a)
   * precedes color_347bf5 (0x7f06008b) because '3' comes before '7' at the first character where
   * they differ.
   */
  public static final int color_347bf5 = 0x7f06008b;

  public static final int color_35384a = 0x7f06008c;

  public static final int color_37d0bb = 0x7f06008d;

  public static final int color_39374e = 0x7f06008e;

  public static final int color_3d3d3d = 0x7f06008f;

  public static final int color_404040 = 0x7f060090;

  public static final int color_444444 = 0x7f060091;

  public static final int color_4d85b8 = 0x7f060092;

  public static final int color_4e4e4e = 0x7f060093;

  public static final int color_50_838383 = 0x7f060094;

  public static final int color_55a1ff = 0x7f060095;

  /**
   * color_5F83F6 (0x7f060096) and color_5f83f6 (0x7f060099) differ only in letter case. Java
   * identifiers are case-sensitive, so these are two distinct fields with values three apart, and
   * a reference must use the exact spelling it wants.
   */
  public static final int color_5F83F6 = 0x7f060096;

  /**
   * color_5F83F6_alpha_80 (0x7f060097) lands between the two case variants. It extends the
   * uppercase spelling, and color_5c88ef (0x7f060098) follows it, since 'c' sorts above 'F' but
   * below 'f'.
   */
  public static final int color_5F83F6_alpha_80 = 0x7f060097;

  public static final int color_5c88ef = 0x7f060098;

  public static final int color_5f83f6 = 0x7f060099;

  public static final int color_60_565564 = 0x7f06009a;

  public static final int color_666666 = 0x7f06009b;

  public static final int color_67b9d9 = 0x7f06009c;

  public static final int color_6A4714 = 0x7f06009d;

  public static final int color_6b4727 = 0x7f06009e;

  public static final int color_70_eeeeee = 0x7f06009f;

  public static final int color_731803 = 0x7f0600a0;

  public static final int color_777777 = 0x7f0600a1;

  public static final int color_7de2d4 = 0x7f0600a2;

  /**
   * An eight-digit name sorts among six-digit ones by its leading characters. color_7ed321
   * (0x7f0600a3) precedes color_7f111111 (0x7f0600a4) because 'e' comes before 'f' at the second
   * digit.
   */
  public static final int color_7ed321 = 0x7f0600a3;

  public static final int color_7f111111 = 0x7f0600a4;

  public static final int color_7fc340 = 0x7f0600a5;

  public static final int color_800de7f5 = 0x7f0600a6;

  public static final int color_80111111 = 0x7f0600a7;

  public static final int color_845800 = 0x7f0600a8;

  public static final int color_95bcff = 0x7f0600a9;

  public static final int color_979998 = 0x7f0600aa;

  public static final int color_999999 = 0x7f0600ab;

  public static final int color_a5a5ac = 0x7f0600ac;

  public static final int color_aaaaaa_content_text = 0x7f0600ad;

  public static final int color_activity_blue_bg = 0x7f0600ae;

  public static final int color_b0170448 = 0x7f0600af;

  public static final int color_b0b0b0 = 0x7f0600b0;

  public static final int color_b3b3b3 = 0x7f0600b1;

  public static final int color_b49106 = 0x7f0600b2;

  public static final int color_background = 0x7f0600b3;

  public static final int color_bc4244 = 0x7f0600b4;

  public static final int color_bdbdbd = 0x7f0600b5;

  /**
   * color_black (0x7f0600b6) is a different field from black (0x7f060049) and from color_000000
   * (0x7f06006c). Nothing in this class links fields whose names suggest the same color, so each
   * holds its own identifier.
   */
  public static final int color_black = 0x7f0600b6;

  public static final int color_black_000000_88_transparent = 0x7f0600b7;

  public static final int color_black_333333 = 0x7f0600b8;

  public static final int color_black_333333_90_transparent = 0x7f0600b9;

  public static final int color_black_b3000000 = 0x7f0600ba;

  public static final int color_black_ff333333 = 0x7f0600bb;

  public static final int color_black_ff666666 = 0x7f0600bc;

  public static final int color_black_ff999999 = 0x7f0600bd;

  public static final int color_blue_0888ff = 0x7f0600be;

  public static final int color_c38a40 = 0x7f0600bf;

  public static final int color_c3e9fe = 0x7f0600c0;

  public static final int color_c8ffbe = 0x7f0600c1;

  public static final int color_cc0de7f5 = 0x7f0600c2;

  public static final int color_cccccc = 0x7f0600c3;

  public static final int color_common_main_button_text = 0x7f0600c4;

  /**
   * color_d4434e is position 197 (0x7f0600c5). 0xc5 is 12 × 16 + 5.
   */
  public static final int color_d4434e = 0x7f0600c5;

  public static final int color_d4a4ab = 0x7f0600c6;

  public static final int color_d4cabc = 0x7f0600c7;

  public static final int color_d4e9ea = 0x7f0600c8;

  public static final int color_d5b178 = 0x7f0600c9;

  public static final int color_d5d5d5 = 0x7f0600ca;

  public static final int color_dbdeff = 0x7f0600cb;

  public static final int color_de3139 = 0x7f0600cc;

  public static final int color_dialog_bg = 0x7f0600cd;

  public static final int color_dialog_bottom_sheet_bg = 0x7f0600ce;

  public static final int color_dialog_item_bg = 0x7f0600cf;

  public static final int color_dialog_text = 0x7f0600d0;

  public static final int color_discount = 0x7f0600d1;

  /**
   * color_e0e0e0 is position 210 (0x7f0600d2). It follows color_dialog_text and color_discount
   * because 'e' sorts after 'd'.
   */
  public static final int color_e0e0e0 = 0x7f0600d2;

  public static final int color_e5d5a4 = 0x7f0600d3;

  public static final int color_e6e6e6 = 0x7f0600d4;

  public static final int color_e93240 = 0x7f0600d5;

  public static final int color_ea4242 = 0x7f0600d6;

  public static final int color_ebd9cb = 0x7f0600d7;

  public static final int color_ecdeb7 = 0x7f0600d8;

  public static final int color_eceeff = 0x7f0600d9;

  public static final int color_ed736f = 0x7f0600da;

  public static final int color_eeeeee = 0x7f0600db;

  public static final int color_efb521 = 0x7f0600dc;

  public static final int color_efd1b3 = 0x7f0600dd;

  public static final int color_f09dab = 0x7f0600de;

  public static final int color_f15964 = 0x7f0600df;

  public static final int color_f1ef8e = 0x7f0600e0;

  public static final int color_f1f1f2 = 0x7f0600e1;

  public static final int color_f2ce74 = 0x7f0600e2;

  public static final int color_f2ce7e = 0x7f0600e3;

  /**
   * color_f34155 is position 228 (0x7f0600e4). All the color_f… hex names run in character order,
   * so color_f34155 follows color_f2ce7e because '3' sorts after '2'.
   */
  public static final int color_f34155 = 0x7f0600e4;

  public static final int color_f5982c = 0x7f0600e5;

  public static final int color_f5f79a = 0x7f0600e6;

  public static final int color_f93030 = 0x7f0600e7;

  public static final int color_faf278 = 0x7f0600e8;

  public static final int color_fbf704 = 0x7f0600e9;

  public static final int color_fcaa61 = 0x7f0600ea;

  public static final int color_fdde88 = 0x7f0600eb;

  public static final int color_fdffbe = 0x7f0600ec;

  public static final int color_fe4700 = 0x7f0600ed;

  public static final int color_feaf67 = 0x7f0600ee;

  public static final int color_fedfc0 = 0x7f0600ef;

  public static final int color_ff0000 = 0x7f0600f0;

  public static final int color_ff0de7f5 = 0x7f0600f1;

  /**
   * color_ff5306 is position 242 (0x7f0600f2). It follows color_ff0de7f5 (0x7f0600f1) because '5'
   * sorts after '0' at the third digit.
   */
  public static final int color_ff5306 = 0x7f0600f2;

  public static final int color_ffbe7a = 0x7f0600f3;

  public static final int color_ffbed6 = 0x7f0600f4;

  public static final int color_ffde88 = 0x7f0600f5;

  public static final int color_ffdf8d = 0x7f0600f6;

  public static final int color_ffdfbe = 0x7f0600f7;

  public static final int color_ffe76e = 0x7f0600f8;

  public static final int color_fff3db = 0x7f0600f9;

  /**
   * color_ffffff is position 250, value 0x7f0600fa. Five positions later the last two hex digits
   * reach ff and the run carries over.
   */
  public static final int color_ffffff = 0x7f0600fa;

  public static final int color_gold_2_gray = 0x7f0600fb;

  public static final int color_gold_light = 0x7f0600fc;

  public static final int color_gold_main = 0x7f0600fd;

  public static final int color_gray_bfc2c5 = 0x7f0600fe;

  /**
   * color_gray_cbd0d8 holds 0x7f0600ff at position 255, and the next field, color_gray_d9d9d9,
   * takes 0x7f060100. The carry into the next hex digit still keeps each step at exactly one.
   */
  public static final int color_gray_cbd0d8 = 0x7f0600ff;

  public static final int color_gray_d9d9d9 = 0x7f060100;

  public static final int color_green_00d3a9 = 0x7f060101;

  public static final int color_green_01d9ae = 0x7f060102;

  public static final int color_green_disable = 0x7f060103;

  public static final int color_grey_555555 = 0x7f060104;

  public static final int color_grey_999999 = 0x7f060105;

  public static final int color_grey_ababab = 0x7f060106;

  public static final int color_grey_eaeaea = 0x7f060107;

  public static final int color_half_332f3d = 0x7f060108;

  public static final int color_item_text = 0x7f060109;

  /**
   * color_message_default_bg is position 266 (0x7f06010a). It follows color_item_text because 'm'
   * sorts after 'i'.
   */
  public static final int color_message_default_bg = 0x7f06010a;

  public static final int color_online = 0x7f06010b;

  public static final int color_red_ccfa3c55 = 0x7f06010c;

  public static final int color_select_button = 0x7f06010d;

  public static final int color_select_ccc_gold = 0x7f06010e;

  public static final int color_select_dialog_button = 0x7f06010f;

  public static final int color_select_info_button = 0x7f060110;

  public static final int color_select_item_text = 0x7f060111;

  public static final int color_select_user_name = 0x7f060112;

  public static final int color_selector_login_btn = 0x7f060113;

  public static final int color_spannable_text_normal = 0x7f060114;

  /**
   * color_spannable_text_normal (0x7f060114) precedes color_spannable_text_press (0x7f060115)
   * because 'n' sorts before 'p'. The pair differ only in that suffix.
   */
  public static final int color_spannable_text_press = 0x7f060115;

  public static final int color_split_line_cccccc = 0x7f060116;

  public static final int color_split_line_d9d9d9 = 0x7f060117;

  public static final int color_text = 0x7f060118;

  public static final int color_text_01 = 0x7f060119;

  public static final int color_text_02 = 0x7f06011a;

  public static final int color_text_03 = 0x7f06011b;

  public static final int color_text_gray = 0x7f06011c;

  public static final int color_text_gray_white = 0x7f06011d;

  public static final int color_text_grey = 0x7f06011e;

  public static final int color_title_div = 0x7f06011f;

  public static final int color_title_div_chat = 0x7f060120;

  /**
   * color_transparent (0x7f060121) and transparent (0x7f060282) are separate fields 353 positions
   * apart: 0x282 − 0x121 = 642 − 289 = 353.
   */
  public static final int color_transparent = 0x7f060121;

  public static final int color_white = 0x7f060122;

  public static final int color_yellow_796413 = 0x7f060123;

  public static final int color_yellow_b39729 = 0x7f060124;

  /**
   * colorf9e0c2 (0x7f060125) sits after every color_ name rather than beside color701300. Its 'f'
   * (0x66) follows '_' (0x5f) in character order.
   */
  public static final int colorf9e0c2 = 0x7f060125;

  public static final int common_main_button_2_color = 0x7f060126;

  public static final int contact_letter_idx_bg = 0x7f060127;

  /**
   * contact_list_hover is position 296 (0x7f060128). The contact_ entries come before
   * contacts_letters_color because '_' sorts before 's'.
   */
  public static final int contact_list_hover = 0x7f060128;

  public static final int contact_search_hit = 0x7f060129;

  public static final int contacts_letters_color = 0x7f06012a;

  public static final int conversation_item_color = 0x7f06012b;

  public static final int conversation_time_color = 0x7f06012c;

  public static final int conversation_top_color = 0x7f06012d;

  public static final int custom_transparent = 0x7f06012e;

  public static final int dark_red = 0x7f06012f;

  public static final int design_bottom_navigation_shadow_color = 0x7f060130;

  public static final int design_box_stroke_color = 0x7f060131;

  /**
   * The thirteen design_dark_default_color_ fields (0x7f060132 to 0x7f06013e) are matched suffix
   * for suffix, in the same order, by the thirteen design_default_color_ fields that follow. Each
   * dark field is therefore exactly 13 below its partner: design_dark_default_color_primary is
   * 0x7f060139 and design_default_color_primary is 0x7f060146.
   */
  public static final int design_dark_default_color_background = 0x7f060132;

  public static final int design_dark_default_color_error = 0x7f060133;

  public static final int design_dark_default_color_on_background = 0x7f060134;

  public static final int design_dark_default_color_on_error = 0x7f060135;

  public static final int design_dark_default_color_on_primary = 0x7f060136;

  public static final int design_dark_default_color_on_secondary = 0x7f060137;

  public static final int design_dark_default_color_on_surface = 0x7f060138;

  public static final int design_dark_default_color_primary = 0x7f060139;

  public static final int design_dark_default_color_primary_dark = 0x7f06013a;

  public static final int design_dark_default_color_primary_variant = 0x7f06013b;

  public static final int design_dark_default_color_secondary = 0x7f06013c;

  public static final int design_dark_default_color_secondary_variant = 0x7f06013d;

  public static final int design_dark_default_color_surface = 0x7f06013e;

  /**
   * The second set of thirteen starts here at 0x7f06013f. "design_dark" sorts before
   * "design_default" because 'a' comes before 'e' at the eighth character.
   */
  public static final int design_default_color_background = 0x7f06013f;

  public static final int design_default_color_error = 0x7f060140;

  public static final int design_default_color_on_background = 0x7f060141;

  public static final int design_default_color_on_error = 0x7f060142;

  public static final int design_default_color_on_primary = 0x7f060143;

  public static final int design_default_color_on_secondary = 0x7f060144;

  public static final int design_default_color_on_surface = 0x7f060145;

  public static final int design_default_color_primary = 0x7f060146;

  public static final int design_default_color_primary_dark = 0x7f060147;

  public static final int design_default_color_primary_variant = 0x7f060148;

  public static final int design_default_color_secondary = 0x7f060149;

  public static final int design_default_color_secondary_variant = 0x7f06014a;

  public static final int design_default_color_surface = 0x7f06014b;

  /**
   * design_error is position 332 (0x7f06014c). It follows design_default_color_surface because 'e'
   * sorts after 'd'.
   */
  public static final int design_error = 0x7f06014c;

  public static final int design_fab_shadow_end_color = 0x7f06014d;

  public static final int design_fab_shadow_mid_color = 0x7f06014e;

  public static final int design_fab_shadow_start_color = 0x7f06014f;

  public static final int design_fab_stroke_end_inner_color = 0x7f060150;

  public static final int design_fab_stroke_end_outer_color = 0x7f060151;

  public static final int design_fab_stroke_top_inner_color = 0x7f060152;

  public static final int design_fab_stroke_top_outer_color = 0x7f060153;

  public static final int design_icon_tint = 0x7f060154;

  public static final int design_snackbar_background_color = 0x7f060155;

  /**
   * dialog_line_bg is position 342 (0x7f060156). It follows design_snackbar_background_color
   * because 'i' sorts after 'e' at the second letter.
   */
  public static final int dialog_line_bg = 0x7f060156;

  public static final int dim_foreground_disabled_material_dark = 0x7f060157;

  public static final int dim_foreground_disabled_material_light = 0x7f060158;

  public static final int dim_foreground_material_dark = 0x7f060159;

  public static final int dim_foreground_material_light = 0x7f06015a;

  public static final int div_dark = 0x7f06015b;

  public static final int dkplayer_background_color = 0x7f06015c;

  public static final int dkplayer_theme_color = 0x7f06015d;

  public static final int dkplayer_theme_color_translucent = 0x7f06015e;

  /**
   * emui_color_gray_1 (0x7f06015f), emui_color_gray_10 (0x7f060160) and emui_color_gray_7
   * (0x7f060161) follow character order, not numeric order. So 10 comes before 7, and 1 comes
   * before 10 as its prefix.
   */
  public static final int emui_color_gray_1 = 0x7f06015f;

  public static final int emui_color_gray_10 = 0x7f060160;

  public static final int emui_color_gray_7 = 0x7f060161;

  public static final int error_color_material_dark = 0x7f060162;

  public static final int error_color_material_light = 0x7f060163;

  public static final int font_blue = 0x7f060164;

  public static final int foreground_material_dark = 0x7f060165;

  public static final int foreground_material_light = 0x7f060166;

  /**
   * global_bg is position 359: 0x167 = 256 + 6 × 16 + 7.
   */
  public static final int global_bg = 0x7f060167;

  /**
   * gold (0x7f060168) and gold_font_color (0x7f060169) are neighbours only because of name order.
   * A shared prefix ties nothing else between two fields.
   */
  public static final int gold = 0x7f060168;

  public static final int gold_font_color = 0x7f060169;

  public static final int gray7 = 0x7f06016a;

  public static final int green = 0x7f06016b;

  public static final int green_4DC0A4 = 0x7f06016c;

  public static final int grey = 0x7f06016d;

  public static final int half_colorPrimaryDark = 0x7f06016e;

  public static final int highlight = 0x7f06016f;

  public static final int highlighted_text_material_dark = 0x7f060170;

  public static final int highlighted_text_material_light = 0x7f060171;

  /**
   * home_text_color_black is position 370 (0x7f060172). The home_text_color_ names run black,
   * skyblue, white by their first differing letter.
   */
  public static final int home_text_color_black = 0x7f060172;

  public static final int home_text_color_skyblue = 0x7f060173;

  public static final int home_text_color_white = 0x7f060174;

  public static final int homr_text_color_grey = 0x7f060175;

  public static final int im_list_select_hover = 0x7f060176;

  public static final int im_list_stick = 0x7f060177;

  /**
   * indicator_color is position 376 (0x7f060178). The i-named entries run from
   * im_list_select_hover (0x7f060176) to item_main_text_color_selected (0x7f06017f).
   */
  public static final int indicator_color = 0x7f060178;

  public static final int input_panel_text_color_757572 = 0x7f060179;

  public static final int input_stock = 0x7f06017a;

  public static final int input_title_line_color = 0x7f06017b;

  public static final int item_main_color = 0x7f06017c;

  public static final int item_main_color_selected = 0x7f06017d;

  public static final int item_main_text_color = 0x7f06017e;

  public static final int item_main_text_color_selected = 0x7f06017f;

  public static final int lib_toast_wx_bg = 0x7f060180;

  public static final int lib_white = 0x7f060181;

  public static final int lib_white_dark = 0x7f060182;

  public static final int light = 0x7f060183;

  public static final int liji_c_blue = 0x7f060184;

  public static final int liji_material_blue_500 = 0x7f060185;

  public static final int liji_material_blue_700 = 0x7f060186;

  public static final int liji_material_red_500 = 0x7f060187;

  public static final int liji_material_red_700 = 0x7f060188;

  public static final int line = 0x7f060189;

  public static final int list_bottom_text_bg = 0x7f06018a;

  public static final int location_circle_bg = 0x7f06018b;

  /**
   * login_color_hint is position 396 (0x7f06018c). The four login_ fields run 0x7f06018c through
   * 0x7f06018f.
   */
  public static final int login_color_hint = 0x7f06018c;

  public static final int login_color_text_btn = 0x7f06018d;

  public static final int login_text_brown = 0x7f06018e;

  public static final int login_text_white = 0x7f06018f;

  /**
   * main_bg_color is position 400, with value 0x7f060190 (0x190 = 400). It precedes
   * main_color_333_2_white because 'b' sorts before 'c'.
   */
  public static final int main_bg_color = 0x7f060190;

  public static final int main_color_333_2_white = 0x7f060191;

  public static final int main_color_999_2_ccc = 0x7f060192;

  public static final int main_color_banner_checked = 0x7f060193;

  public static final int main_color_banner_normal = 0x7f060194;

  public static final int main_color_bar_center = 0x7f060195;

  public static final int main_color_bar_side = 0x7f060196;

  public static final int main_color_bottom = 0x7f060197;

  public static final int main_color_bottom_navi = 0x7f060198;

  public static final int main_color_bottom_navi_text = 0x7f060199;

  public static final int main_color_comment_tab = 0x7f06019a;

  public static final int main_color_dialog_btn_bg = 0x7f06019b;

  public static final int main_color_dialog_btn_stroke_blue = 0x7f06019c;

  public static final int main_color_dialog_btn_stroke_pink = 0x7f06019d;

  public static final int main_color_dialog_text = 0x7f06019e;

  public static final int main_color_dialog_text_checked = 0x7f06019f;

  /**
   * main_color_female (0x7f0601a0, position 416) and main_color_male (0x7f0601a6, position 422)
   * are six apart. The names in between sort between "fe" and "ma".
   */
  public static final int main_color_female = 0x7f0601a0;

  public static final int main_color_follow_btn = 0x7f0601a1;

  public static final int main_color_gray_2_white = 0x7f0601a2;

  public static final int main_color_item_text = 0x7f0601a3;

  public static final int main_color_item_text_light_yellow = 0x7f0601a4;

  public static final int main_color_item_text_num = 0x7f0601a5;

  public static final int main_color_male = 0x7f0601a6;

  public static final int main_color_praise = 0x7f0601a7;

  public static final int main_color_select_tab = 0x7f0601a8;

  public static final int main_color_selector_btn_filter = 0x7f0601a9;

  public static final int main_color_stroke_default = 0x7f0601aa;

  public static final int main_color_tab_text_checked = 0x7f0601ab;

  public static final int main_color_top_bg = 0x7f0601ac;

  public static final int main_color_toprank_female = 0x7f0601ad;

  public static final int main_color_white_gold = 0x7f0601ae;

  public static final int main_dialog_btn_red = 0x7f0601af;

  public static final int material_blue_grey_800 = 0x7f0601b0;

  public static final int material_blue_grey_900 = 0x7f0601b1;

  public static final int material_blue_grey_950 = 0x7f0601b2;

  public static final int material_cursor_color = 0x7f0601b3;

  public static final int material_deep_teal_200 = 0x7f0601b4;

  public static final int material_deep_teal_500 = 0x7f0601b5;

  /**
   * material_grey_100, _300, _50, _600, _800, _850 and _900 run from 0x7f0601b6 to 0x7f0601bc in
   * character order. That puts _50 (0x7f0601b8) between _300 and _600, so no value here follows a
   * numeric suffix.
   */
  public static final int material_grey_100 = 0x7f0601b6;

  public static final int material_grey_300 = 0x7f0601b7;

  public static final int material_grey_50 = 0x7f0601b8;

  public static final int material_grey_600 = 0x7f0601b9;

  public static final int material_grey_800 = 0x7f0601ba;

  public static final int material_grey_850 = 0x7f0601bb;

  public static final int material_grey_900 = 0x7f0601bc;

  public static final int material_on_background_disabled = 0x7f0601bd;

  public static final int material_on_background_emphasis_high_type = 0x7f0601be;

  public static final int material_on_background_emphasis_medium = 0x7f0601bf;

  public static final int material_on_primary_disabled = 0x7f0601c0;

  public static final int material_on_primary_emphasis_high_type = 0x7f0601c1;

  public static final int material_on_primary_emphasis_medium = 0x7f0601c2;

  public static final int material_on_surface_disabled = 0x7f0601c3;

  public static final int material_on_surface_emphasis_high_type = 0x7f0601c4;

  public static final int material_on_surface_emphasis_medium = 0x7f0601c5;

  public static final int material_on_surface_stroke = 0x7f0601c6;

  /**
   * The six material_slider_ fields run from 0x7f0601c7 to 0x7f0601cc. "active" sorts before
   * "halo", then "inactive", then "thumb", each by its first letter.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f0601c7;

  public static final int material_slider_active_track_color = 0x7f0601c8;

  public static final int material_slider_halo_color = 0x7f0601c9;

  public static final int material_slider_inactive_tick_marks_color = 0x7f0601ca;

  public static final int material_slider_inactive_track_color = 0x7f0601cb;

  public static final int material_slider_thumb_color = 0x7f0601cc;

  public static final int material_timepicker_button_background = 0x7f0601cd;

  public static final int material_timepicker_button_stroke = 0x7f0601ce;

  public static final int material_timepicker_clock_text_color = 0x7f0601cf;

  public static final int material_timepicker_clockface = 0x7f0601d0;

  public static final int material_timepicker_modebutton_tint = 0x7f0601d1;

  /**
   * mine_color_edit_text is position 466 (0x7f0601d2). It is a prefix of mine_color_edit_text_bg,
   * _hint and _title, which follow it in that order.
   */
  public static final int mine_color_edit_text = 0x7f0601d2;

  public static final int mine_color_edit_text_bg = 0x7f0601d3;

  public static final int mine_color_edit_text_hint = 0x7f0601d4;

  public static final int mine_color_edit_text_title = 0x7f0601d5;

  public static final int mine_color_gender_hint = 0x7f0601d6;

  public static final int mine_color_item = 0x7f0601d7;

  public static final int mine_color_item_selected = 0x7f0601d8;

  public static final int mine_color_item_selected_text = 0x7f0601d9;

  public static final int mine_color_next_step = 0x7f0601da;

  public static final int mine_color_red_light = 0x7f0601db;

  public static final int mine_color_text = 0x7f0601dc;

  public static final int mine_color_text_bg = 0x7f0601dd;

  public static final int mine_selector_gender_color = 0x7f0601de;

  /**
   * The mtrl_ fields fill 0x7f0601df through 0x7f060211 without a break: 0x211 − 0x1df + 1 = 51
   * entries.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f0601df;

  public static final int mtrl_btn_ripple_color = 0x7f0601e0;

  public static final int mtrl_btn_stroke_color_selector = 0x7f0601e1;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601e2;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601e3;

  public static final int mtrl_btn_text_color_disabled = 0x7f0601e4;

  public static final int mtrl_btn_text_color_selector = 0x7f0601e5;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0601e6;

  public static final int mtrl_calendar_item_stroke_color = 0x7f0601e7;

  public static final int mtrl_calendar_selected_range = 0x7f0601e8;

  public static final int mtrl_card_view_foreground = 0x7f0601e9;

  public static final int mtrl_card_view_ripple = 0x7f0601ea;

  public static final int mtrl_chip_background_color = 0x7f0601eb;

  public static final int mtrl_chip_close_icon_tint = 0x7f0601ec;

  public static final int mtrl_chip_surface_color = 0x7f0601ed;

  public static final int mtrl_chip_text_color = 0x7f0601ee;

  public static final int mtrl_choice_chip_background_color = 0x7f0601ef;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0601f0;

  public static final int mtrl_choice_chip_text_color = 0x7f0601f1;

  public static final int mtrl_error = 0x7f0601f2;

  public static final int mtrl_fab_bg_color_selector = 0x7f0601f3;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0601f4;

  public static final int mtrl_fab_ripple_color = 0x7f0601f5;

  public static final int mtrl_filled_background_color = 0x7f0601f6;

  public static final int mtrl_filled_icon_tint = 0x7f0601f7;

  public static final int mtrl_filled_stroke_color = 0x7f0601f8;

  public static final int mtrl_indicator_text_color = 0x7f0601f9;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0601fa;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0601fb;

  public static final int mtrl_navigation_bar_item_tint = 0x7f0601fc;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f0601fd;

  public static final int mtrl_navigation_item_background_color = 0x7f0601fe;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0601ff;

  public static final int mtrl_navigation_item_text_color = 0x7f060200;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060201;

  public static final int mtrl_on_surface_ripple_color = 0x7f060202;

  public static final int mtrl_outlined_icon_tint = 0x7f060203;

  public static final int mtrl_outlined_stroke_color = 0x7f060204;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060205;

  /**
   * mtrl_scrim_color is position 518 (0x7f060206). It sits between mtrl_popupmenu_overlay_color
   * and the mtrl_tabs_ names by first letter: 'p', then 's' for "scrim", then 't'.
   */
  public static final int mtrl_scrim_color = 0x7f060206;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060207;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060208;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060209;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06020a;

  public static final int mtrl_tabs_ripple_color = 0x7f06020b;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06020c;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06020d;

  public static final int mtrl_textinput_disabled_color = 0x7f06020e;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06020f;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060210;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060211;

  /**
   * my_noble_daily_task_btn (0x7f060212) follows the last mtrl_ name because 't' is lower than 'y'
   * at the second letter.
   */
  public static final int my_noble_daily_task_btn = 0x7f060212;

  public static final int my_noble_new_task_btn = 0x7f060213;

  public static final int navigation_bar_color = 0x7f060214;

  public static final int negative_text = 0x7f060215;

  public static final int normal_font_color = 0x7f060216;

  public static final int notification_action_color_filter = 0x7f060217;

  public static final int notification_icon_bg_color = 0x7f060218;

  public static final int notification_material_background_media_default_color = 0x7f060219;

  public static final int partTranslucent = 0x7f06021a;

  /**
   * pickerview_bgColor_default (0x7f06021b) and _overlay (0x7f06021c) precede pickerview_bg_topbar
   * (0x7f06021d). Uppercase 'C' sorts below '_'.
   */
  public static final int pickerview_bgColor_default = 0x7f06021b;

  public static final int pickerview_bgColor_overlay = 0x7f06021c;

  public static final int pickerview_bg_topbar = 0x7f06021d;

  public static final int pickerview_timebtn_nor = 0x7f06021e;

  public static final int pickerview_timebtn_pre = 0x7f06021f;

  public static final int pickerview_topbar_title = 0x7f060220;

  public static final int pickerview_wheelview_textcolor_center = 0x7f060221;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f060222;

  public static final int pickerview_wheelview_textcolor_out = 0x7f060223;

  /**
   * picture_color_20 (0x7f060224) precedes picture_color_20c064 (0x7f060225) because the shorter
   * name is a prefix of the longer one.
   */
  public static final int picture_color_20 = 0x7f060224;

  public static final int picture_color_20c064 = 0x7f060225;

  public static final int picture_color_394a3e = 0x7f060226;

  public static final int picture_color_4d = 0x7f060227;

  public static final int picture_color_4e4d4e = 0x7f060228;

  public static final int picture_color_529BeA = 0x7f060229;

  public static final int picture_color_53575e = 0x7f06022a;

  public static final int picture_color_70 = 0x7f06022b;

  public static final int picture_color_80 = 0x7f06022c;

  public static final int picture_color_9b = 0x7f06022d;

  /**
   * picture_color_a83 is position 558 (0x7f06022e). Names of differing length here still sort one
   * character at a time, so a83 comes before aab2bd, with '8' before 'a'.
   */
  public static final int picture_color_a83 = 0x7f06022e;

  public static final int picture_color_aab2bd = 0x7f06022f;

  public static final int picture_color_ba3 = 0x7f060230;

  public static final int picture_color_bfe85d = 0x7f060231;

  public static final int picture_color_black = 0x7f060232;

  public static final int picture_color_blue = 0x7f060233;

  public static final int picture_color_e = 0x7f060234;

  public static final int picture_color_e0ff6100 = 0x7f060235;

  public static final int picture_color_eb = 0x7f060236;

  public static final int picture_color_ec = 0x7f060237;

  public static final int picture_color_f0 = 0x7f060238;

  public static final int picture_color_f2 = 0x7f060239;

  public static final int picture_color_fa = 0x7f06023a;

  public static final int picture_color_fa632d = 0x7f06023b;

  public static final int picture_color_ff572e = 0x7f06023c;

  public static final int picture_color_ffd042 = 0x7f06023d;

  public static final int picture_color_ffe85d = 0x7f06023e;

  /**
   * picture_color_grey (0x7f06023f, position 575) directly precedes picture_color_grey_3e
   * (0x7f060240) as its prefix.
   */
  public static final int picture_color_grey = 0x7f06023f;

  public static final int picture_color_grey_3e = 0x7f060240;

  public static final int picture_color_half_grey = 0x7f060241;

  public static final int picture_color_half_white = 0x7f060242;

  public static final int picture_color_light_grey = 0x7f060243;

  public static final int picture_color_transparent = 0x7f060244;

  public static final int picture_color_transparent_e0db = 0x7f060245;

  public static final int picture_color_transparent_white = 0x7f060246;

  public static final int picture_color_white = 0x7f060247;

  public static final int picture_list_text_color = 0x7f060248;

  public static final int picture_preview_text_color = 0x7f060249;

  /**
   * pns_action_bar_background is position 586: 0x24a = 2 × 256 + 4 × 16 + 10.
   */
  public static final int pns_action_bar_background = 0x7f06024a;

  public static final int positive_text = 0x7f06024b;

  public static final int press_mask = 0x7f06024c;

  public static final int primary_dark_material_dark = 0x7f06024d;

  public static final int primary_dark_material_light = 0x7f06024e;

  public static final int primary_material_dark = 0x7f06024f;

  public static final int primary_material_light = 0x7f060250;

  /**
   * primary_text_default_material_dark is position 593 (0x7f060251). The primary_ dark and light
   * names alternate in pairs, dark first, through 0x7f060254.
   */
  public static final int primary_text_default_material_dark = 0x7f060251;

  public static final int primary_text_default_material_light = 0x7f060252;

  public static final int primary_text_disabled_material_dark = 0x7f060253;

  public static final int primary_text_disabled_material_light = 0x7f060254;

  public static final int province_line_border = 0x7f060255;

  public static final int radiobutton_themeable_attribute_color = 0x7f060256;

  public static final int read_dot_bg = 0x7f060257;

  public static final int ripple_material_dark = 0x7f060258;

  public static final int ripple_material_light = 0x7f060259;

  public static final int robot_link_element_text_blue = 0x7f06025a;

  public static final int secondary_text_default_material_dark = 0x7f06025b;

  public static final int secondary_text_default_material_light = 0x7f06025c;

  public static final int secondary_text_disabled_material_dark = 0x7f06025d;

  public static final int secondary_text_disabled_material_light = 0x7f06025e;

  /**
   * selector_text_color_tab is position 607 (0x7f06025f). It follows the secondary_ names because
   * 'l' sorts after 'c' at the third letter.
   */
  public static final int selector_text_color_tab = 0x7f06025f;

  public static final int slide_bar_hint_color = 0x7f060260;

  public static final int sort_catagory = 0x7f060261;

  public static final int split_line_bootom_color = 0x7f060262;

  /**
   * split_line_color (0x7f060263) and split_lint_color (0x7f060265) differ by one letter and are
   * two separate fields, two positions apart, with split_line_grey_color_d9d9d9 between them. Each
   * must be referenced by its exact name.
   */
  public static final int split_line_color = 0x7f060263;

  public static final int split_line_grey_color_d9d9d9 = 0x7f060264;

  public static final int split_lint_color = 0x7f060265;

  public static final int status_bar_color = 0x7f060266;

  public static final int switch_color = 0x7f060267;

  public static final int switch_thumb_disabled_material_dark = 0x7f060268;

  public static final int switch_thumb_disabled_material_light = 0x7f060269;

  /**
   * switch_thumb_material_dark is position 618 (0x7f06026a). switch_color (0x7f060267) sits ahead
   * of every switch_thumb_ name because 'c' sorts before 't'.
   */
  public static final int switch_thumb_material_dark = 0x7f06026a;

  public static final int switch_thumb_material_light = 0x7f06026b;

  public static final int switch_thumb_normal_material_dark = 0x7f06026c;

  public static final int switch_thumb_normal_material_light = 0x7f06026d;

  public static final int tabs_click = 0x7f06026e;

  public static final int test_blue = 0x7f06026f;

  public static final int test_mtrl_calendar_day = 0x7f060270;

  public static final int test_mtrl_calendar_day_selected = 0x7f060271;

  public static final int text_color_02 = 0x7f060272;

  public static final int text_color_gray = 0x7f060273;

  public static final int text_color_main = 0x7f060274;

  public static final int text_color_main_btn = 0x7f060275;

  public static final int text_color_selector = 0x7f060276;

  /**
   * text_gray1 is position 631 (0x7f060277). It follows text_color_selector because 'g' sorts
   * after 'c'.
   */
  public static final int text_gray1 = 0x7f060277;

  public static final int text_negative = 0x7f060278;

  public static final int text_negative_hover = 0x7f060279;

  public static final int text_positive = 0x7f06027a;

  public static final int text_positive_hover = 0x7f06027b;

  public static final int text_tablayout_item = 0x7f06027c;

  public static final int text_tips_color = 0x7f06027d;

  /**
   * title_bar_font_color is position 638 (0x7f06027e). title_color_01d9ae (0x7f06027f) follows it
   * because 'b' sorts before 'c'.
   */
  public static final int title_bar_font_color = 0x7f06027e;

  public static final int title_color_01d9ae = 0x7f06027f;

  public static final int tooltip_background_dark = 0x7f060280;

  public static final int tooltip_background_light = 0x7f060281;

  /**
   * transparent (0x7f060282), transparent20 (0x7f060283), transparent30 (0x7f060284) and
   * transparent_color (0x7f060285) run in that order. The digit-suffixed names come before the
   * underscore-suffixed one because '2' and '3' have lower codes than '_'.
   */
  public static final int transparent = 0x7f060282;

  public static final int transparent20 = 0x7f060283;

  public static final int transparent30 = 0x7f060284;

  public static final int transparent_color = 0x7f060285;

  /**
   * The ucrop_ fields fill 0x7f060286 through 0x7f0602a0: 0x2a0 − 0x286 + 1 = 27 entries.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f060286;

  public static final int ucrop_color_active_controls_color = 0x7f060287;

  public static final int ucrop_color_ba3 = 0x7f060288;

  public static final int ucrop_color_black = 0x7f060289;

  public static final int ucrop_color_blaze_orange = 0x7f06028a;

  public static final int ucrop_color_crop_background = 0x7f06028b;

  public static final int ucrop_color_default_crop_frame = 0x7f06028c;

  public static final int ucrop_color_default_crop_grid = 0x7f06028d;

  public static final int ucrop_color_default_dimmed = 0x7f06028e;

  public static final int ucrop_color_default_logo = 0x7f06028f;

  public static final int ucrop_color_ebony_clay = 0x7f060290;

  public static final int ucrop_color_ec = 0x7f060291;

  public static final int ucrop_color_heather = 0x7f060292;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f060293;

  public static final int ucrop_color_inactive_controls_color = 0x7f060294;

  public static final int ucrop_color_progress_wheel_line = 0x7f060295;

  public static final int ucrop_color_statusbar = 0x7f060296;

  public static final int ucrop_color_toolbar = 0x7f060297;

  public static final int ucrop_color_toolbar_widget = 0x7f060298;

  /**
   * ucrop_color_white is position 665 (0x7f060299). The ucrop_color_widget_ names follow it
   * because "wh" sorts before "wi".
   */
  public static final int ucrop_color_white = 0x7f060299;

  public static final int ucrop_color_widget = 0x7f06029a;

  public static final int ucrop_color_widget_active = 0x7f06029b;

  public static final int ucrop_color_widget_background = 0x7f06029c;

  public static final int ucrop_color_widget_rotate_angle = 0x7f06029d;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f06029e;

  public static final int ucrop_color_widget_text = 0x7f06029f;

  public static final int ucrop_scale_text_view_selector = 0x7f0602a0;

  /**
   * The six upsdk_ fields run 0x7f0602a1 through 0x7f0602a6. They follow every ucrop_ name because
   * 'p' sorts after 'c' at the second letter.
   */
  public static final int upsdk_blue_text_007dff = 0x7f0602a1;

  public static final int upsdk_category_button_select_pressed = 0x7f0602a2;

  public static final int upsdk_color_gray_1 = 0x7f0602a3;

  public static final int upsdk_color_gray_10 = 0x7f0602a4;

  public static final int upsdk_color_gray_7 = 0x7f0602a5;

  public static final int upsdk_white = 0x7f0602a6;

  /**
   * vip is position 679 (0x7f0602a7). vip, voice_normal and voice_pressed are the only fields
   * between the upsdk_ group and white.
   */
  public static final int vip = 0x7f0602a7;

  public static final int voice_normal = 0x7f0602a8;

  public static final int voice_pressed = 0x7f0602a9;

  /**
   * white is position 682: 0x7f0602aa, decimal 2131100330, which is 2131099648 + 682.
   */
  public static final int white = 0x7f0602aa;

  public static final int white_alpha_10 = 0x7f0602ab;

  public static final int white_alpha_15 = 0x7f0602ac;

  public static final int white_alpha_20 = 0x7f0602ad;

  public static final int white_alpha_23 = 0x7f0602ae;

  public static final int white_alpha_30 = 0x7f0602af;

  public static final int white_alpha_45 = 0x7f0602b0;

  /**
   * white_alpha_5 (0x7f0602b1) falls between white_alpha_45 and white_alpha_50, again by character
   * order: '4' sorts before '5', and "5" is a prefix of "50".
   */
  public static final int white_alpha_5 = 0x7f0602b1;

  public static final int white_alpha_50 = 0x7f0602b2;

  public static final int white_alpha_60 = 0x7f0602b3;

  /**
   * The last field, at 0x7f0602b4 and position 692, so the class declares 693 constants. The next
   * value after the run, 0x7f0602b5, is held by no field here.
   */
  public static final int white_opacity_80 = 0x7f0602b4;

  /**
   * Blocks new R$color() from any other class. The class declares no instance fields, so an
   * instance would hold nothing anyway.
   */
  private R$color() {}
}
