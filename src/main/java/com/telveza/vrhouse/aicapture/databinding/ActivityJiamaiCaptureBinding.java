/*
 * Declares the typed handle to the views of the activity_jiamai_capture layout: three MJPEG
 * preview views, a DrawerLayout, an ArSceneView and the bindings of three included layouts, plus
 * two bindable variables for a view model and the activity. Callers get an instance from the
 * static inflate or bind methods, each of which ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The concrete subclass finds the views, passes them to the constructor and
 * supplies the variable setters. Every view field is final and set once, so a binding stays tied
 * to the one hierarchy it was built from.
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
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity;
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureViewModel;
import com.telveza.vrhouse.capture.insta.InstaMjpegView;
import com.telveza.vrhouse.capture.theta.ThetaMjpegView;
import com.telveza.vrhouse.capture.xixun.XiXunMjpegView;

public abstract class ActivityJiamaiCaptureBinding extends ViewDataBinding {
  @NonNull
  public final InstaMjpegView cameraPreviewInsta;

  @NonNull
  public final ThetaMjpegView cameraPreviewTheta;

  @NonNull
  public final XiXunMjpegView cameraPreviewXixun;

  @NonNull
  public final LayoutJiamaiEditBinding captureJiamaiEdit;

  @NonNull
  public final DrawerLayout captureJiamaiLayout;

  @NonNull
  public final LayoutJiamaiMainBinding captureJiamaiMain;

  @NonNull
  public final LayoutJiamaiViewBinding captureJiamaiView;

  @NonNull
  public final ArSceneView gyrosSceneView;

  /**
   * Bindable view model, null until the subclass's setVm stores one; getVm returns whatever was
   * last stored.
   */
  @Bindable
  protected JiaMaiCaptureViewModel mVm;

  @Bindable
  protected JiaMaiCaptureActivity mView;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed objects it must be able to track.
   */
  protected ActivityJiamaiCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InstaMjpegView cameraPreviewInsta, ThetaMjpegView cameraPreviewTheta,
      XiXunMjpegView cameraPreviewXixun, LayoutJiamaiEditBinding captureJiamaiEdit,
      DrawerLayout captureJiamaiLayout, LayoutJiamaiMainBinding captureJiamaiMain,
      LayoutJiamaiViewBinding captureJiamaiView, ArSceneView gyrosSceneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreviewInsta = cameraPreviewInsta;
    this.cameraPreviewTheta = cameraPreviewTheta;
    this.cameraPreviewXixun = cameraPreviewXixun;
    this.captureJiamaiEdit = captureJiamaiEdit;
    this.captureJiamaiLayout = captureJiamaiLayout;
    this.captureJiamaiMain = captureJiamaiMain;
    this.captureJiamaiView = captureJiamaiView;
    this.gyrosSceneView = gyrosSceneView;
  }

  /**
   * Implemented by the subclass, which decides whether storing the value also schedules a rebind.
   */
  public abstract void setVm(@Nullable JiaMaiCaptureViewModel vm);

  @Nullable
  public JiaMaiCaptureViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable JiaMaiCaptureActivity view);

  @Nullable
  public JiaMaiCaptureActivity getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated root is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityJiamaiCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiamaiCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJiamaiCaptureBinding>inflateInternal(inflater, R.layout.activity_jiamai_capture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the two-argument overload passes a null root and attachToRoot false,
   * so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityJiamaiCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiamaiCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJiamaiCaptureBinding>inflateInternal(inflater, R.layout.activity_jiamai_capture, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_jiamai_capture; the cast in the overload below
   * assumes the base bind returns a binding built for that layout id.
   */
  public static ActivityJiamaiCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJiamaiCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJiamaiCaptureBinding)bind(component, view, R.layout.activity_jiamai_capture);
  }
}
