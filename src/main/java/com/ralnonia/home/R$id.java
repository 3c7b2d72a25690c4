/*
 * Holds 1926 named int constants, each a fixed identifier, in a final class that cannot be
 * instantiated, so every member is reached statically by its name. The values rise with each
 * declaration, from 2131296256 to 2131298306, which makes every value distinct and lets a number
 * be traced back to exactly one name. The range spans 2051 numbers but only 1926 are taken, so 125
 * numbers in between belong to no field here. There are no methods and no mutable state. Each
 * field is a compile-time constant, so code that reads one carries its literal number and must be
 * recompiled when that number changes.
 */
package com.ralnonia.home;

/**
 * Declared final and given only a private constructor, so the class serves purely as a namespace
 * for constants: nothing can extend it or hold an instance of it. Every field is static, final and
 * set from a literal, so there is nothing to change after initialization and no reader on any
 * thread needs synchronization to see the right value.
 */
public final class R$id {
  /**
   * Starts the sequence at 2131296256, the smallest value in the class. Names starting with an
   * uppercase letter come first because the order follows character codes: A to Z (65 to 90) sort
   * before the underscore (95), which sorts before the lowercase letters (97 to 122). Every later
   * field is larger, and the last one is 2131296256 plus 2050, that is 2131298306.
   */
  public static final int ALT = 2131296256;

  /**
   * Is ALT plus one: adjacent names in this opening run take consecutive numbers, so this is
   * 2131296257. Because the field is a static final int initialized from a literal, the Java
   * compiler copies 2131296257 into every class that reads it. Editing the number here therefore
   * has no effect on those classes until they are recompiled as well, and until then the two sides
   * would disagree.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * Mixed-case names still sort by raw character code. Comparing BOTTOM_START with
   * BaseQuickAdapter, the second characters are 'O' (79) and 'a' (97), so both BOTTOM_ fields come
   * first and this field gets 2131296259. The four BaseQuickAdapter fields run from 2131296259 to
   * 2131296262 and differ only in their suffix, so each must be referenced by its full name; none
   * is an alias of another.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * Follows the BaseQuickAdapter run because 'C' (67) is greater than 'B' (66); with no skipped
   * value it is 2131296262 plus one. All-uppercase names and camel-case names share a single
   * ordering. FUNCTION (2131296264) precedes FixedBehind because 'U' (85) is below 'i' (105),
   * which places FixedBehind and FixedFront between FUNCTION and META at 2131296265 and
   * 2131296266.
   */
  public static final int CTRL = 2131296263;

  public static final int FUNCTION = 2131296264;

  public static final int FixedBehind = 2131296265;

  public static final int FixedFront = 2131296266;

  public static final int META = 2131296267;

  public static final int MatchLayout = 2131296268;

  public static final int NO_DEBUG = 2131296269;

  public static final int SHIFT = 2131296270;

  public static final int SHOW_ALL = 2131296271;

  public static final int SHOW_PATH = 2131296272;

  public static final int SHOW_PROGRESS = 2131296273;

  public static final int SYM = 2131296274;

  /**
   * Differs from the lowercase field scale only in the case of its first letter. Java names are
   * case-sensitive, so the two are separate constants: Scale is 2131296275 while scale is
   * 2131297630, which is 1355 higher. Code that picks one of them by name must match the case
   * exactly, or it will compare against the other number without any error being raised.
   */
  public static final int Scale = 2131296275;

  public static final int TOP_END = 2131296276;

  public static final int TOP_START = 2131296277;

  /**
   * Closes the run of uppercase-initial names. The next field starts with an underscore, which
   * sorts after every uppercase letter because its code (95) is greater than that of 'Z' (90).
   * Unlike Scale, Translate has no lowercase twin in this class, so there is only one constant to
   * confuse it with by case.
   */
  public static final int Translate = 2131296278;

  /**
   * Names with two leading underscores come before the one with a single underscore. Comparing
   * __ll with _content, the second characters are '_' (95) and 'c' (99), so __ll and __topic take
   * 2131296279 and 2131296280 before _content gets 2131296281.
   */
  public static final int __ll = 2131296279;

  public static final int __topic = 2131296280;

  public static final int _content = 2131296281;

  /**
   * The underscore-prefixed run has eight fields, 2131296279 through 2131296286, and no value
   * inside it is skipped. The next field, above, opens the lowercase names at 2131296287, which is
   * one more than the last value of this run.
   */
  public static final int _fansTitle = 2131296282;

  public static final int _line = 2131296283;

  public static final int _ll_userInfo = 2131296284;

  /**
   * Only the leading underscore separates this name from viewPager, yet their values differ:
   * 2131296285 here against 2131298245 there. The same holds for _ll_userInfo (2131296284) and
   * ll_userInfo (2131297259). Adding or dropping the underscore still compiles, because both names
   * exist; it just selects a different number.
   */
  public static final int _viewPager = 2131296285;

  public static final int _visitorTitle = 2131296286;

  public static final int above = 2131296287;

  public static final int accelerate = 2131296288;

  public static final int accessibility_action_clickable_span = 2131296289;

  /**
   * Opens a run of 32 fields whose names end in 0 to 31, but their values do not follow that
   * numeric suffix. Sorting is by character, so after _1 come _10 to _19 and only then _2. The
   * values run without a skip from 2131296290 to 2131296321, but in that character order, not in
   * suffix order.
   */
  public static final int accessibility_custom_action_0 = 2131296290;

  public static final int accessibility_custom_action_1 = 2131296291;

  /**
   * Worked example of the character order: _10 is 2131296292, directly after _1 at 2131296291,
   * while _2 has to wait until 2131296302. Any value derived as the value of _0 plus a suffix n
   * holds only for n equal to 0 or 1. For n equal to 2 it yields 2131296292, which is the value of
   * _10, so a suffix must be turned into a field through its name.
   */
  public static final int accessibility_custom_action_10 = 2131296292;

  public static final int accessibility_custom_action_11 = 2131296293;

  public static final int accessibility_custom_action_12 = 2131296294;

  public static final int accessibility_custom_action_13 = 2131296295;

  public static final int accessibility_custom_action_14 = 2131296296;

  public static final int accessibility_custom_action_15 = 2131296297;

  public static final int accessibility_custom_action_16 = 2131296298;

  public static final int accessibility_custom_action_17 = 2131296299;

  public static final int accessibility_custom_action_18 = 2131296300;

  public static final int accessibility_custom_action_19 = 2131296301;

  /**
   * Sits after _19 (2131296301) and before _20 (2131296303). A string that is a prefix of another
   * sorts first, so _2 precedes _20. It also sorts after all of _10 to _19, because '2' (50) is
   * greater than '1' (49).
   */
  public static final int accessibility_custom_action_2 = 2131296302;

  public static final int accessibility_custom_action_20 = 2131296303;

  public static final int accessibility_custom_action_21 = 2131296304;

  public static final int accessibility_custom_action_22 = 2131296305;

  public static final int accessibility_custom_action_23 = 2131296306;

  public static final int accessibility_custom_action_24 = 2131296307;

  public static final int accessibility_custom_action_25 = 2131296308;

  public static final int accessibility_custom_action_26 = 2131296309;

  public static final int accessibility_custom_action_27 = 2131296310;

  public static final int accessibility_custom_action_28 = 2131296311;

  public static final int accessibility_custom_action_29 = 2131296312;

  /**
   * Comes right after _29, which holds 2131296312. The suffixes 3, 30 and 31 then take 2131296313
   * to 2131296315, and 4 through 9 follow at 2131296316 to 2131296321. The link between suffix and
   * value is irregular throughout the run, so a lookup has to go through the field name.
   */
  public static final int accessibility_custom_action_3 = 2131296313;

  public static final int accessibility_custom_action_30 = 2131296314;

  public static final int accessibility_custom_action_31 = 2131296315;

  public static final int accessibility_custom_action_4 = 2131296316;

  public static final int accessibility_custom_action_5 = 2131296317;

  public static final int accessibility_custom_action_6 = 2131296318;

  public static final int accessibility_custom_action_7 = 2131296319;

  public static final int accessibility_custom_action_8 = 2131296320;

  /**
   * Closes the 32-field run at 2131296321, which is 2131296290 plus 31. That confirms no value
   * inside the run is skipped, even though the suffixes appear in a scrambled order.
   */
  public static final int accessibility_custom_action_9 = 2131296321;

  public static final int action = 2131296322;

  /**
   * Precedes action_bar because the digit '0' (48) sorts before '_' (95). The plain field action,
   * at 2131296322, comes before both, since a name that is a prefix of the others sorts first.
   */
  public static final int action0 = 2131296323;

  public static final int action_bar = 2131296324;

  public static final int action_bar_activity_content = 2131296325;

  public static final int action_bar_container = 2131296326;

  public static final int action_bar_root = 2131296327;

  public static final int action_bar_spinner = 2131296328;

  public static final int action_bar_subtitle = 2131296329;

  public static final int action_bar_title = 2131296330;

  public static final int action_container = 2131296331;

  public static final int action_context_bar = 2131296332;

  public static final int action_divider = 2131296333;

  public static final int action_image = 2131296334;

  public static final int action_menu_divider = 2131296335;

  public static final int action_menu_presenter = 2131296336;

  public static final int action_mode_bar = 2131296337;

  public static final int action_mode_bar_stub = 2131296338;

  public static final int action_mode_close_button = 2131296339;

  public static final int action_text = 2131296340;

  /**
   * This field and the next, at 2131296341 and 2131296342, are the last consecutive pair before
   * the first unused number. No field in this class holds 2131296343, and
   * actionlive_blink_checkbox resumes at 2131296344. So not every number between the lowest and
   * highest value belongs to some field, and a reverse lookup can come back empty.
   */
  public static final int action_to_personReportDoneFragment = 2131296341;

  public static final int action_to_personReportInfoFragment = 2131296342;

  /**
   * The seven actionlive fields run from 2131296344 to 2131296350 with no skip. Their order,
   * blink, left_turn, look_up, nod, open_mouth, right_turn, shake_head, is alphabetical, like the
   * rest of the class where values and names agree.
   */
  public static final int actionlive_blink_checkbox = 2131296344;

  public static final int actionlive_left_turn_checkbox = 2131296345;

  public static final int actionlive_look_up_checkbox = 2131296346;

  public static final int actionlive_nod_checkbox = 2131296347;

  public static final int actionlive_open_mouth_checkbox = 2131296348;

  public static final int actionlive_right_turn_checkbox = 2131296349;

  public static final int actionlive_shake_head_checkbox = 2131296350;

  public static final int actions = 2131296351;

  public static final int activity_chooser_view_content = 2131296352;

  public static final int add = 2131296353;

  public static final int add_friend_titlebar = 2131296354;

  public static final int add_wording = 2131296355;

  public static final int agree = 2131296356;

  public static final int alertTitle = 2131296357;

  public static final int aligned = 2131296358;

  /**
   * Because every field here is a compile-time constant with a distinct value, any of them can
   * serve as a case label in a Java switch. Several of them can appear in one switch without a
   * duplicate-label error. The constant expression is resolved when the switch is compiled, so the
   * literal 2131296359 is what the compiled switch tests.
   */
  public static final int all = 2131296359;

  public static final int allsize_textview = 2131296360;

  public static final int always = 2131296361;

  public static final int animateToEnd = 2131296362;

  public static final int animateToStart = 2131296363;

  /**
   * Three names nearly coincide here: appBarLayout is 2131296364, appBarUserInfo 2131296365 and
   * app_bar_layout 2131296366. Uppercase 'B' (66) sorts before '_' (95), which is why the
   * camel-case forms come first. appBarLayout and app_bar_layout are distinct constants, so a
   * comparison against one never matches the value of the other.
   */
  public static final int appBarLayout = 2131296364;

  public static final int appBarUserInfo = 2131296365;

  public static final int app_bar_layout = 2131296366;

  public static final int appsize_textview = 2131296367;

  public static final int arc = 2131296368;

  public static final int area_tv = 2131296369;

  public static final int asConfigured = 2131296370;

  public static final int async = 2131296371;

  public static final int audio_content_ll = 2131296372;

  public static final int audio_play_iv = 2131296373;

  public static final int audio_time_tv = 2131296374;

  public static final int audio_unread = 2131296375;

  public static final int authsdk_back_btn = 2131296376;

  public static final int authsdk_checkbox_view = 2131296377;

  public static final int authsdk_iv_loading = 2131296378;

  public static final int authsdk_lly_loading = 2131296379;

  public static final int authsdk_login_view = 2131296380;

  public static final int authsdk_logorl_view = 2131296381;

  public static final int authsdk_nologobg_view = 2131296382;

  public static final int authsdk_number_view = 2131296383;

  public static final int authsdk_progressBar = 2131296384;

  public static final int authsdk_protocol_view = 2131296385;

  public static final int authsdk_switch_view = 2131296386;

  public static final int authsdk_title_rl = 2131296387;

  public static final int authsdk_title_tv = 2131296388;

  public static final int authsdk_title_view = 2131296389;

  public static final int authsdk_webview = 2131296390;

  public static final int auto = 2131296391;

  public static final int autoComplete = 2131296392;

  public static final int autoCompleteToEnd = 2131296393;

  public static final int autoCompleteToStart = 2131296394;

  public static final int avatar = 2131296395;

  public static final int avatarImage = 2131296396;

  public static final int back = 2131296397;

  /**
   * banner is followed by barrier at 2131296406. The seven numbers 2131296399 to 2131296405 belong
   * to no field, the second-widest unused stretch in the class. A map from numbers to names built
   * from these fields would have no entry for any of them.
   */
  public static final int banner = 2131296398;

  public static final int barrier = 2131296406;

  public static final int barrier_content = 2131296407;

  /**
   * Another single skip follows: beginning is 2131296410, so 2131296409 has no field. These unused
   * numbers stay unused only while the listed values are left as they are. Renumbering any field
   * would leave already compiled users holding the old literal.
   */
  public static final int baseline = 2131296408;

