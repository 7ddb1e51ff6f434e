/*
 * Holds no view fields for dlg_bottom_select_archive, only the root the superclass keeps. It
 * offers the factory methods that produce the binding. The inflate overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins, which call
 * inflateInternal with R.layout.dlg_bottom_select_archive. Callers reach the content through
 * getRoot().
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

/**
 * Binding for dlg_bottom_select_archive. It declares no variables.
 */
public abstract class DlgBottomSelectArchiveBinding extends ViewDataBinding {
  protected DlgBottomSelectArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the local field count reaches the superclass; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DlgBottomSelectArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomSelectArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<DlgBottomSelectArchiveBinding>inflateInternal(inflater, R.layout.dlg_bottom_select_archive, root, attachToRoot, component);
  }

  @NonNull
  public static DlgBottomSelectArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomSelectArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes take effect only once the caller adds
    // it somewhere.
    return ViewDataBinding.<DlgBottomSelectArchiveBinding>inflateInternal(inflater, R.layout.dlg_bottom_select_archive, null, false, component);
  }

  public static DlgBottomSelectArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomSelectArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dlg_bottom_select_archive layout.
    return (DlgBottomSelectArchiveBinding)bind(component, view, R.layout.dlg_bottom_select_archive);
  }
}
