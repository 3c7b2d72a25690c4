/*
 * Holds a fixed table of named int constants and nothing else: no methods, no instance state and
 * no call order to respect. Each field is a static final int set from a literal, so it is a
 * compile-time constant that the Java compiler copies into every class that reads it, and it can
 * serve as a switch case label or an annotation value. The values are positive, distinct and
 * listed in ascending order, from 2131296257 at the top to 2131298305 at the bottom, with gaps
 * left between some neighbours.
 */
package com.ralnonia.core;

/**
 * Marked final and given only static fields plus a private constructor, the type acts purely as a
 * namespace for the constants. The dollar sign is an ordinary identifier character in Java, so
 * source code refers to this top-level class by the literal name R$id.
 */
public final class R$id {
  /**
   * This is the lowest value in the table. Because the compiler inlines constants like this one,
   * editing a number here reaches other classes only once they are recompiled too. A class built
   * against the old number keeps comparing with the old value and silently stops matching. Names
   * that start with an upper-case letter sort ahead of all lower-case ones, which is why this
   * group comes before above.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * The four BaseQuickAdapter_ fields take the consecutive values 2131296259 to 2131296262.
   * Adjacent values are not a rule of the table: FixedBehind jumps to 2131296265. Code that
   * computes one constant by adding 1 to another can therefore land on a number no field names, so
   * each field has to be referenced directly.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * FixedBehind (2131296265) and FixedFront (2131296266) are separate constants, and a test for
   * one never matches the other. Any check that should accept both needs two comparisons or two
   * case labels.
   */
  public static final int FixedBehind = 2131296265;

  public static final int FixedFront = 2131296266;

  /**
   * MatchLayout at 2131296268 is followed by NO_DEBUG at 2131296269, and then SHOW_ALL skips to
   * 2131296271. Gaps like this occur throughout the table, so a loop over a numeric range would
   * produce values that no field here names.
   */
  public static final int MatchLayout = 2131296268;

  public static final int NO_DEBUG = 2131296269;

  /**
   * The three SHOW_ fields use 2131296271, 2131296272 and 2131296273. Their values are distinct,
   * so all three can sit in one switch without the compiler rejecting a duplicate label.
   */
  public static final int SHOW_ALL = 2131296271;

  public static final int SHOW_PATH = 2131296272;

  public static final int SHOW_PROGRESS = 2131296273;

  /**
   * Scale here (2131296275) and the lower-case scale further down (2131297630) are different
   * fields, because Java names are case-sensitive. Picking the wrong one still compiles, but it
   * carries a number 1355 away from the intended one.
   */
  public static final int Scale = 2131296275;

  public static final int TOP_END = 2131296276;

  public static final int TOP_START = 2131296277;

  /**
   * Translate, at 2131296278, is the last capitalised name. The next field, above, starts the
   * lower-case run at 2131296287, nine higher.
   */
  public static final int Translate = 2131296278;

  public static final int above = 2131296287;

  public static final int accelerate = 2131296288;

  public static final int accessibility_action_clickable_span = 2131296289;

  /**
   * The 32 accessibility_custom_action_ fields fill the unbroken range 2131296290 to 2131296321,
   * but they follow the text order of their names, not the numeric order of the suffix. The
   * suffixes run 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9. As a result, the value for
   * suffix n cannot be computed as 2131296290 plus n.
   */
  public static final int accessibility_custom_action_0 = 2131296290;

  public static final int accessibility_custom_action_1 = 2131296291;

  /**
   * A worked case: suffix 10 holds 2131296292, only two above suffix 0, while suffix 2 holds
   * 2131296302. Computing 2131296290 plus 10 gives 2131296300, which belongs to suffix 18, not
   * suffix 10.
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
   * Suffix 2 lands at 2131296302, straight after suffix 19 at 2131296301, because the text "2"
   * sorts after every name whose suffix begins with "1".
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

  public static final int accessibility_custom_action_3 = 2131296313;

  public static final int accessibility_custom_action_30 = 2131296314;

  public static final int accessibility_custom_action_31 = 2131296315;

  public static final int accessibility_custom_action_4 = 2131296316;

  public static final int accessibility_custom_action_5 = 2131296317;

  public static final int accessibility_custom_action_6 = 2131296318;

  public static final int accessibility_custom_action_7 = 2131296319;

  public static final int accessibility_custom_action_8 = 2131296320;

  /**
   * Suffix 9 closes the group at 2131296321. Any mapping from an index to one of these ids has to
   * list the fields by name in numeric order, since no formula on the values gives that order.
   */
  public static final int accessibility_custom_action_9 = 2131296321;