  public static final int beginning = 2131296410;

  public static final int below = 2131296411;

  public static final int bg_bottom = 2131296412;

  /**
   * blackList and black_list are separate constants, 2131296413 and 2131296414. They are adjacent
   * because 'L' (76) sorts before '_' (95), and black_list_titlebar follows at 2131296415. The
   * values never coincide, so whichever spelling was assigned to an element is the one that must
   * be compared.
   */
  public static final int blackList = 2131296413;

  public static final int black_list = 2131296414;

  public static final int black_list_titlebar = 2131296415;

  public static final int blink_layout = 2131296416;

  public static final int blocking = 2131296417;

  public static final int bottom = 2131296418;

  /**
   * bottomLine at 2131296419 and bottom_line at 2131296421 are two constants with bottom_container
   * (2131296420) between them. That order follows from 'L' (76) being below '_' (95), and from
   * "_c" sorting before "_l".
   */
  public static final int bottomLine = 2131296419;

  public static final int bottom_container = 2131296420;

  public static final int bottom_line = 2131296421;

  public static final int bottom_navigation = 2131296422;

  public static final int bottom_progress = 2131296423;

  public static final int bounce = 2131296424;

  public static final int box = 2131296425;

  public static final int br_1 = 2131296426;

  /**
   * Camel-case names beginning with btn come before the underscore-separated btn_ names, because
   * 'C', 'D', 'O' and 'S' all sort below '_'. So btnCheck, btnDel, btnOk and btnSwitch take
   * 2131296427 to 2131296430, and btn_addImage only starts at 2131296431.
   */
  public static final int btnCheck = 2131296427;

  public static final int btnDel = 2131296428;

  public static final int btnOk = 2131296429;

  public static final int btnSwitch = 2131296430;

  public static final int btn_addImage = 2131296431;

  /**
   * Is followed by btn_askPermission at 2131296435, which leaves 2131296433 and 2131296434 without
   * a field. btnOk (2131296429) and btn_ok (2131296470) are also different constants, 41 apart.
   */
  public static final int btn_addTopic = 2131296432;

  public static final int btn_askPermission = 2131296435;

  public static final int btn_auth = 2131296436;

  public static final int btn_back = 2131296437;

  public static final int btn_backHome = 2131296438;

  public static final int btn_becomeVipNow = 2131296439;

  public static final int btn_cancel = 2131296440;

  public static final int btn_change = 2131296441;

  public static final int btn_chat = 2131296442;

  public static final int btn_checkDays = 2131296443;

  public static final int btn_close = 2131296444;

  public static final int btn_comment = 2131296445;

  public static final int btn_commit = 2131296446;

  public static final int btn_common = 2131296447;

  public static final int btn_dialog_recollect = 2131296448;

  public static final int btn_dialog_return = 2131296449;

  public static final int btn_dismiss = 2131296450;

  public static final int btn_editUserName = 2131296451;

  public static final int btn_faceValue = 2131296452;

  public static final int btn_filter = 2131296453;

  public static final int btn_follow = 2131296454;

  public static final int btn_follow_new = 2131296455;

  public static final int btn_gift = 2131296456;

  public static final int btn_go = 2131296457;

  public static final int btn_go_goddess = 2131296458;

  public static final int btn_like = 2131296459;

  /**
   * The next field, btn_logout, is 2131296464, so the three numbers 2131296461 to 2131296463 have
   * no field. The difference between neighbouring values therefore cannot be used to count fields:
   * here two adjacent names are 4 apart.
   */
  public static final int btn_location_view = 2131296460;

  public static final int btn_logout = 2131296464;

  public static final int btn_manualAudit = 2131296465;

  public static final int btn_more = 2131296466;

  public static final int btn_msg_ok = 2131296467;

  public static final int btn_neg = 2131296468;

  public static final int btn_nextStep = 2131296469;

  public static final int btn_ok = 2131296470;

  public static final int btn_op1 = 2131296471;

  public static final int btn_operate = 2131296472;

  public static final int btn_other = 2131296473;

  public static final int btn_pay = 2131296474;

  public static final int btn_pos = 2131296475;

  public static final int btn_post = 2131296476;

  public static final int btn_push = 2131296477;

  public static final int btn_reCheck = 2131296478;

  /**
   * btn_retest follows at 2131296481, skipping 2131296480. Then btn_save is 2131296482 and
   * btn_sendGift 2131296484, skipping 2131296483, and btn_vip (2131296490) to btn_withDraw
   * (2131296492) skips 2131296491. So three single numbers inside the btn_ run belong to no field.
   */
  public static final int btn_refresh = 2131296479;

  public static final int btn_retest = 2131296481;

  public static final int btn_save = 2131296482;

  public static final int btn_sendGift = 2131296484;

  public static final int btn_share = 2131296485;

  public static final int btn_start = 2131296486;

  public static final int btn_submit = 2131296487;

  public static final int btn_title_back = 2131296488;

  public static final int btn_unlockWechat = 2131296489;

  public static final int btn_vip = 2131296490;

  /**
   * The field after this one breaks alphabetical order. Its name would sort earlier among the btn_
   * names, yet its value, 2131296493, is exactly one higher than this field's 2131296492.
   * Declaration order follows the values, so the values, not the names, are the reliable sequence.
   */
  public static final int btn_withDraw = 2131296492;

  public static final int btn_ralnoniaCheck = 2131296493;

  public static final int buttonPanel = 2131296494;

  /**
   * cameraPreviewView comes next at 2131296497, so 2131296496 has no field. bvp_layout_indicator,
   * at 2131296495, closes the names that begin with b.
   */
  public static final int bvp_layout_indicator = 2131296495;

  public static final int cameraPreviewView = 2131296497;

  public static final int cancel_action = 2131296498;

  public static final int cancel_bg = 2131296499;

  public static final int cancel_button = 2131296500;

  public static final int cancel_imageview = 2131296501;

  public static final int capture_layout = 2131296502;

  public static final int card = 2131296503;

  public static final int card_activity = 2131296504;

  public static final int cardview_1 = 2131296505;

  public static final int catalog = 2131296506;

  public static final int cb_original = 2131296507;

  public static final int cdl_1 = 2131296508;

  public static final int center = 2131296509;

  public static final int center_container = 2131296510;

  public static final int center_horizontal = 2131296511;

  public static final int center_vertical = 2131296512;

  public static final int chain = 2131296513;

  public static final int chains = 2131296514;

  public static final int chart_face_gv = 2131296515;

  public static final int chatConverImage = 2131296516;

  public static final int chat_at_text_view = 2131296517;

  public static final int chat_group_apply_layout = 2131296518;

  public static final int chat_input_layout = 2131296519;

  public static final int chat_layout = 2131296520;

  public static final int chat_message_input = 2131296521;

  public static final int chat_message_layout = 2131296522;

  public static final int chat_notice_layout = 2131296523;

  public static final int chat_time_tv = 2131296524;

  public static final int chat_tips_tv = 2131296525;

  public static final int chat_title_bar = 2131296526;

  public static final int chat_to_top = 2131296527;

  public static final int chat_voice_input = 2131296528;

  public static final int check = 2131296529;

  public static final int checkbox = 2131296530;

  public static final int checked = 2131296531;

  public static final int checkedImage = 2131296532;

  public static final int chip = 2131296533;

  public static final int chip1 = 2131296534;

  public static final int chip2 = 2131296535;

  public static final int chip3 = 2131296536;

  public static final int chip_group = 2131296537;

  public static final int choose_tab = 2131296538;

  public static final int chronometer = 2131296539;

  public static final int cipher_text = 2131296540;

  public static final int circle = 2131296541;

  public static final int circle_center = 2131296542;

  public static final int cityInputText = 2131296543;

  public static final int city_listview = 2131296544;

  public static final int city_recyclerview = 2131296545;

  public static final int city_tv = 2131296546;

  /**
   * cl_auditStatus follows at 2131296549, so 2131296548 belongs to no field. From there the cl_
   * names run to cl_whRatio at 2131296579 with three more breaks: 2131296563, 2131296565 to
   * 2131296567, and 2131296577.
   */
  public static final int cityname_tv = 2131296547;

  public static final int cl_auditStatus = 2131296549;

  public static final int cl_authSuccess = 2131296550;

  public static final int cl_bg = 2131296551;

  public static final int cl_bottom = 2131296552;

  public static final int cl_content = 2131296553;

  public static final int cl_dress_level_content = 2131296554;

  public static final int cl_empty_root = 2131296555;

  public static final int cl_frame = 2131296556;

  public static final int cl_info = 2131296557;

  public static final int cl_invite = 2131296558;

  public static final int cl_location = 2131296559;

  public static final int cl_mask = 2131296560;

  public static final int cl_myBtn = 2131296561;

  public static final int cl_my_func = 2131296562;

  public static final int cl_operation = 2131296564;

  /**
   * Sits four above cl_operation (2131296564), which is the widest break among the cl_ names:
   * 2131296565, 2131296566 and 2131296567 have no field.
   */
  public static final int cl_permissionLack = 2131296568;

  public static final int cl_photo = 2131296569;

  public static final int cl_root = 2131296570;

  public static final int cl_score = 2131296571;

  public static final int cl_title = 2131296572;

  public static final int cl_title_layout = 2131296573;

  public static final int cl_top1 = 2131296574;

  public static final int cl_top2to5 = 2131296575;

  public static final int cl_user = 2131296576;

  public static final int cl_vip = 2131296578;

  public static final int cl_whRatio = 2131296579;

  public static final int clear_text = 2131296580;

  public static final int clip_horizontal = 2131296581;

  public static final int clip_vertical = 2131296582;

  public static final int clockwise = 2131296583;

  public static final int closeBtn = 2131296584;

  public static final int close_img = 2131296585;

  public static final int collapseActionView = 2131296586;

  public static final int color = 2131296587;

  public static final int column = 2131296588;

  public static final int column_reverse = 2131296589;

  public static final int compatible = 2131296590;

  public static final int complete_container = 2131296591;

  public static final int confirm_button = 2131296592;

  public static final int constraintLayout = 2131296593;

  public static final int constraint_top = 2131296594;

  public static final int contact_check_box = 2131296595;

  public static final int contact_indexBar = 2131296596;

  public static final int contact_layout = 2131296597;

  /**
   * contact_list_view (2131296598) and contact_listview (2131296599) differ by one underscore and
   * by one in value. They sort next to each other because "list_" and "listv" first differ at '_'
   * (95) against 'v' (118).
   */
  public static final int contact_list_view = 2131296598;

  public static final int contact_listview = 2131296599;

  public static final int contact_loading_bar = 2131296600;

  public static final int contact_member_list = 2131296601;

  public static final int contact_title = 2131296602;

  public static final int contact_titlebar = 2131296603;

  public static final int contact_tvSideBarHint = 2131296604;

  public static final int container = 2131296605;

  public static final int content = 2131296606;

  public static final int contentPanel = 2131296607;

  public static final int contentText = 2131296608;

  public static final int content_container = 2131296609;

  public static final int content_image_iv = 2131296610;

  public static final int content_layout = 2131296611;

  public static final int content_list_rg = 2131296612;

  public static final int content_textview = 2131296613;

  public static final int contiguous = 2131296614;

  public static final int controls_shadow = 2131296615;

  public static final int controls_wrapper = 2131296616;

  public static final int conversation_at_msg = 2131296617;

  public static final int conversation_icon = 2131296618;

  public static final int conversation_last_msg = 2131296619;

  public static final int conversation_layout = 2131296620;

  public static final int conversation_list = 2131296621;

  public static final int conversation_pop_list = 2131296622;

  public static final int conversation_rc_search = 2131296623;

  public static final int conversation_sub_title = 2131296624;

  public static final int conversation_time = 2131296625;

  public static final int conversation_tip = 2131296626;

  public static final int conversation_title = 2131296627;

  public static final int conversation_unread = 2131296628;

  public static final int conversation_user_icon_view = 2131296629;

  public static final int coordinator = 2131296630;

  public static final int cos = 2131296631;

  public static final int counterclockwise = 2131296632;

  public static final int country_lvcountry = 2131296633;

  public static final int cpv_video = 2131296634;

  public static final int ctl_layout = 2131296635;

  public static final int ctrl_startPlay = 2131296636;

  public static final int curr_time = 2131296637;

  public static final int currentCity = 2131296638;

  public static final int currentCityTag = 2131296639;

  public static final int custom = 2131296640;

  public static final int customPanel = 2131296641;

  public static final int cut = 2131296642;

  public static final int cv_content = 2131296643;

  public static final int cv_destination = 2131296644;

  public static final int cv_failed_reason = 2131296645;

  public static final int cv_head = 2131296646;

  public static final int cv_history = 2131296647;

  public static final int cv_order_code = 2131296648;

  public static final int cv_root = 2131296649;

  public static final int cv_search = 2131296650;

  public static final int cv_secondMethod = 2131296651;

  public static final int cv_time = 2131296652;

  public static final int cv_vip = 2131296653;

  public static final int cv_vip_use = 2131296654;

  public static final int dash = 2131296655;

  public static final int dataBinding = 2131296656;

  public static final int datePicker = 2131296657;

  public static final int date_picker_actions = 2131296658;

  public static final int decelerate = 2131296659;

  public static final int decelerateAndComplete = 2131296660;

  public static final int decor_content_parent = 2131296661;

  public static final int default_activity_button = 2131296662;

  public static final int default_item_city_name_tv = 2131296663;

  public static final int delete_button = 2131296664;

  public static final int deltaRelative = 2131296665;

  /**
   * deltaRelative holds 2131296665 and this field 2131296667, so 2131296666 has no field.
   */
  public static final int description = 2131296667;

  public static final int design_bottom_sheet = 2131296668;

  public static final int design_menu_item_action_area = 2131296669;

  public static final int design_menu_item_action_area_stub = 2131296670;

  public static final int design_menu_item_text = 2131296671;

