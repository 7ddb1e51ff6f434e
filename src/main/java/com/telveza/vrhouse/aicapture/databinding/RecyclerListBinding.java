/*
 * Declares the data-binding handle for recycler_list and exposes its single RecyclerView as
 * rvShow. Its static inflate and bind factories obtain a layout-specific subclass from the
 * data-binding runtime. The shorter overloads fill in the default binding component, and the
 * deprecated ones take a component explicitly. The layout declares no variables, so the class has
 * no setters.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.aicapture.R;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShow;

  /**
   * _localFieldCount is the number of observable slots to track; the subclass passes 0.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShow = rvShow;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, R.layout.recycler_list, null, false, component);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked at compile time; the runtime chooses the subclass from the layout id.
    return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RecyclerListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding bind(@androidx.annotation.NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from recycler_list.
    return (RecyclerListBinding)bind(component, view, R.layout.recycler_list);
  }
}