  /**
   * action0 jumps to 2131296323, and no field here takes 2131296322.
   */
  public static final int action0 = 2131296323;

  /**
   * The action_bar fields occupy 2131296324 through 2131296330 in a row. They are sorted by the
   * text after the shared prefix: the bare action_bar first, then activity_content, container,
   * root, spinner, subtitle and title.
   */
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
   * The seven actionlive_ checkbox fields run without gaps from 2131296344 to 2131296350. The
   * _layout fields that use the same action words (blink_layout, left_turn_layout, look_up_layout,
   * nod_layout, open_mouth_layout, right_turn_layout, shake_head_layout) are spread across the
   * table by name order. For example, blink_layout is 72 above its checkbox, while
   * left_turn_layout is 786 above its own, so no fixed offset links the two sets.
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

  /**
   * add (2131296353) and alertTitle (2131296357) leave three unnamed numbers between them.
   */
  public static final int add = 2131296353;

  public static final int alertTitle = 2131296357;

  public static final int aligned = 2131296358;

  /**
   * all and always are ordinary identifiers, holding 2131296359 and 2131296361.
   */
  public static final int all = 2131296359;

  public static final int always = 2131296361;

  public static final int animateToEnd = 2131296362;

  public static final int animateToStart = 2131296363;

  public static final int arc = 2131296368;

  public static final int area_tv = 2131296369;

  public static final int asConfigured = 2131296370;

  public static final int async = 2131296371;

  /**
   * The fifteen authsdk_ fields take the unbroken run 2131296376 to 2131296390. They are ordered
   * by the text after the prefix, so back_btn comes first and webview last.
   */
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

  /**
   * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart are 2131296391 to 2131296394.
   * Within this group a name that is a prefix of another sorts first, so the shorter name takes
   * the smaller number.
   */
  public static final int auto = 2131296391;

  public static final int autoComplete = 2131296392;

  public static final int autoCompleteToEnd = 2131296393;

  public static final int autoCompleteToStart = 2131296394;

  public static final int back = 2131296397;

  public static final int banner = 2131296398;

  public static final int barrier = 2131296406;

  public static final int baseline = 2131296408;

  public static final int beginning = 2131296410;

  public static final int below = 2131296411;

  public static final int blink_layout = 2131296416;

  public static final int blocking = 2131296417;

  public static final int bottom = 2131296418;

  /**
   * bottomLine (2131296419) and bottom_line (2131296421) differ only in spelling style, yet they
   * are distinct constants two apart. A comparison against one never equals the other.
   */
  public static final int bottomLine = 2131296419;

  public static final int bottom_line = 2131296421;

  public static final int bounce = 2131296424;

  public static final int box = 2131296425;

  /**
   * btnOk here is 2131296429, while btn_ok below is 2131296470. The underscore sorts after the
   * capital letters in these names, which is why every btn_ field follows btnCheck and btnOk.
   */
  public static final int btnCheck = 2131296427;

  public static final int btnOk = 2131296429;

  /**
   * The btn_ fields are spread from 2131296437 to 2131296474 with gaps between most neighbours;
   * only btn_other and btn_pay are adjacent, at 2131296473 and 2131296474.
   */
  public static final int btn_back = 2131296437;

  public static final int btn_cancel = 2131296440;

  public static final int btn_close = 2131296444;

  public static final int btn_commit = 2131296446;

  public static final int btn_ok = 2131296470;

  public static final int btn_other = 2131296473;

  public static final int btn_pay = 2131296474;

  public static final int buttonPanel = 2131296494;

  public static final int bvp_layout_indicator = 2131296495;

  public static final int cameraPreviewView = 2131296497;

  public static final int cancel_action = 2131296498;

  public static final int cancel_button = 2131296500;

  public static final int capture_layout = 2131296502;

  public static final int card = 2131296503;

  public static final int catalog = 2131296506;

  public static final int cb_original = 2131296507;

  public static final int center = 2131296509;

  public static final int chain = 2131296513;

  public static final int chains = 2131296514;

  /**
   * check, checkbox and checked take 2131296529, 2131296530 and 2131296531. A bare name sorts
   * before any longer name that starts with it.
   */
  public static final int check = 2131296529;

  public static final int checkbox = 2131296530;

  public static final int checked = 2131296531;

  public static final int chip = 2131296533;

  /**
   * chip1, chip2 and chip3 are 2131296534 to 2131296536. With single-digit suffixes the text order
   * matches the numeric order, unlike the accessibility group, and chip_group follows at
   * 2131296537.
   */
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

  public static final int cityname_tv = 2131296547;

  public static final int cl_root = 2131296570;

