/*
 * Gives typed access to the layout_jiamai_view data-binding layout: ten view fields, two bindable
 * variables (a JiaMaiCaptureViewModel and the JiaMaiCaptureActivity), and static factories that
 * inflate or bind the layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_jiamai_view, and the data-binding runtime uses that layout id to build the
 * concrete subclass. The abstract setters are where that subclass schedules rebinding. Callers
 * inflate or bind first, then assign the variables.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity;
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureViewModel;

/**
 * Abstract so that the runtime can return a layout-specific subclass; the ten view fields are
 * final and are filled once by the constructor.
 */
public abstract class LayoutJiamaiViewBinding extends ViewDataBinding {
  @NonNull
  public final Button captureCheckHuifu;

  @NonNull
  public final RelativeLayout captureCheckVr;

  @NonNull
  public final Button captureCheckYouhua;

  @NonNull
  public final TextView captureHeader;

  @NonNull
  public final Guideline checkDialogBaseline;

  @NonNull
  public final ImageView checkDialogRemindIv;

  @NonNull
  public final ConstraintLayout checkPicConstraintLayout;

  @NonNull
  public final TextView checkPicLow;

  @NonNull
  public final Button dialogCheckNo;

  @NonNull
  public final Button dialogCheckYes;

  /**
   * Written only through the subclass's setVm; getVm returns whatever was last set, including
   * null.
   */
  @Bindable
  protected JiaMaiCaptureViewModel mVm;

  /**
   * The capture activity whose commands and observable fields the subclass reads during binding;
   * while it is null those bindings get null or false values.
   */
  @Bindable
  protected JiaMaiCaptureActivity mView;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2.
   */
  protected LayoutJiamaiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button captureCheckHuifu, RelativeLayout captureCheckVr, Button captureCheckYouhua,
      TextView captureHeader, Guideline checkDialogBaseline, ImageView checkDialogRemindIv,
      ConstraintLayout checkPicConstraintLayout, TextView checkPicLow, Button dialogCheckNo,
      Button dialogCheckYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureCheckHuifu = captureCheckHuifu;
    this.captureCheckVr = captureCheckVr;
    this.captureCheckYouhua = captureCheckYouhua;
    this.captureHeader = captureHeader;
    this.checkDialogBaseline = checkDialogBaseline;
    this.checkDialogRemindIv = checkDialogRemindIv;
    this.checkPicConstraintLayout = checkPicConstraintLayout;
    this.checkPicLow = checkPicLow;
    this.dialogCheckNo = dialogCheckNo;
    this.dialogCheckYes = dialogCheckYes;
  }

  public abstract void setVm(@Nullable JiaMaiCaptureViewModel vm);

  public abstract void setView(@Nullable JiaMaiCaptureActivity view);

  @Nullable
  public JiaMaiCaptureViewModel getVm() {
    return mVm;
  }

  @Nullable
  public JiaMaiCaptureActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutJiamaiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJiamaiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and construction of the subclass are delegated to the runtime, keyed by the layout
    // id.
    return ViewDataBinding.<LayoutJiamaiViewBinding>inflateInternal(inflater, R.layout.layout_jiamai_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJiamaiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJiamaiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and its XML
    // layout params are not resolved against any container.
    return ViewDataBinding.<LayoutJiamaiViewBinding>inflateInternal(inflater, R.layout.layout_jiamai_view, null, false, component);
  }

  public static LayoutJiamaiViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJiamaiViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding for this layout id from the given view; the cast assumes
    // the view is this layout's root.
    return (LayoutJiamaiViewBinding)bind(component, view, R.layout.layout_jiamai_view);
  }
}
