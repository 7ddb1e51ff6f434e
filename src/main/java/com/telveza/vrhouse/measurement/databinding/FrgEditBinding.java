/*
 * Declares the binding for the frg_edit layout. It exposes the divider and the WebView container
 * as final fields and holds three bindable variables: the EditFragment, its EditViewModel and a
 * parent HomeViewModel. Subclasses must supply the three setters. Every static inflate or bind
 * overload ends in inflateInternal or bind with R.layout.frg_edit; the shorter overloads fill in
 * the default binding component.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel;
import com.telveza.vrhouse.measurement.feature.home.house.edit.EditFragment;
import com.telveza.vrhouse.measurement.feature.home.house.edit.EditViewModel;

public abstract class FrgEditBinding extends ViewDataBinding {
  @NonNull
  public final View lineBar;

  @NonNull
  public final RelativeLayout webviewContainer;

  @Bindable
  protected EditFragment mView;

  @Bindable
  protected EditViewModel mViewModel;

  @Bindable
  protected HomeViewModel mParentViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses;
   * FrgEditBindingImpl passes 0.
   */
  protected FrgEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineBar, RelativeLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBar = lineBar;
    this.webviewContainer = webviewContainer;
  }

  public abstract void setView(EditFragment View);

  public EditFragment getView() {
    return mView;
  }

  public abstract void setViewModel(EditViewModel ViewModel);

  public EditViewModel getViewModel() {
    return mViewModel;
  }

  public HomeViewModel getParentViewModel() {
    return mParentViewModel;
  }

  /**
   * Abstract, so the subclass decides whether a new parent view model marks anything dirty.
   */
  public abstract void setParentViewModel(HomeViewModel parentViewModel);

  @NonNull
  public static FrgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent; parent may be null only when
    // attachToParent is false.
    return ViewDataBinding.<FrgEditBinding>inflateInternal(inflater, R.layout.frg_edit, parent, attachToParent, component);
  }

  @NonNull
  public static FrgEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's own layout parameters from the XML are not applied until a
    // caller attaches it.
    return ViewDataBinding.<FrgEditBinding>inflateInternal(inflater, R.layout.frg_edit, null, false, component);
  }

  @NonNull
  public static FrgEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view and casts it, which expects that view to
    // come from frg_edit.
    return (FrgEditBinding)bind(component, view, R.layout.frg_edit);
  }
}
