/*
 * Maps this module's layout resources to their data-binding classes. A layout resource id is first
 * translated to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, a switch on that number
 * picks the binding class, and the root view's tag must match the expected "layout/<name>_0"
 * string before the binding is built. getLayoutId runs the other way, turning such a tag string
 * back into the layout resource id through InnerLayoutIdLookup, while convertBrIdToString names
 * variable ids through InnerBrLookup. INTERNAL_LAYOUT_ID_LOOKUP is filled when this class is
 * initialized, but the two holder classes are filled only on first use. collectDependencies lists
 * four further mappers from other packages that the data-binding framework can consult alongside
 * this one.
 */
package com.telveza.vrhouse.aicapture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.databinding.ActivityJiamaiCaptureBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ActivityPropertyCaptureBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.DialogEditFloorBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.DialogEditPointBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.DialogEditRoomBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.DlgBottomRemindBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.DlgBottomSelectArchiveBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.DlgMultiFloorBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.DlgReviewPicBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ItemBottomMenuBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ItemDelayTimeBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ItemFloorBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ItemRoomBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.ItemRoomTypeBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutCaptureMainBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutCaptureSettingBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutCaptureViewBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutClAutoBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutClManual2BindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutClManualBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutJiamaiEditBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutJiamaiMainBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.LayoutJiamaiViewBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.RecyclerListBindingImpl;
import com.telveza.vrhouse.aicapture.databinding.WidgetFloorAddBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 25 with none at 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as a layout that this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYJIAMAICAPTURE = 1;

  private static final int LAYOUT_ACTIVITYPROPERTYCAPTURE = 2;

  private static final int LAYOUT_DIALOGEDITFLOOR = 3;

  private static final int LAYOUT_DIALOGEDITPOINT = 4;

  private static final int LAYOUT_DIALOGEDITROOM = 5;

  private static final int LAYOUT_DLGBOTTOMREMIND = 6;

  private static final int LAYOUT_DLGBOTTOMSELECTARCHIVE = 7;

  private static final int LAYOUT_DLGMULTIFLOOR = 8;

  private static final int LAYOUT_DLGREVIEWPIC = 9;

  private static final int LAYOUT_ITEMBOTTOMMENU = 10;

  private static final int LAYOUT_ITEMDELAYTIME = 11;

  private static final int LAYOUT_ITEMFLOOR = 12;

  private static final int LAYOUT_ITEMROOM = 13;

  private static final int LAYOUT_ITEMROOMTYPE = 14;

  private static final int LAYOUT_LAYOUTCAPTUREMAIN = 15;

  private static final int LAYOUT_LAYOUTCAPTURESETTING = 16;

  private static final int LAYOUT_LAYOUTCAPTUREVIEW = 17;

  private static final int LAYOUT_LAYOUTCLAUTO = 18;

  private static final int LAYOUT_LAYOUTCLMANUAL = 19;

  private static final int LAYOUT_LAYOUTCLMANUAL2 = 20;

  private static final int LAYOUT_LAYOUTJIAMAIEDIT = 21;

  private static final int LAYOUT_LAYOUTJIAMAIMAIN = 22;

  private static final int LAYOUT_LAYOUTJIAMAIVIEW = 23;

  private static final int LAYOUT_RECYCLERLIST = 24;

  private static final int LAYOUT_WIDGETFLOORADD = 25;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above; the initial capacity
   * of 25 fits the 25 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one layout resource with its internal number. A layout added here also needs
    // a matching case in getDataBinder and an entry in InnerLayoutIdLookup, or getDataBinder falls
    // out of the switch and returns null, and getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiamai_capture, LAYOUT_ACTIVITYJIAMAICAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_capture, LAYOUT_ACTIVITYPROPERTYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_floor, LAYOUT_DIALOGEDITFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_point, LAYOUT_DIALOGEDITPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_room, LAYOUT_DIALOGEDITROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_bottom_remind, LAYOUT_DLGBOTTOMREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_bottom_select_archive, LAYOUT_DLGBOTTOMSELECTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_multi_floor, LAYOUT_DLGMULTIFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_review_pic, LAYOUT_DLGREVIEWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu, LAYOUT_ITEMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delay_time, LAYOUT_ITEMDELAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor, LAYOUT_ITEMFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room, LAYOUT_ITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_type, LAYOUT_ITEMROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_capture_main, LAYOUT_LAYOUTCAPTUREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_capture_setting, LAYOUT_LAYOUTCAPTURESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_capture_view, LAYOUT_LAYOUTCAPTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cl_auto, LAYOUT_LAYOUTCLAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cl_manual, LAYOUT_LAYOUTCLMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cl_manual_2, LAYOUT_LAYOUTCLMANUAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jiamai_edit, LAYOUT_LAYOUTJIAMAIEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jiamai_main, LAYOUT_LAYOUTJIAMAIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jiamai_view, LAYOUT_LAYOUTJIAMAIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_list, LAYOUT_RECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_floor_add, LAYOUT_WIDGETFLOORADD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table yields 0 here, so the method skips every tag check and
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so an untagged
      // view for a layout from elsewhere still gets null rather than an exception.
      final Object tag = view.getTag();
      // A null tag fails with a plain RuntimeException before any case runs, whereas a tag that is
      // non-null but wrong fails inside its case with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYJIAMAICAPTURE: {
          // The tag must match exactly, including the _0 suffix. Because equals is called on the
          // literal, a tag of any other object type simply fails the comparison and reaches the
          // throw.
          if ("layout/activity_jiamai_capture_0".equals(tag)) {
            return new ActivityJiamaiCaptureBindingImpl(component, view);
          }
          // Reaching this throw means the layout id is known but the view carries a different tag,
          // such as one for another layout; the message includes the received tag to show which
          // one.
          throw new IllegalArgumentException("The tag for activity_jiamai_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYCAPTURE: {
          if ("layout/activity_property_capture_0".equals(tag)) {
            return new ActivityPropertyCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITFLOOR: {
          if ("layout/dialog_edit_floor_0".equals(tag)) {
            return new DialogEditFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPOINT: {
          if ("layout/dialog_edit_point_0".equals(tag)) {
            return new DialogEditPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_point is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITROOM: {
          if ("layout/dialog_edit_room_0".equals(tag)) {
            return new DialogEditRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGBOTTOMREMIND: {
          if ("layout/dlg_bottom_remind_0".equals(tag)) {
            return new DlgBottomRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGBOTTOMSELECTARCHIVE: {
          if ("layout/dlg_bottom_select_archive_0".equals(tag)) {
            return new DlgBottomSelectArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom_select_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMULTIFLOOR: {
          if ("layout/dlg_multi_floor_0".equals(tag)) {
            return new DlgMultiFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_multi_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGREVIEWPIC: {
          if ("layout/dlg_review_pic_0".equals(tag)) {
            return new DlgReviewPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_review_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMMENU: {
          if ("layout/item_bottom_menu_0".equals(tag)) {
            return new ItemBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELAYTIME: {
          if ("layout/item_delay_time_0".equals(tag)) {
            return new ItemDelayTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delay_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOOR: {
          if ("layout/item_floor_0".equals(tag)) {
            return new ItemFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOM: {
          if ("layout/item_room_0".equals(tag)) {
            return new ItemRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMTYPE: {
          if ("layout/item_room_type_0".equals(tag)) {
            return new ItemRoomTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAPTUREMAIN: {
          if ("layout/layout_capture_main_0".equals(tag)) {
            return new LayoutCaptureMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_capture_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAPTURESETTING: {
          if ("layout/layout_capture_setting_0".equals(tag)) {
            return new LayoutCaptureSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_capture_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAPTUREVIEW: {
          if ("layout/layout_capture_view_0".equals(tag)) {
            return new LayoutCaptureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_capture_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLAUTO: {
          if ("layout/layout_cl_auto_0".equals(tag)) {
            return new LayoutClAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cl_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLMANUAL: {
          if ("layout/layout_cl_manual_0".equals(tag)) {
            return new LayoutClManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cl_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLMANUAL2: {
          if ("layout/layout_cl_manual_2_0".equals(tag)) {
            return new LayoutClManual2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cl_manual_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJIAMAIEDIT: {
          if ("layout/layout_jiamai_edit_0".equals(tag)) {
            return new LayoutJiamaiEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jiamai_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJIAMAIMAIN: {
          if ("layout/layout_jiamai_main_0".equals(tag)) {
            return new LayoutJiamaiMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jiamai_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJIAMAIVIEW: {
          if ("layout/layout_jiamai_view_0".equals(tag)) {
            return new LayoutJiamaiViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jiamai_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERLIST: {
          if ("layout/recycler_list_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLOORADD: {
          if ("layout/widget_floor_add_0".equals(tag)) {
            return new WidgetFloorAddBindingImpl(component, view);
          }
          // The last case follows the same pattern as all the others: each case either returns a
          // new binding or throws, so control never falls from one case into the next.
          throw new IllegalArgumentException("The tag for widget_floor_add is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the 25
    // mapped numbers has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws even though no case
      // follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged reaches the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 serves as the "no layout" value, the same result as a lookup miss below.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, which is turned into 0 here so that unboxing never
    // throws a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names come from InnerBrLookup's own six-entry numbering, for example 2 gives "itemViewModel"
    // and 5 gives "vm". Any id outside 0 to 5 returns null, since SparseArray.get gives null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telveza.widget.DataBinderMapperImpl());
    result.add(new com.ralmedex.stone.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class it is initialized on first access to
   * sKeys, so the table is built only if convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Six entries, ids 0 to 5, each mapped to one variable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "itemViewModel");
      sKeys.put(3, "selected");
      sKeys.put(4, "view");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table; it is initialized on first use by getLayoutId, not when
   * the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that getDataBinder compares against view tags,
     * so each entry here pairs with one case there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each value is an R.layout id that INTERNAL_LAYOUT_ID_LOOKUP also maps to an internal
      // number, so a layout id resolved here from a tag can be passed back into getDataBinder.
      sKeys.put("layout/activity_jiamai_capture_0", R.layout.activity_jiamai_capture);
      sKeys.put("layout/activity_property_capture_0", R.layout.activity_property_capture);
      sKeys.put("layout/dialog_edit_floor_0", R.layout.dialog_edit_floor);
      sKeys.put("layout/dialog_edit_point_0", R.layout.dialog_edit_point);
      sKeys.put("layout/dialog_edit_room_0", R.layout.dialog_edit_room);
      sKeys.put("layout/dlg_bottom_remind_0", R.layout.dlg_bottom_remind);
      sKeys.put("layout/dlg_bottom_select_archive_0", R.layout.dlg_bottom_select_archive);
      sKeys.put("layout/dlg_multi_floor_0", R.layout.dlg_multi_floor);
      sKeys.put("layout/dlg_review_pic_0", R.layout.dlg_review_pic);
      sKeys.put("layout/item_bottom_menu_0", R.layout.item_bottom_menu);
      sKeys.put("layout/item_delay_time_0", R.layout.item_delay_time);
      sKeys.put("layout/item_floor_0", R.layout.item_floor);
      sKeys.put("layout/item_room_0", R.layout.item_room);
      sKeys.put("layout/item_room_type_0", R.layout.item_room_type);
      sKeys.put("layout/layout_capture_main_0", R.layout.layout_capture_main);
      sKeys.put("layout/layout_capture_setting_0", R.layout.layout_capture_setting);
      sKeys.put("layout/layout_capture_view_0", R.layout.layout_capture_view);
      sKeys.put("layout/layout_cl_auto_0", R.layout.layout_cl_auto);
      sKeys.put("layout/layout_cl_manual_0", R.layout.layout_cl_manual);
      sKeys.put("layout/layout_cl_manual_2_0", R.layout.layout_cl_manual_2);
      sKeys.put("layout/layout_jiamai_edit_0", R.layout.layout_jiamai_edit);
      sKeys.put("layout/layout_jiamai_main_0", R.layout.layout_jiamai_main);
      sKeys.put("layout/layout_jiamai_view_0", R.layout.layout_jiamai_view);
      sKeys.put("layout/recycler_list_0", R.layout.recycler_list);
      // Keys must stay identical to the tag literals checked in getDataBinder. A renamed layout
      // changes both that tag and this key, and the two have to be updated together.
      sKeys.put("layout/widget_floor_add_0", R.layout.widget_floor_add);
    }
  }
}