  public static final int design_navigation_view = 2131296672;

  public static final int detect_close = 2131296673;

  public static final int detect_face_round = 2131296674;

  public static final int detect_result_image_layout = 2131296675;

  public static final int detect_result_image_layout2 = 2131296676;

  public static final int detect_root_layout = 2131296677;

  public static final int detect_sound = 2131296678;

  public static final int detect_success_image = 2131296679;

  public static final int detect_surface_layout = 2131296680;

  public static final int detect_top_tips = 2131296681;

  public static final int dialog = 2131296682;

  public static final int dialog_button = 2131296683;

  public static final int dialog_text = 2131296684;

  /**
   * Has unused numbers on both sides. dialog_text is 2131296684, so 2131296685 and 2131296686 are
   * unused, and disjoint is 2131296690, so 2131296688 and 2131296689 are unused too. disableHome
   * is the only field with a value from 2131296685 to 2131296689.
   */
  public static final int disableHome = 2131296687;

  public static final int disjoint = 2131296690;

  public static final int div_title_divider_line = 2131296691;

  public static final int divider = 2131296692;

  public static final int dot = 2131296693;

  public static final int download_info_progress = 2131296694;

  public static final int dragDown = 2131296695;

  public static final int dragEnd = 2131296696;

  public static final int dragLeft = 2131296697;

  public static final int dragRight = 2131296698;

  public static final int dragStart = 2131296699;

  public static final int dragUp = 2131296700;

  public static final int dropdown_menu = 2131296701;

  public static final int easeIn = 2131296702;

  public static final int easeInOut = 2131296703;

  public static final int easeOut = 2131296704;

  public static final int edit_content_et = 2131296705;

  public static final int edit_query = 2131296706;

  public static final int edit_title_bar = 2131296707;

  public static final int edt_search = 2131296708;

  public static final int elastic = 2131296709;

  public static final int empty = 2131296710;

  public static final int empty_text = 2131296711;

  public static final int empty_view = 2131296712;

  public static final int enable_service_text = 2131296713;

  public static final int end = 2131296714;

  public static final int endToStart = 2131296715;

  public static final int end_padder = 2131296716;

  public static final int enterAlways = 2131296717;

  public static final int enterAlwaysCollapsed = 2131296718;

  /**
   * enterAlwaysCollapsed is 2131296718, so 2131296719 has no field. et_code then opens the et_
   * names at 2131296720.
   */
  public static final int et_code = 2131296720;

  public static final int et_comment = 2131296721;

  public static final int et_content = 2131296722;

  public static final int et_dynamic_content = 2131296723;

  public static final int et_extraDesc = 2131296724;

  public static final int et_host = 2131296725;

  public static final int et_input = 2131296726;

  public static final int et_invisible_search = 2131296727;

  public static final int et_invite_code = 2131296728;

  public static final int et_nickname = 2131296729;

  /**
   * The four numbers 2131296730 to 2131296733 lie between et_nickname (2131296729) and this field,
   * the widest break among the et_ names. et_text (2131296738) and et_wechat (2131296741) add two
   * more unused numbers, 2131296739 and 2131296740.
   */
  public static final int et_reason_content = 2131296734;

  public static final int et_search = 2131296735;

  public static final int et_sign_content = 2131296736;

  public static final int et_signature = 2131296737;

  public static final int et_text = 2131296738;

  public static final int et_wechat = 2131296741;

  public static final int exitUntilCollapsed = 2131296742;

  public static final int expand = 2131296743;

  public static final int expand_activities_button = 2131296744;

  public static final int expanded_menu = 2131296745;

  public static final int face_btn = 2131296746;

  public static final int face_first_set = 2131296747;

  public static final int face_group_tab_icon = 2131296748;

  public static final int face_image = 2131296749;

  public static final int face_indicator = 2131296750;

  public static final int face_viewPager = 2131296751;

  public static final int face_view_group = 2131296752;

  public static final int fade = 2131296753;

  public static final int fast = 2131296754;

  public static final int file_icon_iv = 2131296755;

  public static final int file_name_tv = 2131296756;

  public static final int file_size_tv = 2131296757;

  public static final int file_status_tv = 2131296758;

  public static final int fill = 2131296759;

  public static final int fillCenter = 2131296760;

  public static final int fillEnd = 2131296761;

  public static final int fillStart = 2131296762;

  public static final int fill_horizontal = 2131296763;

  public static final int fill_vertical = 2131296764;

  public static final int filled = 2131296765;

  public static final int finish = 2131296766;

  public static final int first_image = 2131296767;

  public static final int fitCenter = 2131296768;

  public static final int fitEnd = 2131296769;

  public static final int fitStart = 2131296770;

  /**
   * fitStart is 2131296770, so 2131296771 has no field. fitCenter, fitEnd and fitStart take
   * consecutive values and sort by their third word, C, E, S.
   */
  public static final int fixed = 2131296772;

  public static final int fl_bottom = 2131296773;

  public static final int fl_certificate_view = 2131296774;

  public static final int fl_checked_photo_info = 2131296775;

  public static final int fl_content = 2131296776;

  public static final int fl_conversation = 2131296777;

  public static final int fl_dynamic = 2131296778;

  public static final int fl_follow_contain = 2131296779;

  public static final int fl_media = 2131296780;

  public static final int fl_preview = 2131296781;

  public static final int fl_root = 2131296782;

  public static final int fl_show_view = 2131296783;

  public static final int fl_status = 2131296784;

  public static final int fl_video = 2131296785;

  public static final int flex_end = 2131296786;

  public static final int flex_start = 2131296787;

  public static final int flip = 2131296788;

  public static final int floatType = 2131296789;

  public static final int floating = 2131296790;

  public static final int folder_list = 2131296791;

  public static final int forever = 2131296792;

  public static final int forward_arrow = 2131296793;

  public static final int forward_button = 2131296794;

  public static final int forward_contact_select_list = 2131296795;

  public static final int forward_contact_select_list_layout = 2131296796;

  public static final int forward_conversation_layout = 2131296797;

  public static final int forward_label = 2131296798;

  public static final int forward_layout = 2131296799;

  public static final int forward_merge = 2131296800;

  public static final int forward_msg_layout = 2131296801;

  public static final int forward_one_by_one = 2131296802;

  public static final int forward_select_layout = 2131296803;

  public static final int forward_select_list = 2131296804;

  public static final int forward_select_list_layout = 2131296805;

  public static final int forward_title = 2131296806;

  public static final int fouce_view = 2131296807;

  public static final int fragment_container = 2131296808;

  public static final int fragment_container_view_tag = 2131296809;

  public static final int frameImage = 2131296810;

  public static final int friend_profile = 2131296811;

  public static final int friend_rc_search = 2131296812;

  public static final int friend_titlebar = 2131296813;

  public static final int front = 2131296814;

  /**
   * front is 2131296814, so 2131296815 has no field. ll_fullScreen, at 2131297198, is a different
   * constant; the two differ in prefix, case and value.
   */
  public static final int fullscreen = 2131296816;

  public static final int func_recycler_view = 2131296817;

  public static final int gender = 2131296818;

  public static final int ghost_view = 2131296819;

  public static final int ghost_view_holder = 2131296820;

  public static final int gift_btn = 2131296821;

  public static final int gl_01 = 2131296822;

  public static final int glide_custom_view_target_tag = 2131296823;

  public static final int gone = 2131296824;

  /**
   * gone is 2131296824, so 2131296825 and 2131296826 have no field. The group_ names then run from
   * 2131296827 to group_type_join at 2131296836 with no further skip.
   */
  public static final int group_create_member_list = 2131296827;

  public static final int group_create_title_bar = 2131296828;

  public static final int group_divider = 2131296829;

  public static final int group_layout = 2131296830;

  public static final int group_list = 2131296831;

  public static final int group_list_titlebar = 2131296832;

  public static final int group_noble_level_unable = 2131296833;

  public static final int group_rc_search = 2131296834;

  public static final int group_title = 2131296835;

  public static final int group_type_join = 2131296836;

  /**
   * group_type_join is 2131296836, so 2131296837 and 2131296838 have no field. guideline3 follows
   * at 2131296840; it sorts after guideline because the shorter name is a prefix of the longer
   * one.
   */
  public static final int guideline = 2131296839;

  public static final int guideline3 = 2131296840;

  public static final int header_root = 2131296841;

  public static final int header_title = 2131296842;

  /**
   * header_title is 2131296842, so 2131296843 has no field. The three fields starting here take
   * 2131296844 to 2131296846 and differ only in their last word.
   */
  public static final int hms_message_text = 2131296844;

  public static final int hms_progress_bar = 2131296845;

  public static final int hms_progress_text = 2131296846;

  public static final int home = 2131296847;

  public static final int homeAsUp = 2131296848;

  public static final int honorRequest = 2131296849;

  public static final int horizon1 = 2131296850;

  public static final int horizon2 = 2131296851;

  public static final int horizontal = 2131296852;

  public static final int ib_delete = 2131296853;

  public static final int ic_gift_confirm = 2131296854;

  public static final int icon = 2131296855;

  public static final int icon_conversation = 2131296856;

  public static final int icon_gender_logo = 2131296857;

  public static final int icon_group = 2131296858;

  /**
   * A field named id, holding 2131296859; it is read through the class name like every other
   * member. It bears no special relation by value to any other field. id_city through id_st_year
   * follow at 2131296860 to 2131296868 because "id" is a prefix of each.
   */
  public static final int id = 2131296859;

  public static final int id_city = 2131296860;

  public static final int id_district = 2131296861;

  public static final int id_province = 2131296862;

  public static final int id_recycler = 2131296863;

  public static final int id_st_day = 2131296864;

  public static final int id_st_height = 2131296865;

  public static final int id_st_month = 2131296866;

  public static final int id_st_weight = 2131296867;

  public static final int id_st_year = 2131296868;

  public static final int ifRoom = 2131296869;

  public static final int ignore = 2131296870;

  public static final int ignoreRequest = 2131296871;

  public static final int image = 2131296872;

  public static final int imageView = 2131296873;

  public static final int imageView2 = 2131296874;

  public static final int imageView3 = 2131296875;

  /**
   * imageView3 is 2131296875 and image_flash 2131296877, so 2131296876 has no field. imageView,
   * imageView2 and imageView3 precede every image_ name because 'V' (86) sorts before '_' (95).
   */
  public static final int image_flash = 2131296877;

  public static final int image_icon = 2131296878;

  public static final int image_photo = 2131296879;

  public static final int image_preview = 2131296880;

  public static final int image_switch = 2131296881;

  public static final int image_view_crop = 2131296882;

  public static final int image_view_logo = 2131296883;

  public static final int image_view_state_aspect_ratio = 2131296884;

  public static final int image_view_state_rotate = 2131296885;

  public static final int image_view_state_scale = 2131296886;

  public static final int img = 2131296887;

  /**
   * img_1 follows at 2131296891, so 2131296889 and 2131296890 have no field. imgBack, with its
   * uppercase 'B', sorts ahead of the img_ names. img_back, at 2131296902, is a separate constant
   * 14 higher.
   */
  public static final int imgBack = 2131296888;

  public static final int img_1 = 2131296891;

  public static final int img_2 = 2131296892;

  public static final int img_3 = 2131296893;

  public static final int img_4 = 2131296894;

  public static final int img_activity = 2131296895;

  public static final int img_activityVideo = 2131296896;

  public static final int img_ad = 2131296897;

  public static final int img_adBar = 2131296898;

  public static final int img_authSuccess = 2131296899;

  public static final int img_author = 2131296900;

  public static final int img_avatar = 2131296901;

  public static final int img_back = 2131296902;

  public static final int img_background = 2131296903;

  public static final int img_background_inner = 2131296904;

  public static final int img_bg = 2131296905;

  public static final int img_blurImg = 2131296906;

  /**
   * img_blurImg is 2131296906, so 2131296907 has no field. This field takes 2131296908, and
   * img_clear follows at 2131296909.
   */
  public static final int img_checkFlag = 2131296908;

  public static final int img_clear = 2131296909;

  /**
   * img_clear is 2131296909, so 2131296910 has no field. img_close (2131296911), iv_close
   * (2131297029), btn_close (2131296444), closeBtn (2131296584) and close_img (2131296585) are
   * five distinct constants with similar names.
   */
  public static final int img_close = 2131296911;

  public static final int img_closeInvite = 2131296912;

  public static final int img_closeWarn = 2131296913;

  public static final int img_coin = 2131296914;

  public static final int img_comment = 2131296915;

  public static final int img_crown_top1 = 2131296916;

  public static final int img_delete = 2131296917;

  public static final int img_deleteHistory = 2131296918;

  public static final int img_dot = 2131296919;

  public static final int img_edit = 2131296920;

  public static final int img_emptyPhoto = 2131296921;

  public static final int img_end = 2131296922;

  public static final int img_female = 2131296923;

  public static final int img_filterConditions = 2131296924;

  public static final int img_flag = 2131296925;

  public static final int img_floatAd = 2131296926;

  public static final int img_frozenMask = 2131296927;

  public static final int img_gender_goddess = 2131296928;

  public static final int img_gender_sex = 2131296929;

  public static final int img_gender_vip = 2131296930;

  public static final int img_gift = 2131296931;

  public static final int img_giftPhoto = 2131296932;

  public static final int img_head = 2131296933;

  public static final int img_hot = 2131296934;

  public static final int img_icon = 2131296935;

  public static final int img_img = 2131296936;

  public static final int img_info = 2131296937;

  public static final int img_invite = 2131296938;

  public static final int img_left = 2131296939;

  public static final int img_line = 2131296940;

  public static final int img_male = 2131296941;

  public static final int img_more = 2131296942;

  public static final int img_navigation = 2131296943;

  public static final int img_officeFlag = 2131296944;

  public static final int img_onlineFlag = 2131296945;

  public static final int img_photo = 2131296946;

  public static final int img_photoDecoration = 2131296947;

