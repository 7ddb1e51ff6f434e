/*
 * Holds typed references to the views of the frg_capture_setting layout, together with the
 * CaptureSettingFragment and CaptureSettingViewModel variables, and provides inflate and bind
 * factories for it. The overloads that take no component fall back to DataBindingUtil's default
 * component. They end in inflateInternal or the base bind with the same layout id. setView and
 * setViewModel are abstract, so storing the variables and scheduling rebinds is left to a concrete
 * subclass.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingFragment;
import com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingItem;
import com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingViewModel;

public abstract class FrgCaptureSettingBinding extends ViewDataBinding {
  /**
   * backgroundBuild, bindCameraList and photoCheck are CaptureSettingItem views from the layout,
   * stored exactly as the constructor receives them.
   */
  @NonNull
  public final CaptureSettingItem backgroundBuild;

  @NonNull
  public final CaptureSettingItem bindCameraList;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final View lineBar;

  @NonNull
  public final CaptureSettingItem photoCheck;

  /**
   * getView returns this field as last stored. It stays null until a subclass stores a fragment.
   */
  @Bindable
  protected CaptureSettingFragment mView;

  @Bindable
  protected CaptureSettingViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observable slots from it.
   * The view arguments are only stored.
   */
  protected FrgCaptureSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CaptureSettingItem backgroundBuild, CaptureSettingItem bindCameraList,
      ConstraintLayout coordinatorLayout, View line2, View line3, View line5, View lineBar,
      CaptureSettingItem photoCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundBuild = backgroundBuild;
    this.bindCameraList = bindCameraList;
    this.coordinatorLayout = coordinatorLayout;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.lineBar = lineBar;
    this.photoCheck = photoCheck;
  }

  public abstract void setView(@Nullable CaptureSettingFragment View);

  @Nullable
  public CaptureSettingFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CaptureSettingViewModel ViewModel);

  @Nullable
  public CaptureSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. root also supplies the layout
   * parameters for the new root view.
   */
  @NonNull
  public static FrgCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCaptureSettingBinding>inflateInternal(inflater, R.layout.frg_capture_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FrgCaptureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgCaptureSettingBinding>inflateInternal(inflater, R.layout.frg_capture_setting, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The cast in the overload below
   * depends on that view having come from frg_capture_setting.
   */
  public static FrgCaptureSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCaptureSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCaptureSettingBinding)bind(component, view, R.layout.frg_capture_setting);
  }
}