  public static final int cl_title = 2131296572;

  public static final int clear_text = 2131296580;

  public static final int clockwise = 2131296583;

  public static final int close_img = 2131296585;

  public static final int collapseActionView = 2131296586;

  public static final int color = 2131296587;

  public static final int column = 2131296588;

  public static final int column_reverse = 2131296589;

  public static final int compatible = 2131296590;

  public static final int confirm_button = 2131296592;

  /**
   * container, content and contentPanel are 2131296605 to 2131296607. The next field, contiguous,
   * jumps to 2131296614.
   */
  public static final int container = 2131296605;

  public static final int content = 2131296606;

  public static final int contentPanel = 2131296607;

  public static final int contiguous = 2131296614;

  public static final int controls_shadow = 2131296615;

  public static final int controls_wrapper = 2131296616;

  public static final int coordinator = 2131296630;

  public static final int cos = 2131296631;

  public static final int counterclockwise = 2131296632;

  public static final int country_lvcountry = 2131296633;

  public static final int currentCity = 2131296638;

  public static final int currentCityTag = 2131296639;

  public static final int custom = 2131296640;

  public static final int customPanel = 2131296641;

  public static final int cut = 2131296642;

  public static final int cv_content = 2131296643;

  public static final int cv_secondMethod = 2131296651;

  public static final int cv_vip_use = 2131296654;

  public static final int dash = 2131296655;

  public static final int dataBinding = 2131296656;

  public static final int date_picker_actions = 2131296658;

  public static final int decelerate = 2131296659;

  public static final int decelerateAndComplete = 2131296660;

  public static final int decor_content_parent = 2131296661;

  public static final int default_activity_button = 2131296662;

  public static final int default_item_city_name_tv = 2131296663;

  public static final int deltaRelative = 2131296665;

  public static final int design_bottom_sheet = 2131296668;

  public static final int design_menu_item_action_area = 2131296669;

  public static final int design_menu_item_action_area_stub = 2131296670;

  public static final int design_menu_item_text = 2131296671;

  public static final int design_navigation_view = 2131296672;

  /**
   * The nine detect_ fields (2131296673 to 2131296681) share their suffixes, in the same order,
   * with the nine liveness_ fields (2131297155 to 2131297163). Each pair differs by 482, for
   * example detect_close at 2131296673 against liveness_close at 2131297155. Nothing in this class
   * keeps that gap, so moving between the two sets has to go field by field.
   */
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

  public static final int disableHome = 2131296687;

  public static final int disjoint = 2131296690;

  public static final int dot = 2131296693;

  /**
   * dragDown through dragUp fill 2131296695 to 2131296700: six values in name order (Down, End,
   * Left, Right, Start, Up), not in any geometric order.
   */
  public static final int dragDown = 2131296695;

  public static final int dragEnd = 2131296696;

  public static final int dragLeft = 2131296697;

  public static final int dragRight = 2131296698;

  public static final int dragStart = 2131296699;

  public static final int dragUp = 2131296700;

  public static final int dropdown_menu = 2131296701;

  /**
   * easeIn, easeInOut and easeOut take 2131296702, 2131296703 and 2131296704, again a prefix
   * before its extensions.
   */
  public static final int easeIn = 2131296702;

  public static final int easeInOut = 2131296703;

  public static final int easeOut = 2131296704;

  public static final int edit_query = 2131296706;

  public static final int elastic = 2131296709;

  public static final int end = 2131296714;

  public static final int endToStart = 2131296715;

  public static final int end_padder = 2131296716;

  public static final int et_content = 2131296722;

  public static final int et_host = 2131296725;

  public static final int expand_activities_button = 2131296744;

  public static final int expanded_menu = 2131296745;

  public static final int fade = 2131296753;

  public static final int fast = 2131296754;

  public static final int fill = 2131296759;

  public static final int fillCenter = 2131296760;

  public static final int fillEnd = 2131296761;

  public static final int fillStart = 2131296762;

  public static final int filled = 2131296765;

  public static final int first_image = 2131296767;

  public static final int fitCenter = 2131296768;

  public static final int fitEnd = 2131296769;

  public static final int fitStart = 2131296770;

  public static final int fixed = 2131296772;

  public static final int flex_end = 2131296786;

  public static final int flex_start = 2131296787;

  public static final int flip = 2131296788;

  public static final int floatType = 2131296789;

  public static final int floating = 2131296790;

  public static final int folder_list = 2131296791;

  public static final int forever = 2131296792;

  public static final int fragment_container_view_tag = 2131296809;

  public static final int front = 2131296814;

  public static final int ghost_view = 2131296819;

