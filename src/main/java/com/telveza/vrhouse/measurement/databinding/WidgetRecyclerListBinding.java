package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.measurement.R;

/**
 * Exposes the single RecyclerView of widget_recycler_list. Instances come only from the inflate
 * and bind methods below.
 */
public abstract class WidgetRecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShow;

  protected WidgetRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShow = rvShow;
  }

  @NonNull
  public static WidgetRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use DataBindingUtil.getDefaultComponent(), so they behave like
    // passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetRecyclerListBinding>inflateInternal(inflater, R.layout.widget_recycler_list, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params from a parent until it is
    // added to one.
    return ViewDataBinding.<WidgetRecyclerListBinding>inflateInternal(inflater, R.layout.widget_recycler_list, null, false, component);
  }

  public static WidgetRecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetRecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from widget_recycler_list, since the result is cast to this type.
    return (WidgetRecyclerListBinding)bind(component, view, R.layout.widget_recycler_list);
  }
}