  public static final int img_photoTypeAfterRead = 2131296948;

  public static final int img_photoTypeIcon = 2131296949;

  public static final int img_play = 2131296950;

  public static final int img_postLatest = 2131296951;

  public static final int img_power = 2131296952;

  public static final int img_qrcode = 2131296953;

  public static final int img_realPerson = 2131296954;

  public static final int img_realPersonFlag = 2131296955;

  public static final int img_refresh = 2131296956;

  public static final int img_reply = 2131296957;

  public static final int img_result = 2131296958;

  public static final int img_secondMethod = 2131296959;

  public static final int img_selectPhoto = 2131296960;

  public static final int img_send = 2131296961;

  public static final int img_service = 2131296962;

  public static final int img_setting = 2131296963;

  public static final int img_sex = 2131296964;

  public static final int img_square = 2131296965;

  public static final int img_step = 2131296966;

  public static final int img_stepIcon = 2131296967;

  public static final int img_stickTop = 2131296968;

  public static final int img_tabNew = 2131296969;

  /**
   * img_tabNew is 2131296969, so 2131296970 and 2131296971 have no field. The five img_top fields
   * then run from 2131296972 to 2131296976 in suffix order. Here character order and numeric order
   * agree because every suffix is a single digit.
   */
  public static final int img_top1 = 2131296972;

  public static final int img_top2 = 2131296973;

  public static final int img_top3 = 2131296974;

  public static final int img_top4 = 2131296975;

  public static final int img_top5 = 2131296976;

  public static final int img_topicFlag = 2131296977;

  public static final int img_userNameSex = 2131296978;

  public static final int img_vip = 2131296979;

  public static final int img_vipBar = 2131296980;

  public static final int img_wallet_coin = 2131296981;

  public static final int imgframe_3 = 2131296982;

  public static final int imgv_delete = 2131296983;

  public static final int immersion_fits_layout_overlap = 2131296984;

  public static final int immersion_navigation_bar_view = 2131296985;

  public static final int immersion_status_bar_view = 2131296986;

  public static final int indicator_container = 2131296987;

  public static final int indicator_view = 2131296988;

  public static final int info = 2131296989;

  public static final int input_extra_area = 2131296990;

  public static final int intType = 2131296991;

  public static final int invisible = 2131296992;

  public static final int inward = 2131296993;

  public static final int is_read_tv = 2131296994;

  public static final int italic = 2131296995;

  public static final int item_birthDay = 2131296996;

  public static final int item_bodySize = 2131296997;

  public static final int item_home_page = 2131296998;

  public static final int item_job = 2131296999;

  public static final int item_left = 2131297000;

  public static final int item_liveCity = 2131297001;

  public static final int item_msg = 2131297002;

  public static final int item_my = 2131297003;

  public static final int item_nearby = 2131297004;

  public static final int item_touch_helper_previous_elevation = 2131297005;

  public static final int item_user_info = 2131297006;

  public static final int item_wechat = 2131297007;

  public static final int ivArrow = 2131297008;

  public static final int ivAvatar = 2131297009;

  public static final int ivImage = 2131297010;

  public static final int ivPicture = 2131297011;

  public static final int ivPlay = 2131297012;

  public static final int iv_album = 2131297013;

  public static final int iv_arrow = 2131297014;

  public static final int iv_avatar = 2131297015;

  public static final int iv_avatar_audit = 2131297016;

  public static final int iv_avatar_frame = 2131297017;

  /**
   * iv_avatar_frame is 2131297017, so 2131297018 has no field. This is the only break among the
   * iv_ names.
   */
  public static final int iv_battery = 2131297019;

  public static final int iv_bg = 2131297020;

  public static final int iv_camera = 2131297021;

  public static final int iv_cancel = 2131297022;

  public static final int iv_cash_advance_result = 2131297023;

  public static final int iv_certificate_bg = 2131297024;

  public static final int iv_check = 2131297025;

  public static final int iv_checked_score_img = 2131297026;

  public static final int iv_choose = 2131297027;

  public static final int iv_circle_btn = 2131297028;

  public static final int iv_close = 2131297029;

  public static final int iv_close_btn = 2131297030;

  public static final int iv_comment = 2131297031;

  public static final int iv_content = 2131297032;

  public static final int iv_customer_service = 2131297033;

  public static final int iv_del = 2131297034;

  public static final int iv_dot = 2131297035;

  public static final int iv_dress_level_bg = 2131297036;

  public static final int iv_dress_level_check = 2131297037;

  public static final int iv_dynamic_btn = 2131297038;

  public static final int iv_dynamic_detail_love = 2131297039;

  public static final int iv_filter = 2131297040;

  public static final int iv_flag = 2131297041;

  public static final int iv_follow = 2131297042;

  public static final int iv_gentleman = 2131297043;

  public static final int iv_gift = 2131297044;

  public static final int iv_gift_left = 2131297045;

  public static final int iv_gold_coin = 2131297046;

  public static final int iv_hot = 2131297047;

  public static final int iv_how = 2131297048;

  public static final int iv_how_top = 2131297049;

  public static final int iv_icon = 2131297050;

  public static final int iv_img = 2131297051;

  public static final int iv_info = 2131297052;

  public static final int iv_jh = 2131297053;

  public static final int iv_lady = 2131297054;

  public static final int iv_level = 2131297055;

  public static final int iv_location_view = 2131297056;

  public static final int iv_logo = 2131297057;

  public static final int iv_mask = 2131297058;

  public static final int iv_member_center_icon = 2131297059;

  public static final int iv_min_avatar = 2131297060;

  public static final int iv_min_avatar_audit = 2131297061;

  public static final int iv_mine_real_person_warn = 2131297062;

  public static final int iv_msg_avatar = 2131297063;

  public static final int iv_msg_my_avatar = 2131297064;

  public static final int iv_newest_pic = 2131297065;

  public static final int iv_noble_icon = 2131297066;

  public static final int iv_noble_level_img = 2131297067;

  public static final int iv_noble_update_strategy = 2131297068;

  public static final int iv_notifications_setting = 2131297069;

  public static final int iv_online = 2131297070;

  public static final int iv_photo = 2131297071;

  public static final int iv_picture1 = 2131297072;

  public static final int iv_picture3 = 2131297073;

  public static final int iv_picture4 = 2131297074;

  public static final int iv_play = 2131297075;

  public static final int iv_praise = 2131297076;

  public static final int iv_privilege = 2131297077;

  public static final int iv_qrcode = 2131297078;

  public static final int iv_refresh = 2131297079;

  public static final int iv_replay = 2131297080;

  public static final int iv_right = 2131297081;

  public static final int iv_save_btn = 2131297082;

  public static final int iv_search = 2131297083;

  public static final int iv_search_clear = 2131297084;

  public static final int iv_select_avatar = 2131297085;

  public static final int iv_share_title_header = 2131297086;

  public static final int iv_sign_day_num = 2131297087;

  public static final int iv_sign_flag = 2131297088;

  public static final int iv_speaker = 2131297089;

  public static final int iv_system_notice = 2131297090;

  public static final int iv_tab = 2131297091;

  public static final int iv_take_photo = 2131297092;

  public static final int iv_thumpDown = 2131297093;

  public static final int iv_thumpUp = 2131297094;

  public static final int iv_topic = 2131297095;

  public static final int iv_type = 2131297096;

  public static final int iv_type1 = 2131297097;

  public static final int iv_type2 = 2131297098;

  public static final int iv_unable_lock_icon = 2131297099;

  public static final int iv_upload = 2131297100;

  public static final int iv_user_avatar = 2131297101;

  public static final int iv_user_edit_btn = 2131297102;

  public static final int iv_user_head = 2131297103;

  public static final int iv_user_medal = 2131297104;

  public static final int iv_user_type = 2131297105;

  public static final int iv_video = 2131297106;

  public static final int iv_vip = 2131297107;

  public static final int iv_vip_flag = 2131297108;

  public static final int iv_vip_icon = 2131297109;

  public static final int iv_viptq = 2131297110;

  public static final int iv_wechat_btn = 2131297111;

  public static final int iv_whole = 2131297112;

  /**
   * As with the btn_ case earlier, this field and the next come after iv_whole even though their
   * names would sort earlier. Their values, 2131297113 and 2131297114, still continue the
   * ascending sequence without a skip.
   */
  public static final int iv_ralnonia = 2131297113;

  public static final int iv_ralnonia_flag = 2131297114;

  public static final int jcameraview = 2131297115;

  public static final int jumpToEnd = 2131297116;

  public static final int jumpToStart = 2131297117;

  public static final int labeled = 2131297118;

  public static final int lay_down = 2131297119;

  public static final int layout = 2131297120;

  public static final int layout_active_type = 2131297121;

  public static final int layout_aspect_ratio = 2131297122;

  public static final int layout_photo = 2131297123;

  public static final int layout_rotate_wheel = 2131297124;

  public static final int layout_scale_wheel = 2131297125;

  public static final int layout_sex_logo = 2131297126;

  /**
   * layout_sex_logo is 2131297126, so 2131297127 has no field. left, leftToRight and left_back
   * then take 2131297128 to 2131297130; 'T' (84) sorts before '_' (95).
   */
  public static final int left = 2131297128;

  public static final int leftToRight = 2131297129;

  public static final int left_back = 2131297130;

  public static final int left_turn_layout = 2131297131;

  public static final int left_user_icon_view = 2131297132;

  public static final int lib_toast_image = 2131297133;

  public static final int lib_toast_root = 2131297134;

  public static final int lib_toast_text = 2131297135;

  public static final int line = 2131297136;

  public static final int line1 = 2131297137;

  public static final int line2 = 2131297138;

  public static final int line3 = 2131297139;

  public static final int linear = 2131297140;

  public static final int linearLayout = 2131297141;

  /**
   * linearLayout is 2131297141, so 2131297142 and 2131297143 have no field. The linear_ names then
   * run from 2131297144 to 2131297150 without a skip.
   */
  public static final int linear_copy_link = 2131297144;

  public static final int linear_save_photo = 2131297145;

  public static final int linear_share_friend = 2131297146;

  public static final int linear_share_qq = 2131297147;

  public static final int linear_share_qq_zone = 2131297148;

  public static final int linear_share_wb = 2131297149;

  public static final int linear_share_wx = 2131297150;

  public static final int list = 2131297151;

  public static final int listMode = 2131297152;

  public static final int list_item = 2131297153;

  public static final int list_permission = 2131297154;

  public static final int liveness_close = 2131297155;

  public static final int liveness_face_round = 2131297156;

  public static final int liveness_result_image_layout = 2131297157;

  public static final int liveness_result_image_layout2 = 2131297158;

  public static final int liveness_root_layout = 2131297159;

  public static final int liveness_sound = 2131297160;

  public static final int liveness_success_image = 2131297161;

  public static final int liveness_surface_layout = 2131297162;

  public static final int liveness_top_tips = 2131297163;

  public static final int ll_1 = 2131297164;

  public static final int ll_activity = 2131297165;

  public static final int ll_albumEmptyHolder = 2131297166;

  public static final int ll_albumTitle = 2131297167;

  public static final int ll_alert = 2131297168;

  /**
   * ll_alert is 2131297168, so 2131297169 has no field. This is the first of three single unused
   * numbers among the ll_ names; the others are 2131297232 and 2131297260.
   */
  public static final int ll_auth = 2131297170;

  public static final int ll_background = 2131297171;

  public static final int ll_birthDay = 2131297172;

  public static final int ll_bot_comment = 2131297173;

  public static final int ll_bottomView = 2131297174;

  public static final int ll_btnContainer = 2131297175;

  public static final int ll_burnedAfterRead = 2131297176;

  public static final int ll_burnedInfo = 2131297177;

  public static final int ll_comment = 2131297178;

  public static final int ll_commentInfo = 2131297179;

  public static final int ll_comment_like = 2131297180;

  public static final int ll_confirm = 2131297181;

  public static final int ll_constraintLayout = 2131297182;

  public static final int ll_content = 2131297183;

  public static final int ll_data_view = 2131297184;

  public static final int ll_delete = 2131297185;

  public static final int ll_discovery = 2131297186;

  public static final int ll_discoveryContent = 2131297187;

  public static final int ll_dress_up = 2131297188;

  public static final int ll_dynamicDiscover = 2131297189;

  public static final int ll_dynamic_location = 2131297190;

  public static final int ll_extraRealPersonPower4Female = 2131297191;

  public static final int ll_fans = 2131297192;

  public static final int ll_female = 2131297193;

  public static final int ll_filterConditions = 2131297194;

  public static final int ll_follow = 2131297195;

  public static final int ll_forbidComment = 2131297196;

  public static final int ll_friendlyOperate = 2131297197;

  public static final int ll_fullScreen = 2131297198;

  public static final int ll_gentleman = 2131297199;

  public static final int ll_gift = 2131297200;

  public static final int ll_giftInfo = 2131297201;

  public static final int ll_history = 2131297202;

  public static final int ll_hot_dynamic = 2131297203;

  public static final int ll_imageCount = 2131297204;

  public static final int ll_intercept = 2131297205;

  public static final int ll_invisibleToHe = 2131297206;

  public static final int ll_item = 2131297207;

  public static final int ll_itemView = 2131297208;

  public static final int ll_lady = 2131297209;

  public static final int ll_ladyLine = 2131297210;

  public static final int ll_left = 2131297211;

  public static final int ll_like = 2131297212;

  public static final int ll_likeCommentAndGift = 2131297213;

  public static final int ll_likeInfo = 2131297214;

  public static final int ll_likeUnLikeInfo = 2131297215;

  public static final int ll_location = 2131297216;

  public static final int ll_male = 2131297217;

  public static final int ll_mask = 2131297218;

  public static final int ll_mine1 = 2131297219;

  public static final int ll_mine2 = 2131297220;

  public static final int ll_myPost = 2131297221;

  public static final int ll_nickName = 2131297222;

  public static final int ll_noRealPersonWarn = 2131297223;