  public static final int ghost_view_holder = 2131296820;

  public static final int glide_custom_view_target_tag = 2131296823;

  public static final int gone = 2131296824;

  public static final int group_divider = 2131296829;

  public static final int guideline = 2131296839;

  public static final int guideline3 = 2131296840;

  public static final int header_title = 2131296842;

  /**
   * home (2131296847) and homeAsUp (2131296848) are adjacent but separate, so code that tests for
   * home does not also catch homeAsUp.
   */
  public static final int home = 2131296847;

  public static final int homeAsUp = 2131296848;

  public static final int honorRequest = 2131296849;

  public static final int horizon1 = 2131296850;

  public static final int horizon2 = 2131296851;

  public static final int horizontal = 2131296852;

  public static final int ib_delete = 2131296853;

  public static final int ic_gift_confirm = 2131296854;

  public static final int icon = 2131296855;

  public static final int icon_group = 2131296858;

  public static final int id_city = 2131296860;

  public static final int id_district = 2131296861;

  public static final int id_province = 2131296862;

  public static final int id_recycler = 2131296863;

  /**
   * The five id_st_ fields hold 2131296864 to 2131296868 in the order day, height, month, weight,
   * year. That is the order of their names, so the date parts are not next to each other.
   */
  public static final int id_st_day = 2131296864;

  public static final int id_st_height = 2131296865;

  public static final int id_st_month = 2131296866;

  public static final int id_st_weight = 2131296867;

  public static final int id_st_year = 2131296868;

  public static final int ifRoom = 2131296869;

  public static final int ignore = 2131296870;

  public static final int ignoreRequest = 2131296871;

  public static final int image = 2131296872;

  public static final int image_flash = 2131296877;

  public static final int image_preview = 2131296880;

  public static final int image_switch = 2131296881;

  public static final int image_view_crop = 2131296882;

  public static final int image_view_logo = 2131296883;

  public static final int image_view_state_aspect_ratio = 2131296884;

  public static final int image_view_state_rotate = 2131296885;

  public static final int image_view_state_scale = 2131296886;

  /**
   * img (2131296887), imgBack (2131296888) and img_back (2131296902) are three separate constants,
   * and imgBack and img_back differ by 14.
   */
  public static final int img = 2131296887;

  public static final int imgBack = 2131296888;

  public static final int img_ad = 2131296897;

  public static final int img_adBar = 2131296898;

  public static final int img_back = 2131296902;

  public static final int img_bg = 2131296905;

  public static final int img_close = 2131296911;

  public static final int img_coin = 2131296914;

  public static final int img_flag = 2131296925;

  public static final int img_floatAd = 2131296926;

  public static final int img_gender_goddess = 2131296928;

  public static final int img_gender_sex = 2131296929;

  public static final int img_gender_vip = 2131296930;

  public static final int img_head = 2131296933;

  public static final int img_icon = 2131296935;

  public static final int img_left = 2131296939;

  public static final int img_officeFlag = 2131296944;

  public static final int img_secondMethod = 2131296959;

  public static final int img_square = 2131296965;

  public static final int immersion_fits_layout_overlap = 2131296984;

  public static final int immersion_navigation_bar_view = 2131296985;

  public static final int immersion_status_bar_view = 2131296986;

  public static final int indicator_view = 2131296988;

  public static final int info = 2131296989;

  public static final int intType = 2131296991;

  public static final int invisible = 2131296992;

  public static final int inward = 2131296993;

  public static final int italic = 2131296995;

  public static final int item_touch_helper_previous_elevation = 2131297005;

  /**
   * The ivX fields with a capital after iv, such as ivPlay at 2131297012, sort ahead of the iv_
   * fields. iv_play, at 2131297075, is a different constant 63 higher.
   */
  public static final int ivArrow = 2131297008;

  public static final int ivImage = 2131297010;

  public static final int ivPicture = 2131297011;

  public static final int ivPlay = 2131297012;

  public static final int iv_avatar = 2131297015;

  public static final int iv_cancel = 2131297022;

  public static final int iv_dot = 2131297035;

  public static final int iv_gift = 2131297044;

  public static final int iv_gold_coin = 2131297046;

  public static final int iv_info = 2131297052;

  public static final int iv_photo = 2131297071;

  public static final int iv_play = 2131297075;

  public static final int iv_search_clear = 2131297084;

  public static final int iv_video = 2131297106;

  public static final int iv_vip_flag = 2131297108;

  public static final int jumpToEnd = 2131297116;

  public static final int jumpToStart = 2131297117;

  public static final int labeled = 2131297118;

  public static final int lay_down = 2131297119;

  public static final int layout = 2131297120;

