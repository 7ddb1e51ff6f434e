/*
 * Declares the typed handle to the views of the activity_property_capture layout: a plain
 * background View, two MJPEG preview views, a DrawerLayout, an ArSceneView and the bindings of
 * three included layouts for main, view and setting. It also carries two bindable variables for a
 * view model and the activity. Callers get an instance from the static inflate or bind methods,
 * which pass this layout id to ViewDataBinding. The concrete subclass finds the views, passes them
 * to the constructor and implements the variable setters.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.ar.sceneform.ArSceneView;
import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity;
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel;
import com.telveza.vrhouse.capture.insta.InstaMjpegView;
import com.telveza.vrhouse.capture.theta.ThetaMjpegView;

public abstract class ActivityPropertyCaptureBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers need a cast to use any subclass-specific method.
   */
  @NonNull
  public final View bgParamSetting;

  @NonNull
  public final InstaMjpegView cameraPreviewInsta;

  @NonNull
  public final ThetaMjpegView cameraPreviewTheta;

  @NonNull
  public final DrawerLayout captureDrawerLayout;

  @NonNull
  public final LayoutCaptureMainBinding captureDrawerMain;

  @NonNull
  public final LayoutCaptureViewBinding captureDrawerView;

  @NonNull
  public final LayoutCaptureSettingBinding captureParaSetting;

  @NonNull
  public final ArSceneView gyrosSceneView;

  /**
   * Bindable view model, null until the subclass's setVm stores one; getVm returns whatever was
   * last stored.
   */
  @Bindable
  protected PropertyCaptureViewModel mVm;

  @Bindable
  protected PropertyCaptureActivity mView;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed objects it must be able to track.
   */
  protected ActivityPropertyCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgParamSetting, InstaMjpegView cameraPreviewInsta,
      ThetaMjpegView cameraPreviewTheta, DrawerLayout captureDrawerLayout,
      LayoutCaptureMainBinding captureDrawerMain, LayoutCaptureViewBinding captureDrawerView,
      LayoutCaptureSettingBinding captureParaSetting, ArSceneView gyrosSceneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgParamSetting = bgParamSetting;
    this.cameraPreviewInsta = cameraPreviewInsta;
    this.cameraPreviewTheta = cameraPreviewTheta;
    this.captureDrawerLayout = captureDrawerLayout;
    this.captureDrawerMain = captureDrawerMain;
    this.captureDrawerView = captureDrawerView;
    this.captureParaSetting = captureParaSetting;
    this.gyrosSceneView = gyrosSceneView;
  }

  /**
   * Implemented by the subclass, which decides whether storing the value also schedules a rebind.
   */
  public abstract void setVm(@Nullable PropertyCaptureViewModel vm);

  @Nullable
  public PropertyCaptureViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable PropertyCaptureActivity view);

  @Nullable
  public PropertyCaptureActivity getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated root is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityPropertyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyCaptureBinding>inflateInternal(inflater, R.layout.activity_property_capture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the two-argument overload passes a null root and attachToRoot false,
   * so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityPropertyCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyCaptureBinding>inflateInternal(inflater, R.layout.activity_property_capture, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_property_capture; the cast in the overload below
   * assumes the base bind returns a binding built for that layout id.
   */
  public static ActivityPropertyCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyCaptureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPropertyCaptureBinding)bind(component, view, R.layout.activity_property_capture);
  }
}
