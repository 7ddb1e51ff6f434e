/*
 * Binding for the act_blank layout, which exposes no view fields, only a BlankActivity and a
 * BlankViewModel variable. The static factories inflate or bind R.layout.act_blank through
 * ViewDataBinding, and ActBlankBindingImpl supplies the setters.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.blank.BlankActivity;
import com.telveza.vrhouse.measurement.feature.blank.BlankViewModel;

/**
 * Abstract, so an instance comes only from the factories below.
 */
public abstract class ActBlankBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected BlankActivity mView;

  @Bindable
  protected BlankViewModel mViewModel;

  /**
   * Only forwards to ViewDataBinding; ActBlankBindingImpl passes 0 observed local fields.
   */
  protected ActBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ActBlankBindingImpl only stores the value, with no rebind or change notification.
   */
  public abstract void setView(@Nullable BlankActivity view);

  @Nullable
  public BlankActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable BlankViewModel viewModel);

  @Nullable
  public BlankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the DataBindingUtil default component, possibly null, and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ActBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.act_blank; attachToRoot decides whether the result is added to root.
   */
  @NonNull
  @Deprecated
  public static ActBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBlankBinding>inflateInternal(inflater, R.layout.act_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ActBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<ActBlankBinding>inflateInternal(inflater, R.layout.act_blank, null, false, component);
  }

  /**
   * Wraps an existing act_blank view tree instead of inflating one.
   */
  public static ActBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBlankBinding)bind(component, view, R.layout.act_blank);
  }
}