  public static final int layout_active_type = 2131297121;

  public static final int layout_aspect_ratio = 2131297122;

  public static final int layout_rotate_wheel = 2131297124;

  public static final int layout_scale_wheel = 2131297125;

  public static final int layout_sex_logo = 2131297126;

  public static final int left = 2131297128;

  public static final int leftToRight = 2131297129;

  public static final int left_back = 2131297130;

  public static final int left_turn_layout = 2131297131;

  public static final int lib_toast_image = 2131297133;

  public static final int lib_toast_root = 2131297134;

  public static final int lib_toast_text = 2131297135;

  public static final int line = 2131297136;

  public static final int line1 = 2131297137;

  public static final int line3 = 2131297139;

  public static final int linear = 2131297140;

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

  public static final int ll_activity = 2131297165;

  public static final int ll_btnContainer = 2131297175;

  public static final int ll_content = 2131297183;

  public static final int ll_left = 2131297211;

  public static final int ll_payByAliPay = 2131297226;

  public static final int ll_payByWallet = 2131297227;

  public static final int ll_payByWechat = 2131297228;

  public static final int ll_recharge = 2131297234;

  public static final int ll_right = 2131297238;

  public static final int ll_root = 2131297239;

  public static final int ll_title = 2131297251;

  public static final int ll_title_background = 2131297252;

  /**
   * The four load_more_ fields are contiguous, 2131297278 to 2131297281, in the order
   * load_complete, load_end, load_fail and loading.
   */
  public static final int load_more_load_complete_view = 2131297278;

  public static final int load_more_load_end_view = 2131297279;

  public static final int load_more_load_fail_view = 2131297280;

  public static final int load_more_loading_view = 2131297281;

  public static final int loading = 2131297282;

  public static final int loading_progress = 2131297283;

  public static final int loading_text = 2131297284;

  public static final int localCity = 2131297285;

  public static final int localCityTag = 2131297286;

  public static final int longImg = 2131297288;

  public static final int look_up_layout = 2131297289;

  public static final int lottie = 2131297290;

  public static final int lyx_title_bar = 2131297291;

  public static final int masked = 2131297295;

  /**
   * The nineteen material_ fields, from material_clock_display to material_value_index, fill
   * 2131297296 to 2131297314 without gaps.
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

  public static final int middle = 2131297324;

  public static final int mini = 2131297325;

  public static final int mixed = 2131297326;

  public static final int month_grid = 2131297327;

  public static final int month_navigation_bar = 2131297328;

  public static final int month_navigation_fragment_toggle = 2131297329;

  public static final int month_navigation_next = 2131297330;

  public static final int month_navigation_previous = 2131297331;

  public static final int month_title = 2131297332;

  public static final int motion_base = 2131297345;

  /**
   * The 23 mtrl_ fields run from 2131297354 to 2131297376 with no unnamed number between them.
   */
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

  public static final int name = 2131297383;

  public static final int nav_controller_view_tag = 2131297387;

  public static final int nav_host_fragment_container = 2131297388;

  public static final int navigation_bar_item_icon_view = 2131297389;

  public static final int navigation_bar_item_labels_group = 2131297390;

  public static final int navigation_bar_item_large_label_view = 2131297391;

  public static final int navigation_bar_item_small_label_view = 2131297392;

  public static final int navigation_header_container = 2131297393;

  public static final int never = 2131297395;

  public static final int nod_layout = 2131297399;

  public static final int none = 2131297400;

  public static final int normal = 2131297401;

  public static final int noticeText = 2131297403;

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

  public static final int panel_wechat = 2131297439;

  public static final int parallax = 2131297440;

  public static final int parent = 2131297441;

  public static final int parentPanel = 2131297442;

  public static final int parentRelative = 2131297443;

  public static final int parent_matrix = 2131297444;

  public static final int password_toggle = 2131297445;

  public static final int path = 2131297446;

  public static final int pathRelative = 2131297447;

  public static final int percent = 2131297450;

  public static final int performance = 2131297451;

  /**
   * pictureLeftBack at 2131297458 sorts before picture_id_preview at 2131297459 because the
   * capital L precedes the underscore.
   */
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

  /**
   * The five pns_ fields are 2131297469 to 2131297473, in name order.
   */
  public static final int pns_nav_return = 2131297469;

  public static final int pns_nav_title = 2131297470;

  public static final int pns_optional_layer_container = 2131297471;

  public static final int pns_protocol_checkbox = 2131297472;

  public static final int pns_protocol_textview = 2131297473;

  public static final int position = 2131297479;

  public static final int postLayout = 2131297480;

