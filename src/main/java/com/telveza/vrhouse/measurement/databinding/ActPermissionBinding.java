/*
 * Holds typed handles to the views of the permission layout and two bindable variables, a
 * PermissionActivity and a PermissionViewModel. Static factories inflate R.layout.act_permission
 * or attach to a view already inflated from it. A subclass's constructor supplies every view once,
 * so the view fields never change. The variables change only through the abstract setters, and the
 * getters return whatever was last stored. Factories without a component argument pass
 * DataBindingUtil's default component.
 */
package com.telveza.vrhouse.measurement.databinding;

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

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.permission.PermissionActivity;
import com.telveza.vrhouse.measurement.feature.permission.PermissionViewModel;

public abstract class ActPermissionBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, filled from the constructor argument of the same name,
   * so code can use it directly after inflation.
   */
  @NonNull
  public final SuperTextView btnStart;

  @NonNull
  public final ImageView ivCameraEnd;

  @NonNull
  public final ImageView ivCameraStart;

  @NonNull
  public final ImageView ivDataEnd;

  @NonNull
  public final ImageView ivDataStart;

  @NonNull
  public final ImageView ivGpsEnd;

  @NonNull
  public final ImageView ivGpsStart;

  @NonNull
  public final ImageView ivSupportEnd;

  @NonNull
  public final ImageView ivSupportStart;

  @NonNull
  public final ImageView ivWifiEnd;

  @NonNull
  public final ImageView ivWifiStart;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataSubtext;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final View viewDataMap;

  @Bindable
  protected PermissionActivity mView;

  @Bindable
  protected PermissionViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the remaining
   * arguments are stored one-to-one into the same-named fields.
   */
  protected ActPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnStart, ImageView ivCameraEnd, ImageView ivCameraStart, ImageView ivDataEnd,
      ImageView ivDataStart, ImageView ivGpsEnd, ImageView ivGpsStart, ImageView ivSupportEnd,
      ImageView ivSupportStart, ImageView ivWifiEnd, ImageView ivWifiStart, TextView tvCamera,
      TextView tvData, TextView tvDataSubtext, TextView tvGps, TextView tvSupport, TextView tvTitle,
      TextView tvWifi, View viewDataMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivCameraEnd = ivCameraEnd;
    this.ivCameraStart = ivCameraStart;
    this.ivDataEnd = ivDataEnd;
    this.ivDataStart = ivDataStart;
    this.ivGpsEnd = ivGpsEnd;
    this.ivGpsStart = ivGpsStart;
    this.ivSupportEnd = ivSupportEnd;
    this.ivSupportStart = ivSupportStart;
    this.ivWifiEnd = ivWifiEnd;
    this.ivWifiStart = ivWifiStart;
    this.tvCamera = tvCamera;
    this.tvData = tvData;
    this.tvDataSubtext = tvDataSubtext;
    this.tvGps = tvGps;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
    this.viewDataMap = viewDataMap;
  }

  /**
   * Left abstract so the subclass decides how a new value is stored and rebound; getView only
   * returns the field.
   */
  public abstract void setView(@Nullable PermissionActivity view);

  @Nullable
  public PermissionActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component; with attachToRoot true the layout is added to
   * root as well.
   */
  @NonNull
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; inflateInternal inflates act_permission and returns its
   * binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPermissionBinding>inflateInternal(inflater, R.layout.act_permission, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPermissionBinding>inflateInternal(inflater, R.layout.act_permission, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of act_permission, using the default
   * component.
   */
  @NonNull
  public static ActPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPermissionBinding)bind(component, view, R.layout.act_permission);
  }
}
