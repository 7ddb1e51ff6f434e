/*
 * Exposes the views of the act_bind_camera layout: two groups, each with an image and two text
 * views, plus a divider and a toolbar view. It also holds the BindCameraActivity and
 * BindCameraViewModel binding variables. The static factories inflate or bind that layout through
 * ViewDataBinding, and ActBindCameraBindingImpl fills the final view fields and implements the
 * abstract setters.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.bind.BindCameraActivity;
import com.telveza.vrhouse.measurement.feature.bind.BindCameraViewModel;

/**
 * Abstract, so an instance comes only from the factories below; every view field is final and set
 * once in the constructor.
 */
public abstract class ActBindCameraBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout bindCameraGroup1;

  @NonNull
  public final ImageView bindCameraGroup1Iv;

  @NonNull
  public final TextView bindCameraGroup1Tv1;

  @NonNull
  public final TextView bindCameraGroup1Tv2;

  @NonNull
  public final LinearLayout bindCameraGroup2;

  @NonNull
  public final ImageView bindCameraGroup2Iv;

  @NonNull
  public final TextView bindCameraGroup2Tv1;

  @NonNull
  public final TextView bindCameraGroup2Tv2;

  @NonNull
  public final View bindCameraVerticalLine;

  @NonNull
  public final View toolBarView;

  /**
   * The activity variable; ActBindCameraBindingImpl reads its back action to wire the back button.
   */
  @Bindable
  protected BindCameraActivity mView;

  /**
   * The view model variable, whose four observable strings feed the four text views.
   */
  @Bindable
  protected BindCameraViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding; ActBindCameraBindingImpl passes 4 as the
   * local field count and the views in exactly this order from its bindings array.
   */
  protected ActBindCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bindCameraGroup1, ImageView bindCameraGroup1Iv, TextView bindCameraGroup1Tv1,
      TextView bindCameraGroup1Tv2, LinearLayout bindCameraGroup2, ImageView bindCameraGroup2Iv,
      TextView bindCameraGroup2Tv1, TextView bindCameraGroup2Tv2, View bindCameraVerticalLine,
      View toolBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCameraGroup1 = bindCameraGroup1;
    this.bindCameraGroup1Iv = bindCameraGroup1Iv;
    this.bindCameraGroup1Tv1 = bindCameraGroup1Tv1;
    this.bindCameraGroup1Tv2 = bindCameraGroup1Tv2;
    this.bindCameraGroup2 = bindCameraGroup2;
    this.bindCameraGroup2Iv = bindCameraGroup2Iv;
    this.bindCameraGroup2Tv1 = bindCameraGroup2Tv1;
    this.bindCameraGroup2Tv2 = bindCameraGroup2Tv2;
    this.bindCameraVerticalLine = bindCameraVerticalLine;
    this.toolBarView = toolBarView;
  }

  /**
   * ActBindCameraBindingImpl implements this by marking only the back-click binding dirty and
   * scheduling a rebind.
   */
  public abstract void setView(@Nullable BindCameraActivity view);

  @Nullable
  public BindCameraActivity getView() {
    return mView;
  }

  /**
   * ActBindCameraBindingImpl implements this so that a new view model makes all four text bindings
   * reread on the next rebind.
   */
  public abstract void setViewModel(@Nullable BindCameraViewModel viewModel);

  @Nullable
  public BindCameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the DataBindingUtil default component, possibly null, and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ActBindCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.act_bind_camera; attachToRoot decides whether the result is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActBindCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBindCameraBinding>inflateInternal(inflater, R.layout.act_bind_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActBindCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBindCameraBinding>inflateInternal(inflater, R.layout.act_bind_camera, null, false, component);
  }

  /**
   * Wraps an existing act_bind_camera view tree rather than inflating one.
   */
  public static ActBindCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBindCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBindCameraBinding)bind(component, view, R.layout.act_bind_camera);
  }
}