  public static final int ll_noble = 2131297224;

  public static final int ll_online = 2131297225;

  public static final int ll_payByAliPay = 2131297226;

  public static final int ll_payByWallet = 2131297227;

  public static final int ll_payByWechat = 2131297228;

  public static final int ll_post = 2131297229;

  public static final int ll_postInfo = 2131297230;

  public static final int ll_prompt = 2131297231;

  /**
   * ll_prompt is 2131297231, so 2131297232 has no field.
   */
  public static final int ll_realPerson = 2131297233;

  public static final int ll_recharge = 2131297234;

  public static final int ll_redpacket = 2131297235;

  public static final int ll_report = 2131297236;

  public static final int ll_result_title = 2131297237;

  public static final int ll_right = 2131297238;

  public static final int ll_root = 2131297239;

  public static final int ll_search = 2131297240;

  public static final int ll_send = 2131297241;

  public static final int ll_server = 2131297242;

  public static final int ll_setting = 2131297243;

  public static final int ll_sexs = 2131297244;

  public static final int ll_shareToMoment = 2131297245;

  public static final int ll_tag = 2131297246;

  public static final int ll_talk = 2131297247;

  public static final int ll_talkToOffice = 2131297248;

  public static final int ll_thump = 2131297249;

  public static final int ll_tip = 2131297250;

  public static final int ll_title = 2131297251;

  public static final int ll_title_background = 2131297252;

  public static final int ll_top = 2131297253;

  public static final int ll_topRank = 2131297254;

  public static final int ll_topic_list = 2131297255;

  public static final int ll_unLike = 2131297256;

  public static final int ll_upload = 2131297257;

  public static final int ll_userIdAndLike = 2131297258;

  /**
   * _ll_userInfo, at 2131296284, is a separate constant 975 lower than this one. ll_version_update
   * follows at 2131297261, so 2131297260 has no field.
   */
  public static final int ll_userInfo = 2131297259;

  public static final int ll_version_update = 2131297261;

  public static final int ll_view = 2131297262;

  public static final int ll_vip = 2131297263;

  public static final int ll_vip1 = 2131297264;

  public static final int ll_vip2 = 2131297265;

  public static final int ll_vips = 2131297266;

  public static final int ll_visitor = 2131297267;

  public static final int ll_wallet = 2131297268;

  public static final int ll_wechat = 2131297269;

  public static final int ll_wechatInfo = 2131297270;

  public static final int ll_whenOpen = 2131297271;

  public static final int ll_whole = 2131297272;

  /**
   * This field and the three after it follow ll_whole out of name order. Their values, 2131297273
   * to 2131297276, still continue the ascending sequence one by one.
   */
  public static final int ll_ralnoniaCheck = 2131297273;

  public static final int ll_ralnoniaDetail = 2131297274;

  public static final int ll_ralnoniaScore = 2131297275;

  public static final int ll_ralnoniaShow = 2131297276;

  /**
   * Sorts after every ll_ name because 'c' (99) is greater than '_' (95). ll_prompt (2131297231)
   * is a different constant, 46 lower.
   */
  public static final int llc_prompt = 2131297277;

  public static final int load_more_load_complete_view = 2131297278;

  public static final int load_more_load_end_view = 2131297279;

  public static final int load_more_load_fail_view = 2131297280;

  public static final int load_more_loading_view = 2131297281;

  public static final int loading = 2131297282;

  public static final int loading_progress = 2131297283;

  public static final int loading_text = 2131297284;

  public static final int localCity = 2131297285;

  public static final int localCityTag = 2131297286;

  public static final int lock = 2131297287;

  public static final int longImg = 2131297288;

  public static final int look_up_layout = 2131297289;

  public static final int lottie = 2131297290;

  public static final int lyx_title_bar = 2131297291;

  public static final int magic_indicator = 2131297292;

  public static final int map_location = 2131297293;

  public static final int maskContainer = 2131297294;

  public static final int masked = 2131297295;

  /**
   * The material_ fields from here to material_value_index are 19 names holding 2131297296 to
   * 2131297314 with no skipped value. Within such a run, the value of the k-th field equals the
   * first value plus k minus one; for example the tenth, material_label, is 2131297296 plus 9.
   */
  public static final int material_clock_display = 2131297296;

  public static final int material_clock_face = 2131297297;

  public static final int material_clock_hand = 2131297298;

  public static final int material_clock_period_am_button = 2131297299;

  public static final int material_clock_period_pm_button = 2131297300;

  public static final int material_clock_period_toggle = 2131297301;

  public static final int material_hour_text_input = 2131297302;

  public static final int material_hour_tv = 2131297303;

  public static final int material_label = 2131297304;

  public static final int material_minute_text_input = 2131297305;

  public static final int material_minute_tv = 2131297306;

  public static final int material_textinput_timepicker = 2131297307;

  public static final int material_timepicker_cancel_button = 2131297308;

  public static final int material_timepicker_container = 2131297309;

  public static final int material_timepicker_edit_text = 2131297310;

  public static final int material_timepicker_mode_button = 2131297311;

  public static final int material_timepicker_ok_button = 2131297312;

  public static final int material_timepicker_view = 2131297313;

  public static final int material_value_index = 2131297314;

  public static final int media_actions = 2131297315;

  public static final int menu_crop = 2131297316;

  public static final int menu_loader = 2131297317;

  public static final int message = 2131297318;

  public static final int message_layout = 2131297319;

  public static final int message_rc_search = 2131297320;

  public static final int message_sending_pb = 2131297321;

  public static final int message_status_iv = 2131297322;

  public static final int messsage_content_layout = 2131297323;

  public static final int middle = 2131297324;

  public static final int mini = 2131297325;

  public static final int mixed = 2131297326;

  public static final int month_grid = 2131297327;

  public static final int month_navigation_bar = 2131297328;

  public static final int month_navigation_fragment_toggle = 2131297329;

  public static final int month_navigation_next = 2131297330;

  public static final int month_navigation_previous = 2131297331;

  public static final int month_title = 2131297332;

  public static final int more_btn = 2131297333;

  public static final int more_contact_arrow = 2131297334;

  public static final int more_contact_layout = 2131297335;

  public static final int more_contact_title = 2131297336;

  public static final int more_conversation_arrow = 2131297337;

  public static final int more_conversation_layout = 2131297338;

  public static final int more_conversation_title = 2131297339;

  public static final int more_group_arrow = 2131297340;

  public static final int more_group_layout = 2131297341;

  public static final int more_group_title = 2131297342;

  public static final int more_groups = 2131297343;

  public static final int motionLayout = 2131297344;

  public static final int motion_base = 2131297345;

  public static final int msg_body_tv = 2131297346;

  public static final int msg_content_fl = 2131297347;

  public static final int msg_content_ll = 2131297348;

  public static final int msg_forward_content = 2131297349;

  public static final int msg_forward_title = 2131297350;

  public static final int msg_rev_opt = 2131297351;

  public static final int msg_tv_live_name = 2131297352;

  public static final int msg_tv_live_status = 2131297353;

  public static final int mtrl_anchor_parent = 2131297354;

  public static final int mtrl_calendar_day_selector_frame = 2131297355;

  public static final int mtrl_calendar_days_of_week = 2131297356;

  public static final int mtrl_calendar_frame = 2131297357;

  public static final int mtrl_calendar_main_pane = 2131297358;

  public static final int mtrl_calendar_months = 2131297359;

  public static final int mtrl_calendar_selection_frame = 2131297360;

  public static final int mtrl_calendar_text_input_frame = 2131297361;

  public static final int mtrl_calendar_year_selector_frame = 2131297362;

  public static final int mtrl_card_checked_layer_id = 2131297363;

  public static final int mtrl_child_content_container = 2131297364;

  public static final int mtrl_internal_children_alpha_tag = 2131297365;

  public static final int mtrl_motion_snapshot_view = 2131297366;

  public static final int mtrl_picker_fullscreen = 2131297367;

  public static final int mtrl_picker_header = 2131297368;

  public static final int mtrl_picker_header_selection_text = 2131297369;

  public static final int mtrl_picker_header_title_and_selection = 2131297370;

  public static final int mtrl_picker_header_toggle = 2131297371;

  public static final int mtrl_picker_text_input_date = 2131297372;

  public static final int mtrl_picker_text_input_range_end = 2131297373;

  public static final int mtrl_picker_text_input_range_start = 2131297374;

  public static final int mtrl_picker_title_text = 2131297375;

  public static final int mtrl_view_tag_bottom_padding = 2131297376;

  public static final int multi_page = 2131297377;

  public static final int multi_page_overlap = 2131297378;

  public static final int multi_page_scale = 2131297379;

  public static final int multiply = 2131297380;

  public static final int musicSeekBar = 2131297381;

  public static final int my_func_line = 2131297382;

  public static final int name = 2131297383;

  public static final int nameText = 2131297384;

  public static final int name_layout = 2131297385;

  public static final int name_textview = 2131297386;

  public static final int nav_controller_view_tag = 2131297387;

  public static final int nav_host_fragment_container = 2131297388;

  public static final int navigation_bar_item_icon_view = 2131297389;

  public static final int navigation_bar_item_labels_group = 2131297390;

  public static final int navigation_bar_item_large_label_view = 2131297391;

  public static final int navigation_bar_item_small_label_view = 2131297392;

  public static final int navigation_header_container = 2131297393;

  public static final int net_warning_layout = 2131297394;

  public static final int never = 2131297395;

  public static final int new_friend_list = 2131297396;

  public static final int new_friend_titlebar = 2131297397;

  /**
   * new_friend_titlebar is 2131297397, so 2131297398 has no field.
   */
  public static final int nod_layout = 2131297399;

  public static final int none = 2131297400;

  public static final int normal = 2131297401;

  public static final int not_disturb = 2131297402;

  public static final int noticeText = 2131297403;

  public static final int notice_content = 2131297404;

  public static final int notice_content_extra = 2131297405;

  public static final int notification_background = 2131297406;

  public static final int notification_main_column = 2131297407;

  public static final int notification_main_column_container = 2131297408;

  public static final int nowrap = 2131297409;

  public static final int off = 2131297410;

  public static final int on = 2131297411;

  public static final int onAttachStateChangeListener = 2131297412;

  public static final int onDateChanged = 2131297413;

  public static final int open_mouth_layout = 2131297414;

  public static final int ordinary = 2131297415;

  public static final int outline = 2131297416;

  public static final int outward = 2131297417;

  public static final int packed = 2131297418;

  public static final int page_title = 2131297419;

  public static final int page_title_layout = 2131297420;

  public static final int page_title_left_group = 2131297421;

  public static final int page_title_left_icon = 2131297422;

  public static final int page_title_left_text = 2131297423;

  public static final int page_title_right_group = 2131297424;

  public static final int page_title_right_icon = 2131297425;

  public static final int page_title_right_text = 2131297426;

  /**
   * page_title_right_text is 2131297426, so 2131297427 has no field. Later among the panel_ names,
   * panel_img (2131297433) is followed by panel_occupation (2131297435) and then panel_tags
   * (2131297438), so 2131297434, 2131297436 and 2131297437 are also unused.
   */
  public static final int panel_chat = 2131297428;

  public static final int panel_city = 2131297429;

  public static final int panel_code = 2131297430;

  public static final int panel_gift = 2131297431;

  public static final int panel_height_weight = 2131297432;

  public static final int panel_img = 2131297433;

  public static final int panel_occupation = 2131297435;

  public static final int panel_tags = 2131297438;

  public static final int panel_wechat = 2131297439;

  public static final int parallax = 2131297440;

  public static final int parent = 2131297441;

  public static final int parentPanel = 2131297442;

  public static final int parentRelative = 2131297443;

  public static final int parent_matrix = 2131297444;

  public static final int password_toggle = 2131297445;

  public static final int path = 2131297446;

  public static final int pathRelative = 2131297447;

  /**
   * pathRelative is 2131297447, so 2131297448 and 2131297449 have no field.
   */
  public static final int percent = 2131297450;

  public static final int performance = 2131297451;

  public static final int personReportDoneFragment = 2131297452;

  public static final int personReportFragment = 2131297453;

  public static final int personReportInfoFragment = 2131297454;

  /**
   * photoView (2131297455) and photo_view (2131297456) are adjacent but separate constants, and
   * photo_view_back follows at 2131297457. Uppercase 'V' (86) puts photoView first.
   */
  public static final int photoView = 2131297455;

  public static final int photo_view = 2131297456;

  public static final int photo_view_back = 2131297457;

  public static final int pictureLeftBack = 2131297458;

  public static final int picture_id_preview = 2131297459;

  public static final int picture_recycler = 2131297460;

  public static final int picture_right = 2131297461;

  public static final int picture_title = 2131297462;

  public static final int picture_tv_cancel = 2131297463;

  public static final int picture_tv_ok = 2131297464;

  public static final int picture_tv_photo = 2131297465;

  public static final int picture_tv_video = 2131297466;

  public static final int pin = 2131297467;

  public static final int plain_text = 2131297468;

  public static final int pns_nav_return = 2131297469;

  public static final int pns_nav_title = 2131297470;

  public static final int pns_optional_layer_container = 2131297471;

  public static final int pns_protocol_checkbox = 2131297472;

  public static final int pns_protocol_textview = 2131297473;

  /**
   * The field before this one holds 2131297473, so 2131297474 has no field.
   */
  public static final int pop_dialog_text = 2131297475;

  public static final int pop_menu_icon = 2131297476;

  public static final int pop_menu_label = 2131297477;

  public static final int pop_menu_list = 2131297478;

  public static final int position = 2131297479;

  public static final int postLayout = 2131297480;

  public static final int preview_image = 2131297481;

  public static final int preview_pager = 2131297482;

  public static final int pro_percent = 2131297483;

  public static final int profile_frame_icon = 2131297484;

  public static final int profile_icon = 2131297485;

  public static final int profile_icon_group = 2131297486;

  public static final int progress_circular = 2131297487;

