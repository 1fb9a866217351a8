/*
 * Maps layout resource IDs and root-view tags to the binding class for each layout, and maps
 * numeric binding property IDs to their names. A caller passes a layout ID, which
 * INTERNAL_LAYOUT_ID_LOOKUP turns into a small local constant; that constant picks a switch case,
 * which checks the root view's tag and builds the matching binding. getLayoutId runs the reverse
 * path, from a tag string back to the layout ID, and convertBrIdToString reads a separate table of
 * property names. The constant list, the lookup puts, the switch cases and the tag table all
 * describe the same 87 layouts, so they must be edited together. Every table is filled in a static
 * initializer, and the methods here only read them.
 */
package com.sj33333.gridmemberassistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.databinding.ActivityAppinfoBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityBaiduMapBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityCacheBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityChangeRoomBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityChildrenBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityFilepickerBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityFloorTenantBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityForgotPwdBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityGridDetailsBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityGridEvaluatelandlordsBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityGridLandlordsBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityGridRentBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityGridTenantBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityHistoryrecordsPatrolBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityInformationTipsBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityInitialTaskListBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityInspectionBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityLandlordDetailsBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityLandlordListBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityLoginBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityMainBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityMapSearchBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityModifyTenantBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityPaichaBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityPaichaCacheBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityPaichaDateilBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityPictureBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityPostPicBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityReCheckBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityReCheckTaskListBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityRectificationBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityRentDetailsBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityScanBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityTenantBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityTenantDetailsBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ActivityWebBindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentContentpage2BindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentContentpageBindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentHomeContentBindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentMainBindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentManageFloorBindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentMy1BindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentMyBindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentQitaBindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentRentDetailsBindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentSelfBindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentTenantBindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentTipsBindingImpl;
import com.sj33333.gridmemberassistant.databinding.FragmentXiaofangBindingImpl;
import com.sj33333.gridmemberassistant.databinding.HomeListItemHeaderBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemCacheBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemCacheMainBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemChildrenSelectBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemDetailsLivedAddressBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemDetailsRentingAddressBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemFloorAddBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemFloorBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemFloorRoomBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemFloorTenant2BindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemGridHouseinfoBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemGridLandlordBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemHistoryrecordslistPatrolBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemHomeHeaderBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemHomeTabBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemHouseSelectBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemInitialListBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemIssuesBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemMainHouseBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemMapBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemMapSearchBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemPaichaPhotoBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemPaichaQitaBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemRecheckListBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemRoominfoPicBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemSigninBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemTaskBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemTaskItemBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemTenantBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemTipsBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemTipsContentOneBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemTipsContentTwoBindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemXiaofangOption2BindingImpl;
import com.sj33333.gridmemberassistant.databinding.ItemXiaofangOptionBindingImpl;
import com.sj33333.gridmemberassistant.databinding.LayoutHead3BindingImpl;
import com.sj33333.gridmemberassistant.databinding.LayoutHeadBindingImpl;
import com.sj33333.gridmemberassistant.databinding.LayoutHeadRentBindingImpl;
import com.sj33333.gridmemberassistant.databinding.LayoutHeadWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four DataBinderMapper lookups for this module's layouts: view to binding, view
 * array to binding, tag to layout ID, and property ID to name. The class holds no instance state,
 * so any number of instances behave the same and share the static tables. Adding a layout means
 * adding a constant, a put in the static block, a switch case with its tag string and a tag entry
 * in InnerLayoutIdLookup; if the put is skipped, getDataBinder returns null for that layout and
 * the other entries are never reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 87, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not handled
   * here". Values must stay unique: two layouts sharing a number would give the switch duplicate
   * case labels, which Java rejects at compile time. Because these are static final int constants,
   * they can serve as case labels, while the raw resource IDs they stand for are only looked up
   * through the table.
   */
  private static final int LAYOUT_ACTIVITYAPPINFO = 1;

  private static final int LAYOUT_ACTIVITYBAIDUMAP = 2;

  private static final int LAYOUT_ACTIVITYCACHE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEROOM = 4;

  private static final int LAYOUT_ACTIVITYCHILDREN = 5;

  private static final int LAYOUT_ACTIVITYFILEPICKER = 6;

  private static final int LAYOUT_ACTIVITYFLOORTENANT = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPWD = 8;

  private static final int LAYOUT_ACTIVITYGRIDDETAILS = 9;

  private static final int LAYOUT_ACTIVITYGRIDEVALUATELANDLORDS = 10;

  private static final int LAYOUT_ACTIVITYGRIDLANDLORDS = 11;

  private static final int LAYOUT_ACTIVITYGRIDRENT = 12;

  private static final int LAYOUT_ACTIVITYGRIDTENANT = 13;

  private static final int LAYOUT_ACTIVITYHISTORYRECORDSPATROL = 14;

  private static final int LAYOUT_ACTIVITYINFORMATIONTIPS = 15;

  private static final int LAYOUT_ACTIVITYINITIALTASKLIST = 16;

  private static final int LAYOUT_ACTIVITYINSPECTION = 17;

  private static final int LAYOUT_ACTIVITYLANDLORDDETAILS = 18;

  private static final int LAYOUT_ACTIVITYLANDLORDLIST = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMAPSEARCH = 22;

  private static final int LAYOUT_ACTIVITYMODIFYTENANT = 23;

  private static final int LAYOUT_ACTIVITYPAICHA = 24;

  private static final int LAYOUT_ACTIVITYPAICHACACHE = 25;

  private static final int LAYOUT_ACTIVITYPAICHADATEIL = 26;

  private static final int LAYOUT_ACTIVITYPICTURE = 27;

  private static final int LAYOUT_ACTIVITYPOSTPIC = 28;

  private static final int LAYOUT_ACTIVITYRECHECK = 29;

  private static final int LAYOUT_ACTIVITYRECHECKTASKLIST = 30;

  private static final int LAYOUT_ACTIVITYRECTIFICATION = 31;

  private static final int LAYOUT_ACTIVITYRENTDETAILS = 32;

  private static final int LAYOUT_ACTIVITYSCAN = 33;

  private static final int LAYOUT_ACTIVITYTENANT = 34;

  private static final int LAYOUT_ACTIVITYTENANTDETAILS = 35;

  private static final int LAYOUT_ACTIVITYWEB = 36;

  /**
   * Fragment layouts take 37 to 49. fragment_contentpage and fragment_contentpage2 are separate
   * layouts with separate numbers, 37 and 38, and each accepts only its own exact tag.
   */
  private static final int LAYOUT_FRAGMENTCONTENTPAGE = 37;

  private static final int LAYOUT_FRAGMENTCONTENTPAGE2 = 38;

  private static final int LAYOUT_FRAGMENTHOMECONTENT = 39;

  private static final int LAYOUT_FRAGMENTMAIN = 40;

  private static final int LAYOUT_FRAGMENTMANAGEFLOOR = 41;

  /**
   * fragment_my (42) and fragment_my1 (43) differ only by a trailing digit; their tags are
   * compared with equals on the full string, so "layout/fragment_my1_0" never matches the
   * fragment_my case.
   */
  private static final int LAYOUT_FRAGMENTMY = 42;

  private static final int LAYOUT_FRAGMENTMY1 = 43;

  private static final int LAYOUT_FRAGMENTQITA = 44;

  private static final int LAYOUT_FRAGMENTRENTDETAILS = 45;

  private static final int LAYOUT_FRAGMENTSELF = 46;

  private static final int LAYOUT_FRAGMENTTENANT = 47;

  private static final int LAYOUT_FRAGMENTTIPS = 48;

  private static final int LAYOUT_FRAGMENTXIAOFANG = 49;

  /**
   * home_list_item_header sits alone at 50 between the fragment block and the item block; the
   * numbering only needs to be distinct and positive, so its position in the sequence carries no
   * meaning.
   */
  private static final int LAYOUT_HOMELISTITEMHEADER = 50;

  /**
   * Item layouts take 51 to 83, which is the largest block, 33 entries. item_floor gets 56 and
   * item_floor_add gets 57, so adding a new item layout in the middle would mean renumbering every
   * later constant or appending after 87; either works as long as the put and the case use the
   * same constant.
   */
  private static final int LAYOUT_ITEMCACHE = 51;

  private static final int LAYOUT_ITEMCACHEMAIN = 52;

  private static final int LAYOUT_ITEMCHILDRENSELECT = 53;

  private static final int LAYOUT_ITEMDETAILSLIVEDADDRESS = 54;

  private static final int LAYOUT_ITEMDETAILSRENTINGADDRESS = 55;

  private static final int LAYOUT_ITEMFLOOR = 56;

  private static final int LAYOUT_ITEMFLOORADD = 57;

  private static final int LAYOUT_ITEMFLOORROOM = 58;

  private static final int LAYOUT_ITEMFLOORTENANT2 = 59;

  private static final int LAYOUT_ITEMGRIDHOUSEINFO = 60;

  private static final int LAYOUT_ITEMGRIDLANDLORD = 61;

  /**
   * The resource behind this constant is item_historyrecordslist_patrol_ with a trailing
   * underscore, which carries through to its tag string.
   */
  private static final int LAYOUT_ITEMHISTORYRECORDSLISTPATROL = 62;

  private static final int LAYOUT_ITEMHOMEHEADER = 63;

  private static final int LAYOUT_ITEMHOMETAB = 64;

  private static final int LAYOUT_ITEMHOUSESELECT = 65;

  private static final int LAYOUT_ITEMINITIALLIST = 66;

  private static final int LAYOUT_ITEMISSUES = 67;

  private static final int LAYOUT_ITEMMAINHOUSE = 68;

  private static final int LAYOUT_ITEMMAP = 69;

  private static final int LAYOUT_ITEMMAPSEARCH = 70;

  private static final int LAYOUT_ITEMPAICHAPHOTO = 71;

  private static final int LAYOUT_ITEMPAICHAQITA = 72;

  private static final int LAYOUT_ITEMRECHECKLIST = 73;

  private static final int LAYOUT_ITEMROOMINFOPIC = 74;

  private static final int LAYOUT_ITEMSIGNIN = 75;

  private static final int LAYOUT_ITEMTASK = 76;

  private static final int LAYOUT_ITEMTASKITEM = 77;

  private static final int LAYOUT_ITEMTENANT = 78;

  private static final int LAYOUT_ITEMTIPS = 79;

  private static final int LAYOUT_ITEMTIPSCONTENTONE = 80;

  private static final int LAYOUT_ITEMTIPSCONTENTTWO = 81;

  private static final int LAYOUT_ITEMXIAOFANGOPTION = 82;

  private static final int LAYOUT_ITEMXIAOFANGOPTION2 = 83;

  /**
   * The four head layouts take 84 to 87; 87 is the highest local number and matches the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_LAYOUTHEAD = 84;

  private static final int LAYOUT_LAYOUTHEAD3 = 85;

  private static final int LAYOUT_LAYOUTHEADRENT = 86;

  private static final int LAYOUT_LAYOUTHEADWEB = 87;

  /**
   * Keyed by R.layout resource ID, valued by the local constants above. The initial capacity of 87
   * equals the number of puts, so the static block fills it without growing the arrays.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 87
   * keys takes at most about seven comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // The key is whatever integer the resource system assigns to activity_appinfo and the value is
    // 1; there is no arithmetic link between the two, which is why a table is needed rather than
    // an offset.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appinfo, LAYOUT_ACTIVITYAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_map, LAYOUT_ACTIVITYBAIDUMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cache, LAYOUT_ACTIVITYCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_room, LAYOUT_ACTIVITYCHANGEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_children, LAYOUT_ACTIVITYCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filepicker, LAYOUT_ACTIVITYFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floor_tenant, LAYOUT_ACTIVITYFLOORTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_details, LAYOUT_ACTIVITYGRIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_evaluatelandlords, LAYOUT_ACTIVITYGRIDEVALUATELANDLORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_landlords, LAYOUT_ACTIVITYGRIDLANDLORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_rent, LAYOUT_ACTIVITYGRIDRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_tenant, LAYOUT_ACTIVITYGRIDTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historyrecords_patrol, LAYOUT_ACTIVITYHISTORYRECORDSPATROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_tips, LAYOUT_ACTIVITYINFORMATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initial_task_list, LAYOUT_ACTIVITYINITIALTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection, LAYOUT_ACTIVITYINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landlord_details, LAYOUT_ACTIVITYLANDLORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landlord_list, LAYOUT_ACTIVITYLANDLORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Each put must use a distinct resource ID; putting the same key twice would overwrite the
    // earlier value, and the earlier layout would then reach the wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search, LAYOUT_ACTIVITYMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_tenant, LAYOUT_ACTIVITYMODIFYTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paicha, LAYOUT_ACTIVITYPAICHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paicha_cache, LAYOUT_ACTIVITYPAICHACACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paicha_dateil, LAYOUT_ACTIVITYPAICHADATEIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_pic, LAYOUT_ACTIVITYPOSTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_check, LAYOUT_ACTIVITYRECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_check_task_list, LAYOUT_ACTIVITYRECHECKTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rectification, LAYOUT_ACTIVITYRECTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rent_details, LAYOUT_ACTIVITYRENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant, LAYOUT_ACTIVITYTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_details, LAYOUT_ACTIVITYTENANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contentpage, LAYOUT_FRAGMENTCONTENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contentpage2, LAYOUT_FRAGMENTCONTENTPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_floor, LAYOUT_FRAGMENTMANAGEFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my1, LAYOUT_FRAGMENTMY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qita, LAYOUT_FRAGMENTQITA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rent_details, LAYOUT_FRAGMENTRENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self, LAYOUT_FRAGMENTSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tenant, LAYOUT_FRAGMENTTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xiaofang, LAYOUT_FRAGMENTXIAOFANG);
    // Every resource listed here must exist in the module's R.layout, since the static block reads
    // each field when the class is first initialized.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_item_header, LAYOUT_HOMELISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cache, LAYOUT_ITEMCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cache_main, LAYOUT_ITEMCACHEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_children_select, LAYOUT_ITEMCHILDRENSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_lived_address, LAYOUT_ITEMDETAILSLIVEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_renting_address, LAYOUT_ITEMDETAILSRENTINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor, LAYOUT_ITEMFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor_add, LAYOUT_ITEMFLOORADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor_room, LAYOUT_ITEMFLOORROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor_tenant2, LAYOUT_ITEMFLOORTENANT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_houseinfo, LAYOUT_ITEMGRIDHOUSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_landlord, LAYOUT_ITEMGRIDLANDLORD);
    // The resource name ends with an underscore, item_historyrecordslist_patrol_, so its tag below
    // becomes "layout/item_historyrecordslist_patrol__0" with two underscores before the 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_historyrecordslist_patrol_, LAYOUT_ITEMHISTORYRECORDSLISTPATROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_select, LAYOUT_ITEMHOUSESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_initial_list, LAYOUT_ITEMINITIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issues, LAYOUT_ITEMISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_house, LAYOUT_ITEMMAINHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map, LAYOUT_ITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search, LAYOUT_ITEMMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paicha_photo, LAYOUT_ITEMPAICHAPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paicha_qita, LAYOUT_ITEMPAICHAQITA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recheck_list, LAYOUT_ITEMRECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roominfo_pic, LAYOUT_ITEMROOMINFOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_signin, LAYOUT_ITEMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_item, LAYOUT_ITEMTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tenant, LAYOUT_ITEMTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tips, LAYOUT_ITEMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tips_content_one, LAYOUT_ITEMTIPSCONTENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tips_content_two, LAYOUT_ITEMTIPSCONTENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xiaofang_option, LAYOUT_ITEMXIAOFANGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xiaofang_option2, LAYOUT_ITEMXIAOFANGOPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head, LAYOUT_LAYOUTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head3, LAYOUT_LAYOUTHEAD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_rent, LAYOUT_LAYOUTHEADRENT);
    // This is the 87th and last put; the count must keep pace with the constants, because a layout
    // whose constant exists but whose put is missing falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_web, LAYOUT_LAYOUTHEADWEB);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local number, requires
   * the view to carry a tag, and returns the binding class whose expected tag equals the view's
   * tag. It returns null only when layoutId is not one of this module's 87 layouts, and it throws
   * when the layout is known but the tag is null or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put, for example a layout from another
    // module or an ID with no binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips everything below, including view.getTag(), and returns null at the
    // end, so a null view with an unknown layoutId does not fail here.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view after the layout is known to be handled here; each case
      // compares it against a literal string.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, while a tag that is present but
      // different is reported as IllegalArgumentException inside each case, so callers can tell
      // the two failures apart by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, so control never leaves a matched case; the only way out of
      // the switch without a result would be a local number with no case, which the constants and
      // cases, kept one for one, do not produce.
      switch(localizedLayoutId) {
        // Trace for activity_appinfo: its resource ID maps to 1, case 1 compares the tag with
        // "layout/activity_appinfo_0", and on a match returns a new ActivityAppinfoBindingImpl
        // built from the component and the view.
        case  LAYOUT_ACTIVITYAPPINFO: {
          // The literal is the receiver of equals, so a tag of any type, including a non-String
          // object, is compared without a ClassCastException and simply fails to match.
          if ("layout/activity_appinfo_0".equals(tag)) {
            return new ActivityAppinfoBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag, so a mismatch such as
          // "layout/activity_appinfo_1" is visible in the stack trace.
          throw new IllegalArgumentException("The tag for activity_appinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIDUMAP: {
          if ("layout/activity_baidu_map_0".equals(tag)) {
            return new ActivityBaiduMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidu_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCACHE: {
          if ("layout/activity_cache_0".equals(tag)) {
            return new ActivityCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEROOM: {
          if ("layout/activity_change_room_0".equals(tag)) {
            return new ActivityChangeRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDREN: {
          if ("layout/activity_children_0".equals(tag)) {
            return new ActivityChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_children is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEPICKER: {
          if ("layout/activity_filepicker_0".equals(tag)) {
            return new ActivityFilepickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filepicker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOORTENANT: {
          if ("layout/activity_floor_tenant_0".equals(tag)) {
            return new ActivityFloorTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_floor_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPWD: {
          if ("layout/activity_forgot_pwd_0".equals(tag)) {
            return new ActivityForgotPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIDDETAILS: {
          if ("layout/activity_grid_details_0".equals(tag)) {
            return new ActivityGridDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIDEVALUATELANDLORDS: {
          if ("layout/activity_grid_evaluatelandlords_0".equals(tag)) {
            return new ActivityGridEvaluatelandlordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_evaluatelandlords is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIDLANDLORDS: {
          if ("layout/activity_grid_landlords_0".equals(tag)) {
            return new ActivityGridLandlordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_landlords is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIDRENT: {
          if ("layout/activity_grid_rent_0".equals(tag)) {
            return new ActivityGridRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIDTENANT: {
          if ("layout/activity_grid_tenant_0".equals(tag)) {
            return new ActivityGridTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYRECORDSPATROL: {
          if ("layout/activity_historyrecords_patrol_0".equals(tag)) {
            return new ActivityHistoryrecordsPatrolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historyrecords_patrol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONTIPS: {
          if ("layout/activity_information_tips_0".equals(tag)) {
            return new ActivityInformationTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITIALTASKLIST: {
          if ("layout/activity_initial_task_list_0".equals(tag)) {
            return new ActivityInitialTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_initial_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTION: {
          if ("layout/activity_inspection_0".equals(tag)) {
            return new ActivityInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDLORDDETAILS: {
          if ("layout/activity_landlord_details_0".equals(tag)) {
            return new ActivityLandlordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landlord_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDLORDLIST: {
          if ("layout/activity_landlord_list_0".equals(tag)) {
            return new ActivityLandlordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landlord_list is invalid. Received: " + tag);
        }
        // Trace for activity_login: the tag must be exactly "layout/activity_login_0"; a tag of
        // "layout/activity_main_0" on a view passed with the login layout ID is rejected here, not
        // redirected to the main case.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The match is on the whole string, so "layout/activity_main_0" does not collide with
        // "layout/activity_map_search_0" or any other tag that shares a prefix.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSEARCH: {
          if ("layout/activity_map_search_0".equals(tag)) {
            return new ActivityMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYTENANT: {
          if ("layout/activity_modify_tenant_0".equals(tag)) {
            return new ActivityModifyTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAICHA: {
          if ("layout/activity_paicha_0".equals(tag)) {
            return new ActivityPaichaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paicha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAICHACACHE: {
          if ("layout/activity_paicha_cache_0".equals(tag)) {
            return new ActivityPaichaCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paicha_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAICHADATEIL: {
          if ("layout/activity_paicha_dateil_0".equals(tag)) {
            return new ActivityPaichaDateilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paicha_dateil is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURE: {
          if ("layout/activity_picture_0".equals(tag)) {
            return new ActivityPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTPIC: {
          if ("layout/activity_post_pic_0".equals(tag)) {
            return new ActivityPostPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHECK: {
          if ("layout/activity_re_check_0".equals(tag)) {
            return new ActivityReCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHECKTASKLIST: {
          if ("layout/activity_re_check_task_list_0".equals(tag)) {
            return new ActivityReCheckTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_check_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECTIFICATION: {
          if ("layout/activity_rectification_0".equals(tag)) {
            return new ActivityRectificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rectification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTDETAILS: {
          if ("layout/activity_rent_details_0".equals(tag)) {
            return new ActivityRentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENANT: {
          if ("layout/activity_tenant_0".equals(tag)) {
            return new ActivityTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENANTDETAILS: {
          if ("layout/activity_tenant_details_0".equals(tag)) {
            return new ActivityTenantDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // fragment_contentpage and fragment_contentpage2 each get their own case; their tags
        // differ in the characters before "_0", so neither can pass the other's check.
        case  LAYOUT_FRAGMENTCONTENTPAGE: {
          if ("layout/fragment_contentpage_0".equals(tag)) {
            return new FragmentContentpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contentpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTPAGE2: {
          if ("layout/fragment_contentpage2_0".equals(tag)) {
            return new FragmentContentpage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contentpage2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENT: {
          if ("layout/fragment_home_content_0".equals(tag)) {
            return new FragmentHomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEFLOOR: {
          if ("layout/fragment_manage_floor_0".equals(tag)) {
            return new FragmentManageFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // fragment_my1 accepts only "layout/fragment_my1_0"; the fragment_my case above would
        // reject this tag with its own IllegalArgumentException.
        case  LAYOUT_FRAGMENTMY1: {
          if ("layout/fragment_my1_0".equals(tag)) {
            return new FragmentMy1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQITA: {
          if ("layout/fragment_qita_0".equals(tag)) {
            return new FragmentQitaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qita is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTDETAILS: {
          if ("layout/fragment_rent_details_0".equals(tag)) {
            return new FragmentRentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rent_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELF: {
          if ("layout/fragment_self_0".equals(tag)) {
            return new FragmentSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTENANT: {
          if ("layout/fragment_tenant_0".equals(tag)) {
            return new FragmentTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPS: {
          if ("layout/fragment_tips_0".equals(tag)) {
            return new FragmentTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIAOFANG: {
          if ("layout/fragment_xiaofang_0".equals(tag)) {
            return new FragmentXiaofangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xiaofang is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELISTITEMHEADER: {
          if ("layout/home_list_item_header_0".equals(tag)) {
            return new HomeListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCACHE: {
          if ("layout/item_cache_0".equals(tag)) {
            return new ItemCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCACHEMAIN: {
          if ("layout/item_cache_main_0".equals(tag)) {
            return new ItemCacheMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cache_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDRENSELECT: {
          if ("layout/item_children_select_0".equals(tag)) {
            return new ItemChildrenSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_children_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSLIVEDADDRESS: {
          if ("layout/item_details_lived_address_0".equals(tag)) {
            return new ItemDetailsLivedAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_lived_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSRENTINGADDRESS: {
          if ("layout/item_details_renting_address_0".equals(tag)) {
            return new ItemDetailsRentingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_renting_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOOR: {
          if ("layout/item_floor_0".equals(tag)) {
            return new ItemFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOORADD: {
          if ("layout/item_floor_add_0".equals(tag)) {
            return new ItemFloorAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_floor_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOORROOM: {
          if ("layout/item_floor_room_0".equals(tag)) {
            return new ItemFloorRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_floor_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOORTENANT2: {
          if ("layout/item_floor_tenant2_0".equals(tag)) {
            return new ItemFloorTenant2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_floor_tenant2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDHOUSEINFO: {
          if ("layout/item_grid_houseinfo_0".equals(tag)) {
            return new ItemGridHouseinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_houseinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDLANDLORD: {
          if ("layout/item_grid_landlord_0".equals(tag)) {
            return new ItemGridLandlordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_landlord is invalid. Received: " + tag);
        }
        // The expected tag has two underscores before the 0 because the resource name itself ends
        // in an underscore; editing either the resource name or this literal alone would make
        // every bind of this layout throw.
        case  LAYOUT_ITEMHISTORYRECORDSLISTPATROL: {
          if ("layout/item_historyrecordslist_patrol__0".equals(tag)) {
            return new ItemHistoryrecordslistPatrolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_historyrecordslist_patrol_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADER: {
          if ("layout/item_home_header_0".equals(tag)) {
            return new ItemHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAB: {
          if ("layout/item_home_tab_0".equals(tag)) {
            return new ItemHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSESELECT: {
          if ("layout/item_house_select_0".equals(tag)) {
            return new ItemHouseSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_house_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINITIALLIST: {
          if ("layout/item_initial_list_0".equals(tag)) {
            return new ItemInitialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_initial_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMISSUES: {
          if ("layout/item_issues_0".equals(tag)) {
            return new ItemIssuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHOUSE: {
          if ("layout/item_main_house_0".equals(tag)) {
            return new ItemMainHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAP: {
          if ("layout/item_map_0".equals(tag)) {
            return new ItemMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPSEARCH: {
          if ("layout/item_map_search_0".equals(tag)) {
            return new ItemMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAICHAPHOTO: {
          if ("layout/item_paicha_photo_0".equals(tag)) {
            return new ItemPaichaPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paicha_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAICHAQITA: {
          if ("layout/item_paicha_qita_0".equals(tag)) {
            return new ItemPaichaQitaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paicha_qita is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHECKLIST: {
          if ("layout/item_recheck_list_0".equals(tag)) {
            return new ItemRecheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recheck_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMINFOPIC: {
          if ("layout/item_roominfo_pic_0".equals(tag)) {
            return new ItemRoominfoPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_roominfo_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNIN: {
          if ("layout/item_signin_0".equals(tag)) {
            return new ItemSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKITEM: {
          if ("layout/item_task_item_0".equals(tag)) {
            return new ItemTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTENANT: {
          if ("layout/item_tenant_0".equals(tag)) {
            return new ItemTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPS: {
          if ("layout/item_tips_0".equals(tag)) {
            return new ItemTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPSCONTENTONE: {
          if ("layout/item_tips_content_one_0".equals(tag)) {
            return new ItemTipsContentOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tips_content_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPSCONTENTTWO: {
          if ("layout/item_tips_content_two_0".equals(tag)) {
            return new ItemTipsContentTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tips_content_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXIAOFANGOPTION: {
          if ("layout/item_xiaofang_option_0".equals(tag)) {
            return new ItemXiaofangOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xiaofang_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXIAOFANGOPTION2: {
          if ("layout/item_xiaofang_option2_0".equals(tag)) {
            return new ItemXiaofangOption2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xiaofang_option2 is invalid. Received: " + tag);
        }
        // The head layouts, layout_head, layout_head3, layout_head_rent and layout_head_web, share
        // a prefix, so exact equals on the full tag is what keeps their cases apart.
        case  LAYOUT_LAYOUTHEAD: {
          if ("layout/layout_head_0".equals(tag)) {
            return new LayoutHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEAD3: {
          if ("layout/layout_head3_0".equals(tag)) {
            return new LayoutHead3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADRENT: {
          if ("layout/layout_head_rent_0".equals(tag)) {
            return new LayoutHeadRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_rent is invalid. Received: " + tag);
        }
        // The last case; each case returns a binding or throws, so none falls through to the next.
        case  LAYOUT_LAYOUTHEADWEB: {
          if ("layout/layout_head_web_0".equals(tag)) {
            return new LayoutHeadWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_web is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID had no entry in INTERNAL_LAYOUT_ID_LOOKUP; known layouts
    // always return a binding or throw above.
    return null;
  }

  /**
   * Overload for layouts whose content is a set of root views rather than one. It checks the
   * array, translates the layout ID the same way, and checks that the first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray translation as the single-view overload; 0 again means the layout is
    // not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read by this
      // method.
      final Object tag = views[0].getTag();
      // Even though no binding is built below, a known layout with an untagged first view still
      // throws here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every known layout that passes the tag check continues to the
      // return below.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and for every known layout whose first view is tagged, so this
    // overload returns null for all inputs that do not throw.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource ID, backed by
   * InnerLayoutIdLookup. It returns 0 when the tag is null or not one of the 87 known tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 early keeps a null tag away from the map and gives the same result as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so by Java's class
    // initialization rules its HashMap is built on the first call to this method rather than when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry comes back as null and becomes 0; a hit is unboxed to the int resource ID.
    // Example: "layout/activity_web_0" yields R.layout.activity_web, while "layout/activity_web_1"
    // yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding property name registered under a numeric property ID, using InnerBrLookup.
   * For example, 31 gives "status" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID that was never put, so any ID above 55 or below 0
    // yields null rather than throwing; callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The returned list has exactly one entry, the base
   * adapters mapper from the data binding library, so lookups this class does not handle can be
   * tried against that mapper by whoever merges the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; the shown code keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a private nested class it is initialized on its
   * first use, so the table is built when a property name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 57 is only a sizing hint; the block below puts 56 entries, IDs 0 through 55,
     * with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // ID 0 is registered as "_all", so convertBrIdToString(0) returns that name rather than
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "select");
      sKeys.put(2, "tx");
      sKeys.put(3, "data");
      sKeys.put(4, "issues");
      sKeys.put(5, "tips");
      sKeys.put(6, "setting");
      sKeys.put(7, "tipContent");
      sKeys.put(8, "detailBean");
      sKeys.put(9, "tab");
      sKeys.put(10, "checked");
      sKeys.put(11, "xiaofangOption");
      sKeys.put(12, "details");
      sKeys.put(13, "rightView");
      sKeys.put(14, "tenant");
      sKeys.put(15, "selected");
      sKeys.put(16, "info");
      sKeys.put(17, "iv_more");
      // Entries 17 to 20 are names containing underscores, "iv_more", "icon_url", "tv_right" and
      // "need_remark"; the table stores names as plain strings, so any character that a property
      // name allows can appear.
      sKeys.put(18, "icon_url");
      sKeys.put(19, "tv_right");
      sKeys.put(20, "need_remark");
      sKeys.put(21, "count");
      sKeys.put(22, "renting");
      sKeys.put(23, "statis");
      sKeys.put(24, "myBean");
      sKeys.put(25, "recheck");
      sKeys.put(26, "name");
      sKeys.put(27, "detail");
      // Name strings are returned exactly as stored, including short ones such as "atus" at 28;
      // renaming an entry changes what convertBrIdToString reports for that ID.
      sKeys.put(28, "atus");
      sKeys.put(29, "redDot");
      sKeys.put(30, "house_address");
      // Example lookup: convertBrIdToString(31) returns "status", while 36 returns the separate
      // name "second_status"; each ID maps to exactly one name.
      sKeys.put(31, "status");
      sKeys.put(32, "itemBean");
      sKeys.put(33, "landlord");
      sKeys.put(34, "icon");
      sKeys.put(35, "remark");
      sKeys.put(36, "second_status");
      sKeys.put(37, "poi");
      sKeys.put(38, "title");
      sKeys.put(39, "taskBean");
      sKeys.put(40, "bgColor");
      sKeys.put(41, "lived");
      sKeys.put(42, "floor");
      sKeys.put(43, "headData");
      sKeys.put(44, "value");
      sKeys.put(45, "house_id");
      sKeys.put(46, "initial");
      sKeys.put(47, "searchBean");
      sKeys.put(48, "otherSecurity");
      sKeys.put(49, "photo");
      sKeys.put(50, "storey");
      sKeys.put(51, "childrenInfo");
      sKeys.put(52, "room");
      sKeys.put(53, "homeIcon");
      sKeys.put(54, "gridRend");
      // The last entry is 55; since SparseArray keys need not be contiguous, adding a name only
      // needs a new unused ID, but every ID must appear once, or a later put overwrites the
      // earlier name.
      sKeys.put(55, "showRemark");
    }
  }

  /**
   * Holds the tag-to-layout table behind getLayoutId. Being a private nested class, its HashMap is
   * built on the first call that reads sKeys, not when the outer class is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that the switch in getDataBinder compares against, and values
     * are the R.layout IDs; the 87 passed in is an initial capacity hint for the 87 puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key has the form "layout/" plus the resource name plus "_0". Here
      // "layout/activity_appinfo_0" maps to R.layout.activity_appinfo, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps on to 1, so a tag can be taken to a layout ID and then to
      // its switch case.
      sKeys.put("layout/activity_appinfo_0", R.layout.activity_appinfo);
      sKeys.put("layout/activity_baidu_map_0", R.layout.activity_baidu_map);
      sKeys.put("layout/activity_cache_0", R.layout.activity_cache);
      sKeys.put("layout/activity_change_room_0", R.layout.activity_change_room);
      sKeys.put("layout/activity_children_0", R.layout.activity_children);
      sKeys.put("layout/activity_filepicker_0", R.layout.activity_filepicker);
      sKeys.put("layout/activity_floor_tenant_0", R.layout.activity_floor_tenant);
      sKeys.put("layout/activity_forgot_pwd_0", R.layout.activity_forgot_pwd);
      sKeys.put("layout/activity_grid_details_0", R.layout.activity_grid_details);
      sKeys.put("layout/activity_grid_evaluatelandlords_0", R.layout.activity_grid_evaluatelandlords);
      sKeys.put("layout/activity_grid_landlords_0", R.layout.activity_grid_landlords);
      sKeys.put("layout/activity_grid_rent_0", R.layout.activity_grid_rent);
      sKeys.put("layout/activity_grid_tenant_0", R.layout.activity_grid_tenant);
      sKeys.put("layout/activity_historyrecords_patrol_0", R.layout.activity_historyrecords_patrol);
      sKeys.put("layout/activity_information_tips_0", R.layout.activity_information_tips);
      sKeys.put("layout/activity_initial_task_list_0", R.layout.activity_initial_task_list);
      sKeys.put("layout/activity_inspection_0", R.layout.activity_inspection);
      sKeys.put("layout/activity_landlord_details_0", R.layout.activity_landlord_details);
      sKeys.put("layout/activity_landlord_list_0", R.layout.activity_landlord_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_search_0", R.layout.activity_map_search);
      sKeys.put("layout/activity_modify_tenant_0", R.layout.activity_modify_tenant);
      sKeys.put("layout/activity_paicha_0", R.layout.activity_paicha);
      sKeys.put("layout/activity_paicha_cache_0", R.layout.activity_paicha_cache);
      sKeys.put("layout/activity_paicha_dateil_0", R.layout.activity_paicha_dateil);
      sKeys.put("layout/activity_picture_0", R.layout.activity_picture);
      sKeys.put("layout/activity_post_pic_0", R.layout.activity_post_pic);
      sKeys.put("layout/activity_re_check_0", R.layout.activity_re_check);
      sKeys.put("layout/activity_re_check_task_list_0", R.layout.activity_re_check_task_list);
      sKeys.put("layout/activity_rectification_0", R.layout.activity_rectification);
      sKeys.put("layout/activity_rent_details_0", R.layout.activity_rent_details);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_tenant_0", R.layout.activity_tenant);
      sKeys.put("layout/activity_tenant_details_0", R.layout.activity_tenant_details);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_contentpage_0", R.layout.fragment_contentpage);
      // fragment_contentpage2 has its own key; HashMap compares whole strings, so it never shadows
      // or is shadowed by the fragment_contentpage entry above.
      sKeys.put("layout/fragment_contentpage2_0", R.layout.fragment_contentpage2);
      sKeys.put("layout/fragment_home_content_0", R.layout.fragment_home_content);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_manage_floor_0", R.layout.fragment_manage_floor);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my1_0", R.layout.fragment_my1);
      sKeys.put("layout/fragment_qita_0", R.layout.fragment_qita);
      sKeys.put("layout/fragment_rent_details_0", R.layout.fragment_rent_details);
      sKeys.put("layout/fragment_self_0", R.layout.fragment_self);
      sKeys.put("layout/fragment_tenant_0", R.layout.fragment_tenant);
      sKeys.put("layout/fragment_tips_0", R.layout.fragment_tips);
      sKeys.put("layout/fragment_xiaofang_0", R.layout.fragment_xiaofang);
      sKeys.put("layout/home_list_item_header_0", R.layout.home_list_item_header);
      sKeys.put("layout/item_cache_0", R.layout.item_cache);
      sKeys.put("layout/item_cache_main_0", R.layout.item_cache_main);
      sKeys.put("layout/item_children_select_0", R.layout.item_children_select);
      sKeys.put("layout/item_details_lived_address_0", R.layout.item_details_lived_address);
      sKeys.put("layout/item_details_renting_address_0", R.layout.item_details_renting_address);
      sKeys.put("layout/item_floor_0", R.layout.item_floor);
      sKeys.put("layout/item_floor_add_0", R.layout.item_floor_add);
      sKeys.put("layout/item_floor_room_0", R.layout.item_floor_room);
      sKeys.put("layout/item_floor_tenant2_0", R.layout.item_floor_tenant2);
      sKeys.put("layout/item_grid_houseinfo_0", R.layout.item_grid_houseinfo);
      sKeys.put("layout/item_grid_landlord_0", R.layout.item_grid_landlord);
      // The double underscore mirrors the literal in the getDataBinder case for this layout; both
      // must change together if the resource is renamed, or getLayoutId and getDataBinder disagree
      // about the tag.
      sKeys.put("layout/item_historyrecordslist_patrol__0", R.layout.item_historyrecordslist_patrol_);
      sKeys.put("layout/item_home_header_0", R.layout.item_home_header);
      sKeys.put("layout/item_home_tab_0", R.layout.item_home_tab);
      sKeys.put("layout/item_house_select_0", R.layout.item_house_select);
      sKeys.put("layout/item_initial_list_0", R.layout.item_initial_list);
      sKeys.put("layout/item_issues_0", R.layout.item_issues);
      sKeys.put("layout/item_main_house_0", R.layout.item_main_house);
      sKeys.put("layout/item_map_0", R.layout.item_map);
      sKeys.put("layout/item_map_search_0", R.layout.item_map_search);
      sKeys.put("layout/item_paicha_photo_0", R.layout.item_paicha_photo);
      sKeys.put("layout/item_paicha_qita_0", R.layout.item_paicha_qita);
      sKeys.put("layout/item_recheck_list_0", R.layout.item_recheck_list);
      sKeys.put("layout/item_roominfo_pic_0", R.layout.item_roominfo_pic);
      sKeys.put("layout/item_signin_0", R.layout.item_signin);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_item_0", R.layout.item_task_item);
      sKeys.put("layout/item_tenant_0", R.layout.item_tenant);
      sKeys.put("layout/item_tips_0", R.layout.item_tips);
      sKeys.put("layout/item_tips_content_one_0", R.layout.item_tips_content_one);
      sKeys.put("layout/item_tips_content_two_0", R.layout.item_tips_content_two);
      sKeys.put("layout/item_xiaofang_option_0", R.layout.item_xiaofang_option);
      sKeys.put("layout/item_xiaofang_option2_0", R.layout.item_xiaofang_option2);
      sKeys.put("layout/layout_head_0", R.layout.layout_head);
      sKeys.put("layout/layout_head3_0", R.layout.layout_head3);
      sKeys.put("layout/layout_head_rent_0", R.layout.layout_head_rent);
      // The 87th entry; every key here should also appear as a case literal in getDataBinder,
      // since a tag that getLayoutId accepts but the switch rejects would make binding that layout
      // throw IllegalArgumentException.
      sKeys.put("layout/layout_head_web_0", R.layout.layout_head_web);
    }
  }
}