  public static final int preview_image = 2131297481;

  public static final int preview_pager = 2131297482;

  public static final int progress_circular = 2131297487;

  public static final int progress_horizontal = 2131297488;

  public static final int province_tv = 2131297489;

  public static final int pull_out = 2131297490;

  public static final int radio = 2131297526;

  public static final int rectangle = 2131297556;

  public static final int rectangles = 2131297557;

  public static final int relative_add_image_view = 2131297563;

  public static final int reverseSawtooth = 2131297565;

  public static final int rg_host = 2131297567;

  /**
   * right is 2131297569 and rightToLeft is 2131297571. No field here holds 2131297570.
   */
  public static final int right = 2131297569;

  public static final int rightToLeft = 2131297571;

  public static final int right_icon = 2131297573;

  public static final int right_side = 2131297574;

  public static final int right_turn_layout = 2131297575;

  public static final int rlAlbum = 2131297577;

  public static final int rlSeekBar = 2131297579;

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

  public static final int rv = 2131297596;

  public static final int rv_gallery = 2131297603;

  public static final int rv_list = 2131297607;

  public static final int rv_vipPrice = 2131297623;

  public static final int save_non_transition_alpha = 2131297625;

  public static final int save_overlay_view = 2131297626;

  public static final int sawtooth = 2131297627;

  public static final int scale = 2131297630;

  public static final int scale_scroll_wheel = 2131297631;

  public static final int screen = 2131297633;

  public static final int scrollIndicatorDown = 2131297635;

  public static final int scrollIndicatorUp = 2131297636;

  public static final int scrollView = 2131297637;

  public static final int scrollable = 2131297640;

  /**
   * The search_ fields are not contiguous. search_go_btn at 2131297646 is followed by
   * search_mag_icon at 2131297650, and search_src_text at 2131297652 by search_voice_btn at
   * 2131297654.
   */
  public static final int search_badge = 2131297641;

  public static final int search_bar = 2131297642;

  public static final int search_button = 2131297643;

  public static final int search_close_btn = 2131297644;

  public static final int search_edit_frame = 2131297645;

  public static final int search_go_btn = 2131297646;

  public static final int search_mag_icon = 2131297650;

  public static final int search_plate = 2131297651;

  public static final int search_src_text = 2131297652;

  public static final int search_voice_btn = 2131297654;

  public static final int selectImg = 2131297656;

  public static final int select_bar_layout = 2131297657;

  public static final int select_dialog_listview = 2131297659;

  public static final int selected = 2131297661;

  public static final int selected_line = 2131297662;

  public static final int selection_type = 2131297663;

  public static final int shake_head_layout = 2131297665;

  public static final int shortcut = 2131297667;

  public static final int showCustom = 2131297668;

  public static final int showHome = 2131297669;

  public static final int showTitle = 2131297670;

  public static final int sidrbar = 2131297672;

  public static final int sin = 2131297676;

  public static final int slide = 2131297679;

  public static final int slow = 2131297680;

  public static final int smooth = 2131297681;

  public static final int snackbar_action = 2131297682;

  public static final int snackbar_text = 2131297683;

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

  /**
   * The srl_classics_ fields are 2131297700 to 2131297704, and srl_tag follows at 2131297707,
   * three higher.
   */
  public static final int srl_classics_arrow = 2131297700;

  public static final int srl_classics_center = 2131297701;

  public static final int srl_classics_progress = 2131297702;

  public static final int srl_classics_title = 2131297703;

  public static final int srl_classics_update = 2131297704;

  public static final int srl_tag = 2131297707;

  public static final int standard = 2131297709;

  public static final int start = 2131297710;

  public static final int startHorizontal = 2131297711;

  public static final int startToEnd = 2131297712;

  public static final int startVertical = 2131297713;

  /**
   * state_aspect_ratio, state_rotate and state_scale (2131297717 to 2131297719) share suffixes
   * with the image_view_state_ fields at 2131296884 to 2131296886. Each pair is 833 apart, and
   * they remain distinct constants.
   */
  public static final int state_aspect_ratio = 2131297717;

  public static final int state_rotate = 2131297718;

  public static final int state_scale = 2131297719;

  public static final int staticLayout = 2131297720;

  public static final int staticPostLayout = 2131297721;

  public static final int status_bar_latest_event_content = 2131297722;

  public static final int stop = 2131297727;

  public static final int stretch = 2131297729;

  public static final int submenuarrow = 2131297731;

  public static final int submit_area = 2131297732;

  public static final int tabMode = 2131297754;