  public static final int progress_horizontal = 2131297488;

  public static final int province_tv = 2131297489;

  /**
   * The widest break in the class follows this field: pv_dynamic_video is 2131297524, so the 33
   * numbers 2131297491 to 2131297523 belong to no field. Of the 125 unused numbers between the
   * first and last constants, this stretch accounts for more than a quarter.
   */
  public static final int pull_out = 2131297490;

  public static final int pv_dynamic_video = 2131297524;

  public static final int pv_video = 2131297525;

  public static final int radio = 2131297526;

  /**
   * radio is 2131297526, so 2131297527 has no field. rb_gentleman, rb_lady and rb_whole then take
   * 2131297528 to 2131297530.
   */
  public static final int rb_gentleman = 2131297528;

  public static final int rb_lady = 2131297529;

  public static final int rb_whole = 2131297530;

  public static final int rcv_album = 2131297531;

  public static final int rcv_buy = 2131297532;

  public static final int rcv_choose = 2131297533;

  public static final int rcv_city = 2131297534;

  public static final int rcv_discovery = 2131297535;

  public static final int rcv_dynamic = 2131297536;

  public static final int rcv_dynamic_photo = 2131297537;

  public static final int rcv_hot = 2131297538;

  public static final int rcv_hot_dynamic = 2131297539;

  public static final int rcv_hot_topic = 2131297540;

  public static final int rcv_interactive = 2131297541;

  public static final int rcv_invisible_list = 2131297542;

  public static final int rcv_photo = 2131297543;

  public static final int rcv_privilege = 2131297544;

  public static final int rcv_profession = 2131297545;

  public static final int rcv_profession_detail = 2131297546;

  public static final int rcv_province = 2131297547;

  public static final int rcv_search_history = 2131297548;

  public static final int rcv_top = 2131297549;

  public static final int rcv_top_user = 2131297550;

  public static final int rcv_wallet_gift = 2131297551;

  public static final int reason_recycler = 2131297552;

  public static final int receiveBtn = 2131297553;

  public static final int recording_icon = 2131297554;

  public static final int recording_tips = 2131297555;

  public static final int rectangle = 2131297556;

  public static final int rectangles = 2131297557;

  /**
   * recyclerView (2131297558) and recycler_view (2131297559) are adjacent, separate constants. So
   * are refreshLayout (2131297560) and refresh_layout (2131297561). In each pair the camel-case
   * form sorts first.
   */
  public static final int recyclerView = 2131297558;

  public static final int recycler_view = 2131297559;

  public static final int refreshLayout = 2131297560;

  public static final int refresh_layout = 2131297561;

  public static final int relativeLayout = 2131297562;

  public static final int relative_add_image_view = 2131297563;

  public static final int remark = 2131297564;

  public static final int reverseSawtooth = 2131297565;

  public static final int rg_gender = 2131297566;

  public static final int rg_host = 2131297567;

  public static final int rg_tab = 2131297568;

  public static final int right = 2131297569;

  public static final int rightArrow = 2131297570;

  public static final int rightToLeft = 2131297571;

  public static final int right_group_layout = 2131297572;

  public static final int right_icon = 2131297573;

  public static final int right_side = 2131297574;

  public static final int right_turn_layout = 2131297575;

  public static final int right_user_icon_view = 2131297576;

  public static final int rlAlbum = 2131297577;

  /**
   * rlAlbum is 2131297577, so 2131297578 has no field. rlAlbum and rl_album (2131297580) are
   * distinct constants, 3 apart.
   */
  public static final int rlSeekBar = 2131297579;

  public static final int rl_album = 2131297580;

  public static final int rl_city = 2131297581;

  public static final int rl_lady = 2131297582;

  public static final int rl_num = 2131297583;

  public static final int rl_online = 2131297584;

  public static final int rl_qrcode = 2131297585;

  public static final int rl_title = 2131297586;

  public static final int rootView = 2131297587;

  public static final int rootViewBg = 2131297588;

  public static final int rotate_scroll_wheel = 2131297589;

  public static final int round_rect = 2131297590;

  public static final int rounded = 2131297591;

  public static final int row = 2131297592;

  public static final int row_index_key = 2131297593;

  public static final int row_reverse = 2131297594;

  public static final int rtl = 2131297595;

  /**
   * rv, at 2131297596, sorts first among its group as a prefix of every rv_ name. The rv_ names
   * then run to rv_vipPrice at 2131297623 with no skipped value.
   */
  public static final int rv = 2131297596;

  public static final int rv_btn = 2131297597;

  public static final int rv_character = 2131297598;

  public static final int rv_checkStep = 2131297599;

  public static final int rv_city_left = 2131297600;

  public static final int rv_city_right = 2131297601;

  public static final int rv_extraRealPersonPower4Female = 2131297602;

  public static final int rv_gallery = 2131297603;

  public static final int rv_hobby = 2131297604;

  public static final int rv_hot_dynamic = 2131297605;

  public static final int rv_left = 2131297606;

  public static final int rv_list = 2131297607;

  public static final int rv_make_friend = 2131297608;

  public static final int rv_my_noble_daily_task_list = 2131297609;

  public static final int rv_my_noble_new_task_list = 2131297610;

  public static final int rv_noble_level = 2131297611;

  public static final int rv_photo = 2131297612;

  public static final int rv_receiveGift = 2131297613;

  public static final int rv_recommend = 2131297614;

  public static final int rv_recommendTopic = 2131297615;

  public static final int rv_right = 2131297616;

  public static final int rv_search = 2131297617;

  public static final int rv_sendGift = 2131297618;

  public static final int rv_step = 2131297619;

  public static final int rv_tabs = 2131297620;

  public static final int rv_tag = 2131297621;

  public static final int rv_tags = 2131297622;

  public static final int rv_vipPrice = 2131297623;

  public static final int saveBtn = 2131297624;

  public static final int save_non_transition_alpha = 2131297625;

  public static final int save_overlay_view = 2131297626;

  public static final int sawtooth = 2131297627;

  public static final int sb_age = 2131297628;

  public static final int sb_noble_level = 2131297629;

  public static final int scale = 2131297630;

  public static final int scale_scroll_wheel = 2131297631;

  public static final int scanning_view = 2131297632;

  public static final int screen = 2131297633;

  public static final int scroll = 2131297634;

  public static final int scrollIndicatorDown = 2131297635;

  public static final int scrollIndicatorUp = 2131297636;

  /**
   * scrollView (2131297637) and scroll_view (2131297639) are distinct constants with scroll_layout
   * (2131297638) between them, because "_l" sorts before "_v".
   */
  public static final int scrollView = 2131297637;

  public static final int scroll_layout = 2131297638;

  public static final int scroll_view = 2131297639;

  public static final int scrollable = 2131297640;

  public static final int search_badge = 2131297641;

  public static final int search_bar = 2131297642;

  public static final int search_button = 2131297643;

  public static final int search_close_btn = 2131297644;

  public static final int search_edit_frame = 2131297645;

  public static final int search_go_btn = 2131297646;

  public static final int search_icon_contact = 2131297647;

  public static final int search_icon_conversation = 2131297648;

  public static final int search_icon_group = 2131297649;

  public static final int search_mag_icon = 2131297650;

  public static final int search_plate = 2131297651;

  public static final int search_src_text = 2131297652;

  public static final int search_title = 2131297653;

  public static final int search_voice_btn = 2131297654;

  public static final int seekBar = 2131297655;

  public static final int selectImg = 2131297656;

  public static final int select_bar_layout = 2131297657;

  public static final int select_checkbox = 2131297658;

  public static final int select_dialog_listview = 2131297659;

  public static final int selectable_contact_item = 2131297660;

  public static final int selected = 2131297661;

  public static final int selected_line = 2131297662;

  public static final int selection_type = 2131297663;

  public static final int send_btn = 2131297664;

  public static final int shake_head_layout = 2131297665;

  public static final int share = 2131297666;

  public static final int shortcut = 2131297667;

  public static final int showCustom = 2131297668;

  public static final int showHome = 2131297669;

  public static final int showTitle = 2131297670;

  public static final int shrink = 2131297671;

  public static final int sidrbar = 2131297672;

  public static final int sign_day_text = 2131297673;

  public static final int sign_item_img = 2131297674;

  public static final int sign_item_sum = 2131297675;

  public static final int sin = 2131297676;

  public static final int size_layout = 2131297677;

  /**
   * size_layout is 2131297677, so 2131297678 has no field.
   */
  public static final int slide = 2131297679;

  public static final int slow = 2131297680;

  public static final int smooth = 2131297681;

  public static final int snackbar_action = 2131297682;

  public static final int snackbar_text = 2131297683;

  public static final int snap = 2131297684;

  /**
   * snap is 2131297684, so 2131297685 has no field.
   */
  public static final int sp_position = 2131297686;

  public static final int space_around = 2131297687;

  public static final int space_between = 2131297688;

  public static final int space_evenly = 2131297689;

  public static final int spacer = 2131297690;

  public static final int special_effects_controller_view_tag = 2131297691;

  public static final int spline = 2131297692;

  public static final int split_action_bar = 2131297693;

  public static final int spread = 2131297694;

  public static final int spread_inside = 2131297695;

  public static final int square = 2131297696;

  public static final int src_atop = 2131297697;

  public static final int src_in = 2131297698;

  public static final int src_over = 2131297699;

  public static final int srl_classics_arrow = 2131297700;

  public static final int srl_classics_center = 2131297701;

  public static final int srl_classics_progress = 2131297702;

  public static final int srl_classics_title = 2131297703;

  public static final int srl_classics_update = 2131297704;

  public static final int srl_dynamic = 2131297705;

  public static final int srl_interactive = 2131297706;

  public static final int srl_tag = 2131297707;

  public static final int srl_wallet_gift = 2131297708;

  public static final int standard = 2131297709;

  public static final int start = 2131297710;

  public static final int startHorizontal = 2131297711;

  public static final int startToEnd = 2131297712;

  public static final int startVertical = 2131297713;

  public static final int start_c2c_chat_title = 2131297714;

  public static final int start_play = 2131297715;

  public static final int stateLayout = 2131297716;

  public static final int state_aspect_ratio = 2131297717;

  public static final int state_rotate = 2131297718;

  public static final int state_scale = 2131297719;

  public static final int staticLayout = 2131297720;

  public static final int staticPostLayout = 2131297721;

  public static final int status_bar_latest_event_content = 2131297722;

  public static final int status_btn = 2131297723;

  public static final int status_view = 2131297724;

  public static final int statusbarutil_fake_status_bar_view = 2131297725;

  public static final int statusbarutil_translucent_view = 2131297726;

  public static final int stop = 2131297727;

  public static final int stop_fullscreen = 2131297728;

  public static final int stretch = 2131297729;

  public static final int stupidParent = 2131297730;

  public static final int submenuarrow = 2131297731;

  public static final int submit_area = 2131297732;

  /**
   * The switch_ names run from here to switch_voice as 18 fields holding 2131297733 to 2131297750
   * with no skip. Names that end in _wrap follow their base name, such as switch_block and
   * switch_block_wrap, because the shorter name is a prefix of the longer.
   */
  public static final int switch_block = 2131297733;

  public static final int switch_block_wrap = 2131297734;

  public static final int switch_gayCanBrowseMyHomePage = 2131297735;

  public static final int switch_gayCanTalkToMe = 2131297736;

  public static final int switch_invisibleToHe = 2131297737;

  public static final int switch_invisibleToHe_wrap = 2131297738;

  public static final int switch_invisible_distance = 2131297739;

  public static final int switch_invisible_nearby = 2131297740;

  public static final int switch_invisible_online = 2131297741;

  public static final int switch_isInteractionMessageRemind = 2131297742;

  public static final int switch_isPrivateNotice = 2131297743;

  public static final int switch_isSystemMessageRemind = 2131297744;

  public static final int switch_isWalletRemind = 2131297745;

  public static final int switch_online = 2131297746;

  public static final int switch_personalized_service_nearby = 2131297747;

  public static final int switch_phone_contact = 2131297748;

  public static final int switch_vibration = 2131297749;

  public static final int switch_voice = 2131297750;

  public static final int sys_time = 2131297751;

  public static final int tab = 2131297752;

  public static final int tabLayout = 2131297753;

  public static final int tabMode = 2131297754;

  public static final int tab_gift = 2131297755;

  public static final int tab_goddess = 2131297756;

  public static final int tab_like = 2131297757;

  public static final int tab_msg = 2131297758;

  public static final int tab_real_person = 2131297759;

  /**
   * The tag_ names are 13 fields holding 2131297760 to 2131297772 with no skipped value, ordered
   * alphabetically by the word after tag_.
   */
  public static final int tag_accessibility_actions = 2131297760;

  public static final int tag_accessibility_clickable_spans = 2131297761;

  public static final int tag_accessibility_heading = 2131297762;

  public static final int tag_accessibility_pane_title = 2131297763;

  public static final int tag_on_apply_window_listener = 2131297764;

  public static final int tag_on_receive_content_listener = 2131297765;

  public static final int tag_on_receive_content_mime_types = 2131297766;

  public static final int tag_screen_reader_focusable = 2131297767;

  public static final int tag_state_description = 2131297768;

  public static final int tag_transition_group = 2131297769;

  public static final int tag_unhandled_key_event_manager = 2131297770;

  public static final int tag_unhandled_key_listeners = 2131297771;

  public static final int tag_window_insets_animation_callback = 2131297772;

  public static final int test_checkbox_android_button_tint = 2131297773;

  public static final int test_checkbox_app_button_tint = 2131297774;

  public static final int test_custom_message_tv = 2131297775;

  public static final int test_radiobutton_android_button_tint = 2131297776;

  public static final int test_radiobutton_app_button_tint = 2131297777;

  public static final int test_send_message_btn1 = 2131297778;

  public static final int test_send_message_btn2 = 2131297779;

  public static final int text = 2131297780;

  public static final int text1 = 2131297781;

