/*
 * Connects the dlg_multi_floor layout to a MultiFloorDialog variable and exposes three of the
 * layout's child views as final fields. The concrete subclass that implements setView does the
 * actual rebinding. The static inflate methods create the layout, and the bind methods wrap a view
 * that is already inflated. Both hand the work to the ViewDataBinding base, which picks the
 * implementation for this layout id. The overloads that take no component pass the default
 * component from DataBindingUtil.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.multifloor.MultiFloorDialog;
import com.telveza.vrhouse.aicapture.multifloor.MultiFloorView;

public abstract class DlgMultiFloorBinding extends ViewDataBinding {
  @NonNull
  public final MultiFloorView multiFloor;

  @NonNull
  public final ImageView multiFloorXx;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MultiFloorDialog mView;

  /**
   * The local field count tells the base how many observable values this binding can listen to at
   * once.
   */
  protected DlgMultiFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiFloorView multiFloor, ImageView multiFloorXx, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiFloor = multiFloor;
    this.multiFloorXx = multiFloorXx;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MultiFloorDialog view);

  @Nullable
  public MultiFloorDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMultiFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload so every inflate path ends in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMultiFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only to build layout parameters for the
    // new view and does not add the view to root.
    return ViewDataBinding.<DlgMultiFloorBinding>inflateInternal(inflater, R.layout.dlg_multi_floor, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMultiFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMultiFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DlgMultiFloorBinding>inflateInternal(inflater, R.layout.dlg_multi_floor, null, false, component);
  }

  @NonNull
  public static DlgMultiFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMultiFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against dlg_multi_floor and returns a ViewDataBinding, hence
    // the cast.
    return (DlgMultiFloorBinding)bind(component, view, R.layout.dlg_multi_floor);
  }
}