  /**
   * The thirteen tag_ fields occupy 2131297760 to 2131297772 without gaps.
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

  public static final int test_radiobutton_android_button_tint = 2131297776;

  public static final int test_radiobutton_app_button_tint = 2131297777;

  /**
   * text is 2131297780 and text2 is 2131297782, not 2131297781.
   */
  public static final int text = 2131297780;

  public static final int text2 = 2131297782;

  public static final int textSpacerNoButtons = 2131297784;

  public static final int textSpacerNoTitle = 2131297785;

  public static final int textWatcher = 2131297790;

  public static final int text_input_end_icon = 2131297791;

  public static final int text_input_error_icon = 2131297792;

  public static final int text_input_start_icon = 2131297793;

  public static final int text_view_crop = 2131297795;

  public static final int text_view_rotate = 2131297796;

  public static final int text_view_scale = 2131297797;

  public static final int textinput_counter = 2131297798;

  public static final int textinput_error = 2131297799;

  public static final int textinput_helper_text = 2131297800;

  public static final int textinput_placeholder = 2131297801;

  public static final int textinput_prefix_text = 2131297802;

  public static final int textinput_suffix_text = 2131297803;

  public static final int time = 2131297808;

  /**
   * title (2131297811), titleBar (2131297812), tvTitle (2131297846), tv_title (2131298137) and
   * tv_title_text (2131298142) each carry their own number. Choosing among them by name is the
   * only way to get the intended value.
   */
  public static final int title = 2131297811;

  public static final int titleBar = 2131297812;

  public static final int titleDividerNoCustom = 2131297813;

  public static final int title_template = 2131297816;

  public static final int toBottom = 2131297817;

  public static final int toLeft = 2131297818;

  public static final int toRight = 2131297819;

  public static final int toTop = 2131297820;

  public static final int toast_layout = 2131297821;

  public static final int toast_txt = 2131297822;

  public static final int toolbar = 2131297824;

  public static final int toolbar_title = 2131297825;

  public static final int top = 2131297826;

  public static final int topPanel = 2131297827;

  public static final int top_line = 2131297831;

  public static final int touch_outside = 2131297833;

  public static final int transition_current_scene = 2131297836;

  public static final int transition_layout_save = 2131297837;

  public static final int transition_position = 2131297838;

  public static final int transition_scene_layoutid_cache = 2131297839;

  public static final int transition_transform = 2131297840;

  public static final int triangle = 2131297841;

  public static final int tvCamera = 2131297842;

  public static final int tvCheck = 2131297843;

  public static final int tvTitle = 2131297846;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop (2131297848 to 2131297850) come ahead of tv_account_login,
   * because upper-case letters sort before lower-case ones after the shared prefix.
   */
  public static final int tv_PlayPause = 2131297848;

  public static final int tv_Quit = 2131297849;

  public static final int tv_Stop = 2131297850;

  public static final int tv_account_login = 2131297852;

  public static final int tv_activity = 2131297854;

  public static final int tv_average = 2131297866;

  public static final int tv_balance = 2131297868;

  public static final int tv_cancel = 2131297879;

  public static final int tv_code_login = 2131297896;

  public static final int tv_confirm = 2131297903;

  /**
   * If these ints are boxed into Integer objects, for example as map keys, comparing two boxes
   * with == tests identity. Values this large fall outside the cached range of -128 to 127, so
   * equal ids can compare unequal. Comparing plain ints, or calling equals, avoids that.
   */
  public static final int tv_content = 2131297905;

  public static final int tv_cost = 2131297911;

  public static final int tv_currencyCount = 2131297914;

  public static final int tv_desc = 2131297917;

  public static final int tv_dialog_title = 2131297922;

  public static final int tv_diamond_count = 2131297924;

  public static final int tv_discount = 2131297925;

  public static final int tv_duration = 2131297929;

  public static final int tv_empty = 2131297935;

  public static final int tv_empty_text = 2131297936;

  public static final int tv_flag = 2131297945;

  public static final int tv_folder_name = 2131297946;

  public static final int tv_gif = 2131297957;

  public static final int tv_gift_name = 2131297961;

  public static final int tv_gift_num = 2131297962;

  public static final int tv_go_wechat = 2131297963;

  public static final int tv_header = 2131297964;

  public static final int tv_hint = 2131297968;

  public static final int tv_ignore = 2131297971;

  public static final int tv_info = 2131297974;

  public static final int tv_isGif = 2131297985;

  public static final int tv_left = 2131297993;

  public static final int tv_long_chart = 2131298002;

  public static final int tv_mainMethod = 2131298003;

  public static final int tv_media_num = 2131298004;

  /**
   * Every field is positive, and none is 0 or -1. Either of those can therefore mark an empty id
   * in an int variable without colliding with any entry here.
   */
  public static final int tv_money = 2131298007;

