/*
 * Abstract data-binding base for the main capture layout: it exposes that layout's views,
 * including a KFProgress widget, as final fields and holds the capture activity and its view model
 * as bindable variables. A generated subclass supplies setView and setVm along with the binding
 * logic. The inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_jiamai_main; overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads let the caller pass one.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity;
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureViewModel;
import com.telveza.vrhouse.aicapture.weight.KFProgress;

public abstract class LayoutJiamaiMainBinding extends ViewDataBinding {
  public final ConstraintLayout cameraLowLight;

  public final ConstraintLayout captureBottom;

  public final LinearLayout captureChooseDelay;

  public final TextView captureCurrentRoom;

  public final TextView captureHeader;

  public final TextView captureMainBattery;

  public final TextView captureMainMessage;

  public final TextView captureMainNopreview;

  public final RelativeLayout capturePropertyShooting;

  public final KFProgress captureShootingProgress;

  public final ImageView captureTakeBtn;

  public final RelativeLayout captureTimeRl;

  public final TextView captureTimeTv;

  public final TextView currentDelayTime;

  public final ImageView lowLightImg;

  /**
   * The activity variable, written only through the subclass's setView and readable through
   * getView.
   */
  @Bindable
  protected JiaMaiCaptureActivity mView;

  /**
   * The view model variable, written only through the subclass's setVm and readable through getVm.
   */
  @Bindable
  protected JiaMaiCaptureViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the views
   * arrive already resolved from the inflated tree.
   */
  protected LayoutJiamaiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraLowLight, ConstraintLayout captureBottom,
      LinearLayout captureChooseDelay, TextView captureCurrentRoom, TextView captureHeader,
      TextView captureMainBattery, TextView captureMainMessage, TextView captureMainNopreview,
      RelativeLayout capturePropertyShooting, KFProgress captureShootingProgress,
      ImageView captureTakeBtn, RelativeLayout captureTimeRl, TextView captureTimeTv,
      TextView currentDelayTime, ImageView lowLightImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLowLight = cameraLowLight;
    this.captureBottom = captureBottom;
    this.captureChooseDelay = captureChooseDelay;
    this.captureCurrentRoom = captureCurrentRoom;
    this.captureHeader = captureHeader;
    this.captureMainBattery = captureMainBattery;
    this.captureMainMessage = captureMainMessage;
    this.captureMainNopreview = captureMainNopreview;
    this.capturePropertyShooting = capturePropertyShooting;
    this.captureShootingProgress = captureShootingProgress;
    this.captureTakeBtn = captureTakeBtn;
    this.captureTimeRl = captureTimeRl;
    this.captureTimeTv = captureTimeTv;
    this.currentDelayTime = currentDelayTime;
    this.lowLightImg = lowLightImg;
  }

  /**
   * The subclass is expected to store the value and request a rebind, so views refresh only
   * through this setter.
   */
  public abstract void setView(@Nullable JiaMaiCaptureActivity view);

  /**
   * Null until setView is called with an activity.
   */
  @Nullable
  public JiaMaiCaptureActivity getView() {
    return mView;
  }

  /**
   * Counterpart of setView for the view model variable.
   */
  public abstract void setVm(@Nullable JiaMaiCaptureViewModel vm);

  /**
   * Null until setVm is called with a model.
   */
  @Nullable
  public JiaMaiCaptureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutJiamaiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; passes root and attachToRoot straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJiamaiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the main layout and creates its binding; the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutJiamaiMainBinding>inflateInternal(inflater, R.layout.layout_jiamai_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJiamaiMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJiamaiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is never attached here.
    return ViewDataBinding.<LayoutJiamaiMainBinding>inflateInternal(inflater, R.layout.layout_jiamai_main, null, false, component);
  }

  @NonNull
  public static LayoutJiamaiMainBinding bind(@NonNull View view) {
    // Wraps an already inflated main-layout view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJiamaiMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with the main layout id to create the binding for the
    // existing view tree.
    return (LayoutJiamaiMainBinding)bind(component, view, R.layout.layout_jiamai_main);
  }
}
