/*
 * Defines the binding type for the capture check layout. It holds final references to eleven
 * views, including a panorama view, a guideline, a constraint layout, and several text and image
 * views. It also holds two bindable variables, the capture view model and the capture activity,
 * and the concrete subclass implements their setters. A caller gets an instance from inflate,
 * which builds the layout, or from bind, which wraps an already inflated tree. The getters return
 * whatever value was last stored.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity;
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel;

public abstract class LayoutCaptureViewBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView captureCheckHuifu;

  @NonNull
  public final VrPanoramaView captureCheckVr;

  @NonNull
  public final SuperTextView captureCheckYouhua;

  @NonNull
  public final TextView captureHeader;

  /**
   * A Guideline draws nothing; it only gives other views in the constraint layout a position to
   * align to.
   */
  @NonNull
  public final Guideline checkDialogBaseline;

  @NonNull
  public final ImageView checkDialogRemindIv;

  @NonNull
  public final ConstraintLayout checkPicConstraintLayout;

  @NonNull
  public final TextView checkPicLow;

  @NonNull
  public final TextView checkPicTip;

  @NonNull
  public final SuperTextView dialogCheckNo;

  @NonNull
  public final SuperTextView dialogCheckYes;

  @Bindable
  protected PropertyCaptureViewModel mVm;

  /**
   * Source of the click commands and observable fields that the subclass pushes into these views.
   */
  @Bindable
  protected PropertyCaptureActivity mView;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views are
   * assigned by parameter position, so a subclass must pass them in exactly this order.
   */
  protected LayoutCaptureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView captureCheckHuifu, VrPanoramaView captureCheckVr,
      SuperTextView captureCheckYouhua, TextView captureHeader, Guideline checkDialogBaseline,
      ImageView checkDialogRemindIv, ConstraintLayout checkPicConstraintLayout,
      TextView checkPicLow, TextView checkPicTip, SuperTextView dialogCheckNo,
      SuperTextView dialogCheckYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureCheckHuifu = captureCheckHuifu;
    this.captureCheckVr = captureCheckVr;
    this.captureCheckYouhua = captureCheckYouhua;
    this.captureHeader = captureHeader;
    this.checkDialogBaseline = checkDialogBaseline;
    this.checkDialogRemindIv = checkDialogRemindIv;
    this.checkPicConstraintLayout = checkPicConstraintLayout;
    this.checkPicLow = checkPicLow;
    this.checkPicTip = checkPicTip;
    this.dialogCheckNo = dialogCheckNo;
    this.dialogCheckYes = dialogCheckYes;
  }

  public abstract void setVm(@Nullable PropertyCaptureViewModel vm);

  public abstract void setView(@Nullable PropertyCaptureActivity view);

  @Nullable
  public PropertyCaptureViewModel getVm() {
    return mVm;
  }

  @Nullable
  public PropertyCaptureActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component for the whole application and delegates to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates layout_capture_view and returns the binding that inflateInternal creates for it.
    return ViewDataBinding.<LayoutCaptureViewBinding>inflateInternal(inflater, R.layout.layout_capture_view, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCaptureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any view group.
    return ViewDataBinding.<LayoutCaptureViewBinding>inflateInternal(inflater, R.layout.layout_capture_view, null, false, component);
  }

  public static LayoutCaptureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCaptureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_capture_view.
    return (LayoutCaptureViewBinding)bind(component, view, R.layout.layout_capture_view);
  }
}