  public static final int tv_msg = 2131298009;

  public static final int tv_musicStatus = 2131298014;

  public static final int tv_musicTime = 2131298015;

  public static final int tv_musicTotal = 2131298016;

  public static final int tv_ok = 2131298036;

  public static final int tv_pay_total = 2131298050;

  public static final int tv_photoIndex = 2131298060;

  public static final int tv_powerDesc = 2131298068;

  public static final int tv_powerTitle = 2131298069;

  public static final int tv_prompt = 2131298077;

  public static final int tv_recharge = 2131298087;

  public static final int tv_right = 2131298095;

  public static final int tv_secondMethod = 2131298103;

  public static final int tv_selected = 2131298107;

  public static final int tv_send = 2131298108;

  public static final int tv_sign = 2131298111;

  public static final int tv_spend = 2131298115;

  public static final int tv_spend_diamond = 2131298116;

  public static final int tv_text = 2131298127;

  public static final int tv_time = 2131298129;

  public static final int tv_timeUit = 2131298130;

  public static final int tv_tip = 2131298132;

  public static final int tv_title = 2131298137;

  public static final int tv_title_text = 2131298142;

  public static final int tv_user_info = 2131298171;

  public static final int tv_username = 2131298177;

  public static final int tv_vip = 2131298182;

  public static final int tv_vip_use = 2131298186;

  public static final int tv_wallet = 2131298190;

  public static final int tv_wallet_balance = 2131298191;

  public static final int tv_wechat_title = 2131298196;

  /**
   * ucrop, ucrop_frame and ucrop_photobox take 2131298209 to 2131298211.
   */
  public static final int ucrop = 2131298209;

  public static final int ucrop_frame = 2131298210;

  public static final int ucrop_photobox = 2131298211;

  public static final int unchecked = 2131298212;

  public static final int uniform = 2131298213;

  public static final int unlabeled = 2131298214;

  public static final int up = 2131298215;

  public static final int useLogo = 2131298216;

  public static final int v_title_line = 2131298227;

  public static final int vertical = 2131298230;

  public static final int video = 2131298233;

  public static final int video_line = 2131298235;

  public static final int video_play_preview = 2131298237;

  public static final int video_view = 2131298240;

  public static final int viewBorder = 2131298243;

  public static final int viewClickMask = 2131298244;

  public static final int view_bg = 2131298246;

  public static final int view_count_tag = 2131298251;

  public static final int view_div = 2131298252;

  public static final int view_index_tag = 2131298253;

  public static final int view_live_bg = 2131298260;

  public static final int view_offset_helper = 2131298263;

  public static final int view_overlay = 2131298265;

  public static final int view_pager2 = 2131298267;

  public static final int view_status_holder = 2131298269;

  public static final int view_tag = 2131298270;

  /**
   * The three view_tree_ fields hold 2131298271 to 2131298273, ordered lifecycle_owner,
   * saved_state_registry_owner and view_model_store_owner.
   */
  public static final int view_tree_lifecycle_owner = 2131298271;

  public static final int view_tree_saved_state_registry_owner = 2131298272;

  public static final int view_tree_view_model_store_owner = 2131298273;

  public static final int visible = 2131298276;

  public static final int visible_removing_fragment_view_tag = 2131298277;

  public static final int vp_gallery = 2131298282;

  public static final int vp_main = 2131298284;

  public static final int withText = 2131298293;

  public static final int withinBounds = 2131298294;

  public static final int worm = 2131298295;

  /**
   * wrap, wrap_content and wrap_reverse are 2131298296 to 2131298298. wrapper_controls continues
   * the run at 2131298299, up to wrapper_states at 2131298302.
   */
  public static final int wrap = 2131298296;

  public static final int wrap_content = 2131298297;

  public static final int wrap_reverse = 2131298298;

  public static final int wrapper_controls = 2131298299;

  public static final int wrapper_reset_rotate = 2131298300;

  public static final int wrapper_rotate_by_angle = 2131298301;

  public static final int wrapper_states = 2131298302;

  /**
   * This is the highest value, 2131298305, which is 2048 above BOTTOM_END, so an offset from the
   * lowest field fits an array of 2049 slots. It sits 16185342 below Integer.MAX_VALUE
   * (2147483647). Adding more than that to any field wraps to a negative int without an exception.
   */
  public static final int zero_corner_chip = 2131298305;

  /**
   * The private constructor stops code outside this class from creating instances. With no
   * instance fields an object would carry nothing, so all use goes through the static fields.
   */
  private R$id() {}
}
