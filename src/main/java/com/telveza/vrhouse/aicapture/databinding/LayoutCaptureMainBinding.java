/*
 * Declares the data-binding holder for the layout_capture_main screen. It has typed fields for its
 * views, including a KFMapView and a KFProgress, and two bindable variables, a
 * PropertyCaptureActivity and a PropertyCaptureViewModel. The setters are abstract, so a subclass
 * decides how storing view or vm updates the layout, while the getters here return whatever was
 * last stored, possibly null. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view; each defaults to
 * DataBindingUtil's component when none is passed.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity;
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel;
import com.telveza.vrhouse.aicapture.gyrosview.KFMapView;
import com.telveza.vrhouse.aicapture.weight.KFProgress;

public abstract class LayoutCaptureMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraLowLight;

  @NonNull
  public final ConstraintLayout captureBottom;

  @NonNull
  public final ConstraintLayout captureChooseFloor;

  @NonNull
  public final TextView captureCurrentRoom;

  @NonNull
  public final TextView captureHeader;

  @NonNull
  public final KFMapView captureMainKfmap;

  @NonNull
  public final TextView captureMainMessage;

  @NonNull
  public final RelativeLayout capturePropertyShooting;

  @NonNull
  public final KFProgress captureShootingProgress;

  @NonNull
  public final ImageView captureTakeBtn;

  @NonNull
  public final RelativeLayout captureTimeRl;

  @NonNull
  public final TextView captureTimeTv;

  @NonNull
  public final TextView currentFloor;

  @NonNull
  public final ImageView floor;

  @NonNull
  public final ImageView floorDown;

  @NonNull
  public final ImageView ivDelay;

  @NonNull
  public final ImageView lowLightImg;

  @NonNull
  public final TextView tvDelay;

  /**
   * Last value given to setView, null until one is set.
   */
  @Bindable
  protected PropertyCaptureActivity mView;

  /**
   * Last value given to setVm, null until a model is stored.
   */
  @Bindable
  protected PropertyCaptureViewModel mVm;

  /**
   * Takes every view as a parameter in a fixed order; a subclass must pass them in this same
   * order, because adjacent parameters of the same type, such as the three ConstraintLayouts,
   * would still compile if swapped.
   */
  protected LayoutCaptureMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraLowLight, ConstraintLayout captureBottom,
      ConstraintLayout captureChooseFloor, TextView captureCurrentRoom, TextView captureHeader,
      KFMapView captureMainKfmap, TextView captureMainMessage,
      RelativeLayout capturePropertyShooting, KFProgress captureShootingProgress,
      ImageView captureTakeBtn, RelativeLayout captureTimeRl, TextView captureTimeTv,
      TextView currentFloor, ImageView floor, ImageView floorDown, ImageView ivDelay,
      ImageView lowLightImg, TextView tvDelay) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLowLight = cameraLowLight;
    this.captureBottom = captureBottom;
    this.captureChooseFloor = captureChooseFloor;
    this.captureCurrentRoom = captureCurrentRoom;
    this.captureHeader = captureHeader;
    this.captureMainKfmap = captureMainKfmap;
    this.captureMainMessage = captureMainMessage;
    this.capturePropertyShooting = capturePropertyShooting;
    this.captureShootingProgress = captureShootingProgress;
    this.captureTakeBtn = captureTakeBtn;
    this.captureTimeRl = captureTimeRl;
    this.captureTimeTv = captureTimeTv;
    this.currentFloor = currentFloor;
    this.floor = floor;
    this.floorDown = floorDown;
    this.ivDelay = ivDelay;
    this.lowLightImg = lowLightImg;
    this.tvDelay = tvDelay;
  }

  /**
   * Implemented by the subclass, which stores the activity in mView; the getter below has no other
   * source.
   */
  public abstract void setView(@Nullable PropertyCaptureActivity view);

  @Nullable
  public PropertyCaptureActivity getView() {
    return mView;
  }

  /**
   * Same contract as setView, storing the model in mVm for getVm to return.
   */
  public abstract void setVm(@Nullable PropertyCaptureViewModel vm);

  @Nullable
  public PropertyCaptureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutCaptureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated path fills in the default component and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutCaptureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_capture_main for root and returns the binding built
    // for it, attached only when attachToRoot is true.
    return ViewDataBinding.<LayoutCaptureMainBinding>inflateInternal(inflater, R.layout.layout_capture_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCaptureMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutCaptureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree starts detached and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutCaptureMainBinding>inflateInternal(inflater, R.layout.layout_capture_main, null, false, component);
  }

  public static LayoutCaptureMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutCaptureMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from layout_capture_main; the cast to this type relies on
    // that layout mapping.
    return (LayoutCaptureMainBinding)bind(component, view, R.layout.layout_capture_main);
  }
}
