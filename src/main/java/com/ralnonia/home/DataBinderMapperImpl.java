/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * runtime. getDataBinder turns a layout resource ID into a small internal index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string expected for that
 * layout, and then constructs the matching *BindingImpl. getLayoutId goes the other way, from a
 * tag string to a resource ID through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable index into its name through InnerBrLookup. collectDependencies hands back the mappers
 * of the packages this one relies on, so a caller can resolve layouts this class does not know.
 * Every table is static, filled in a static initializer, and only read by the methods shown here.
 */
package com.ralnonia.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import com.ralnonia.beautypark.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.databinding.ActMyAlbumPreviewBindingImpl;
import com.ralnonia.home.databinding.ActUserBackgroundBindingImpl;
import com.ralnonia.home.databinding.ActivityAccountLogoutBindingImpl;
import com.ralnonia.home.databinding.ActivityAccountSecurityBindingImpl;
import com.ralnonia.home.databinding.ActivityAppCenterBindingImpl;
import com.ralnonia.home.databinding.ActivityAuthenticationGoodessBindingImpl;
import com.ralnonia.home.databinding.ActivityDressCentreBindingImpl;
import com.ralnonia.home.databinding.ActivityDynamicDetailTraditionBindingImpl;
import com.ralnonia.home.databinding.ActivityDynamicSearchResultBindingImpl;
import com.ralnonia.home.databinding.ActivityDynamicUserSearchResultBindingImpl;
import com.ralnonia.home.databinding.ActivityDynamicUserSearchResultListBindingImpl;
import com.ralnonia.home.databinding.ActivityDynamicWithTopicBindingImpl;
import com.ralnonia.home.databinding.ActivityImproveInfoPageBindingImpl;
import com.ralnonia.home.databinding.ActivityInfoEditBindingImpl;
import com.ralnonia.home.databinding.ActivityInvisibleListBindingImpl;
import com.ralnonia.home.databinding.ActivityMyAlbumBindingImpl;
import com.ralnonia.home.databinding.ActivityMyNobleBindingImpl;
import com.ralnonia.home.databinding.ActivityNearbyScreenBindingImpl;
import com.ralnonia.home.databinding.ActivityNewsSettingBindingImpl;
import com.ralnonia.home.databinding.ActivityPersonDynaimcBindingImpl;
import com.ralnonia.home.databinding.ActivityPrivacySettingBindingImpl;
import com.ralnonia.home.databinding.ActivityResidentBindingImpl;
import com.ralnonia.home.databinding.ActivityTabAndViewpagerBindingImpl;
import com.ralnonia.home.databinding.ActivityTextInputBindingImpl;
import com.ralnonia.home.databinding.ActivityTopHowRankListBindingImpl;
import com.ralnonia.home.databinding.ActivityTopRankListBindingImpl;
import com.ralnonia.home.databinding.ActivityTopRankNewListBindingImpl;
import com.ralnonia.home.databinding.ActivityUserSearchBindingImpl;
import com.ralnonia.home.databinding.ActivityVipBindingImpl;
import com.ralnonia.home.databinding.ActivityVisitorBindingImpl;
import com.ralnonia.home.databinding.ActivityWalletBillBindingImpl;
import com.ralnonia.home.databinding.ActivityWalletBindingImpl;
import com.ralnonia.home.databinding.ActivityWorldSearchBindingImpl;
import com.ralnonia.home.databinding.ActivityRalnoniaCheckResultBindingImpl;
import com.ralnonia.home.databinding.ActivityRalnoniaHomeBindingImpl;
import com.ralnonia.home.databinding.FragAuthCenterRealPersonBindingImpl;
import com.ralnonia.home.databinding.FragDynamicSearchBindingImpl;
import com.ralnonia.home.databinding.FragImproveInfoStep01BindingImpl;
import com.ralnonia.home.databinding.FragImproveInfoStep1BottomSheetBindingImpl;
import com.ralnonia.home.databinding.FragImproveInfoStepThreeBindingImpl;
import com.ralnonia.home.databinding.FragImproveInfoStepTwoBindingImpl;
import com.ralnonia.home.databinding.FragPictureSelectorBindingImpl;
import com.ralnonia.home.databinding.FragmentDressLevelItemBindingImpl;
import com.ralnonia.home.databinding.FragmentDynamicBindingImpl;
import com.ralnonia.home.databinding.FragmentDynamicDiscoverBindingImpl;
import com.ralnonia.home.databinding.FragmentFansListBindingImpl;
import com.ralnonia.home.databinding.FragmentMessageNoticeBindingImpl;
import com.ralnonia.home.databinding.FragmentMessagePageBindingImpl;
import com.ralnonia.home.databinding.FragmentMineV2BindingImpl;
import com.ralnonia.home.databinding.FragmentMineV3BindingImpl;
import com.ralnonia.home.databinding.FragmentMineV3UserinfoBindingImpl;
import com.ralnonia.home.databinding.FragmentMyNobleLevelBindingImpl;
import com.ralnonia.home.databinding.FragmentRefreshListBindingImpl;
import com.ralnonia.home.databinding.FragmentSameCityBindingImpl;
import com.ralnonia.home.databinding.FragmentTopRankBindingImpl;
import com.ralnonia.home.databinding.FragmentTopicSearchBindingImpl;
import com.ralnonia.home.databinding.FragmentWalletBillBindingImpl;
import com.ralnonia.home.databinding.FragmentRalnoniaBindingImpl;
import com.ralnonia.home.databinding.FragmentRalnoniaCheckFinishBindingImpl;
import com.ralnonia.home.databinding.FragmentRalnoniaCheckStartBindingImpl;
import com.ralnonia.home.databinding.ItemMyNobleNewTaskBindingImpl;
import com.ralnonia.home.databinding.MainActFragmentContainerBindingImpl;
import com.ralnonia.home.databinding.MainActLocationSelectBindingImpl;
import com.ralnonia.home.databinding.MainActPostGalleryBindingImpl;
import com.ralnonia.home.databinding.MainActTopicSelectBindingImpl;
import com.ralnonia.home.databinding.MainActUserPhotoViewBindingImpl;
import com.ralnonia.home.databinding.MainActUserReportBindingImpl;
import com.ralnonia.home.databinding.MainFragLoadmoreListBindingImpl;
import com.ralnonia.home.databinding.MainFragPost2BindingImpl;
import com.ralnonia.home.databinding.MainFragUserDetailBindingImpl;
import com.ralnonia.home.databinding.MainFragUserInfoBindingImpl;
import com.ralnonia.home.databinding.MainFragUserReport2BindingImpl;
import com.ralnonia.home.databinding.MainFrgHomePageBindingImpl;
import com.ralnonia.home.databinding.MainFrgNearbyBindingImpl;
import com.ralnonia.home.databinding.MainFrgNearbyParentBindingImpl;
import com.ralnonia.home.databinding.MainFrgNewNearbyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the runtime's DataBinderMapper whose overrides do all the work. Instances hold no
 * fields of their own; every table is static and shared, so any number of instances answer every
 * call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal indices run from 1 to 76 with no gaps, one per layout, and the switch in
   * getDataBinder has one case per index. 0 is never used as an index because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a layout of this
   * mapper".
   */
  private static final int LAYOUT_ACTMYALBUMPREVIEW = 1;

  private static final int LAYOUT_ACTUSERBACKGROUND = 2;

  /**
   * Indices 1 and 2 cover the act_ layouts; from here to 35 they cover the activity_ layouts.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLOGOUT = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 4;

  private static final int LAYOUT_ACTIVITYAPPCENTER = 5;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONGOODESS = 6;

  private static final int LAYOUT_ACTIVITYDRESSCENTRE = 7;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAILTRADITION = 8;

  private static final int LAYOUT_ACTIVITYDYNAMICSEARCHRESULT = 9;

  private static final int LAYOUT_ACTIVITYDYNAMICUSERSEARCHRESULT = 10;

  private static final int LAYOUT_ACTIVITYDYNAMICUSERSEARCHRESULTLIST = 11;

  private static final int LAYOUT_ACTIVITYDYNAMICWITHTOPIC = 12;

  private static final int LAYOUT_ACTIVITYIMPROVEINFOPAGE = 13;

  private static final int LAYOUT_ACTIVITYINFOEDIT = 14;

  private static final int LAYOUT_ACTIVITYINVISIBLELIST = 15;

  private static final int LAYOUT_ACTIVITYMYALBUM = 16;

  private static final int LAYOUT_ACTIVITYMYNOBLE = 17;

  private static final int LAYOUT_ACTIVITYNEARBYSCREEN = 18;

  private static final int LAYOUT_ACTIVITYNEWSSETTING = 19;

  private static final int LAYOUT_ACTIVITYPERSONDYNAIMC = 20;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 21;

  private static final int LAYOUT_ACTIVITYRESIDENT = 22;

  private static final int LAYOUT_ACTIVITYTABANDVIEWPAGER = 23;

  private static final int LAYOUT_ACTIVITYTEXTINPUT = 24;

  private static final int LAYOUT_ACTIVITYTOPHOWRANKLIST = 25;

  private static final int LAYOUT_ACTIVITYTOPRANKLIST = 26;

  private static final int LAYOUT_ACTIVITYTOPRANKNEWLIST = 27;

  private static final int LAYOUT_ACTIVITYUSERSEARCH = 28;

  private static final int LAYOUT_ACTIVITYVIP = 29;

  private static final int LAYOUT_ACTIVITYVISITOR = 30;

  private static final int LAYOUT_ACTIVITYWALLET = 31;

  private static final int LAYOUT_ACTIVITYWALLETBILL = 32;

  private static final int LAYOUT_ACTIVITYWORLDSEARCH = 33;

  /**
   * This constant and the next are paired in the static block below with
   * activity_ralnonia_check_result and activity_ralnonia_home, so when tracing one of those
   * layouts search by the layout name rather than by the constant name.
   */
  private static final int LAYOUT_ACTIVITYYANZHICHECKRESULT = 34;

  private static final int LAYOUT_ACTIVITYYANZHIHOME = 35;

  /**
   * Indices 36 to 42 cover the frag_ layouts and 43 to 60 the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGAUTHCENTERREALPERSON = 36;

  private static final int LAYOUT_FRAGDYNAMICSEARCH = 37;

  private static final int LAYOUT_FRAGIMPROVEINFOSTEP01 = 38;

  private static final int LAYOUT_FRAGIMPROVEINFOSTEP1BOTTOMSHEET = 39;

  private static final int LAYOUT_FRAGIMPROVEINFOSTEPTHREE = 40;

  private static final int LAYOUT_FRAGIMPROVEINFOSTEPTWO = 41;

  private static final int LAYOUT_FRAGPICTURESELECTOR = 42;

  private static final int LAYOUT_FRAGMENTDRESSLEVELITEM = 43;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 44;

  private static final int LAYOUT_FRAGMENTDYNAMICDISCOVER = 45;

  private static final int LAYOUT_FRAGMENTFANSLIST = 46;

  private static final int LAYOUT_FRAGMENTMESSAGENOTICE = 47;

  private static final int LAYOUT_FRAGMENTMESSAGEPAGE = 48;

  private static final int LAYOUT_FRAGMENTMINEV2 = 49;

  private static final int LAYOUT_FRAGMENTMINEV3 = 50;

  private static final int LAYOUT_FRAGMENTMINEV3USERINFO = 51;

  private static final int LAYOUT_FRAGMENTMYNOBLELEVEL = 52;

  private static final int LAYOUT_FRAGMENTREFRESHLIST = 53;

  private static final int LAYOUT_FRAGMENTSAMECITY = 54;

  private static final int LAYOUT_FRAGMENTTOPRANK = 55;

  private static final int LAYOUT_FRAGMENTTOPICSEARCH = 56;

  private static final int LAYOUT_FRAGMENTWALLETBILL = 57;

  /**
   * Indices 58, 59 and 60 are paired below with fragment_ralnonia, fragment_ralnonia_check_finish
   * and fragment_ralnonia_check_start; the constant names do not carry the layout names, so the
   * static block is the place to read the pairing.
   */
  private static final int LAYOUT_FRAGMENTYANZHI = 58;

  private static final int LAYOUT_FRAGMENTYANZHICHECKFINISH = 59;

  private static final int LAYOUT_FRAGMENTYANZHICHECKSTART = 60;

  /**
   * Index 61 is the only item_ layout; 62 to 76 cover the main_ layouts.
   */
  private static final int LAYOUT_ITEMMYNOBLENEWTASK = 61;

  private static final int LAYOUT_MAINACTFRAGMENTCONTAINER = 62;

  private static final int LAYOUT_MAINACTLOCATIONSELECT = 63;

  private static final int LAYOUT_MAINACTPOSTGALLERY = 64;

  private static final int LAYOUT_MAINACTTOPICSELECT = 65;

  private static final int LAYOUT_MAINACTUSERPHOTOVIEW = 66;

  private static final int LAYOUT_MAINACTUSERREPORT = 67;

  private static final int LAYOUT_MAINFRAGLOADMORELIST = 68;

  private static final int LAYOUT_MAINFRAGPOST2 = 69;

  private static final int LAYOUT_MAINFRAGUSERDETAIL = 70;

  private static final int LAYOUT_MAINFRAGUSERINFO = 71;

  private static final int LAYOUT_MAINFRAGUSERREPORT2 = 72;

  private static final int LAYOUT_MAINFRGHOMEPAGE = 73;

  private static final int LAYOUT_MAINFRGNEARBY = 74;

  private static final int LAYOUT_MAINFRGNEARBYPARENT = 75;

  /**
   * The last index, 76, equals the number of layouts this mapper handles and the starting capacity
   * given to both lookup tables. Registering a layout here needs a new index, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a put in InnerLayoutIdLookup and a case in getDataBinder, all four
   * agreeing.
   */
  private static final int LAYOUT_MAINFRGNEWNEARBY = 76;

  /**
   * Keyed by R.layout resource ID, valued by the internal index above. The R imported at the top
   * belongs to com.ralnonia.beautypark, so both tables use that package's resource IDs. The
   * capacity of 76 means all entries fit without the arrays growing; a resource ID that was never
   * put yields 0 from get.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Each put pairs one layout resource with its index. If two puts used the same resource key
    // the later index would replace the earlier one, and if two layouts shared an index they would
    // both land in one switch case and one of them would always fail the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_album_preview, LAYOUT_ACTMYALBUMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_background, LAYOUT_ACTUSERBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_logout, LAYOUT_ACTIVITYACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_center, LAYOUT_ACTIVITYAPPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_goodess, LAYOUT_ACTIVITYAUTHENTICATIONGOODESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dress_centre, LAYOUT_ACTIVITYDRESSCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail_tradition, LAYOUT_ACTIVITYDYNAMICDETAILTRADITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_search_result, LAYOUT_ACTIVITYDYNAMICSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_user_search_result, LAYOUT_ACTIVITYDYNAMICUSERSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_user_search_result_list, LAYOUT_ACTIVITYDYNAMICUSERSEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_with_topic, LAYOUT_ACTIVITYDYNAMICWITHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve_info_page, LAYOUT_ACTIVITYIMPROVEINFOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_edit, LAYOUT_ACTIVITYINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invisible_list, LAYOUT_ACTIVITYINVISIBLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_album, LAYOUT_ACTIVITYMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_noble, LAYOUT_ACTIVITYMYNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_screen, LAYOUT_ACTIVITYNEARBYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_setting, LAYOUT_ACTIVITYNEWSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_dynaimc, LAYOUT_ACTIVITYPERSONDYNAIMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resident, LAYOUT_ACTIVITYRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_and_viewpager, LAYOUT_ACTIVITYTABANDVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_input, LAYOUT_ACTIVITYTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_how_rank_list, LAYOUT_ACTIVITYTOPHOWRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_rank_list, LAYOUT_ACTIVITYTOPRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_rank_new_list, LAYOUT_ACTIVITYTOPRANKNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_search, LAYOUT_ACTIVITYUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor, LAYOUT_ACTIVITYVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_bill, LAYOUT_ACTIVITYWALLETBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_world_search, LAYOUT_ACTIVITYWORLDSEARCH);
    // The two ralnonia activity layouts go in under the constants named with YANZHI; the switch
    // below uses the same constants, so the pairing holds as long as both places are changed
    // together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ralnonia_check_result, LAYOUT_ACTIVITYYANZHICHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ralnonia_home, LAYOUT_ACTIVITYYANZHIHOME);
    // Fragment layouts start here at index 36, following the last activity layout at 35.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_auth_center_real_person, LAYOUT_FRAGAUTHCENTERREALPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dynamic_search, LAYOUT_FRAGDYNAMICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_improve_info_step_01, LAYOUT_FRAGIMPROVEINFOSTEP01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_improve_info_step_1_bottom_sheet, LAYOUT_FRAGIMPROVEINFOSTEP1BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_improve_info_step_three, LAYOUT_FRAGIMPROVEINFOSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_improve_info_step_two, LAYOUT_FRAGIMPROVEINFOSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_picture_selector, LAYOUT_FRAGPICTURESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_level_item, LAYOUT_FRAGMENTDRESSLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_discover, LAYOUT_FRAGMENTDYNAMICDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_list, LAYOUT_FRAGMENTFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_notice, LAYOUT_FRAGMENTMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_page, LAYOUT_FRAGMENTMESSAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_v2, LAYOUT_FRAGMENTMINEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_v3, LAYOUT_FRAGMENTMINEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_v3_userinfo, LAYOUT_FRAGMENTMINEV3USERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_noble_level, LAYOUT_FRAGMENTMYNOBLELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_list, LAYOUT_FRAGMENTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_same_city, LAYOUT_FRAGMENTSAMECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_rank, LAYOUT_FRAGMENTTOPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_search, LAYOUT_FRAGMENTTOPICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_bill, LAYOUT_FRAGMENTWALLETBILL);
    // The three ralnonia fragment layouts are registered under indices 58, 59 and 60.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ralnonia, LAYOUT_FRAGMENTYANZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ralnonia_check_finish, LAYOUT_FRAGMENTYANZHICHECKFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ralnonia_check_start, LAYOUT_FRAGMENTYANZHICHECKSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_noble_new_task, LAYOUT_ITEMMYNOBLENEWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_act_fragment_container, LAYOUT_MAINACTFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_act_location_select, LAYOUT_MAINACTLOCATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_act_post_gallery, LAYOUT_MAINACTPOSTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_act_topic_select, LAYOUT_MAINACTTOPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_act_user_photo_view, LAYOUT_MAINACTUSERPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_act_user_report, LAYOUT_MAINACTUSERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_frag_loadmore_list, LAYOUT_MAINFRAGLOADMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_frag_post2, LAYOUT_MAINFRAGPOST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_frag_user_detail, LAYOUT_MAINFRAGUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_frag_user_info, LAYOUT_MAINFRAGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_frag_user_report_2, LAYOUT_MAINFRAGUSERREPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_frg_home_page, LAYOUT_MAINFRGHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_frg_nearby, LAYOUT_MAINFRGNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_frg_nearby_parent, LAYOUT_MAINFRGNEARBYPARENT);
    // Last entry; after this block the table holds 76 pairs, one for each *BindingImpl class
    // imported above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_frg_new_nearby, LAYOUT_MAINFRGNEWNEARBY);
  }

  /**
   * Builds the binding for a single inflated root view. The steps are: resource ID to internal
   * index; if the index is nonzero, require a tag on the view; pick the case for that index;
   * accept only the exact tag string for that layout; construct the binding from the given
   * component and view. For example, R.layout.activity_vip maps to 29, the view's tag must equal
   * layout/activity_vip_0, and a new ActivityVipBindingImpl is returned. A resource ID absent from
   * the table returns null, which lets a caller fall back to other mappers such as those from
   * collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID from another module or library is not in the table and comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Indices start at 1, so 0 skips straight to the final return null without reading the view at
    // all; that keeps views of other modules from tripping the tag checks below.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows and is expected to hold a string such
      // as layout/activity_vip_0, naming the layout followed by the _0 suffix.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked, so this throws an unchecked
      // RuntimeException instead of returning null; the caller sees a failure rather than a
      // fallback to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per internal index. Every case either returns or throws, so no case falls through
      // into the next; an index without a case would leave the switch and reach the final return
      // null.
      switch(localizedLayoutId) {
        // Every case follows this pattern: the constant picks the layout, the string literal is
        // the only tag accepted, and the constructor receives the component and the view as passed
        // in.
        case  LAYOUT_ACTMYALBUMPREVIEW: {
          // equals is called on the literal, so a tag of another type, for example an Integer,
          // just fails the test and reaches the throw below instead of raising ClassCastException.
          if ("layout/act_my_album_preview_0".equals(tag)) {
            // Each call constructs a new binding; this mapper caches nothing, so two calls for the
            // same view return two distinct binding objects.
            return new ActMyAlbumPreviewBindingImpl(component, view);
          }
          // A tag from another layout or with another suffix lands here, for example
          // layout/activity_vip_0 or layout/act_my_album_preview_1 arriving for index 1. The
          // message names the layout expected and prints the tag received.
          throw new IllegalArgumentException("The tag for act_my_album_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERBACKGROUND: {
          if ("layout/act_user_background_0".equals(tag)) {
            return new ActUserBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLOGOUT: {
          if ("layout/activity_account_logout_0".equals(tag)) {
            return new ActivityAccountLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPCENTER: {
          if ("layout/activity_app_center_0".equals(tag)) {
            return new ActivityAppCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATIONGOODESS: {
          if ("layout/activity_authentication_goodess_0".equals(tag)) {
            return new ActivityAuthenticationGoodessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication_goodess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRESSCENTRE: {
          if ("layout/activity_dress_centre_0".equals(tag)) {
            return new ActivityDressCentreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_centre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICDETAILTRADITION: {
          if ("layout/activity_dynamic_detail_tradition_0".equals(tag)) {
            return new ActivityDynamicDetailTraditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail_tradition is invalid. Received: " + tag);
        }
        // Indices 9, 10 and 11 have overlapping names. The check is exact equality, not a prefix
        // match, so at index 10 the tag layout/activity_dynamic_user_search_result_list_0 is
        // rejected even though it begins with the text expected there.
        case  LAYOUT_ACTIVITYDYNAMICSEARCHRESULT: {
          if ("layout/activity_dynamic_search_result_0".equals(tag)) {
            return new ActivityDynamicSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICUSERSEARCHRESULT: {
          if ("layout/activity_dynamic_user_search_result_0".equals(tag)) {
            return new ActivityDynamicUserSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_user_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICUSERSEARCHRESULTLIST: {
          if ("layout/activity_dynamic_user_search_result_list_0".equals(tag)) {
            return new ActivityDynamicUserSearchResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_user_search_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICWITHTOPIC: {
          if ("layout/activity_dynamic_with_topic_0".equals(tag)) {
            return new ActivityDynamicWithTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_with_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVEINFOPAGE: {
          if ("layout/activity_improve_info_page_0".equals(tag)) {
            return new ActivityImproveInfoPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve_info_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOEDIT: {
          if ("layout/activity_info_edit_0".equals(tag)) {
            return new ActivityInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVISIBLELIST: {
          if ("layout/activity_invisible_list_0".equals(tag)) {
            return new ActivityInvisibleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invisible_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYALBUM: {
          if ("layout/activity_my_album_0".equals(tag)) {
            return new ActivityMyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNOBLE: {
          if ("layout/activity_my_noble_0".equals(tag)) {
            return new ActivityMyNobleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_noble is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYSCREEN: {
          if ("layout/activity_nearby_screen_0".equals(tag)) {
            return new ActivityNearbyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSSETTING: {
          if ("layout/activity_news_setting_0".equals(tag)) {
            return new ActivityNewsSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONDYNAIMC: {
          if ("layout/activity_person_dynaimc_0".equals(tag)) {
            return new ActivityPersonDynaimcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_dynaimc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENT: {
          if ("layout/activity_resident_0".equals(tag)) {
            return new ActivityResidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resident is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABANDVIEWPAGER: {
          if ("layout/activity_tab_and_viewpager_0".equals(tag)) {
            return new ActivityTabAndViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_and_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTINPUT: {
          if ("layout/activity_text_input_0".equals(tag)) {
            return new ActivityTextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_input is invalid. Received: " + tag);
        }
        // Indices 25, 26 and 27 are three separate rank-list layouts, each with its own tag and
        // binding class; a view inflated from one of them is only accepted under its own index.
        case  LAYOUT_ACTIVITYTOPHOWRANKLIST: {
          if ("layout/activity_top_how_rank_list_0".equals(tag)) {
            return new ActivityTopHowRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_how_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPRANKLIST: {
          if ("layout/activity_top_rank_list_0".equals(tag)) {
            return new ActivityTopRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPRANKNEWLIST: {
          if ("layout/activity_top_rank_new_list_0".equals(tag)) {
            return new ActivityTopRankNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_rank_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSEARCH: {
          if ("layout/activity_user_search_0".equals(tag)) {
            return new ActivityUserSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_search is invalid. Received: " + tag);
        }
        // Index 29: with layoutId R.layout.activity_vip and tag layout/activity_vip_0 this returns
        // a new ActivityVipBindingImpl; the same layoutId with any other tag throws.
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITOR: {
          if ("layout/activity_visitor_0".equals(tag)) {
            return new ActivityVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETBILL: {
          if ("layout/activity_wallet_bill_0".equals(tag)) {
            return new ActivityWalletBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORLDSEARCH: {
          if ("layout/activity_world_search_0".equals(tag)) {
            return new ActivityWorldSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_world_search is invalid. Received: " + tag);
        }
        // Index 34, one of the YANZHI-named constants, accepts only the tag of
        // activity_ralnonia_check_result.
        case  LAYOUT_ACTIVITYYANZHICHECKRESULT: {
          if ("layout/activity_ralnonia_check_result_0".equals(tag)) {
            return new ActivityRalnoniaCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ralnonia_check_result is invalid. Received: " + tag);
        }
        // Index 35 accepts only the tag of activity_ralnonia_home; its binding class is
        // ActivityRalnoniaHomeBindingImpl, named after the layout rather than the constant.
        case  LAYOUT_ACTIVITYYANZHIHOME: {
          if ("layout/activity_ralnonia_home_0".equals(tag)) {
            return new ActivityRalnoniaHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ralnonia_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGAUTHCENTERREALPERSON: {
          if ("layout/frag_auth_center_real_person_0".equals(tag)) {
            return new FragAuthCenterRealPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_auth_center_real_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDYNAMICSEARCH: {
          if ("layout/frag_dynamic_search_0".equals(tag)) {
            return new FragDynamicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_dynamic_search is invalid. Received: " + tag);
        }
        // Indices 38 and 39 differ by one character in the layout name, step_01 against
        // step_1_bottom_sheet; each tag is matched whole, so a bottom-sheet view presented under
        // index 38 throws here.
        case  LAYOUT_FRAGIMPROVEINFOSTEP01: {
          if ("layout/frag_improve_info_step_01_0".equals(tag)) {
            return new FragImproveInfoStep01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_improve_info_step_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGIMPROVEINFOSTEP1BOTTOMSHEET: {
          if ("layout/frag_improve_info_step_1_bottom_sheet_0".equals(tag)) {
            return new FragImproveInfoStep1BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_improve_info_step_1_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGIMPROVEINFOSTEPTHREE: {
          if ("layout/frag_improve_info_step_three_0".equals(tag)) {
            return new FragImproveInfoStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_improve_info_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGIMPROVEINFOSTEPTWO: {
          if ("layout/frag_improve_info_step_two_0".equals(tag)) {
            return new FragImproveInfoStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_improve_info_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPICTURESELECTOR: {
          if ("layout/frag_picture_selector_0".equals(tag)) {
            return new FragPictureSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_picture_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRESSLEVELITEM: {
          if ("layout/fragment_dress_level_item_0".equals(tag)) {
            return new FragmentDressLevelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dress_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICDISCOVER: {
          if ("layout/fragment_dynamic_discover_0".equals(tag)) {
            return new FragmentDynamicDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANSLIST: {
          if ("layout/fragment_fans_list_0".equals(tag)) {
            return new FragmentFansListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGENOTICE: {
          if ("layout/fragment_message_notice_0".equals(tag)) {
            return new FragmentMessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEPAGE: {
          if ("layout/fragment_message_page_0".equals(tag)) {
            return new FragmentMessagePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_page is invalid. Received: " + tag);
        }
        // Indices 49, 50 and 51 cover the mine_v2, mine_v3 and mine_v3_userinfo layouts; each is
        // accepted only with its own full tag.
        case  LAYOUT_FRAGMENTMINEV2: {
          if ("layout/fragment_mine_v2_0".equals(tag)) {
            return new FragmentMineV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEV3: {
          if ("layout/fragment_mine_v3_0".equals(tag)) {
            return new FragmentMineV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEV3USERINFO: {
          if ("layout/fragment_mine_v3_userinfo_0".equals(tag)) {
            return new FragmentMineV3UserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_v3_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYNOBLELEVEL: {
          if ("layout/fragment_my_noble_level_0".equals(tag)) {
            return new FragmentMyNobleLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_noble_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRESHLIST: {
          if ("layout/fragment_refresh_list_0".equals(tag)) {
            return new FragmentRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMECITY: {
          if ("layout/fragment_same_city_0".equals(tag)) {
            return new FragmentSameCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_same_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPRANK: {
          if ("layout/fragment_top_rank_0".equals(tag)) {
            return new FragmentTopRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICSEARCH: {
          if ("layout/fragment_topic_search_0".equals(tag)) {
            return new FragmentTopicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETBILL: {
          if ("layout/fragment_wallet_bill_0".equals(tag)) {
            return new FragmentWalletBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_bill is invalid. Received: " + tag);
        }
        // Cases 58 to 60 use YANZHI-named constants and accept fragment_ralnonia tags; keep the
        // constant, the lookup entry and the tag literal aligned when changing either side.
        case  LAYOUT_FRAGMENTYANZHI: {
          if ("layout/fragment_ralnonia_0".equals(tag)) {
            return new FragmentRalnoniaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ralnonia is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYANZHICHECKFINISH: {
          if ("layout/fragment_ralnonia_check_finish_0".equals(tag)) {
            return new FragmentRalnoniaCheckFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ralnonia_check_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYANZHICHECKSTART: {
          if ("layout/fragment_ralnonia_check_start_0".equals(tag)) {
            return new FragmentRalnoniaCheckStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ralnonia_check_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYNOBLENEWTASK: {
          if ("layout/item_my_noble_new_task_0".equals(tag)) {
            return new ItemMyNobleNewTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_noble_new_task is invalid. Received: " + tag);
        }
        // From here every case handles a main_ layout, indices 62 to 76.
        case  LAYOUT_MAINACTFRAGMENTCONTAINER: {
          if ("layout/main_act_fragment_container_0".equals(tag)) {
            return new MainActFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTLOCATIONSELECT: {
          if ("layout/main_act_location_select_0".equals(tag)) {
            return new MainActLocationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_location_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTPOSTGALLERY: {
          if ("layout/main_act_post_gallery_0".equals(tag)) {
            return new MainActPostGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_post_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTTOPICSELECT: {
          if ("layout/main_act_topic_select_0".equals(tag)) {
            return new MainActTopicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_topic_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTUSERPHOTOVIEW: {
          if ("layout/main_act_user_photo_view_0".equals(tag)) {
            return new MainActUserPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_user_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTUSERREPORT: {
          if ("layout/main_act_user_report_0".equals(tag)) {
            return new MainActUserReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_user_report is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGLOADMORELIST: {
          if ("layout/main_frag_loadmore_list_0".equals(tag)) {
            return new MainFragLoadmoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frag_loadmore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGPOST2: {
          if ("layout/main_frag_post2_0".equals(tag)) {
            return new MainFragPost2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frag_post2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGUSERDETAIL: {
          if ("layout/main_frag_user_detail_0".equals(tag)) {
            return new MainFragUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frag_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGUSERINFO: {
          if ("layout/main_frag_user_info_0".equals(tag)) {
            return new MainFragUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frag_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGUSERREPORT2: {
          if ("layout/main_frag_user_report_2_0".equals(tag)) {
            return new MainFragUserReport2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frag_user_report_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRGHOMEPAGE: {
          if ("layout/main_frg_home_page_0".equals(tag)) {
            return new MainFrgHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frg_home_page is invalid. Received: " + tag);
        }
        // Indices 74, 75 and 76 are three separate nearby layouts; main_frg_nearby_0 is accepted
        // only at 74, never at 75 or 76.
        case  LAYOUT_MAINFRGNEARBY: {
          if ("layout/main_frg_nearby_0".equals(tag)) {
            return new MainFrgNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frg_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRGNEARBYPARENT: {
          if ("layout/main_frg_nearby_parent_0".equals(tag)) {
            return new MainFrgNearbyParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frg_nearby_parent is invalid. Received: " + tag);
        }
        // Last case, index 76. A layout added with its own index but no case here would pass the
        // tag check on nothing, leave the switch, and get null back.
        case  LAYOUT_MAINFRGNEWNEARBY: {
          if ("layout/main_frg_new_nearby_0".equals(tag)) {
            return new MainFrgNewNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frg_new_nearby is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource ID that has no index in this mapper; no case in the switch reaches
    // it, since each one returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views; only the first view's tag is
   * examined. A null or empty array returns null before any lookup. For a layout known to this
   * mapper the first view must have a tag, but the switch has no cases, so the result is still
   * null; no layout in this module gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Checked before the table lookup so that views[0] below cannot go out of bounds.
      if(views == null || views.length == 0) {
          return null;
      }
    // Same not-found rule as the single-view method: a resource ID without an index gives 0 and
    // the method returns null after only the length check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other entries in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout with an untagged first view throws here, before
      // the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always leaves the switch and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup, from a tag string such as layout/activity_wallet_0 to
   * R.layout.activity_wallet. Null and unknown tags both give 0, the same not-found value
   * getDataBinder reads from its SparseIntArray, so callers test the result against 0.
   */
  @Override
  public int getLayoutId(String tag) {
      // HashMap accepts a null key, so without this check a null tag would find no entry and still
      // give 0; the early return just skips the map.
      if (tag == null) {
          return 0;
      }
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // The null test comes before unboxing, because unboxing the null from a missing entry would
      // throw NullPointerException.
      return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name through InnerBrLookup: 0 gives _all, 1 gives
   * bean, 2 gives vm. Any other index returns null, since SparseArray.get yields null for a
   * missing key, and the value is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding four new mapper instances: the base adapters mapper
   * from androidx data binding, the mapper in com.chad.library, and those of the core and
   * module_personal packages. The capacity of 4 matches the four adds, and this method keeps no
   * reference to the list or the mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralnonia.core.DataBinderMapperImpl());
    result.add(new com.ralnonia.module_personal.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables by index, read only by convertBrIdToString in the shown code. The
   * table is static, so it is filled once when the nested class is first used.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0 holds _all, the name data binding uses for a change to every property; 1 and 2
      // hold the two variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Tag string to R.layout resource ID, the inverse of the pairing that getDataBinder checks. Each
   * key is the layout name between layout/ and _0. new HashMap(76) rounds its table up to 128
   * buckets with a resize threshold of 96 at the default load factor 0.75, so the 76 entries below
   * fit without rehashing.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key here must match the tag literal in the getDataBinder case for the same layout
      // character for character; if they differed, getLayoutId would return a layout ID whose tag
      // getDataBinder rejects.
      sKeys.put("layout/act_my_album_preview_0", R.layout.act_my_album_preview);
      sKeys.put("layout/act_user_background_0", R.layout.act_user_background);
      sKeys.put("layout/activity_account_logout_0", R.layout.activity_account_logout);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_app_center_0", R.layout.activity_app_center);
      sKeys.put("layout/activity_authentication_goodess_0", R.layout.activity_authentication_goodess);
      sKeys.put("layout/activity_dress_centre_0", R.layout.activity_dress_centre);
      sKeys.put("layout/activity_dynamic_detail_tradition_0", R.layout.activity_dynamic_detail_tradition);
      sKeys.put("layout/activity_dynamic_search_result_0", R.layout.activity_dynamic_search_result);
      sKeys.put("layout/activity_dynamic_user_search_result_0", R.layout.activity_dynamic_user_search_result);
      sKeys.put("layout/activity_dynamic_user_search_result_list_0", R.layout.activity_dynamic_user_search_result_list);
      sKeys.put("layout/activity_dynamic_with_topic_0", R.layout.activity_dynamic_with_topic);
      sKeys.put("layout/activity_improve_info_page_0", R.layout.activity_improve_info_page);
      sKeys.put("layout/activity_info_edit_0", R.layout.activity_info_edit);
      sKeys.put("layout/activity_invisible_list_0", R.layout.activity_invisible_list);
      sKeys.put("layout/activity_my_album_0", R.layout.activity_my_album);
      sKeys.put("layout/activity_my_noble_0", R.layout.activity_my_noble);
      sKeys.put("layout/activity_nearby_screen_0", R.layout.activity_nearby_screen);
      sKeys.put("layout/activity_news_setting_0", R.layout.activity_news_setting);
      sKeys.put("layout/activity_person_dynaimc_0", R.layout.activity_person_dynaimc);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_resident_0", R.layout.activity_resident);
      sKeys.put("layout/activity_tab_and_viewpager_0", R.layout.activity_tab_and_viewpager);
      sKeys.put("layout/activity_text_input_0", R.layout.activity_text_input);
      sKeys.put("layout/activity_top_how_rank_list_0", R.layout.activity_top_how_rank_list);
      sKeys.put("layout/activity_top_rank_list_0", R.layout.activity_top_rank_list);
      sKeys.put("layout/activity_top_rank_new_list_0", R.layout.activity_top_rank_new_list);
      sKeys.put("layout/activity_user_search_0", R.layout.activity_user_search);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_visitor_0", R.layout.activity_visitor);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_bill_0", R.layout.activity_wallet_bill);
      sKeys.put("layout/activity_world_search_0", R.layout.activity_world_search);
      // The ralnonia entries map to the same resource IDs that INTERNAL_LAYOUT_ID_LOOKUP registers
      // under the YANZHI-named constants.
      sKeys.put("layout/activity_ralnonia_check_result_0", R.layout.activity_ralnonia_check_result);
      sKeys.put("layout/activity_ralnonia_home_0", R.layout.activity_ralnonia_home);
      sKeys.put("layout/frag_auth_center_real_person_0", R.layout.frag_auth_center_real_person);
      sKeys.put("layout/frag_dynamic_search_0", R.layout.frag_dynamic_search);
      sKeys.put("layout/frag_improve_info_step_01_0", R.layout.frag_improve_info_step_01);
      sKeys.put("layout/frag_improve_info_step_1_bottom_sheet_0", R.layout.frag_improve_info_step_1_bottom_sheet);
      sKeys.put("layout/frag_improve_info_step_three_0", R.layout.frag_improve_info_step_three);
      sKeys.put("layout/frag_improve_info_step_two_0", R.layout.frag_improve_info_step_two);
      sKeys.put("layout/frag_picture_selector_0", R.layout.frag_picture_selector);
      sKeys.put("layout/fragment_dress_level_item_0", R.layout.fragment_dress_level_item);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_discover_0", R.layout.fragment_dynamic_discover);
      sKeys.put("layout/fragment_fans_list_0", R.layout.fragment_fans_list);
      sKeys.put("layout/fragment_message_notice_0", R.layout.fragment_message_notice);
      sKeys.put("layout/fragment_message_page_0", R.layout.fragment_message_page);
      // Keys for mine_v2, mine_v3 and mine_v3_userinfo are distinct strings, so each returns its
      // own resource ID; HashMap compares whole keys, never prefixes.
      sKeys.put("layout/fragment_mine_v2_0", R.layout.fragment_mine_v2);
      sKeys.put("layout/fragment_mine_v3_0", R.layout.fragment_mine_v3);
      sKeys.put("layout/fragment_mine_v3_userinfo_0", R.layout.fragment_mine_v3_userinfo);
      sKeys.put("layout/fragment_my_noble_level_0", R.layout.fragment_my_noble_level);
      sKeys.put("layout/fragment_refresh_list_0", R.layout.fragment_refresh_list);
      sKeys.put("layout/fragment_same_city_0", R.layout.fragment_same_city);
      sKeys.put("layout/fragment_top_rank_0", R.layout.fragment_top_rank);
      sKeys.put("layout/fragment_topic_search_0", R.layout.fragment_topic_search);
      sKeys.put("layout/fragment_wallet_bill_0", R.layout.fragment_wallet_bill);
      // fragment_ralnonia and its two check layouts map to three different resource IDs even
      // though their keys share a common start.
      sKeys.put("layout/fragment_ralnonia_0", R.layout.fragment_ralnonia);
      sKeys.put("layout/fragment_ralnonia_check_finish_0", R.layout.fragment_ralnonia_check_finish);
      sKeys.put("layout/fragment_ralnonia_check_start_0", R.layout.fragment_ralnonia_check_start);
      sKeys.put("layout/item_my_noble_new_task_0", R.layout.item_my_noble_new_task);
      sKeys.put("layout/main_act_fragment_container_0", R.layout.main_act_fragment_container);
      sKeys.put("layout/main_act_location_select_0", R.layout.main_act_location_select);
      sKeys.put("layout/main_act_post_gallery_0", R.layout.main_act_post_gallery);
      sKeys.put("layout/main_act_topic_select_0", R.layout.main_act_topic_select);
      sKeys.put("layout/main_act_user_photo_view_0", R.layout.main_act_user_photo_view);
      sKeys.put("layout/main_act_user_report_0", R.layout.main_act_user_report);
      sKeys.put("layout/main_frag_loadmore_list_0", R.layout.main_frag_loadmore_list);
      sKeys.put("layout/main_frag_post2_0", R.layout.main_frag_post2);
      sKeys.put("layout/main_frag_user_detail_0", R.layout.main_frag_user_detail);
      sKeys.put("layout/main_frag_user_info_0", R.layout.main_frag_user_info);
      sKeys.put("layout/main_frag_user_report_2_0", R.layout.main_frag_user_report_2);
      sKeys.put("layout/main_frg_home_page_0", R.layout.main_frg_home_page);
      sKeys.put("layout/main_frg_nearby_0", R.layout.main_frg_nearby);
      sKeys.put("layout/main_frg_nearby_parent_0", R.layout.main_frg_nearby_parent);
      // Last of 76 entries, matching the 76 indices, the 76 lookup puts and the 76 switch cases.
      sKeys.put("layout/main_frg_new_nearby_0", R.layout.main_frg_new_nearby);
    }
  }
}
