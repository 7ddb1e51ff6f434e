/*
 * Declares the data-binding handle for widget_floor_add and exposes its FloorLayout floorPicker,
 * its SuperTextView stvOk and its title TextView. Static factories obtain a layout-specific
 * subclass from the data-binding runtime, keyed by the layout id. The layout declares no
 * variables, so callers work with the view fields directly after inflating or binding.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.aicapture.R;
import com.telveza.widget.wheel.FloorLayout;

/**
 * All three view fields are final and are set once by the constructor from the subclass's bindings
 * array.
 */
public abstract class WidgetFloorAddBinding extends ViewDataBinding {
  @NonNull
  public final FloorLayout floorPicker;

  @NonNull
  public final SuperTextView stvOk;

  @NonNull
  public final TextView tvTitle;

  protected WidgetFloorAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloorLayout floorPicker, SuperTextView stvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floorPicker = floorPicker;
    this.stvOk = stvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetFloorAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component: with no parent, the root's XML layout params
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFloorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetFloorAddBinding>inflateInternal(inflater, R.layout.widget_floor_add, null, false, component);
  }

  @NonNull
  public static WidgetFloorAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, then inflates with or without attaching depending on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static WidgetFloorAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unchecked cast; the runtime chooses the subclass from the layout id.
    return (WidgetFloorAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_floor_add, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static WidgetFloorAddBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component when binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFloorAddBinding bind(@androidx.annotation.NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from widget_floor_add.
    return (WidgetFloorAddBinding)bind(component, view, R.layout.widget_floor_add);
  }
}
