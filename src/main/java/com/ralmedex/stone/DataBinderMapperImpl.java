/*
 * Resolves no binding layouts but can name this module's BR property ids. Both getDataBinder
 * overloads return null and getLayoutId returns 0, while convertBrIdToString reads a fixed
 * id-to-name table held in a nested class. Like the other module mappers, it lists the base
 * adapters mapper as its only dependency.
 */
package com.ralmedex.stone;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's layouts are all view-binding layouts, so no layout resolves here; only the
 * property names of BR are known.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 13 are in the table; for any other id SparseArray.get returns null. For
    // example, 12 gives "viewModel" and 14 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the 14 entries put below. The table sits in a nested class, so it is
     * only filled when the first lookup touches that class.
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
}