  public static final int text2 = 2131297782;

  /**
   * text2 is 2131297782, so 2131297783 has no field. textSpacerNoTitle (2131297785) is then
   * followed by textView (2131297788), which leaves 2131297786 and 2131297787 unused as well.
   */
  public static final int textSpacerNoButtons = 2131297784;

  public static final int textSpacerNoTitle = 2131297785;

  public static final int textView = 2131297788;

  public static final int textView17 = 2131297789;

  public static final int textWatcher = 2131297790;

  public static final int text_input_end_icon = 2131297791;

  public static final int text_input_error_icon = 2131297792;

  public static final int text_input_start_icon = 2131297793;

  public static final int text_title = 2131297794;

  public static final int text_view_crop = 2131297795;

  public static final int text_view_rotate = 2131297796;

  public static final int text_view_scale = 2131297797;

  public static final int textinput_counter = 2131297798;

  public static final int textinput_error = 2131297799;

  public static final int textinput_helper_text = 2131297800;

  public static final int textinput_placeholder = 2131297801;

  public static final int textinput_prefix_text = 2131297802;

  public static final int textinput_suffix_text = 2131297803;

  public static final int third_app_dl_progress_text = 2131297804;

  public static final int third_app_dl_progressbar = 2131297805;

  public static final int third_app_warn_text = 2131297806;

  public static final int thumb = 2131297807;

  public static final int time = 2131297808;

  public static final int tip_msg = 2131297809;

  public static final int tip_normal = 2131297810;

  public static final int title = 2131297811;

  public static final int titleBar = 2131297812;

  public static final int titleDividerNoCustom = 2131297813;

  public static final int title_container = 2131297814;

  public static final int title_layout = 2131297815;

  public static final int title_template = 2131297816;

  public static final int toBottom = 2131297817;

  public static final int toLeft = 2131297818;

  public static final int toRight = 2131297819;

  public static final int toTop = 2131297820;

  public static final int toast_layout = 2131297821;

  public static final int toast_txt = 2131297822;

  /**
   * toast_txt is 2131297822, so 2131297823 has no field.
   */
  public static final int toolbar = 2131297824;

  public static final int toolbar_title = 2131297825;

  public static final int top = 2131297826;

  public static final int topPanel = 2131297827;

  public static final int top_bar = 2131297828;

  public static final int top_content = 2131297829;

  public static final int top_inset = 2131297830;

  public static final int top_line = 2131297831;

  public static final int total_time = 2131297832;

  public static final int touch_outside = 2131297833;

  /**
   * touch_outside is 2131297833, so 2131297834 and 2131297835 have no field.
   */
  public static final int transition_current_scene = 2131297836;

  public static final int transition_layout_save = 2131297837;

  public static final int transition_position = 2131297838;

  public static final int transition_scene_layoutid_cache = 2131297839;

  public static final int transition_transform = 2131297840;

  public static final int triangle = 2131297841;

  public static final int tvCamera = 2131297842;

  public static final int tvCheck = 2131297843;

  public static final int tvCity = 2131297844;

  /**
   * tvCity is 2131297844, so 2131297845 has no field. tvCamera, tvCheck, tvCity and tvTitle sort
   * before every tv_ name because uppercase letters precede '_'.
   */
  public static final int tvTitle = 2131297846;

  /**
   * Differs from tv_location (2131297997) only in the case of one letter. Java treats the two as
   * separate names, and their values are 150 apart. tv_PlayPause, tv_Quit and tv_Stop sit next to
   * it, ahead of the lowercase tv_ names, because an uppercase letter after "tv_" sorts below
   * every lowercase one.
   */
  public static final int tv_Location = 2131297847;

  public static final int tv_PlayPause = 2131297848;

  public static final int tv_Quit = 2131297849;

  public static final int tv_Stop = 2131297850;

  public static final int tv_about_title = 2131297851;

  public static final int tv_account_login = 2131297852;

  public static final int tv_account_title = 2131297853;

  public static final int tv_activity = 2131297854;

  public static final int tv_activity_msg = 2131297855;

  public static final int tv_address = 2131297856;

  public static final int tv_address_detail = 2131297857;

  /**
   * tv_address_detail is 2131297857, so 2131297858 has no field. tv_app_name (2131297861) to
   * tv_auditStatus (2131297863) then leaves 2131297862 unused.
   */
  public static final int tv_album_selection = 2131297859;

  public static final int tv_alive_time = 2131297860;

  public static final int tv_app_name = 2131297861;

  public static final int tv_auditStatus = 2131297863;

  public static final int tv_authTitle = 2131297864;

  public static final int tv_availableCount = 2131297865;

  public static final int tv_average = 2131297866;

  public static final int tv_bagde = 2131297867;

  public static final int tv_balance = 2131297868;

  public static final int tv_bill = 2131297869;

  public static final int tv_birthInfo = 2131297870;

  public static final int tv_birthday = 2131297871;

  public static final int tv_blacklist_title = 2131297872;

  public static final int tv_burnedCount = 2131297873;

  public static final int tv_burnedFlag = 2131297874;

  public static final int tv_burnedTime = 2131297875;

  public static final int tv_buy = 2131297876;

  public static final int tv_cache_size = 2131297877;

  public static final int tv_cache_title = 2131297878;

  public static final int tv_cancel = 2131297879;

  /**
   * tv_cancel is 2131297879, so 2131297880 has no field.
   */
  public static final int tv_cancellation = 2131297881;

  public static final int tv_cash_advance_result = 2131297882;

  public static final int tv_change_password_title = 2131297883;

  public static final int tv_chat_setting = 2131297884;

  public static final int tv_chat_warn = 2131297885;

  public static final int tv_checkDays = 2131297886;

  public static final int tv_checkedPhotoInfo = 2131297887;

  public static final int tv_checked_photo_rank = 2131297888;

  public static final int tv_checked_score = 2131297889;

  public static final int tv_checked_score_unit = 2131297890;

  public static final int tv_checked_title = 2131297891;

  public static final int tv_choose_len = 2131297892;

  public static final int tv_city = 2131297893;

  public static final int tv_clearHistory = 2131297894;

  public static final int tv_close = 2131297895;

  public static final int tv_code_login = 2131297896;

  public static final int tv_comment = 2131297897;

  public static final int tv_comment_content = 2131297898;

  public static final int tv_comment_like = 2131297899;

  public static final int tv_comment_name = 2131297900;

  public static final int tv_comment_reply = 2131297901;

  public static final int tv_complete = 2131297902;

  public static final int tv_confirm = 2131297903;

  public static final int tv_constellation = 2131297904;

  public static final int tv_content = 2131297905;

  public static final int tv_contentAll = 2131297906;

  public static final int tv_content_1 = 2131297907;

  public static final int tv_content_2 = 2131297908;

  public static final int tv_content_3 = 2131297909;

  public static final int tv_contents = 2131297910;

  public static final int tv_cost = 2131297911;

  public static final int tv_count = 2131297912;

  public static final int tv_count2 = 2131297913;

  public static final int tv_currencyCount = 2131297914;

  public static final int tv_defaultAvatarWarn = 2131297915;

  public static final int tv_delete = 2131297916;

  public static final int tv_desc = 2131297917;

  public static final int tv_destination = 2131297918;

  public static final int tv_destination_title = 2131297919;

  public static final int tv_detection_status = 2131297920;

  public static final int tv_dialogTitle = 2131297921;

  public static final int tv_dialog_title = 2131297922;

  public static final int tv_diamond = 2131297923;

  public static final int tv_diamond_count = 2131297924;

  public static final int tv_discount = 2131297925;

  public static final int tv_distance = 2131297926;

  public static final int tv_download_title = 2131297927;

  public static final int tv_dress_level_btn = 2131297928;

  public static final int tv_duration = 2131297929;

  public static final int tv_dynamic_content = 2131297930;

  public static final int tv_dynamic_location = 2131297931;

  public static final int tv_dynamic_num = 2131297932;

  public static final int tv_dynamic_surplus = 2131297933;

  public static final int tv_edit_num = 2131297934;

  public static final int tv_empty = 2131297935;

  public static final int tv_empty_text = 2131297936;

  public static final int tv_exit = 2131297937;

  public static final int tv_extra = 2131297938;

  public static final int tv_extraRealPersonPower4Female = 2131297939;

  /**
   * The field before this one holds 2131297939, so 2131297940 has no field.
   */
  public static final int tv_failed_reason = 2131297941;

  public static final int tv_failed_reason_title = 2131297942;

  public static final int tv_fans = 2131297943;

  public static final int tv_filterConditions = 2131297944;

  public static final int tv_flag = 2131297945;

  public static final int tv_folder_name = 2131297946;

  public static final int tv_follow = 2131297947;

  /**
   * tv_follow is 2131297947, so the five numbers 2131297948 to 2131297952 have no field; this is
   * the third-widest unused stretch, after those of 33 and 7. tv_gentleman (2131297954) and tv_gif
   * (2131297957) then leave 2131297955 and 2131297956 unused.
   */
  public static final int tv_func_my_title = 2131297953;

  public static final int tv_gentleman = 2131297954;

  public static final int tv_gif = 2131297957;

  public static final int tv_gift = 2131297958;

  public static final int tv_giftCount = 2131297959;

  public static final int tv_gift_bottom = 2131297960;

  public static final int tv_gift_name = 2131297961;

  public static final int tv_gift_num = 2131297962;

  public static final int tv_go_wechat = 2131297963;

  public static final int tv_header = 2131297964;

  public static final int tv_heat_degree = 2131297965;

  public static final int tv_height_weight = 2131297966;

  public static final int tv_hideLocation = 2131297967;

  public static final int tv_hint = 2131297968;

  public static final int tv_hint_mini = 2131297969;

  public static final int tv_history = 2131297970;

  public static final int tv_ignore = 2131297971;

  public static final int tv_imageCount = 2131297972;

  public static final int tv_index = 2131297973;

  public static final int tv_info = 2131297974;

  public static final int tv_input_len = 2131297975;

  public static final int tv_integral_num = 2131297976;

  public static final int tv_invalid_time = 2131297977;

  public static final int tv_invisible = 2131297978;

  public static final int tv_invisible_distance = 2131297979;

  public static final int tv_invisible_list = 2131297980;

  public static final int tv_invisible_nearby = 2131297981;

  public static final int tv_invisible_online = 2131297982;

  public static final int tv_invisible_option = 2131297983;

  public static final int tv_invitation_code = 2131297984;

  public static final int tv_isGif = 2131297985;

  public static final int tv_isOnlyOwn = 2131297986;

  public static final int tv_is_sync_avatar = 2131297987;

  public static final int tv_jyxy = 2131297988;

  public static final int tv_key = 2131297989;

  public static final int tv_lackNotice = 2131297990;

  public static final int tv_lady = 2131297991;

  public static final int tv_latestOnLineTime = 2131297992;

  public static final int tv_left = 2131297993;

  public static final int tv_len = 2131297994;

  public static final int tv_like = 2131297995;

  public static final int tv_like_bottom = 2131297996;

  public static final int tv_location = 2131297997;

  public static final int tv_location_detail = 2131297998;

  public static final int tv_location_name = 2131297999;

  public static final int tv_location_text = 2131298000;

  public static final int tv_lock_status = 2131298001;

  public static final int tv_long_chart = 2131298002;

  public static final int tv_mainMethod = 2131298003;

  public static final int tv_media_num = 2131298004;

  public static final int tv_min_user_nick = 2131298005;

  public static final int tv_momentCount = 2131298006;

  public static final int tv_money = 2131298007;

  public static final int tv_moreImage = 2131298008;

  public static final int tv_msg = 2131298009;

  public static final int tv_msg_btn_unread = 2131298010;

  public static final int tv_msg_content = 2131298011;

  public static final int tv_msg_name = 2131298012;

  public static final int tv_msg_time = 2131298013;

  public static final int tv_musicStatus = 2131298014;

  public static final int tv_musicTime = 2131298015;

  public static final int tv_musicTotal = 2131298016;

  public static final int tv_my_noble_daily_task = 2131298017;

  public static final int tv_my_noble_new_task = 2131298018;

  public static final int tv_name = 2131298019;

  public static final int tv_newFans = 2131298020;

  public static final int tv_newVisitor = 2131298021;

  public static final int tv_new_task_desc = 2131298022;

  public static final int tv_new_task_go = 2131298023;

  public static final int tv_new_task_title = 2131298024;

  public static final int tv_news_title = 2131298025;

  public static final int tv_next = 2131298026;

  public static final int tv_nextStep = 2131298027;

  /**
   * tv_nickName (2131298028) and tv_nickname (2131298029) differ only in the case of one letter.
   * 'N' (78) sorts before 'n' (110), which puts the camel-case form first. Neither is an alias of
   * the other.
   */
  public static final int tv_nickName = 2131298028;

  public static final int tv_nickname = 2131298029;

  public static final int tv_noble_level_desc = 2131298030;

  public static final int tv_noble_level_pre = 2131298031;

  public static final int tv_noble_level_txt = 2131298032;

  public static final int tv_notify_msg = 2131298033;

  public static final int tv_num = 2131298034;

  public static final int tv_occupation = 2131298035;

  public static final int tv_ok = 2131298036;

  /**
   * tv_onLine (2131298037) and tv_online (2131298038) form another pair that differs only by case,
   * ordered the same way: 'L' (76) before 'l' (108).
   */
  public static final int tv_onLine = 2131298037;

  public static final int tv_online = 2131298038;

  public static final int tv_open = 2131298039;

  public static final int tv_operate = 2131298040;

  public static final int tv_option = 2131298041;

  public static final int tv_order_code = 2131298042;

  public static final int tv_order_code_title = 2131298043;

  /**
   * tv_order_code_title is 2131298043 and tv_pay is 2131298047. The numbers on either side of this
   * field, 2131298044 and 2131298046, therefore have no field.
   */
  public static final int tv_partake_title = 2131298045;

  public static final int tv_pay = 2131298047;

