/*
 * Lets the data-binding runtime turn this module's ten binding layouts into their binding classes,
 * turn root-view tags back into layout ids, and turn BR ids into names. getDataBinder maps a
 * resource layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 10, then
 * requires the matching "layout/<name>_0" tag before building the binding. getLayoutId and
 * convertBrIdToString read two nested tables that are built on first use. collectDependencies
 * names the mappers of the libraries this module depends on, so their layouts resolve as well.
 */
package com.telveza.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.databinding.DlgBottomBindingImpl;
import com.telveza.widget.databinding.DlgMiddleImgBindingImpl;
import com.telveza.widget.databinding.DlgMiddleInputBindingImpl;
import com.telveza.widget.databinding.DlgMiddleMoreButtonBindingImpl;
import com.telveza.widget.databinding.DlgMiddleOneButtonBindingImpl;
import com.telveza.widget.databinding.DlgMiddleProgressBindingImpl;
import com.telveza.widget.databinding.DlgMiddleTextBindingImpl;
import com.telveza.widget.databinding.DlgMiddleTwoButtonBindingImpl;
import com.telveza.widget.databinding.WidgetRecyclerListBindingImpl;
import com.telveza.widget.databinding.WidgetShareBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the data-binding layouts of this module to their binding classes, checking the root
 * view's tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. That makes 0
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_DLGBOTTOM = 1;

  private static final int LAYOUT_DLGMIDDLEIMG = 2;

  private static final int LAYOUT_DLGMIDDLEINPUT = 3;

  private static final int LAYOUT_DLGMIDDLEMOREBUTTON = 4;

  private static final int LAYOUT_DLGMIDDLEONEBUTTON = 5;

  private static final int LAYOUT_DLGMIDDLEPROGRESS = 6;

  private static final int LAYOUT_DLGMIDDLETEXT = 7;

  private static final int LAYOUT_DLGMIDDLETWOBUTTON = 8;

  private static final int LAYOUT_WIDGETRECYCLERLIST = 9;

  private static final int LAYOUT_WIDGETSHARE = 10;

  /**
   * Sized for the ten layouts. Each resource id maps to exactly one local index, and the switches
   * in getDataBinder key on those indices.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_bottom, LAYOUT_DLGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_img, LAYOUT_DLGMIDDLEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_input, LAYOUT_DLGMIDDLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_more_button, LAYOUT_DLGMIDDLEMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_one_button, LAYOUT_DLGMIDDLEONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_progress, LAYOUT_DLGMIDDLEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_text, LAYOUT_DLGMIDDLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.dlg_middle_two_button, LAYOUT_DLGMIDDLETWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.widget_recycler_list, LAYOUT_WIDGETRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telveza.widget.R.layout.widget_share, LAYOUT_WIDGETSHARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, so get returns 0, the branch
    // is skipped and null is returned. The runtime then tries another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root has no tag was not inflated with its binding tags, so it cannot
      // be bound and a RuntimeException is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DLGBOTTOM: {
          // Each layout accepts only its "_0" tag. A root tagged for a different layout, such as
          // "layout/dlg_middle_img_0" arriving with dlg_bottom's id, throws
          // IllegalArgumentException naming the received tag.
          if ("layout/dlg_bottom_0".equals(tag)) {
            return new DlgBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLEIMG: {
          if ("layout/dlg_middle_img_0".equals(tag)) {
            return new DlgMiddleImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLEINPUT: {
          if ("layout/dlg_middle_input_0".equals(tag)) {
            return new DlgMiddleInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLEMOREBUTTON: {
          if ("layout/dlg_middle_more_button_0".equals(tag)) {
            return new DlgMiddleMoreButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLEONEBUTTON: {
          if ("layout/dlg_middle_one_button_0".equals(tag)) {
            return new DlgMiddleOneButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_one_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLEPROGRESS: {
          if ("layout/dlg_middle_progress_0".equals(tag)) {
            return new DlgMiddleProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLETEXT: {
          if ("layout/dlg_middle_text_0".equals(tag)) {
            return new DlgMiddleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGMIDDLETWOBUTTON: {
          if ("layout/dlg_middle_two_button_0".equals(tag)) {
            return new DlgMiddleTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_middle_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRECYCLERLIST: {
          if ("layout/widget_recycler_list_0".equals(tag)) {
            return new WidgetRecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_recycler_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSHARE: {
          if ("layout/widget_share_0".equals(tag)) {
            return new WidgetShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_share is invalid. Received: " + tag);
        }
      }
    }
    // Only ids absent from the lookup reach here. For each of the ten mapped layouts the switch
    // above either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layout, so a mapped id whose first view carries a tag still ends in
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dlg_bottom_0" gives R.layout.dlg_bottom. "layout/dlg_bottom_1" is not a
    // key, so it yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0..13, since SparseArray.get has no entry for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper resolves its own library's layouts and BR ids. The runtime consults them
    // together with this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralmedex.stone.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors the constants in BR, one name per id. A BR id added there without an entry here
     * makes convertBrIdToString return null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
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

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag. Both tables must list the same ten
     * layouts, or getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/dlg_bottom_0", com.telveza.widget.R.layout.dlg_bottom);
      sKeys.put("layout/dlg_middle_img_0", com.telveza.widget.R.layout.dlg_middle_img);
      sKeys.put("layout/dlg_middle_input_0", com.telveza.widget.R.layout.dlg_middle_input);
      sKeys.put("layout/dlg_middle_more_button_0", com.telveza.widget.R.layout.dlg_middle_more_button);
      sKeys.put("layout/dlg_middle_one_button_0", com.telveza.widget.R.layout.dlg_middle_one_button);
      sKeys.put("layout/dlg_middle_progress_0", com.telveza.widget.R.layout.dlg_middle_progress);
      sKeys.put("layout/dlg_middle_text_0", com.telveza.widget.R.layout.dlg_middle_text);
      sKeys.put("layout/dlg_middle_two_button_0", com.telveza.widget.R.layout.dlg_middle_two_button);
      sKeys.put("layout/widget_recycler_list_0", com.telveza.widget.R.layout.widget_recycler_list);
      sKeys.put("layout/widget_share_0", com.telveza.widget.R.layout.widget_share);
    }
  }
}
