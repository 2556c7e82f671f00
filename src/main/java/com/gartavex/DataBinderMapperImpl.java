/*
 * Builds data-binding objects for the app's layouts. A layout ID is turned into a small internal
 * ordinal, the view's tag is checked against the tag string expected for that ordinal, and the
 * matching binding class is constructed. getDataBinder translates the ID through
 * INTERNAL_LAYOUT_ID_LOOKUP, then sends ordinals 1 to 50 to internalGetViewDataBinding0 and 51 to
 * 57 to internalGetViewDataBinding1. getLayoutId works in the opposite direction, from a tag
 * string back to a layout ID, through InnerLayoutIdLookup. convertBrIdToString maps integer
 * property IDs to their names through InnerBrLookup. Every table is static and is filled in a
 * static initializer, and nothing in this class writes to it afterward, so all instances share the
 * same data.
 */
package com.gartavex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartavex.databinding.ActivityAboutBindingImpl;
import com.gartavex.databinding.ActivityAirEditBindingImpl;
import com.gartavex.databinding.ActivityAirListBindingImpl;
import com.gartavex.databinding.ActivityBlueConfigBindingImpl;
import com.gartavex.databinding.ActivityBrushListBindingImpl;
import com.gartavex.databinding.ActivityCheckListBindingImpl;
import com.gartavex.databinding.ActivityCheckPersonBindingImpl;
import com.gartavex.databinding.ActivityDetailsAirBindingImpl;
import com.gartavex.databinding.ActivityDetailsHeatBindingImpl;
import com.gartavex.databinding.ActivityDetailsHouseBindingImpl;
import com.gartavex.databinding.ActivityEnrollBindingImpl;
import com.gartavex.databinding.ActivityGroupListBindingImpl;
import com.gartavex.databinding.ActivityGroupPersonBindingImpl;
import com.gartavex.databinding.ActivityHeatEditBindingImpl;
import com.gartavex.databinding.ActivityHeatListBindingImpl;
import com.gartavex.databinding.ActivityHeatSpecsBindingImpl;
import com.gartavex.databinding.ActivityHistoryListBindingImpl;
import com.gartavex.databinding.ActivityHouseEditBindingImpl;
import com.gartavex.databinding.ActivityHouseListBindingImpl;
import com.gartavex.databinding.ActivityHouseSignBindingImpl;
import com.gartavex.databinding.ActivityHouseSpecsBindingImpl;
import com.gartavex.databinding.ActivityLinkBlueBindingImpl;
import com.gartavex.databinding.ActivityLoginBindingImpl;
import com.gartavex.databinding.ActivityMainBindingImpl;
import com.gartavex.databinding.ActivityMergeListBindingImpl;
import com.gartavex.databinding.ActivityPersonalCenterBindingImpl;
import com.gartavex.databinding.ActivityPreviewFileBindingImpl;
import com.gartavex.databinding.ActivityQueryListBindingImpl;
import com.gartavex.databinding.ActivityRegionConfigBindingImpl;
import com.gartavex.databinding.ActivityReportListBindingImpl;
import com.gartavex.databinding.ActivityServiceProtocolBindingImpl;
import com.gartavex.databinding.ActivitySpecialListBindingImpl;
import com.gartavex.databinding.ActivityStudyBindingImpl;
import com.gartavex.databinding.FragmentAirHomeBindingImpl;
import com.gartavex.databinding.FragmentAirPlaceBindingImpl;
import com.gartavex.databinding.FragmentCheckListBindingImpl;
import com.gartavex.databinding.FragmentCheckPersonBindingImpl;
import com.gartavex.databinding.FragmentDetailsAirHomeBindingImpl;
import com.gartavex.databinding.FragmentDetailsAirPlaceBindingImpl;
import com.gartavex.databinding.FragmentDetailsHeatHomeBindingImpl;
import com.gartavex.databinding.FragmentDetailsHeatPlaceBindingImpl;
import com.gartavex.databinding.FragmentDetailsHouseHomeBindingImpl;
import com.gartavex.databinding.FragmentDetailsHousePlaceBindingImpl;
import com.gartavex.databinding.FragmentGroupPersonBindingImpl;
import com.gartavex.databinding.FragmentHeatHomeBindingImpl;
import com.gartavex.databinding.FragmentHeatPlaceBindingImpl;
import com.gartavex.databinding.FragmentHomeBindingImpl;
import com.gartavex.databinding.FragmentHouseHomeBindingImpl;
import com.gartavex.databinding.FragmentHousePlaceBindingImpl;
import com.gartavex.databinding.FragmentLinkBindingImpl;
import com.gartavex.databinding.FragmentMineBindingImpl;
import com.gartavex.databinding.ItemAirRightBindingImpl;
import com.gartavex.databinding.ItemHomeListBindingImpl;
import com.gartavex.databinding.ItemPlaceAirRightBindingImpl;
import com.gartavex.databinding.ItemPlaceRightBindingImpl;
import com.gartavex.databinding.ItemPlaceRightHouseBindingImpl;
import com.gartavex.databinding.ItemReportListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one of the lookups defined by the DataBinderMapper base class. Instances
 * keep no fields of their own; all lookup data lives in the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ordinals run densely from 1, in the same order as the lookup entries and switch cases. 0 is
   * never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads any
   * result above 0 as a known layout. A new layout needs four things: a constant with the next
   * number (58), an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the right group method, and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAIREDIT = 2;

  private static final int LAYOUT_ACTIVITYAIRLIST = 3;

  private static final int LAYOUT_ACTIVITYBLUECONFIG = 4;

  private static final int LAYOUT_ACTIVITYBRUSHLIST = 5;

  private static final int LAYOUT_ACTIVITYCHECKLIST = 6;

  private static final int LAYOUT_ACTIVITYCHECKPERSON = 7;

  private static final int LAYOUT_ACTIVITYDETAILSAIR = 8;

  private static final int LAYOUT_ACTIVITYDETAILSHEAT = 9;

  private static final int LAYOUT_ACTIVITYDETAILSHOUSE = 10;

  private static final int LAYOUT_ACTIVITYENROLL = 11;

  private static final int LAYOUT_ACTIVITYGROUPLIST = 12;

  private static final int LAYOUT_ACTIVITYGROUPPERSON = 13;

  private static final int LAYOUT_ACTIVITYHEATEDIT = 14;

  private static final int LAYOUT_ACTIVITYHEATLIST = 15;

  private static final int LAYOUT_ACTIVITYHEATSPECS = 16;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 17;

  private static final int LAYOUT_ACTIVITYHOUSEEDIT = 18;

  private static final int LAYOUT_ACTIVITYHOUSELIST = 19;

  private static final int LAYOUT_ACTIVITYHOUSESIGN = 20;

  private static final int LAYOUT_ACTIVITYHOUSESPECS = 21;

  private static final int LAYOUT_ACTIVITYLINKBLUE = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMERGELIST = 25;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 26;

  private static final int LAYOUT_ACTIVITYPREVIEWFILE = 27;

  private static final int LAYOUT_ACTIVITYQUERYLIST = 28;

  private static final int LAYOUT_ACTIVITYREGIONCONFIG = 29;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 30;

  private static final int LAYOUT_ACTIVITYSERVICEPROTOCOL = 31;

  private static final int LAYOUT_ACTIVITYSPECIALLIST = 32;

  private static final int LAYOUT_ACTIVITYSTUDY = 33;

  /**
   * Fragment ordinals continue the same sequence at 34, right after the last activity ordinal 33,
   * so the numbering has no gaps.
   */
  private static final int LAYOUT_FRAGMENTAIRHOME = 34;

  private static final int LAYOUT_FRAGMENTAIRPLACE = 35;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 36;

  private static final int LAYOUT_FRAGMENTCHECKPERSON = 37;

  private static final int LAYOUT_FRAGMENTDETAILSAIRHOME = 38;

  private static final int LAYOUT_FRAGMENTDETAILSAIRPLACE = 39;

  private static final int LAYOUT_FRAGMENTDETAILSHEATHOME = 40;

  private static final int LAYOUT_FRAGMENTDETAILSHEATPLACE = 41;

  private static final int LAYOUT_FRAGMENTDETAILSHOUSEHOME = 42;

  private static final int LAYOUT_FRAGMENTDETAILSHOUSEPLACE = 43;

  private static final int LAYOUT_FRAGMENTGROUPPERSON = 44;

  private static final int LAYOUT_FRAGMENTHEATHOME = 45;

  private static final int LAYOUT_FRAGMENTHEATPLACE = 46;

  private static final int LAYOUT_FRAGMENTHOME = 47;

  private static final int LAYOUT_FRAGMENTHOUSEHOME = 48;

  private static final int LAYOUT_FRAGMENTHOUSEPLACE = 49;

  /**
   * Ordinal 50 is the last one that getDataBinder sends to internalGetViewDataBinding0, because
   * (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTLINK = 50;

  /**
   * Ordinal 51 is the first one sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTMINE = 51;

  /**
   * Item layouts use ordinals 52 through 57, so all of them fall in the second dispatch group.
   */
  private static final int LAYOUT_ITEMAIRRIGHT = 52;

  private static final int LAYOUT_ITEMHOMELIST = 53;

  private static final int LAYOUT_ITEMPLACEAIRRIGHT = 54;

  private static final int LAYOUT_ITEMPLACERIGHT = 55;

  private static final int LAYOUT_ITEMPLACERIGHTHOUSE = 56;

  /**
   * 57 is both the highest ordinal and the number of layouts, which is why the two layout tables
   * are sized 57.
   */
  private static final int LAYOUT_ITEMREPORTLIST = 57;

  /**
   * Maps each layout ID to its ordinal. The initial capacity of 57 equals the number of put calls
   * in the static block, so the array does not grow while it is filled. A layout ID missing from
   * the table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Runs once, when the class is initialized. If two entries shared a layout ID key, the later
    // put would replace the earlier ordinal, so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_edit, LAYOUT_ACTIVITYAIREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_list, LAYOUT_ACTIVITYAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blue_config, LAYOUT_ACTIVITYBLUECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brush_list, LAYOUT_ACTIVITYBRUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_list, LAYOUT_ACTIVITYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_person, LAYOUT_ACTIVITYCHECKPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_air, LAYOUT_ACTIVITYDETAILSAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_heat, LAYOUT_ACTIVITYDETAILSHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_house, LAYOUT_ACTIVITYDETAILSHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enroll, LAYOUT_ACTIVITYENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_list, LAYOUT_ACTIVITYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_person, LAYOUT_ACTIVITYGROUPPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heat_edit, LAYOUT_ACTIVITYHEATEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heat_list, LAYOUT_ACTIVITYHEATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heat_specs, LAYOUT_ACTIVITYHEATSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_edit, LAYOUT_ACTIVITYHOUSEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_list, LAYOUT_ACTIVITYHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_sign, LAYOUT_ACTIVITYHOUSESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_specs, LAYOUT_ACTIVITYHOUSESPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_blue, LAYOUT_ACTIVITYLINKBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merge_list, LAYOUT_ACTIVITYMERGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_file, LAYOUT_ACTIVITYPREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_list, LAYOUT_ACTIVITYQUERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_config, LAYOUT_ACTIVITYREGIONCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_protocol, LAYOUT_ACTIVITYSERVICEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_list, LAYOUT_ACTIVITYSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study, LAYOUT_ACTIVITYSTUDY);
    // Fragment entries start here and follow the constant order, so the first fragment layout is
    // paired with ordinal 34.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_home, LAYOUT_FRAGMENTAIRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_place, LAYOUT_FRAGMENTAIRPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_list, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_person, LAYOUT_FRAGMENTCHECKPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_air_home, LAYOUT_FRAGMENTDETAILSAIRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_air_place, LAYOUT_FRAGMENTDETAILSAIRPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_heat_home, LAYOUT_FRAGMENTDETAILSHEATHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_heat_place, LAYOUT_FRAGMENTDETAILSHEATPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_house_home, LAYOUT_FRAGMENTDETAILSHOUSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_house_place, LAYOUT_FRAGMENTDETAILSHOUSEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_person, LAYOUT_FRAGMENTGROUPPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heat_home, LAYOUT_FRAGMENTHEATHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heat_place, LAYOUT_FRAGMENTHEATPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_home, LAYOUT_FRAGMENTHOUSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_place, LAYOUT_FRAGMENTHOUSEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link, LAYOUT_FRAGMENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // Item entries pair the six item layouts with ordinals 52 to 57.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_right, LAYOUT_ITEMAIRRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_air_right, LAYOUT_ITEMPLACEAIRRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_right, LAYOUT_ITEMPLACERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_right_house, LAYOUT_ITEMPLACERIGHTHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_list, LAYOUT_ITEMREPORTLIST);
  }

  /**
   * Builds the binding for ordinals 1 to 50. Each case accepts the view only when its tag equals
   * the expected string, and throws otherwise. A view tagged for a different layout is therefore
   * rejected rather than bound with the wrong binding class. An ordinal with no case here drops
   * out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the string literal keeps the comparison null-safe, although
        // getDataBinder has already thrown for a null tag before this point. The trailing _0 is
        // part of the expected tag, so a tag with any other suffix, such as _1, does not match.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The received tag is appended to the message so the mismatch can be identified from the
        // exception alone. No binding is created on this path.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIREDIT: {
        if ("layout/activity_air_edit_0".equals(tag)) {
          return new ActivityAirEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRLIST: {
        if ("layout/activity_air_list_0".equals(tag)) {
          return new ActivityAirListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLUECONFIG: {
        if ("layout/activity_blue_config_0".equals(tag)) {
          return new ActivityBlueConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blue_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRUSHLIST: {
        if ("layout/activity_brush_list_0".equals(tag)) {
          return new ActivityBrushListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brush_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLIST: {
        if ("layout/activity_check_list_0".equals(tag)) {
          return new ActivityCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPERSON: {
        if ("layout/activity_check_person_0".equals(tag)) {
          return new ActivityCheckPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_person is invalid. Received: " + tag);
      }
      // Ordinal 8. Like every case here, it either returns a new binding or throws; none of these
      // cases breaks out of the switch.
      case  LAYOUT_ACTIVITYDETAILSAIR: {
        if ("layout/activity_details_air_0".equals(tag)) {
          return new ActivityDetailsAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_air is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSHEAT: {
        if ("layout/activity_details_heat_0".equals(tag)) {
          return new ActivityDetailsHeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_heat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSHOUSE: {
        if ("layout/activity_details_house_0".equals(tag)) {
          return new ActivityDetailsHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENROLL: {
        if ("layout/activity_enroll_0".equals(tag)) {
          return new ActivityEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPLIST: {
        if ("layout/activity_group_list_0".equals(tag)) {
          return new ActivityGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPPERSON: {
        if ("layout/activity_group_person_0".equals(tag)) {
          return new ActivityGroupPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEATEDIT: {
        if ("layout/activity_heat_edit_0".equals(tag)) {
          return new ActivityHeatEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heat_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEATLIST: {
        if ("layout/activity_heat_list_0".equals(tag)) {
          return new ActivityHeatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEATSPECS: {
        if ("layout/activity_heat_specs_0".equals(tag)) {
          return new ActivityHeatSpecsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heat_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYLIST: {
        if ("layout/activity_history_list_0".equals(tag)) {
          return new ActivityHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEEDIT: {
        if ("layout/activity_house_edit_0".equals(tag)) {
          return new ActivityHouseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSELIST: {
        if ("layout/activity_house_list_0".equals(tag)) {
          return new ActivityHouseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSESIGN: {
        if ("layout/activity_house_sign_0".equals(tag)) {
          return new ActivityHouseSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSESPECS: {
        if ("layout/activity_house_specs_0".equals(tag)) {
          return new ActivityHouseSpecsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKBLUE: {
        if ("layout/activity_link_blue_0".equals(tag)) {
          return new ActivityLinkBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // Trace: a view for activity_main with tag "layout/activity_main_0" arrives as ordinal 24,
        // passes this check, and yields an ActivityMainBindingImpl built from the component and
        // the view.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERGELIST: {
        if ("layout/activity_merge_list_0".equals(tag)) {
          return new ActivityMergeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCENTER: {
        if ("layout/activity_personal_center_0".equals(tag)) {
          return new ActivityPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWFILE: {
        if ("layout/activity_preview_file_0".equals(tag)) {
          return new ActivityPreviewFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYLIST: {
        if ("layout/activity_query_list_0".equals(tag)) {
          return new ActivityQueryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGIONCONFIG: {
        if ("layout/activity_region_config_0".equals(tag)) {
          return new ActivityRegionConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_region_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTLIST: {
        if ("layout/activity_report_list_0".equals(tag)) {
          return new ActivityReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEPROTOCOL: {
        if ("layout/activity_service_protocol_0".equals(tag)) {
          return new ActivityServiceProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALLIST: {
        if ("layout/activity_special_list_0".equals(tag)) {
          return new ActivitySpecialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDY: {
        if ("layout/activity_study_0".equals(tag)) {
          return new ActivityStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study is invalid. Received: " + tag);
      }
      // First fragment case, ordinal 34. The cases are listed in ordinal order for readability;
      // the switch selects by value, so the order does not affect which case runs.
      case  LAYOUT_FRAGMENTAIRHOME: {
        if ("layout/fragment_air_home_0".equals(tag)) {
          return new FragmentAirHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIRPLACE: {
        if ("layout/fragment_air_place_0".equals(tag)) {
          return new FragmentAirPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKLIST: {
        if ("layout/fragment_check_list_0".equals(tag)) {
          return new FragmentCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKPERSON: {
        if ("layout/fragment_check_person_0".equals(tag)) {
          return new FragmentCheckPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSAIRHOME: {
        if ("layout/fragment_details_air_home_0".equals(tag)) {
          return new FragmentDetailsAirHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_air_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSAIRPLACE: {
        if ("layout/fragment_details_air_place_0".equals(tag)) {
          return new FragmentDetailsAirPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_air_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSHEATHOME: {
        if ("layout/fragment_details_heat_home_0".equals(tag)) {
          return new FragmentDetailsHeatHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_heat_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSHEATPLACE: {
        if ("layout/fragment_details_heat_place_0".equals(tag)) {
          return new FragmentDetailsHeatPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_heat_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSHOUSEHOME: {
        if ("layout/fragment_details_house_home_0".equals(tag)) {
          return new FragmentDetailsHouseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_house_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSHOUSEPLACE: {
        if ("layout/fragment_details_house_place_0".equals(tag)) {
          return new FragmentDetailsHousePlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_house_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPPERSON: {
        if ("layout/fragment_group_person_0".equals(tag)) {
          return new FragmentGroupPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEATHOME: {
        if ("layout/fragment_heat_home_0".equals(tag)) {
          return new FragmentHeatHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heat_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEATPLACE: {
        if ("layout/fragment_heat_place_0".equals(tag)) {
          return new FragmentHeatPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heat_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEHOME: {
        if ("layout/fragment_house_home_0".equals(tag)) {
          return new FragmentHouseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEPLACE: {
        if ("layout/fragment_house_place_0".equals(tag)) {
          return new FragmentHousePlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_place is invalid. Received: " + tag);
      }
      // Last case in this group, ordinal 50. Through getDataBinder, no ordinal above 50 ever
      // reaches this method.
      case  LAYOUT_FRAGMENTLINK: {
        if ("layout/fragment_link_0".equals(tag)) {
          return new FragmentLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link is invalid. Received: " + tag);
      }
    }
    // Reached only for an ordinal that has no case here. For example, ordinal 51 passed directly
    // to this method returns null instead of a binding.
    return null;
  }

  /**
   * Applies the same tag rule as internalGetViewDataBinding0 to ordinals 51 to 57. The dispatch
   * formula sends ordinals 51 to 100 here, so 43 more cases fit before a third method and a third
   * dispatch case are needed.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Ordinal 51. It is a fragment layout, but it falls in this group only because of its
      // number.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIRRIGHT: {
        if ("layout/item_air_right_0".equals(tag)) {
          return new ItemAirRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_air_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIST: {
        if ("layout/item_home_list_0".equals(tag)) {
          return new ItemHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACEAIRRIGHT: {
        if ("layout/item_place_air_right_0".equals(tag)) {
          return new ItemPlaceAirRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_air_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACERIGHT: {
        if ("layout/item_place_right_0".equals(tag)) {
          return new ItemPlaceRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACERIGHTHOUSE: {
        if ("layout/item_place_right_house_0".equals(tag)) {
          return new ItemPlaceRightHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_right_house is invalid. Received: " + tag);
      }
      // Ordinal 57, the highest in use.
      case  LAYOUT_ITEMREPORTLIST: {
        if ("layout/item_report_list_0".equals(tag)) {
          return new ItemReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an ordinal outside 51 to 57, which getDataBinder never passes here.
    return null;
  }

  /**
   * Turns a single inflated root view into its binding, in a fixed order: translate layoutId to an
   * ordinal, require a non-null tag on the view, then hand both to the group method that owns the
   * ordinal. An unknown layoutId returns null without touching the view, so the tag requirement
   * applies only to known layouts. Every ordinal from 1 to 57 has a case that returns or throws,
   * so a known layout never produces null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown key gives 0 here, which is why no ordinal uses 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is known to be one of the 57, so views of other
      // layouts are not inspected.
      Object tag = view.getTag();
      // For a known layout, a missing tag raises a RuntimeException instead of returning null,
      // because the tag is needed for the per-case string match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP. For the ordinals in use,
    // every group call returns or throws first.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. For a known layoutId it only
   * checks that the first view carries a tag, and throws if it does not. Every path that does not
   * throw ends in null, so none of the listed layouts gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. A null or empty array returns null before any lookup, so
    // an empty array cannot cause an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not one of the 57
    // listed.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the tags of the other views are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/fragment_home_0" back into the layout ID registered for it
   * in InnerLayoutIdLookup. A null tag and an unknown string both give 0, the same value that
   * means "unknown" in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means the map lookup below only ever receives non-null keys.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers initialization of InnerLayoutIdLookup, so its map is
    // filled only once a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is required because returning tmpVal directly as an int would auto-unbox a
    // null Integer. That would throw NullPointerException for any tag not in the map, such as
    // "layout/unknown_0"; with the check, the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a property ID: 21 gives "name" and 0 gives "_all". An ID outside 0 to 36
   * gives null, because SparseArray.get returns null for a missing key and the value is passed
   * through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Here that is a single mapper from the data binding
   * library's base adapters package, and a new instance is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table. As a nested static class, it is initialized on the first use of
   * sKeys, which is the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 37 entries keyed densely from 0 to 36. The capacity matches that count, so the array
     * does not grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Key 0 is the special "_all" entry. The remaining names follow in alphabetical order from
      // key 1, so a new name inserted in order would shift the keys after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "air");
      sKeys.put(3, "appType");
      sKeys.put(4, "area");
      sKeys.put(5, "buildName");
      sKeys.put(6, "cable");
      sKeys.put(7, "checkType");
      sKeys.put(8, "city");
      sKeys.put(9, "closeDate");
      sKeys.put(10, "data");
      sKeys.put(11, "decoration");
      sKeys.put(12, "details");
      sKeys.put(13, "dressDate");
      sKeys.put(14, "endTime");
      sKeys.put(15, "heavyProble");
      sKeys.put(16, "houseNum");
      sKeys.put(17, "houseType");
      sKeys.put(18, "id");
      sKeys.put(19, "localSrc");
      sKeys.put(20, "login");
      sKeys.put(21, "name");
      sKeys.put(22, "number");
      // Worked lookup: convertBrIdToString(22) returns "number", the entry between "name" at 21
      // and "nusend" at 23.
      sKeys.put(23, "nusend");
      sKeys.put(24, "phone");
      sKeys.put(25, "secondProblem");
      sKeys.put(26, "size");
      sKeys.put(27, "src");
      sKeys.put(28, "startTime");
      sKeys.put(29, "textarea");
      sKeys.put(30, "tinyProblem");
      sKeys.put(31, "totalProblem");
      sKeys.put(32, "userId");
      sKeys.put(33, "warm");
      sKeys.put(34, "water");
      sKeys.put(35, "wet");
      // 36 is the highest key, so convertBrIdToString(37) finds nothing and returns null.
      sKeys.put(36, "workerName");
    }
  }

  /**
   * Holds the tag-to-layout-ID table used by getLayoutId. Like InnerBrLookup, it is initialized
   * lazily on the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 57 up to a 64-slot table. With the default load
     * factor of 0.75, its threshold is 48, so the table grows to 128 slots while the 57 entries
     * below are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key must be exactly the same string that the matching case in
      // internalGetViewDataBinding0 or internalGetViewDataBinding1 compares the view tag against.
      // If they differ, getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/activity_about_0", com.gartavex.R.layout.activity_about);
      sKeys.put("layout/activity_air_edit_0", com.gartavex.R.layout.activity_air_edit);
      sKeys.put("layout/activity_air_list_0", com.gartavex.R.layout.activity_air_list);
      sKeys.put("layout/activity_blue_config_0", com.gartavex.R.layout.activity_blue_config);
      sKeys.put("layout/activity_brush_list_0", com.gartavex.R.layout.activity_brush_list);
      sKeys.put("layout/activity_check_list_0", com.gartavex.R.layout.activity_check_list);
      sKeys.put("layout/activity_check_person_0", com.gartavex.R.layout.activity_check_person);
      sKeys.put("layout/activity_details_air_0", com.gartavex.R.layout.activity_details_air);
      sKeys.put("layout/activity_details_heat_0", com.gartavex.R.layout.activity_details_heat);
      sKeys.put("layout/activity_details_house_0", com.gartavex.R.layout.activity_details_house);
      sKeys.put("layout/activity_enroll_0", com.gartavex.R.layout.activity_enroll);
      sKeys.put("layout/activity_group_list_0", com.gartavex.R.layout.activity_group_list);
      sKeys.put("layout/activity_group_person_0", com.gartavex.R.layout.activity_group_person);
      sKeys.put("layout/activity_heat_edit_0", com.gartavex.R.layout.activity_heat_edit);
      sKeys.put("layout/activity_heat_list_0", com.gartavex.R.layout.activity_heat_list);
      sKeys.put("layout/activity_heat_specs_0", com.gartavex.R.layout.activity_heat_specs);
      sKeys.put("layout/activity_history_list_0", com.gartavex.R.layout.activity_history_list);
      sKeys.put("layout/activity_house_edit_0", com.gartavex.R.layout.activity_house_edit);
      sKeys.put("layout/activity_house_list_0", com.gartavex.R.layout.activity_house_list);
      sKeys.put("layout/activity_house_sign_0", com.gartavex.R.layout.activity_house_sign);
      sKeys.put("layout/activity_house_specs_0", com.gartavex.R.layout.activity_house_specs);
      sKeys.put("layout/activity_link_blue_0", com.gartavex.R.layout.activity_link_blue);
      sKeys.put("layout/activity_login_0", com.gartavex.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.gartavex.R.layout.activity_main);
      sKeys.put("layout/activity_merge_list_0", com.gartavex.R.layout.activity_merge_list);
      sKeys.put("layout/activity_personal_center_0", com.gartavex.R.layout.activity_personal_center);
      sKeys.put("layout/activity_preview_file_0", com.gartavex.R.layout.activity_preview_file);
      sKeys.put("layout/activity_query_list_0", com.gartavex.R.layout.activity_query_list);
      sKeys.put("layout/activity_region_config_0", com.gartavex.R.layout.activity_region_config);
      sKeys.put("layout/activity_report_list_0", com.gartavex.R.layout.activity_report_list);
      sKeys.put("layout/activity_service_protocol_0", com.gartavex.R.layout.activity_service_protocol);
      sKeys.put("layout/activity_special_list_0", com.gartavex.R.layout.activity_special_list);
      sKeys.put("layout/activity_study_0", com.gartavex.R.layout.activity_study);
      // Fragment tags start here and follow the order of INTERNAL_LAYOUT_ID_LOOKUP; in a HashMap,
      // insertion order has no effect on lookups.
      sKeys.put("layout/fragment_air_home_0", com.gartavex.R.layout.fragment_air_home);
      sKeys.put("layout/fragment_air_place_0", com.gartavex.R.layout.fragment_air_place);
      sKeys.put("layout/fragment_check_list_0", com.gartavex.R.layout.fragment_check_list);
      sKeys.put("layout/fragment_check_person_0", com.gartavex.R.layout.fragment_check_person);
      sKeys.put("layout/fragment_details_air_home_0", com.gartavex.R.layout.fragment_details_air_home);
      sKeys.put("layout/fragment_details_air_place_0", com.gartavex.R.layout.fragment_details_air_place);
      sKeys.put("layout/fragment_details_heat_home_0", com.gartavex.R.layout.fragment_details_heat_home);
      sKeys.put("layout/fragment_details_heat_place_0", com.gartavex.R.layout.fragment_details_heat_place);
      sKeys.put("layout/fragment_details_house_home_0", com.gartavex.R.layout.fragment_details_house_home);
      sKeys.put("layout/fragment_details_house_place_0", com.gartavex.R.layout.fragment_details_house_place);
      sKeys.put("layout/fragment_group_person_0", com.gartavex.R.layout.fragment_group_person);
      sKeys.put("layout/fragment_heat_home_0", com.gartavex.R.layout.fragment_heat_home);
      sKeys.put("layout/fragment_heat_place_0", com.gartavex.R.layout.fragment_heat_place);
      sKeys.put("layout/fragment_home_0", com.gartavex.R.layout.fragment_home);
      sKeys.put("layout/fragment_house_home_0", com.gartavex.R.layout.fragment_house_home);
      sKeys.put("layout/fragment_house_place_0", com.gartavex.R.layout.fragment_house_place);
      sKeys.put("layout/fragment_link_0", com.gartavex.R.layout.fragment_link);
      // The tags from here to the end belong to ordinals 51 to 57, which
      // internalGetViewDataBinding1 handles. The map itself has no such grouping.
      sKeys.put("layout/fragment_mine_0", com.gartavex.R.layout.fragment_mine);
      sKeys.put("layout/item_air_right_0", com.gartavex.R.layout.item_air_right);
      sKeys.put("layout/item_home_list_0", com.gartavex.R.layout.item_home_list);
      sKeys.put("layout/item_place_air_right_0", com.gartavex.R.layout.item_place_air_right);
      sKeys.put("layout/item_place_right_0", com.gartavex.R.layout.item_place_right);
      sKeys.put("layout/item_place_right_house_0", com.gartavex.R.layout.item_place_right_house);
      // Last of the 57 entries. After this block the map holds one key per layout, each ending in
      // _0.
      sKeys.put("layout/item_report_list_0", com.gartavex.R.layout.item_report_list);
    }
  }
}