  public static final int tv_pay_average = 2131298048;

  public static final int tv_pay_title = 2131298049;

  public static final int tv_pay_total = 2131298050;

  public static final int tv_percent = 2131298051;

  public static final int tv_personStatus = 2131298052;

  public static final int tv_personalized_service = 2131298053;

  public static final int tv_personalized_service_nearby = 2131298054;

  public static final int tv_phone_contact = 2131298055;

  public static final int tv_phone_number = 2131298056;

  public static final int tv_phone_option = 2131298057;

  public static final int tv_phone_title = 2131298058;

  public static final int tv_photoCount = 2131298059;

  public static final int tv_photoIndex = 2131298060;

  public static final int tv_photoType = 2131298061;

  public static final int tv_photos = 2131298062;

  public static final int tv_pic_num = 2131298063;

  public static final int tv_postInfo = 2131298064;

  public static final int tv_postPlace = 2131298065;

  public static final int tv_postTime = 2131298066;

  public static final int tv_post_go = 2131298067;

  public static final int tv_powerDesc = 2131298068;

  public static final int tv_powerTitle = 2131298069;

  public static final int tv_praise = 2131298070;

  public static final int tv_privacy_title = 2131298071;

  public static final int tv_privilege = 2131298072;

  public static final int tv_privilege_hint = 2131298073;

  public static final int tv_profession = 2131298074;

  public static final int tv_profit = 2131298075;

  public static final int tv_progress = 2131298076;

  public static final int tv_prompt = 2131298077;

  public static final int tv_prompt_title = 2131298078;

  public static final int tv_prompt_title2 = 2131298079;

  public static final int tv_province = 2131298080;

  public static final int tv_rank_order = 2131298081;

  public static final int tv_ranking = 2131298082;

  public static final int tv_real_auth = 2131298083;

  public static final int tv_real_name_authentication = 2131298084;

  public static final int tv_real_person_state = 2131298085;

  public static final int tv_reason_count = 2131298086;

  public static final int tv_recharge = 2131298087;

  public static final int tv_refresh = 2131298088;

  public static final int tv_renew = 2131298089;

  public static final int tv_reply_expand = 2131298090;

  public static final int tv_restore = 2131298091;

  public static final int tv_resultMsg = 2131298092;

  public static final int tv_result_title = 2131298093;

  public static final int tv_return_gift = 2131298094;

  public static final int tv_right = 2131298095;

  public static final int tv_safeDesc = 2131298096;

  public static final int tv_save = 2131298097;

  public static final int tv_save_btn = 2131298098;

  public static final int tv_save_photo = 2131298099;

  public static final int tv_search = 2131298100;

  public static final int tv_search_empty = 2131298101;

  public static final int tv_search_pic = 2131298102;

  public static final int tv_secondMethod = 2131298103;

  public static final int tv_security_level = 2131298104;

  public static final int tv_select_1 = 2131298105;

  public static final int tv_select_2 = 2131298106;

  public static final int tv_selected = 2131298107;

  public static final int tv_send = 2131298108;

  public static final int tv_setBurnedAfterRead = 2131298109;

  public static final int tv_setRedpacket = 2131298110;

  public static final int tv_sign = 2131298111;

  public static final int tv_signNum = 2131298112;

  public static final int tv_sign_title = 2131298113;

  public static final int tv_someDesc = 2131298114;

  public static final int tv_spend = 2131298115;

  public static final int tv_spend_diamond = 2131298116;

  public static final int tv_start = 2131298117;

  public static final int tv_stepDesc = 2131298118;

  public static final int tv_stepIndex = 2131298119;

  public static final int tv_stick = 2131298120;

  public static final int tv_stickTopFlag = 2131298121;

  public static final int tv_stupidTime = 2131298122;

  /**
   * tv_stupidTime is 2131298122, so 2131298123 has no field.
   */
  public static final int tv_tab = 2131298124;

  public static final int tv_tag_text = 2131298125;

  public static final int tv_tags = 2131298126;

  public static final int tv_text = 2131298127;

  public static final int tv_text_s = 2131298128;

  public static final int tv_time = 2131298129;

  public static final int tv_timeUit = 2131298130;

  public static final int tv_time_title = 2131298131;

  public static final int tv_tip = 2131298132;

  public static final int tv_tip1 = 2131298133;

  public static final int tv_tip2 = 2131298134;

  public static final int tv_tip3 = 2131298135;

  public static final int tv_tips = 2131298136;

  public static final int tv_title = 2131298137;

  public static final int tv_titleRight = 2131298138;

  public static final int tv_title_1 = 2131298139;

  public static final int tv_title_2 = 2131298140;

  public static final int tv_title_3 = 2131298141;

  public static final int tv_title_text = 2131298142;

  /**
   * The tv_top names follow character order. tv_top1Score through tv_top5 take 2131298143 to
   * 2131298150. tv_topScore comes after tv_top5 at 2131298151 because 'S' (83) is greater than '5'
   * (53), and tv_topic follows at 2131298152 because 'S' is below 'i' (105).
   */
  public static final int tv_top1Score = 2131298143;

  public static final int tv_top1UserName = 2131298144;

  public static final int tv_top2 = 2131298145;

  public static final int tv_top2Score = 2131298146;

  public static final int tv_top2UserName = 2131298147;

  public static final int tv_top3 = 2131298148;

  public static final int tv_top4 = 2131298149;

  public static final int tv_top5 = 2131298150;

  public static final int tv_topScore = 2131298151;

  public static final int tv_topic = 2131298152;

  public static final int tv_topic_content = 2131298153;

  public static final int tv_unlockByPay = 2131298154;

  public static final int tv_unlockByVip = 2131298155;

  public static final int tv_unlock_title = 2131298156;

  public static final int tv_update = 2131298157;

  public static final int tv_usage_specification = 2131298158;

  public static final int tv_userId = 2131298159;

  public static final int tv_userInfo = 2131298160;

  /**
   * tv_userName (2131298161), tv_user_name (2131298173) and tv_username (2131298177) are three
   * different constants. The camel-case one sorts first, then all the tv_user_ names, and then
   * tv_username, because '_' (95) precedes 'n' (110).
   */
  public static final int tv_userName = 2131298161;

  public static final int tv_userStatus = 2131298162;

  public static final int tv_userTypeTip = 2131298163;

  public static final int tv_user_age = 2131298164;

  public static final int tv_user_agreement = 2131298165;

  public static final int tv_user_city = 2131298166;

  public static final int tv_user_des = 2131298167;

  public static final int tv_user_distance = 2131298168;

  public static final int tv_user_fans_num = 2131298169;

  public static final int tv_user_id = 2131298170;

  public static final int tv_user_info = 2131298171;

  public static final int tv_user_introduction = 2131298172;

  public static final int tv_user_name = 2131298173;

  public static final int tv_user_privacy = 2131298174;

  public static final int tv_user_type = 2131298175;

  public static final int tv_user_visitor_record = 2131298176;

  public static final int tv_username = 2131298177;

  public static final int tv_value = 2131298178;

  public static final int tv_version = 2131298179;

  public static final int tv_vibration = 2131298180;

  public static final int tv_view_num = 2131298181;

  public static final int tv_vip = 2131298182;

  public static final int tv_vipDesc = 2131298183;

  public static final int tv_vip_deadline = 2131298184;

  public static final int tv_vip_desc = 2131298185;

  public static final int tv_vip_use = 2131298186;

  public static final int tv_visitCount = 2131298187;

  public static final int tv_visitor = 2131298188;

  public static final int tv_visitor_num = 2131298189;

  public static final int tv_wallet = 2131298190;

  public static final int tv_wallet_balance = 2131298191;

  public static final int tv_warnHint = 2131298192;

  public static final int tv_wechat = 2131298193;

  public static final int tv_wechatNumber = 2131298194;

  public static final int tv_wechat_tip = 2131298195;

  public static final int tv_wechat_title = 2131298196;

  public static final int tv_wheel = 2131298197;

  public static final int tv_whole = 2131298198;

  /**
   * This field and the next two sit between tv_whole and tv_yqm, out of name order, with values
   * 2131298199 to 2131298201. The first two differ only in camel case against underscores and are
   * still distinct constants.
   */
  public static final int tv_ralnoniaScore = 2131298199;

  public static final int tv_ralnonia_score = 2131298200;

  public static final int tv_ralnonia_score_text = 2131298201;

  public static final int tv_yqm = 2131298202;

  public static final int type_16_9 = 2131298203;

  public static final int type_4_3 = 2131298204;

  public static final int type_center_crop = 2131298205;

  public static final int type_default = 2131298206;

  public static final int type_match_parent = 2131298207;

  public static final int type_original = 2131298208;

  public static final int ucrop = 2131298209;

  public static final int ucrop_frame = 2131298210;

  public static final int ucrop_photobox = 2131298211;

  public static final int unchecked = 2131298212;

  public static final int uniform = 2131298213;

  public static final int unlabeled = 2131298214;

  public static final int up = 2131298215;

  public static final int useLogo = 2131298216;

  public static final int userInfoTitle = 2131298217;

  public static final int userSearchView = 2131298218;

  public static final int user_id = 2131298219;

  public static final int user_name_tv = 2131298220;

  public static final int utvBottomIconView = 2131298221;

  public static final int utvLeftIconView = 2131298222;

  public static final int utvRightIconView = 2131298223;

  public static final int utvTopIconView = 2131298224;

  /**
   * v1 is followed by v_title_line at 2131298227, so 2131298226 has no field. v1 sorts first
   * because '1' (49) is below '_' (95).
   */
  public static final int v1 = 2131298225;

  public static final int v_title_line = 2131298227;

  public static final int version_layout = 2131298228;

  public static final int version_textview = 2131298229;

  public static final int vertical = 2131298230;

  public static final int vg_back = 2131298231;

  public static final int vg_topCrown = 2131298232;

  public static final int video = 2131298233;

  public static final int video_duration_tv = 2131298234;

  public static final int video_line = 2131298235;

  public static final int video_play_btn = 2131298236;

  public static final int video_play_preview = 2131298237;

  public static final int video_play_view = 2131298238;

  public static final int video_preview = 2131298239;

  public static final int video_view = 2131298240;

  public static final int video_view_back = 2131298241;

  public static final int view1 = 2131298242;

  public static final int viewBorder = 2131298243;

  public static final int viewClickMask = 2131298244;

  /**
   * viewPager (2131298245), view_pager (2131298266) and _viewPager (2131296285) are three separate
   * constants. The first two are 21 apart, because every view_ name from view_bg to view_overlay
   * sorts between them.
   */
  public static final int viewPager = 2131298245;

  public static final int view_bg = 2131298246;

  public static final int view_blank_one = 2131298247;

  public static final int view_blank_two = 2131298248;

  public static final int view_blank_zero = 2131298249;

  public static final int view_content = 2131298250;

  public static final int view_count_tag = 2131298251;

  public static final int view_div = 2131298252;

  public static final int view_index_tag = 2131298253;

  public static final int view_line = 2131298254;

  public static final int view_line1 = 2131298255;

  public static final int view_line2 = 2131298256;

  public static final int view_line_one = 2131298257;

  public static final int view_line_three = 2131298258;

  public static final int view_line_two = 2131298259;

  public static final int view_live_bg = 2131298260;

  public static final int view_my_noble_bg = 2131298261;

  public static final int view_normal = 2131298262;

  public static final int view_offset_helper = 2131298263;

  public static final int view_original_btn = 2131298264;

  public static final int view_overlay = 2131298265;

  public static final int view_pager = 2131298266;

  public static final int view_pager2 = 2131298267;

  public static final int view_selected = 2131298268;

  public static final int view_status_holder = 2131298269;

  public static final int view_tag = 2131298270;

  public static final int view_tree_lifecycle_owner = 2131298271;

  public static final int view_tree_saved_state_registry_owner = 2131298272;

  public static final int view_tree_view_model_store_owner = 2131298273;

  public static final int view_unable_mask = 2131298274;

  public static final int vip_state = 2131298275;

  public static final int visible = 2131298276;

  public static final int visible_removing_fragment_view_tag = 2131298277;

  public static final int voice_input_switch = 2131298278;

  public static final int voice_recording_view = 2131298279;

  public static final int vp_background = 2131298280;

  public static final int vp_fragment = 2131298281;

  public static final int vp_gallery = 2131298282;

  public static final int vp_home_page = 2131298283;

  public static final int vp_main = 2131298284;

  public static final int vp_my_noble = 2131298285;

  public static final int web_view = 2131298286;

  public static final int widget_moment = 2131298287;

  public static final int widget_photo = 2131298288;

  public static final int widget_sex = 2131298289;

  public static final int widget_top5 = 2131298290;

  public static final int widget_trends = 2131298291;

  public static final int widget_userInfo = 2131298292;

  public static final int withText = 2131298293;

  public static final int withinBounds = 2131298294;

  public static final int worm = 2131298295;

  public static final int wrap = 2131298296;

  public static final int wrap_content = 2131298297;

  public static final int wrap_reverse = 2131298298;

  public static final int wrapper_controls = 2131298299;

  public static final int wrapper_reset_rotate = 2131298300;

  public static final int wrapper_rotate_by_angle = 2131298301;

  public static final int wrapper_states = 2131298302;

  /**
   * wrapper_states is 2131298302, so 2131298303 has no field; it is the last unused number in the
   * range before the sequence resumes here at 2131298304.
   */
  public static final int yz_swipe_layout = 2131298304;

  public static final int zero_corner_chip = 2131298305;

  /**
   * The largest value in the class, 2050 above ALT. With 1926 fields over a span of 2051 numbers,
   * 125 numbers in the range are unused. Every value is positive and fits in an int, whose maximum
   * is 2147483647.
   */
  public static final int zhan_wei = 2131298306;

  /**
   * Private and empty, so no code outside this class can create an instance. All access goes
   * through the static fields, and the class keeps no instance state.
   */
  private R$id() {}
}
