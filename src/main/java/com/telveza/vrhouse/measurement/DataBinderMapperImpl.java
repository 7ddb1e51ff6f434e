/*
 * Connects data-binding layouts to the binding classes that wrap them. getDataBinder turns a
 * platform layout resource id into a local number from 1 to 59 using INTERNAL_LAYOUT_ID_LOOKUP. It
 * then requires the root view to carry a tag and passes that tag to one of two switch methods,
 * chosen by (number - 1) / 50. The switch checks the tag string and constructs the matching
 * binding. getLayoutId and convertBrIdToString answer reverse lookups from static tables in two
 * nested holder classes, and collectDependencies hands back the mappers of five other packages.
 * All tables are static and are filled once in static initializers, so every instance reads the
 * same data and none of them changes it afterwards.
 */
package com.telveza.vrhouse.measurement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.databinding.ActAijiaHomeBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActAijiaInfoListBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActAijiaPrepareBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActBindCameraBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActBlankBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActCameraListBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActHomeBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActLoginBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActLoginAjBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActMultiUploadBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActPermissionBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActPrecheckAijiaBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActPrecheckBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActPrepareCaptureBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActShow123webBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActSplashBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ActUploadPropertyBindingImpl;
import com.telveza.vrhouse.measurement.databinding.DlgBottomMenuBindingImpl;
import com.telveza.vrhouse.measurement.databinding.DlgFilterTimeChooseBindingImpl;
import com.telveza.vrhouse.measurement.databinding.DlgMiddleUpdateBindingImpl;
import com.telveza.vrhouse.measurement.databinding.DlgMiddleUploadConfirmBindingImpl;
import com.telveza.vrhouse.measurement.databinding.DlgWifiBindingImpl;
import com.telveza.vrhouse.measurement.databinding.EmptyAijiaInfoListBindingImpl;
import com.telveza.vrhouse.measurement.databinding.EmptyFilterListBindingImpl;
import com.telveza.vrhouse.measurement.databinding.EmptyUploadListBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgAijiaHouseinfoBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgCameraFirewareBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgCameraSettingBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgCaptureSettingBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgEditBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgFilterPropertyBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgHouseBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgHouseListBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgHouseinfoBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgLinkBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgMultiSelectUploadBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgNoteBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgRecaptureBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgSearchBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgSelfBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgShowWebBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgSupplementaryBindingImpl;
import com.telveza.vrhouse.measurement.databinding.FrgUserinfoBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemAijiaInfoContentBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemAijiaInfoTitleBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemCaptureSettingBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemDirectionBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemEnvBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemFloorSampleBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemHouseBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemMenuTextBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemMultiUploadHouseBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemMultipleTextBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemSelfBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemServiceBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemStringBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemUploadResultBindingImpl;
import com.telveza.vrhouse.measurement.databinding.ItemWifiBindingImpl;
import com.telveza.vrhouse.measurement.databinding.WidgetRecyclerListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every lookup goes through static tables, so any number of instances
 * behave identically and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local numbers run from 1 to 59 with no gaps, in the same order as the puts in the static block
   * below. Zero is never assigned, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTAIJIAHOME = 1;

  private static final int LAYOUT_ACTAIJIAINFOLIST = 2;

  private static final int LAYOUT_ACTAIJIAPREPARE = 3;

  private static final int LAYOUT_ACTBINDCAMERA = 4;

  private static final int LAYOUT_ACTBLANK = 5;

  private static final int LAYOUT_ACTCAMERALIST = 6;

  private static final int LAYOUT_ACTHOME = 7;

  private static final int LAYOUT_ACTLOGIN = 8;

  private static final int LAYOUT_ACTLOGINAJ = 9;

  private static final int LAYOUT_ACTMULTIUPLOAD = 10;

  private static final int LAYOUT_ACTPERMISSION = 11;

  private static final int LAYOUT_ACTPRECHECK = 12;

  private static final int LAYOUT_ACTPRECHECKAIJIA = 13;

  private static final int LAYOUT_ACTPREPARECAPTURE = 14;

  private static final int LAYOUT_ACTSHOW123WEB = 15;

  private static final int LAYOUT_ACTSPLASH = 16;

  private static final int LAYOUT_ACTUPLOADPROPERTY = 17;

  private static final int LAYOUT_DLGBOTTOMMENU = 18;

  private static final int LAYOUT_DLGFILTERTIMECHOOSE = 19;

  private static final int LAYOUT_DLGMIDDLEUPDATE = 20;

  private static final int LAYOUT_DLGMIDDLEUPLOADCONFIRM = 21;

  private static final int LAYOUT_DLGWIFI = 22;

  private static final int LAYOUT_EMPTYAIJIAINFOLIST = 23;

  private static final int LAYOUT_EMPTYFILTERLIST = 24;

  private static final int LAYOUT_EMPTYUPLOADLIST = 25;

  private static final int LAYOUT_FRGAIJIAHOUSEINFO = 26;

  private static final int LAYOUT_FRGCAMERAFIREWARE = 27;

  private static final int LAYOUT_FRGCAMERASETTING = 28;

  private static final int LAYOUT_FRGCAPTURESETTING = 29;

  private static final int LAYOUT_FRGEDIT = 30;

  private static final int LAYOUT_FRGFILTERPROPERTY = 31;

  private static final int LAYOUT_FRGHOUSE = 32;

  /**
   * Declared before FRGHOUSELIST but numbered 34. The numbers follow the registration order, where
   * frg_house_list comes before frg_houseinfo, so declaration order here differs from numeric
   * order.
   */
  private static final int LAYOUT_FRGHOUSEINFO = 34;

  /**
   * Value 33 sits between FRGHOUSE (32) and FRGHOUSEINFO (34). All three are below 51, so each
   * needs its case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRGHOUSELIST = 33;

  private static final int LAYOUT_FRGLINK = 35;

  private static final int LAYOUT_FRGMULTISELECTUPLOAD = 36;

  private static final int LAYOUT_FRGNOTE = 37;

  private static final int LAYOUT_FRGRECAPTURE = 38;

  private static final int LAYOUT_FRGSEARCH = 39;

  private static final int LAYOUT_FRGSELF = 40;

  private static final int LAYOUT_FRGSHOWWEB = 41;

  private static final int LAYOUT_FRGSUPPLEMENTARY = 42;

  private static final int LAYOUT_FRGUSERINFO = 43;

  private static final int LAYOUT_ITEMAIJIAINFOCONTENT = 44;

  private static final int LAYOUT_ITEMAIJIAINFOTITLE = 45;

  private static final int LAYOUT_ITEMCAPTURESETTING = 46;

  private static final int LAYOUT_ITEMDIRECTION = 47;

  private static final int LAYOUT_ITEMENV = 48;

  private static final int LAYOUT_ITEMFLOORSAMPLE = 49;

  /**
   * The highest number served by internalGetViewDataBinding0: (50 - 1) / 50 = 0. The next number,
   * 51, gives (51 - 1) / 50 = 1 and must have its case in internalGetViewDataBinding1 instead.
   */
  private static final int LAYOUT_ITEMHOUSE = 50;

  private static final int LAYOUT_ITEMMENUTEXT = 51;

  private static final int LAYOUT_ITEMMULTIUPLOADHOUSE = 52;

  private static final int LAYOUT_ITEMMULTIPLETEXT = 53;

  private static final int LAYOUT_ITEMSELF = 54;

  private static final int LAYOUT_ITEMSERVICE = 55;

  private static final int LAYOUT_ITEMSTRING = 56;

  private static final int LAYOUT_ITEMUPLOADRESULT = 57;

  private static final int LAYOUT_ITEMWIFI = 58;

  /**
   * The highest local number, which also matches the capacities of the lookup tables. A new layout
   * at 60 would give (60 - 1) / 50 = 1 and belong in internalGetViewDataBinding1. Numbers above
   * 100 give index 2, which getDataBinder has no branch for, so they would return null.
   */
  private static final int LAYOUT_WIDGETRECYCLERLIST = 59;

  /**
   * Maps R.layout resource ids to the local numbers above, so dispatch can switch on small
   * consecutive values. The initial capacity of 59 equals the number of entries the static block
   * adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once when the outer class is initialized, before any method can read the table. A
    // layout missing from this block makes get return 0, and getDataBinder then returns null for
    // it instead of checking its tag. A second put with the same resource id would replace the
    // earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_aijia_home, LAYOUT_ACTAIJIAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_aijia_info_list, LAYOUT_ACTAIJIAINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_aijia_prepare, LAYOUT_ACTAIJIAPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_camera, LAYOUT_ACTBINDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_blank, LAYOUT_ACTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_camera_list, LAYOUT_ACTCAMERALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_home, LAYOUT_ACTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_aj, LAYOUT_ACTLOGINAJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_multi_upload, LAYOUT_ACTMULTIUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_permission, LAYOUT_ACTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_precheck, LAYOUT_ACTPRECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_precheck_aijia, LAYOUT_ACTPRECHECKAIJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_prepare_capture, LAYOUT_ACTPREPARECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_show_123web, LAYOUT_ACTSHOW123WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_upload_property, LAYOUT_ACTUPLOADPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_bottom_menu, LAYOUT_DLGBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_filter_time_choose, LAYOUT_DLGFILTERTIMECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_middle_update, LAYOUT_DLGMIDDLEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_middle_upload_confirm, LAYOUT_DLGMIDDLEUPLOADCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_wifi, LAYOUT_DLGWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_aijia_info_list, LAYOUT_EMPTYAIJIAINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_filter_list, LAYOUT_EMPTYFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_upload_list, LAYOUT_EMPTYUPLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_aijia_houseinfo, LAYOUT_FRGAIJIAHOUSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_camera_fireware, LAYOUT_FRGCAMERAFIREWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_camera_setting, LAYOUT_FRGCAMERASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_capture_setting, LAYOUT_FRGCAPTURESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_edit, LAYOUT_FRGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_filter_property, LAYOUT_FRGFILTERPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_house, LAYOUT_FRGHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_house_list, LAYOUT_FRGHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_houseinfo, LAYOUT_FRGHOUSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_link, LAYOUT_FRGLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_multi_select_upload, LAYOUT_FRGMULTISELECTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_note, LAYOUT_FRGNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_recapture, LAYOUT_FRGRECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_search, LAYOUT_FRGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_self, LAYOUT_FRGSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_show_web, LAYOUT_FRGSHOWWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_supplementary, LAYOUT_FRGSUPPLEMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_userinfo, LAYOUT_FRGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aijia_info_content, LAYOUT_ITEMAIJIAINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aijia_info_title, LAYOUT_ITEMAIJIAINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_setting, LAYOUT_ITEMCAPTURESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direction, LAYOUT_ITEMDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_env, LAYOUT_ITEMENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor_sample, LAYOUT_ITEMFLOORSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house, LAYOUT_ITEMHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_text, LAYOUT_ITEMMENUTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_upload_house, LAYOUT_ITEMMULTIUPLOADHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_text, LAYOUT_ITEMMULTIPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self, LAYOUT_ITEMSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string, LAYOUT_ITEMSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_result, LAYOUT_ITEMUPLOADRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi, LAYOUT_ITEMWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recycler_list, LAYOUT_WIDGETRECYCLERLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id yields 0, the default SparseIntArray returns for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts are examined further. For an unknown id the tag is never read and
    // the method ends at the null return below.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view passed in and handed to the group method, which
      // compares it with the expected string.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with a RuntimeException rather
      // than returning null. The group methods therefore never receive a null tag from this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With 59 layouts only two indexes occur: 1 to 50 map to 0 and 51 to 59 map to 1. Any other
      // index leaves the switch without a match and reaches the null return.
      switch(methodIndex) {
        case 0: {
          // Group 0 covers local numbers 1 to 50 and receives the tag already read above.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Group 1 covers the remaining nine layouts, local numbers 51 to 59.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered resource ids and for a group index with no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views has at least one element when
    // views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, only the first view's tag is checked. A missing tag throws the same
    // RuntimeException as the single-view method, and later elements of the array are never read.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the layout is registered and tagged.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. HashMap itself would accept a null key, but
    // this keeps the answer explicit.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The conditional below keeps that null from
    // being auto-unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telveza.vrhouse.aicapture.DataBinderMapperImpl());
    result.add(new com.telveza.widget.DataBinderMapperImpl());
    result.add(new com.ralmedex.stone.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves local numbers 1 to 50. Each case accepts only the exact tag string that
   * InnerLayoutIdLookup also uses as the key for that layout, and builds the binding from the
   * component and root view. Any other tag throws an IllegalArgumentException that names the
   * layout and the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every number from 1 to 50 has a case here, so when called from getDataBinder the trailing
    // return null is not reached.
    switch(internalId) {
      // equals is called on the string literal, so a tag of another type, or a string that differs
      // in any character, fails the comparison and leads to the exception rather than a
      // ClassCastException.
      case  LAYOUT_ACTAIJIAHOME: {
        if ("layout/act_aijia_home_0".equals(tag)) {
          return new ActAijiaHomeBindingImpl(component, view);
        }
        // Throwing here keeps two cases apart: a registered layout with a wrong tag fails loudly,
        // while an unregistered resource id gets null back from getDataBinder.
        throw new IllegalArgumentException("The tag for act_aijia_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTAIJIAINFOLIST: {
        if ("layout/act_aijia_info_list_0".equals(tag)) {
          return new ActAijiaInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_aijia_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTAIJIAPREPARE: {
        if ("layout/act_aijia_prepare_0".equals(tag)) {
          return new ActAijiaPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_aijia_prepare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBINDCAMERA: {
        if ("layout/act_bind_camera_0".equals(tag)) {
          return new ActBindCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bind_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBLANK: {
        if ("layout/act_blank_0".equals(tag)) {
          return new ActBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCAMERALIST: {
        if ("layout/act_camera_list_0".equals(tag)) {
          return new ActCameraListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_camera_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHOME: {
        if ("layout/act_home_0".equals(tag)) {
          return new ActHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOGIN: {
        if ("layout/act_login_0".equals(tag)) {
          return new ActLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOGINAJ: {
        if ("layout/act_login_aj_0".equals(tag)) {
          return new ActLoginAjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login_aj is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMULTIUPLOAD: {
        if ("layout/act_multi_upload_0".equals(tag)) {
          return new ActMultiUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_multi_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPERMISSION: {
        if ("layout/act_permission_0".equals(tag)) {
          return new ActPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRECHECK: {
        if ("layout/act_precheck_0".equals(tag)) {
          return new ActPrecheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_precheck is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRECHECKAIJIA: {
        if ("layout/act_precheck_aijia_0".equals(tag)) {
          return new ActPrecheckAijiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_precheck_aijia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPREPARECAPTURE: {
        if ("layout/act_prepare_capture_0".equals(tag)) {
          return new ActPrepareCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_prepare_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHOW123WEB: {
        if ("layout/act_show_123web_0".equals(tag)) {
          return new ActShow123webBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_show_123web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSPLASH: {
        if ("layout/act_splash_0".equals(tag)) {
          return new ActSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUPLOADPROPERTY: {
        if ("layout/act_upload_property_0".equals(tag)) {
          return new ActUploadPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_upload_property is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGBOTTOMMENU: {
        if ("layout/dlg_bottom_menu_0".equals(tag)) {
          return new DlgBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGFILTERTIMECHOOSE: {
        if ("layout/dlg_filter_time_choose_0".equals(tag)) {
          return new DlgFilterTimeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_filter_time_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGMIDDLEUPDATE: {
        if ("layout/dlg_middle_update_0".equals(tag)) {
          return new DlgMiddleUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_middle_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGMIDDLEUPLOADCONFIRM: {
        if ("layout/dlg_middle_upload_confirm_0".equals(tag)) {
          return new DlgMiddleUploadConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_middle_upload_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGWIFI: {
        if ("layout/dlg_wifi_0".equals(tag)) {
          return new DlgWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYAIJIAINFOLIST: {
        if ("layout/empty_aijia_info_list_0".equals(tag)) {
          return new EmptyAijiaInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_aijia_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYFILTERLIST: {
        if ("layout/empty_filter_list_0".equals(tag)) {
          return new EmptyFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYUPLOADLIST: {
        if ("layout/empty_upload_list_0".equals(tag)) {
          return new EmptyUploadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_upload_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGAIJIAHOUSEINFO: {
        if ("layout/frg_aijia_houseinfo_0".equals(tag)) {
          return new FrgAijiaHouseinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_aijia_houseinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCAMERAFIREWARE: {
        if ("layout/frg_camera_fireware_0".equals(tag)) {
          return new FrgCameraFirewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_camera_fireware is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCAMERASETTING: {
        if ("layout/frg_camera_setting_0".equals(tag)) {
          return new FrgCameraSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_camera_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCAPTURESETTING: {
        if ("layout/frg_capture_setting_0".equals(tag)) {
          return new FrgCaptureSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_capture_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGEDIT: {
        if ("layout/frg_edit_0".equals(tag)) {
          return new FrgEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGFILTERPROPERTY: {
        if ("layout/frg_filter_property_0".equals(tag)) {
          return new FrgFilterPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_filter_property is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGHOUSE: {
        if ("layout/frg_house_0".equals(tag)) {
          return new FrgHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_house is invalid. Received: " + tag);
      }
      // Case labels are the named constants, so it does not matter that this case for 33 appears
      // after the case for 32 and before the case for 34, whatever the declaration order above.
      case  LAYOUT_FRGHOUSELIST: {
        if ("layout/frg_house_list_0".equals(tag)) {
          return new FrgHouseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_house_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGHOUSEINFO: {
        if ("layout/frg_houseinfo_0".equals(tag)) {
          return new FrgHouseinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_houseinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGLINK: {
        if ("layout/frg_link_0".equals(tag)) {
          return new FrgLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGMULTISELECTUPLOAD: {
        if ("layout/frg_multi_select_upload_0".equals(tag)) {
          return new FrgMultiSelectUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_multi_select_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGNOTE: {
        if ("layout/frg_note_0".equals(tag)) {
          return new FrgNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGRECAPTURE: {
        if ("layout/frg_recapture_0".equals(tag)) {
          return new FrgRecaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_recapture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGSEARCH: {
        if ("layout/frg_search_0".equals(tag)) {
          return new FrgSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGSELF: {
        if ("layout/frg_self_0".equals(tag)) {
          return new FrgSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_self is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGSHOWWEB: {
        if ("layout/frg_show_web_0".equals(tag)) {
          return new FrgShowWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_show_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGSUPPLEMENTARY: {
        if ("layout/frg_supplementary_0".equals(tag)) {
          return new FrgSupplementaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_supplementary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGUSERINFO: {
        if ("layout/frg_userinfo_0".equals(tag)) {
          return new FrgUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIJIAINFOCONTENT: {
        if ("layout/item_aijia_info_content_0".equals(tag)) {
          return new ItemAijiaInfoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aijia_info_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIJIAINFOTITLE: {
        if ("layout/item_aijia_info_title_0".equals(tag)) {
          return new ItemAijiaInfoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aijia_info_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAPTURESETTING: {
        if ("layout/item_capture_setting_0".equals(tag)) {
          return new ItemCaptureSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_capture_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTION: {
        if ("layout/item_direction_0".equals(tag)) {
          return new ItemDirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_direction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENV: {
        if ("layout/item_env_0".equals(tag)) {
          return new ItemEnvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_env is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOORSAMPLE: {
        if ("layout/item_floor_sample_0".equals(tag)) {
          return new ItemFloorSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_sample is invalid. Received: " + tag);
      }
      // Local number 50, the top of this group. A layout numbered 51 goes to
      // internalGetViewDataBinding1 and never reaches this switch.
      case  LAYOUT_ITEMHOUSE: {
        if ("layout/item_house_0".equals(tag)) {
          return new ItemHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50.
    return null;
  }

  /**
   * Serves local numbers 51 to 100, of which only 51 to 59 are in use. It applies the same
   * exact-tag rule and the same IllegalArgumentException as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The first case of this group; getDataBinder computes (51 - 1) / 50 = 1 to send it here.
      case  LAYOUT_ITEMMENUTEXT: {
        if ("layout/item_menu_text_0".equals(tag)) {
          return new ItemMenuTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIUPLOADHOUSE: {
        if ("layout/item_multi_upload_house_0".equals(tag)) {
          return new ItemMultiUploadHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_upload_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLETEXT: {
        if ("layout/item_multiple_text_0".equals(tag)) {
          return new ItemMultipleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELF: {
        if ("layout/item_self_0".equals(tag)) {
          return new ItemSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICE: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRING: {
        if ("layout/item_string_0".equals(tag)) {
          return new ItemStringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_string is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADRESULT: {
        if ("layout/item_upload_result_0".equals(tag)) {
          return new ItemUploadResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFI: {
        if ("layout/item_wifi_0".equals(tag)) {
          return new ItemWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
      }
      // Local number 59, the last registered layout and the highest case in either group.
      case  LAYOUT_WIDGETRECYCLERLIST: {
        if ("layout/widget_recycler_list_0".equals(tag)) {
          return new WidgetRecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_recycler_list is invalid. Received: " + tag);
      }
    }
    // Reached for numbers from 60 to 100, which fall into this group but have no case.
    return null;
  }

  /**
   * Holds the table read by convertBrIdToString. As a nested static class it is initialized on
   * first access to sKeys, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 14 matches the fourteen keys, 0 to 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Keys run from 0 to 13 with no gaps. After "_all" at 0, the names are in alphabetical
      // order, so a new name inserted in that order would shift the later ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "clickPropertyHandle");
      sKeys.put(3, "content");
      sKeys.put(4, "isSelected");
      sKeys.put(5, "item");
      sKeys.put(6, "itemViewModel");
      sKeys.put(7, "name");
      sKeys.put(8, "parentViewModel");
      sKeys.put(9, "selected");
      sKeys.put(10, "selectedProperty");
      sKeys.put(11, "view");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "vm");
    }
  }

  /**
   * Holds getLayoutId's table and is initialized lazily, the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch cases compare against. Values are the same R.layout
     * ids that key INTERNAL_LAYOUT_ID_LOOKUP, so a nonzero result from getLayoutId resolves to a
     * local number in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // One entry per layout, 59 in all. A tag string changed here must also change in the
      // matching switch case, or getLayoutId would accept a tag that getDataBinder then rejects.
      sKeys.put("layout/act_aijia_home_0", R.layout.act_aijia_home);
      sKeys.put("layout/act_aijia_info_list_0", R.layout.act_aijia_info_list);
      sKeys.put("layout/act_aijia_prepare_0", R.layout.act_aijia_prepare);
      sKeys.put("layout/act_bind_camera_0", R.layout.act_bind_camera);
      sKeys.put("layout/act_blank_0", R.layout.act_blank);
      sKeys.put("layout/act_camera_list_0", R.layout.act_camera_list);
      sKeys.put("layout/act_home_0", R.layout.act_home);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_login_aj_0", R.layout.act_login_aj);
      sKeys.put("layout/act_multi_upload_0", R.layout.act_multi_upload);
      sKeys.put("layout/act_permission_0", R.layout.act_permission);
      sKeys.put("layout/act_precheck_0", R.layout.act_precheck);
      sKeys.put("layout/act_precheck_aijia_0", R.layout.act_precheck_aijia);
      sKeys.put("layout/act_prepare_capture_0", R.layout.act_prepare_capture);
      sKeys.put("layout/act_show_123web_0", R.layout.act_show_123web);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_upload_property_0", R.layout.act_upload_property);
      sKeys.put("layout/dlg_bottom_menu_0", R.layout.dlg_bottom_menu);
      sKeys.put("layout/dlg_filter_time_choose_0", R.layout.dlg_filter_time_choose);
      sKeys.put("layout/dlg_middle_update_0", R.layout.dlg_middle_update);
      sKeys.put("layout/dlg_middle_upload_confirm_0", R.layout.dlg_middle_upload_confirm);
      sKeys.put("layout/dlg_wifi_0", R.layout.dlg_wifi);
      sKeys.put("layout/empty_aijia_info_list_0", R.layout.empty_aijia_info_list);
      sKeys.put("layout/empty_filter_list_0", R.layout.empty_filter_list);
      sKeys.put("layout/empty_upload_list_0", R.layout.empty_upload_list);
      sKeys.put("layout/frg_aijia_houseinfo_0", R.layout.frg_aijia_houseinfo);
      sKeys.put("layout/frg_camera_fireware_0", R.layout.frg_camera_fireware);
      sKeys.put("layout/frg_camera_setting_0", R.layout.frg_camera_setting);
      sKeys.put("layout/frg_capture_setting_0", R.layout.frg_capture_setting);
      sKeys.put("layout/frg_edit_0", R.layout.frg_edit);
      sKeys.put("layout/frg_filter_property_0", R.layout.frg_filter_property);
      sKeys.put("layout/frg_house_0", R.layout.frg_house);
      sKeys.put("layout/frg_house_list_0", R.layout.frg_house_list);
      sKeys.put("layout/frg_houseinfo_0", R.layout.frg_houseinfo);
      sKeys.put("layout/frg_link_0", R.layout.frg_link);
      sKeys.put("layout/frg_multi_select_upload_0", R.layout.frg_multi_select_upload);
      sKeys.put("layout/frg_note_0", R.layout.frg_note);
      sKeys.put("layout/frg_recapture_0", R.layout.frg_recapture);
      sKeys.put("layout/frg_search_0", R.layout.frg_search);
      sKeys.put("layout/frg_self_0", R.layout.frg_self);
      sKeys.put("layout/frg_show_web_0", R.layout.frg_show_web);
      sKeys.put("layout/frg_supplementary_0", R.layout.frg_supplementary);
      sKeys.put("layout/frg_userinfo_0", R.layout.frg_userinfo);
      sKeys.put("layout/item_aijia_info_content_0", R.layout.item_aijia_info_content);
      sKeys.put("layout/item_aijia_info_title_0", R.layout.item_aijia_info_title);
      sKeys.put("layout/item_capture_setting_0", R.layout.item_capture_setting);
      sKeys.put("layout/item_direction_0", R.layout.item_direction);
      sKeys.put("layout/item_env_0", R.layout.item_env);
      sKeys.put("layout/item_floor_sample_0", R.layout.item_floor_sample);
      sKeys.put("layout/item_house_0", R.layout.item_house);
      sKeys.put("layout/item_menu_text_0", R.layout.item_menu_text);
      sKeys.put("layout/item_multi_upload_house_0", R.layout.item_multi_upload_house);
      sKeys.put("layout/item_multiple_text_0", R.layout.item_multiple_text);
      sKeys.put("layout/item_self_0", R.layout.item_self);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/item_string_0", R.layout.item_string);
      sKeys.put("layout/item_upload_result_0", R.layout.item_upload_result);
      sKeys.put("layout/item_wifi_0", R.layout.item_wifi);
      // The last entry. Adding a layout needs four things: a line here, a new constant, a put in
      // the outer static block, and a case in the group method its number selects.
      sKeys.put("layout/widget_recycler_list_0", R.layout.widget_recycler_list);
    }
  }
}
